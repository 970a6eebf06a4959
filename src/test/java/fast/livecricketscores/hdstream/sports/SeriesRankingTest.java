/*
 * Checks the series screen and the rankings screen against fixed data, such as a series named
 * Winter T20 Cup with matches between Pakistan and Sri Lanka. A series row opens a detail fragment
 * with a Matches tab and a Points Table tab, a match row starts the match screen with its id,
 * short name and format, and the rankings screen nests a pager of category tabs inside each format
 * page. Pages are fragments, so page is called again after every tab change to reach the page now
 * on screen. Lists fill after loading, so until and settle run before any text is read.
 */
package fast.livecricketscores.hdstream.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.SeriesDetailFragment;

/** Jobs 9 and 10: series (matches and points table) and rankings. */
public class SeriesRankingTest extends AppHost {

    /** The page the pager shows. */
    private static View page(ViewPager pager) {
        // The cast assumes the pager's items are fragments; the view of the fragment at the
        // current item is the page on screen.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    @Test
    public void seriesOpensItsMatchesAndPointsTableAndAMatchOpensTheMatchScreen() {
        _MultiStart_ActI screen = launch(_MultiStart_ActI.class, new Intent(app, _MultiStart_ActI.class).putExtra("type", "series"));
        RecyclerView series = screen.findViewById(R.id.recyclerUpcoming);
        // The series list fills after loading, so the test waits for its two rows before reading
        // text or tapping the second row.
        until(() -> series.getChildCount() == 2);
        assertTrue(texts(series).contains("Australia tour of India"));
        tapRow(series, 1);
        settle();

        // The series detail takes the list's place in main_container, so the fragment found there
        // is the one under test.
        Fragment detail = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(detail instanceof SeriesDetailFragment);
        View view = detail.getView();
        assertEquals("Winter T20 Cup", texts(view.findViewById(R.id.searTitle)).trim());
        TabLayout tabs = view.findViewById(R.id.tabLayout);
        assertEquals("Matches", tabs.getTabAt(0).getText());
        ViewPager pager = view.findViewById(R.id.pager);
        RecyclerView matches = page(pager).findViewById(R.id.recyclerUpcoming);
        until(() -> matches.getAdapter() != null);
        assertEquals(4, matches.getAdapter().getItemCount()); // three matches, an ad slot before the third
        // View type 0 at position 2 belongs to the ad slot; the check fixes where that slot falls
        // among the match rows.
        assertEquals(0, matches.getAdapter().getItemViewType(2));
        String shown = texts(matches);
        assertTrue(shown, shown.contains("Pakistan Vs Sri Lanka Match 1") && shown.contains("Abu Dhabi"));

        // Clicking the first row's card starts the match screen with that match's id, short name
        // and format as extras.
        matches.getLayoutManager().findViewByPosition(0).findViewById(R.id.SMcard_view).performClick();
        Intent match = next(_Start_ActI.class);
        assertEquals("3101", match.getStringExtra("MatchId"));
        assertEquals("Match 1", match.getStringExtra("Match"));
        assertEquals("T20", match.getStringExtra("MatchT"));

        // Selecting the second tab moves the pager's current item, so page(pager) now returns the
        // points table page.
        tabs.getTabAt(1).select();
        settle();
        assertEquals("Points Table", tabs.getTabAt(1).getText());
        RecyclerView table = page(pager).findViewById(R.id.recyclerMatches);
        // The table is expected to show four rows, with Pakistan and Sri Lanka carrying figures of
        // opposite sign.
        until(() -> table.getChildCount() == 4);
        shown = texts(table);
        assertTrue(shown, shown.contains("Pakistan") && shown.contains("+0.600") && shown.contains("Sri Lanka") && shown.contains("-0.600"));
    }

    @Test
    public void seriesPagesGoWithTheSeriesOnBack() {
        _MultiStart_ActI screen = launch(_MultiStart_ActI.class, new Intent(app, _MultiStart_ActI.class).putExtra("type", "series"));
        RecyclerView series = screen.findViewById(R.id.recyclerUpcoming);
        until(() -> series.getChildCount() == 2);
        tapRow(series, 1);
        settle();
        // Back must remove the detail and the pages it created, leaving only the series list
        // fragment in the manager.
        screen.onBackPressed();
        settle();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size()); // the series list alone
    }

    @Test
    public void aFinishedSeriesMatchShowsItsResult() {
        _MultiStart_ActI screen = launch(_MultiStart_ActI.class, new Intent(app, _MultiStart_ActI.class).putExtra("type", "series"));
        RecyclerView series = screen.findViewById(R.id.recyclerUpcoming);
        until(() -> series.getChildCount() == 2);
        tapRow(series, 1);
        settle();
        // shown gives the screen's current fragment; its pager opens on the matches list.
        RecyclerView matches = page(shown(screen).getView().findViewById(R.id.pager)).findViewById(R.id.recyclerUpcoming);
        until(() -> matches.getAdapter() != null);
        String shown = texts(matches);
        // Finished matches show their result line instead of a start time or venue.
        assertTrue(shown, shown.contains("Pakistan won by 12 runs") && shown.contains("England won by 7 wickets"));
    }

    @Test
    public void rankingsListEachFormatAndCategory() {
        RankingActivity rankings = launch(RankingActivity.class);
        ViewPager formats = rankings.findViewById(R.id.pager);
        TabLayout formatTabs = rankings.findViewById(R.id.tabLayout);
        // The outer tabs are the three formats; each format page holds its own tab row of
        // categories.
        assertEquals(3, formatTabs.getTabCount());

        // Each row holds the format tab index, the category tab index and the name expected at
        // rank 1; for example {0, 3, India} selects the first format and its fourth category, and
        // that list must begin with rank 1 and India.
        String[][] expected = {{"0", "0", "S Gill"}, {"0", "1", "K Maharaj"}, {"0", "3", "India"}, {"1", "0", "J Root"}, {"2", "2", "H Pandya"}};
        for (String[] step : expected) {
            formatTabs.getTabAt(Integer.parseInt(step[0])).select();
            settle();
            View format = page(formats);
            ((TabLayout) format.findViewById(R.id.tabLayout)).getTabAt(Integer.parseInt(step[1])).select();
            settle();
            View list = page(format.findViewById(R.id.pager));
            String shown = texts(list.findViewById(R.id.RArecyclerU));
            // The check expects the rank and the name as the first two lines of the list's text.
            assertTrue(shown, shown.startsWith("1\n" + step[2] + "\n"));
        }
        // no rankings for this pair: the no-data view
        formatTabs.getTabAt(0).select();
        settle();
        View format = page(formats);
        ((TabLayout) format.findViewById(R.id.tabLayout)).getTabAt(2).select();
        settle();
        // The first format's third category has no entries, so its page shows noDataLy.
        assertEquals(View.VISIBLE, page(format.findViewById(R.id.pager)).findViewById(R.id.noDataLy).getVisibility());
    }

    @Test
    public void rankingPullWhileOfflineStopsItsSpinner() {
        RankingActivity rankings = launch(RankingActivity.class);
        View format = page(rankings.findViewById(R.id.pager));
        SwipeRefreshLayout pull = page(format.findViewById(R.id.pager)).findViewById(R.id.RAswipeRefreshLayout);
        // With no active network the refresh handler sees no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        pull.setRefreshing(true); // as the pull gesture does before it calls the listener
        ((SwipeRefreshLayout.OnRefreshListener) field(pull, "mListener")).onRefresh();
        // Without a network the listener must clear the refreshing state itself; otherwise the
        // spinner stays on.
        assertFalse(pull.isRefreshing());
    }
}
