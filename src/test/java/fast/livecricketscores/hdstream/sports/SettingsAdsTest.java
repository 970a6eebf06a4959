/*
 * Covers the settings fragment, the preference flags that show or hide the quiz, game, more-apps
 * and update items, the bottom tabs and Back on the list and match screens, and the interstitial
 * and app-open ad paths. Flags are stored with prefs before a screen is launched, and screens are
 * launched again after prefs change because they read the flags then. The ad tests put subclasses
 * that record their show calls into the ad managers' private fields by reflection, then fire the
 * dismiss callback by hand so the code waiting on the ad continues. The interstitial test clears
 * the manager's singleton in a finally block so the next getInstance call builds a new one.
 */
package fast.livecricketscores.hdstream.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_State_Match_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_XVPlaying_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Line_Live_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.MatchOdds_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Multiple_Match_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Results_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.SeriesMoreFragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Setting_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Upcoming_Fragment;
import fast.livecricketscores.hdstream.sports.activity.Info1Activity;
import fast.livecricketscores.hdstream.sports.activity.Info2Activity;
import fast.livecricketscores.hdstream.sports.activity.Info4Activity;
import fast.livecricketscores.hdstream.sports.activity.MainActivity;
import fast.livecricketscores.hdstream.sports.activity.StartActivity;
import fast.livecricketscores.hdstream.sports.ads.GameActivity;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;
import fast.livecricketscores.hdstream.sports.ads.MoreAppsActivity;
import fast.livecricketscores.hdstream.sports.ads.MyHelper;
import fast.livecricketscores.hdstream.sports.ads.WebViewActivity;

/** Jobs 11 to 13 (settings, bottom tabs and Back, ads between screens) and the flags and click count they rest on. */
public class SettingsAdsTest extends AppHost {

    /**
     * Opens _MultiStart_ActI on the score section, whose bottom bar holds the settings tab.
     */
    private _MultiStart_ActI scores() {
        return launch(_MultiStart_ActI.class, new Intent(app, _MultiStart_ActI.class).putExtra("type", "score"));
    }

