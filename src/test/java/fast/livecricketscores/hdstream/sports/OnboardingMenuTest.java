/*
 * Drives the onboarding screens, the home screen and the start menu by clicking their views, then
 * checks the screen or outgoing intent each click produces. Each test stores its preference values
 * with prefs before launching the activity under test, so flags such as the ad switch, the privacy
 * link or the push id are already there when the screen reads them. Each click that leaves a
 * screen is paired with a follow, next or started call that checks the intent it started, and that
 * call comes before the next click.
 */
package fast.livecricketscores.hdstream.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import fast.livecricketscores.hdstream.sports.activity.Info1Activity;
import fast.livecricketscores.hdstream.sports.activity.Info2Activity;
import fast.livecricketscores.hdstream.sports.activity.Info3Activity;
import fast.livecricketscores.hdstream.sports.activity.Info4Activity;
import fast.livecricketscores.hdstream.sports.activity.MainActivity;
import fast.livecricketscores.hdstream.sports.activity.StartActivity;
import fast.livecricketscores.hdstream.sports.ads.WebViewActivity;

/** Jobs 2 to 4: onboarding, home, menu. */
public class OnboardingMenuTest extends AppHost {

    @Test
    public void onboardingChainReachesMain() {
        prefs("google_ad_show", "1"); // each step goes through the interstitial path
        Info1Activity info1 = launch(Info1Activity.class);
        // Back on the first onboarding screen opens an exit dialog instead of closing; continue
        // must dismiss the dialog and leave the activity running.
        info1.onBackPressed();
        Dialog exit = shownDialog();
        exit.findViewById(R.id.continuee).performClick();
        assertFalse(exit.isShowing());
        assertFalse(info1.isFinishing());

        // Start, one language row and one country row each lead one screen further; the test makes
        // one choice on each screen to reach the last step.
        info1.findViewById(R.id.start).performClick();
        follow(Info2Activity.class).findViewById(R.id.lang4).performClick();
        follow(Info3Activity.class).findViewById(R.id.c_7).performClick();
        Info4Activity info4 = follow(Info4Activity.class);
        View continueButton = info4.findViewById(R.id.continue1);
        // The continue button stays gone until a gender image is picked, so the selection must
        // come before the click.
        assertEquals(View.GONE, continueButton.getVisibility());
        info4.findViewById(R.id.img_female).performClick();
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        continueButton.performClick();
        follow(MainActivity.class);
    }

    @Test
    public void homeRatesSharesShowsPrivacyStartsMenuAndAsksBeforeExit() {
        // The privacy link is read from preferences, so it is stored before MainActivity is
        // launched and is then expected as the URL the WebView loads.
        prefs("privacy", "https://policy.example/privacy");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.img_rate).performClick();
        // Rate opens the store listing through a market URI built from this app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
        main.findViewById(R.id.img_share).performClick();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked: the store details path for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        main.findViewById(R.id.img_privacy).performClick();
        assertEquals("https://policy.example/privacy", loadedUrl(follow(WebViewActivity.class)));
        main.findViewById(R.id.start).performClick();
        next(StartActivity.class);

        // Back asks before leaving: the activity keeps running until the dialog's exit button is
        // clicked.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        shownDialog().findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuSectionsOpenTheirListsAndRecordOpensRankings() {
        // The push id stored here is read when the menu starts and handed to the OneSignal SDK,
        // whose static appId field the test reads by reflection.
        prefs("google_ad_show", "1", "one_signal_app_id", "push-app-id");
        StartActivity menu = launch(StartActivity.class);
        assertEquals("push-app-id", ReflectionHelpers.getStaticField(com.onesignal.OneSignal.class, "appId"));
        // The two arrays are parallel: the button at index i must start _MultiStart_ActI with the
        // type extra at the same index, so a new section needs an entry in both.
        int[] buttons = {R.id.score, R.id.series, R.id.upcoming, R.id.result};
        String[] types = {"score", "series", "upcoming", "result"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(types[i], next(_MultiStart_ActI.class).getStringExtra("type"));
        }
        // Record opens the rankings screen directly rather than a _MultiStart_ActI list.
        menu.findViewById(R.id.record).performClick();
        next(RankingActivity.class);
        menu.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
    }
}
