package fast.livecricketscores.hdstream.sports.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Google (AdMob) ads: one interstitial kept loaded, native ads and banners. The interstitial
 * callback runs on every path, so the screen change it carries always happens.
 */
public class GoogleInterstitialAds {
    private static final String TAG = "GoogleInterstitialAds";
    private static GoogleInterstitialAds instance;
    private InterstitialAd interstitialAd;
    private String unitId;
    /**
     * showInterstitial calls since the last shown interstitial.
     */
    private int passed;

    public static GoogleInterstitialAds getInstance() {
        if (instance == null) {
            instance = new GoogleInterstitialAds();
        }
        return instance;
    }

    /**
     * Loads the interstitial when the Google flag is "1". A failed load leaves none loaded.
     */
    public void load_ad(Activity activity, String unitId, String flag) {
        if ("1".equals(flag)) {
            this.unitId = unitId;
            load(activity);
        }
    }

    private void load(Activity activity) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e(TAG, "onAdFailedToLoad: " + error.getMessage());
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the loaded interstitial once MyHelper.increment calls have passed since the last one,
     * and runs the callback when it closes or fails to show; otherwise runs it at once. A shown
     * interstitial is used up, so the next one is loaded.
     */
    public void showInterstitial(Activity activity, MyHelper.AdCallback callback) {
        if (interstitialAd == null || passed < MyHelper.increment) {
            passed++;
            callback.onAdClose();
            return;
        }
        passed = 0;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                load(activity);
                callback.onAdClose();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                Log.e(TAG, "onAdFailedToShowFullScreenContent: " + error.getMessage());
                load(activity);
                callback.onAdClose();
            }
        });
        interstitialAd.show(activity);
        interstitialAd = null;
    }

    /**
     * Puts a native ad into the frame once one loads; with no fill the frame stays empty.
     */
    public static void set_Native_Ad(Activity activity, FrameLayout frameLayout, String unitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, unitId)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    adView.setNativeAd(nativeAd);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e(TAG, "native onAdFailedToLoad: " + error.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void loadBanner(Activity activity, ViewGroup container, String unitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        adView.setAdSize(AdSize.BANNER);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
