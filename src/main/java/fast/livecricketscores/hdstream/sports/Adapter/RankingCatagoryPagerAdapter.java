/*
 * Supplies a four-page pager of RankingFragment instances for one ranking category given at
 * construction. Every page receives that category under "cat", plus its own "subCat" value
 * (Batsman, Bowler, All-Rounder or Team), through the arguments Bundle. getPageTitle returns tab
 * labels in the same position order. A state pager may destroy a page and rebuild it later, and
 * the Bundle carries each fragment's parameters across that rebuild.
 */
package fast.livecricketscores.hdstream.sports.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.RankingFragment;

public class RankingCatagoryPagerAdapter extends FragmentStatePagerAdapter {

    private final String cType;

    public RankingCatagoryPagerAdapter(FragmentManager fm, String cType) {
        // With this behaviour only the page on screen is resumed; neighbouring pages are held at
        // most in the started state.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.cType = cType;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions map one-to-one to sub-categories; for example, position 2 yields a fragment
        // with cat = cType and subCat = "All-Rounder".
        if (position==0){

            RankingFragment rankingFragment = new RankingFragment();

            Bundle bundle = new Bundle();
            bundle.putString("cat",cType);
            bundle.putString("subCat","Batsman");

            rankingFragment.setArguments(bundle);

            return rankingFragment;
        }else if (position==1){


            RankingFragment rankingFragment = new RankingFragment();

            Bundle bundle = new Bundle();
            bundle.putString("cat",cType);
            bundle.putString("subCat","Bowler");

            rankingFragment.setArguments(bundle);

            return rankingFragment;

        }else if (position==2){


            RankingFragment rankingFragment = new RankingFragment();

            Bundle bundle = new Bundle();
            bundle.putString("cat",cType);
            bundle.putString("subCat","All-Rounder");

            rankingFragment.setArguments(bundle);

            return rankingFragment;
        }else if (position==3){


            RankingFragment rankingFragment = new RankingFragment();

            Bundle bundle = new Bundle();
            bundle.putString("cat",cType);
            bundle.putString("subCat","Team");

            rankingFragment.setArguments(bundle);

            return rankingFragment;
        }
        // Not reached through the pager, because getCount limits positions to 0 through 3.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the number of branches in getItem and getPageTitle.
        return 4;
    }

    /**
     * Labels follow the same order as the sub-categories in getItem, and the spaces around each
     * label are part of the displayed text.
     */
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "  Batsman  ";
        } else if (position == 1) {
            return " Bowlers ";
        } else if (position == 2) {
            return " All-rounders ";
        } else if (position == 3) {
            return " Teams";
        } else {
            return null;
        }
    }
}
