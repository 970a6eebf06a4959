// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database).
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One node of the JSON tree read from the database. */
public class DataSnapshot {
    private final String key;
    private final JsonElement json;

    DataSnapshot(String key, JsonElement json) {
        this.key = key;
        this.json = json;
    }

    public String getKey() {
        return key;
    }

    /**
     * As the real client gives it: String, Long, Double, Boolean, Map&lt;String, Object&gt; for an
     * object, List&lt;Object&gt; for an array, or null when the node is absent.
     */
    public Object getValue() {
        return toValue(json);
    }

    /** The child nodes of an object (keys in their JSON order) or an array (keys "0", "1", ...). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        } else if (json.isJsonArray()) {
            for (int i = 0; i < json.getAsJsonArray().size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), json.getAsJsonArray().get(i)));
            }
        }
        return children;
    }

    private static Object toValue(JsonElement json) {
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isString()) {
                return primitive.getAsString();
            }
            try {
                return Long.parseLong(primitive.getAsString());
            } catch (NumberFormatException e) {
                return primitive.getAsDouble();
            }
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) {
                list.add(toValue(element));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }
}
