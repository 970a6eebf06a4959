/*
 * Runs full-screen. onCreate checks connectivity; with a connection, it posts a delayed task on
 * the activity's handler that passes the permission check and calls goNext. goNext starts the next
 * activity and finishes this one. Without a connection, a dialog blocks progress until its button
 * finds a network and posts the same task. A receiver for ACTION_CLOSE lets a broadcast finish the
 * screen early. onDestroy removes both the pending task and the receiver, pairing the registration
 * made in onCreate.
 */
package fast.livecricketscores.hdstream.sports.myAds;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fast.livecricketscores.hdstream.sports.R;
import fast.livecricketscores.hdstream.sports._MultiStart_ActI;

import java.util.Timer;

/**
 * Splash screen: it waits for a connection, pauses 2.5 s, then opens the live scores
 * (_MultiStart_ActI with "type" "score") and finishes itself.
 */
public class Splace_Activity extends Activity {
    private static final String TAG = "livescore_" + Splace_Activity.class.getSimpleName();
    private Activity activity;
    private Context mContext;
    private Timer tm;
    boolean isTimerStarted;
    Splace_Activity splace_activity;
    /**
     * FirstReceiver compares incoming actions with this value. On Android 13 and later the
     * receiver is registered as not exported, so only broadcasts from within this app reach it.
     */
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    private FirstReceiver firstReceiver;
    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity, the
     * main thread, so posted tasks run on the UI thread.
     */
    private final Handler handler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView; requesting it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.livescore_activity_splace__screen);



        // get reference of this
        activity = Splace_Activity.this;
        splace_activity = Splace_Activity.this;
        isTimerStarted = false;
        // get reference of this
        mContext = Splace_Activity.this;
        // Connectivity is checked once here. Losing the network during the 2500 ms delay does not
        // stop the move to the next screen.
        if (isNetworkAvailable(Splace_Activity.this)) {
            handler.postDelayed(() -> {
                try {
                    // Greater than LOLLIPOP means API 22 and up. On API 21 the permission step is
                    // skipped.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (!checkPermission()) {
                            requestPermission();
                        } else {
                            OpenAppAds();
                        }
                    } else {
                        OpenAppAds();
                    }
                } catch (Exception e) {
                    // An exception in the delayed task is only logged, and the splash then stays
                    // on screen with no further step.
                    Log.e(TAG, "onCreate: " + e.getMessage());
                }
            }, 2500);
        } else {
            /*start net*/
            final Dialog dialog = new Dialog(splace_activity, R.style.MyDialog2);
            // Not cancelable, so Back and outside taps cannot dismiss it; the ok button is the
            // only way forward.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.ads_dialog_network);
            View ok = dialog.findViewById(R.id.ok);

            ok.setOnClickListener(view -> {
                // Connectivity is checked again on each tap. After returning from settings, the
                // user must tap again for the delayed task to be posted.
                if (isNetworkAvailable(splace_activity)) {
                    dialog.dismiss();

                    handler.postDelayed(() -> {
                        try {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                if (!checkPermission()) {
                                    requestPermission();
                                } else {
                                    OpenAppAds();
                                }
                            } else {
                                OpenAppAds();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "onCreate: " + e.getMessage());
                        }
                    }, 2500);
                } else {
                    // The dialog stays shown underneath, so coming back from settings shows it
                    // again.
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                }
            });
            dialog.show();
            /*end net*/
        }
        // Receiver registration and the preference write share one try block, so an exception
        // while registering also skips the write.
        try {
            IntentFilter filter = new IntentFilter(ACTION_CLOSE);
            firstReceiver = new FirstReceiver();
            // From Android 13 a receiver states whether other apps may reach it; on 14 with this
            // target, one that does not fails to register.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(firstReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(firstReceiver, filter);
            }
            SharedPreferences sharedPreferences =PreferenceManager.getDefaultSharedPreferences(mContext);
            // The flag is written only when it is still false, so later launches leave it
            // untouched; apply() saves to disk asynchronously.
            if(!sharedPreferences.getBoolean("install_pref_vd", false)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("install_pref_vd", true);
                editor.apply();
            }
        } catch (Exception e) {
            Log.e(TAG, "onCreate: "+e.getMessage() );
        }


    }


    public void starttimer() {
    }



    /*[ permisssions]*/

    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE);
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.INTERNET);
        // Both checks must pass; one denial returns false.
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        // Request code 1 links the answer to case 1 in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result, as when the request is interrupted, and a denial both lead to
                // finish().
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    starttimer();
                } else {
                    finish();
                }
                break;
        }
    }


    /**
     * Drops a pending move to the next screen and the close receiver, so neither outlives the
     * splash.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        if (firstReceiver != null) {
            unregisterReceiver(firstReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerStarted = false;
    }

    public void OpenAppAds() {
        goNext();
    }

    public void goNext() {
        // finish() right after startActivity takes the splash off the back stack, so Back from the
        // next screen does not return here; NO_ANIMATION suppresses the transition.
        Intent i = new Intent(Splace_Activity.this, _MultiStart_ActI.class);
        i.putExtra("type", "score");
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        finish();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false both when there is no active network (null) and when one exists but is not
        // connected.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("FirstReceiver", "FirstReceiver");
            // The filter already limits delivery to ACTION_CLOSE; this comparison repeats that
            // check before closing.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }













}
