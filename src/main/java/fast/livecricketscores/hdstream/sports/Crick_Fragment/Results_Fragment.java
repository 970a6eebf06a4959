/*
 * Shows finished cricket matches in a paged list with native ad rows mixed in. onCreateView builds
 * the list and asks the server for the first ten results. Each swipe moves the window forward by
 * ten and requests again, and the no-network, non-200 and failure paths move it back. Each page
 * received is added to allMatches, and the whole list is then copied with a null placed before
 * every third match and handed to a new MatchesResulAdapter, which draws null entries as ad rows.
 * Tapping a match row may first show a full-screen ad, then opens _Start_ActI with the match's id,
 * type and title.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.ResultMatch_Model;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.RecyclerTouch_Listener;
import fast.livecricketscores.hdstream.sports._Start_ActI;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Results_Fragment extends Base_Frag {
    private View rootView;
    public RecyclerView recyclerMatches;
    public MatchesResulAdapter resultAdapter;
    public SwipyRefreshLayout swipeRefreshLayout;
    /**
     * Set to the tapped adapter position just before the match screen opens; the position counts
     * ad rows too.
     */
    int tappedPosition;
    /**
     * pageStart and pageEnd hold the 1-based window of the last request; onRefresh adds 10 to both
     * before asking, and the no-network, non-200 and failure paths subtract 10 again.
     */
    public int pageStart;
    public int pageEnd;
    /**
     * Every match received so far, in arrival order and without ad slots; it grows with each page
     * and is only reset when mInitResources runs.
     */
    public ArrayList<ResultMatch_Model.AllMatch> allMatches;


    /**
     * The first page asks for items 1 to 10. pageStart and pageEnd must start at the same values so the
     * first swipe requests 11 to 20.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.crick_frag_match_result, viewGroup, false);
        mInitResources();
        pageStart = 1;
        pageEnd = 10;
        getAllMatches(1, 10);
        return rootView;
    }

    /**
     * Must run before getAllMatches, whose callback writes to allMatches and recyclerMatches.
     */
    private void mInitResources() {
        allMatches = new ArrayList<>();
        recyclerMatches = (RecyclerView) rootView.findViewById(R.id.recyclerMatches);
        recyclerMatches.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerMatches.setItemAnimator(new DefaultItemAnimator());
        recyclerMatches.addOnItemTouchListener(new RecyclerTouch_Listener(requireActivity(), recyclerMatches, new RecyclerTouch_Listener.ClickListener() {
            public void onClick(View view, final int i) {
                // i counts the ad rows, so the match comes from the adapter's list; an ad row
                // (null) opens nothing.
                ResultMatch_Model.AllMatch match = (ResultMatch_Model.AllMatch) resultAdapter.getItem(i);
                if (match == null) {
                    return;
                }
                // Google's flag is tested first, so with both flags "1" only the Google
                // interstitial is shown; in both ad branches the match screen opens from the
                // callback passed to showInterstitial, not right away.
                if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {

                    GoogleInterstitialAds.getInstance().showInterstitial(requireActivity(), () -> {
                        tappedPosition = i;
                        Intent intent = new Intent(requireActivity(), _Start_ActI.class);
                        // Id and title are concatenated with an empty string so they are put as
                        // String extras whatever their declared type; MatchType is always "Result"
                        // from this list.
                        intent.putExtra("MatchId", "" + match.getMatchId());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", match.getMatchtype());
                        intent.putExtra("Match", "" + match.getTitle());
                        startActivity(intent);
                    });

                } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    Meta_Ads.getInstance().showInterstitial(requireActivity(), () -> {
                        tappedPosition = i;
                        Intent intent = new Intent(requireActivity(), _Start_ActI.class);
                        intent.putExtra("MatchId", "" + match.getMatchId());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", match.getMatchtype());
                        intent.putExtra("Match", "" + match.getTitle());
                        startActivity(intent);
                    });
                } else {
                    // With neither ad flag set to "1" the screen opens at once with the same four
                    // extras.
                    tappedPosition = i;
                    Intent intent = new Intent(requireActivity(), _Start_ActI.class);
                    intent.putExtra("MatchId", "" + match.getMatchId());
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("MatchT", match.getMatchtype());
                    intent.putExtra("Match", "" + match.getTitle());
                    startActivity(intent);
                }
            }

            // Long presses do nothing.
            public void onLongClick(View view, int i) {
            }
        }));
        swipeRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // Any swipe, whatever its direction, loads the next page through onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // The indicator is hidden before the request is even sent; nothing in this class shows
        // progress while the page loads.
        swipeRefreshLayout.setRefreshing(false);
        // Example: after the first page (1, 10) a swipe requests 11 to 20; if that request fails,
        // the counters return to 1 and 10.
        this.pageStart += 10;
        this.pageEnd += 10;
        getAllMatches(this.pageStart, this.pageEnd);
    }

    /**
     * The bounds go to the server as decimal strings under "start" and "end". Without a network
     * connection only a toast is shown. Then, or when the request fails, the page counters are
     * rolled back, so the next swipe asks for this page again.
     */
    public void getAllMatches(int i, int i2) {
        try {
            if (!isNetworkAvailable()) {
                showToast("No internet! Please try again");
                pageStart = i - 10;
                pageEnd = i2 - 10;
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("start", "" + i);
            hashMap.put("end", "" + i2);
            // The call is asynchronous: this method returns at once and the callbacks below run
            // later, using the i and i2 captured from this call for any rollback.
            mGetRetroObject(baseURL()).getAllMatchesResult(hashMap).enqueue(new Callback<ResultMatch_Model>() {
                @Override
                public void onResponse(Call<ResultMatch_Model> call, Response<ResultMatch_Model> response) {

                    try {
                        // Only HTTP 200 is handled. Other codes leave the list unchanged, show
                        // nothing and roll the page counters back.
                        if (response.code() == 200) {

                            // New results are appended to allMatches. The displayed list is
                            // then rebuilt from the whole accumulated list, so ad slots stay at
                            // the same match offsets across pages.
                            if (response.body().getAllMatch().size() > 0) {
                                // Each new match is appended in order to the list kept across
                                // pages.
                                for (int i = 0; i < response.body().getAllMatch().size(); i++) {
                                    allMatches.add(response.body().getAllMatch().get(i));
                                }
                                Log.e(" allMatches ", "" + allMatches.size());
                                // Worked example: with five matches m0 to m4 the loop yields m0,
                                // m1, null, m2, m3, m4, six rows, because a null is inserted
                                // before the match at each index where i % 3 == 2.
                                ArrayList<ResultMatch_Model.AllMatch> list = new ArrayList<>();

                                // every third slot holds a null entry that is shown as a native ad
                                for (int i = 0; i < allMatches.size(); i++) {
                                    if (i % 3 == 2) {
                                        list.add(null);
                                    }
                                    list.add(allMatches.get(i));

                                }
                                // A fresh adapter is built over the whole rebuilt list on each
                                // page instead of extending the old one; the click handler's
                                // getItem then reads from this newest adapter.
                                resultAdapter = new MatchesResulAdapter(requireActivity(), list);
                                recyclerMatches.setAdapter(resultAdapter);
                                resultAdapter.notifyDataSetChanged();

                            }

                            // An empty page leaves allMatches and the page counters as they are.
                            resultAdapter.notifyDataSetChanged();
                        } else {
                            pageStart = i - 10;
                            pageEnd = i2 - 10;
                        }
                    } catch (Exception ignored) {
                        // Any exception thrown while reading the response is caught here; the list
                        // and counters keep whatever state they had reached.
                        Log.d("", "");
                    }
                }

                @Override
                public void onFailure(Call<ResultMatch_Model> call, Throwable th) {
                    // A failed request rolls the window back the same way a non-200 code does.
                    Log.e("onFailure ", "" + th.getMessage());
                    pageStart = i - 10;
                    pageEnd = i2 - 10;
                }
            });
        } catch (Exception ignored) {
            // Exceptions raised while building or sending the request are caught here and logged
            // with empty text.
            Log.d("", "");
        }
    }

    /**
     * Adapter over a list in which null entries become ad rows and every other entry is a match.
     */
    public static class MatchesResulAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Activity context;
        /**
         * View type codes returned by getItemViewType and read back in onCreateViewHolder.
         */
        private static final int AD_TYPE = 0;
        private static final int CONTENT_TYPE = 1;

        /**
         * The adapter's list with its ad nulls included; RecyclerView positions index straight
         * into it.
         */
        ArrayList<ResultMatch_Model.AllMatch> oddsMatches;

        public MatchesResulAdapter(Activity _context, ArrayList<ResultMatch_Model.AllMatch> _oddsMatches) {
            this.oddsMatches = _oddsMatches;
            this.context = _context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Ad rows use item_native and content rows the result layout; the ad itself is
            // requested when HolderNative is constructed.
            if (viewType == AD_TYPE) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_native, parent, false);
                return new HolderNative(view);
            } else {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_matches_result_new_01, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Nothing is bound to ad rows here; the only ad loading happens in the HolderNative
            // constructor.
            if (getItemViewType(position) == AD_TYPE) {
                HolderNative nativeHolder = (HolderNative) holder;
            } else {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Content positions always hold a non-null match, since null entries were routed
                // to the ad branch above.
                ResultMatch_Model.AllMatch all_match = oddsMatches.get(position);
                viewHolder.txtTitle.setText(all_match.getTitle());
                viewHolder.txtVenue.setText(all_match.getVenue());
                viewHolder.txtMatchTime.setText(all_match.getMatchtime());
                viewHolder.txtTeamAName.setText(all_match.getTeamA());
                viewHolder.txtTeamBName.setText(all_match.getTeamB());
                viewHolder.txtResult.setText(all_match.getResult());
            }
        }

        /**
         * Returns the entry at i, which is null for an ad row; the click handler relies on that
         * null to ignore taps on ads.
         */
        public Object getItem(int i) {
            if (this.oddsMatches == null) {
                return 0;
            }
            return this.oddsMatches.get(i);
        }

        public int getItemCount() {
            if (this.oddsMatches == null) {
                return 0;
            }
            return this.oddsMatches.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry marks an ad row.
            if (oddsMatches.get(position) == null) {
                return AD_TYPE;
            } else {
                return CONTENT_TYPE;
            }
        }

        /**
         * Each getter rereads ads_shared_preferences on every call, so a changed setting applies
         * to holders created afterwards; every key but admob_native defaults to "0", and
         * admob_native defaults to null, which skips the AdMob request.
         */
        public String get_adsshoow() {
            SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Activity.MODE_PRIVATE);
            return preferences.getString("adsshoow", "0");
        }

        public String get_google_ad_show() {
            SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Activity.MODE_PRIVATE);
            return preferences.getString("google_ad_show", "0");
        }

        public String get_admob_native() {
            SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Activity.MODE_PRIVATE);
            return preferences.getString("admob_native", null);
        }

        public String get_fb_ad_show() {
            SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Activity.MODE_PRIVATE);
            return preferences.getString("fb_ad_show", "0");
        }

        public String get_fbnative() {
            SharedPreferences preferences = context.getSharedPreferences("ads_shared_preferences", Activity.MODE_PRIVATE);
            return preferences.getString("fbnative", "0");
        }


        /**
         * Inner, not static, so it can call the adapter's preference getters and use its Activity.
         */
        public class HolderNative extends RecyclerView.ViewHolder {

            FrameLayout flAdplaceholder;
            NativeAdLayout fbAdplaceholder;

            public HolderNative(View view) {
                super(view);
                flAdplaceholder = view.findViewById(R.id.fl_adplaceholder);
                fbAdplaceholder = view.findViewById(R.id.fb_adplaceholder);


                // An ad loads only when adsshoow is "1": Google is checked before Meta, so with
                // both enabled only the AdMob native ad goes into flAdplaceholder; otherwise a
                // Meta native ad goes into fbAdplaceholder when fb_ad_show is "1".
                if (get_adsshoow() != null) {
                    if (get_adsshoow().equals("1")) {
                        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                            if (get_admob_native() != null) {
                                GoogleInterstitialAds.set_Native_Ad(context, flAdplaceholder, get_admob_native());
                            }
                        } else if (get_fb_ad_show() != null) {
                            if (get_fb_ad_show().equals("1")) {
                                if (get_fbnative() != null) {
                                    Meta_Ads.LoadMetaNative(context, fbAdplaceholder, get_fbnative());
                                }
                            }
                        }
                    }
                }
            }
        }


        /**
         * Holds the six text views of a result row; team A goes to the left-side view and team B
         * to the right-side one.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtTitle;
            public TextView txtResult;
            public TextView txtVenue;
            public TextView txtMatchTime;
            public TextView txtTeamAName;
            public TextView txtTeamBName;


            public ViewHolder(View view) {
                super(view);
                txtTitle = view.findViewById(R.id.txtTitle);
                txtResult = view.findViewById(R.id.txtResult);
                txtVenue = view.findViewById(R.id.txtVenue);
                txtMatchTime = view.findViewById(R.id.txtMatchTime);
                txtTeamAName = view.findViewById(R.id.txtLeftSideTeam);
                txtTeamBName = view.findViewById(R.id.txtRightSideTeam);
            }
        }


    }

}
