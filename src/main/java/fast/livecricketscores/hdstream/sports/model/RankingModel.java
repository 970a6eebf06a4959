/*
 * Gson target for one ranking row holding rank, name and points as strings. Each key is matched in
 * capitalised or lowercase form, and a key that is absent leaves its getter returning null.
 */
package fast.livecricketscores.hdstream.sports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the Ranking list: a player or a team.
 */
public class RankingModel {

    @SerializedName(value = "Rank", alternate = {"rank"})
    @Expose
    private String rank;
    @SerializedName(value = "Name", alternate = {"name"})
    @Expose
    private String name;
    @SerializedName(value = "Points", alternate = {"points"})
    @Expose
    private String points;

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }
}
