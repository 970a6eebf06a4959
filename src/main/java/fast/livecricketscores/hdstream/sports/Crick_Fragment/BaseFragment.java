/*
 * Gives fragments shared helpers: URL strings from string resources, a swipe-refresh indicator and
 * a blocking progress dialog, a connectivity check, Retrofit service builders, toasts, a dialog
 * that opens a link, and getters over the SharedPreferences file "ads_shared_preferences".
 * onCreate stores the context in mContext, which mStartProgress, openPlayStore, getVersionCode and
 * the one-argument showToast read, so those need onCreate to have run. The other helpers call
 * requireActivity() or getString, which need the fragment to be attached. mGetRetroObject builds a
 * new Retrofit through mSetRetroFitObject, which overwrites the public retrofit field each time.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports.network.ApiCall;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFragment extends Fragment {

    /**
     * Last Retrofit built by mSetRetroFitObject; each call replaces it, so it reflects only the
     * most recent base URL.
     */
    public Retrofit retrofit;
    /**
     * Set by mStartProgress; mProgressClose closes only the dialog held here, so starting twice
     * without closing leaves the first dialog with no reference.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Null until onCreate runs; every helper that uses it depends on that order.
     */
    private Context mContext;

    /**
     * Each URL getter resolves a string resource through getString, which throws
     * IllegalStateException if the fragment is not attached.
     */
    public String baseURL() {
        return getString(R.string.baseURL);
    }

    public String baseURLReg() {
        return getString(R.string.regURL);
    }

    public String imageURL() {
        return getString(R.string.imgURL);
    }

    public String teamURL() {
        return getString(R.string.teamURL);
    }

    public String newsURL() {
        return getString(R.string.newsURL);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
    }




    /**
     * Checks isRefreshing first so an indicator that is already spinning is left alone; a null
     * layout is ignored, so callers can pass a view that may be absent.
     */
    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(true);
        }
    }


    /**
     * Creates a new indeterminate dialog on each call; setCanceledOnTouchOutside(false) stops
     * outside taps from closing it, so each call needs a matching mProgressClose.
     */
    public void mStartProgress(String message) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog has been started or the current one is already dismissed.
     */
    public void mProgressClose() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();

    }

    /**
     * Mirror of showProgress: a null layout or one that is not refreshing is left unchanged.
     */
    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }



    /**
     * Reports online only when the active network is Wi-Fi or cellular; a connection over another
     * transport, such as Ethernet, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; that case is treated as offline rather than throwing.
        if (connectivityManager == null) return false;

        // getActiveNetwork and NetworkCapabilities need API 23 (M), so older devices use the
        // NetworkInfo type check instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected()
                    && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);

        } else {
            Network n = connectivityManager.getActiveNetwork();
            // No active network, for example in airplane mode, means offline.
            if (n == null) return false;

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(n);
            return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));

        }
    }

    /**
     * Tries the Play Store app's market scheme first; if no app can handle it, the
     * ActivityNotFoundException branch opens the store web page with the same package name.
     */
    public void openPlayStore() {
        String appPackageName = mContext.getPackageName();
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Returns -1 when the package lookup throws NameNotFoundException, so callers can tell a
     * failed lookup from a real version code.
     */
    public int getVersionCode() {
        int versionCode = -1;
        String app_version = "";
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            app_version = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Builds a new OkHttp client on each call, with 180-second connect and read timeouts and retry
     * on connection failure, and a Gson converter for bodies. Retrofit rejects a base URL that
     * does not end in '/' by throwing IllegalArgumentException.
     */
    public Retrofit mSetRetroFitObject(String BASE_URL) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit;
    }


    /**
     * Short toast on the given context, so it does not depend on mContext being set.
     */
    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call builds a new client and Retrofit, so a caller making many requests should keep the
     * returned ApiCall instead of calling this again.
     */
    public ApiCall mGetRetroObject(String BASE_URL) {
        return mSetRetroFitObject(BASE_URL).create(ApiCall.class);
    }

    /**
     * Long toast on mContext, so it needs onCreate to have run.
     */
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a cancelable dialog: GO passes GOURL to mSendIntent, CLOSE cancels. The fragment must
     * be attached when this is called.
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

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Opens pageurl with ACTION_VIEW when it is non-empty; a null or empty string does nothing.
     */
    public void mSendIntent(String pageurl) {
        try {
            if (!TextUtils.isEmpty(pageurl) && (pageurl.length() > 0)) {
                Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                urlIntent.setData(Uri.parse(pageurl));
                requireActivity().startActivity(urlIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getter opens "ads_shared_preferences" in private mode on every call and needs an
     * attached fragment; this one returns null if the key was never stored.
     */
    public String get_admob_banner() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("admob_banner", null);
    }

    public String get_admob_native() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("admob_native", null);
    }

    public String get_admob_interstitial() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("admob_interstitial", null);
    }

    public String get_admob_open() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("admob_open", null);
    }

    public String get_admob_rewarded() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("admob_rewarded", null);
    }

    /**
     * Reads a long under "time" and returns 0 when it is absent; if the key holds another type,
     * getLong throws ClassCastException.
     */
    public long get_ad_counter() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getLong("time", 0);
    }

    public String get_one_signal_app_id() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("one_signal_app_id", null);
    }

    public String get_privacy() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        // Returns the literal "url" when no privacy value is stored.
        return prefs.getString("privacy", "url");
    }

    public String get_more_apps() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("more_apps_id", null);
    }

    /**
     * This and the following flag getters return the string "0" when the key is absent, not a
     * number.
     */
    public String get_apps_show() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("apps_show", "0");
    }

    public String get_adsshoow() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("adsshoow", "0");
    }

    public String get_google_ad_show() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("google_ad_show", "0");
    }

    public String get_fb_ad_show() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fb_ad_show", "0");
    }

    public String get_fbbanner() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fbbanner", "0");
    }

    public String get_fbinterstitial() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fbinterstitial", "0");
    }

    public String get_fbnative() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("fbnative", "0");
    }

    public String get_updateshow() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("updateshow", "0");
    }

    public String get_updatelink() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("updatelink", null);
    }

    public String get_updatebanner() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("updatebanner", null);
    }

    public String get_game_url() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("game_url", null);
    }

    /**
     * Unlike the other show flags, an absent game_show gives null rather than "0", so callers must
     * check for null.
     */
    public String get_game_show() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("game_show", null);
    }

    /**
     * The count is stored as a String with default "3"; callers that need a number must parse it.
     */
    public String get_click_count() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE);
        return prefs.getString("click_count", "3");
    }
}
