/*
 * Runs the main menu reached from MainActivity's start button. After binding activity_start, it
 * loads at most one native ad, shows or hides the quiz and game buttons, and gives each menu
 * button a listener that opens the next screen, behind an interstitial when a Google or Meta ad
 * flag is "1". Four buttons open _MultiStart_ActI and differ only in the "type" extra they send,
 * while another opens RankingActivity. onCreate then starts OneSignal push setup when an app id is
 * set and may show an update banner that cannot be cancelled. Back presses also pass through the
 * interstitial before leaving.
 */
package fast.livecricketscores.hdstream.sports.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.onesignal.OneSignal;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.RankingActivity;
import fast.livecricketscores.hdstream.sports._MultiStart_ActI;
import fast.livecricketscores.hdstream.sports.ads.BaseActivity;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;
import fast.livecricketscores.hdstream.sports.ads.MyHelper;
import fast.livecricketscores.hdstream.sports.databinding.ActivityStartBinding;
import fast.livecricketscores.hdstream.sports.databinding.DialogNewAppBinding;

public class StartActivity extends BaseActivity {

   /**
    * Generated from activity_start by data binding. Its fields are the layout's views, named from
    * their ids in camel case, such as quiz1.
    */
   ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and sets it as content, so the
        // findViewById calls below find the ad placeholders inside it.
        binding= DataBindingUtil.setContentView(StartActivity.this,R.layout.activity_start);



        // With the master flag "1", the Google native ad is used when its flag is "1", and the
        // Meta native is tried only otherwise.
        if(get_adsshoow()!=null&&get_adsshoow().equals("1"))
        {
            if (get_google_ad_show()!=null&&get_google_ad_show().equals("1"))
            {
                if (get_admob_native()!=null)
                {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(StartActivity.this,findViewById(R.id.fl_adplaceholder),get_admob_native());
                }
            }else {
                if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1"))
                {
                    if (get_fbnative()!=null) {
                        Meta_Ads.getInstance().LoadMetaNative(StartActivity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                    }
                }
            }
        }



        // Both buttons show only when the quiz flag is "1" and a quiz URL exists. Any other case,
        // including a null flag, hides both.
        if (get_game_quiz_show()!=null&&get_game_quiz_show().equals("1")) {
            if (get_game_quiz_url() != null) {

                binding.quiz1.setVisibility(View.VISIBLE);
                binding.game.setVisibility(View.VISIBLE);


            }else {
                binding.quiz1.setVisibility(View.GONE);
                binding.game.setVisibility(View.GONE);
            }
        }else {
            binding.quiz1.setVisibility(View.GONE);
            binding.game.setVisibility(View.GONE);
        }

        // Reads the URL at tap time and opens it in a Custom Tab. The button is visible only if
        // that URL was non-null during onCreate.
        binding.quiz1.setOnClickListener(view -> {
            String url = get_game_quiz_url();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(StartActivity.this, Uri.parse(url));
        });

        // The game button shows with the quiz URL alone, so a tap with no game URL does nothing.
        binding.game.setOnClickListener(view -> {
            String url = get_game_url();
            if (url != null) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(StartActivity.this, Uri.parse(url));
            }
        });

