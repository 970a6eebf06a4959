/*
 * Maps the upcoming-matches answer through Gson onto a success flag and a list of match entries,
 * each holding titles, time, venue, result, team names and image addresses as raw strings. Nothing
 * here parses or checks a value, so a screen that formats the time or loads an image gets exactly
 * what the server sent, or null for a missing key.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The upcomingMatches answer: {"success": true, "AllMatch": [ ... ]}.
 */
public class Get_Upcoming_Match {

    /**
     * Gson leaves a primitive boolean at false when the key is absent, so an answer without
     * "success" reads the same as an explicit false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Gson accepts either key spelling; if neither is present the list stays null rather than
     * empty, so callers must check before iterating.
     */
    @SerializedName(value = "AllMatch", alternate = {"allMatch"})
    @Expose
    private List<AllMatch> allMatch;

    public boolean getSuccess() {
        return success;
    }

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * Unlike the other answer entries, this one has a public no-argument constructor and setters,
     * so code can build or edit an entry by hand as well as receive one from Gson.
     */
    public static class AllMatch {

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("Matchtime")
        @Expose
        private String matchtime;

        /**
         * Either spelling fills the same field; if the JSON carries both, Gson keeps whichever it
         * reads last.
         */
        @SerializedName(value = "venue", alternate = {"Venue"})
        @Expose
        private String venue;

        @SerializedName("Result")
        @Expose
        private String result;

        @SerializedName("TeamA")
        @Expose
        private String teamA;

        @SerializedName("TeamB")
        @Expose
        private String teamB;

        @SerializedName("TeamAImage")
        @Expose
        private String teamAImage;

        @SerializedName("TeamBImage")
        @Expose
        private String teamBImage;

        /**
         * Both spellings map here, so a feed that switches between them still fills imageUrl.
         */
        @SerializedName(value = "ImageUrl", alternate = {"ImageURL"})
        @Expose
        private String imageUrl;

        public AllMatch() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public void setMatchtime(String matchtime) {
            this.matchtime = matchtime;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTeamA() {
            return teamA;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public void setTeamAImage(String teamAImage) {
            this.teamAImage = teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public void setTeamBImage(String teamBImage) {
            this.teamBImage = teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
