/*
 * Hosts one match's detail screen. onCreate reads the match id, title, type and format from the
 * launching intent, may load a banner ad, and lets mInitResources pick the first fragment. Each of
 * the four bottom-navigation items either goes through an interstitial helper or, when both ad
 * flags are off, calls a tab method directly. A tab method swaps a new fragment into
 * main_container through loadFragment and recolors the four icon/label pairs and indicator views
 * so that only the chosen tab is black and visible. The format extra chooses between the
 * limited-overs and Test playing-XI fragments. The type extra decides whether the screen opens on
 * the live line with navigation shown or on a playing XI with navigation hidden.
 */
package fast.livecricketscores.hdstream.sports;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_State_Match_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_TestPlayingX_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_XVPlaying_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Line_Live_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.MatchOdds_Fragment;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

public class _Start_ActI extends Bases_Act {
    /**
     * Tag of the fragment most recently chosen by a tab method; mInitResources loads its fragment
     * without updating this or currentFragment.
     */
    String fragmentTag;
    /**
     * Static, so it is shared across instances and holds the id from whichever instance last ran
     * onCreate; this class only writes it, from the MatchId extra.
     */
    public static String matchId;
    private String matchTitle;
    /**
     * From the MatchT extra and compared with the exact string "Test", so it must be non-null
     * before mInitResources or any playing-XI click.
     */
    private String matchFormat;
    /**
     * From the MatchType extra; only the exact string "Live" makes the screen open on the live
     * line.
     */
    private String matchType;
    Fragment currentFragment = null;

    /**
     * The bottom navigation of this screen.
     */
    public LinearLayout homenav;
    /**
     * Tappable items: home opens the live line, playing opens the playing XI, odds opens the odds
     * and stats opens the stats fragment.
     */
    LinearLayout  navigationHome,
            navigationPlaying, navigationOdds, navigationStats;

    /**
     * Indicator views as the tab methods use them: matches_view marks home, upcoming_view the
     * playing XI, result_view odds and setting_view stats. One is made VISIBLE and the others
     * INVISIBLE, so they keep their layout space.
     */
    View matches_view,result_view,upcoming_view,setting_view;
    /**
     * Labels paired with the indicators above, by the same name prefix; the chosen one is set
     * black and the others gray_tab.
     */
    TextView t_match,t_upcoming,t_result,t_setting;
    ImageView i_match,i_upcoming,i_result,i_setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is set before setContentView, and keep-screen-on stops the display from
        // sleeping while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crick_act_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A banner loads only when the master flag is "1". The Google flag is checked first, so
        // with both flags "1" only the GoogleInterstitialAds banner is requested. A null unit id
        // skips the banner without falling back to the other helper.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_banner() != null)
                    GoogleInterstitialAds.getInstance().loadBanner(this, findViewById(R.id.ad_view_container), get_admob_banner());
            } else {
                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    if (get_fbbanner() != null)
                        Meta_Ads.getInstance().load_meta_banner(this, findViewById(R.id.ad_view_container), get_fbbanner());
                }
            }
        }

        homenav = findViewById(R.id.homenav);
        // The extras are read before mInitResources, which calls trim and equals directly on
        // Match, MatchType and MatchT, so an intent missing any of them throws
        // NullPointerException there.
        matchId     = getIntent().getStringExtra("MatchId");
        matchTitle			= getIntent().getStringExtra("Match");
        matchType			= getIntent().getStringExtra("MatchType");
        matchFormat     = getIntent().getStringExtra("MatchT");

        navigationHome = findViewById(R.id.navigation_home);
        navigationPlaying = findViewById(R.id.navigation_playing11);
        navigationOdds = findViewById(R.id.navigation_odds);
        navigationStats = findViewById(R.id.navigation_stats);

        matches_view=findViewById(R.id.matches_view);
        result_view=findViewById(R.id.result_view);
        upcoming_view=findViewById(R.id.upcoming_view);
        setting_view=findViewById(R.id.setting_view);

        i_match=findViewById(R.id.i_match);
        i_upcoming=findViewById(R.id.i_upcoming);
        i_result=findViewById(R.id.i_result);
        i_setting=findViewById(R.id.i_setting);


        t_match=findViewById(R.id.t_match);
        t_upcoming=findViewById(R.id.t_upcoming);
        t_result=findViewById(R.id.t_result);
        t_setting=findViewById(R.id.t_setting);

        // Starting state highlights the home item and grays the others; mInitResources then
        // overrides this for non-live matches.
        i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

        i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        // Must come after the findViewById calls and the extra reads, because it tints these views
        // and reads matchTitle, matchType and matchFormat.
        mInitResources();

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());


        // Nav clicks check only the Google and fb flags, not the master flag that gates the
        // banner, so an interstitial can be requested while banners are off. The tab method is
        // passed as a method reference, so the helper decides when it runs; when neither flag is
        // "1" it runs at once.
        navigationHome.setOnClickListener(v -> {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(_Start_ActI.this, this::LivelineFragment);
            } else {
                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(_Start_ActI.this, this::LivelineFragment);
                } else {
                    LivelineFragment();
                }
            }
        });

        // Same routing as the home item, ending in PlayingXiFragment, which chooses the Test or
        // limited-overs XI itself.
        navigationPlaying.setOnClickListener(v -> {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(_Start_ActI.this, this::PlayingXiFragment);
            } else {
                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(_Start_ActI.this, this::PlayingXiFragment);
                } else {
                    PlayingXiFragment();
                }
            }
        });

        navigationOdds.setOnClickListener(v -> {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(_Start_ActI.this, this::OddsFragment);
            } else {
                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(_Start_ActI.this, this::OddsFragment);
                } else {
                    OddsFragment();
                }
            }
        });

        navigationStats.setOnClickListener(v -> {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(_Start_ActI.this, this::StatFragment);
            } else {
                if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(_Start_ActI.this, this::StatFragment);
                } else {
                    StatFragment();
                }
            }
        });

    }

    /**
     * Each tab method builds a new fragment instance. replace without a back-stack entry drops the
     * previous fragment, so Back leaves the activity instead of returning to the previous tab.
     */
    private void StatFragment() {
        currentFragment = new B_State_Match_Fragment();
        fragmentTag = "StatFragment";
        loadFragment(currentFragment, fragmentTag);

        i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        // The stats tab lights the setting_* icon, label and indicator.
        i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

        matches_view.setVisibility(View.INVISIBLE);
        result_view.setVisibility(View.INVISIBLE);
        upcoming_view.setVisibility(View.INVISIBLE);
        setting_view.setVisibility(View.VISIBLE);
    }