        // Each of the four section buttons repeats one pattern: the Google interstitial if its
        // flag is "1", else the Meta one if its flag is "1", else direct navigation. In the ad
        // cases the intent starts only inside the callback. The "type" extra is the only
        // difference between them: "score" here, then "series", "upcoming" and "result".
        binding.score.setOnClickListener(view -> {

            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "score");
                    startActivity(intent);

                });
            }
            else {

                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(this, () -> {
                        Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                        intent.putExtra("type", "score");
                        startActivity(intent);

                    });

                } else {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "score");
                    startActivity(intent);
                }
            }


        });

        binding.series.setOnClickListener(view -> {


            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "series");
                    startActivity(intent);

                });
            }

            else {

                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(this, () -> {
                        Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                        intent.putExtra("type", "series");
                        startActivity(intent);

                    });

                } else {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "series");
                    startActivity(intent);
                }
            }



        });
        binding.upcoming.setOnClickListener(view -> {


            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "upcoming");
                    startActivity(intent);

                });
            }

            else {

                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(this, () -> {
                        Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                        intent.putExtra("type", "upcoming");
                        startActivity(intent);

                    });

                } else {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "upcoming");
                    startActivity(intent);
                }
            }



        });
        binding.result.setOnClickListener(view -> {


            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "result");
                    startActivity(intent);

                });
            }

            else {

                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(this, () -> {
                        Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                        intent.putExtra("type", "result");
                        startActivity(intent);

                    });

                } else {
                    Intent intent = new Intent(StartActivity.this, _MultiStart_ActI.class);
                    intent.putExtra("type", "result");
                    startActivity(intent);
                }
            }



        });

        // Same interstitial pattern, but it opens RankingActivity with no extras.
        binding.record.setOnClickListener(view -> {

            if (get_google_ad_show()!=null&&get_google_ad_show().equals("1"))
            {
                GoogleInterstitialAds.getInstance().showInterstitial(StartActivity.this, () -> {
                    startActivity(new Intent(StartActivity.this, RankingActivity.class));
                });
            }else {
                if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1"))
                {
                    Meta_Ads.getInstance().showInterstitial(this, () -> {
                        startActivity(new Intent(StartActivity.this, RankingActivity.class));
                    });
                }else {
                    startActivity(new Intent(StartActivity.this, RankingActivity.class));
                }
            }
        });



        binding.rate.setOnClickListener(view -> MyHelper.RateApp(StartActivity.this));

   // Push setup runs on every onCreate of this screen when an app id is present. setLogLevel gives
   // verbose logcat output and no on-screen log alerts. The opened-notification handler only logs
   // the result at verbose level, and promptForPushNotifications asks the user for notification
   // permission.
   if (get_one_signal_app_id()!=null)
   {
       Log.e("TAG", "onCreate: ");
       OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
       OneSignal.setAppId(get_one_signal_app_id());
       OneSignal.initWithContext(this);
       OneSignal.setNotificationOpenedHandler(result -> OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "OSNotificationOpenedResult result: " + result.toString()));
       OneSignal.promptForPushNotifications();
   }





        // The update banner needs all three: the flag "1", an update link and a banner image URL.
        // A null in any of them skips the dialog.
        if(get_updateshow()!=null&&get_updateshow().equals("1")) {
            if (get_updatelink() != null) {
                if (get_updatebanner() != null) {


                    Dialog dialog;

                    dialog = new Dialog(StartActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // This local binding shadows the activity's binding field for the rest of this
                    // block, so binding.bannerImage here is the dialog's view.
                    DialogNewAppBinding binding = DialogNewAppBinding.inflate(LayoutInflater.from(StartActivity.this));
                    dialog.setContentView(binding.getRoot());
                    // Glide loads the banner from its URL string into the image view
                    // asynchronously, so the dialog can show before the image arrives.
                    Glide.with(StartActivity.this).load(get_updatebanner()).into(binding.bannerImage);
                    binding.bannerImage.setOnClickListener(view -> {
                        // If no app can handle ACTION_VIEW for the link, startActivity throws
                        // ActivityNotFoundException. Its message is shown in a long toast and the
                        // dialog stays open.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(get_updatelink())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StartActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

                    // Back and outside taps cannot cancel this dialog, and nothing in this block
                    // dismisses it, so it stays over the menu. The only action it offers is the
                    // banner tap that opens the link.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.getWindow().setSoftInputMode((WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }
            }
        }



    }



    /**
     * Leaving this screen also passes through the interstitial. The inherited onBackPressed runs
     * only when the ad helper invokes the callback, and with neither ad flag "1" it runs
     * immediately.
     */
    @Override
    public void onBackPressed() {

        if (get_google_ad_show()!=null&&get_google_ad_show().equals("1"))
        {
            GoogleInterstitialAds.getInstance().showInterstitial(StartActivity.this, () -> StartActivity.super.onBackPressed());
        }else {
            if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(this, () -> StartActivity.super.onBackPressed());
            }else {
                super.onBackPressed();
            }
        }
    }
}
