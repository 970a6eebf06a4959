/*
 * Full-screen rankings screen with a back button and a tab strip tied to a pager whose pages come
 * from RankingPagerAdapter. When ads are enabled, it places one native ad in that network's
 * placeholder, preferring Google when its flag is "1" and otherwise using Meta. Pressing back
 * first shows an interstitial from the enabled network, and the screen closes only through the
 * callback passed to it.
 */
package fast.livecricketscores.hdstream.sports;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import fast.livecricketscores.hdstream.sports.Adapter.RankingPagerAdapter;
import fast.livecricketscores.hdstream.sports.ads.BaseActivity;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

public class RankingActivity extends BaseActivity {

    private FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ranking);

        // A flag counts as on only when it is exactly "1"; a null value is treated as off.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(this, findViewById(R.id.fl_adplaceholder), get_admob_native());

                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    Meta_Ads.getInstance().LoadMetaNative(this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }

        // It must be set before mInitResources builds the pager adapter.
        fragmentManager = getSupportFragmentManager();
        mInitResources();
    }


    private void mInitResources() {
        findViewById(R.id.backBtn).setOnClickListener(view -> {finish();});
        // setupWithViewPager takes the tab titles from the adapter's page titles and keeps the
        // selected tab and the current page in sync.
        NonSwipeableViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new RankingPagerAdapter(fragmentManager));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // The back press checks only the per-network flags, not the overall ads flag that gates
        // the native ad. When neither network flag is on, the activity goes back at once.
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(this, super::onBackPressed);
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(this, super::onBackPressed);
        } else {
            super.onBackPressed();
        }

    }
}
