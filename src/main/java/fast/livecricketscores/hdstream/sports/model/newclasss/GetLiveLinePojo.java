/*
 * Holds one match record that Gson decodes from a JSON object. Each field takes the value of the
 * key named in its @SerializedName. The getters and setters only read and write those fields, with
 * no checks or conversion. A key missing from the JSON leaves String and Object fields null and
 * int fields 0, so callers must handle both.
 */
package fast.livecricketscores.hdstream.sports.model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLiveLinePojo {

    /**
     * Decoded as an int. Gson also accepts a numeric string such as "42", but a non-numeric value
     * or a fraction such as 4.5 makes parsing throw.
     */
    @SerializedName("MatchId")
    @Expose
    private int matchid;

    /**
     * Statistics are stored as the text the server sends. Gson copies a JSON number into a String
     * field as its written form, so 3 becomes "3".
     */
    @SerializedName("TeamAWonStat")
    @Expose
    private String TeamAWonStat;

    @SerializedName("TeamBWonStat")
    @Expose
    private String TeamBWonStat;

    /**
     * Date and time arrive as separate strings with no format enforced, so any sorting or
     * comparing must parse them first.
     */
    @SerializedName("MatchDate")
    @Expose
    private String matchdate;
    @SerializedName("MatchType")
    @Expose
    private String matchtype;
    /**
     * Gson matches keys case-sensitively and exactly as written here. A key spelled any other way
     * leaves this field null.
     */
    @SerializedName("ImgeURL")
    @Expose
    private String imageurl;

    @SerializedName("TeamBImage")
    @Expose
    private String teambimage;
    @SerializedName("TeamB")
    @Expose
    private String teamb;

    @SerializedName("TeamAImage")
    @Expose
    private String teamaimage;
    @SerializedName("TeamA")
    @Expose
    private String teama;


    /**
     * Read as an int like matchid. An absent key gives 0, which cannot be told apart from an
     * explicit 0 sent by the server.
     */
    @SerializedName("ispriority")
    @Expose
    private int ispriority;
    @SerializedName("isfinished")
    @Expose
    private int isfinished;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("venue")
    @Expose
    private String venue;
    @SerializedName("Matchtime")
    @Expose
    private String matchtime;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("adphone")
    @Expose
    private String adphone;
    @SerializedName("adimage")
    @Expose
    private String adimage;
    @SerializedName("admsg")
    @Expose
    private String admsg;
    @SerializedName("batting")
    @Expose
    private String batting;
    @SerializedName("win")
    @Expose
    private String win;
    @SerializedName("score")
    @Expose
    private String score;
    /**
     * Held as a String. A JSON string value is stored verbatim, but if the key holds a nested
     * object or array, Gson throws instead of converting it.
     */
    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    @SerializedName("NoResults")
    @Expose
    private String NoResults;

    @SerializedName("StadiumName")
    @Expose
    private String StadiumName;

    /**
     * These counts are Strings, so arithmetic on them needs Integer.parseInt, which throws on null
     * or non-numeric text.
     */
    @SerializedName("totalmatch")
    @Expose
    private String totalmatch;

    @SerializedName("TeamAWonCount")
    @Expose
    private String TeamAWonCount;

    @SerializedName("TeamBWonCount")
    @Expose
    private String TeamBWonCount;

    /**
     * Uses the same String mapping as jsonruns: text is kept, and a nested object or array under
     * this key fails the whole parse.
     */
    @SerializedName("jsondata")
    @Expose
    private String jsondata;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value. A number becomes a Double (7
     * reads as 7.0), a string becomes a String, an object becomes a LinkedTreeMap and an array
     * becomes an ArrayList. Callers must check the type before casting.
     */
    @SerializedName("Appversion")
    @Expose
    private Object appversion;

    public String getTeamAWonStat() {
        return TeamAWonStat;
    }

    /**
     * These setters assign without "this." because the parameter differs in case from its field.
     * For example, teamAWonStat is stored into TeamAWonStat.
     */
    public void setTeamAWonStat(String teamAWonStat) {
        TeamAWonStat = teamAWonStat;
    }

    public String getTeamBWonStat() {
        return TeamBWonStat;
    }

    public void setTeamBWonStat(String teamBWonStat) {
        TeamBWonStat = teamBWonStat;
    }

    public String getTotalmatch() {
        return totalmatch;
    }

    public void setTotalmatch(String totalmatch) {
        this.totalmatch = totalmatch;
    }

    public String getTeamAWonCount() {
        return TeamAWonCount;
    }

    public void setTeamAWonCount(String teamAWonCount) {
        TeamAWonCount = teamAWonCount;
    }

    public String getTeamBWonCount() {
        return TeamBWonCount;
    }

    public void setTeamBWonCount(String teamBWonCount) {
        TeamBWonCount = teamBWonCount;
    }

    public String getNoResults() {
        return NoResults;
    }

    public void setNoResults(String noResults) {
        NoResults = noResults;
    }

    public String getStadiumName() {
        return StadiumName;
    }

    public void setStadiumName(String stadiumName) {
        StadiumName = stadiumName;
    }

    public int getMatchid() {
        return matchid;
    }

    public void setMatchid(int matchid) {
        this.matchid = matchid;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public void setMatchdate(String matchdate) {
        this.matchdate = matchdate;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public void setTeambimage(String teambimage) {
        this.teambimage = teambimage;
    }

    public String getTeamb() {
        return teamb;
    }

    public void setTeamb(String teamb) {
        this.teamb = teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public void setTeamaimage(String teamaimage) {
        this.teamaimage = teamaimage;
    }

    public String getTeama() {
        return teama;
    }

    public void setTeama(String teama) {
        this.teama = teama;
    }

    public int getIspriority() {
        return ispriority;
    }

    public void setIspriority(int ispriority) {
        this.ispriority = ispriority;
    }

    public int getIsfinished() {
        return isfinished;
    }

    public void setIsfinished(int isfinished) {
        this.isfinished = isfinished;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public void setMatchtime(String matchtime) {
        this.matchtime = matchtime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdphone() {
        return adphone;
    }

    public void setAdphone(String adphone) {
        this.adphone = adphone;
    }

    public String getAdimage() {
        return adimage;
    }

    public void setAdimage(String adimage) {
        this.adimage = adimage;
    }

    public String getAdmsg() {
        return admsg;
    }

    public void setAdmsg(String admsg) {
        this.admsg = admsg;
    }

    public String getBatting() {
        return batting;
    }

    public void setBatting(String batting) {
        this.batting = batting;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getJsonruns() {
        return jsonruns;
    }

    public void setJsonruns(String jsonruns) {
        this.jsonruns = jsonruns;
    }

    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    /**
     * Returns the field itself, so changes made to a returned map are seen by later reads.
     */
    public Object getAppversion() {
        return appversion;
    }

    public void setAppversion(Object appversion) {
        this.appversion = appversion;
    }
}
