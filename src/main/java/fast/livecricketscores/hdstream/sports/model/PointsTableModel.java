/*
 * Gson reads a points table answer into this class as a list of Pointsst rows. Each row holds one
 * team's record entirely as strings, read back only through getters.
 */
package fast.livecricketscores.hdstream.sports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Pointstable answer: one Pointsst row per team.
 */
public class PointsTableModel {

    /**
     * Gson accepts the key as "Pointsst" or "pointsst"; if neither is present the list stays null,
     * so callers must check before iterating.
     */
    @SerializedName(value = "Pointsst", alternate = {"pointsst"})
    @Expose
    private List<Pointsst> pointsst;

    public List<Pointsst> getPointsst() {
        return pointsst;
    }

    /**
     * One team's row. Every figure, net run rate included, stays a String, so any arithmetic or
     * sorting needs parsing first.
     */
    public static class Pointsst {

        @SerializedName("TeamName")
        @Expose
        private String teamName;
        @SerializedName("Matches")
        @Expose
        private String matches;
        @SerializedName("Won")
        @Expose
        private String won;
        @SerializedName("Lost")
        @Expose
        private String lost;
        @SerializedName("NR")
        @Expose
        private String nR;
        @SerializedName("Pts")
        @Expose
        private String pts;
        @SerializedName("NRR")
        @Expose
        private String nRR;

        public String getTeamName() {
            return teamName;
        }

        public String getMatches() {
            return matches;
        }

        public String getWon() {
            return won;
        }

        public String getLost() {
            return lost;
        }

        public String getNR() {
            return nR;
        }

        public String getPts() {
            return pts;
        }

        public String getNRR() {
            return nRR;
        }
    }
}
