/*
 * Binds the decoded live-state object of one match, every key a string, so all parsing of runs,
 * overs and balls happens in the screens that read it. A missing key leaves its field null, and an
 * empty string is a value the readers have to handle as well. The getters only return the stored
 * text, so the format rules in the class comment are the whole contract between the feed and its
 * readers.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The live state of one match, all values strings. The screens parse some of them:
 * title "heading C.RR:8.00 R.RR:9.50|..." (text before the first "|" is the heading),
 * batsman "striker|non-striker", oversB "nsRuns,sRuns|nsBalls,sBalls" (e.g. "12,34|10,25"),
 * wicketA/wicketB "runs/wickets", oversA "15.2", Last6Balls "1-4-w-0-6-wb", appversion a number,
 * totalballs the innings' balls ("0" or "" for none), bowler "0" when not live, matchtype
 * "Test" or another type, score the last ball: "0".."6", "4-4-4", "6-6-6", "wicket" or "Over".
 */
public class Json_Dataget {

    /**
     * For "T20 C.RR:8.00 R.RR:9.50|extra", splitting on "|" and taking element 0 gives "T20
     * C.RR:8.00 R.RR:9.50" as the heading.
     */
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The value "0" marks a match that is not live, so a bowler's name must never be the text "0".
     */
    @SerializedName("bowler")
    @Expose
    private String bowler;

    /**
     * For "120/3", splitting on "/" gives 120 runs and 3 wickets; wicketB follows the same form.
     */
    @SerializedName("wicketA")
    @Expose
    private String wicketA;

    @SerializedName("wicketB")
    @Expose
    private String wicketB;

    /**
     * Kept as text, so "15.2" is 15 overs and 2 balls, not a decimal fraction of an over.
     */
    @SerializedName("oversA")
    @Expose
    private String oversA;

    /**
     * For "12,34|10,25", splitting on "|" and then on "," gives non-striker 12 runs off 10 balls
     * and striker 34 runs off 25 balls.
     */
    @SerializedName("oversB")
    @Expose
    private String oversB;

    @SerializedName("teamA")
    @Expose
    private String teamA;

    @SerializedName("teamB")
    @Expose
    private String teamB;

    /**
     * A string holding a number, so a reader must parse it before comparing it with another
     * version number.
     */
    @SerializedName("appversion")
    @Expose
    private String appversion;

    /**
     * Splitting "1-4-w-0-6-wb" on "-" gives six ball tokens, letters and digits mixed, shown in
     * order.
     */
    @SerializedName("Last6Balls")
    @Expose
    private String Last6Balls;

    @SerializedName("s4")
    @Expose
    private String s4;

    @SerializedName("ns4")
    @Expose
    private String ns4;

    @SerializedName("s6")
    @Expose
    private String s6;

    @SerializedName("ns6")
    @Expose
    private String ns6;

    /**
     * Only the exact value "Test" selects the Test layout; any other type falls to the other
     * branch.
     */
    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    @SerializedName("TestTeamA")
    @Expose
    private String TestTeamA;

    @SerializedName("TestTeamB")
    @Expose
    private String TestTeamB;

    @SerializedName("TestTeamARate1")
    @Expose
    private String TestTeamARate1;

    @SerializedName("TestTeamARate2")
    @Expose
    private String TestTeamARate2;

    @SerializedName("TestTeamBRate1")
    @Expose
    private String TestTeamBRate1;

    @SerializedName("TestTeamBRate2")
    @Expose
    private String TestTeamBRate2;

    @SerializedName("TestdrawRate1")
    @Expose
    private String TestdrawRate1;

    @SerializedName("TestdrawRate2")
    @Expose
    private String TestdrawRate2;

    /**
     * One value for the last ball only: "4-4-4" and "6-6-6" are values in their own right, not
     * lists to split.
     */
    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("cricketexpertAdcontent")
    @Expose
    private String cricketexpertAdcontent;

    /**
     * Both "0" and "" mean no balls yet, so a reader has to check for both before parsing.
     */
    @SerializedName("totalballs")
    @Expose
    private String totalballs;

    /**
     * Splitting on "|" gives the striker at index 0 and the non-striker at index 1.
     */
    @SerializedName("batsman")
    @Expose
    private String batsman;

    @SerializedName("cricketExpertfooter")
    @Expose
    private String cricketExpertfooter;

    @SerializedName("cricketExpertfooterurl")
    @Expose
    private String cricketExpertfooterurl;

    @SerializedName("cricketExpertfooterredirect")
    @Expose
    private String cricketExpertfooterredirect;

    public String getTitle() {
        return title;
    }

    public String getBowler() {
        return bowler;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getLast6Balls() {
        return Last6Balls;
    }

    public String getS4() {
        return s4;
    }

    public String getNs4() {
        return ns4;
    }

    public String getS6() {
        return s6;
    }

    public String getNs6() {
        return ns6;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTestTeamA() {
        return TestTeamA;
    }

    public String getTestTeamB() {
        return TestTeamB;
    }

    public String getTestTeamARate1() {
        return TestTeamARate1;
    }

    public String getTestTeamARate2() {
        return TestTeamARate2;
    }

    public String getTestTeamBRate1() {
        return TestTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return TestTeamBRate2;
    }

    public String getTestdrawRate1() {
        return TestdrawRate1;
    }

    public String getTestdrawRate2() {
        return TestdrawRate2;
    }

    public String getScore() {
        return score;
    }

    public String getCricketexpertAdcontent() {
        return cricketexpertAdcontent;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getCricketExpertfooter() {
        return cricketExpertfooter;
    }

    public String getCricketExpertfooterurl() {
        return cricketExpertfooterurl;
    }

    public String getCricketExpertfooterredirect() {
        return cricketExpertfooterredirect;
    }
}
