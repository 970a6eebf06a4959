/*
 * Runs the launch screen. It checks for a network connection and offers a retry button when there
 * is none. It then reads the livecricket_4 node from Firebase Realtime Database once and copies
 * its known child keys into the ads_shared_preferences file. From those settings it may start
 * loading an interstitial from one of two ad classes and an app-open ad. After a fixed delay it
 * asks the shared app-open manager to show its ad, and inside that callback it opens Info1Activity
 * or MainActivity and finishes itself; a failed read skips the copy and ad loading but reaches the
 * same delayed step.
 */
package fast.livecricketscores.hdstream.sports.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import fast.livecricketscores.hdstream.sports.My_Application;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.activity.Info1Activity;
import fast.livecricketscores.hdstream.sports.activity.MainActivity;
import fast.livecricketscores.hdstream.sports.databinding.ActivitySplashBinding;

/**
 * The get_ accessors called below are inherited, not declared here; the values they return drive
 * both the ad choice and the navigation target.
 */
public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Set in onCreate before StartConnection runs; the loading animation and retry button are
     * reached through it.
     */
    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays
        // while the splash is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // setContentView both installs activity_splash as the content and returns its
        // ActivitySplashBinding, so no findViewById lookups are needed.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_splash);
        StartConnection();

    }
    /**
     * Checks connectivity and either starts the database read or shows the retry button; each
     * retry tap calls this method again, so the cycle repeats until a connection is found.
     */
    private void StartConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() is null when no network is active, and the || short-circuits so
        // isConnected() is only called on a non-null result; both cases count as offline.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            // Swaps the loading animation for the retry button so the offline state has something
            // to tap.
            binding.loading.setVisibility(View.GONE);
            binding.retry.setVisibility(View.VISIBLE);
            // The listener is set again on every offline pass and replaces the previous one, so
            // one tap triggers one re-check after restoring the loading state.
            binding.retry.setOnClickListener(view -> {
                binding.retry.setVisibility(View.GONE);
                binding.loading.setVisibility(View.VISIBLE);
                StartConnection();
            });
        } else {
            get_set_ids();
        }
    }

    /**
     * Reads the configuration node once, copies each recognised child into ads_shared_preferences,
     * picks which ads to preload and continues to StartAds; a cancelled read only logs and
     * continues to StartAds.
     */
    private void get_set_ids() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference("livecricket_4");
        // A single-value listener is removed after its first answer, so the ad loading and
        // StartAds() run once per splash, not again on later changes to the node.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // All writes go through this one editor and are committed together by apply()
                // after the loop.
                SharedPreferences sharedPreferences = getSharedPreferences("ads_shared_preferences", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Every child is tested against each name, so the order of children does not
                // matter; unknown keys are ignored and a null value is skipped, leaving any
                // earlier stored value in place.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    if (dataSnapshot.getKey() != null) {
                        // getValue() can return a String, Long, Boolean or Map, and toString()
                        // stores any of them as text, so a numeric 1 in the database is saved as
                        // "1" and matches the equals("1") checks below.
                        if (dataSnapshot.getKey().equals("more_apps_id") && (dataSnapshot.getValue() != null)) {
                            Log.e(TAG, "onDataChange: " + dataSnapshot.getValue());
                            edit.putString("more_apps_id", dataSnapshot.getValue().toString());
                        }
                        // The database key more_apps is stored under the name apps_show, not under
                        // its own name.
                        if (dataSnapshot.getKey().equals("more_apps") && (dataSnapshot.getValue() != null)) {
                            edit.putString("apps_show", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("adsshoow") && (dataSnapshot.getValue() != null)) {
                            edit.putString("adsshoow", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("google_ad_show") && (dataSnapshot.getValue() != null)) {
                            edit.putString("google_ad_show", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("fb_ad_show") && (dataSnapshot.getValue() != null)) {
                            edit.putString("fb_ad_show", dataSnapshot.getValue().toString());
                        }
                        // The g-prefixed keys are renamed on the way in: gbanner, gnative, gfull1,
                        // gopen and grewarded become admob_banner, admob_native,
                        // admob_interstitial, admob_open and admob_rewarded.
                        if (dataSnapshot.getKey().equals("gbanner") && (dataSnapshot.getValue() != null)) {
                            edit.putString("admob_banner", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("gnative") && (dataSnapshot.getValue() != null)) {
                            edit.putString("admob_native", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("gfull1") && (dataSnapshot.getValue() != null)) {
                            edit.putString("admob_interstitial", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("gopen") && (dataSnapshot.getValue() != null)) {
                            edit.putString("admob_open", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("grewarded") && (dataSnapshot.getValue() != null)) {
                            edit.putString("admob_rewarded", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("fbbanner") && (dataSnapshot.getValue() != null)) {
                            edit.putString("fbbanner", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("fbinterstitial") && (dataSnapshot.getValue() != null)) {
                            edit.putString("fbinterstitial", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("fbnative") && (dataSnapshot.getValue() != null)) {
                            edit.putString("fbnative", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("one_signal_app_id") && (dataSnapshot.getValue() != null)) {
                            edit.putString("one_signal_app_id", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("privacy") && (dataSnapshot.getValue() != null)) {
                            edit.putString("privacy", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("updateshow") && (dataSnapshot.getValue() != null)) {
                            edit.putString("updateshow", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("updatelink") && (dataSnapshot.getValue() != null)) {
                            edit.putString("updatelink", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("updatebanner") && (dataSnapshot.getValue() != null)) {
                            edit.putString("updatebanner", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("game_show") && (dataSnapshot.getValue() != null)) {
                            edit.putString("game_show", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("game_url") && (dataSnapshot.getValue() != null)) {
                            edit.putString("game_url", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("game_quiz_url") && (dataSnapshot.getValue() != null)) {
                            edit.putString("game_quiz_url", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("game_quiz_show") && (dataSnapshot.getValue() != null)) {
                            edit.putString("game_quiz_show", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("btn_color") && (dataSnapshot.getValue() != null)) {
                            edit.putString("btn_color", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("btn_txt_color") && (dataSnapshot.getValue() != null)) {
                            edit.putString("btn_txt_color", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("ad_bg_color") && (dataSnapshot.getValue() != null)) {
                            edit.putString("ad_bg_color", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("ad_bg_text_color") && (dataSnapshot.getValue() != null)) {
                            edit.putString("ad_bg_text_color", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("click_count") && (dataSnapshot.getValue() != null)) {
                            edit.putString("click_count", dataSnapshot.getValue().toString());
                        }
                        if (dataSnapshot.getKey().equals("extra_screen") && (dataSnapshot.getValue() != null)) {
                            edit.putString("extra_screen", dataSnapshot.getValue().toString());
                        }
                    }
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so reads of this file right after see the values just copied.
                edit.apply();
                // These locals feed only the log lines below; the ad branch calls the accessors
                // again.
                String ad_show = get_adsshoow();
                String google_ad_show = get_google_ad_show();
                String admob_banner = get_admob_banner();
                String admob_native = get_admob_native();
                String admob_interstitial = get_admob_interstitial();
                String admob_open = get_admob_open();
                String admob_rewarded = get_admob_rewarded();
                String fb_ad_show = get_fb_ad_show();
                String fbbanner = get_fbbanner();
                String fbnative = get_fbnative();
                String fbinterstitial = get_fbinterstitial();
                String apps_show = get_apps_show();
                String more_apps = get_more_apps();
                String one_signal_app_id = get_one_signal_app_id();
                String privacy = get_privacy();
                String updateshow = get_updateshow();
                String updatelink = get_updatelink();
                String updatebanner = get_updatebanner();
                Log.e(TAG, "onDataChange: ad_show " + ad_show);
                Log.e(TAG, "onDataChange: google_ad_show " + google_ad_show);
                Log.e(TAG, "onDataChange: admob_banner " + admob_banner);
                Log.e(TAG, "onDataChange: admob_native " + admob_native);
                Log.e(TAG, "onDataChange: admob_interstitial " + admob_interstitial);
                Log.e(TAG, "onDataChange: admob_open " + admob_open);
                Log.e(TAG, "onDataChange: admob_rewarded " + admob_rewarded);
                Log.e(TAG, "onDataChange: fb_ad_show " + fb_ad_show);
                Log.e(TAG, "onDataChange: fbbanner " + fbbanner);
                Log.e(TAG, "onDataChange: fbnative " + fbnative);
                Log.e(TAG, "onDataChange: fbinterstitial " + fbinterstitial);
                Log.e(TAG, "onDataChange: apps_show " + apps_show);
                Log.e(TAG, "onDataChange: more_apps " + more_apps);
                Log.e(TAG, "onDataChange: one_signal_app_id " + one_signal_app_id);
                Log.e(TAG, "onDataChange: privacy " + privacy);
                Log.e(TAG, "onDataChange: updateshow " + updateshow);
                Log.e(TAG, "onDataChange: updatelink " + updatelink);
                Log.e(TAG, "onDataChange: updatebanner " + updatebanner);
                Log.e(TAG, "onDataChange: updatebanner " + get_game_quiz_show());
                Log.e(TAG, "onDataChange: updatebanner " + get_game_url());
                // Ads are preloaded only when adsshoow is the string "1". GoogleInterstitialAds
                // wins when google_ad_show is "1"; Meta_Ads is used only when it is not and
                // fb_ad_show is "1". For example adsshoow "1", google_ad_show "0", fb_ad_show "1"
                // loads the Meta_Ads interstitial, plus the open ad if an id is set.
                if (get_adsshoow() != null && get_adsshoow().equals("1")) {
                    if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                        // Load Admob Interstitial Ad
                        if (get_admob_interstitial() != null)
                            GoogleInterstitialAds.getInstance().load_ad(SplashActivity.this, get_admob_interstitial(), get_google_ad_show());
                    } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                        // Load FB Interstitial Ad
                        if (get_fbinterstitial() != null)
                            Meta_Ads.getInstance().load_meta_interstitial(SplashActivity.this, get_fbinterstitial());
                    }
                    //Load Admob Open Ad
                    if (get_admob_open() != null) {
                        // The id is stored on the static field before the manager is created and
                        // loadAd is called; this step runs whichever interstitial class was chosen
                        // above.
                        My_Application.AppOpenAdManager.AD_UNIT_ID = get_admob_open();
                        // A fresh manager replaces any earlier one in the static
                        // My_Application.appOpenAdManager field, which GoNext later uses to show
                        // the ad.
                        My_Application.appOpenAdManager = new My_Application.AppOpenAdManager();
                        My_Application.appOpenAdManager.loadAd(SplashActivity.this);
                    }
                }
                // Reached whether or not ads were enabled, so every successful read continues to
                // navigation.
                StartAds();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Nothing is written to preferences on this path, so the file keeps whatever an
                // earlier successful read stored.
                Log.e(TAG, "onCancelled: " + databaseError.getMessage() + " getDetails: " + databaseError.getDetails() + " getCode: " + databaseError.getCode());
                StartAds();
            }
        });
    }

    /**
     * Only forwards to GoNext; both outcomes of the database read arrive here.
     */
    private void StartAds() {
        GoNext();
    }

    /**
     * Waits 3500 ms, then hands a callback to showAdIfAvailable; the activity switch happens
     * inside that callback, so navigation waits on the manager calling it.
     */
    private void GoNext() {

        // new Handler() with no argument posts to the looper of the calling thread; the delay
        // counts from when the loads were started, not from when they finish.
        new Handler().postDelayed(() -> My_Application.appOpenAdManager.showAdIfAvailable(SplashActivity.this, () -> {
            // click_count is parsed into the shared MyHelper.increment before leaving the splash;
            // it must be a decimal integer string, for example "3" gives 3.
            MyHelper.increment = Integer.parseInt(get_click_count());
            // extra_screen equal to "1" sends the user to Info1Activity first; any other value, or
            // none, goes straight to MainActivity.
            if (get_extra_screen() != null && get_extra_screen().equals("1")) {
                startActivity(new Intent(SplashActivity.this, Info1Activity.class));
                // finish() removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }), 3500);

    }

    /**
     * Left empty so Back is ignored while the splash waits for its delayed navigation.
     */
    @Override
    public void onBackPressed() {
    }
}
