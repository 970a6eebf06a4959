/*
 * Holds the betting-rate and session figures of one live match as Gson-filled strings. Nothing is
 * parsed or converted, so each value reaches the screen in the server's own format.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rates and session of a live match, shown as they come. summary must not be null.
 */
public class JsonRun_Data {

    /**
     * rateA and rateB come in a pair, one per side, and both are shown unchanged.
     */
    @SerializedName("rateA")
    @Expose
    private String rateA;

    @SerializedName("rateB")
    @Expose
    private String rateB;

    @SerializedName("sessionA")
    @Expose
    private String sessionA;

    @SerializedName("sessionB")
    @Expose
    private String sessionB;

    @SerializedName("sessionOver")
    @Expose
    private String sessionOver;

    @SerializedName("fav")
    @Expose
    private String fav;

    /**
     * Gson leaves a String field null when its key is absent, so the feed itself must always send
     * summary.
     */
    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("runxa")
    @Expose
    private String runxa;

    @SerializedName("runxb")
    @Expose
    private String runxb;

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }

    public String getRunxa() {
        return runxa;
    }

    public String getRunxb() {
        return runxb;
    }
}
