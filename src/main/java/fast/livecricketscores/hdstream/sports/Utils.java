/*
 * Shared constants: PREFRENCE names the preferences file that My_Application opens, alongside
 * three footer key strings and the mutable static ints hd, time and live.
 */
package fast.livecricketscores.hdstream.sports;

public class Utils {
    public static final String PREFRENCE = "com.crick.exp..pref";
    public static final String FOOTER_MAIN = "starMainfooter";
    public static final String FOOTER_URL = "starMainfooterurl";
    public static final String FOOTER_RED = "starMainfooterredirect";
    public static int hd;
    public static int time;
    public static int live;
}
