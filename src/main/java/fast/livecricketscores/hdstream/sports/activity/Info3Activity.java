/*
 * Builds the third screen, reached from Info2Activity. Ten options all lead to Info4Activity
 * through IntentClass, which first shows the flagged network's interstitial. Quiz and game images,
 * with their container, appear only when the quiz flag is "1" and a quiz URL exists. The quiz
 * images open the quiz URL and the game image opens the game URL, each in a Custom Tab. A native
 * ad loads by the same flag rules as the earlier screens. A back press waits for an interstitial
 * before the default back handling runs.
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

public class Info3Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info3);
        ImageView quiz_1 = findViewById(R.id.quiz_1);
        ImageView game = findViewById(R.id.game);
        ImageView quiz_2 = findViewById(R.id.quiz_2);
        LinearLayout game_lay = findViewById(R.id.game_lay);

        // All four views are shown or hidden together. The deciding condition looks only at the
        // quiz flag and the quiz URL, never at the game URL.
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

        // The quiz URL is read at tap time rather than cached from onCreate.
        quiz_1.setOnClickListener(v -> {
            String url = get_game_quiz_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info3Activity.this, Uri.parse(url));
        });

        quiz_2.setOnClickListener(v -> {
            String url = get_game_quiz_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info3Activity.this, Uri.parse(url));
        });

        // The game image uses get_game_url, a different getter from the quiz images, so it can
        // open a different page.
        game.setOnClickListener(v -> {
            String url = get_game_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info3Activity.this, Uri.parse(url));
        });

        // The master ads flag is checked first; then Google wins over Meta whenever both flags are
        // "1".
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(Info3Activity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    Meta_Ads.getInstance().LoadMetaNative(Info3Activity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }

        // The ten options are not told apart: no selection is stored, and each one calls
        // IntentClass.
        findViewById(R.id.c_1).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_2).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_3).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_4).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_5).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_6).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_7).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_8).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_9).setOnClickListener(v -> IntentClass());
        findViewById(R.id.c_10).setOnClickListener(v -> IntentClass());

    }

    /**
     * Google's interstitial is tried first, then Meta's, else there is no ad. Info4Activity starts
     * from the ad callback, and this screen stays on the back stack.
     */
    void IntentClass() {
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(Info3Activity.this, () -> {
                startActivity(new Intent(Info3Activity.this, Info4Activity.class));
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(Info3Activity.this, () -> {
                startActivity(new Intent(Info3Activity.this, Info4Activity.class));
            });
        } else {
            startActivity(new Intent(Info3Activity.this, Info4Activity.class));
        }
    }

    /**
     * The default back handling, which returns to Info2Activity, is run only from the interstitial
     * callback when a network flag is "1"; otherwise it runs at once.
     */
    @Override
    public void onBackPressed() {
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(Info3Activity.this, () -> {
                Info3Activity.super.onBackPressed();
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(Info3Activity.this, () -> {
                Info3Activity.super.onBackPressed();
            });
        } else {
            super.onBackPressed();
        }
    }
}
