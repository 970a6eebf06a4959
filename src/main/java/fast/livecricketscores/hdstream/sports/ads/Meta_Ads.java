package fast.livecricketscores.hdstream.sports.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Meta Audience Network ads, in the shape of GoogleInterstitialAds: one interstitial kept loaded,
 * native ads and banners. The interstitial callback runs on every path.
 */
public class Meta_Ads {
    private static final String TAG = "Meta_Ads";
    private static Meta_Ads instance;
    private InterstitialAd interstitialAd;
    private String unitId;
    /**
     * What runs when the shown interstitial closes or fails: the reload, then the caller's
     * callback. Null while none is showing.
     */
    private Runnable onClose;
    private int passed;

    public static Meta_Ads getInstance() {
        if (instance == null) {
            instance = new Meta_Ads();
        }
        return instance;
    }

    public void load_meta_interstitial(Activity activity, String unitId) {
        this.unitId = unitId;
        interstitialAd = new InterstitialAd(activity, unitId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                close();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "interstitial onError: " + adError.getErrorMessage());
                close();
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    private void close() {
        if (onClose != null) {
            Runnable run = onClose;
            onClose = null;
            run.run();
        }
    }

    /**
     * Shows the loaded interstitial once MyHelper.increment calls have passed since the last one;
     * otherwise runs the callback at once. A shown interstitial is reloaded when it closes, fails
     * or cannot show.
     */
    public void showInterstitial(Activity activity, MyHelper.AdCallback callback) {
        if (interstitialAd == null || !interstitialAd.isAdLoaded() || passed < MyHelper.increment) {
            passed++;
            callback.onAdClose();
            return;
        }
        passed = 0;
        onClose = () -> {
            load_meta_interstitial(activity, unitId);
            callback.onAdClose();
        };
        if (!interstitialAd.show()) {
            close();
        }
    }

    /**
     * Renders a native ad into the layout once one loads; with no fill the layout stays empty.
     */
    public static void LoadMetaNative(Activity activity, NativeAdLayout nativeAdLayout, String unitId) {
        NativeAd nativeAd = new NativeAd(activity, unitId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "native onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public void load_meta_banner(Activity activity, ViewGroup container, String unitId) {
        AdView adView = new AdView(activity, unitId, AdSize.BANNER_HEIGHT_50);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().build());
    }
}
