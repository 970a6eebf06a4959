/*
 * Declares the Retrofit endpoints the match screens call, each resolved against whatever base URL
 * builds the Retrofit instance. The list calls take no arguments, while every detail call posts a
 * string map, such as {"MatchId": "512"}, as its body through that instance's converter. Each
 * method returns a Call that runs only when executed or enqueued.
 */
package fast.livecricketscores.hdstream.sports.C_Crick_Network;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Get_Live_Line;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Get_Upcoming_Match;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Multi_match_Class;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.Odds_Match_Model;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.ResultMatch_Model;
import fast.livecricketscores.hdstream.sports.C_Crick_Model.StatsMatch_Model;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The match-screen endpoints, on the same paths as ApiCall (relative to the base URL).
 */
public interface C_Crick_Api_Call {

    /**
     * The live list arrives as a bare JSON array, so the return type is a list rather than a
     * wrapper with a success flag.
     */
    @GET("LiveLine")
    Call<ArrayList<Multi_match_Class>> getAllLiveMatchs();

    @GET("upcomingMatches")
    Call<Get_Upcoming_Match> getUpcomingMatches();

    /**
     * Also answers with a bare array, usually of one row for the posted match.
     */
    @POST("LiveLine_Match")
    Call<ArrayList<Get_Live_Line>> getLiveLineDetail(@Body Map<String, String> hashMap);

    /**
     * The map carries the page bounds, start and end, for one page of results.
     */
    @POST("MatchResults")
    Call<ResultMatch_Model> getAllMatchesResult(@Body Map<String, String> hashMap);

    @POST("MatchOdds")
    Call<Odds_Match_Model> getMatchOdds(@Body Map<String, String> matchID);

    @POST("MatchStats")
    Call<StatsMatch_Model> getMatchStats(@Body Map<String, String> hashMap);

    @POST("GetAllPlayers")
    Call<Gets_All_Players> getAllPlayers(@Body Map<String, String> hashMap);
}
