/*
 * Shows the fragment's live and recent matches in one list and upcoming matches in another, each
 * fetched once through Retrofit and laid out with a native ad slot before every third entry.
 * onCreateView builds the views, then starts a one-second counter and the live-match request
 * through mCallApi, then requests the upcoming list. onStop tears the counter down, and the next
 * onResume restarts it and fetches live matches again. Tapping a live row parses that row's JSON
 * title and opens _Start_ActI with the match id, a name and a match type as extras. While parsing
 * the live list, the fragment also copies three footer values into shared preferences.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;

import fast.livecricketscores.hdstream.sports.Adapter.Matchs_Upcoming_Adpt;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.GetMain_JsonData;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.GetMain_JsonRunsData;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Get_Upcoming_Match;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Multi_match_Class;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.JsonRun_Data;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Json_Dataget;
import fast.livecricketscores.hdstream.sports.My_Application;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.RecyclerTouch_Listener;
import fast.livecricketscores.hdstream.sports._Start_ActI;
import fast.livecricketscores.hdstream.sports.ads.GoogleInterstitialAds;
import fast.livecricketscores.hdstream.sports.ads.Meta_Ads;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soup.neumorphism.NeumorphCardView;

public class Multiple_Match_Fragment extends Base_Frag {

    /**
     * Plain server rows with no ad slots; the adapter gets a separate copy with null ad entries,
     * so positions in this list and in the adapter differ once there are three or more matches.
     */
    public ArrayList<Multi_match_Class> liveMatches;
    public MultipleMatchAdapter matchAdapter;
    public Matchs_Upcoming_Adpt upcomingAdapter;
    public ArrayList<Get_Upcoming_Match.AllMatch> upcomingMatchList;
    public RecyclerView recyclerUpcoming;
    public SharedPreferences prefs;
    private View view;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Non-null exactly while the counter runs; mCallApi uses it as its "already started" flag and
     * stopTimer clears it.
     */
    private ScheduledExecutorService scheduledExecutor; //Scheduler to run Timer task periodically
    private ScheduledFuture<?> scheduledFuture;

    /**
     * Counts whole seconds while the counter runs, written on the executor's thread. Nothing here
     * resets it, so the count carries on across stop and restart.
     */
    public int mAdOneTimer = 0;

    /**
     * Written by each live-row bind and read later in that same bind, so it is only meaningful
     * inside one onBindViewHolder call.
     */
    GetMain_JsonData boundJsonData;
    RecyclerView recyclerMatches;
    /**
     * Set by the touch listener just before openTappedMatch, which reads it as an adapter
     * position.
     */
    int tappedPosition;
    /**
     * Left as a field, so a tap whose title parse fails keeps whatever name the previous tap
     * produced, but no activity is started in that case.
     */
    String matchName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because mInitResources and the holders' lookups run against this
        // inflated view after onCreateView returns it.
        view = inflater.inflate(R.layout.crick_act_multiple_match, container, false);

        prefs = My_Application.getInstance().getPrefrences();

        // Must run before the calls below, since they use swipeRefreshLayout and liveMatches,
        // which are only assigned here.
        mInitResources();
        showProgress(swipeRefreshLayout);

        // Starts the counter and the live request. The onResume that follows finds the executor
        // set, so it doesn't send a second request on first display.
        mCallApi();
        mProgressClose();

        // Sent after the live request but not ordered against it; either response may arrive first
        // and each one builds its own adapter.
        getUpcomingMatches();
        return view;
    }

    private void mInitResources() {

        liveMatches = new ArrayList<>();

        recyclerUpcoming = view.findViewById(R.id.recyclerUpcommingMatches);
        recyclerUpcoming.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());

        recyclerMatches = view.findViewById(R.id.recyclerMatches);
        // The list is vertical and not reversed, so adapter position 0 is the first server row.
        recyclerMatches.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerMatches.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        recyclerMatches.setItemAnimator(new DefaultItemAnimator());

        // Taps are caught on the RecyclerView as a whole, not in the holders, so the handler gets
        // only a position and has to look up the row itself.
        recyclerMatches.addOnItemTouchListener(new RecyclerTouch_Listener(requireActivity(), recyclerMatches, new RecyclerTouch_Listener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // tappedPosition is the adapter position that was tapped. openTappedMatch() reads the
                // adapter's row there, ad slots included.
                tappedPosition = position;
                openTappedMatch();

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        //initialize swipe refresh
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Not refreshing and the gesture disabled: the user can't pull to refresh, and the spinner
        // shows only when code turns it on.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorAccent);
    }


    /**
     * Builds the intent for the tapped live row. A row with usable jsondata is sent as "Live" with
     * a name cut from its JSON title. A row without jsondata, or whose JSON parses to null, is
     * sent as "Result" with its plain title. Any exception, such as no adapter yet, a bad position
     * or a title with no "|", is swallowed and nothing opens.
     */
    void openTappedMatch() {
        try {

            // Positions count the ad slots, so the row comes from the adapter's list; an ad slot
            // (null) opens nothing.
            Multi_match_Class m_liveMatch = (Multi_match_Class) matchAdapter.getItem(tappedPosition);
            if (m_liveMatch == null) {
                return;
            }
            Intent p1 = new Intent(requireActivity(), _Start_ActI.class);
            // Concatenating with "" turns the id into a String extra, whatever type getMatchid
            // returns.
            p1.putExtra("MatchId", "" + m_liveMatch.getMatchid());

            // An empty jsondata string skips Gson entirely and goes straight to the "Result"
            // branch below.
            if (m_liveMatch.getJsondata().length() > 0) {
                GetMain_JsonData mainJsonData = new Gson().fromJson(m_liveMatch.getJsondata(), GetMain_JsonData.class);
                if (mainJsonData != null) {
                    Json_Dataget dt = mainJsonData.getJsondata();
                    // When the parsed object has no inner jsondata, neither "Match" nor
                    // "MatchType" is added, but the activity still starts with "MatchId" and
                    // "MatchT".
                    if (dt != null) {
                        if (dt.getTitle().contains("Match")) {
                            // When the title has no "Match", the text before the first "|" is
                            // used. If that prefix has "C.RR", split() treats its argument as a
                            // regex, so the "." matches any character. arr[0] then loses its last
                            // character: "IND 120/3 C.RR 6.0|x" gives arr[0] "IND 120/3 " and matchName
                            // "IND 120/3".
                            matchName = dt.getTitle().substring(0, dt.getTitle().indexOf("Match"));
                        } else if (dt.getTitle().substring(0, dt.getTitle().indexOf("|")).contains("C.RR")) {
                            String arr[] = dt.getTitle().substring(0, dt.getTitle().indexOf("|")).split("C.RR");
                            if (arr[0] != null) {
                                matchName = "" + arr[0].substring(0, arr[0].length() - 1);
                            } else {
                                matchName = "";
                            }
                        } else {
                            // With no "|" in the title, indexOf gives -1 and substring throws, so
                            // the catch below ends the tap and no activity starts.
                            matchName = "" + dt.getTitle().substring(0, dt.getTitle().indexOf("|"));
                        }
                        p1.putExtra("Match", matchName);
                        p1.putExtra("MatchType", "Live");
                    }
                } else {
                    p1.putExtra("MatchType", "Result");
                    p1.putExtra("Match", m_liveMatch.getTitle());
                }
            } else {
                p1.putExtra("MatchType", "Result");
                p1.putExtra("Match", m_liveMatch.getTitle());
            }
            // Added on every path that reaches startActivity, alongside whichever "MatchType"
            // branch ran.
            p1.putExtra("MatchT", "" + m_liveMatch.getMatchtype());
            startActivity(p1);
        }catch (Exception e){
            Log.d("", "");
        }
    }

    /**
     * Guarded so that calls from both onCreateView and onResume start at most one executor and one
     * request until stopTimer clears it.
     */
    private void mCallApi() {
        try {
            if (scheduledExecutor != null)
                return;

            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

            // Starts with no delay, then ticks once a second on the executor's single thread; only
            // the counter runs there, and the request goes through Retrofit's own queue.
            scheduledFuture = scheduledExecutor.scheduleAtFixedRate(() -> mAdOneTimer++,
                    0, 1, TimeUnit.SECONDS);
            // The live list is fetched only when the counter is started, so a fragment that stops
            // and resumes gets a fresh list, but one that stays visible never refreshes.
            getAllMatches();

        }catch (Exception e){
            Log.d("", "");
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so the restart check happens first; after an onStop, the
        // executor field is null and a new fetch starts.
        mCallApi();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    private void stopTimer() {
        if (scheduledExecutor == null)
            return;

        // cancel(true) stops the repeating task and shutdownNow releases the thread. Nulling the
        // field afterwards is what lets mCallApi start again.
        scheduledFuture.cancel(true);
        scheduledExecutor.shutdownNow();
        scheduledExecutor = null;
    }

    public void getAllMatches() {
        try {
            if (isNetworkAvailable()) {
                // Sent to the host returned by baseURL(), and the callback runs later, after the
                // fragment may have stopped; requireActivity() inside it then throws into the
                // catch.
                Call<ArrayList<Multi_match_Class>> call = mGetRetroObject(baseURL()).getAllLiveMatchs();
                call.enqueue(new Callback<ArrayList<Multi_match_Class>>() {
                    @Override
                    public void onResponse(Call<ArrayList<Multi_match_Class>> call, Response<ArrayList<Multi_match_Class>> response) {
                        try {
                            // Any status other than 200 leaves the current list and adapter as
                            // they were, and the progress indicator is not hidden on this path.
                            if (response.code() != 200) {
                                return;
                            }

                            // Cleared only after a 200, so a failed call never empties the list
                            // already on screen.
                            liveMatches.clear();
                            for (int i = 0; i < response.body().size(); i++) {
                                // Only rows with JSON are parsed here, but every row, parsed or
                                // not, is still added below.
                                if (response.body().get(i).getJsondata().length() > 0) {
                                    GetMain_JsonData matchJsonData = new Gson().fromJson(response.body().get(i).getJsondata(), GetMain_JsonData.class);
                                    if (matchJsonData != null && matchJsonData.getJsondata() != null) {
                                        Json_Dataget mainJsonData = matchJsonData.getJsondata();

                                        if (!TextUtils.isEmpty(mainJsonData.getCricketExpertfooter())) {
                                            // Runs for each parsed row, so when several rows carry
                                            // a footer, the last one in server order is the value
                                            // left stored.
                                            mSetSharedData("starMainfooter", mainJsonData.getCricketExpertfooter());
                                        }

                                        if (!TextUtils.isEmpty(mainJsonData.getCricketExpertfooterurl())) {
                                            mSetSharedData("starMainfooterurl", mainJsonData.getCricketExpertfooterurl());
                                        }

                                        if (!TextUtils.isEmpty(mainJsonData.getCricketExpertfooterredirect())) {
                                            mSetSharedData("starMainfooterredirect", mainJsonData.getCricketExpertfooterredirect());
                                        }
                                    }
                                }
                                liveMatches.add(response.body().get(i));
                            }

                            ArrayList<Multi_match_Class> matchesWithAds = new ArrayList<>();

                            // every third slot holds a null entry that is shown as a native ad
                            for (int i = 0; i < liveMatches.size(); i++) {
                                // Before item i when i % 3 == 2, so five matches m0 to m4 become
                                // [m0, m1, null, m2, m3, m4], and six add another null before m5,
                                // giving ads at positions 2 and 6.
                                if (i % 3 == 2) {
                                    matchesWithAds.add(null);
                                }
                                matchesWithAds.add(liveMatches.get(i));
                            }

                            // A new adapter on every response, which also gives the adapter a
                            // fresh currentDate, so "Today" follows the date of the latest fetch.
                            matchAdapter = new MultipleMatchAdapter(requireActivity(), matchesWithAds, teamURL());
                            recyclerMatches.setAdapter(matchAdapter);
                            matchAdapter.notifyDataSetChanged();
                            hideProgress(swipeRefreshLayout);
                        } catch (Exception e) {
                            Log.e("onFailure ", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<Multi_match_Class>> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            } else {
                // Without a network nothing is sent and the list keeps its old rows; the counter
                // still started in mCallApi.
                Toast.makeText(requireActivity(), "No network connection", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Log.d("", "");
        }
    }

    /**
     * Stores data under frameWord unless the stored value already equals it and is non-empty. An
     * empty stored value is always overwritten, even with the same text. apply() writes in the
     * background, so a read right after sees the new value from memory.
     */
    public void mSetSharedData(String frameWord, String data) {
        if (prefs == null) return;
        if (TextUtils.isEmpty(prefs.getString(frameWord, ""))) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(frameWord, data);
            editor.apply();
        } else {
            if (!prefs.getString(frameWord, "").equals(data)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(frameWord, data);
                editor.apply();
            }
        }
    }

    private void getUpcomingMatches() {
        try {
            // Without a network this returns quietly: no toast and no progress change.
            if (!isNetworkAvailable()) {
                return;
            }
            showProgress(swipeRefreshLayout);

            Call<Get_Upcoming_Match> call = mGetRetroObject(baseURL()).getUpcomingMatches();
            call.enqueue(new Callback<Get_Upcoming_Match>() {
                @Override
                public void onResponse(Call<Get_Upcoming_Match> call, Response<Get_Upcoming_Match> response) {
                    try {
                        // A body that reports failure hides progress and keeps any previous
                        // adapter. A null body passes this check and fails on the next line, which
                        // the catch below also turns into hiding progress.
                        if (response.body() != null && !response.body().getSuccess()) {
                            hideProgress(swipeRefreshLayout);
                            return;
                        }
                        upcomingMatchList = new ArrayList<>();
                        int loopSize = response.body().getAllMatch().size();
                        // An empty list also keeps the previous adapter rather than showing an
                        // empty one.
                        if (loopSize <= 0) {
                            hideProgress(swipeRefreshLayout);
                            return;
                        }
                        for (int i = 0; i < loopSize; i++) {
                            upcomingMatchList.add(response.body().getAllMatch().get(i));
                        }

                        ArrayList<Get_Upcoming_Match.AllMatch> matchesWithAds = new ArrayList<>();

                        for (int i = 0; i < upcomingMatchList.size(); i++) {
                            // The same layout rule as the live list: a null goes before items 2,
                            // 5, 8 and so on, and the upcoming adapter is given these nulls as its
                            // ad slots.
                            if (i % 3 == 2) {
                                matchesWithAds.add(null);
                            }
                            matchesWithAds.add(upcomingMatchList.get(i));
                        }

                        upcomingAdapter = new Matchs_Upcoming_Adpt(requireActivity(), matchesWithAds, true);
                        recyclerUpcoming.setAdapter(upcomingAdapter);
                        upcomingAdapter.notifyDataSetChanged();

                        hideProgress(swipeRefreshLayout);
                    } catch (Exception e) {
                        // Every exit of this callback hides progress, including parse errors and
                        // failures.
                        hideProgress(swipeRefreshLayout);
                    }
                }

                @Override
                public void onFailure(Call<Get_Upcoming_Match> call, Throwable t) {
                    hideProgress(swipeRefreshLayout);
                }
            });
        }catch (Exception e){
            Log.d("", "");
        }
    }

    /**
     * Binds the live list, with a native ad holder for each null entry and a match card for each
     * other entry. Each card is styled as Result, Today or Upcoming from the row's fields, then
     * switched to Live when its JSON shows a bowler other than "0".
     */
    public class MultipleMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemViewType returns these, and onCreateViewHolder picks a layout and holder by them.
         */
        private static final int CONTENT_TYPE = 1;
        private static final int AD_TYPE = 0;

        /**
         * This uses "dd-MM-yyyy" in Latin digits, whatever the device locale. A row counts as today
         * only if getMatchdate() uses the same format, compared after trim on both sides.
         */
        private final String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());

        /**
         * Holds the list passed in, ad nulls included, and isn't copied; positions here are the
         * positions the RecyclerView reports.
         */
        private ArrayList<Multi_match_Class> upcomingMatches = new ArrayList<>();
        private final Activity context;
        private final String imageUrl;

        /**
         * Returns null for an ad slot, which openTappedMatch treats as "open nothing"; an
         * out-of-range position throws, which the caller catches.
         */
        public Object getItem(int position) {
            if (upcomingMatches == null) {
                return 0;
            }
            return upcomingMatches.get(position);
        }

        public MultipleMatchAdapter(Activity context, ArrayList<Multi_match_Class> upcomingMatches, String imageUrl) {
            this.upcomingMatches = upcomingMatches;
            this.context = context;
            this.imageUrl = imageUrl;

        }

        @Override
        public int getItemCount() {
            if (upcomingMatches == null) {
                return 0;
            }
            return upcomingMatches.size();

        }

        @Override
        public int getItemViewType(int position) {
            // The null marker added by getAllMatches is the only thing that makes a row an ad.
            if (upcomingMatches.get(position) == null) {
                return AD_TYPE;
            }
            return CONTENT_TYPE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == AD_TYPE) {
                // Inflated with the adapter's Activity rather than the parent's context, which the
                // ad loaders in HolderNative also receive.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_native, parent, false);
                return new HolderNative(itemView);
            } else {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crick_adpter_live_matches_new_01, parent, false));
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Decided from the data, not from the holder's class, so the cast below relies on
            // onCreateViewHolder having picked the holder type by the same rule.
            if (getItemViewType(position) != AD_TYPE) {
                ViewHolder mMatchHolder = (ViewHolder) holder;
                try {
                    Multi_match_Class multi_match_class = upcomingMatches.get(position);

                    // boundJsonData is a fragment field shared by all binds. It is reset to
                    // null here for rows without jsondata so the previous row's data is not
                    // reused.
                    if (multi_match_class.getJsondata().length() > 0) {
                        boundJsonData = new Gson().fromJson(multi_match_class.getJsondata(), GetMain_JsonData.class);
                    } else {
                        boundJsonData = null;
                    }

                    // Only the live block below hides the team row, so every other row shows it
                    // again.
                    mMatchHolder.teamRow.setVisibility(View.VISIBLE);
                    mMatchHolder.vs1.setVisibility(View.VISIBLE);

                    // Any non-blank result takes priority over the date and JSON checks and
                    // returns early, so a finished match never shows as Live even when it has
                    // JSON.
                    if (multi_match_class.getResult().trim().length() > 0) {
                        mMatchHolder.liveTxt.setVisibility(View.VISIBLE);
                        mMatchHolder.liveTxt.setText("Result");
                        mMatchHolder.liveTxt.setTextColor(Color.parseColor("#3fbf62"));
                        mMatchHolder.liveTxt.setBackgroundResource(R.drawable.bottom_result_bg);
                        mMatchHolder.s.setVisibility(View.GONE);
                        mMatchHolder.s1.setVisibility(View.GONE);
                        mMatchHolder.scoreRow.setVisibility(View.GONE);
                        mMatchHolder.overs.setVisibility(View.GONE);
                        mMatchHolder.txtResult.setVisibility(View.VISIBLE);
                        mMatchHolder.view_border.setVisibility(View.VISIBLE);
                        mMatchHolder.txtResult.setTextColor(Color.parseColor("#F1AA33"));
                        mMatchHolder.vs.setVisibility(View.GONE);
                        mMatchHolder.animationView.setVisibility(View.GONE);
                        mMatchHolder.anim.setVisibility(View.INVISIBLE);
                        mMatchHolder.rateLL.setVisibility(View.GONE);
                        mMatchHolder.overs.setVisibility(View.GONE);

                        mMatchHolder.txtResult.setVisibility(View.VISIBLE);
                        mMatchHolder.txtResult.setText("" + multi_match_class.getResult());
                        mMatchHolder.scorea.setVisibility(View.GONE);
                        mMatchHolder.scoreb.setVisibility(View.GONE);
                        mMatchHolder.txtTitle.setText("" + multi_match_class.getTitle());
                        mMatchHolder.txtTime.setText("" + multi_match_class.getMatchtime());
                        mMatchHolder.txtRightSideTeam_new.setText("" + multi_match_class.getTeamb());
                        mMatchHolder.txtRightSideTeam_new.setSelected(true);
                        mMatchHolder.txtLeftSideTeam_new.setText("" + multi_match_class.getTeama());
                        mMatchHolder.txtLeftSideTeam_new.setSelected(true);
                        mMatchHolder.txtTeamAName.setSelected(true);
                        mMatchHolder.txtTeamAName.setText("" + multi_match_class.getTeama());
                        mMatchHolder.txtTeamBName.setSelected(true);
                        mMatchHolder.txtTeamBName.setText("" + multi_match_class.getTeamb());

                        multi_match_class.getTeamaimage();
                        multi_match_class.getTeambimage();
                        // Returning here skips the JSON block, so a Result card's team names come
                        // from the row's teama/teamb fields, not from the JSON.
                        return;

                    } else if (currentDate.trim().equals(multi_match_class.getMatchdate().trim())) {

                        mMatchHolder.liveTxt.setText("Today");
                        mMatchHolder.liveTxt.setTextColor(Color.parseColor("#ef9400"));
                        mMatchHolder.liveTxt.setBackgroundResource(R.drawable.bottom_up_bg);
                        mMatchHolder.scorea.setVisibility(View.GONE);
                        mMatchHolder.scoreb.setVisibility(View.GONE);
                        mMatchHolder.rateLL.setVisibility(View.GONE);
                        mMatchHolder.overs.setVisibility(View.GONE);
                        mMatchHolder.txtResult.setVisibility(View.GONE);
                        mMatchHolder.view_border.setVisibility(View.GONE);
                        mMatchHolder.s.setVisibility(View.GONE);
                        mMatchHolder.animationView.setVisibility(View.GONE);
                        mMatchHolder.anim.setVisibility(View.INVISIBLE);
                        mMatchHolder.s1.setVisibility(View.GONE);
                        mMatchHolder.scoreRow.setVisibility(View.GONE);
                        mMatchHolder.vs.setVisibility(View.GONE);
                    } else {
                        mMatchHolder.liveTxt.setText("Upcoming");
                        mMatchHolder.liveTxt.setTextColor(Color.parseColor("#006ce5"));
                        mMatchHolder.liveTxt.setBackgroundResource(R.drawable.bottom_upcoming_bg);
                        mMatchHolder.scorea.setVisibility(View.GONE);
                        mMatchHolder.scoreb.setVisibility(View.GONE);
                        mMatchHolder.rateLL.setVisibility(View.GONE);
                        mMatchHolder.overs.setVisibility(View.GONE);
                        mMatchHolder.txtResult.setVisibility(View.GONE);
                        mMatchHolder.view_border.setVisibility(View.GONE);
                        mMatchHolder.s.setVisibility(View.GONE);
                        mMatchHolder.s1.setVisibility(View.GONE);
                        mMatchHolder.animationView.setVisibility(View.GONE);
                        mMatchHolder.anim.setVisibility(View.INVISIBLE);
                        mMatchHolder.scoreRow.setVisibility(View.GONE);
                        mMatchHolder.vs.setVisibility(View.GONE);
                    }
                    // Today or Upcoming rows without JSON stop here and keep the labels and hidden
                    // scores just set.
                    if (boundJsonData == null) {
                        return;
                    }
                    Json_Dataget main_Json_Dataget = boundJsonData.getJsondata();

                    // The runs JSON is parsed only for rows with match JSON. If it is missing or
                    // yields nothing, the next line throws and the catch leaves the card as styled
                    // so far.
                    GetMain_JsonRunsData mainJsonRunData = new Gson().fromJson(multi_match_class.getJsonruns(), GetMain_JsonRunsData.class);
                    JsonRun_Data jsonRunData = mainJsonRunData.getJsonRunData();
                    // Any bowler value other than "0" counts as live, compared case-insensitively.
                    // With "0", a Today or Upcoming card keeps its label, and the score texts
                    // below are filled into views that stay hidden.
                    if (!main_Json_Dataget.getBowler().equalsIgnoreCase("0")) {
                        mMatchHolder.liveTxt.setText("\u25c9 Live");
                        mMatchHolder.rateLL.setVisibility(View.VISIBLE);
                        mMatchHolder.scorea.setVisibility(View.VISIBLE);
                        mMatchHolder.scoreb.setVisibility(View.VISIBLE);
                        mMatchHolder.txtResult.setVisibility(View.GONE);
                        mMatchHolder.view_border.setVisibility(View.GONE);
                        mMatchHolder.vs1.setVisibility(View.GONE);
                        mMatchHolder.vs.setVisibility(View.VISIBLE);
                        mMatchHolder.scoreRow.setVisibility(View.VISIBLE);
                        mMatchHolder.teamRow.setVisibility(View.GONE);
                        mMatchHolder.animationView.setVisibility(View.GONE);
                        mMatchHolder.anim.setVisibility(View.INVISIBLE);
                        mMatchHolder.s.setVisibility(View.VISIBLE);
                        mMatchHolder.s1.setVisibility(View.VISIBLE);
                        mMatchHolder.liveTxt.setVisibility(View.VISIBLE);
                        mMatchHolder.liveTxt.setTextColor(Color.parseColor("#eb4e2c"));
                        mMatchHolder.liveTxt.setBackgroundResource(R.drawable.bottom_red_livebg);
                    }

                    // Reached for every row with JSON, live or not, so team names on these cards
                    // come from the JSON rather than from teama/teamb.
                    mMatchHolder.scorea.setText("" + main_Json_Dataget.getWicketA());
                    mMatchHolder.scoreb.setText("" + main_Json_Dataget.getWicketB());
                    // Only team A's overs get the "Overs (...)" wrapper; team B's overs are set as
                    // they come.
                    mMatchHolder.overs.setText("Overs (" + main_Json_Dataget.getOversA().trim() + ")");
                    mMatchHolder.oversb.setText("" + main_Json_Dataget.getOversB());
                    mMatchHolder.rate.setText("" + jsonRunData.getRateA());
                    mMatchHolder.rate2.setText("" + jsonRunData.getRateB());
                    mMatchHolder.txtTitle.setText("" + multi_match_class.getTitle());
                    mMatchHolder.txtTime.setText("" + multi_match_class.getMatchtime());
                    mMatchHolder.txtTeamAName.setText("" + main_Json_Dataget.getTeamA());
                    mMatchHolder.txtRightSideTeam_new.setText("" + main_Json_Dataget.getTeamB());
                    mMatchHolder.txtRightSideTeam_new.setSelected(true);
                    mMatchHolder.txtLeftSideTeam_new.setText("" + main_Json_Dataget.getTeamA());
                    mMatchHolder.txtLeftSideTeam_new.setSelected(true);
                    mMatchHolder.txtTeamBName.setText("" + main_Json_Dataget.getTeamB());

                    if (multi_match_class.getTeamaimage() != null) {
                        Glide.with(context);
                    }

                    multi_match_class.getTeambimage();
                } catch (Exception e) {
                    Log.d("", "");
                }
            } else {
                // Ad holders need no per-position binding, because their ad is requested once when
                // the holder is created.
                HolderNative mNativeHolder = (HolderNative) holder;
            }
        }

        /**
         * Requests a native ad into this holder's placeholders when it is constructed, so a
         * recycled ad holder keeps the ad it first loaded.
         */
        public class HolderNative extends RecyclerView.ViewHolder {
            FrameLayout flAdplaceholder;
            NativeAdLayout fbAdplaceholder;

            public HolderNative(@NonNull View itemView) {
                super(itemView);
                flAdplaceholder = itemView.findViewById(R.id.fl_adplaceholder);

                fbAdplaceholder = itemView.findViewById(R.id.fb_adplaceholder);


                // Ads load only when "adsshoow" is "1". With its default of "0", an empty
                // preferences file shows no ads.
                if (get_adsshoow() == null)
                    return;
                if (!get_adsshoow().equals("1"))
                    return;

                // Google is checked first, so when both flags are "1" only the AdMob native loads
                // into flAdplaceholder.
                if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                    if (get_admob_native() != null) {
                        GoogleInterstitialAds.set_Native_Ad(context, flAdplaceholder, get_admob_native());
                    }
                } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                    if (get_fbnative() !=null){
                        Meta_Ads.LoadMetaNative(context, fbAdplaceholder, get_fbnative());
                    }
                }

            }

        }

        /**
         * Looks up every card view once per holder; onBindViewHolder then only changes text and
         * visibility, and sets each view it needs on every bind since holders are reused.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            NeumorphCardView home_card;
            public TextView txtTime;
            public TextView txtResult;
            View view_border;
            public LinearLayout rateLL;
            public TextView liveTxt;
            public TextView txtTitle;
            public TextView scorea;
            public TextView scoreb;
            public TextView rate;
            public TextView rate2;
            public TextView overs;
            public TextView oversb;
            public TextView txtTeamAName;
            public TextView txtLeftSideTeam_new;
            public TextView txtTeamBName;
            public TextView txtRightSideTeam_new;
            LinearLayout s, s1;
            RelativeLayout root_t2s;
            public LinearLayout teamRow;
            public LinearLayout scoreRow;
            ImageView vs, vs1;
            LinearLayout animationView;
            LottieAnimationView anim;

            public ViewHolder(View itemView) {
                super(itemView);

                home_card = itemView.findViewById(R.id.home_card);
                txtTime = itemView.findViewById(R.id.txtTime);
                // Selecting the TextView lets a marquee ellipsize scroll, if the layout sets one;
                // the team name views get the same call during binding.
                txtTime.setSelected(true);
                txtResult = itemView.findViewById(R.id.txtResult);
                view_border =  itemView.findViewById(R.id.view_border);
                rateLL = itemView.findViewById(R.id.rateLL);
                liveTxt = itemView.findViewById(R.id.liveTxt);
                txtTitle = itemView.findViewById(R.id.txtTitle);
                scorea = itemView.findViewById(R.id.scorea);
                scoreb = itemView.findViewById(R.id.scoreb);
                rate = itemView.findViewById(R.id.rate);
                rate2 = itemView.findViewById(R.id.rate2);
                overs = itemView.findViewById(R.id.overs);
                oversb = itemView.findViewById(R.id.oversb);
                // Field names and view ids differ here: txtTeamAName is the view with id
                // txtLeftSideTeam and txtTeamBName the one with id txtRightSideTeam.
                txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
                txtLeftSideTeam_new = itemView.findViewById(R.id.txtLeftSideTeam_new);
                txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);
                txtRightSideTeam_new = itemView.findViewById(R.id.txtRightSideTeam_new);
                s = itemView.findViewById(R.id.s);
                s1 = itemView.findViewById(R.id.s1);
                root_t2s = itemView.findViewById(R.id.root_t2s);
                // teamRow is the view with id lll and scoreRow the one with id lll1; binding shows
                // one and hides the other for live cards.
                teamRow = itemView.findViewById(R.id.lll);
                scoreRow = itemView.findViewById(R.id.lll1);
                vs = itemView.findViewById(R.id.vs);
                vs1 = itemView.findViewById(R.id.vs1);
                animationView = itemView.findViewById(R.id.animationView);
                anim = itemView.findViewById(R.id.anim);
            }
        }

        /**
         * These getters read the "ads_shared_preferences" file on each call, so changes written
         * elsewhere reach only holders created afterwards.
         */
        public String get_adsshoow() {
            return context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE)
                    .getString("adsshoow", "0");
        }

        public String get_google_ad_show() {
            return context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE)
                    .getString("google_ad_show", "0");
        }

        public String get_admob_native() {
            // Defaults to null, unlike the other getters, so the null check before set_Native_Ad
            // is what skips AdMob when no unit is stored.
            return context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE)
                    .getString("admob_native", null);
        }

        public String get_fb_ad_show() {
            return context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE)
                    .getString("fb_ad_show", "0");
        }

        public String get_fbnative() {
            // Defaults to "0", so the null check in HolderNative doesn't skip loading when no unit
            // is stored; LoadMetaNative then receives "0".
            return context.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE)
                    .getString("fbnative", "0");
        }
    }
}
