package fast.livecricketscores.hdstream.sports.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.SeriesFragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.SeriesPointTableFragment;

/**
 * The series detail's two pages: its matches and its points table. Both read
 * SeriesDetailFragment.SeriesId. Each adapter makes new pages, so another series never shows the
 * pages of the last one.
 */
public class SeriesViewPagerAdapter extends FragmentStatePagerAdapter {

    public SeriesViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new SeriesFragment();
        }
        return new SeriesPointTableFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Matches" : "Points Table";
    }
}
