/*
 * Supplies a three-page pager with one RankingTabFragment per cricket format, passing the format
 * to each fragment as the "cType" argument ("ODI", "Test" or "T20"). Tabs are labelled in the same
 * order. Only the visible page is resumed.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.RankingTabFragment;

public class RankingPagerAdapter extends FragmentStatePagerAdapter {

    public RankingPagerAdapter(FragmentManager fm) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 1, for example, creates a fragment whose "cType" argument is "Test", while its
        // tab title reads " TEST ".
        if (position==0){
            RankingTabFragment rankingFragment = new RankingTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cType","ODI");
            rankingFragment.setArguments(bundle);

            return rankingFragment;
        }else if (position==1){
            RankingTabFragment rankingFragment = new RankingTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cType","Test");
            rankingFragment.setArguments(bundle);

            return rankingFragment;
        }else if (position==2){
            RankingTabFragment rankingFragment = new RankingTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cType","T20");
            rankingFragment.setArguments(bundle);

            return rankingFragment;
        }
        // Not reached through the pager, since getCount returns 3 and so covers positions 0
        // through 2.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * The spacing inside each label is shown as-is in the tab.
     */
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "  ODI  ";
        } else if (position == 1) {
            return " TEST ";
        } else if (position == 2) {
            return " T20 ";
        } else {
            return null;
        }
    }
}