//-----------------------------ODDS-------------------

    private void OddsFragment() {
        currentFragment = new MatchOdds_Fragment();
        fragmentTag = "OddsFragment";
        loadFragment(currentFragment, fragmentTag);

        i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        // The odds tab lights the result_* icon, label and indicator.
        i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

        i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        matches_view.setVisibility(View.INVISIBLE);
        result_view.setVisibility(View.VISIBLE);
        upcoming_view.setVisibility(View.INVISIBLE);
        setting_view.setVisibility(View.INVISIBLE);
    }
    //--------------------------------Xi-------------------------------
    private void PlayingXiFragment() {

        // Only the exact, case-sensitive "Test" takes the else branch; for example "test" or "T20"
        // both get the limited-overs XI. The two branches differ only in fragment class and tag,
        // and both highlight the upcoming_* pair.
        if(!matchFormat.equals("Test")) {
            currentFragment = new B_XVPlaying_Fragment();
            fragmentTag = "PlayingXiFragment";
            loadFragment(currentFragment, fragmentTag);

            i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

            i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
            t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

            i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

            i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

            matches_view.setVisibility(View.INVISIBLE);
            result_view.setVisibility(View.INVISIBLE);
            upcoming_view.setVisibility(View.VISIBLE);
            setting_view.setVisibility(View.INVISIBLE);
        }else {
            // Test matches get their own playing-XI fragment under the tag
            // "TestPlayingXiFragment", so the two kinds can be told apart with findFragmentByTag.
            currentFragment = new B_TestPlayingX_Fragment();
            fragmentTag = "TestPlayingXiFragment";
            loadFragment(currentFragment, fragmentTag);

            i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

            i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
            t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

            i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

            i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

            matches_view.setVisibility(View.INVISIBLE);
            result_view.setVisibility(View.INVISIBLE);
            upcoming_view.setVisibility(View.VISIBLE);
            setting_view.setVisibility(View.INVISIBLE);
        }
    }
    //--------------------------Home Fragment-------------------
    private void LivelineFragment() {
        // The home tab lights the match_* pair, which is the same state onCreate sets before any
        // click.
        currentFragment= new Line_Live_Fragment();
        fragmentTag="LivelineFragment";
        loadFragment(currentFragment, fragmentTag);

        i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

        i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
        t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        matches_view.setVisibility(View.VISIBLE);
        result_view.setVisibility(View.INVISIBLE);
        upcoming_view.setVisibility(View.INVISIBLE);
        setting_view.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces whatever is in main_container and tags the new fragment. commit schedules the
     * transaction instead of running it immediately. It returns false only for a null fragment,
     * which no caller here passes, and the callers ignore the result.
     */
    public boolean loadFragment(Fragment fragment, String Tag) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_container, fragment,Tag)
                    .commit();
            return true;
        }
        return false;
    }

    // Shows the live line for live matches, otherwise the playing XI, and hides the bottom navigation
    private void mInitResources() {
        TextView title = findViewById(R.id.title);

        // Trimmed so that whitespace around the Match extra doesn't show in the title.
        title.setText(matchTitle.trim());

        // Exact, case-sensitive compare. A live match keeps the home highlight from onCreate and
        // returns early, so homenav stays visible only in this case.
        if (matchType.equals("Live")){
            loadFragment(new Line_Live_Fragment(),"LivelineFragment");
            return;
        }else {
            // The non-live path highlights the playing-XI pair but, unlike PlayingXiFragment,
            // leaves the indicator views' visibility as the layout inflated it.
            if(!matchFormat.equals("Test")) {
                loadFragment(new B_XVPlaying_Fragment(), "PlayingXiFragment");

                i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
                t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

                i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
                t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

                i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
                t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

                i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
                t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            }else {
                // Same highlight as the branch above, but with the Test playing-XI fragment and
                // its tag.
                loadFragment(new B_TestPlayingX_Fragment(), "TestPlayingXiFragment");

                i_match.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
                t_match.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

                i_upcoming.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
                t_upcoming.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

                i_result.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
                t_result.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

                i_setting.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
                t_setting.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));
            }
        }
        // Reached only for non-live matches; GONE removes the navigation from the layout, so no
        // other tab can be opened on this screen.
        homenav.setVisibility(View.GONE);
    }
}
