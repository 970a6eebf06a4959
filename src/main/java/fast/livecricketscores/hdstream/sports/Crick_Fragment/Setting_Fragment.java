/*
 * Builds the settings screen: an optional native ad above rows that rate, share or show the
 * privacy policy through MyHelper, or open the game, more-apps and ranking screens. Ads follow the
 * same order as the list screens, Google before Meta, under the master get_adsshoow() flag. The
 * game and more-apps rows stay only when their remote flags are "1" and their values are non-null;
 * otherwise they are set to GONE, so they take no space and cannot be tapped.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.RankingActivity;
import fast.livecricketscores.hdstream.sports.ads.GameActivity;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;
import fast.livecricketscores.hdstream.sports.ads.MoreAppsActivity;
import fast.livecricketscores.hdstream.sports.ads.MyHelper;

/*
 * Settings Fragment
 */


public class Setting_Fragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_setting_, container, false);

        if (get_adsshoow() != null && get_adsshoow().equals("1")) {

            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance();
                    GoogleInterstitialAds.set_Native_Ad(requireActivity(),
                            (FrameLayout) view.findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {

                if (get_fbnative() != null) {
                    Meta_Ads.getInstance();
                    Meta_Ads.LoadMetaNative(requireActivity(),
                            (NativeAdLayout) view.findViewById(R.id.fb_adplaceholder),
                            get_fbnative());

                }
            }
        }

        LinearLayout playZone = view.findViewById(R.id.gamezone);
        LinearLayout rate = view.findViewById(R.id.rate);
        LinearLayout share = view.findViewById(R.id.share);
        LinearLayout more_apps = view.findViewById(R.id.more_apps);
        LinearLayout pp = view.findViewById(R.id.pp);
        LinearLayout ranking = view.findViewById(R.id.ranking);


        // Each helper gets the hosting activity from requireActivity() at tap time, not when the
        // view is built.
        rate.setOnClickListener(view1 -> MyHelper.RateApp(requireActivity()));

        share.setOnClickListener(view1 -> MyHelper.ShareApp(requireActivity()));

        pp.setOnClickListener(view1 -> MyHelper.PrivacyPolicy(requireActivity()));


        // The flag and the URL must both be present; the URL is read again from get_game_url() at
        // tap time and passed to GameActivity under the extra key "url".
        if (get_game_show() != null && get_game_show().equals("1") && get_game_url() != null) {

            playZone.setOnClickListener(view12 -> {
                Intent intent = new Intent(requireActivity(), GameActivity.class);
                intent.putExtra("url", get_game_url());
                startActivity(intent);
            });
        } else {
            playZone.setVisibility(View.GONE);
        }


        // get_more_apps() is only checked for null here; MoreAppsActivity receives no extras from
        // this fragment.
        if (get_apps_show() != null && get_apps_show().equals("1") && get_more_apps() != null) {
            more_apps.setOnClickListener(view13 -> {
                Intent intent = new Intent(requireActivity(), MoreAppsActivity.class);
                startActivity(intent);
            });
        } else {
            more_apps.setVisibility(View.GONE);
        }


        // Ranking has no flag, so this row is always shown and active.
        ranking.setOnClickListener(view14 -> {

            Intent intent = new Intent(requireActivity(), RankingActivity.class);
            startActivity(intent);
        });

        return view;
    }

}
