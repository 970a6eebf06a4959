/*
 * Fetches the stats of the current match and shows them as tabbed pages. onCreateView inflates the
 * layout and hands it to mInitRes, which binds the views and starts the request at once through
 * getMatchStats. The Retrofit callback keeps the first returned entry, writes its match name to
 * matchDetail and builds the pager through setupViewPager. It then switches between the main and
 * no-data layouts. A progress dialog is opened before the request and closed on every path of the
 * callback.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fast.livecricketscores.hdstream.sports.Adapter.Pager_Section_Adpt;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.StatsMatch_Model;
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
 * Loads stats for the match in _Start_ActI.matchId. It shows up to three tabs built from the
 * first returned entry, or the no-data layout if nothing is returned.
 */
public class B_State_Match_Fragment extends Base_Frag{

    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Set from requireActivity in mInitRes before the request goes out. onFailure reads it for the
     * toast text.
     */
    public Context context;
    public LinearLayout mainLayout, noDataLayout;
    public TextView matchDetail;
    /**
     * Replaced by a new list on each successful response. It holds at most one entry, the first of
     * matchst.
     */
    public ArrayList<StatsMatch_Model.Entry> statsEntries;
    public List<Fragment> fragments = new Vector<Fragment>();
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_frag_match_stats, container, false);
        mInitRes(view);

        return view;
    }
    /**
     * Views are looked up before getMatchStats runs, because the callback writes to matchDetail
     * and the two layouts.
     */
    private void mInitRes(View view) {

        rootView = view;
        context = requireActivity();
        mainLayout = rootView.findViewById(R.id.mainLy);
        noDataLayout = rootView.findViewById(R.id.noDataLy);
        tabLayout = rootView.findViewById(R.id.sliding_tabs);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The tab strip is tied to the pager before the pager has an adapter. The tabs appear once
        // setupViewPager sets one and takes its page titles.
        tabLayout.setupWithViewPager(viewPager);

        matchDetail = rootView.findViewById(R.id.matchDetail);
        getMatchStats();
    }

    public B_State_Match_Fragment() {
    }

    /**
     * Expects statsEntries to hold at least one entry. onResponse calls this only right after
     * adding one. A tab is added only for a stat whose name is non-null and non-empty. Its title
     * is lowercased, and tabs keep the order stat1, stat2, stat3.
     */
    public void setupViewPager() {
        Pager_Section_Adpt adapter = new Pager_Section_Adpt(getChildFragmentManager());
        if (statsEntries.get(0).getStat1name() != null && statsEntries.get(0).getStat1name().length() > 0) {
            B_View_Pager_Common_Frag fruits = new B_View_Pager_Common_Frag();
            Bundle fruitbundle = new Bundle();
            // Each page receives its stat description under the "webViewData" key. The same
            // description also goes to the adapter along with the lowercased title.
            fruitbundle.putSerializable("webViewData", statsEntries.get(0).getStat1descr());
            fruits.setArguments(fruitbundle);
            adapter.addFragment(fruits, statsEntries.get(0).getStat1name().toLowerCase(), statsEntries.get(0).getStat1descr());
        }

        if (statsEntries.get(0).getStat2name() != null && statsEntries.get(0).getStat2name().length() > 0) {
            B_View_Pager_Common_Frag info = new B_View_Pager_Common_Frag();
            Bundle infobundle = new Bundle();
            infobundle.putSerializable("webViewData", statsEntries.get(0).getStat2descr());
            info.setArguments(infobundle);
            adapter.addFragment(info, statsEntries.get(0).getStat2name().toLowerCase(), statsEntries.get(0).getStat2descr());
        }

        if (statsEntries.get(0).getStat3name() != null && statsEntries.get(0).getStat3name().length() > 0) {
            B_View_Pager_Common_Frag squad = new B_View_Pager_Common_Frag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", statsEntries.get(0).getStat3descr());
            squad.setArguments(bundle);
            adapter.addFragment(squad, statsEntries.get(0).getStat3name().toLowerCase(), statsEntries.get(0).getStat3descr());
        }


        // Each call builds a new adapter, so a later response replaces the earlier pages instead
        // of adding to them.
        viewPager.setAdapter(adapter);
    }

    /**
     * Forwards to getAllMatchStats. mInitRes calls it once for each created view.
     */
    public void getMatchStats() {
        getAllMatchStats();
    }

    private void getAllMatchStats() {

        try {

            // Without a connection only a toast is shown, and neither layout's visibility is
            // changed.
            if (isNetworkAvailable()) {
                mStartProgress("Loading..");
                HashMap<String, String> map = new HashMap<>();
                // The match id goes into the request map as a string under "MatchId". For example,
                // matchId 1234 becomes "1234".
                map.put("MatchId", "" + _Start_ActI.matchId);
                // enqueue returns at once. Retrofit delivers onResponse or onFailure later on the
                // main thread, so the callback can update views directly.
                mGetRetroObject(baseURL()).getMatchStats(map).enqueue(new Callback<StatsMatch_Model>() {
                    @Override
                    public void onResponse(Call<StatsMatch_Model> call, Response<StatsMatch_Model> response) {
                        try {
                            // A null body or a false success flag skips every view change and only
                            // closes the progress dialog.
                            if (response.body() != null && response.body().getSuccess()) {
                                statsEntries = new ArrayList<>();
                                // Only the first element of matchst is used, even when more are
                                // returned.
                                if (response.body().getMatchst().size() > 0) {
                                    matchDetail.setText(response.body().getMatchst().get(0).getMatchname());
                                    statsEntries.add(response.body().getMatchst().get(0));
                                    setupViewPager();
                                }

                                // An empty matchst leaves statsEntries empty, so the no-data layout
                                // is shown instead.
                                if (statsEntries.size() > 0) {
                                    mainLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.GONE);
                                } else {
                                    mainLayout.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }

                                mProgressClose();
                            } else {
                                mProgressClose();
                            }
                        } catch (Exception e) {
                            // An exception while reading the body, such as one from a null matchst
                            // list, still closes the progress dialog.
                            mProgressClose();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatsMatch_Model> call, Throwable t) {
                        mProgressClose();
                        // Request or parsing failures arrive here. The text comes from the
                        // inter_conn_weak string resource through the stored context.
                        showToast(context, context.getString(R.string.inter_conn_weak));
                    }
                });

            } else {
                // This showToast overload takes only the message, unlike the one in onFailure that
                // also takes a context.
                showToast("No internet! Please try again");
            }

        } catch (Exception ignored) {
            Log.d("", "");
        }
    }
}
