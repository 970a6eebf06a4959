/*
 * Robolectric tests of _Start_ActI, the single-match screen opened with the MatchId, MatchType,
 * MatchT and Match extras. Its bottom navigation swaps fragments in the main container. These are
 * the live line for a live match, a playing XI per team for limited overs or per innings for
 * Tests, odds split into innings tabs, and stats pages loaded as HTML. Tests edit the served
 * sample to force a new ball, missing fields or unreadable answers, then wait with until or
 * settle. They also check that fragments left before their answer arrives do not crash.
 */
package fast.livecricketscores.hdstream.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.time.Duration;

import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_State_Match_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_TestPlayingX_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.B_XVPlaying_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.Line_Live_Fragment;
import fast.livecricketscores.hdstream.sports.Crick_Fragment.MatchOdds_Fragment;

/** Job 6, the match screen: live line, playing XI (ODI and Test), odds by innings, stats. */
public class MatchScreenTest extends AppHost {

    /**
     * Launches the match screen with the four extras a list row tap would send.
     */
    private _Start_ActI match(String id, String type, String format, String title) {
        return launch(_Start_ActI.class, new Intent(app, _Start_ActI.class).putExtra("MatchId", id)
                .putExtra("MatchType", type).putExtra("MatchT", format).putExtra("Match", title));
    }

    /**
     * Reads the text of a TextView found by id under root; a missing id or a view that is not a
     * TextView throws and fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String tabs(TabLayout tabs) {
        StringBuilder out = new StringBuilder();
        // Each tab label is followed by "|", so two tabs give "A|B|" and no tabs give an empty
        // string.
        for (int i = 0; i < tabs.getTabCount(); i++) out.append(tabs.getTabAt(i).getText()).append('|');
        return out.toString();
    }

    /** The live line of this match, once its first answer is shown. */
    private View liveLine(_Start_ActI screen) {
        Fragment live = shown(screen);
        assertTrue(live instanceof Line_Live_Fragment);
        // A "/" in the score shows that the first live answer has been bound, since the score
        // reads runs/wickets.
        until(() -> text(live.getView(), R.id.score).contains("/"));
        return live.getView();
    }

    @Test
    public void liveLineShowsScoreboardRatesAndLastSixBalls() {
        _Start_ActI screen = match("1001", "Live", "T20", " India 120/3 ");
        // The Match extra is shown trimmed of its surrounding spaces.
        assertEquals("India 120/3", text(screen.getWindow().getDecorView(), R.id.title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.homenav).getVisibility());
        View live = liveLine(screen);
        assertEquals("120/3 (15.2)", text(live, R.id.score));
        assertEquals("150/6", text(live, R.id.scoreb));
        assertEquals("4", text(live, R.id.textView99));
        assertEquals("India 120/3", text(live, R.id.title));
        assertEquals("C.RR(7.83)", text(live, R.id.ccRR));
        assertEquals("RR(6.64)", text(live, R.id.RRR)); // the required rate, not RR(0.0)
        assertEquals("45", text(live, R.id.rate));
        assertEquals("47", text(live, R.id.rate2));
        assertEquals("1 4 w 0 6 wb", String.join(" ", text(live, R.id.textFirstballScore), text(live, R.id.textSecondballScore),
                text(live, R.id.textThirdballScore), text(live, R.id.textFourthballScore), text(live, R.id.textFifthballScore),
                text(live, R.id.textSixthballScore)));
        assertEquals("V Kohli", text(live, R.id.strikerbatsman));
        // Strike rate is runs times 100 over balls: 34 × 100 / 25 = 136.0.
        assertEquals("136.0", text(live, R.id.srStriker)); // 34 off 25
        assertEquals("IND needs 31 runs in 28 balls to win", text(live, R.id.target));
        assertEquals(View.VISIBLE, live.findViewById(R.id.llODI).getVisibility());
    }

