/*
 * Builds the second screen, reached from Info1Activity. Six language options all lead to
 * Info3Activity through IntentClass, which first shows the flagged network's interstitial. Two
 * quiz images and a game image, with their container, appear only when the quiz flag is "1" and a
 * quiz URL exists. The quiz images open the quiz URL in a Custom Tab. A native ad is loaded by the
 * same flag rules as Info1. A back press also waits for an interstitial before the default back
 * handling runs.
 */
package fast.livecricketscores.hdstream.sports.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.ads.BaseActivity;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

public class Info2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info2);
        ImageView quiz_1 = findViewById(R.id.quiz_1);
        ImageView game = findViewById(R.id.game);
        ImageView quiz_2 = findViewById(R.id.quiz_2);
        LinearLayout game_lay = findViewById(R.id.game_lay);

        // All four views share one condition, so the game image is hidden whenever the quiz URL is
        // missing, even if a game URL exists.
        if (get_game_quiz_show() != null && get_game_quiz_show().equals("1")) {
            if (get_game_quiz_url() != null) {
                quiz_1.setVisibility(View.VISIBLE);
                game.setVisibility(View.VISIBLE);
                quiz_2.setVisibility(View.VISIBLE);
                game_lay.setVisibility(View.VISIBLE);
            } else {
                quiz_1.setVisibility(View.GONE);
                game.setVisibility(View.GONE);
                quiz_2.setVisibility(View.GONE);
                game_lay.setVisibility(View.GONE);
            }
        } else {
            game.setVisibility(View.GONE);
            quiz_1.setVisibility(View.GONE);
            quiz_2.setVisibility(View.GONE);
            game_lay.setVisibility(View.GONE);
        }

        // Both quiz images read the URL at tap time, so a value changed after onCreate is picked
        // up.
        quiz_1.setOnClickListener(v -> {
            String url = get_game_quiz_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info2Activity.this, Uri.parse(url));
        });
        quiz_2.setOnClickListener(v -> {
            String url = get_game_quiz_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info2Activity.this, Uri.parse(url));
        });

        // The game image opens the URL from get_game_url, not the quiz URL; with none, a tap does
        // nothing.
        game.setOnClickListener(v -> {
            String url = get_game_url();
            if (url != null) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(Info2Activity.this, Uri.parse(url));
            }
        });

        // If Google's flag is "1", Meta is skipped, even when the AdMob native id is null.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(Info2Activity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    Meta_Ads.getInstance().LoadMetaNative(Info2Activity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }

        // All six options behave the same: none of them records which one was tapped, and each
        // simply calls IntentClass.
        findViewById(R.id.lang1).setOnClickListener(v -> IntentClass());
        findViewById(R.id.lang2).setOnClickListener(v -> IntentClass());
        findViewById(R.id.lang3).setOnClickListener(v -> IntentClass());
        findViewById(R.id.lang4).setOnClickListener(v -> IntentClass());
        findViewById(R.id.lang5).setOnClickListener(v -> IntentClass());
        findViewById(R.id.lang6).setOnClickListener(v -> IntentClass());
    }

    /**
     * Chooses the network in a fixed order (Google, then Meta, then none) and starts Info3Activity
     * from the ad callback. With neither flag "1", it starts Info3Activity at once. This screen
     * stays on the back stack.
     */
    void IntentClass() {
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(Info2Activity.this, () -> {
                startActivity(new Intent(Info2Activity.this, Info3Activity.class));
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(Info2Activity.this, () -> {
                startActivity(new Intent(Info2Activity.this, Info3Activity.class));
            });
        } else {
            startActivity(new Intent(Info2Activity.this, Info3Activity.class));
        }
    }

    /**
     * Defers the default back handling, which returns to Info1Activity, until the interstitial's
     * callback; the qualified super call reaches Activity's handler from inside the lambda.
     */
    @Override
    public void onBackPressed() {
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(Info2Activity.this, () -> {
                Info2Activity.super.onBackPressed();
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(Info2Activity.this, () -> {
                Info2Activity.super.onBackPressed();
            });
        } else {
            super.onBackPressed();
        }
    }
}
