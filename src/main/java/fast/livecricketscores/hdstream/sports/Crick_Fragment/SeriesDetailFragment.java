/*
 * Shows one series: it reads the series id and title from the fragment arguments, shows the title
 * above a tabbed pager, and leaves the pages to SeriesViewPagerAdapter.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fast.livecricketscores.hdstream.sports.Adapter.SeriesViewPagerAdapter;
import fast.livecricketscores.hdstream.sports.R;

public class SeriesDetailFragment extends BaseFragment {

    /**
     * Public and static so SeriesFragment can read it for its request; each instance with
     * arguments overwrites it, and it keeps its previous value when no arguments are given.
     */
    public static String SeriesId;
    private String SeriesTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_series_list, container, false);
        if (getArguments() != null) {
            SeriesId = getArguments().getString("SeriesId");
            SeriesTitle = getArguments().getString("SeriesTitle");
        }
        mInitResources(view);
        return view;
    }

    private void mInitResources(View view) {
        TextView searTitle = (TextView) view.findViewById(R.id.searTitle);

        // The title row is hidden when the title is null or empty.
        if (!TextUtils.isEmpty(SeriesTitle)) {
            searTitle.setVisibility(View.VISIBLE);
            searTitle.setText(SeriesTitle);
        } else
            searTitle.setVisibility(View.GONE);

        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        // The child fragment manager makes the page fragments belong to this fragment;
        // setupWithViewPager then builds one tab per adapter page.
        SeriesViewPagerAdapter seriesAdapter = new SeriesViewPagerAdapter(getChildFragmentManager());
        pager.setAdapter(seriesAdapter);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(pager);
    }


}
