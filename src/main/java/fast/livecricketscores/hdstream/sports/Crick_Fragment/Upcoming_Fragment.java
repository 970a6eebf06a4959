/*
 * Fetches upcoming matches and shows them in a list padded with null slots. onCreateView binds the
 * views in mInitResources and then calls loadUpcomingMatches; a pull on the swipe layout calls it
 * again. Each successful reply copies the matches into fresh objects, inserts a null before the
 * third match and every third one after it, and hands that list to a new Matchs_Upcoming_Adpt. The
 * Context saved in mInitResources is kept for the failure toast.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.livecricketscores.hdstream.sports.Adapter.Matchs_Upcoming_Adpt;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Get_Upcoming_Match;
import fast.livecricketscores.hdstream.sports.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Upcoming Match Fragment
 */

public class Upcoming_Fragment extends Base_Frag {

    private static final String TAG = "Upcoming_Fragment";

    public RecyclerView recyclerUpcoming;
    public SwipeRefreshLayout swipeView;
    /**
     * Set once in mInitResources and read by onFailure for its toast.
     */
    public Context context;
    public Matchs_Upcoming_Adpt upcomingAdapter;
    /**
     * Holds the copied matches without the null slots; rebuilt on every successful reply.
     */
    public ArrayList<Get_Upcoming_Match.AllMatch> upcomingMatches;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.crick_frag_upcoming_match, container, false);
        mInitResources(view);
        // Called after mInitResources because it needs swipeView and recyclerUpcoming bound.
        loadUpcomingMatches();


        return view;
    }

    private void mInitResources(View v) {

        context = requireActivity();

        recyclerUpcoming = v.findViewById(R.id.recyclerUpcoming);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
        recyclerUpcoming.setLayoutManager(layoutManager);
        recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());

        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is enabled here, unlike the series screens; each pull runs a full reload
        // that replaces the adapter.
        swipeView.setOnRefreshListener(() -> {
            loadUpcomingMatches();
        });
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

    }

    /**
     * Loads upcoming matches. With no network it shows a toast, stops the spinner of the pull that
     * asked and makes no request.
     */
    public void loadUpcomingMatches() {
        try {
            // requireActivity() throws when the fragment is not attached; the outer catch then
            // logs it and no request is sent.
            requireActivity();
            if (!isNetworkAvailable()) {
                hideProgress(swipeView);
                showToast("No internet! Please try again");
                return;
            }

            showProgress(swipeView);

            Call<Get_Upcoming_Match> call = mGetRetroObject(baseURL()).getUpcomingMatches();
            call.enqueue(new Callback<Get_Upcoming_Match>() {
                @Override
                public void onResponse(Call<Get_Upcoming_Match> call, Response<Get_Upcoming_Match> response) {
                    try {
                        // A reply whose getSuccess() is false leaves the previous rows on screen
                        // and only stops the spinner.
                        if (response.body() != null && response.body().getSuccess()) {

                            upcomingMatches = new ArrayList<>();

                            int size = response.body().getAllMatch().size();

                            // No upcoming matches: the old rows go too.
                            if (size <= 0) {
                                recyclerUpcoming.setAdapter(null);
                                hideProgress(swipeView);
                                return;
                            }

                            for (int k = 0; k < size; k++) {

                                // Only these nine fields are copied into the new objects; any
                                // other field of the reply's matches is left out of the list.
                                Get_Upcoming_Match.AllMatch bb = new Get_Upcoming_Match.AllMatch();
                                bb.setTitle(response.body().getAllMatch().get(k).getTitle());
                                bb.setMatchtime(response.body().getAllMatch().get(k).getMatchtime());
                                bb.setVenue(response.body().getAllMatch().get(k).getVenue());
                                bb.setResult(response.body().getAllMatch().get(k).getResult());
                                bb.setTeamA(response.body().getAllMatch().get(k).getTeamA());
                                bb.setTeamB(response.body().getAllMatch().get(k).getTeamB());
                                bb.setTeamAImage(response.body().getAllMatch().get(k).getTeamAImage());
                                bb.setTeamBImage(response.body().getAllMatch().get(k).getTeamBImage());
                                bb.setImageUrl(response.body().getAllMatch().get(k).getImageUrl());
                                upcomingMatches.add(bb);
                            }


                            ArrayList<Get_Upcoming_Match.AllMatch> data = new ArrayList<>();
                            // Five matches m0 to m4 give m0, m1, null, m2, m3, m4, six items in
                            // all; a sixth match adds another null before m5, giving eight.
                            for (int i = 0; i < upcomingMatches.size(); i++) {
                                if (i % 3 == 2) { // Inserts a null placeholder before every third match
                                    data.add(null);
                                }
                                data.add(upcomingMatches.get(i));
                            }


                            // The adapter receives the padded list, not upcomingMatches.
                            // Adapter positions therefore do not match indexes in
                            // upcomingMatches.
                            upcomingAdapter = new Matchs_Upcoming_Adpt(requireActivity(), data, false);
                            recyclerUpcoming.setAdapter(upcomingAdapter);
                            upcomingAdapter.notifyDataSetChanged();


                            hideProgress(swipeView);
                        } else {
                            hideProgress(swipeView);
                        }

                    } catch (Exception e) {
                        Log.e(TAG, "" + e.getMessage());
                        hideProgress(swipeView);
                    }

                }

                @Override
                public void onFailure(Call<Get_Upcoming_Match> call, Throwable t) {
                    // A failed request leaves the current rows in place.
                    hideProgress(swipeView);
                    // Uses the context saved at setup, not a fresh requireActivity call, as the
                    // fragment may be detached by now.
                    showToast(context, context.getString(R.string.inter_conn_weak));
                }
            });
        } catch (Exception e) {
            // Only logged: no toast or layout change follows on this path.
            Log.e(TAG, "UpcomingMatchFragment: " + e.getMessage());
        }
    }


}
