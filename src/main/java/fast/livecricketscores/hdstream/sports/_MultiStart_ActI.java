/*
 * Hosts one cricket section at a time inside a single container and lets the user switch sections
 * through a tab strip. onCreate reads a "type" string from the launching intent, picks the
 * matching fragment and header title, and wires one click handler per tab. Each handler repeats
 * the same three steps: tint its own icon and label black and all the others gray, swap a new
 * fragment into the container through loadFragment, and show only its own indicator view. The back
 * action is shared by the header arrow and the system back key, and it may show an interstitial ad
 * before the default back behaviour runs.
 */
package fast.livecricketscores.hdstream.sports;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.Multiple_Match_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Results_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.SeriesMoreFragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Setting_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Upcoming_Fragment;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

public class _MultiStart_ActI extends Bases_Act {

    /**
     * Filled from the application singleton in onCreate; nothing else in this class reads it, so
     * it is there for code that reaches it through the activity.
     */
    public SharedPreferences preferences;
    /**
     * Tab icons, one per tab, tinted black when their tab is selected and gray_tab otherwise.
     */
    ImageView i_match,i_upcoming,i_result,i_setting,i_match_new;
    /**
     * Tab labels, paired one-to-one with the icons above and recoloured in the same way.
     */
    TextView t_match,t_upcoming,t_result,t_setting,t_match_new;
    /**
     * Per-tab indicator views; the click handlers make one visible and the rest INVISIBLE, so the
     * strip keeps its layout space, and rate_view is only ever hidden here.
     */
    View matches_view,result_view,upcoming_view,rate_view,setting_view,matches_view_new;
    /**
     * Holds the fragment most recently passed to loadFragment; it is written on every switch and
     * not read back in this class.
     */
    Fragment currentFragment;
    /**
     * Section key from the launching intent, read once in onCreate to choose the starting
     * fragment.
     */
    String type;

    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode hides the status bar for the whole life of this activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.crick_act_main_ly);
        // Precondition: the intent must carry extras with a "type" string; if the extras are
        // missing this call throws, and if the key is missing the switch below throws, because
        // switching on a null String raises NullPointerException.
        type=getIntent().getExtras().getString("type");
        preferences = My_Application.getInstance().getPrefrences();
        // Keeps the screen awake while this activity is in front, so a live score being watched
        // does not dim.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        matches_view=(View)findViewById(R.id.matches_view);
        result_view=(View)findViewById(R.id.result_view);
        upcoming_view=(View)findViewById(R.id.upcoming_view);
        rate_view=(View)findViewById(R.id.rate_view);
        setting_view=(View)findViewById(R.id.setting_view);

        i_match=(ImageView)findViewById(R.id.i_match);
        i_upcoming=(ImageView)findViewById(R.id.i_upcoming);
        i_result=(ImageView)findViewById(R.id.i_result);
        i_setting=(ImageView)findViewById(R.id.i_setting);

        t_match=(TextView)findViewById(R.id.t_match);
        t_upcoming=(TextView)findViewById(R.id.t_upcoming);
        t_result=(TextView)findViewById(R.id.t_result);
        t_setting=(TextView)findViewById(R.id.t_setting);

        matches_view_new=(View)findViewById(R.id.matches_view_new);
        i_match_new=(ImageView)findViewById(R.id.i_match_new);
        t_match_new=(TextView)findViewById(R.id.t_match_new);


        // Sets the starting tint of the tab strip: the match tab black and every other tab gray.
        // This does not depend on type, so it holds even when type opens a different section.
        i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.black)));
        t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.black)));
        i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
        t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
        i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
        t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
        i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));

        // These three views come from the lookups just above; tinting them before those lookups
        // would fail on null.
        i_match_new.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
        t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
        t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));


        TextView title = findViewById(R.id.title);
        ImageView back = findViewById(R.id.back);
        // The header arrow goes through onBackPressed instead of finish, so it follows the same ad
        // logic as the system back key.
        back.setOnClickListener(v -> {
            onBackPressed();
        });

        // Exactly one fragment is loaded for each of the five known keys. Any other string matches
        // no case, so the container stays empty and the title keeps its layout text, for example
        // type "live" shows a blank screen.
        switch (type){
            case "score" :
                currentFragment = new Multiple_Match_Fragment();
                loadFragment(currentFragment,null);
                title.setText("Live Score");
                break;
            case "result" :
                currentFragment = new Results_Fragment();
                loadFragment(currentFragment,null);
                title.setText("Results");
                break;
            case "upcoming" :
                currentFragment = new Upcoming_Fragment();
                loadFragment(currentFragment,null);
                title.setText("Upcoming Matches");
                break;
            // "series" loads the same fragment as the ll_matches_new tab, but unlike a click it
            // does not change any tint or indicator.
            case "series" :
                currentFragment = new SeriesMoreFragment();
                loadFragment(currentFragment,null);
                title.setText("Series");
                break;
            case "setting" :
                currentFragment = new Setting_Fragment();
                loadFragment(currentFragment,null);
                title.setText("Setting");
                break;
        }

        // The ll_matches_new tab opens the series list. Like every tab handler, it builds a new
        // fragment on each click, so tapping the tab that is already selected reloads it from
        // scratch.
        findViewById(R.id.ll_matches_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                // Only this pair turns black; the other four tab pairs are set to gray on each
                // click, because no record of the previously selected tab is kept.
                i_match_new.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.black)));
                t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.black)));
                currentFragment = new SeriesMoreFragment();
                loadFragment(currentFragment,null);
                // Visibility is set for all six indicators every time, so the strip is right
                // whatever state it was in before.
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.VISIBLE);
            }
        });

        // Shows the live-score list; these are the same tints that onCreate applies at start-up.
        findViewById(R.id.ll_matches).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.black)));
                t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.black)));
                i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_match_new.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                currentFragment = new Multiple_Match_Fragment();
                loadFragment(currentFragment,null);
                matches_view.setVisibility(View.VISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
        // Shows upcoming matches and moves the tint and indicator to the upcoming tab.
        findViewById(R.id.ll_upcoming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.black)));
                t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.black)));
                i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_match_new.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                currentFragment = new Upcoming_Fragment();
                loadFragment(currentFragment,null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.VISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });findViewById(R.id.ll_results).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.black)));
                t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.black)));
                i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_match_new.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                currentFragment = new Results_Fragment();
                loadFragment(currentFragment,null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.VISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
        // Shows the settings screen and moves the tint and indicator to the settings tab.
        findViewById(R.id.ll_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.black)));
                t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.black)));
                i_match_new.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this, R.color.gray_tab)));
                t_match_new.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(_MultiStart_ActI.this,R.color.gray_tab)));
                currentFragment = new Setting_Fragment();
                loadFragment(currentFragment,null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.VISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * Swaps the given fragment into main_container. The tag is stored with it, and every caller
     * here passes null, so nothing can be found later by tag. It returns false and does nothing on
     * null; no caller here checks the result.
     */
    public boolean loadFragment(Fragment fragment,String tag) {
        if(fragment!=null)
        {
            // replace removes whatever fragment is in the container before adding the new one.
            // Without addToBackStack, back does not return to the previous tab but leaves the
            // activity. commit is asynchronous, so the new fragment appears on a later frame, not
            // by the time this method returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, fragment,tag)
                    .commit();
            return true;
        }
        return false;
    }
    /**
     * Chooses at most one ad network. The Google flag is checked first, so if both flags are "1",
     * only the Google interstitial is tried.
     */
    @Override
    public void onBackPressed() {
        // The null check comes first because calling equals on a null flag would throw. Only the
        // exact string "1" turns the ad on, so values such as "true" or "01" skip it.
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            // The default back action is handed over as a callback, so when the activity closes
            // depends on when showInterstitial runs that callback. If it never calls back, back
            // does nothing.
            GoogleInterstitialAds.getInstance().showInterstitial(_MultiStart_ActI.this, () -> {
                super.onBackPressed();
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            // Used only when the Google flag is not "1". The back action is again deferred to the
            // ad helper's callback.
            Meta_Ads.getInstance().showInterstitial(_MultiStart_ActI.this, () -> {
                super.onBackPressed();
            });
        } else {
            // With neither flag set to "1", back runs at once and no ad is shown.
            super.onBackPressed();
        }
    }
}
