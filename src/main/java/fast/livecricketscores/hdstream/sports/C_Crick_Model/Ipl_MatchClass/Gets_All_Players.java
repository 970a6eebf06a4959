/*
 * Maps the players answer, a success flag plus one flat list of batting entries that mixes both
 * sides and all innings. Readers split the list themselves, by TeamSide and Inning, because the
 * class does no grouping or sorting. The counts arrive as a mix of ints and strings, so the
 * strings are shown as they come and only the ints can be used in arithmetic.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The GetAllPlayers answer: {"success": true, "Playerslist": [ ... ]}, one entry per batsman and
 * innings.
 */
public class Gets_All_Players {

    /**
     * Absent in the JSON, this stays false, which the playing-XI screen treats as a failed answer.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Three spellings are accepted for the same list; with none present the field is null, not an
     * empty list.
     */
    @SerializedName(value = "Playerslist", alternate = {"PlayersList", "playerslist"})
    @Expose
    private ArrayList<Playerslist> playerslist;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<Playerslist> getPlayerslist() {
        return playerslist;
    }

    /**
     * One batsman's line for one innings, with that innings' team and team total repeated on every
     * entry.
     */
    public static class Playerslist {

        /**
         * "Team A" or "Team B".
         */
        @SerializedName("TeamSide")
        @Expose
        private String teamSide;

        /**
         * A missing key gives 0, which is not a real innings number, so filtering by 1 or 2 drops
         * such entries.
         */
        @SerializedName("Inning")
        @Expose
        private int inning;

        @SerializedName("TeamName")
        @Expose
        private String teamName;

        @SerializedName("TeamRuns")
        @Expose
        private String teamRuns;

        @SerializedName("PlayerName")
        @Expose
        private String playerName;

        /**
         * 1 for a batsman who is not out.
         */
        @SerializedName(value = "Isnotout", alternate = {"IsNotOut"})
        @Expose
        private int isnotout;

        @SerializedName("PlayerImage")
        @Expose
        private String playerImage;

        @SerializedName(value = "Outby", alternate = {"OutBy"})
        @Expose
        private String outby;

        /**
         * Runs and Balls are ints, so a missing value reads as 0; Four and Six below stay strings
         * and come back null instead.
         */
        @SerializedName("Runs")
        @Expose
        private int runs;

        @SerializedName("Balls")
        @Expose
        private int balls;

        @SerializedName("Four")
        @Expose
        private String four;

        @SerializedName("Six")
        @Expose
        private String six;

        public String getTeamSide() {
            return teamSide;
        }

        public int getInning() {
            return inning;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamRuns() {
            return teamRuns;
        }

        public String getPlayerName() {
            return playerName;
        }

        public int getIsnotout() {
            return isnotout;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public String getOutby() {
            return outby;
        }

        public int getRuns() {
            return runs;
        }

        public int getBalls() {
            return balls;
        }

        public String getFour() {
            return four;
        }

        public String getSix() {
            return six;
        }
    }
}
