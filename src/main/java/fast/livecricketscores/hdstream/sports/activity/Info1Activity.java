/*
 * Builds the first screen, which leads forward to Info2Activity. Flags from the inherited
 * BaseActivity getters decide three things: whether a game/quiz link appears, whether a
 * timer-driven banner carousel appears, and which native ad network, if any, fills its
 * placeholder. Moving forward goes through the flagged network's interstitial, and the next screen
 * starts in that ad's completion callback. A back press shows a non-cancelable exit dialog instead
 * of finishing. onDestroy cancels the carousel timer that onCreate may have started.
 */
package fast.livecricketscores.hdstream.sports.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.ViewPager;

import fast.livecricketscores.hdstream.sports.Adapter.ViewpagerAdapter;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.ads.BaseActivity;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;
import fast.livecricketscores.hdstream.sports.ads.MyHelper;
import fast.livecricketscores.hdstream.sports.ads.WebViewActivity;
import fast.livecricketscores.hdstream.sports.model.Uploadmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Info1Activity extends BaseActivity {

    /**
     * Stays null unless the carousel was set up, which is why onDestroy checks it before
     * cancelling.
     */
    Timer timer;
    /**
     * Index of the page the carousel moves to next; it is read and advanced only inside the
     * Runnable posted to the main thread.
     */
    int currentPage = 0;
    List<Uploadmodel> uploadmodel = new ArrayList<>();
    /**
     * With these two values the first carousel tick runs after 0.5 s, and later ticks follow every
     * 1 s.
     */
    final long DELAY_MS = 500; //delay in milliseconds before task is to be executed
    final long PERIOD_MS = 1000; //time in milliseconds between successive task executions.
    /**
     * A new Dialog is assigned on each back press; the button listeners close over this field.
     */
    private Dialog exit_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info1);
        ViewPager viewpager = findViewById(R.id.viewpager);
        ImageView game = findViewById(R.id.game);
        // The null checks run before equals, so a missing flag hides the icon rather than
        // throwing; only the exact string "1" plus a non-null URL shows it.
        if (get_game_quiz_show() != null && get_game_quiz_show().equals("1")) {
            if (get_game_quiz_url() != null) {
                game.setVisibility(View.VISIBLE);
            } else {
                game.setVisibility(View.GONE);
            }
        } else {
            game.setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is hidden, and the URL is read at tap time
        // rather than cached from onCreate.
        game.setOnClickListener(v -> {
            String url = get_game_quiz_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info1Activity.this, Uri.parse(url));
        });

        // Google takes precedence: if its flag is "1", Meta is never tried, even when the AdMob
        // native id is null and no ad loads.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(Info1Activity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    Meta_Ads.getInstance().LoadMetaNative(Info1Activity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }

        // Uses the same condition as the game icon, so the carousel and the icon always appear or
        // disappear together.
        if (get_game_quiz_show() != null && get_game_quiz_show().equals("1")) {
            if (get_game_quiz_url() != null) {
                viewpager.setVisibility(View.VISIBLE);

                // Five banners; the list size is what the wraparound check in Update compares
                // against.
                uploadmodel.add(new Uploadmodel(R.drawable.banner_1));
                uploadmodel.add(new Uploadmodel(R.drawable.banner_2));
                uploadmodel.add(new Uploadmodel(R.drawable.banner_3));
                uploadmodel.add(new Uploadmodel(R.drawable.banner_4));
                uploadmodel.add(new Uploadmodel(R.drawable.banner_5));

                viewpager.setAdapter(new ViewpagerAdapter(Info1Activity.this, uploadmodel, 1));


                // Created on the main thread in onCreate, so Update runs on the UI thread; the
                // Timer's own thread only posts to it and never touches the ViewPager.
                final Handler handler = new Handler();
                final Runnable Update = new Runnable() {
                    public void run() {
                        // Trace with 5 banners: ticks show pages 0,1,2,3,4; then currentPage is 5,
                        // resets to 0, and the cycle repeats. The first tick selects page 0, which
                        // is already showing, so the first visible slide happens at 1.5 s.
                        if (currentPage == uploadmodel.size()) {
                            currentPage = 0;
                        }
                        viewpager.setCurrentItem(currentPage++, true);
                    }
                };

                // Timer runs its task on a background thread that keeps firing until cancel() is
                // called in onDestroy.
                timer = new Timer(); // This will create a new Thread
                timer.schedule(new TimerTask() { // task to be scheduled
                    @Override
                    public void run() {
                        handler.post(Update);
                    }
                }, DELAY_MS, PERIOD_MS);
            } else {
                viewpager.setVisibility(View.GONE);
            }
        } else {
            viewpager.setVisibility(View.GONE);
        }

        // Info2Activity starts only when the ad helper invokes the callback. This activity is not
        // finished, so backing out of Info2 returns here.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                    GoogleInterstitialAds.getInstance().showInterstitial(Info1Activity.this, () -> {
                        startActivity(new Intent(Info1Activity.this, Info2Activity.class));
                    });
                } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(Info1Activity.this, () -> {
                        startActivity(new Intent(Info1Activity.this, Info2Activity.class));
                    });
                } else {
                    startActivity(new Intent(Info1Activity.this, Info2Activity.class));
                }
            }
        });

        findViewById(R.id.img_rate).setOnClickListener(v -> MyHelper.RateApp(Info1Activity.this));
        findViewById(R.id.img_share).setOnClickListener(v -> MyHelper.ShareApp(Info1Activity.this));
        // Opens the privacy page with no extras, so WebViewActivity must decide on its own what to
        // load.
        findViewById(R.id.img_privacy).setOnClickListener(v -> {
            startActivity(new Intent(Info1Activity.this, WebViewActivity.class));
        });

    }

    /**
     * Stops the carousel's timer, whose thread would otherwise outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * super is not called, so back never finishes this screen directly; only the dialog's exit
     * button leaves.
     */
    @Override
    public void onBackPressed() {
        Exit_Dialog();
    }

    void Exit_Dialog() {
        exit_dialog = new Dialog(this);
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exit_dialog.setContentView(R.layout.exit_dg);

        // Same network precedence as in onCreate, but the placeholders are looked up in the
        // dialog's layout, not in the activity's.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(this, exit_dialog.findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    Meta_Ads.getInstance().LoadMetaNative(this, exit_dialog.findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }

        ImageView continuee = exit_dialog.findViewById(R.id.continuee);
        ImageView exit = exit_dialog.findViewById(R.id.exit);

        continuee.setOnClickListener(v -> exit_dialog.dismiss());
        exit.setOnClickListener(v -> {
            exit_dialog.dismiss();
            // finishAffinity closes this activity together with the activities below it in the
            // task that share its affinity, not just the dialog's host.
            finishAffinity();
        });
        exit_dialog.setCanceledOnTouchOutside(false);
        // With both cancel options off, neither the back key nor an outside touch closes the
        // dialog; only continuee or exit can.
        exit_dialog.setCancelable(false);
        exit_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        exit_dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exit_dialog.show();
    }

}
