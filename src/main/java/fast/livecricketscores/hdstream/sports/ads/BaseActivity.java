package fast.livecricketscores.hdstream.sports.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. The getters read the remote settings that SplashActivity copies into
 * the private "ads_shared_preferences", with the keys and defaults of Base_Frag. Null means the
 * key was never written; flag getters default to "0", which counts as off.
 */
public class BaseActivity extends AppCompatActivity {

    private String pref(String key, String def) {
        return getSharedPreferences("ads_shared_preferences", MODE_PRIVATE).getString(key, def);
    }

    public String get_adsshoow() {
        return pref("adsshoow", "0");
    }

    public String get_google_ad_show() {
        return pref("google_ad_show", "0");
    }

    public String get_fb_ad_show() {
        return pref("fb_ad_show", "0");
    }

    public String get_admob_banner() {
        return pref("admob_banner", null);
    }

    public String get_admob_native() {
        return pref("admob_native", null);
    }

    public String get_admob_interstitial() {
        return pref("admob_interstitial", null);
    }

    public String get_admob_open() {
        return pref("admob_open", null);
    }

    public String get_admob_rewarded() {
        return pref("admob_rewarded", null);
    }

    public String get_fbbanner() {
        return pref("fbbanner", "0");
    }

    public String get_fbnative() {
        return pref("fbnative", "0");
    }

    public String get_fbinterstitial() {
        return pref("fbinterstitial", "0");
    }

    public String get_apps_show() {
        return pref("apps_show", "0");
    }

    public String get_more_apps() {
        return pref("more_apps_id", null);
    }

    public String get_one_signal_app_id() {
        return pref("one_signal_app_id", null);
    }

    /**
     * Falls back to the literal "url" when unset.
     */
    public String get_privacy() {
        return pref("privacy", "url");
    }

    public String get_updateshow() {
        return pref("updateshow", "0");
    }

    public String get_updatelink() {
        return pref("updatelink", null);
    }

    public String get_updatebanner() {
        return pref("updatebanner", null);
    }

    public String get_game_url() {
        return pref("game_url", null);
    }

    public String get_game_quiz_url() {
        return pref("game_quiz_url", null);
    }

    public String get_game_quiz_show() {
        return pref("game_quiz_show", "0");
    }

    public String get_extra_screen() {
        return pref("extra_screen", "0");
    }

    /**
     * Returns the string "3" when unset; the caller parses it.
     */
    public String get_click_count() {
        return pref("click_count", "3");
    }
}
