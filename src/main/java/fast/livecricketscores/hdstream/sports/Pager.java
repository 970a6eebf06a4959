package fast.livecricketscores.hdstream.sports;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages are the list's own fragment instances, in list order, so a caller can cast getItem(i)
 * back and feed that page. tabCount is not used: the page count is the list's size. Titles are
 * left to the caller's tabs.
 */
public class Pager extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public Pager(FragmentManager fm, int tabCount, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
