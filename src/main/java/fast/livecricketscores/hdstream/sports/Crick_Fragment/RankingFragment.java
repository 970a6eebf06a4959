/*
 * Loads a ranking list for one category and sub-category, both taken from the fragment arguments,
 * and shows it in a vertical RecyclerView with pull-to-refresh. The request runs when the view is
 * created and again on each pull. A non-empty reply replaces the adapter. An empty or null body,
 * an exception in the handler or a failed call all switch to the no-data layout and hide the swipe
 * layout.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.livecricketscores.hdstream.sports.Adapter.RankingAdapter;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.model.RankingModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingFragment extends BaseFragment
{

    private RecyclerView recyclerRanking;
    private ArrayList<RankingModel> listData;
    private RankingAdapter rankingAdapter;
    private SwipeRefreshLayout swipeView;
    private LinearLayout noDataLy;
    /**
     * Read from the arguments "cat" and "subCat"; both stay null when no arguments were passed.
     */
    private String catname;
    private String subcatname;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_ranking_re, container, false);
        if (getArguments() != null)
        {
            catname = getArguments().getString("cat");
            subcatname = getArguments().getString("subCat");
        }
        mInitResources(rootView);
        // Must follow mInitResources, because it shows the spinner on swipeView right away and its
        // callback fills recyclerRanking and toggles noDataLy.
        getAllRanking();
        return rootView;

    }

    private void mInitResources(View view)
    {
        noDataLy = view.findViewById(R.id.noDataLy);
        recyclerRanking = (RecyclerView) view.findViewById(R.id.RArecyclerU);
        recyclerRanking.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerRanking.setItemAnimator(new DefaultItemAnimator());
        swipeView = view.findViewById(R.id.RAswipeRefreshLayout);
        swipeView.setOnRefreshListener(this::getAllRanking);
        swipeView.setColorSchemeResources(R.color.colorPrimaryDark, R.color.toolbar, R.color.colorPrimaryDark_trans, R.color.box_bg);

    }

    public void getAllRanking()
    {
        try
        {
            // Offline it returns silently: there is no toast, the spinner of a pull stops, and the
            // current list stays.
            if (!isNetworkAvailable())
            {
                hideProgress(swipeView);
                return;
            }
            showProgress(swipeView);
            HashMap<String, String> map = new HashMap<>();
            // The request keys are catname and subcatname, while the argument keys they come from
            // are cat and subCat.
            map.put("catname", catname);
            map.put("subcatname", subcatname);
            mGetRetroObject(baseURL()).getRankings(map).enqueue(new Callback<ArrayList<RankingModel>>()
            {
                @Override
                public void onResponse(Call<ArrayList<RankingModel>> call, Response<ArrayList<RankingModel>> response) {
                    try
                    {
                        if (response.body() != null && response.body().size() > 0)
                        {
                            Log.e("response.body() ", "" + response.body().get(0).getName());
                            // On every load the body is copied into a new list and a fresh adapter
                            // is attached, so a refresh never mixes rows from an earlier reply.
                            listData = new ArrayList<>(response.body());
                            rankingAdapter = new RankingAdapter(requireActivity(), listData);
                            recyclerRanking.setAdapter(rankingAdapter);
                            rankingAdapter.notifyDataSetChanged();
                            noDataLy.setVisibility(View.GONE);
                            swipeView.setVisibility(View.VISIBLE);
                            hideProgress(swipeView);
                        }
                        else
                        {
                            hideProgress(swipeView);
                            noDataLy.setVisibility(View.VISIBLE);
                            swipeView.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception e)
                    {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the reply arrives. That and any other error in the
                        // handler end here in the no-data state.
                        Log.e(" Exception ", "" + e.getMessage());
                        hideProgress(swipeView);
                        noDataLy.setVisibility(View.VISIBLE);
                        swipeView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<RankingModel>> call, Throwable t)
                {
                    // A network or conversion failure shows the same no-data state as an empty
                    // reply, without any message to the user.
                    Log.e("onFailure ", "" + t.getMessage());
                    hideProgress(swipeView);
                    noDataLy.setVisibility(View.VISIBLE);
                    swipeView.setVisibility(View.GONE);
                }
            });

        }
        catch (Exception e)
        {
            Log.e(" Exception ", "" + e.getMessage());
        }

    }
}
