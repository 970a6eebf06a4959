/*
 * Shows the players of a Test match as an expandable list, fetched over Retrofit for the match id
 * held in a static field of _Start_ActI. onCreateView builds the layout, wires pull-to-refresh to
 * loadPlayers and starts a first load at once. Each response is split into four lists by team side
 * and innings, plus a map of headings keyed by side and innings. The view is then rebuilt as one
 * heading per key, each followed by that group's players. The lists and the map are fields that
 * are replaced on every successful response.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;
import fast.livecricketscores.hdstream.sports.My_Application;
import fast.livecricketscores.hdstream.sports.PlayerHeadingTeam_View;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.TeamInformationTest_View;
import fast.livecricketscores.hdstream.sports._Start_ActI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class B_TestPlayingX_Fragment extends Base_Frag {
    public ExpandablePlaceHolderView expandableView;
    public Context context;
    /**
     * Maps a "teamSide-inning" key to the last player read with that key, and that player feeds
     * the heading view. Being a HashMap, its iteration order, and so the order of sections on
     * screen, is set by key hashing and not by the order the players arrived in.
     */
    public HashMap<String, Gets_All_Players.Playerslist> inningsHeadings;
    public ArrayList<Gets_All_Players.Playerslist> teamAInnings1Players;
    public ArrayList<Gets_All_Players.Playerslist> allPlayers;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Together with teamAInnings1Players, these hold each side's players for innings 1 and for
     * every other innings value, as split in onResponse.
     */
    public ArrayList<Gets_All_Players.Playerslist> teamBInnings2Players, teamBInnings1Players, teamAInnings2Players;
    SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_test_playing_xi, container, false);
        prefs = My_Application.getInstance().getPrefrences();

        mInitRes(view);

        return view;
    }


    private void mInitRes(View view) {
        // requireActivity throws if the fragment is not attached; it is called here from
        // onCreateView, where an activity is present.
        context = requireActivity();
        expandableView = view.findViewById(R.id.expandableView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Each pull runs the same method as the first load below, and nothing stops a pull from
        // enqueuing a second request while one is still in flight.
        swipeRefreshLayout.setOnRefreshListener(this::loadPlayers);

        loadPlayers();

    }

    /**
     * Fetches the players for the current match and fills the expandable view with one heading per
     * team innings, each followed by that innings' players. When offline it only shows a toast
     * and stops the spinner of the pull that asked.
     */
    public void loadPlayers() {
        try {
            if (isNetworkAvailable()) {
                showProgress(swipeRefreshLayout);
                HashMap<String, String> params = new HashMap<>();
                // The id is joined to an empty string to make the String value the parameter map
                // needs.
                params.put("MatchId", "" + _Start_ActI.matchId);
                Call<Gets_All_Players> call = mGetRetroObject(baseURL()).getAllPlayers(params);
                // Retrofit on Android runs these callbacks on the main thread, so they can change
                // the views directly.
                call.enqueue(new Callback<Gets_All_Players>() {
                    @Override
                    public void onResponse(Call<Gets_All_Players> call, Response<Gets_All_Players> response) {
                        try {
                            // Retrofit gives a null body for a non-2xx response, so this line then
                            // throws and the catch below calls hideProgress. On a false success
                            // flag the method returns before clearing, so the rows from the last
                            // good load stay on screen.
                            if (!response.body().getSuccess()) {
                                hideProgress(swipeRefreshLayout);
                                return;
                            }

                            // Lists and the view are rebuilt on every response, so players and
                            // headings from an earlier load are not carried into them.
                            expandableView.removeAllViews();
                            allPlayers = new ArrayList<>();
                            inningsHeadings = new HashMap<>();
                            teamAInnings1Players = new ArrayList<>();
                            teamAInnings2Players = new ArrayList<>();
                            teamBInnings1Players = new ArrayList<>();
                            teamBInnings2Players = new ArrayList<>();
                            if (response.body().getPlayerslist().size() > 0) {
                                for (int i = 0; i < response.body().getPlayerslist().size(); i++) {
                                    allPlayers.add(response.body().getPlayerslist().get(i));

                                    // Side names are matched here ignoring case. A side other than
                                    // Team A or Team B lands in no list, yet it still gets a
                                    // heading key below, so its heading is shown with no players
                                    // under it.
                                    if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                        // Only inning 1 counts as the first innings; any other
                                        // value, such as 0 or 3, goes into the second-innings
                                        // list.
                                        if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                            teamAInnings1Players.add(response.body().getPlayerslist().get(i));
                                        } else {
                                            teamAInnings2Players.add(response.body().getPlayerslist().get(i));
                                        }
                                    } else if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team B")) {
                                        if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                            teamBInnings1Players.add(response.body().getPlayerslist().get(i));
                                        } else {
                                            teamBInnings2Players.add(response.body().getPlayerslist().get(i));
                                        }
                                    }
                                    // One entry per "teamSide-inning", used for the section headings
                                    inningsHeadings.put(response.body().getPlayerslist().get(i).getTeamSide() + "-" + response.body().getPlayerslist().get(i).getInning(), response.body().getPlayerslist().get(i));
                                }
                            }

                            // Each key occurs once in the map, so each list is reversed at most
                            // once per load.
                            for (Map.Entry<String, Gets_All_Players.Playerslist> entry : inningsHeadings.entrySet()) {
                                expandableView.addView(new PlayerHeadingTeam_View(getContext(), entry.getValue()));

                                // A key such as "Team B-2" splits into "Team B" and "2", and the
                                // checks below compare these exactly, case included.
                                String[] parts = entry.getKey().split("-");

                                if (parts[1].equals("1") && parts[0].equals("Team A")) {
                                    // The list is reversed in place before it is shown, so players
                                    // arriving as P1, P2, P3 for Team A innings 1 appear as P3,
                                    // P2, P1.
                                    Collections.reverse(teamAInnings1Players);
                                    for (Gets_All_Players.Playerslist playerslist : teamAInnings1Players) {
                                        expandableView.addView(new TeamInformationTest_View(getContext(), playerslist));
                                    }
                                } else if (parts[1].equals("1") && parts[0].equals("Team B")) {
                                    Collections.reverse(teamBInnings1Players);
                                    for (Gets_All_Players.Playerslist playerslist : teamBInnings1Players) {
                                        expandableView.addView(new TeamInformationTest_View(getContext(), playerslist));
                                    }
                                } else if (parts[1].equals("2") && parts[0].equals("Team A")) {
                                    Collections.reverse(teamAInnings2Players);
                                    for (Gets_All_Players.Playerslist playerslist : teamAInnings2Players) {
                                        expandableView.addView(new TeamInformationTest_View(getContext(), playerslist));
                                    }
                                } else if (parts[1].equals("2") && parts[0].equals("Team B")) {
                                    Collections.reverse(teamBInnings2Players);
                                    for (Gets_All_Players.Playerslist playerslist : teamBInnings2Players) {
                                        expandableView.addView(new TeamInformationTest_View(getContext(), playerslist));
                                    }
                                }
                            }
                            hideProgress(swipeRefreshLayout);
                        } catch (Exception e) {
                            // Errors while reading or building are swallowed here. The view keeps
                            // whatever rows were added before the failure, and hideProgress still
                            // runs.
                            Log.d("", "");
                            hideProgress(swipeRefreshLayout);
                        }
                    }


                    @Override
                    public void onFailure(Call<Gets_All_Players> call, Throwable t) {
                        // Called on network or conversion failure; no response data is available
                        // here. The string comes from the kept activity, as the fragment may be
                        // detached by now.
                        hideProgress(swipeRefreshLayout);
                        showToast(context, context.getString(R.string.inter_conn_weak));
                    }
                });
            } else {
                // When offline, no request is made and the rows already shown are left as they
                // are.
                hideProgress(swipeRefreshLayout);
                showToast("No internet! Please try again");
            }
        } catch (Exception e) {
            // Only the synchronous part is guarded here; exceptions raised later inside the
            // callbacks are handled by their own catch.
            Log.d("", "");
        }
    }
}
