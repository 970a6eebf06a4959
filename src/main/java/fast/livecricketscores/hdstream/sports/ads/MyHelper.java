package fast.livecricketscores.hdstream.sports.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad pacing and the rate, share and privacy actions the screens share.
 */
public class MyHelper {

    /**
     * How many showInterstitial calls pass between two shown interstitials. SplashActivity sets it
     * from "click_count".
     */
    public static int increment;

    /**
     * Where an interstitial call goes on: it runs once on every path, shown or not.
     */
    public interface AdCallback {
        void onAdClose();
    }

    /**
     * Opens the store listing, or its https page when no app takes the market link.
     */
    public static void RateApp(Activity activity) {
        String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void PrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, WebViewActivity.class));
    }
}
