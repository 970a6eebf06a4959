/*
 * Polls a live-score service once a second for the match id in _Start_ActI.matchId and writes the
 * reply into a scoreboard. The scoreboard shows the score, batsmen, strike rates, bowler, run
 * rates, target, session figures and the last six balls. Each tick moves to the main thread and
 * enqueues a Retrofit request, and the reply handler unpacks two JSON strings from the first list
 * element with Gson. Pull-to-refresh sends the same request through a duplicated handler. Both
 * handlers set previous_score and scoreChanged, which setData reads to blink, speak and show a
 * dialog. onResume restarts polling, and onPause and onStop stop it.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.GetMain_JsonData;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.GetMain_JsonRunsData;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Get_Live_Line;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.JsonRun_Data;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Json_Dataget;
import fast.livecricketscores.hdstream.sports.MyBounceInterface_Inpro;
import fast.livecricketscores.hdstream.sports.My_Application;
import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports._Start_ActI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The network check, toast, Retrofit service, base URL and spinner helpers called below are not
 * declared in this class and come through Base_Frag.
 */
public class Line_Live_Fragment extends Base_Frag {

    /**
     * Its click listener in mInitResources copies the checked state into isSpeak, which is the
     * only switch textToSpeech looks at.
     */
    public CheckBox speaker;
    /**
     * Starts false, so no score is spoken until the user ticks the speaker box.
     */
    public boolean isSpeak = false;

    /**
     * Both labels are filled from the run and ball labels after those are refreshed, not straight
     * from the response.
     */
    public TextView strikerStrikeRate, nonStrikerStrikeRate;

    /**
     * Shows "RR(...)" with the required rate cut out of the title text, or "0.0" when the title
     * gives no rate after C.RR.
     */
    public TextView requiredRunRate;
    /**
     * Taken from My_Application in onCreateView; mSetSharedData does nothing while this is still
     * null.
     */
    public SharedPreferences preferences;
    /**
     * A new engine is built in every onResume and shut down in onPause, so each visible period has
     * its own instance.
     */
    public TextToSpeech speech;
    public Context context;
    /**
     * Grows by one on each polling tick that reaches the main thread, roughly once per second
     * while polling runs.
     */
    public int adOneTimer = 0;
    private static final String TAG = "Line_Live_Fragment";
    /**
     * Null means no poll is scheduled. callAPI builds an executor only while this is null and
     * stopTimer sets it back to null, so the calls from both onCreateView and onResume yield a
     * single schedule.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Handle of the repeating task, kept so stopTimer can cancel it before shutting the executor
     * down.
     */
    private ScheduledFuture<?>       scheduledFuture;

    public TextView rateA;
    public TextView rateB;
    public TextView fav;
    /**
     * scoreA and scoreB double as inputs: the target calculation parses the digits before "/" back
     * out of their text, so their format matters beyond display.
     */
    public TextView scoreA, scoreB, score;
    /**
     * Written by each response handler just before setData runs; true means the score text differs
     * from the last one seen, ignoring case.
     */
    public boolean scoreChanged;
    /**
     * Turned green when the bowler field is "0" and red otherwise, in step with hiding or showing
     * the last-six-balls row.
     */
    public TextView txtLive;
    LinearLayout mainLayout;
    /**
     * Its touch listener hands scrolling back to the page after the score view has claimed it.
     */
    private NestedScrollView scrollView;
    public TextView sessionOver, sessionA, sessionB;
    public TextView sessionRunX, sessionBallX;
    /**
     * Loaded in mInitResources; setData returns early on a score change while this is still null,
     * skipping speech and dialogs as well.
     */
    private Animation blinkAnimation;
    public TextView txtTarget;
    /**
     * One label per token of the last-six-balls string, filled left to right by setData; labels
     * past the number of tokens keep their old text.
     */
    private TextView txtBallOne, txtBallTwo, txtBallThree, txtBallFour, txtBallFive, txtBallSix;
    public TextView nonStrikerFours, nonStrikerSixes, strikerFours, strikerSixes;
    public SwipeRefreshLayout swipeView;
    /**
     * odiLayout and testLayout are swapped on the match type in each response, and
     * lastSixBallsLayout is toggled on the bowler field.
     */
    public LinearLayout lastSixBallsLayout, odiLayout, testLayout;
    /**
     * Shown once a non-empty runs segment splits into at least one value, hidden when that segment
     * holds only commas.
     */
    public LinearLayout playersCard;
    public TextView testTeamA, testTeamB, testTeamARate1, testTeamARate2, testTeamBRate1, testTeamBRate2, drawRateA, drawRateB;
    public TextView summary, strikerRuns, strikerBalls, oversB, overs, bowlerStatus;
    public String teamAUrl = "";
    public String teamBUrl = "";
    public TextView strikerName, nonStrikerName, title, nonStrikerRuns, nonStrikerBalls;
    private TextView teamA, teamB;
    public TextView adContent, currentRunRate;
    Animation bounceAnimation;
    /**
     * previous_score is "" until the first reply with a score, so the first reply after creation
     * always counts as a change; new_score is just the latest reply's score.
     */
    public String new_score = "", previous_score = "";
     /**
      * Each field holds the most recently shown dialog of its kind.
      */
     AlertDialog dialog_six;
     AlertDialog dialog_four;
     AlertDialog dialog_out;
     AlertDialog dialog_over;
    private View rootView;
    int appCurrentVersion;


