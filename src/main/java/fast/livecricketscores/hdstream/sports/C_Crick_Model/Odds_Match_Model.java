/*
 * Maps the odds answer: a success flag and a list of rate snapshots, one per update, all values
 * strings. Readers split the list by innings through Isfirstinning and show each row's rates,
 * session, overs, ball and time. Because nothing is parsed here, a malformed value surfaces only
 * in the screen that formats it.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The MatchOdds answer: {"success": true, "Playerslist": [ ... ]}, one entry per odds update.
 */
public class Odds_Match_Model {

    /**
     * Left false by Gson when the key is missing, the same as a failed answer.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * The odds entries arrive under the same key as the players list, in any of three spellings;
     * with none present the field is null.
     */
    @SerializedName(value = "Playerslist", alternate = {"PlayersList", "playerslist"})
    @Expose
    private List<Matchst> playerslist;

    public boolean getSuccess() {
        return success;
    }

    public List<Matchst> getPlayerslist() {
        return playerslist;
    }

    /**
     * One odds update, taken at one ball of one innings.
     */
    public static class Matchst {

        /**
         * "1" for the first innings; any other value is the second.
         */
        @SerializedName(value = "Isfirstinning", alternate = {"IsFirstInning"})
        @Expose
        private String isfirstinning;

        @SerializedName("SessionA")
        @Expose
        private String sessionA;

        @SerializedName("SessionB")
        @Expose
        private String sessionB;

        /**
         * Accepts both spellings; it names the side batting when this update was taken.
         */
        @SerializedName(value = "Battingteam", alternate = {"BattingTeam"})
        @Expose
        private String battingteam;

        /**
         * MrateA and MrateB are kept as text and shown without rounding.
         */
        @SerializedName("MrateA")
        @Expose
        private String mrateA;

        @SerializedName("MrateB")
        @Expose
        private String mrateB;

        /**
         * The over count as the server writes it, with no conversion to balls.
         */
        @SerializedName("Overs")
        @Expose
        private String overs;

        /**
         * The ball: "0".."6" or "WK". Must not be null.
         */
        @SerializedName("Score")
        @Expose
        private String score;

        /**
         * "dd-MM-yyyy HH:mm:ss"; the row shows the text from the space to the last ":".
         */
        @SerializedName(value = "Subdate", alternate = {"SubDate"})
        @Expose
        private String subdate;

        public String getIsfirstinning() {
            return isfirstinning;
        }

        public String getSessionA() {
            return sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public String getBattingteam() {
            return battingteam;
        }

        public String getMrateA() {
            return mrateA;
        }

        public String getMrateB() {
            return mrateB;
        }

        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

        public String getSubdate() {
            return subdate;
        }
    }
}
