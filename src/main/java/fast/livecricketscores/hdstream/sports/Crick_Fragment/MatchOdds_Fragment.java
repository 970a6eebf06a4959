/*
 * Shows a match's betting odds on two pages, one per innings, under a tab strip with
 * pull-to-refresh. During setup it starts the odds request and then builds the pager with the two
 * innings fragments. When the reply arrives, the callback splits the returned list by the
 * first-innings flag, renames the tabs and hands each half to its page. The callback relies on
 * pagerAdapter, the two layouts and context, all assigned during setup, and it switches between
 * the main and no-data layouts by whether any odds came back.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.content.Context;
import android.content.SharedPreferences;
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

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Odds_Match_Model;
import fast.livecricketscores.hdstream.sports.My_Application;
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

public class MatchOdds_Fragment extends Base_Frag
{

    private TabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * Holds the pages in order: index 0 is the first-innings fragment and index 1 the second. The
     * response handler depends on this order when it casts pages by position.
     */
    public List<Fragment> fragments = new Vector<Fragment>();
    public Pager pagerAdapter;
    public LinearLayout mainLayout, noDataLayout;
    /**
     * Replaced by new lists on each reply that passes the success check. A holds entries flagged
     * as first innings and B holds all others.
     */
    public ArrayList<Odds_Match_Model.Matchst> inningsAList, inningsBList;
    /**
     * The hosting activity, set in mInitRes; the failure callback reads it to load the
     * weak-connection string.
     */
    public Context context;
    public SwipeRefreshLayout swipeView;

    SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.crick_lays_match_odds, container, false);

        prefs = My_Application.getInstance().getPrefrences();

        mInitRes(rootView);

        return rootView;
    }

    private void mInitRes(View view)
    {
        context = requireActivity();
        mainLayout = view.findViewById(R.id.mainLy);
        noDataLayout = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.IPager);
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // Each pull reruns the same request as the initial load.
        swipeView.setOnRefreshListener(this::refreshMatchOdds);
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // enqueue returns at once, so the request starts before the pages below exist. The
        // response handler needs pagerAdapter, which is assigned further down in this method.
        refreshMatchOdds();

        // The list is an instance field, so it can survive a view being recreated. Clearing it
        // first keeps it at exactly two pages when this setup runs again.
        fragments.clear();

        A_Innings_Fragment a_innings_fragment = new A_Innings_Fragment();

        fragments.add(a_innings_fragment);

        B_Innig_Fragment b_innig_fragment = new B_Innig_Fragment();
        fragments.add(b_innig_fragment);


        pagerAdapter = new Pager(getChildFragmentManager(), tabLayout.getTabCount(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Fills the tab strip from the adapter's pages. Later, refreshTabs either renames those
        // tabs or, if the strip is empty, adds two.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Selecting a tab moves the pager to the page at the same index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });


    }

    /**
     * Labels the first two tabs with sTxt and fTxt, adding both when the strip is empty. The
     * second branch runs for any nonzero count and renames only tabs that exist, so with a single
     * tab only sTxt is applied. Exceptions are logged with empty text and dropped.
     */
    public void refreshTabs(String sTxt, String fTxt)
    {
        try
        {
            if (tabLayout.getTabCount() == 0)
            {
                tabLayout.addTab(tabLayout.newTab().setText(sTxt));
                tabLayout.addTab(tabLayout.newTab().setText(fTxt));
            }
            else if (tabLayout.getTabCount() >= 0)
            {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab != null)
                {
                    tab.setText(sTxt);
                }
                TabLayout.Tab tabB = tabLayout.getTabAt(1);
                if (tabB != null)
                {
                    tabB.setText(fTxt);
                }
            }
        }
        catch (Exception e)
        {
            Log.d("", "");
        }

        // Sits outside the try, so tabs share the strip's width even when setting labels failed.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Fetches odds for the match id held in _Start_ActI at call time. When offline it only shows a
     * toast and stops the spinner of the pull that asked.
     */
    public void refreshMatchOdds()
    {
        try
        {
            if (isNetworkAvailable())
            {
                // Every callback path stops this spinner: a false success flag, the normal end,
                // any caught exception and a failed call.
                showProgress(swipeView);
                HashMap<String, String> param = new HashMap<>();
                // The id is read when the request is built, so a pull made after the id changes
                // fetches the new match.
                param.put("MatchId", "" + _Start_ActI.matchId);
                mGetRetroObject(baseURL()).getMatchOdds(param)
                        .enqueue(new Callback<Odds_Match_Model>()
                        {
                            @Override
                            public void onResponse(Call<Odds_Match_Model> call, Response<Odds_Match_Model> response) {
                                try
                                {
                                    Log.e(" response.body() ", "" + response.body());
                                    // A body with success false stops the progress and returns
                                    // here, leaving the lists, pages and layouts as they were. A
                                    // null body passes this check; the size call below then throws
                                    // and the catch hides the progress.
                                    if (response.body() != null && !response.body().getSuccess())
                                    {
                                        hideProgress(swipeView);
                                        return;
                                    }
                                    inningsAList = new ArrayList<>();
                                    inningsBList = new ArrayList<>();
                                    int size = response.body().getPlayerslist().size();
                                    if (size > 0)
                                    {
                                        // Split the odds by innings
                                        for (int i = 0; i < size; i++)
                                        {
                                            // Only a flag equal to "1", ignoring case, counts as
                                            // first innings, and any other value goes to B. A null
                                            // flag throws, and the catch then only hides the
                                            // spinner, leaving both lists partly filled. Example:
                                            // flags "1", "0", "1" give A two entries and B one.
                                            if (response.body().getPlayerslist().get(i).getIsfirstinning().equalsIgnoreCase("1"))
                                            {
                                                inningsAList.add(response.body().getPlayerslist().get(i));
                                            }
                                            else
                                            {
                                                inningsBList.add(response.body().getPlayerslist().get(i));
                                            }
                                        }

                                        // Labels are set only when odds arrived; with an empty
                                        // list the tabs keep whatever text they had.
                                        refreshTabs("1st Innings ", "2nd Innings");

                                        // The casts assume pages 0 and 1 are the fragments added
                                        // in mInitRes. Any other order throws ClassCastException,
                                        // which the catch below turns into only hiding the
                                        // spinner.
                                        A_Innings_Fragment pgrFrag2 = (A_Innings_Fragment) pagerAdapter.getItem(0);
                                        pgrFrag2.updateMatchOddsList(inningsAList);

                                        B_Innig_Fragment pgrFrag3 = (B_Innig_Fragment) pagerAdapter.getItem(1);
                                        pgrFrag3.updateMatchOddsList(inningsBList);
                                    }

                                    // An empty list shows the no-data layout but leaves both pages
                                    // holding their earlier odds.
                                    if (size > 0)
                                    {
                                        mainLayout.setVisibility(View.VISIBLE);
                                        noDataLayout.setVisibility(View.GONE);
                                    }
                                    else
                                    {
                                        mainLayout.setVisibility(View.GONE);
                                        noDataLayout.setVisibility(View.VISIBLE);
                                    }
                                    hideProgress(swipeView);
                                }
                                catch (Exception e)
                                {
                                    hideProgress(swipeView);
                                }

                            }

                            @Override
                            public void onFailure(Call<Odds_Match_Model> call, Throwable t)
                            {
                                hideProgress(swipeView);
                                // A transport failure keeps the current data on screen and only
                                // shows a weak-connection message.
                                showToast(context, context.getString(R.string.inter_conn_weak));
                            }
                        });
            }
            else
            {
                hideProgress(swipeView);
                showToast("No internet! Please try again");
            }
        }
        catch (Exception e)
        {
            // Any error while building or sending the request is logged with empty text and
            // otherwise dropped.
            Log.d("", "");
        }
    }

}
