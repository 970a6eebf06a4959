/*
 * Builds the fourth screen, reached from Info3Activity. It offers a male/female choice, and the
 * continue button leads to MainActivity through the flagged network's interstitial. Tapping either
 * image swaps both images' pressed/unpressed drawables and makes continue visible. The choice
 * shows only in the drawables, since nothing else records it. Quiz and game views and a native ad
 * follow the same flag rules as the earlier screens. A back press waits for an interstitial before
 * the default back handling runs.
 */
package fast.livecricketscores.hdstream.sports.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.ads.BaseActivity;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

public class Info4Activity extends BaseActivity {
    /**
     * These are fields rather than locals because each image's listener changes both images and
     * the continue button.
     */
    ImageView male;
    ImageView female;
    Button continue1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info4);
        male = findViewById(R.id.img_male);
        female = findViewById(R.id.img_female);
        continue1 = findViewById(R.id.continue1);

        ImageView quiz_1 = findViewById(R.id.quiz_1);
        // Here the game view is a RelativeLayout, so a tap anywhere in that container opens the
        // game URL.
        RelativeLayout game = findViewById(R.id.game);
        ImageView quiz_2 = findViewById(R.id.quiz_2);
        LinearLayout game_lay = findViewById(R.id.game_lay);


        // The four views share one condition: the quiz flag must be exactly "1" and the quiz URL
        // must be non-null. The game URL plays no part in it.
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
        // Both quiz views read get_game_quiz_url when tapped, so they always open the same page.
        quiz_1.setOnClickListener(v -> {
            String url = get_game_quiz_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info4Activity.this, Uri.parse(url));
        });
        quiz_2.setOnClickListener(v -> {
            String url = get_game_quiz_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info4Activity.this, Uri.parse(url));
        });
        // Opens get_game_url, not the quiz URL, in a Custom Tab.
        game.setOnClickListener(v -> {
            String url = get_game_url();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info4Activity.this, Uri.parse(url));
        });

        // The same precedence as the other screens: with the master flag "1", Google's native ad
        // is used if its flag is "1", else Meta's.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(Info4Activity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    Meta_Ads.getInstance().LoadMetaNative(Info4Activity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }

        // Setting both drawables on each tap keeps exactly one image looking pressed; tapping the
        // same image again changes nothing.
        male.setOnClickListener(v -> {
            male.setImageResource(R.drawable.male_press);
            female.setImageResource(R.drawable.female_unpress);
            continue1.setVisibility(View.VISIBLE);
        });

        // The mirror of the male listener; either tap is enough to reveal continue1.
        female.setOnClickListener(v -> {
            male.setImageResource(R.drawable.male_unpress);
            female.setImageResource(R.drawable.female_press);
            continue1.setVisibility(View.VISIBLE);
        });


        // MainActivity starts from the ad callback, or at once when neither flag is "1". This
        // screen and the earlier Info screens stay on the back stack.
        continue1.setOnClickListener(v -> {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(Info4Activity.this, () -> {
                    startActivity(new Intent(Info4Activity.this, MainActivity.class));
                });
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(Info4Activity.this, () -> {
                    startActivity(new Intent(Info4Activity.this, MainActivity.class));
                });
            } else {
                startActivity(new Intent(Info4Activity.this, MainActivity.class));
            }
        });
    }

    /**
     * The default back handling, which returns to Info3Activity, runs inside the interstitial
     * callback when Google's or Meta's flag is "1"; otherwise it runs immediately.
     */
    @Override
    public void onBackPressed() {
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(Info4Activity.this, () -> {
                Info4Activity.super.onBackPressed();
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(Info4Activity.this, () -> {
                Info4Activity.super.onBackPressed();
            });
        } else {
            super.onBackPressed();
        }
    }
}
