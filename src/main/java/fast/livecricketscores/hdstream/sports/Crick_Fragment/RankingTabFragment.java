/*
 * Hosts the ranking category pages in a view pager with a tab strip, passing the "cType" argument
 * to the pager adapter that builds those pages.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import fast.livecricketscores.hdstream.sports.Adapter.RankingCatagoryPagerAdapter;
import fast.livecricketscores.hdstream.sports.NonSwipeableViewPager;
import fast.livecricketscores.hdstream.sports.R;

public class RankingTabFragment extends BaseFragment
{

    /**
     * Stays null when no arguments were given; it is read before mInitRes hands it to the adapter.
     */
    String cType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_ranking_tab, container, false);
        if (getArguments() != null)
        {
            cType = getArguments().getString("cType");
        }
        mInitRes(rootView);
        return rootView;
    }

    private void mInitRes(View view)
    {
        NonSwipeableViewPager viewPager = view.findViewById(R.id.pager);
        RankingCatagoryPagerAdapter adapter = new
                RankingCatagoryPagerAdapter(getChildFragmentManager(), cType);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // Creates the tabs from the adapter's pages, so the strip matches the adapter's page
        // count.
        tabLayout.setupWithViewPager(viewPager);
    }

}
