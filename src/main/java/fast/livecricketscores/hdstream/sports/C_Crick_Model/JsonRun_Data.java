package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rates and session of a live match, shown as they come. summary must not be null.
 */
public class JsonRun_Data {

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

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("runxa")
    @Expose
    private String runxa;

    @SerializedName("runxb")
    @Expose
    private String runxb;

    public String getC_rateA() {
        return rateA;
    }

    public String getC_rateB() {
        return rateB;
    }

    public String getC_sessionA() {
        return sessionA;
    }

    public String getC_sessionB() {
        return sessionB;
    }

    public String getC_sessionOver() {
        return sessionOver;
    }

    public String getC_fav() {
        return fav;
    }

    public String getC_summary() {
        return summary;
    }

    public String getC_runxa() {
        return runxa;
    }

    public String getC_runxb() {
        return runxb;
    }
}
