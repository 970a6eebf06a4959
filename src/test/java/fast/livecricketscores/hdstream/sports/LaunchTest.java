/*
 * Robolectric tests of both splash screens, run against the stub server AppHost starts, with time
 * stepped on the main looper's clock. The launcher splash copies the remote settings node into
 * shared preferences under renamed keys. After a fixed delay it starts Info1Activity or
 * MainActivity, depending on extra_screen. Offline it shows a toast and a retry button instead.
 * The second splash starts the live-score list after its own delay, also when the SDK level is
 * lowered.
 */
package fast.livecricketscores.hdstream.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.Multiple_Match_Fragment;
import fast.livecricketscores.hdstream.sports.activity.Info1Activity;
import fast.livecricketscores.hdstream.sports.activity.MainActivity;
import fast.livecricketscores.hdstream.sports.ads.MyHelper;
import fast.livecricketscores.hdstream.sports.ads.SplashActivity;
import fast.livecricketscores.hdstream.sports.myAds.Splace_Activity;

/** Job 1 (the launcher splash) and job 14 (the second splash). */
public class LaunchTest extends AppHost {

    /**
     * The delay is pinned from both sides: at 3400 ms nothing has started, and 100 ms later
     * Info1Activity has. Changing the splash delay breaks one of the two checks.
     */
    @Test
    public void splashCopiesRemoteNodeWithRenamedKeysThenOpensInfo1After3500ms() throws Exception {
        // Expected values come from a fresh parse of the same sample data the server serves, so
        // editing the sample file keeps these asserts consistent.
        JsonObject node = settings(sample());
        SplashActivity splash = launch(SplashActivity.class);

        assertEquals(node.get("gfull1").getAsString(), pref("admob_interstitial"));
        assertEquals(node.get("gbanner").getAsString(), pref("admob_banner"));
        assertEquals(node.get("gnative").getAsString(), pref("admob_native"));
        assertEquals(node.get("gopen").getAsString(), pref("admob_open"));
        assertEquals(node.get("grewarded").getAsString(), pref("admob_rewarded"));
        assertEquals("1", pref("apps_show")); // from "more_apps"
        assertEquals("Example+Studio", pref("more_apps_id"));
        assertEquals("1", pref("game_show"));
        assertEquals(node.get("game_url").getAsString(), pref("game_url"));
        assertEquals(node.get("privacy").getAsString(), pref("privacy"));
        assertEquals(node.get("one_signal_app_id").getAsString(), pref("one_signal_app_id"));
        // The keys are stored under new names, so the remote key name itself must not appear in
        // the preferences.
        assertNull(pref("gfull1"));

        shadowMainLooper().idleFor(Duration.ofMillis(3400));
        noneStarted();
        shadowMainLooper().idleFor(Duration.ofMillis(100));
        next(Info1Activity.class);
        assertTrue(splash.isFinishing());
        // The splash also sets the static click counter from the remote click_count value.
        assertEquals(3, MyHelper.increment); // click_count
    }

    @Test
    public void splashWithoutExtraScreenOpensMain() throws Exception {
        JsonObject data = sample();
        // extra_screen "0" sends the splash to MainActivity instead of Info1Activity. serve
        // restarts the stub server so that the launch reads the changed node.
        settings(data).addProperty("extra_screen", "0");
        serve(data);
        launch(SplashActivity.class);
        shadowMainLooper().idleFor(Duration.ofMillis(3500));
        next(MainActivity.class);
    }

    @Test
    public void offlineSplashShowsToastAndRetryWhichGoesOnOnceOnline() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network info makes the splash treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch(SplashActivity.class);
        View retry = splash.findViewById(R.id.retry);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loading).getVisibility());
        // Five seconds pass with nothing started, longer than the online delay, so offline the
        // splash never moves on by itself.
        shadowMainLooper().idleFor(Duration.ofMillis(5000));
        noneStarted();

        retry.performClick(); // still offline: the retry shows again
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Once a connected Wi-Fi info is set, the retry fetches the settings; settle waits for
        // that HTTP answer. The retry then hides, and the normal delay to Info1Activity resumes.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        settle();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("1", pref("extra_screen"));
        shadowMainLooper().idleFor(Duration.ofMillis(3500));
        next(Info1Activity.class);
    }

    @Test
    public void secondSplashOpensLiveScores() {
        // After 2500 ms of looper time the second splash starts the multi-match screen, titled
        // Live Score and showing the match-list fragment.
        launch(Splace_Activity.class);
        shadowMainLooper().idleFor(Duration.ofMillis(2500));
        _MultiStart_ActI scores = follow(_MultiStart_ActI.class);
        assertEquals("Live Score", ((TextView) scores.findViewById(R.id.title)).getText().toString());
        assertTrue(shown(scores) instanceof Multiple_Match_Fragment);
    }

    @Test
    public void secondSplashGoesOnBeforeMarshmallowToo() {
        launch(Splace_Activity.class);
        // SDK_INT is lowered after launch but before the delay ends, so the code that runs when
        // the delay fires sees the pre-Marshmallow level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        shadowMainLooper().idleFor(Duration.ofMillis(2500));
        next(_MultiStart_ActI.class);
    }
}
