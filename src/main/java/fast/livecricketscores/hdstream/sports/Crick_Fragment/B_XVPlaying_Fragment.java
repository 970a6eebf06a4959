/*
 * Shows the playing XI in two pages that are filled through a single network call. onCreateView
 * inflates the odds layout and mInitRes wires its views, builds the team A and team B pages,
 * attaches them to the pager and tabs, then calls refreshPlayers. Each answer is split by TeamSide
 * into fresh team lists that are pushed into the two pages by position, and it decides whether the
 * content or the no-data layout shows. Pull-to-refresh repeats the same call, reading the static
 * _Start_ActI.matchId each time, so it always fetches the match currently held there.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;
import fast.livecricketscores.hdstream.sports.Pager;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports._Start_ActI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Playing XI of a non-Test match as two pages, team A and team B, each tab named after its team.
 * Built like MatchOdds_Fragment, with pull-to-refresh re-running the same request.
 */
public class B_XVPlaying_Fragment extends Base_Frag {

    private TabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * Rebuilt in mInitRes on every view creation; its order, team A then team B, is what the later
     * casts rely on.
     */
    public List<Fragment> fragments = new Vector<Fragment>();
    public Pager pagerAdapter;
    public LinearLayout mainLayout, noDataLayout;
    /**
     * Replaced with new lists on each successful answer, so a page never keeps players from an
     * earlier refresh.
     */
    public ArrayList<Gets_All_Players.Playerslist> teamAList, teamBList;
    public Context context;
    /**
     * The same view drives the progress indicator and the pull gesture that calls refreshPlayers.
     */
    public SwipeRefreshLayout swipeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same views as the odds screen: tabs and pager, a no-data layout and pull-to-refresh.
        View rootView = inflater.inflate(R.layout.crick_lays_match_odds, container, false);

        mInitRes(rootView);

        return rootView;
    }

    /**
     * Must run after inflation, because every lookup below reads from the inflated view.
     */
    private void mInitRes(View view) {
        context = requireActivity();
        mainLayout = view.findViewById(R.id.mainLy);
        noDataLayout = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.IPager);
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // A pull runs refreshPlayers again with the same match id.
        swipeView.setOnRefreshListener(this::refreshPlayers);
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // Clearing first keeps the list at two pages when the view is created again for the same
        // fragment instance.
        fragments.clear();
        fragments.add(new A_Team_Fragment());
        fragments.add(new B_Team_Fragment());

        // The adapter uses the child fragment manager, so the two pages belong to this fragment
        // rather than to the activity.
        pagerAdapter = new Pager(getChildFragmentManager(), fragments.size(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Linking the tabs to the pager creates one tab per page, which is why tabs 0 and 1 exist
        // by the time an answer arrives.
        tabLayout.setupWithViewPager(viewPager);

        // The first fetch starts as soon as the views are ready, with no wait for a pull.
        refreshPlayers();
    }

    /**
     * Fetches the players of the match held in _Start_ActI. Team A's go to the first page, team
     * B's to the second; the first player of each side names its tab.
     */
    public void refreshPlayers() {
        try {
            if (isNetworkAvailable()) {
                showProgress(swipeView);
                HashMap<String, String> param = new HashMap<>();
                // Concatenating with "" turns the id into a string, so 512 is sent as "512".
                param.put("MatchId", "" + _Start_ActI.matchId);
                mGetRetroObject(baseURL()).getAllPlayers(param)
                        .enqueue(new Callback<Gets_All_Players>() {
                            @Override
                            public void onResponse(Call<Gets_All_Players> call, Response<Gets_All_Players> response) {
                                try {
                                    // Only an explicit false stops here; a null body goes on,
                                    // throws at getPlayerslist, and the catch below hides the
                                    // progress while leaving the views as they were.
                                    if (response.body() != null && !response.body().getSuccess()) {
                                        hideProgress(swipeView);
                                        return;
                                    }
                                    teamAList = new ArrayList<>();
                                    teamBList = new ArrayList<>();
                                    for (Gets_All_Players.Playerslist player : response.body().getPlayerslist()) {
                                        // equalsIgnoreCase accepts "team a" as well; a null
                                        // TeamSide matches neither side, so that entry is dropped.
                                        if ("Team A".equalsIgnoreCase(player.getTeamSide())) {
                                            teamAList.add(player);
                                        } else if ("Team B".equalsIgnoreCase(player.getTeamSide())) {
                                            teamBList.add(player);
                                        }
                                    }

                                    // The first entry's team name titles the tab; an empty side
                                    // keeps the title the adapter gave it.
                                    if (teamAList.size() > 0) {
                                        tabLayout.getTabAt(0).setText(teamAList.get(0).getTeamName());
                                    }
                                    if (teamBList.size() > 0) {
                                        tabLayout.getTabAt(1).setText(teamBList.get(0).getTeamName());
                                    }

                                    // The casts rely on the page order set in mInitRes.
                                    ((A_Team_Fragment) pagerAdapter.getItem(0)).updatePlayerList(teamAList);
                                    ((B_Team_Fragment) pagerAdapter.getItem(1)).updatePlayerList(teamBList);

                                    // With 3 team A players and 0 team B players the sum is 3, so
                                    // the content still shows even though one page is empty.
                                    if (teamAList.size() + teamBList.size() > 0) {
                                        mainLayout.setVisibility(View.VISIBLE);
                                        noDataLayout.setVisibility(View.GONE);
                                    } else {
                                        mainLayout.setVisibility(View.GONE);
                                        noDataLayout.setVisibility(View.VISIBLE);
                                    }
                                    hideProgress(swipeView);
                                } catch (Exception e) {
                                    hideProgress(swipeView);
                                }
                            }

                            @Override
                            public void onFailure(Call<Gets_All_Players> call, Throwable t) {
                                // A failed call leaves both pages and both layouts as the last
                                // good answer set them.
                                hideProgress(swipeView);
                                showToast(context, context.getString(R.string.inter_conn_weak));
                            }
                        });
            } else {
                // With no network the request is skipped, and the progress is hidden so a pull
                // does not spin forever.
                hideProgress(swipeView);
                showToast("No internet! Please try again");
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }
}
