/*
 * Gson fills these private fields from the @SerializedName keys. The getters return the raw
 * strings with no parsing or checks, so a missing key stays null.
 */
package fast.livecricketscores.hdstream.sports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One series of the LiveSeries list. The dates arrive as "dd-MM-yyyy" text.
 */
public class AllSeriesModel {

    /**
     * Either "SeriesId" or "seriesid" fills this field; if both are present, Gson keeps the one
     * that appears later in the JSON.
     */
    @SerializedName(value = "SeriesId", alternate = {"seriesid"})
    @Expose
    private String seriesid;
    @SerializedName(value = "SeriesName", alternate = {"seriesname"})
    @Expose
    private String seriesname;
    @SerializedName(value = "StartDate", alternate = {"startdate"})
    @Expose
    private String startdate;
    @SerializedName(value = "EndDate", alternate = {"enddate"})
    @Expose
    private String enddate;

    public String getSeriesid() {
        return seriesid;
    }

    public String getSeriesname() {
        return seriesname;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }
}
