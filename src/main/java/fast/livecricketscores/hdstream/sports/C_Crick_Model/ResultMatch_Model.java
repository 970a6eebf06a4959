/*
 * Maps one page of finished matches, requested with start and end values, onto a list of result
 * entries. The answer has no success flag, so an empty or null list is the only sign of no data. A
 * caller pages by asking again with the next range and appending the entries it gets.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The MatchResults answer for one page {start, end}: {"allMatch": [ ... ]}.
 */
public class ResultMatch_Model {

    /**
     * Either capitalisation fills the list; without either key it is null, not empty.
     */
    @SerializedName(value = "allMatch", alternate = {"AllMatch"})
    @Expose
    private List<AllMatch> allMatch;

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * One finished match with its teams, venue, time and result text.
     */
    public static class AllMatch {

        /**
         * An int, so a missing key reads as 0 rather than null; a caller passing it on as a
         * request id sends "0".
         */
        @SerializedName("MatchId")
        @Expose
        private int matchId;

        @SerializedName(value = "MatchType", alternate = {"Matchtype"})
        @Expose
        private String matchtype;

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName(value = "venue", alternate = {"Venue"})
        @Expose
        private String venue;

        @SerializedName("Matchtime")
        @Expose
        private String matchtime;

        @SerializedName("TeamA")
        @Expose
        private String teamA;

        @SerializedName("TeamB")
        @Expose
        private String teamB;

        @SerializedName("Result")
        @Expose
        private String result;

        public int getMatchId() {
            return matchId;
        }

        public String getMatchtype() {
            return matchtype;
        }

        public String getTitle() {
            return title;
        }

        public String getVenue() {
            return venue;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getResult() {
            return result;
        }
    }
}
