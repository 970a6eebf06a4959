/*
 * Application subclass that, at process start, initializes Firebase, the Google Mobile Ads SDK and
 * the Audience Network SDK, then builds one AppOpenAdManager held in a static field. It registers
 * itself for per-activity lifecycle callbacks and also as a process-lifecycle observer.
 * onActivityStarted remembers the last started activity, and each time the app comes to the
 * foreground, onMoveToForeground asks the manager to show an app-open ad on that activity. The
 * manager caches at most one loaded ad. After a show is skipped, dismissed or fails, it schedules
 * the next load after adReloadDelay milliseconds, a value read from preferences.
 */
package fast.livecricketscores.hdstream.sports;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.firebase.FirebaseApp;

import java.util.Date;
import java.util.Map;

public class My_Application extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Set in onCreate; getInstance returns null until onCreate has run.
     */
    private static My_Application _instance;
    private SharedPreferences _sharedPRefrences;
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Delay in milliseconds before an app-open ad is reloaded. It is read once in onCreate from
     * the "time" key and is 0 when the key is absent, so the reload is posted with no delay; a
     * stored 30000 delays each reload by 30 seconds.
     */
    private static long adReloadDelay;
    /**
     * Target activity for app-open ads; only onActivityStarted writes it.
     */
    private Activity currentActivity;


    public static My_Application getInstance() {
        My_Application applicationInstance;
        synchronized (My_Application.class) {
            applicationInstance = _instance;
        }
        return applicationInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        MultiDex.install(this);


        adReloadDelay = getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getLong("time", 0);

        FirebaseApp.initializeApp(this);
        // This registration comes before appOpenAdManager exists, and onActivityStarted
        // dereferences appOpenAdManager. That works because no activity is started until onCreate
        // has returned.
        registerActivityLifecycleCallbacks(this);
        _instance = this;
        _sharedPRefrences = getApplicationContext().getSharedPreferences(Utils.PREFRENCE, Context.MODE_PRIVATE);
        // Uncaught exceptions go on to the handler that was there before (on a device, the one
        // that reports the crash and ends the process).
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, ex);
            }
        });
        // Lifts every StrictMode thread check, so disk or network work on the main thread is not
        // flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Initialization completes asynchronously; the callback only logs each mediation adapter's
        // description and latency.
        MobileAds.initialize(this, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                if (status != null) {
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        AudienceNetworkAds.initialize(this);
        // Observes the process-wide ON_START event, which fires when the app as a whole moves to
        // the foreground, not on each switch between its activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Create the appOpenAdManager
        appOpenAdManager =  new AppOpenAdManager();
    }


    public SharedPreferences getPrefrences() {

        return _sharedPRefrences;
    }





    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {

        /**
         * Read each time loadAd runs; when it is null, no request is made.
         */
        public static String AD_UNIT_ID = "";
        private AppOpenAd appOpenAd = null;
        /**
         * Set while a request is in flight so that repeated loadAd calls are ignored; both load
         * callbacks clear it.
         */
        private boolean isLoadingAd = false;
        /**
         * True from the call to show() until the ad is dismissed or fails to show. While it is
         * set, further show calls return without calling their listener, and onActivityStarted
         * stops updating currentActivity.
         */
        private boolean isShowingAd = false;
        private long loadTime = 0;
        /**
         * Requests a portrait app-open ad unless one is already loading or held, so at most one ad
         * is cached at a time.
         */
        public void loadAd(Context context) {

            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            if (AD_UNIT_ID != null) {
                AppOpenAd.load(context, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.e("TAG", "open_ad onAdLoaded: ");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = new Date().getTime();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                    }

                });
            }
        }

        private boolean isAdAvailable() {
            return appOpenAd != null;
        }

        /**
         * Convenience overload that passes a listener which does nothing.
         */
        public void showAdIfAvailable(final Activity activity) {
            showAdIfAvailable(
                    activity,
                    () -> {
                    });
        }


        /**
         * Without a cached ad, the listener fires at once and a load is posted. Otherwise the ad
         * is shown and the listener fires only after dismissal or a show failure; each of those
         * paths clears the ad and posts a reload.
         */
        public void showAdIfAvailable(final Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {

            if (isShowingAd) {
                return;
            }
            Log.e("TAG", "showAdIfAvailable: " + isAdAvailable());
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                // The no-argument Handler posts the reload to the calling thread's looper, where
                // it runs after adReloadDelay ms.
                new Handler().postDelayed(() -> loadAd(activity), adReloadDelay);
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e("TAG", "onAdDismissedFullScreenContent: ");
                            // Clearing the reference makes isAdAvailable return false, so the next
                            // loadAd fetches a fresh ad.
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            new Handler().postDelayed(() -> loadAd(activity), adReloadDelay);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e("TAG", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            new Handler().postDelayed(() -> loadAd(activity), adReloadDelay);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.e("TAG", "onAdShowedFullScreenContent: ");
                        }
                    });
            // The flag is set before show() so that a foreground event arriving while the ad is
            // displayed does not start a second show.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    /**
     * Shows the ad on the activity most recently recorded by onActivityStarted.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // show the ad
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, activities started in the meantime (such as the ad's own
        // full-screen activity) are not recorded. The next show then targets the app's own
        // activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
