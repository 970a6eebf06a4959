/*
 * Shows the full list of cricket series and opens a detail screen for the tapped one. onCreateView
 * inflates the layout and runs mInitRes, which wires the list and its tap handler and then starts
 * getAllSeries; only after that does it place a native ad, from Google when that flag is "1", else
 * from Meta. getAllSeries fetches the series once with Retrofit and, on a non-empty reply, fills
 * dataSeries, which the tap handler later reads by position. The swipe layout is never refreshable
 * here; its visibility swaps with the no-data layout.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeAdLayout;

import fast.livecricketscores.hdstream.sports.Adapter.SeriesAdapter;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.RecyclerTouchListener;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;
import fast.livecricketscores.hdstream.sports.model.AllSeriesModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesMoreFragment extends BaseFragment {

    private LinearLayout noDataLy;
    private RecyclerView recyclerSeries;
    private SwipeRefreshLayout swipeView;
    private SeriesAdapter seriesAdapter;

    /**
     * Null until the first non-empty reply arrives and replaced by a new list on each reply; the
     * adapter gets this same list, so a row's adapter position is its index here.
     */
    private ArrayList<AllSeriesModel> dataSeries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcoming_match_fragment, container, false);
        mInitRes(view);

        // A native ad is placed only under the master flag get_adsshoow(); Google wins when both
        // network flags are "1", and each network also needs a non-null unit id, else no ad is
        // loaded.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {

            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native() != null) {
                    GoogleInterstitialAds.getInstance();
                    GoogleInterstitialAds.set_Native_Ad(requireActivity(),
                            (FrameLayout) view.findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {

                if (get_fbnative() != null) {
                    Meta_Ads.getInstance();
                    Meta_Ads.LoadMetaNative(requireActivity(),
                            (NativeAdLayout) view.findViewById(R.id.fb_adplaceholder),
                            get_fbnative());

                }
            }
        }


        return view;
    }


    private void mInitRes(View v) {

        noDataLy = v.findViewById(R.id.noDataLy);

        recyclerSeries = v.findViewById(R.id.recyclerUpcoming);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerSeries.setLayoutManager(layoutManager);
        recyclerSeries.setItemAnimator(new DefaultItemAnimator());
        // Taps are caught by a RecyclerTouchListener on the whole list rather than inside
        // SeriesAdapter; the position it passes is used directly as an index into dataSeries.
        recyclerSeries.addOnItemTouchListener(new RecyclerTouchListener(requireActivity(), recyclerSeries, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                try {
                    // Offline taps open nothing and only show a toast.
                    if (isNetworkAvailable()) {


                        // The network order matches onCreateView, Google then Meta, but this
                        // choice does not check get_adsshoow(); in the ad branches the detail
                        // screen is opened from the callback given to showInterstitial, and with
                        // neither flag set it opens at once.
                        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {

                            GoogleInterstitialAds.getInstance().showInterstitial(requireActivity(), () -> {

                                SeriesDetailFragment secondFragment = new SeriesDetailFragment();
                                Bundle args = new Bundle();
                                // The id and name travel as strings built with "" +, so a null
                                // value arrives as the text "null"; addToBackStack lets Back
                                // return to this list, and "SeriesDetail" tags the fragment placed
                                // in main_container.
                                args.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
                                args.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
                                secondFragment.setArguments(args);
                                requireActivity().getSupportFragmentManager().beginTransaction()
                                        .addToBackStack(null)
                                        .replace(R.id.main_container, secondFragment, "SeriesDetail")
                                        .commit();
                            });

                        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {

                            Meta_Ads.getInstance().showInterstitial(requireActivity(), () -> {

                                SeriesDetailFragment secondFragment = new SeriesDetailFragment();
                                Bundle args = new Bundle();
                                args.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
                                args.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
                                secondFragment.setArguments(args);
                                requireActivity().getSupportFragmentManager().beginTransaction()
                                        .addToBackStack(null)
                                        .replace(R.id.main_container, secondFragment, "SeriesDetail")
                                        .commit();
                            });
                        } else {

                            SeriesDetailFragment secondFragment = new SeriesDetailFragment();
                            Bundle args = new Bundle();
                            args.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
                            args.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
                            secondFragment.setArguments(args);
                            requireActivity().getSupportFragmentManager().beginTransaction()
                                    .addToBackStack(null)
                                    .replace(R.id.main_container, secondFragment, "SeriesDetail")
                                    .commit();
                        }


                    } else {
                        showToast(getString(R.string.no_internet));
                    }
                } catch (Exception e) {
                    // On the direct path, a tap before any data has loaded fails here because
                    // dataSeries is still null, and the error is only logged.
                    Log.e(" Exception ", "" + e.getMessage());
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        // Pull-to-refresh is disabled, so the list is fetched only once each time the view is
        // created.
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // Called last so that swipeView and noDataLy, which the callbacks change, are already
        // bound.
        getAllSeries();

    }

    private void getAllSeries() {
        try {
            // Offline, the method returns without a request and without showing the no-data
            // layout, leaving both layouts as inflated.
            if (!isNetworkAvailable()) {
                return;
            }


            Call<ArrayList<AllSeriesModel>> call2 = mGetRetroObject(baseURL()).getAllSeries();
            // enqueue sends the request in the background and calls back later, so the fragment
            // may no longer be attached when the callbacks run.
            call2.enqueue(new Callback<ArrayList<AllSeriesModel>>() {
                @Override
                public void onResponse(Call<ArrayList<AllSeriesModel>> call, Response<ArrayList<AllSeriesModel>> response) {


                    try {
                        // Null and empty bodies are handled alike: the list container is hidden
                        // and the no-data layout shown. A reply of three series gives a dataSeries
                        // of size three and three rows.
                        if (response.body() != null && response.body().size() > 0) {

                            dataSeries = new ArrayList<>();
                            dataSeries.addAll(response.body());

                            // A new adapter is built on each reply instead of updating the old
                            // one; requireActivity() throws if the fragment was detached, and the
                            // catch below then shows the no-data state.
                            seriesAdapter = new SeriesAdapter(requireActivity(), dataSeries);
                            recyclerSeries.setAdapter(seriesAdapter);
                            seriesAdapter.notifyDataSetChanged();

                            swipeView.setVisibility(View.VISIBLE);
                            noDataLy.setVisibility(View.GONE);
                        } else {
                            swipeView.setVisibility(View.GONE);
                            noDataLy.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Log.e(" Exception ", "" + e.getMessage());
                        hideProgress(swipeView);
                        swipeView.setVisibility(View.GONE);
                        noDataLy.setVisibility(View.VISIBLE);
                    }


                }

                @Override
                public void onFailure(Call<ArrayList<AllSeriesModel>> call, Throwable t) {
                    // A network or parsing failure ends in the same no-data state as an empty
                    // reply.
                    hideProgress(swipeView);
                    swipeView.setVisibility(View.GONE);
                    noDataLy.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            Log.e(" Exception ", "" + e.getMessage());
        }
    }
}