    @Test
    public void settingsRowsRateShareShowPrivacyGameZoneMoreAppsAndRankings() {
        // Each settings row needs a flag and its value: the game URL, the developer id or the
        // privacy link.
        prefs("game_show", "1", "game_url", "https://games.example/play", "apps_show", "1", "more_apps_id", "Example+Studio",
                "privacy", "https://policy.example/privacy");
        _MultiStart_ActI screen = scores();
        screen.findViewById(R.id.ll_setting).performClick();
        settle();
        // The settings tab swaps Setting_Fragment into the screen, and its view holds the rows
        // clicked below.
        View settings = ((Setting_Fragment) shown(screen)).getView();

        settings.findViewById(R.id.gamezone).performClick();
        GameActivity game = follow(GameActivity.class);
        assertEquals("https://games.example/play", game.getIntent().getStringExtra("url"));
        assertEquals("https://games.example/play", loadedUrl(game));
        settings.findViewById(R.id.more_apps).performClick();
        // The more-apps page loads the store's developer listing, built from the stored developer
        // id.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", loadedUrl(follow(MoreAppsActivity.class)));
        settings.findViewById(R.id.pp).performClick();
        assertEquals("https://policy.example/privacy", loadedUrl(follow(WebViewActivity.class)));
        settings.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
        settings.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_SEND, started().getAction());
        settings.findViewById(R.id.ranking).performClick();
        // The ranking row leads to the same RankingActivity as the menu's record button.
        next(RankingActivity.class);
    }

    @Test
    public void flagsShowOrHideQuizGameZoneMoreAppsAndUpdateDialog() {
        // nothing stored: all off
        StartActivity menu = launch(StartActivity.class);
        assertEquals(View.GONE, menu.findViewById(R.id.quiz_1).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.game).getVisibility());
        // With no flags stored, no update dialog opens at launch.
        assertNull(shownDialog());
        // The slider pager on MainActivity stays gone while nothing is stored.
        assertEquals(View.GONE, launch(MainActivity.class).findViewById(R.id.viewpager).getVisibility());
        _MultiStart_ActI screen = scores();
        screen.findViewById(R.id.ll_setting).performClick();
        settle();
        View settings = shown(screen).getView();
        assertEquals(View.GONE, settings.findViewById(R.id.gamezone).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.more_apps).getVisibility());

        // a flag without its url, link, banner or id: still off
        prefs("game_quiz_show", "1", "updateshow", "1", "updatelink", "https://play.example/update", "game_show", "1", "apps_show", "1");
        // A flag alone is not enough: each item also needs its URL, link, banner or id, so screens
        // launched after storing only the flags must still hide them.
        menu = launch(StartActivity.class);
        assertEquals(View.GONE, menu.findViewById(R.id.quiz_1).getVisibility());
        assertNull(shownDialog());
        // The settings view is looked up again after each click, since the shown fragment may be a
        // new one that read the new preferences.
        screen.findViewById(R.id.ll_setting).performClick();
        settle();
        settings = shown(screen).getView();
        assertEquals(View.GONE, settings.findViewById(R.id.gamezone).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.more_apps).getVisibility());

        // and with them: on
        prefs("game_quiz_url", "https://quiz.example/start", "game_url", "https://games.example/play", "more_apps_id", "Example+Studio",
                "updatebanner", "https://media.example/update.png");
        // With updateshow, updatelink and updatebanner all set, launching the menu opens the
        // update dialog.
        menu = launch(StartActivity.class);
        Dialog update = shownDialog();
        // Tapping the banner opens the update link but leaves the dialog on screen.
        update.findViewById(R.id.banner_image).performClick();
        assertEquals("https://play.example/update", started().getDataString());
        assertTrue(update.isShowing());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.game).getVisibility());
        menu.findViewById(R.id.quiz_1).performClick();
        assertEquals("https://quiz.example/start", started().getDataString());
        // Both screens show the slider once the quiz flag and quiz URL are stored.
        for (Activity onboarding : new Activity[] {launch(MainActivity.class), launch(Info1Activity.class)}) {
            assertEquals(View.VISIBLE, onboarding.findViewById(R.id.viewpager).getVisibility());
        }
        assertEquals(View.VISIBLE, launch(Info2Activity.class).findViewById(R.id.quiz_1).getVisibility());
        assertEquals(View.VISIBLE, launch(Info4Activity.class).findViewById(R.id.game_lay).getVisibility());
        screen.findViewById(R.id.ll_setting).performClick();
        settle();
        settings = shown(screen).getView();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.gamezone).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.more_apps).getVisibility());
    }

    @Test
    public void gameTapsWithoutAGameUrlOpenNothing() {
        // The quiz is set up but no game URL is stored, so every game entry point, including the
        // first slider page, must start nothing.
        prefs("game_quiz_show", "1", "game_quiz_url", "https://quiz.example/start");
        launch(StartActivity.class).findViewById(R.id.game).performClick();
        launch(Info2Activity.class).findViewById(R.id.game).performClick();
        ((ViewGroup) launch(MainActivity.class).findViewById(R.id.viewpager)).getChildAt(0).performClick();
        noneStarted();
    }

    @Test
    public void sliderTimersStopWhenTheirScreensAreDestroyed() {
        // With the quiz set up, these screens build their slider and the timer that drives it.
        prefs("game_quiz_show", "1", "game_quiz_url", "https://quiz.example/start");
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, Info1Activity.class)) {
            ActivityController<? extends Activity> screen = open(type, new Intent(app, type));
            // The timer is a private field read by reflection before the activity is destroyed.
            Timer timer = (Timer) field(screen.get(), "timer");
            screen.pause().stop().destroy();
            // Timer.schedule throws IllegalStateException once the timer has been cancelled, so
            // this passes only if destroying the screen cancelled it.
            assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 0));
        }
    }

    @Test
    public void bottomTabsSwitchSectionsAndBackGoesOnThroughTheInterstitialPath() {
        // The interstitial path is on, but no ad is ever loaded, so every step must go on without
        // one.
        prefs("google_ad_show", "1");
        _MultiStart_ActI screen = scores();
        // Tabs and sections are parallel arrays: clicking tabs[i] must show sections[i], and
        // ll_matches comes last to return to the first section.
        int[] tabs = {R.id.ll_upcoming, R.id.ll_results, R.id.ll_matches_new, R.id.ll_setting, R.id.ll_matches};
        Class<?>[] sections = {Upcoming_Fragment.class, Results_Fragment.class, SeriesMoreFragment.class, Setting_Fragment.class,
                Multiple_Match_Fragment.class};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(sections[i], shown(screen).getClass());
        }
        // The back button still finishes the screen after passing through the interstitial path.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());

        // The match screen is launched with the MatchId, MatchType, MatchT and Match extras a list
        // row would pass.
        _Start_ActI match = launch(_Start_ActI.class, new Intent(app, _Start_ActI.class).putExtra("MatchId", "1001")
                .putExtra("MatchType", "Live").putExtra("MatchT", "T20").putExtra("Match", "India 120/3"));
        int[] matchTabs = {R.id.navigation_playing11, R.id.navigation_odds, R.id.navigation_stats, R.id.navigation_home};
        Class<?>[] pages = {B_XVPlaying_Fragment.class, MatchOdds_Fragment.class, B_State_Match_Fragment.class, Line_Live_Fragment.class};
        for (int i = 0; i < matchTabs.length; i++) {
            match.findViewById(matchTabs[i]).performClick();
            settle();
            assertEquals(pages[i], shown(match).getClass());
        }
        // Back on the match screen finishes it rather than stepping back through the tabs.
        match.onBackPressed();
        assertTrue(match.isFinishing());
    }

    @Test
    public void everyInterstitialPathGoesOnWithNothingFilled() {
        // Each pass turns exactly one network's flag on and the other off, so each interstitial
        // path is tested on its own.
        for (String network : new String[] {"google_ad_show", "fb_ad_show"}) {
            prefs("google_ad_show", "0", "fb_ad_show", "0", network, "1");
            StartActivity menu = launch(StartActivity.class);
            GoogleInterstitialAds.getInstance().load_ad(menu, "unit", "1"); // as the splash does: no fill
            Meta_Ads.getInstance().load_meta_interstitial(menu, "unit");
            settle();
            for (int i = 0; i < 4; i++) { // more calls than click_count
                menu.findViewById(R.id.record).performClick();
                // Every click must still reach rankings even though neither network ever fills an
                // ad.
                next(RankingActivity.class);
            }
            // Back on the menu finishes it through the same path with no ad shown.
            menu.onBackPressed();
            assertTrue(menu.isFinishing());
        }
    }

    /** An interstitial that has loaded; it records where it was shown. */
    static class LoadedInterstitial extends InterstitialAd {
        /**
         * Kept so the test can fire the dismiss callback itself once the ad has been shown.
         */
        FullScreenContentCallback callback;
        /**
         * Counts show calls, so the test can tell whether the manager showed this ad and how
         * often.
         */
        int shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    @Test
    public void aLoadedInterstitialShowsOnceClickCountCallsHavePassedAndTheCallbackRunsWhenItCloses() {
        GoogleInterstitialAds ads = GoogleInterstitialAds.getInstance();
        try {
            // With increment at 2 and passed at 0, the test expects two calls to go straight on
            // and the third to show the ad.
            MyHelper.increment = 2;
            prefs("google_ad_show", "1");
            StartActivity menu = launch(StartActivity.class);
            LoadedInterstitial ad = new LoadedInterstitial();
            // The recorded ad goes into the manager's private field, so the manager treats it as
            // loaded.
            ReflectionHelpers.setField(ads, "interstitialAd", ad);
            ReflectionHelpers.setField(ads, "passed", 0);
            for (int i = 0; i < 2; i++) { // two calls pass without an ad
                menu.findViewById(R.id.record).performClick();
                next(RankingActivity.class);
            }
            menu.findViewById(R.id.record).performClick(); // the third shows it, and waits
            assertEquals(1, ad.shown);
            // While the ad is showing, nothing has started yet: the navigation waits for the ad to
            // close.
            noneStarted();
            // Closing the ad runs the waiting navigation to rankings.
            ad.callback.onAdDismissedFullScreenContent();
            next(RankingActivity.class);
            shadowMainLooper().idle(); // the reload finds no fill
            menu.findViewById(R.id.record).performClick();
            next(RankingActivity.class);
            // The count stays at 1, so the dismissed ad is not shown a second time.
            assertEquals(1, ad.shown);
        } finally {
            // The singleton is cleared so later tests get a manager without this ad or its
            // counter.
            ReflectionHelpers.setStaticField(GoogleInterstitialAds.class, "instance", null);
        }
    }

    /** An app-open ad that has loaded; it records where it was shown. */
    static class LoadedAppOpenAd extends AppOpenAd {
        FullScreenContentCallback callback;
        /**
         * The activity the ad was shown on, or null if show was never called.
         */
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        // ProcessLifecycleOwner stays INITIALIZED until its initializer runs, and setting up the
        // provider only when it is still INITIALIZED keeps a later test from running it again.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // A device starts the manifest's androidx.startup provider with the app; this host
            // does not start providers by itself.
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent(app, MainActivity.class));
        LoadedAppOpenAd ad = new LoadedAppOpenAd();
        // The recorded ad goes into the app-open manager's private field, so the manager treats it
        // as loaded.
        ReflectionHelpers.setField(My_Application.appOpenAdManager, "appOpenAd", ad);
        main.pause().stop();
        shadowMainLooper().idleFor(Duration.ofSeconds(1)); // the process counts as stopped after 700 ms
        // Moving to the background must not show the ad.
        assertNull(ad.shownOn);
        main.restart().resume();
        // Returning to the foreground shows the ad on the resumed activity.
        assertSame(main.get(), ad.shownOn);
        ad.callback.onAdDismissedFullScreenContent();
        // Closing the ad clears appOpenAd, so the same ad is not shown again.
        assertNull(ReflectionHelpers.getField(My_Application.appOpenAdManager, "appOpenAd"));
        // The activity stays open after the ad closes.
        assertFalse(main.get().isFinishing());
        main.pause().stop(); // leave the process lifecycle stopped for the next tests
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
    }
}
