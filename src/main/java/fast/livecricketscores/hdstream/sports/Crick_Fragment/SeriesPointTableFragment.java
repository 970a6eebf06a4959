/*
 * Loads and lists the points table for one series. onCreateView runs mInitRes, which sets up the
 * list, disables pull-to-refresh and calls getPointsTable once. The series is not taken from
 * fragment arguments but from the static SeriesDetailFragment.SeriesId, so that field must be set
 * before this view is created. The reply's rows are appended to mDataList and shown through a
 * PointsTableAdapter that also receives imageURL().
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

import fast.livecricketscores.hdstream.sports.Adapter.PointsTableAdapter;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.model.PointsTableModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesPointTableFragment extends BaseFragment {


    private LinearLayout noDataLy;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipeView;

    private PointsTableAdapter mAdapter;
    /**
     * Created empty in mInitRes each time the view is built; getPointsTable adds to it rather than
     * replacing it.
     */
    private ArrayList<PointsTableModel.Pointsst> mDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_table, container, false);
        mInitRes(view);
        return view;
    }


    private void mInitRes(View v) {

        noDataLy = v.findViewById(R.id.noDataLy);

        mDataList = new ArrayList<>();

        recycler = v.findViewById(R.id.recyclerMatches);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());


        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // Runs after swipeView and noDataLy are bound, because the callbacks use both.
        getPointsTable();

    }

    private void getPointsTable() {
        try{
            // Offline, no request is made and neither progress nor the no-data layout is shown.
            if (!isNetworkAvailable()) {
                return;
            }

            showProgress(swipeView);

            HashMap<String, String> params = new HashMap<>();
            // The request parameter key is "seriesid"; the "" + turns a null id into the text
            // "null".
            params.put("seriesid", "" + SeriesDetailFragment.SeriesId);


            Call<PointsTableModel> call2 = mGetRetroObject(baseURL()).getPointstable(params);
            call2.enqueue(new Callback<PointsTableModel>() {
                @Override
                public void onResponse(Call<PointsTableModel> call, Response<PointsTableModel> response) {
                    try {
                        // A null body changes no layout and only ends the progress; an empty row
                        // list shows the no-data layout instead of the list.
                        if (response.body() != null) {

                            if (response.body().getPointsst().size() > 0) {
                                mDataList.addAll(response.body().getPointsst());

                                if (mDataList.size() <= 0) {
                                    noDataLy.setVisibility(View.VISIBLE);
                                    swipeView.setVisibility(View.GONE);
                                } else {
                                    // requireActivity() throws if the fragment was detached when
                                    // the reply arrives; the catch then only hides progress.
                                    mAdapter = new PointsTableAdapter(requireActivity(), mDataList, imageURL());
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

                    }catch (Exception e){
                        hideProgress(swipeView);
                    }


                }

                @Override
                public void onFailure(Call<PointsTableModel> call, Throwable t) {
                    // On failure the layouts stay as they were and only progress is hidden, so no
                    // no-data message appears.
                    hideProgress(swipeView);
                }
            });

        }catch (Exception e){
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
