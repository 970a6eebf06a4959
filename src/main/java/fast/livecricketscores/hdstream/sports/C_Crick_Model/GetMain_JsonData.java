package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The decoded "jsondata" string of a live-line row: {"jsondata": { ...Json_Dataget keys... }}.
 */
public class GetMain_JsonData {

    @SerializedName("jsondata")
    @Expose
    private Json_Dataget jsondata;

    public Json_Dataget getJsondata() {
        return jsondata;
    }
}
