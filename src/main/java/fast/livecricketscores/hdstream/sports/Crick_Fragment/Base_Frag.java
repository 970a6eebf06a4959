/*
 * Gives fragments shared helpers: fixed service URLs, a swipe-refresh indicator and a progress
 * dialog, a connectivity check, Retrofit builders for C_Crick_Api_Call, toasts, a dialog that
 * opens a link, and getters over the SharedPreferences file "ads_shared_preferences". onCreate
 * stores the context in mContext for mStartProgress and the one-argument showToast, then logs the
 * four URL getters. The two Retrofit builders differ only in base URL: one takes it as an
 * argument, the other uses baseURL(). Both log full request and response bodies, and both
 * overwrite the public retrofit field.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.livecricketscores.hdstream.sports.C_Crick_Network.C_Crick_Api_Call;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Base_Frag extends Fragment {
    /**
     * Null until onCreate; mStartProgress and showToast(String) depend on it.
     */
    private Context mContext;

    /**
     * Last Retrofit built by either builder; each call replaces it.
     */
    public Retrofit retrofit;
    /**
     * Set by mStartProgress and closed by mProgressClose; only the newest dialog is tracked.
     */
    public ProgressDialog progressDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext=getContext();
        // Logs each URL at error level whenever the fragment is created; if a subclass overrides a
        // getter, its value is what gets logged.
        Log.e("baseURL ",baseURL());
        Log.e("baseURLReg ",baseURLReg());
        Log.e("imageURL ",imageURL());
        Log.e("teamURL ",teamURL());
    }


    /**
     * Fixed strings rather than resources, so these work before the fragment is attached; the base
     * URLs end in '/', which Retrofit's baseUrl requires.
     */
    public String baseURL(){
        return "http://scores.example/api/values/";
    }
    public String baseURLReg(){
        return "http://scores.example/api/values/";
    }
    public String imageURL(){
        return "http://media.example/ManagePlaying/PlayerImage/";
    }

    public String teamURL(){
        return  "http://media.example/ManagePlaying/TeamImages/";
    }


    /**
     * Sets refreshing only if the layout exists and is not already spinning.
     */
    public void showProgress(SwipeRefreshLayout swipeRefreshLayout){
        if(swipeRefreshLayout!=null){
            if(!swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(true);
            }
        }
    }


    /**
     * Builds a new dialog each call that outside taps cannot close, so it must be paired with
     * mProgressClose.
     */
    public void mStartProgress(String message){
        progressDialog=new ProgressDialog(mContext);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Does nothing if no dialog was started or it is already dismissed.
     */
    public void mProgressClose(){
        if(progressDialog!=null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Clears refreshing only when a layout exists and is currently refreshing.
     */
    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout){
        if(swipeRefreshLayout!=null){
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Treats any connected active network as online, whatever its type, unlike a check limited to
     * Wi-Fi and cellular.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Builds a new client on each call, with 180-second connect and read timeouts, retry on
     * connection failure, and a Gson converter.
     */
    public Retrofit mSetRetroFitObject(String BASE_URL) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        // At BODY level the interceptor logs headers and full bodies of every request and response
        // made through this client.
        httpClient.addInterceptor(logging);
        httpClient.retryOnConnectionFailure(true);

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit;
    }

    /**
     * Same client settings as mSetRetroFitObject, on baseURL().
     */
    public Retrofit mSetRetroFitObjectMulti() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);
        httpClient.retryOnConnectionFailure(true);

        // baseURL() is read at call time, so a subclass override changes where requests go.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseURL())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call creates a fresh client and Retrofit; keep the returned service instead of calling
     * this for every request.
     */
    public C_Crick_Api_Call mGetRetroObject(String BASE_URL) {
        return mSetRetroFitObject(BASE_URL).create(C_Crick_Api_Call.class);
    }

    /**
     * Same as mGetRetroObject, but with baseURL() as the base.
     */
    public C_Crick_Api_Call mGetRetroObjectMulti() {
        return mSetRetroFitObjectMulti().create(C_Crick_Api_Call.class);
    }

    /**
     * Long toast on mContext; the two-argument version takes the context directly.
     */
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the dialog with the androidx AlertDialog on the attached activity; GO passes GOURL to
     * mSendIntent and CLOSE cancels.
     */
    public void mAlertDialogue(String AlertMsg, String GOURL) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(requireActivity());
        builder1.setMessage(AlertMsg);
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                "GO",
                (dialog, id) -> {

                    requireActivity();
                    mSendIntent(GOURL);

                });

        builder1.setNegativeButton(
                "CLOSE",
                (dialog, id) -> dialog.cancel());

        androidx.appcompat.app.AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Opens url through mSendIntent, so an empty url does nothing and any launch failure is only
     * printed.
     */
    public void onCustomAdsClick(String url,View v){
        mSendIntent(url);
    }

    /**
     * Starts ACTION_VIEW for a non-empty pageurl; null or empty does nothing, and exceptions are
     * caught and printed.
     */
    public void  mSendIntent(String pageurl)
    {
        try
        {
            if(!TextUtils.isEmpty(pageurl)&&(pageurl.length()>0))
            {
                Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                urlIntent.setData(Uri.parse(pageurl));
                requireActivity().startActivity(urlIntent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Each getter opens "ads_shared_preferences" in private mode on every call and needs an
     * attached fragment; absent keys give the stated default, here null.
     */
    public String get_admob_banner(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("admob_banner", null);
    }

    public String get_admob_native(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return  prefs.getString("admob_native", null);
    }

    public String get_admob_interstitial(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return  prefs.getString("admob_interstitial", null);
    }

    public String get_admob_open(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return  prefs.getString("admob_open", null);
    }

    public String get_admob_rewarded(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return  prefs.getString("admob_rewarded", null);
    }

    /**
     * Returns 0 when "time" is absent; a value stored under it as another type makes getLong throw
     * ClassCastException.
     */
    public long get_ad_counter(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return  prefs.getLong("time", 0);
    }

    public String get_one_signal_app_id(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return  prefs.getString("one_signal_app_id", null);
    }

    /**
     * Returns the literal "url" when nothing is stored.
     */
    public String get_privacy(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return  prefs.getString("privacy", "url");
    }

    public String get_more_apps(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("more_apps_id", null);
    }

    /**
     * This and the following flag getters return the string "0" when the key is absent.
     */
    public String get_apps_show(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("apps_show", "0");
    }

    public String get_adsshoow(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("adsshoow", "0");
    }

    public String get_google_ad_show(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("google_ad_show", "0");
    }

    public String get_fb_ad_show(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fb_ad_show", "0");
    }

    public String get_fbbanner(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fbbanner", "0");
    }

    public String get_fbinterstitial(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fbinterstitial", "0");
    }

    public String get_fbnative(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fbnative", "0");
    }

    public String get_updateshow(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("updateshow", "0");
    }

    public String get_updatelink(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("updatelink", null);
    }

    public String get_updatebanner(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("updatebanner", null);
    }

    public String get_game_url(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("game_url", null);
    }

    /**
     * Defaults to null, unlike the other show flags that default to "0".
     */
    public String get_game_show(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("game_show", null);
    }

    /**
     * Stored as a String with default "3"; callers that need a count must parse it.
     */
    public String get_click_count(){
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("click_count", "3");
    }
}
