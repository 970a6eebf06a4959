/*
 * Lists the matches of the series whose id SeriesDetailFragment last stored, fetched once when the
 * view is created. The reply is copied with a null before every third match and given to
 * SeriesMatchesAdapter along with teamURL(). An empty reply or a failed request shows the no-data
 * view instead. The swipe layout cannot be pulled and serves only to show progress.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.livecricketscores.hdstream.sports.Adapter.SeriesMatchesAdapter;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.model.SeriesMatchModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesFragment extends BaseFragment {

    /**
     * Holds the last non-empty reply without ad slots; it is cleared before each refill.
     */
    private final ArrayList<Object> mRecyclerViewItems = new ArrayList<>();
    private SeriesMatchesAdapter mAdapter;
    private LinearLayout noDataLy;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcoming_match_fragment, container, false);
        mInitRes(view);
        return view;
    }

    private void mInitRes(View view) {
        noDataLy = (LinearLayout) view.findViewById(R.id.noDataLy);
        recycler = (RecyclerView) view.findViewById(R.id.recyclerUpcoming);
        recycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        swipeView = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is switched off, so the list is loaded only once per view creation.
        swipeView.setRefreshing(false);
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        getAllSeries();

    }

    private void getAllSeries() {
        try {
            // Without a network connection the method returns with no message and no progress
            // indicator, leaving the screen as laid out.
            if (!isNetworkAvailable())
                return;
            showProgress(swipeView);
            HashMap map = new HashMap<>();
            // The id comes from the static SeriesDetailFragment.SeriesId rather than from this
            // fragment's own arguments.
            map.put("seriesid", "" + SeriesDetailFragment.SeriesId);
            mGetRetroObject(baseURL()).getSeriesMatch(map).enqueue(new Callback<ArrayList<SeriesMatchModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<SeriesMatchModel>> call, @NonNull Response<ArrayList<SeriesMatchModel>> response) {
                    try {
                        // A null body only hides progress; the list and no-data views stay as they
                        // were.
                        if (response.body() != null) {
                            if (response.body().size() > 0) {
                                mRecyclerViewItems.clear();
                                mRecyclerViewItems.addAll(response.body());

                                if (mRecyclerViewItems.size() <= 0) {
                                    noDataLy.setVisibility(View.VISIBLE);
                                    swipeView.setVisibility(View.GONE);
                                } else {
                                    // Worked example: four matches s0 to s3 become s0, s1, null,
                                    // s2, s3, because a null goes in before each index where i % 3
                                    // == 2.
                                    ArrayList list = new ArrayList<>();

                                    // every third slot holds a null entry that is shown as an ad
                                    for (int i = 0; i < mRecyclerViewItems.size(); i++) {
                                        if (i % 3 == 2) {
                                            list.add(null);
                                        }
                                        list.add(mRecyclerViewItems.get(i));

                                    }
                                    // A new adapter is made on each load and receives teamURL()
                                    // along with the padded list.
                                    mAdapter = new SeriesMatchesAdapter(requireActivity(), list, teamURL());
                                    recycler.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                    noDataLy.setVisibility(View.GONE);
                                    swipeView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noDataLy.setVisibility(View.VISIBLE);
                                swipeView.setVisibility(View.GONE);
                            }
                        }
                        hideProgress(swipeView);
                    } catch (Exception e) {
                        // Progress is hidden on both normal and exceptional completion, but after
                        // an exception the views keep their earlier visibility.
                        hideProgress(swipeView);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<SeriesMatchModel>> call, @NonNull Throwable th) {
                    // A failed request shows the no-data view and hides the list.
                    hideProgress(swipeView);
                    noDataLy.setVisibility(View.VISIBLE);
                    swipeView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }


}
