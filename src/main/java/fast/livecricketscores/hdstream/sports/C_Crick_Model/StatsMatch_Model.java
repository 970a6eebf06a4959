/*
 * Maps the stats answer, a success flag plus a list of entries that each carry up to three named
 * HTML sections. A screen uses only the first entry and makes one page per section whose name is
 * non-empty, handing that section's HTML to a WebView page. An entry with all three names empty
 * yields no pages at all.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The MatchStats answer: {"success": true, "Matchst": [ ... ]}; only the first entry is shown: a tab
 * per non-empty StatNname, each showing its StatNdescr (HTML) in a WebView.
 */
public class StatsMatch_Model {

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Accepts both spellings; when absent the field is null, so reading element 0 needs a null and
     * size check first.
     */
    @SerializedName(value = "Matchst", alternate = {"matchst"})
    @Expose
    private List<Entry> matchst;

    public boolean getSuccess() {
        return success;
    }

    public List<Entry> getMatchst() {
        return matchst;
    }

    /**
     * Stat1name pairs with Stat1descr, and likewise for 2 and 3; the pairs are matched only by
     * number.
     */
    public static class Entry {

        @SerializedName("Matchname")
        @Expose
        private String matchname;

        /**
         * An empty name means its tab is left out, even when its HTML is present.
         */
        @SerializedName("Stat1name")
        @Expose
        private String stat1name;

        @SerializedName("Stat2name")
        @Expose
        private String stat2name;

        @SerializedName("Stat3name")
        @Expose
        private String stat3name;

        @SerializedName("Stat1descr")
        @Expose
        private String stat1descr;

        @SerializedName("Stat2descr")
        @Expose
        private String stat2descr;

        @SerializedName("Stat3descr")
        @Expose
        private String stat3descr;

        public String getMatchname() {
            return matchname;
        }

        public String getStat1name() {
            return stat1name;
        }

        public String getStat2name() {
            return stat2name;
        }

        public String getStat3name() {
            return stat3name;
        }

        public String getStat1descr() {
            return stat1descr;
        }

        public String getStat2descr() {
            return stat2descr;
        }

        public String getStat3descr() {
            return stat3descr;
        }
    }
}
