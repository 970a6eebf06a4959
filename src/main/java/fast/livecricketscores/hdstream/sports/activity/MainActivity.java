/*
 * Runs the app's first menu screen. It places a native ad, an auto-advancing banner slider and a
 * quiz button according to string flags read through BaseActivity getters, and wires the rate,
 * share, privacy and start buttons. The slider's Timer and currentPage are fields, so the posted
 * Runnable can keep advancing pages between ticks and onDestroy can cancel the timer. A back press
 * either leaves normally or opens an exit dialog that loads its own native ad, depending on one
 * more flag.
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

public class MainActivity extends BaseActivity {



    int currentPage = 0;
    Timer timer;

    ImageView start,quiz_1,img_rate,img_share,img_privacy;
    List<Uploadmodel> uploadmodel = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ViewPager viewpager = findViewById(R.id.viewpager);


        // A native ad loads only when the master flag is "1". The Google native wins when its flag
        // is "1", and the Meta native is tried only otherwise, so at most one placeholder is
        // filled. A null flag or ad id simply skips the ad.
        if (get_adsshoow()!=null&&get_adsshoow().equals("1"))
        {
            if (get_google_ad_show()!=null&&get_google_ad_show().equals("1"))
            {
                if (get_admob_native()!=null)
                {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(MainActivity.this,findViewById(R.id.fl_adplaceholder),get_admob_native());
                }
            }else {
                if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1"))
                {
                    if (get_fbnative()!=null) {
                        Meta_Ads.getInstance().LoadMetaNative(MainActivity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                    }
                }
            }
        }


// The slider appears only if the quiz flag is "1" and a quiz URL exists. The same test later
// governs quiz_1, so the slider and the quiz button show or hide together.
if (get_game_quiz_show()!=null&&get_game_quiz_show().equals("1")) {
    if (get_game_quiz_url() != null) {

        viewpager.setVisibility(View.VISIBLE);
        uploadmodel.add(new Uploadmodel(R.drawable.banner_1));
        uploadmodel.add(new Uploadmodel(R.drawable.banner_2));
        uploadmodel.add(new Uploadmodel(R.drawable.banner_3));
        uploadmodel.add(new Uploadmodel(R.drawable.banner_4));
        uploadmodel.add(new Uploadmodel(R.drawable.banner_5));





        viewpager.setAdapter(new ViewpagerAdapter(MainActivity.this,uploadmodel,1));
        // new Handler() here binds to the main thread's looper. TimerTask.run executes on the
        // Timer's own background thread, and the ViewPager may only be changed on the UI thread,
        // so the task just posts Update.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // With five banners the ticks show pages 0 to 4. Then currentPage reaches 5, is
                // reset to 0, and the cycle repeats.
                if (currentPage == uploadmodel.size()) {
                    currentPage = 0;
                }
                viewpager.setCurrentItem(currentPage++, true);
            }

        };


        // The first tick comes DELAY_MS (500 ms) after scheduling, then one about every PERIOD_MS
        // (1000 ms). That gives page 0 at 0.5 s, page 4 at 4.5 s and page 0 again at 5.5 s.
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);


    }else {
        viewpager.setVisibility(View.GONE);

    }
}else {
    viewpager.setVisibility(View.GONE);
}


quiz_1=findViewById(R.id.quiz_1);
start=findViewById(R.id.start);
img_rate=findViewById(R.id.img_rate);
img_share=findViewById(R.id.img_share);
img_privacy=findViewById(R.id.img_privacy);


if (get_game_quiz_show()!=null&&get_game_quiz_show().equals("1")) {
    if (get_game_quiz_url() != null) {
        quiz_1.setVisibility(View.VISIBLE);


    }else {
        quiz_1.setVisibility(View.GONE);
    }
}else {
    quiz_1.setVisibility(View.GONE);
}




// The button is made visible only when the quiz URL was non-null during onCreate. The URL is read
// again at tap time and opened in a Custom Tab.
quiz_1.setOnClickListener(view -> {
    String url = get_game_quiz_url();
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    CustomTabsIntent customTabsIntent = builder.build();
    customTabsIntent.launchUrl(MainActivity.this, Uri.parse(url));
});


img_rate.setOnClickListener(v -> MyHelper.RateApp(MainActivity.this));

img_share.setOnClickListener(v -> MyHelper.ShareApp(MainActivity.this));

img_privacy.setOnClickListener(v -> {
    startActivity(new Intent(MainActivity.this, WebViewActivity.class));
});



// This uses the same Google-then-Meta precedence as the native ad, but without the master flag
// check. When an interstitial is chosen, StartActivity opens only when the ad helper invokes the
// callback; with neither flag "1" it opens at once.
start.setOnClickListener(v -> {



    if (get_google_ad_show()!=null&&get_google_ad_show().equals("1"))
    {
        GoogleInterstitialAds.getInstance().showInterstitial(MainActivity.this, () -> {
            startActivity(new Intent(MainActivity.this, StartActivity.class));


        });
    }else {
        if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {

            Meta_Ads.getInstance().showInterstitial(this, () -> {
                startActivity(new Intent(MainActivity.this, StartActivity.class));

            });

        } else {

            startActivity(new Intent(MainActivity.this, StartActivity.class));

        }
    }




});


    }
    final long DELAY_MS    = 500;
    final long PERIOD_MS   = 1000; // time in milliseconds between successive task executions.


    /**
     * Held in a field because the button listeners read it when clicked to dismiss the dialog
     * built by Exit_Dialog.
     */
    Dialog exit_dialog;

    /**
     * Stops the slider's timer, whose thread would otherwise outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * A flag of "1" gives the normal back behaviour, finishing this screen. Any other value,
     * including null, opens the exit dialog instead.
     */
    public void onBackPressed() {

        if (get_extra_screen()!=null&&get_extra_screen().equals("1"))
        {
            super.onBackPressed();
        }else {
            Exit_Dialog();
        }




    }




void Exit_Dialog()
    {
        exit_dialog=new Dialog(MainActivity.this);
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exit_dialog.setContentView(R.layout.exit_dg);

        if(get_adsshoow()!=null&&get_adsshoow().equals("1"))
        {
            if (get_google_ad_show()!=null&&get_google_ad_show().equals("1"))
            {
                if (get_admob_native()!=null)
                {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(MainActivity.this,exit_dialog.findViewById(R.id.fl_adplaceholder),get_admob_native());
                }
            }else {
                if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1"))
                {
                    if (get_fbnative()!=null) {
                        Meta_Ads.getInstance().LoadMetaNative(MainActivity.this, exit_dialog.findViewById(R.id.fb_adplaceholder), get_fbnative());
                    }
                }
            }
        }


        ImageView continuee = (ImageView) exit_dialog.findViewById(R.id.continuee);
        ImageView exit = (ImageView) exit_dialog.findViewById(R.id.exit);

        // Continue only dismisses the dialog. Exit also calls finishAffinity, finishing this
        // activity and those below it in the task that share its affinity.
        continuee.setOnClickListener(view -> exit_dialog.dismiss());

        exit.setOnClickListener(view -> {

            exit_dialog.dismiss();
            finishAffinity();


        });

        // Neither back nor an outside tap closes the dialog, so its two buttons are the only way
        // out. This also means a back press cannot open a second dialog while one is showing.
        exit_dialog.setCanceledOnTouchOutside(false);
        exit_dialog.setCancelable(false);
        exit_dialog.getWindow().setSoftInputMode((WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        exit_dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exit_dialog.show();

    }





}
