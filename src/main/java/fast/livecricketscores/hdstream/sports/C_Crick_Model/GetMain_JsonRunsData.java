package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The decoded "jsonruns" string of a live-line row: {"jsonRunData": { ...JsonRun_Data keys... }}.
 */
public class GetMain_JsonRunsData {

    @SerializedName(value = "jsonRunData", alternate = {"jsonruns"})
    @Expose
    private JsonRun_Data jsonRunData;

    public JsonRun_Data getJsonRunData() {
        return jsonRunData;
    }
}
