package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's backend (http://scores.example/api/values/...) and for the Firebase
 * Realtime Database's REST interface (GET /path.json). It is meant to be the JVM's HTTP proxy
 * (http.proxyHost/http.proxyPort), so requests arrive in absolute form and only the URI's path
 * is read. Every answer comes from the JSON data file:
 * <ul>
 * <li>"api": one member per endpoint name. GET, or POST with an empty body: the member as it is.
 * POST with a JSON body: the member's child named by the body's values, in the order of their
 * keys, joined by "/" (e.g. {"MatchId":"1001"} gives "1001", {"catname":"ODI","subcatname":
 * "Batsman"} gives "ODI/Batsman"), or its child "*" when there is none. Two endpoints select
 * otherwise: LiveLine_Match {MatchId} answers that match of "LiveLine" as a one-element list
 * (none: an empty list); a body with "start" and "end" (MatchResults) answers the member with
 * each list cut to that 1-based range.</li>
 * <li>"database": GET /a/b.json walks it by the segments a, b; absent gives null.</li>
 * </ul>
 * The text {today} anywhere in the file is read as today's date, dd-MM-yyyy. A data file is read
 * again for each request, so an edit made while the server runs reaches the next answer.
 * After hold(), a request waits for the next release() before it is answered.
 */
public class StubServer {

    private static final String API = "/api/values/";

    private final String file;
    private volatile JsonObject data;
    private final HttpServer server;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastActivity = System.currentTimeMillis();
    private boolean holding; // holding, held and releases: guarded by this
    private int held;
    private long releases;

    public static StubServer fromFile(String path) throws IOException {
        return new StubServer(null, path);
    }

    public StubServer(String json) throws IOException {
        this(json, null);
    }

    private StubServer(String json, String file) throws IOException {
        this.file = file;
        data = parse(json != null ? json : read(file));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> { // a held request blocks no other
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    private static JsonObject parse(String json) {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        return new JsonParser().parse(json.replace("{today}", today)).getAsJsonObject();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** True while a request is being answered (not held). */
    public boolean busy() {
        return inFlight.get() > held();
    }

    /** From now on, each request waits for the next release() before it is answered. */
    public synchronized void hold() {
        holding = true;
    }

    /** The number of requests that wait for release(). */
    public synchronized int held() {
        return held;
    }

    /** Lets the requests that wait be answered. */
    public synchronized void release() {
        held = 0;
        releases++;
        lastActivity = System.currentTimeMillis();
        notifyAll();
    }

    private synchronized void awaitRelease() throws InterruptedException {
        if (!holding) return;
        held++;
        for (long before = releases; releases == before; ) wait();
    }

    /** Milliseconds since a request last came in or was answered. */
    public long quietMillis() {
        return System.currentTimeMillis() - lastActivity;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        lastActivity = System.currentTimeMillis();
        try {
            awaitRelease();
            if (file != null) data = parse(read(file));
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement answer = answer(exchange.getRequestURI().getPath(), body);
            byte[] bytes = (answer == null ? "{\"error\":\"no data\"}" : new Gson().toJson(answer))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            exchange.close();
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** The answer to a request on this path with this body, or null for "not found". */
    JsonElement answer(String path, String body) {
        if (path.startsWith(API)) {
            String name = path.substring(API.length());
            JsonObject api = data.getAsJsonObject("api");
            JsonObject request = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
            if (name.equals("LiveLine_Match")) {
                JsonArray one = new JsonArray();
                for (JsonElement match : api.getAsJsonArray("LiveLine")) {
                    if (same(match.getAsJsonObject().get("MatchId"), request.get("MatchId"))) one.add(match);
                }
                return one;
            }
            JsonElement entry = api.get(name);
            if (entry == null || request.size() == 0) return entry;
            if (request.has("start") && request.has("end")) {
                return slice(entry, request.get("start").getAsInt() - 1, request.get("end").getAsInt());
            }
            Map<String, String> sorted = new TreeMap<>();
            for (Map.Entry<String, JsonElement> e : request.entrySet()) sorted.put(e.getKey(), e.getValue().getAsString());
            JsonElement chosen = entry.getAsJsonObject().get(String.join("/", sorted.values()));
            return chosen != null ? chosen : entry.getAsJsonObject().get("*");
        }
        if (path.endsWith(".json")) {
            JsonElement node = data.get("database");
            for (String segment : path.substring(0, path.length() - 5).split("/")) {
                if (segment.isEmpty()) continue;
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
            }
            return node == null ? JsonNull.INSTANCE : node;
        }
        return null;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && a.getAsString().equals(b.getAsString());
    }

    /** The element with every list in it (itself, or its members) cut to [from, to). */
    private static JsonElement slice(JsonElement element, int from, int to) {
        if (element.isJsonArray()) {
            JsonArray all = element.getAsJsonArray(), part = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(to, all.size()); i++) part.add(all.get(i));
            return part;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            copy.add(e.getKey(), e.getValue().isJsonArray() ? slice(e.getValue(), from, to) : e.getValue());
        }
        return copy;
    }

    /** Serves a data file until the process is stopped: java stubs.StubServer FILE */
    public static void main(String[] args) throws IOException {
        StubServer server = fromFile(args.length > 0 ? args[0] : "stubs/sample-data.json");
        System.out.println("stub server on 127.0.0.1:" + server.port());
    }
}
