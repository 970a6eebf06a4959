/*
 * Declares the HTTP endpoints of a cricket score backend as a Retrofit service interface, with
 * each path resolved against the base URL of the Retrofit instance that creates it. Each method
 * returns a Call, which does nothing until the caller executes or enqueues it. Every POST method
 * except getAllSeries sends a string map as the request body, serialized by the converter
 * configured on that Retrofit instance. Responses are decoded into the model types named in each
 * Call's generic type.
 */
package fast.livecricketscores.hdstream.sports.network;

import fast.livecricketscores.hdstream.sports.model.AllSeriesModel;
import fast.livecricketscores.hdstream.sports.model.BowlerDataModel;
import fast.livecricketscores.hdstream.sports.model.FallOfWicketModel;
import fast.livecricketscores.hdstream.sports.model.InfoModel;
import fast.livecricketscores.hdstream.sports.model.MatchOddsModel;
import fast.livecricketscores.hdstream.sports.model.MatchResultModel;
import fast.livecricketscores.hdstream.sports.model.MatchStatsModel;
import fast.livecricketscores.hdstream.sports.model.NewsModel;
import fast.livecricketscores.hdstream.sports.model.PointsTableModel;
import fast.livecricketscores.hdstream.sports.model.RankingModel;
import fast.livecricketscores.hdstream.sports.model.SeriesMatchModel;
import fast.livecricketscores.hdstream.sports.model.UserModel;
import fast.livecricketscores.hdstream.sports.model.newclasss.GetAllPlayersPojo;
import fast.livecricketscores.hdstream.sports.model.newclasss.GetLiveLinePojo;
import fast.livecricketscores.hdstream.sports.model.newclasss.GetUpcomingMatchesPojo;
import fast.livecricketscores.hdstream.sports.model.newclasss.MultimatchPojo;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit.create builds the implementation at runtime, so changing a path here changes the
 * request URL without any further code.
 */
public interface ApiCall {

    /**
     * This POST has no body parameter, so Retrofit sends an empty request body.
     */
    @POST("LiveSeries")
    Call<ArrayList<AllSeriesModel>> getAllSeries();

    @POST("Ranking")
    Call<ArrayList<RankingModel>> getRankings(@Body Map<String, String> hashMap);

    @GET("SportsNews")
    Call<NewsModel> getNews();

    @POST("MatchStats")
    Call<MatchStatsModel> getMatchStats(@Body Map<String, String> hashMap);

    @POST("Pointstable")
    Call<PointsTableModel> getPointstable(@Body Map<String, String> hashMap);

    @POST("Getbowlers")
    Call<BowlerDataModel> getbowlers(@Body Map<String, String> bowlerPlayerID);

    /**
     * This is the only method that sets an explicit JSON Content-Type header on top of whatever
     * the converter sets.
     */
    @Headers("Content-Type:application/json")
    @POST("Register")
    Call<UserModel> RegisterAPI(@Body Map<String,String> hashMap);

    @POST("MatchOdds")
    Call<MatchOddsModel> getMatchOdds(@Body Map<String,String> matchID);

    @POST("MatchResults")
    Call<MatchResultModel> getAllMatchesResult(@Body Map<String,String> hashMap);

    @GET("LiveLine")
    Call<ArrayList<MultimatchPojo>> getAllLiveMatchs();

    /**
     * The same LiveLine_Match endpoint is also declared by getInfo, so one response shape is
     * decoded into two different model lists.
     */
    @POST("LiveLine_Match")
    Call<ArrayList<GetLiveLinePojo>> getLiveLineDetail(@Body Map<String,String> hashMap);

    @POST("GetAllPlayers")
    Call<GetAllPlayersPojo> getAllPlayers(@Body Map<String,String> hashMap);

    @GET("upcomingMatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

    @POST("SeriesMatches")
    Call<ArrayList<SeriesMatchModel>> getSeriesMatch(@Body Map<String,String> hashMap);

    /**
     * This must stay in step with getLiveLineDetail, because both read the same endpoint's
     * response.
     */
    @POST("LiveLine_Match")
    Call<ArrayList<InfoModel>> getInfo(@Body Map<String,String> hashmap);

    @POST("GetFallWickets")
    Call<FallOfWicketModel> getFallWickets(@Body Map<String,String> hashmap);
}