    @Test
    public void liveLineOpenedOfflineFillsInOnceTheNetworkReturns() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        _Start_ActI screen = match("1001", "Live", "T20", "India 120/3");
        // Restoring the network after the offline launch must let the live line fetch and fill in
        // without reopening the screen.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertEquals("120/3 (15.2)", text(liveLine(screen), R.id.score));
    }

    @Test
    public void testMatchLiveLineShowsTestRatesAndTheCurrentRateAsRequiredWhenNoneIsGiven() {
        View live = liveLine(match("1005", "Live", "Test", "India 245/4"));
        // With no required rate given for this Test, RRR repeats the current rate, 3.27.
        assertEquals("C.RR(3.27)", text(live, R.id.ccRR));
        assertEquals("RR(3.27)", text(live, R.id.RRR));
        assertEquals(View.VISIBLE, live.findViewById(R.id.llTest).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.llODI).getVisibility());
        // Test matches show three pairs of odds in this order: team A, team B, draw.
        assertEquals("1.80 1.85 3.40 3.50 2.90 3.00", String.join(" ", text(live, R.id.TestTeamARate1), text(live, R.id.TestTeamARate2),
                text(live, R.id.TestTeamBRate1), text(live, R.id.TestTeamBRate2), text(live, R.id.drawRateA), text(live, R.id.drawRateB)));
    }

    @Test
    public void aNewSixShowsItsDialogAndIsSpokenWhenSpeakerIsTicked() throws Exception {
        _Start_ActI screen = match("1001", "Live", "T20", "India 120/3");
        View live = liveLine(screen);
        // Clicking the speaker turns on spoken events before the new ball arrives.
        live.findViewById(R.id.Speaker).performClick();

        JsonObject data = sample();
        JsonObject first = data.getAsJsonObject("api").getAsJsonArray("LiveLine").get(0).getAsJsonObject();
        JsonObject json = new JsonParser().parse(first.get("jsondata").getAsString()).getAsJsonObject();
        // score "6-6-6" makes the latest ball a six. Re-serving while the screen keeps fetching
        // makes a later answer carry it.
        json.getAsJsonObject("jsondata").addProperty("score", "6-6-6");
        first.addProperty("jsondata", json.toString());
        serve(data);
        until(() -> text(live, R.id.textView99).equals("6-6-6"));
        Dialog six = shownDialog();
        assertTrue(texts(six.getWindow().getDecorView()).contains("SIX"));
        // The fragment's private speech field is read to check that "6" was spoken.
        TextToSpeech speech = (TextToSpeech) field(shown(screen), "speech");
        assertEquals("6", shadowOf(speech).getLastSpokenText());
        // After 1700 ms of looper time the six dialog has closed by itself.
        shadowMainLooper().idleFor(Duration.ofMillis(1700));
        assertFalse(six.isShowing());
    }

    @Test
    public void finishedOdiOpensOnPlayingXiPagesNamedAfterTheTeamsWithoutBottomBar() {
        _Start_ActI screen = match("1004", "Result", "ODI", "Final");
        // A finished match hides the bottom navigation and opens on the playing XI instead of the
        // live line.
        assertEquals(View.GONE, screen.findViewById(R.id.homenav).getVisibility());
        B_XVPlaying_Fragment xi = (B_XVPlaying_Fragment) shown(screen);
        assertEquals("West Indies|Australia|", tabs(xi.getView().findViewById(R.id.tabLayout)));
        // Each team's page lists only its own players together with their dismissal text.
        String teamA = texts(xi.pagerAdapter.getItem(0).getView()), teamB = texts(xi.pagerAdapter.getItem(1).getView());
        assertTrue(teamA, teamA.contains("S Hope\n") && teamA.contains("c Carey b Cummins") && !teamA.contains("T Head"));
        assertTrue(teamB, teamB.contains("T Head\n") && !teamB.contains("S Hope"));
    }

    @Test
    public void aNotOutBatterWithoutADismissalShowsNone() throws Exception {
        JsonObject data = sample();
        data.getAsJsonObject("api").getAsJsonObject("GetAllPlayers").getAsJsonObject("1004").getAsJsonArray("Playerslist")
                .get(3).getAsJsonObject().remove("Outby"); // G Maxwell, not out
        serve(data);
        B_XVPlaying_Fragment xi = (B_XVPlaying_Fragment) shown(match("1004", "Result", "ODI", "Final"));
        String teamB = texts(xi.pagerAdapter.getItem(1).getView());
        // An absent Outby must not show as the word null, while other players' dismissals still
        // show.
        assertTrue(teamB, teamB.contains("G Maxwell\n") && teamB.contains("lbw b Joseph") && !teamB.contains("null"));
    }

    @Test
    public void testMatchPlayingXiShowsEachInningsWhichExpandsToItsPlayers() {
        B_TestPlayingX_Fragment xi = (B_TestPlayingX_Fragment) shown(match("1005", "Result", "Test", "1st Test"));
        View list = xi.getView().findViewById(R.id.expandableView);
        xi.loadPlayers(); // a pull to refresh
        settle();
        String shown = texts(list);
        // Each innings heading shows its score beneath it. India's first innings heading must
        // appear exactly once, so the refresh must not duplicate groups.
        assertTrue(shown, shown.contains("India (1st Innings)") && shown.contains("England (1st Innings)\n ( 310/10 )"));
        assertEquals(shown, shown.indexOf("India (1st Innings)"), shown.lastIndexOf("India (1st Innings)"));
        // Groups start collapsed, so no player names show until a heading is expanded.
        assertFalse(shown, shown.contains("J Root"));

        // withText finds the heading's text view, and the loop climbs its parents until it reaches
        // the group view that holds the toggle.
        View heading = withText(list, "England (1st Innings)");
        while (heading.findViewById(R.id.toggleView) == null) heading = (View) heading.getParent();
        heading.findViewById(R.id.toggleView).performClick();
        shown = texts(list);
        // Expanding England's first innings shows its players and none of India's.
        assertTrue(shown, shown.contains("J Root") && shown.contains("Z Crawley") && !shown.contains("S Gill"));
    }

    @Test
    public void testMatchPlayingXiFailureStopsTheSpinnerAlsoWhenTheTabIsLeftFirst() throws Exception {
        JsonObject data = sample();
        data.getAsJsonObject("api").getAsJsonObject("GetAllPlayers").addProperty("1005", "down"); // no player list
        serve(data);
        _Start_ActI screen = match("1005", "Live", "Test", "India 245/4");
        // Opening the playing XI tab of a live Test sends the request that fails, and the spinner
        // must stop once it does.
        screen.findViewById(R.id.navigation_playing11).performClick();
        settle();
        B_TestPlayingX_Fragment xi = (B_TestPlayingX_Fragment) shown(screen);
        assertFalse(xi.swipeRefreshLayout.isRefreshing());
        xi.loadPlayers(); // a pull, then the live line before the answer comes
        screen.findViewById(R.id.navigation_home).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        settle();
        // The check is that the late failure arrives after the tab switch without a crash, with
        // the live line shown.
        assertTrue(shown(screen) instanceof Line_Live_Fragment);
    }

    @Test
    public void oddsTabSplitsRowsByInnings() {
        _Start_ActI screen = match("1001", "Live", "T20", "India 120/3");
        screen.findViewById(R.id.navigation_odds).performClick();
        settle();
        MatchOdds_Fragment odds = (MatchOdds_Fragment) shown(screen);
        // The first label keeps a trailing space, hence "1st Innings |" in the expected string.
        assertEquals("1st Innings |2nd Innings|", tabs(odds.getView().findViewById(R.id.tabLayout)));
        RecyclerView first = odds.pagerAdapter.getItem(0).getView().findViewById(R.id.recyclerTeamA);
        RecyclerView second = odds.pagerAdapter.getItem(1).getView().findViewById(R.id.recyclerTeamA);
        // Each innings page gets two odds rows, and the rows for one side go to one page only.
        assertEquals(2, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());
        String a = texts(first), b = texts(second);
        assertTrue(a, a.contains("AUS") && !a.contains("IND") && a.contains("WK"));
        assertTrue(b, b.contains("IND") && !b.contains("AUS") && b.contains("15.2"));
    }

    @Test
    public void oddsSpinnerStopsWhenTheAnswerReportsNoSuccess() throws Exception {
        JsonObject data = sample();
        data.getAsJsonObject("api").getAsJsonObject("MatchOdds").getAsJsonObject("1001").addProperty("success", false);
        serve(data);
        _Start_ActI screen = match("1001", "Live", "T20", "India 120/3");
        screen.findViewById(R.id.navigation_odds).performClick();
        settle();
        // swipeView is read directly from the fragment to check the spinner stopped.
        assertFalse(((MatchOdds_Fragment) shown(screen)).swipeView.isRefreshing());
    }

    @Test
    public void statsTabShowsATabPerStatName() {
        _Start_ActI screen = match("1001", "Live", "T20", "India 120/3");
        screen.findViewById(R.id.navigation_stats).performClick();
        settle();
        B_State_Match_Fragment stats = (B_State_Match_Fragment) shown(screen);
        // The header shows the match description, not the Match extra passed in.
        assertEquals("India vs Australia, 1st T20I", text(stats.getView(), R.id.matchDetail));
        TabLayout tabs = stats.getView().findViewById(R.id.sliding_tabs);
        // One tab per stat name, in the order the names were served.
        assertEquals("head to head|pitch|weather|", tabs(tabs));
        tabs.getTabAt(1).select();
        settle();
        androidx.viewpager.widget.ViewPager pager = stats.getView().findViewById(R.id.viewPager);
        // The page at index 1 is a WebView, whose HTML is loaded through loadDataWithBaseURL.
        WebView page = (WebView) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("<p>Flat deck, dew expected later.</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void statsAndOddsPagesGoWithTheirTab() {
        _Start_ActI screen = match("1001", "Live", "T20", "India 120/3");
        // Switching stats, odds, stats must leave only the stats fragment in the activity's
        // manager. The odds and stats pages are held by their tab's own manager and go with it.
        for (int tab : new int[] {R.id.navigation_stats, R.id.navigation_odds, R.id.navigation_stats}) {
            screen.findViewById(tab).performClick();
            settle();
        }
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size()); // the stats tab; its pages are its own
    }

    @Test
    public void statsFailingAfterTheTabIsLeftDoesNotCrash() throws Exception {
        JsonObject data = sample();
        data.getAsJsonObject("api").getAsJsonObject("MatchStats").addProperty("1001", "down"); // no stats
        serve(data);
        _Start_ActI screen = match("1001", "Live", "T20", "India 120/3");
        screen.findViewById(R.id.navigation_stats).performClick();
        screen.getSupportFragmentManager().executePendingTransactions(); // its request is sent
        screen.findViewById(R.id.navigation_odds).performClick();
        screen.getSupportFragmentManager().executePendingTransactions(); // and the tab left before the answer
        settle();
        // The late stats failure must not crash, and the odds tab stays shown.
        assertTrue(shown(screen) instanceof MatchOdds_Fragment);
    }
}