    /**
     * Inflates the layout, reads the preferences, binds every view field and only then starts
     * polling, because the response handlers and setData write to those fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.crick_frag_live_line_fever_new_01, container, false);
        // Must be set before any response arrives, as mSetSharedData silently skips footer writes
        // while preferences is null.
        this.preferences = My_Application.getInstance().getPrefrences();
        mInitResources(this.rootView);
        // Polling also starts again from onResume; the null check on scheduler inside callAPI
        // keeps this second call from adding another schedule.
        callAPI();
        return rootView;
    }


    /**
     * Restarts the polling that onPause or onStop stopped and builds the speech engine that
     * onPause shut down.
     */
    @Override
    public void onResume() {
        callAPI();
        // Initialisation is asynchronous; the listener sets a UK English voice only when the
        // status is not ERROR, otherwise the engine keeps its default language.
        this.speech = new TextToSpeech(requireActivity(), new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR)
                    speech.setLanguage(Locale.UK);
            }
        });
        // Polling is started before the superclass call, but its first tick is posted to the main
        // thread and runs after this method returns.
        super.onResume();
    }

    /**
     * Same view as rootView, assigned in mInitResources and used for every findViewById there.
     */
    View contentView;
    boolean dialogShown = false;

    /**
     * Synchronized so two callers cannot both see a null scheduler and each build one. The
     * executor only schedules; the request itself is built on the main thread inside each tick.
     */
    private synchronized void callAPI() {
        appCurrentVersion = 12;
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // call serves only as that check.
        requireActivity();
        // Offline, the poll is still scheduled: each tick checks the network itself, so the score
        // comes in once connectivity returns.
        if (!isNetworkAvailable()) {
            showToast("No internet! Please try again");
        }
        // Only the first call after creation or after stopTimer reaches the scheduling code; later
        // calls just show the offline toast if needed.
        if (scheduler == null) {
            Log.e("mScheduler ", " CALLED ");
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // No initial delay and a one-second period, so a request goes out right away and then
            // about once a second. The interval is between tick starts, not between replies.
            scheduledFuture = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public final void run() {
                    // On a detached fragment this throws out of run(), and a periodic executor
                    // task that throws is not run again.
                    Line_Live_Fragment.this.requireActivity();
                    // Views may only be touched on the main thread, so the whole tick, including
                    // the network check and the enqueue, runs there.
                    Line_Live_Fragment.this.requireActivity().runOnUiThread(() -> {
                        try {
                            adOneTimer++;
                            try {

                                requireActivity();
                                // Offline ticks do nothing and keep the schedule alive, so updates
                                // resume once the connection is back.
                                if (isNetworkAvailable()) {

                                    HashMap<String, String> params = new HashMap<>();
                                    // The match id is read from the static field on every tick, so
                                    // a change there takes effect on the next request.
                                    params.put("MatchId", "" + _Start_ActI.matchId);

                                    // Each tick enqueues a new request without waiting for the
                                    // previous one. When replies take longer than a second,
                                    // several are in flight and are handled in arrival order.
                                    mGetRetroObject(baseURL()).
                                            getLiveLineDetail(params).enqueue(new Callback<ArrayList<Get_Live_Line>>() {
                                                @Override
                                                public void onResponse(Call<ArrayList<Get_Live_Line>> call, Response<ArrayList<Get_Live_Line>> response) {
                                                    try {
                                                        // Any status other than 200 is ignored here: no view
                                                        // changes and no spinner call.
                                                        if (response.code() == 200) {


                                                            // The reply is a list whose first element carries
                                                            // the score data as a JSON string in jsondata. An
                                                            // empty list, a null body or bad JSON throws, and
                                                            // the catch below drops the whole update.
                                                            GetMain_JsonData mainData = new Gson().fromJson(response.body().get(0).getJsondata(), GetMain_JsonData.class);
                                                            Integer.parseInt(mainData.getJsondata().getAppversion());
                                                            // Nothing is drawn unless both embedded strings are
                                                            // present, even though the first was already parsed
                                                            // above.
                                                            if (response.body().get(0).getJsondata() != null) {
                                                                if (response.body().get(0).getJsonruns() != null) {
                                                                    Json_Dataget jsonData = mainData.getJsondata();

                                                                    Log.e("hghjhjkj", "" + jsonData.getLast6Balls());
                                                                    // The second string holds the rate and session
                                                                    // figures and is parsed into its own model with a
                                                                    // separate Gson instance.
                                                                    JsonRun_Data runData = new Gson().fromJson(response.body().get(0).getJsonruns(), GetMain_JsonRunsData.class).getJsonRunData();

                                                                    strikerFours.setText(jsonData.getS4());
                                                                    nonStrikerFours.setText(jsonData.getNs4());
                                                                    strikerSixes.setText(jsonData.getS6());
                                                                    nonStrikerSixes.setText(jsonData.getNs6());

                                                                    // Case-insensitive, so "test" and "TEST" also switch
                                                                    // to the test layout, and any other type shows the
                                                                    // limited-overs layout. The test labels are only
                                                                    // refreshed while the type is Test.
                                                                    if (jsonData.getMatchtype().equalsIgnoreCase("Test")) {
                                                                        odiLayout.setVisibility(View.GONE);
                                                                        testLayout.setVisibility(View.VISIBLE);
                                                                        testTeamA.setText(jsonData.getTestTeamA());
                                                                        testTeamB.setText(jsonData.getTestTeamB());
                                                                        testTeamARate1.setText(jsonData.getTestTeamARate1());
                                                                        testTeamARate2.setText(jsonData.getTestTeamARate2());
                                                                        testTeamBRate1.setText(jsonData.getTestTeamBRate1());
                                                                        testTeamBRate2.setText(jsonData.getTestTeamBRate2());
                                                                        drawRateA.setText(jsonData.getTestdrawRate1());
                                                                        drawRateB.setText(jsonData.getTestdrawRate2());


                                                                    } else {
                                                                        testLayout.setVisibility(View.GONE);
                                                                        odiLayout.setVisibility(View.VISIBLE);
                                                                    }

                                                                    // Change detection, case-insensitive. Example: first
                                                                    // reply "4-4-4" gives true. Another "4-4-4" gives
                                                                    // false. "wicket" gives true again, and "Wicket"
                                                                    // after "wicket" counts as unchanged.
                                                                    if (previous_score.equalsIgnoreCase("")) {
                                                                        scoreChanged = true;
                                                                        previous_score = jsonData.getScore();
                                                                    } else {
                                                                        new_score = jsonData.getScore();
                                                                        if (!new_score.equalsIgnoreCase(previous_score)) {
                                                                            scoreChanged = true;
                                                                            previous_score = jsonData.getScore();
                                                                        } else {
                                                                            scoreChanged = false;
                                                                        }
                                                                    }
                                                                    // The ad label is shown with the text when the
                                                                    // service sends some and hidden when it sends none.
                                                                    if (!TextUtils.isEmpty(jsonData.getCricketexpertAdcontent())) {
                                                                        adContent.setVisibility(View.VISIBLE);
                                                                        adContent.setText(jsonData.getCricketexpertAdcontent());
                                                                    } else {
                                                                        adContent.setVisibility(View.GONE);
                                                                    }

                                                                    if (jsonData.getScore().contains("break") || jsonData.getScore().contains("time")) {
                                                                        if (!jsonData.getLast6Balls().equalsIgnoreCase("------")) {
                                                                            jsonData.getTotalballs().equalsIgnoreCase("00");
                                                                        }
                                                                    }

                                                                    if (score.getText() != null) {
                                                                        // With an empty score string the score labels, team
                                                                        // names and last six balls keep the previous reply's
                                                                        // values, although scoreChanged was already updated
                                                                        // above.
                                                                        if (!(jsonData.getScore().length() <= 0)) {
                                                                            // Example: WicketA "145/3" and OversA " 18.2 " show
                                                                            // "145/3 (18.2)". The target code later parses 145
                                                                            // back from this text.
                                                                            scoreA.setText(jsonData.getWicketA() + " (" + jsonData.getOversA().trim() + ")");
                                                                            scoreB.setText(jsonData.getWicketB());
                                                                            // setData runs after scoreChanged is set for this
                                                                            // reply, which its blink, speech and dialog logic
                                                                            // depend on.
                                                                            setData(jsonData);
                                                                        }
                                                                    }

                                                                    // Only text before the first "|" is used, and a
                                                                    // title without "|" makes substring throw, which
                                                                    // ends this update. split treats "C.RR" and "R.RR"
                                                                    // as regular expressions in which the dot matches
                                                                    // any character.
                                                                    if (jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")).contains("C.RR")) {
                                                                        String[] split = jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")).split("C.RR");
                                                                        // Drops the last character before C.RR. Example:
                                                                        // "Team X 120/3 C.RR: 8.50, R.RR: 10.00" gives the
                                                                        // title "Team X 120/3". An empty part before C.RR
                                                                        // makes substring throw.
                                                                        title.setText(split[0].substring(0, split[0].length() - 1));
                                                                        String[] split2 = split[1].split("R.RR");
                                                                        String currentRate, requiredRate;
                                                                        // Continuing the example, split2 is [": 8.50, ", ":
                                                                        // 10.00"], and stripping the colon and comma leaves
                                                                        // " 8.50 " as the current rate.
                                                                        if (split2[0].contains(":")) {
                                                                            currentRate = split2[0];
                                                                            currentRate = currentRate.replace(":", "");
                                                                            if (currentRate.contains(","))
                                                                                currentRate = currentRate.replace(",", "");
                                                                            // The required rate starts as a copy of the current
                                                                            // rate and is only replaced when a second segment
                                                                            // with ":" follows R.RR.
                                                                            requiredRate = currentRate;
                                                                        } else {
                                                                            // Without a colon the raw text is kept as the
                                                                            // current rate and the required rate is shown as
                                                                            // "0.0" unless the R.RR part replaces it.
                                                                            currentRate = split2[0];
                                                                            requiredRate = "0.0";
                                                                        }
                                                                        try {
                                                                            if (split2.length >= 2) {
                                                                                if (split2[1] != null) {
                                                                                    if (split2[1].contains(":")) {
                                                                                        // In the example this gives " 10.00", shown as
                                                                                        // "RR(10.00)" once trimmed.
                                                                                        requiredRate = split2[1];
                                                                                        requiredRate = requiredRate.replace(":", "");
                                                                                        try {
                                                                                            if (requiredRate.contains(",")) {
                                                                                                requiredRate = requiredRate.replace(",", "");
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                            Log.d("", "");
                                                                                        }
                                                                                    }
                                                                                    currentRunRate.setText("C.RR(" + currentRate.trim() + ")");
                                                                                    requiredRunRate.setText("RR(" + requiredRate.trim() + ")");
                                                                                }
                                                                            }
                                                                        } catch (Exception e) {
                                                                            Log.d("", "");
                                                                        }
                                                                        // These run after the try whether or not it
                                                                        // succeeded, so the labels show the rates even when
                                                                        // split2 has no second element.
                                                                        currentRunRate.setText("C.RR(" + currentRate.trim() + ")");
                                                                        requiredRunRate.setText("RR(" + requiredRate.trim() + ")");
                                                                    } else {
                                                                        // Without C.RR only the title changes, and both rate
                                                                        // labels keep what the last rate-bearing title put
                                                                        // there.
                                                                        title.setText(jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")));
                                                                    }

                                                                    Log.e("strikerbatsman_", jsonData.getBatsman());
                                                                    // Expects "striker|non-striker". The striker is the
                                                                    // text before "|" and the non-striker everything
                                                                    // after it; a string without "|" makes this
                                                                    // substring throw.
                                                                    strikerName.setText(jsonData.getBatsman().substring(0, jsonData.getBatsman().indexOf("|")));
                                                                    nonStrikerName.setText(jsonData.getBatsman().substring(jsonData.getBatsman().indexOf("|") + 1));
                                                                    // getOversB carries two comma lists joined by "|":
                                                                    // runs before it and balls after it, each as
                                                                    // "non-striker,striker". Example: "12,34|10,25"
                                                                    // gives the striker 34 off 25 and the non-striker 12
                                                                    // off 10. Without "|" this substring throws. With
                                                                    // one value and no comma, split[1] throws. Either
                                                                    // way the outer catch ends the whole update.
                                                                    String str = jsonData.getOversB().substring(0, jsonData.getOversB().indexOf("|"));
                                                                    // An empty runs segment leaves the runs labels and
                                                                    // card visibility as they were. "," splits to an
                                                                    // empty array, because trailing empty strings are
                                                                    // dropped, and that hides the card.
                                                                    if (str != null && str.length() > 0) {
                                                                        String[] split = str.split(",");
                                                                        if (split.length > 0) {
                                                                            if (split[0] != null) {
                                                                                nonStrikerRuns.setText(split[0]);
                                                                            }
                                                                            if (split[1] != null) {
                                                                                strikerRuns.setText(split[1]);
                                                                            }
                                                                            playersCard.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            playersCard.setVisibility(View.GONE);
                                                                        }
                                                                    }

                                                                    // Everything after the first "|" is the balls
                                                                    // segment; an empty or all-comma segment changes
                                                                    // nothing here.
                                                                    String str2 = jsonData.getOversB().substring(jsonData.getOversB().indexOf("|") + 1);
                                                                    if (str2 != null && str2.length() > 0) {
                                                                        String[] split = str2.split(",");
                                                                        if (split.length > 0) {
                                                                            if (split[0] != null) {
                                                                                nonStrikerBalls.setText(str2.split(",")[0]);
                                                                            }
                                                                            if (split[1] != null) {
                                                                                strikerBalls.setText(str2.split(",")[1]);
                                                                            }
                                                                        }
                                                                    }
                                                                    try {
                                                                        // Both rates are read back from the labels, so a
                                                                        // label this response did not refresh still holds
                                                                        // the previous response's number. Example for the
                                                                        // striker: 34 runs off 25 balls gives 3400 / 25 =
                                                                        // 136, shown as "136.0" because it is stored in a
                                                                        // double. Zero striker balls gives 0.0. Non-numeric
                                                                        // text throws NumberFormatException, and the catch
                                                                        // then writes "0.0" to both labels.
                                                                        if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                                                            int runs = Integer.parseInt(strikerRuns.getText().toString().trim());
                                                                            int balls = Integer.parseInt(strikerBalls.getText().toString().trim());
                                                                            // multiply before dividing so the integer division keeps the rate;
                                                                            // no balls faced gives 0
                                                                            double strikeRate = balls == 0 ? 0 : runs * 100 / balls;
                                                                            Log.e(" Srike rate ", "" + strikeRate);
                                                                            strikerStrikeRate.setText("" + strikeRate);
                                                                        }
                                                                        if (!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                                                            // Computed in doubles and truncated to int, so no
                                                                            // decimal point is shown. Example: 15 runs off 10
                                                                            // balls gives 1.5 * 100 = 150, shown as "150", while
                                                                            // the striker label reads like "150.0".
                                                                            double otherRuns = Integer.parseInt(nonStrikerRuns.getText().toString().trim());
                                                                            double otherBalls = Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                                                            int non_strike_rate = (int) (otherRuns / otherBalls * 100.0);
                                                                            nonStrikerStrikeRate.setText("" + non_strike_rate);
                                                                        }
                                                                    } catch (Exception q) {
                                                                        nonStrikerStrikeRate.setText("0.0");
                                                                        strikerStrikeRate.setText("0.0");
                                                                    }
                                                                    // A bowler value of "0" leaves the previous bowler
                                                                    // text on screen.
                                                                    if (jsonData.getBowler() != null) {
                                                                        if (!jsonData.getBowler().equals("0")) {
                                                                            bowlerStatus.setText(jsonData.getBowler());
                                                                        }
                                                                    }
                                                                    // No, empty or "0" total balls hides the target
                                                                    // line. "00" leaves its visibility and text
                                                                    // untouched. Any other value shows it and recomputes
                                                                    // the target.
                                                                    if (jsonData.getTotalballs() == null) {
                                                                        txtTarget.setVisibility(View.GONE);
                                                                    } else if (jsonData.getTotalballs().equalsIgnoreCase("")) {
                                                                        txtTarget.setVisibility(View.GONE);
                                                                    } else if (jsonData.getTotalballs().equalsIgnoreCase("0")) {
                                                                        txtTarget.setVisibility(View.GONE);
                                                                    } else if (!jsonData.getTotalballs().equalsIgnoreCase("00")) {
                                                                        txtTarget.setVisibility(View.VISIBLE);
                                                                        try {
                                                                            // Runs are read back from the score labels. Example:
                                                                            // "180/6" and "145/3 (18.2)", 120 total balls and
                                                                            // OversA "18.2" give 180 - 145 + 1 = 36 runs and 120
                                                                            // - 108 - 2 = 10 balls.
                                                                            int runsB = Integer.parseInt(scoreB.getText().toString().substring(0, scoreB.getText().toString().indexOf("/")));
                                                                            int runsA = Integer.parseInt(scoreA.getText().toString().substring(0, scoreA.getText().toString().indexOf("/")));
                                                                            int totalballs = Integer.parseInt(jsonData.getTotalballs());
                                                                            int oversInt = Integer.parseInt(jsonData.getOversA().substring(0, jsonData.getOversA().indexOf(".")));
                                                                            int ballsInt = Integer.parseInt(jsonData.getOversA().substring(jsonData.getOversA().indexOf(".") + 1));
                                                                            int target = runsB - runsA + 1;
                                                                            int totalBalls = totalballs - oversInt * 6 - ballsInt;
                                                                            txtTarget.setText(jsonData.getTeamA() + " needs " + target + " runs in " + totalBalls + " balls to win");
                                                                        } catch (Exception e) {
                                                                            Log.d("", "");
                                                                        }
                                                                    }

                                                                    // Rates, session figures and the summary come from
                                                                    // the second JSON string; a null summary throws on
                                                                    // trim and skips everything below it.
                                                                    rateB.setText(runData.getRateB());
                                                                    rateA.setText(runData.getRateA());
                                                                    sessionA.setText(runData.getSessionA());
                                                                    sessionB.setText(runData.getSessionB());
                                                                    sessionOver.setText(runData.getSessionOver());
                                                                    fav.setText(runData.getFav());
                                                                    summary.setText(runData.getSummary().trim());
                                                                    sessionRunX.setText(runData.getRunxa());
                                                                    sessionBallX.setText(runData.getRunxb());

                                                                    // Bowler "0" hides the last-six-balls row and
                                                                    // colours the live label green; any other bowler
                                                                    // shows the row in red.
                                                                    if (jsonData.getBowler().equalsIgnoreCase("0")) {
                                                                        lastSixBallsLayout.setVisibility(View.GONE);
                                                                        txtLive.setTextColor(getResources().getColor(R.color.green));
                                                                    } else {
                                                                        lastSixBallsLayout.setVisibility(View.VISIBLE);
                                                                        txtLive.setTextColor(getResources().getColor(R.color.red));
                                                                    }

                                                                    // Footer text, link and redirect are kept in shared
                                                                    // preferences for reading elsewhere; empty values
                                                                    // leave the stored ones untouched.
                                                                    if (!TextUtils.isEmpty(jsonData.getCricketExpertfooter())) {
                                                                        mSetSharedData("starMainfooter", jsonData.getCricketExpertfooter());
                                                                    }
                                                                    if (!TextUtils.isEmpty(jsonData.getCricketExpertfooterurl())) {
                                                                        mSetSharedData("starMainfooterurl", jsonData.getCricketExpertfooterurl());
                                                                    }
                                                                    if (!TextUtils.isEmpty(jsonData.getCricketExpertfooterredirect())) {
                                                                        mSetSharedData("starMainfooterredirect", jsonData.getCricketExpertfooterredirect());
                                                                    }


                                                                    // Stops the refresh spinner as well, so a
                                                                    // pull-to-refresh that overlaps a polling reply can
                                                                    // be ended by that reply.
                                                                    hideProgress(swipeView);



                                                                }
                                                            }
                                                        }
                                                    } catch (Exception e) {

                                                        // Any exception while drawing stops the update
                                                        // partway: labels written before the failure show
                                                        // new values and the rest keep old ones.
                                                        hideProgress(swipeView);
                                                    }
                                                }


                                                @Override
                                                public void onFailure(Call<ArrayList<Get_Live_Line>> call, Throwable t) {
                                                    // Network or conversion failures are only logged;
                                                    // the next tick simply tries again.
                                                    hideProgress(swipeView);
                                                    Log.e("onFailure ", "" + t.getMessage());
                                                }


                                            });
                                }
                            } catch (Exception e) {
                                Log.d("", "");
                            }
                        } catch (Exception e) {
                            // Catches failures inside the main-thread block so a single bad tick
                            // does not surface as a crash.
                            Log.e(TAG, "run: " + e.getMessage());
                        }
                    });
                }
            }, 0L, 1L, TimeUnit.SECONDS);
        }


    }


    /**
     * Binds every view field from the inflated layout, starts the score's pulsing, wires the touch
     * and speaker listeners, loads the animations and installs the pull-to-refresh handler.
     */
    private void mInitResources(View view) {
        this.contentView = view;

        testLayout = (LinearLayout) this.contentView.findViewById(R.id.llTest);
        odiLayout = (LinearLayout) this.contentView.findViewById(R.id.llODI);

        testTeamA = (TextView) this.contentView.findViewById(R.id.TestTeamA);
        testTeamB = (TextView) this.contentView.findViewById(R.id.TestTeamB);
        testTeamARate1 = (TextView) this.contentView.findViewById(R.id.TestTeamARate1);
        testTeamARate2 = (TextView) this.contentView.findViewById(R.id.TestTeamARate2);
        testTeamBRate1 = (TextView) this.contentView.findViewById(R.id.TestTeamBRate1);
        testTeamBRate2 = (TextView) this.contentView.findViewById(R.id.TestTeamBRate2);
        drawRateA = (TextView) this.contentView.findViewById(R.id.drawRateA);
        drawRateB = (TextView) this.contentView.findViewById(R.id.drawRateB);

        strikerFours = (TextView) this.contentView.findViewById(R.id.striker4s);
        nonStrikerFours = (TextView) this.contentView.findViewById(R.id.nonstriker4s);
        strikerSixes = (TextView) this.contentView.findViewById(R.id.strikerSix);
        nonStrikerSixes = (TextView) this.contentView.findViewById(R.id.nonstrikerSix);
        // Requires the fragment to be attached, which holds during onCreateView.
        this.context = requireActivity();
        mainLayout = (LinearLayout) this.contentView.findViewById(R.id.mainLLLy);
        this.speaker = (CheckBox) this.contentView.findViewById(R.id.Speaker);
        this.requiredRunRate = (TextView) this.contentView.findViewById(R.id.RRR);
        this.scrollView = (NestedScrollView) this.contentView.findViewById(R.id.scrollView);
        this.summary = (TextView) this.contentView.findViewById(R.id.summary);
        this.strikerStrikeRate = (TextView) contentView.findViewById(R.id.srStriker);
        this.nonStrikerStrikeRate = (TextView) contentView.findViewById(R.id.srOther);
        this.adContent = (TextView) this.contentView.findViewById(R.id.addContent);
        this.teamA = (TextView) this.contentView.findViewById(R.id.teama);
        // A TextView scrolls as a marquee only while selected, so this lets long team names scroll
        // when the layout asks for marquee ellipsizing.
        this.teamA.setSelected(true);

        this.teamB = (TextView) this.contentView.findViewById(R.id.teamb);
        this.teamB.setSelected(true);

        this.overs = (TextView) this.contentView.findViewById(R.id.overs);
        this.oversB = (TextView) this.contentView.findViewById(R.id.oversb);
        this.currentRunRate = (TextView) this.contentView.findViewById(R.id.ccRR);
        this.scoreA = (TextView) this.contentView.findViewById(R.id.score);
        this.scoreB = (TextView) this.contentView.findViewById(R.id.scoreb);
        this.txtLive = (TextView) this.contentView.findViewById(R.id.liveTxt);

        this.rateA = (TextView) this.contentView.findViewById(R.id.rate);
        this.rateB = (TextView) this.contentView.findViewById(R.id.rate2);

        this.fav = (TextView) this.contentView.findViewById(R.id.fav);
        this.sessionOver = (TextView) this.contentView.findViewById(R.id.sessionover);
        this.sessionA = (TextView) contentView.findViewById(R.id.session);
        this.sessionB = (TextView) contentView.findViewById(R.id.sessionb);
        this.sessionRunX = (TextView) contentView.findViewById(R.id.sessionrunx);
        this.sessionBallX = (TextView) contentView.findViewById(R.id.sessionballx);

        this.title = (TextView) this.contentView.findViewById(R.id.title);
        bowlerStatus = (TextView) this.contentView.findViewById(R.id.bowlerstatus);
        this.strikerName = (TextView) this.contentView.findViewById(R.id.strikerbatsman);
        this.nonStrikerName = (TextView) this.contentView.findViewById(R.id.batsman);
        // Same selected-state trick for the batsmen names.
        this.strikerName.setSelected(true);
        this.nonStrikerName.setSelected(true);


        this.strikerRuns = (TextView) this.contentView.findViewById(R.id.strikerruns);
        this.strikerBalls = (TextView) this.contentView.findViewById(R.id.strikerballs);
        this.nonStrikerRuns = (TextView) this.contentView.findViewById(R.id.nonstrikerruns);
        this.nonStrikerBalls = (TextView) this.contentView.findViewById(R.id.nonstrikerballs);
        this.lastSixBallsLayout = (LinearLayout) this.contentView.findViewById(R.id.layout6Balls);
        this.txtTarget = (TextView) this.contentView.findViewById(R.id.target);
        this.swipeView = (SwipeRefreshLayout) this.contentView.findViewById(R.id.swipeRefreshLayout);
        this.txtBallOne = (TextView) this.contentView.findViewById(R.id.textFirstballScore);
        this.txtBallTwo = (TextView) this.contentView.findViewById(R.id.textSecondballScore);
        this.txtBallThree = (TextView) this.contentView.findViewById(R.id.textThirdballScore);
        this.txtBallFour = (TextView) this.contentView.findViewById(R.id.textFourthballScore);
        this.txtBallFive = (TextView) this.contentView.findViewById(R.id.textFifthballScore);
        this.txtBallSix = (TextView) this.contentView.findViewById(R.id.textSixthballScore);
        this.playersCard = (LinearLayout) contentView.findViewById(R.id.card_view2222);
        this.score = (TextView) this.contentView.findViewById(R.id.textView99);
        // Lets long score text scroll inside its own bounds instead of being cut off.
        this.score.setMovementMethod(new ScrollingMovementMethod());
        // Starts the endless scale pulse on the score view as soon as it is bound.
        startBounceAnimation(this.score);

        speaker.setOnClickListener(v -> {
            // Read at click time, so the value follows the box from the next score change onward.
            isSpeak = speaker.isChecked();
        });


        // Returning false leaves the scroll view's normal handling in place; the call only lifts
        // the block the score view sets.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                score.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        // While a touch lands on the score view, the parent is asked not to steal the gesture, so
        // the score text can scroll inside the page.
        score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                score.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // The bounce resource is loaded here too, but the score pulse comes from
        // startBounceAnimation, not from this animation.
        bounceAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.b_bounce);
        blinkAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.b_blink);


        // One manual request with the same handling as a polling tick. The two response handlers
        // are copies and have to be changed together. This neither starts nor stops polling, and
        // offline it sends nothing and stops the spinner.
        this.swipeView.setOnRefreshListener(() -> {

            try {

                requireActivity();
                // Offline, the spinner is stopped straight away so it does not keep turning.
                if (isNetworkAvailable()) {

                    HashMap<String, String> params = new HashMap<>();
                    params.put("MatchId", "" + _Start_ActI.matchId);

                    mGetRetroObject(baseURL()).
                            getLiveLineDetail(params).enqueue(new Callback<ArrayList<Get_Live_Line>>() {
                                @Override
                                public void onResponse(Call<ArrayList<Get_Live_Line>> call, Response<ArrayList<Get_Live_Line>> response) {
                                    try {
                                        // Unlike the polling handler, a non-200 reply still stops
                                        // the spinner, through the hideProgress call after this
                                        // try.
                                        if (response.code() == 200) {


                                            // Same unpacking as the polling handler: an empty
                                            // list, a null body or bad JSON ends this update in
                                            // the catch.
                                            GetMain_JsonData mainData = new Gson().fromJson(response.body().get(0).getJsondata(), GetMain_JsonData.class);
                                            Integer.parseInt(mainData.getJsondata().getAppversion());
                                            if (response.body().get(0).getJsondata() != null) {
                                                if (response.body().get(0).getJsonruns() != null) {
                                                    Json_Dataget jsonData = mainData.getJsondata();

                                                    Log.e("hghjhjkj", "" + jsonData.getLast6Balls());
                                                    JsonRun_Data runData = new Gson().fromJson(response.body().get(0).getJsonruns(), GetMain_JsonRunsData.class).getJsonRunData();

                                                    strikerFours.setText(jsonData.getS4());
                                                    nonStrikerFours.setText(jsonData.getNs4());
                                                    strikerSixes.setText(jsonData.getS6());
                                                    nonStrikerSixes.setText(jsonData.getNs6());

                                                    // Test or other match types switch the layouts
                                                    // exactly as the polling handler does.
                                                    if (jsonData.getMatchtype().equalsIgnoreCase("Test")) {
                                                        odiLayout.setVisibility(View.GONE);
                                                        testLayout.setVisibility(View.VISIBLE);
                                                        testTeamA.setText(jsonData.getTestTeamA());
                                                        testTeamB.setText(jsonData.getTestTeamB());
                                                        testTeamARate1.setText(jsonData.getTestTeamARate1());
                                                        testTeamARate2.setText(jsonData.getTestTeamARate2());
                                                        testTeamBRate1.setText(jsonData.getTestTeamBRate1());
                                                        testTeamBRate2.setText(jsonData.getTestTeamBRate2());
                                                        drawRateA.setText(jsonData.getTestdrawRate1());
                                                        drawRateB.setText(jsonData.getTestdrawRate2());


                                                    } else {
                                                        testLayout.setVisibility(View.GONE);
                                                        odiLayout.setVisibility(View.VISIBLE);
                                                    }

                                                    // This shares previous_score and scoreChanged with
                                                    // the polling handler. A manual refresh that returns
                                                    // the same score therefore does not retrigger the
                                                    // blink, speech or dialogs.
                                                    if (previous_score.equalsIgnoreCase("")) {
                                                        scoreChanged = true;
                                                        previous_score = jsonData.getScore();
                                                    } else {
                                                        new_score = jsonData.getScore();
                                                        if (!new_score.equalsIgnoreCase(previous_score)) {
                                                            scoreChanged = true;
                                                            previous_score = jsonData.getScore();
                                                        } else {
                                                            scoreChanged = false;
                                                        }
                                                    }
                                                    if (!TextUtils.isEmpty(jsonData.getCricketexpertAdcontent())) {
                                                        adContent.setVisibility(View.VISIBLE);
                                                        adContent.setText(jsonData.getCricketexpertAdcontent());
                                                    } else {
                                                        adContent.setVisibility(View.GONE);
                                                    }

                                                    if (jsonData.getScore().contains("break") || jsonData.getScore().contains("time")) {
                                                        if (!jsonData.getLast6Balls().equalsIgnoreCase("------")) {
                                                            jsonData.getTotalballs().equalsIgnoreCase("00");
                                                        }
                                                    }

                                                    // Score labels and setData are refreshed only for a
                                                    // non-empty score string, as in the polling handler.
                                                    if (score.getText() != null) {
                                                        if (!(jsonData.getScore().length() <= 0)) {
                                                            scoreA.setText(jsonData.getWicketA() + " (" + jsonData.getOversA().trim() + ")");
                                                            scoreB.setText(jsonData.getWicketB());
                                                            setData(jsonData);
                                                        }
                                                    }

                                                    // Must keep the same title format as the polling
                                                    // handler, since both write the title and the two
                                                    // rate labels.
                                                    if (jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")).contains("C.RR")) {
                                                        String[] split = jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")).split("C.RR");
                                                        title.setText(split[0].substring(0, split[0].length() - 1));
                                                        String[] split2 = split[1].split("R.RR");
                                                        String currentRate, requiredRate;
                                                        if (split2[0].contains(":")) {
                                                            currentRate = split2[0];
                                                            currentRate = currentRate.replace(":", "");
                                                            if (currentRate.contains(","))
                                                                currentRate = currentRate.replace(",", "");
                                                            requiredRate = currentRate;
                                                        } else {
                                                            currentRate = split2[0];
                                                            requiredRate = "0.0";
                                                        }

                                                        try {
                                                            if (split2.length >= 2) {
                                                                if (split2[1] != null) {
                                                                    if (split2[1].contains(":")) {
                                                                        requiredRate = split2[1];
                                                                        requiredRate = requiredRate.replace(":", "");
                                                                        try {
                                                                            if (requiredRate.contains(",")) {
                                                                                requiredRate = requiredRate.replace(",", "");
                                                                            }
                                                                        } catch (Exception e) {
                                                                            Log.d("", "");
                                                                        }
                                                                    }
                                                                    currentRunRate.setText("C.RR(" + currentRate.trim() + ")");
                                                                    requiredRunRate.setText("RR(" + requiredRate.trim() + ")");
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            Log.d("", "");
                                                        }

                                                        currentRunRate.setText("C.RR(" + currentRate.trim() + ")");
                                                        requiredRunRate.setText("RR(" + requiredRate.trim() + ")");

                                                    } else {
                                                        title.setText(jsonData.getTitle().substring(0, jsonData.getTitle().indexOf("|")));
                                                    }

                                                    // Expects the same "striker|non-striker" batsman
                                                    // format; without "|" this throws and the catch
                                                    // stops the spinner.
                                                    strikerName.setText(jsonData.getBatsman().substring(0, jsonData.getBatsman().indexOf("|")));
                                                    nonStrikerName.setText(jsonData.getBatsman().substring(jsonData.getBatsman().indexOf("|") + 1));
                                                    String str = jsonData.getOversB().substring(0, jsonData.getOversB().indexOf("|"));
                                                    // Here the runs segment is used without a null
                                                    // check; substring never returns null, so the two
                                                    // handlers behave the same.
                                                    if (str.length() > 0) {
                                                        String[] split = str.split(",");
                                                        if (split.length > 0) {
                                                            if (split[0] != null) {
                                                                nonStrikerRuns.setText(split[0]);
                                                            }
                                                            if (split[1] != null) {
                                                                strikerRuns.setText(split[1]);
                                                            }
                                                            playersCard.setVisibility(View.VISIBLE);
                                                        } else {
                                                            playersCard.setVisibility(View.GONE);
                                                        }
                                                    }

                                                    String str2 = jsonData.getOversB().substring(jsonData.getOversB().indexOf("|") + 1);
                                                    if (str2.length() > 0) {
                                                        String[] split = str2.split(",");
                                                        if (split.length > 0) {
                                                            if (split[0] != null) {
                                                                nonStrikerBalls.setText(str2.split(",")[0]);
                                                            }
                                                            if (split[1] != null) {
                                                                strikerBalls.setText(str2.split(",")[1]);
                                                            }
                                                        }
                                                    }

                                                    try {
                                                        // The strike rates are again read back from the
                                                        // labels, so the refresh gives the same figures a
                                                        // polling tick would.
                                                        if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                                            int runs = Integer.parseInt(strikerRuns.getText().toString().trim());
                                                            int balls = Integer.parseInt(strikerBalls.getText().toString().trim());
                                                            // multiply before dividing so the integer division keeps the rate;
                                                            // no balls faced gives 0
                                                            double strikeRate = balls == 0 ? 0 : runs * 100 / balls;
                                                            Log.e(" Srike rate ", "" + strikeRate);
                                                            strikerStrikeRate.setText("" + strikeRate);
                                                        }
                                                        if (!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                                            double otherRuns = Integer.parseInt(nonStrikerRuns.getText().toString().trim());
                                                            double otherBalls = Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                                            int non_strike_rate = (int) (otherRuns / otherBalls * 100.0);
                                                            nonStrikerStrikeRate.setText("" + non_strike_rate);
                                                        }
                                                    } catch (Exception q) {
                                                        nonStrikerStrikeRate.setText("0.0");
                                                        strikerStrikeRate.setText("0.0");
                                                    }
                                                    if (jsonData.getBowler() != null) {
                                                        if (!jsonData.getBowler().equals("0")) {
                                                            bowlerStatus.setText(jsonData.getBowler());
                                                        }
                                                    }
                                                    // The target line follows the same four-way choice
                                                    // on total balls as in the polling handler.
                                                    if (jsonData.getTotalballs() == null) {
                                                        txtTarget.setVisibility(View.GONE);
                                                    } else if (jsonData.getTotalballs().equalsIgnoreCase("")) {
                                                        txtTarget.setVisibility(View.GONE);
                                                    } else if (jsonData.getTotalballs().equalsIgnoreCase("0")) {
                                                        txtTarget.setVisibility(View.GONE);
                                                    } else if (!jsonData.getTotalballs().equalsIgnoreCase("00")) {
                                                        txtTarget.setVisibility(View.VISIBLE);
                                                        try {
                                                            int runsB = Integer.parseInt(scoreB.getText().toString().substring(0, scoreB.getText().toString().indexOf("/")));
                                                            int runsA = Integer.parseInt(scoreA.getText().toString().substring(0, scoreA.getText().toString().indexOf("/")));
                                                            int totalballs = Integer.parseInt(jsonData.getTotalballs());
                                                            int oversInt = Integer.parseInt(jsonData.getOversA().substring(0, jsonData.getOversA().indexOf(".")));
                                                            int ballsInt = Integer.parseInt(jsonData.getOversA().substring(jsonData.getOversA().indexOf(".") + 1));
                                                            int target = runsB - runsA + 1;
                                                            int totalBalls = totalballs - oversInt * 6 - ballsInt;
                                                            txtTarget.setText(jsonData.getTeamA() + " needs " + target + " runs in " + totalBalls + " balls to win");
                                                        } catch (Exception e) {
                                                            Log.d("", "");
                                                        }
                                                    }

                                                    rateB.setText(runData.getRateB());
                                                    rateA.setText(runData.getRateA());
                                                    sessionA.setText(runData.getSessionA());
                                                    sessionB.setText(runData.getSessionB());
                                                    sessionOver.setText(runData.getSessionOver());
                                                    fav.setText(runData.getFav());
                                                    summary.setText(runData.getSummary().trim());
                                                    sessionRunX.setText(runData.getRunxa());
                                                    sessionBallX.setText(runData.getRunxb());

                                                    // Bowler "0" again hides the last-six row and turns
                                                    // the live label green.
                                                    if (jsonData.getBowler().equalsIgnoreCase("0")) {
                                                        lastSixBallsLayout.setVisibility(View.GONE);
                                                        txtLive.setTextColor(getResources().getColor(R.color.green));
                                                    } else {
                                                        lastSixBallsLayout.setVisibility(View.VISIBLE);
                                                        txtLive.setTextColor(getResources().getColor(R.color.red));
                                                    }

                                                    if (!TextUtils.isEmpty(jsonData.getCricketExpertfooter())) {
                                                        mSetSharedData("starMainfooter", jsonData.getCricketExpertfooter());
                                                    }
                                                    if (!TextUtils.isEmpty(jsonData.getCricketExpertfooterurl())) {
                                                        mSetSharedData("starMainfooterurl", jsonData.getCricketExpertfooterurl());
                                                    }
                                                    if (!TextUtils.isEmpty(jsonData.getCricketExpertfooterredirect())) {
                                                        mSetSharedData("starMainfooterredirect", jsonData.getCricketExpertfooterredirect());
                                                    }

                                                    hideProgress(swipeView);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {

                                        // Any exception stops the spinner and leaves partly
                                        // updated labels, as in the polling handler.
                                        hideProgress(swipeView);
                                    }
                                    // Runs after the try on every response, including non-200
                                    // replies and failed parses, so the spinner stops whatever the
                                    // outcome.
                                    hideProgress(swipeView);
                                }


                                @Override
                                public void onFailure(Call<ArrayList<Get_Live_Line>> call, Throwable t) {
                                    // A network failure during a manual refresh stops the spinner
                                    // and only logs the message.
                                    hideProgress(swipeView);
                                    Log.e("onFailure ", "" + t.getMessage());
                                }


                            });
                } else {
                    hideProgress(swipeView);
                }
            } catch (Exception d) {
                // Catches errors in building or enqueueing the request; the spinner is then left
                // as it is.
                Log.d("", "");
            }


        });

        // The spinner cycles through these four colour resources while it turns.
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);
    }

    /**
     * Scales the target between 0.8 and 1.0 on both axes together, reversing at each end and
     * repeating forever. With a 1000 ms duration, one shrink-and-grow cycle takes about two
     * seconds, and the animator is not stored.
     */
    public void startBounceAnimation(View target) {
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1.0f);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1.0f);
        scaleDown2.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDown2.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet scaleDown3 = new AnimatorSet();
        scaleDown3.play(scaleDown).with(scaleDown2);
        scaleDown3.setDuration(1000);
        scaleDown3.start();
    }


    /**
     * Stops polling once the fragment is no longer visible; after onPause has run, stopTimer finds
     * no scheduler and returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * cancel(true) interrupts a tick that is running, shutdownNow drops queued runs, and the null
     * lets the next callAPI build a new executor. Requests already enqueued with Retrofit still
     * deliver their callbacks.
     */
    private void stopTimer() {

        if (scheduler != null) {
            scheduledFuture.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }

    }


    /**
     * Writes only when the stored value is empty or differs. Example: stored "" with "A" writes
     * "A"; stored "A" with "A" writes nothing; stored "A" with "B" writes "B". apply saves
     * asynchronously.
     */
    public void mSetSharedData(String key, String value) {

        if (preferences == null) {
            return;
        }
        if (TextUtils.isEmpty(preferences.getString(key, ""))) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        } else {
            String storedValue = preferences.getString(key, "");
            if (!storedValue.equals(value)) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, value);
                editor.apply();
            }

        }
    }

    /**
     * Shows the score, team names and last six balls, then reacts to a score change. It must run
     * after scoreChanged has been set for the same response.
     */
    public void setData(Json_Dataget appdata) {

        Log.e("ghjgjjjjjjjjjj", "" + appdata.getScore());
        Log.e("lastballs", "" + appdata.getLast6Balls());


        // The score text may be a run count or a marker such as "4-4-4", "6-6-6", "wicket" or
        // "Over", which the code below reacts to.
        this.score.setText(appdata.getScore());

        this.teamA.setText(appdata.getTeamA());
        this.teamB.setText(appdata.getTeamB());


        String lastSixBalls;
        if (appdata.getLast6Balls() != null || !TextUtils.isEmpty(appdata.getLast6Balls())) {
            lastSixBalls = appdata.getLast6Balls();
            // Tokens are split on "-". Example: "1-4-w-0-6-wb" fills all six labels. "------"
            // splits to an empty array, so no label changes, and "1-4" refreshes only the first
            // two.
            String[] last_ball = lastSixBalls.split("-");
            Log.e("6_balls", lastSixBalls);
            if (last_ball.length > 0) {

                Log.e("6_balls_01", last_ball[0].toLowerCase());
                // Text is shown lower-case, so "W" appears as "w". Each token picks one of five
                // backgrounds: w, 6, 4, wb, or anything else.
                txtBallOne.setText(last_ball[0].toLowerCase());
                if (last_ball[0].equalsIgnoreCase("w")) {
                    txtBallOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four12));
                } else if (last_ball[0].equalsIgnoreCase("6")) {
                    txtBallOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_three12));
                } else if (last_ball[0].equalsIgnoreCase("4")) {
                    txtBallOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four));
                } else if (last_ball[0].equalsIgnoreCase("wb")) {
                    txtBallOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_two12));
                } else {
                    txtBallOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_one12));
                }
                if (last_ball.length > 1) {

                    Log.e("6_balls_02", last_ball[1].toLowerCase());
                    txtBallTwo.setText(last_ball[1].toLowerCase());
                    if (last_ball[1].equalsIgnoreCase("w")) {
                        txtBallTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four12));
                    } else if (last_ball[1].equalsIgnoreCase("6")) {
                        txtBallTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_three12));
                    } else if (last_ball[1].equalsIgnoreCase("4")) {
                        txtBallTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four));
                    } else if (last_ball[1].equalsIgnoreCase("wb")) {
                        txtBallTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_two12));
                    } else {
                        txtBallTwo.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_one12));
                    }
                }
                if (last_ball.length > 2) {

                    Log.e("6_balls_03", last_ball[2].toLowerCase());
                    txtBallThree.setText(last_ball[2].toLowerCase());
                    if (last_ball[2].equalsIgnoreCase("w")) {
                        txtBallThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four12));
                    } else if (last_ball[2].equalsIgnoreCase("6")) {
                        txtBallThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_three12));
                    } else if (last_ball[2].equalsIgnoreCase("4")) {
                        txtBallThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four));
                    } else if (last_ball[2].equalsIgnoreCase("wb")) {
                        txtBallThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_two12));
                    } else {
                        txtBallThree.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_one12));
                    }
                }
                if (last_ball.length > 3) {

                    Log.e("6_balls_04", last_ball[3].toLowerCase());
                    txtBallFour.setText(last_ball[3].toLowerCase());
                    if (last_ball[3].equalsIgnoreCase("w")) {
                        txtBallFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four12));
                    } else if (last_ball[3].equalsIgnoreCase("6")) {
                        txtBallFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_three12));
                    } else if (last_ball[3].equalsIgnoreCase("4")) {
                        txtBallFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four));
                    } else if (last_ball[3].equalsIgnoreCase("wb")) {
                        txtBallFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_two12));
                    } else {
                        txtBallFour.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_one12));
                    }
                }
                if (last_ball.length > 4) {

                    Log.e("6_balls_05", last_ball[4].toLowerCase());
                    txtBallFive.setText(last_ball[4].toLowerCase());
                    if (last_ball[4].equalsIgnoreCase("w")) {
                        txtBallFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four12));
                    } else if (last_ball[4].equalsIgnoreCase("6")) {
                        txtBallFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_three12));
                    } else if (last_ball[4].equalsIgnoreCase("4")) {
                        txtBallFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four));
                    } else if (last_ball[4].equalsIgnoreCase("wb")) {
                        txtBallFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_two12));
                    } else {
                        txtBallFive.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_one12));
                    }
                }
                if (last_ball.length > 5) {
                    Log.e("6_balls_06", last_ball[5].toLowerCase());
                    txtBallSix.setText(last_ball[5].toLowerCase());
                    if (last_ball[5].equalsIgnoreCase("w")) {
                        txtBallSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four12));
                    } else if (last_ball[5].equalsIgnoreCase("6")) {
                        txtBallSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_three12));
                    } else if (last_ball[5].equalsIgnoreCase("4")) {
                        txtBallSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_four));
                    } else if (last_ball[5].equalsIgnoreCase("wb")) {
                        txtBallSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_two12));
                    } else {
                        txtBallSix.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ball_one12));
                    }
                }
            }
        }


        // Only a changed score blinks, speaks and may open a dialog; an unchanged one just stops
        // the blink.
        if (this.scoreChanged) {
            if (this.blinkAnimation == null) {
                return;
            }
            // A new interpolator is attached on every change before the blink restarts from its
            // beginning.
            this.blinkAnimation.setInterpolator(new MyBounceInterface_Inpro(0.1D, 15.0D));
            this.score.startAnimation(this.blinkAnimation);


            // Speech runs before the dialog checks and only when the speaker box is ticked, which
            // textToSpeech checks itself.
            textToSpeech(appdata.getScore());


            // These matches are exact and case-sensitive, unlike the case-insensitive change
            // check. "Wicket" therefore blinks and speaks but opens no dialog.
            if (appdata.getScore().equals("4-4-4")) {
                Dialoge_Four();
                // Handler() binds to the calling thread's looper, here the main thread, where the
                // response callbacks and ticks run. The dismiss closes the dialog shown here, unless
                // the fragment has left its activity by then.
                AlertDialog shown_four = dialog_four;
                new Handler().postDelayed(()->{
                    if (isAdded()) shown_four.dismiss();
                },1700);

            } else if (appdata.getScore().equals("6-6-6")) {
                Dialoge_Six();
                // Captured before the delay so the dismiss closes this dialog even if a later six
                // replaces the field.
                AlertDialog shown_six = dialog_six;
                new Handler().postDelayed(()->{
                    if (isAdded()) shown_six.dismiss();
                },1700);

            } else if (appdata.getScore().equals("wicket")) {
                Dialoge_Out();
                AlertDialog shown_out = dialog_out;
                new Handler().postDelayed(()->{
                    if (isAdded()) shown_out.dismiss();
                },1700);

            } else   if (appdata.getScore().equals("Over")) {
                Dialoge_Over();
                AlertDialog shown_over = dialog_over;
                new Handler().postDelayed(()->{
                    if (isAdded()) shown_over.dismiss();
                },1500);

            }


        } else if (blinkAnimation != null) {
            // clearAnimation only stops view animations such as the blink; the ObjectAnimator
            // pulse from startBounceAnimation keeps running.
            this.score.clearAnimation();
        }
    }

    /**
     * Builds a new full-screen dialog on every call and stores it in dialog_four; a touch outside
     * also dismisses it before the timed dismiss in setData.
     */
    public void Dialoge_Four()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialoge_four, null);
        alertDialogBuilder.setView(view);
        dialog_four = alertDialogBuilder.create();
        dialog_four.getWindow().setGravity(Gravity.FILL);
        dialog_four.setCanceledOnTouchOutside(true);

        dialog_four.show();
    }

    /**
     * Same shape as Dialoge_Four with the six layout; the dialog is stored in dialog_six for the
     * timed dismiss.
     */
    public void Dialoge_Six()
    {
        AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialoge_six, null);
        alertDialogBuilder1.setView(view1);
        dialog_six = alertDialogBuilder1.create();
        dialog_six.getWindow().setGravity(Gravity.FILL);
        dialog_six.setCanceledOnTouchOutside(true);

        dialog_six.show();
    }

    /**
     * Same shape with the out layout, stored in dialog_out, opened for the "wicket" score.
     */
    public void Dialoge_Out()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialoge_out, null);
        alertDialogBuilder.setView(view);
        dialog_out = alertDialogBuilder.create();
        dialog_out.getWindow().setGravity(Gravity.FILL);
        dialog_out.setCanceledOnTouchOutside(true);

        dialog_out.show();
    }
    /**
     * Same shape with the over layout, stored in dialog_over, opened for the "Over" score.
     */
    public void  Dialoge_Over()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialoge_over, null);
        alertDialogBuilder.setView(view);
        dialog_over = alertDialogBuilder.create();
        dialog_over.getWindow().setGravity(Gravity.FILL);
        dialog_over.setCanceledOnTouchOutside(true);

        dialog_over.show();
    }



    /**
     * Picks the words to speak. Example: "4-4-4" speaks "4" and "6-6-6" speaks "6". A single digit
     * from 0 to 6 speaks e.g. "2 run", and anything else, such as "wicket", is spoken as given.
     * QUEUE_FLUSH drops anything still being spoken.
     */
    private void textToSpeech(String text) {

        try {
            if (!isSpeak) {
                return;
            }
            String speak_text;
            if (text.equalsIgnoreCase("4-4-4")) {
                speak_text = "4";
            } else if (text.equalsIgnoreCase("6-6-6")) {
                speak_text = "6";
            } else {
                speak_text = text;
            }
            // The check is on the original text, so "4-4-4" falls to the else branch and is spoken
            // as plain "4" without "run".
            if (text.equalsIgnoreCase("0") || text.equalsIgnoreCase("1") || text.equalsIgnoreCase("2")
                    || text.equalsIgnoreCase("3") || text.equalsIgnoreCase("4") || text.equalsIgnoreCase("5")
                    || text.equalsIgnoreCase("6")) {
                if (text.equalsIgnoreCase("over")) {
                    speech.speak("over", TextToSpeech.QUEUE_FLUSH, null);

                } else {

                    speech.speak(speak_text + " run", TextToSpeech.QUEUE_FLUSH, null);

                }
            } else {
                speech.speak("" + speak_text, TextToSpeech.QUEUE_FLUSH, null);

            }
        } catch (Exception e) {
            Log.d("", "");
        }


    }



    /**
     * Stops polling before the superclass call and frees the speech engine; onResume builds a new
     * engine and restarts polling.
     */
    @Override
    public void onPause() {
        stopTimer();
        if (speech != null) {
            // The field keeps pointing at the shut-down engine until the next onResume replaces
            // it.
            speech.shutdown();
        }
        super.onPause();
    }

}
