/*
 * Robolectric tests of the three match lists hosted in _MultiStart_ActI and chosen by its "type"
 * extra: live scores, upcoming and results. They check the order of match rows and ad slots
 * through the adapter's view types, and the text each row shows. They also check the extras a row
 * tap puts on the _Start_ActI intent, pull-to-refresh and paging, and that answers arriving after
 * the user switched tabs do not crash. Sample data is edited per test and re-served before the
 * screen opens.
 */
package fast.livecricketscores.hdstream.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.Results_Fragment;

/** Jobs 5, 7 and 8 (live scores, upcoming, results), the ad slots of their lists and the row taps. */
public class MatchListTest extends AppHost {

    /**
     * Opens the list screen with the given "type" extra. Tests still wait with until for the
     * adapter, because it may be set after launch's settle returns.
     */
    private _MultiStart_ActI list(String type) {
        return launch(_MultiStart_ActI.class, new Intent(app, _MultiStart_ActI.class).putExtra("type", type));
    }

    /** The rows as the adapter holds them: "row" for a match, "ad" for an ad slot. */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // View type 0 counts as an ad slot and any other type as a match row. For example, six
            // items with type 0 at index 2 give "row row ad row row row".
            out.append(list.getAdapter().getItemViewType(i) == 0 ? "ad" : "row").append(' ');
        }
        // trim drops the trailing space; an empty adapter yields an empty string.
        return out.toString().trim();
    }

    /**
     * Taps the row and asserts that the next started activity is the match screen, then returns
     * its intent for extra checks.
     */
    private Intent tapOpens(RecyclerView list, int position) {
        tapRow(list, position);
        return next(_Start_ActI.class);
    }

    @Test
    public void liveListShowsLiveTodayUpcomingAndResultRowsAndTheUpcomingList() {
        _MultiStart_ActI scores = list("score");
        RecyclerView live = scores.findViewById(R.id.recyclerMatches);
        // Six laid-out children means every item, ad slot included, is bound; the tall screen
        // qualifier lets all of them fit.
        until(() -> live.getAdapter() != null && live.getChildCount() == 6);
        String shown = texts(live);
        assertTrue(shown, shown.contains("\u25c9 Live\n") && shown.contains("120/3") && shown.contains("45\n47"));
        assertTrue(shown, shown.contains("Today") && shown.contains("Upcoming") && shown.contains("Australia won by 5 wickets"));
        RecyclerView upcoming = scores.findViewById(R.id.recyclerUpcommingMatches);
        until(() -> upcoming.getAdapter() != null);
        // The upcoming strip carries an ad slot as the third of its four items.
        assertEquals("row row ad row", rows(upcoming));
        assertTrue(texts(upcoming).contains("National Stadium, Karachi"));

        // Tapping the first live row passes the match id, its status and its format as extras.
        Intent match = tapOpens(live, 0);
        assertEquals("1001", match.getStringExtra("MatchId"));
        assertEquals("Live", match.getStringExtra("MatchType"));
        assertEquals("T20", match.getStringExtra("MatchT"));
    }

    @Test
    public void aMatchWithoutItsInnerDataStillListsEveryRow() throws Exception {
        JsonObject data = sample();
        // Replacing the second match's embedded jsondata with an empty object must not drop its
        // row; the list keeps the same shape as with full data.
        data.getAsJsonObject("api").getAsJsonArray("LiveLine").get(1).getAsJsonObject().addProperty("jsondata", "{}");
        serve(data);
        RecyclerView live = list("score").findViewById(R.id.recyclerMatches);
        until(() -> live.getAdapter() != null && live.getChildCount() == 6);
        assertEquals("row row ad row row row", rows(live));
    }

    @Test
    public void adSlotBeforeEveryThirdRowAndTapsOpenTheMatchShownNotTheAd() {
        RecyclerView live = list("score").findViewById(R.id.recyclerMatches);
        until(() -> live.getAdapter() != null && live.getChildCount() == 6);
        // The ad slot sits at position 2, before the third match, so positions 3 to 5 map to
        // matches 1003 to 1005. A tap on the slot itself starts nothing.
        assertEquals("row row ad row row row", rows(live));
        tapRow(live, 2);
        noneStarted();
        assertEquals("1003", tapOpens(live, 3).getStringExtra("MatchId"));
        assertEquals("1004", tapOpens(live, 4).getStringExtra("MatchId"));
        assertEquals("1005", tapOpens(live, 5).getStringExtra("MatchId"));
    }

    @Test
    public void matchExtraIsTheTitleCutBeforeMatchOrTheRunRate() throws Exception {
        JsonObject data = sample();
        JsonArray matches = data.getAsJsonObject("api").getAsJsonArray("LiveLine");
        JsonObject third = matches.get(2).getAsJsonObject();
        // jsondata is a JSON string nested inside the match object, so it is parsed, edited and
        // written back as a string.
        JsonObject json = new JsonParser().parse(third.get("jsondata").getAsString()).getAsJsonObject();
        // This title contains both "Match" and a later "|". The expected "PAK v NZ 3rd ", trailing
        // space included, shows that the cut before "Match" wins.
        json.getAsJsonObject("jsondata").addProperty("title", "PAK v NZ 3rd Match|Starts on 20 March");
        third.addProperty("jsondata", json.toString());
        serve(data);
        RecyclerView live = list("score").findViewById(R.id.recyclerMatches);
        until(() -> live.getAdapter() != null && live.getChildCount() == 6);

        assertEquals("India 120/3", tapOpens(live, 0).getStringExtra("Match")); // before " C.RR"
        assertEquals("England vs South Africa, 2nd ODI", tapOpens(live, 1).getStringExtra("Match")); // before "|"
        assertEquals("PAK v NZ 3rd ", tapOpens(live, 3).getStringExtra("Match")); // before "Match"
        Intent result = tapOpens(live, 4); // no jsondata: the plain title, as a result
        assertEquals("Final", result.getStringExtra("Match"));
        assertEquals("Result", result.getStringExtra("MatchType"));
    }

    @Test
    public void upcomingListShowsMatchesAndReloadsOnPull() {
        _MultiStart_ActI screen = list("upcoming");
        // The title's text is gathered with texts and trimmed of the trailing newline.
        assertEquals("Upcoming Matches", texts(screen.findViewById(R.id.title)).trim());
        RecyclerView upcoming = screen.findViewById(R.id.recyclerUpcoming);
        until(() -> upcoming.getAdapter() != null);
        assertEquals("row row ad row", rows(upcoming));
        String shown = texts(upcoming);
        assertTrue(shown, shown.contains("3rd T20I") && shown.contains("Gaddafi, Lahore") && shown.contains("4th T20I"));

        // Keeping the first adapter lets the test prove that a pull installs a new adapter rather
        // than updating the old one.
        RecyclerView.Adapter<?> first = upcoming.getAdapter();
        // The refresh listener is read from the layout's private mListener field and called
        // directly, simulating a pull without a touch gesture.
        SwipeRefreshLayout pull = screen.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) field(pull, "mListener")).onRefresh();
        settle();
        assertNotSame(first, upcoming.getAdapter());
        // Four items again: the reload yields the same three matches plus the ad slot.
        assertEquals(4, upcoming.getAdapter().getItemCount());
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void upcomingSpinnerStopsWhenTheAnswerReportsNoSuccess() throws Exception {
        JsonObject data = sample();
        // With success false the fragment must still stop its refresh spinner; this is checked
        // right after launch's settle.
        data.getAsJsonObject("api").getAsJsonObject("upcomingMatches").addProperty("success", false);
        serve(data);
        _MultiStart_ActI screen = list("upcoming");
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void upcomingPullWithNoMatchesLeftStopsTheSpinnerAndEmptiesTheList() throws Exception {
        _MultiStart_ActI screen = list("upcoming");
        RecyclerView upcoming = screen.findViewById(R.id.recyclerUpcoming);
        until(() -> upcoming.getAdapter() != null);
        JsonObject data = sample();
        // The empty AllMatch array is served only after the first load, so the pull replaces a
        // filled list with nothing. texts then returns an empty string.
        data.getAsJsonObject("api").getAsJsonObject("upcomingMatches").add("AllMatch", new JsonArray());
        serve(data);
        SwipeRefreshLayout pull = screen.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) field(pull, "mListener")).onRefresh();
        settle();
        assertFalse(pull.isRefreshing());
        assertEquals("", texts(upcoming));
    }

    @Test
    public void upcomingFailingAfterTheTabIsLeftDoesNotCrash() throws Exception {
        _MultiStart_ActI screen = list("upcoming");
        JsonObject data = sample();
        data.getAsJsonObject("api").addProperty("upcomingMatches", "down"); // no match list
        serve(data);
        SwipeRefreshLayout pull = screen.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) field(pull, "mListener")).onRefresh();
        screen.findViewById(R.id.ll_results).performClick(); // left before the answer comes
        // executePendingTransactions makes the tab switch happen before settle lets the unreadable
        // answer arrive. The callback therefore runs for a fragment that is no longer shown.
        screen.getSupportFragmentManager().executePendingTransactions();
        settle();
        // The test passes if no exception escapes and the results fragment is the one shown.
        assertTrue(shown(screen) instanceof Results_Fragment);
    }

    @Test
    public void resultsLoadTenAtATimeAndATapOpensThatResult() {
        _MultiStart_ActI screen = list("result");
        RecyclerView results = screen.findViewById(R.id.recyclerMatches);
        until(() -> results.getAdapter() != null);
        // The first page brings ten results, with an ad slot before every third match: 2 rows, ad,
        // 3 rows, ad, 3 rows, ad, 2 rows, which makes 13 items.
        assertEquals("row row ad row row row ad row row row ad row row", rows(results));
        assertTrue(texts(results).contains("Australia won by 5 wickets"));

        // A bottom swipe asks for the next page; until then waits for the adapter to grow past the
        // first page's 13 items.
        SwipyRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        ((SwipyRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        until(() -> results.getAdapter().getItemCount() > 13);
        // With twelve results, the two added matches bring a fourth ad slot, giving 16 items.
        assertEquals("row row ad row row row ad row row row ad row row row ad row", rows(results));

        // Position 6 is an ad slot, so tapping it starts nothing.
        tapRow(results, 6);
        noneStarted();
        Intent match = tapOpens(results, 15); // the 12th result
        assertEquals("2011", match.getStringExtra("MatchId"));
        assertEquals("Result", match.getStringExtra("MatchType"));
        assertEquals("ODI", match.getStringExtra("MatchT"));
        assertEquals("Match 11", match.getStringExtra("Match"));
    }

    @Test
    public void resultsSwipeMadeOfflineLosesNoPage() {
        _MultiStart_ActI screen = list("result");
        RecyclerView results = screen.findViewById(R.id.recyclerMatches);
        until(() -> results.getAdapter() != null);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network info is saved so that it can be restored after the offline swipe.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        SwipyRefreshLayout.OnRefreshListener swipe = (SwipyRefreshLayout.OnRefreshListener) field(screen.findViewById(R.id.swipeRefreshLayout), "mListener");
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A swipe made while offline must not advance the page, so the following online swipe
        // still fetches the next ten results instead of skipping a page.
        swipe.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        swipe.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        settle();
        assertEquals(16, results.getAdapter().getItemCount()); // results 11 and 12 came
    }
}
