/*
 * Stores and reads a single rate-us flag in the private "liveline" preferences file. setRateUs
 * writes it asynchronously with apply, and getRate returns false until the flag has been written.
 */
package fast.livecricketscores.hdstream.sports;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {


  public static void setRateUs(Context context, boolean status) {
    SharedPreferences.Editor editor = context.getSharedPreferences("liveline", Context.MODE_PRIVATE).edit();
    editor.putBoolean("shared_pradefs_rate_us", status);
    editor.apply();
  }

  public static boolean getRate(Context context) {
    SharedPreferences pref = context.getSharedPreferences("liveline", Context.MODE_PRIVATE);
    return pref.getBoolean("shared_pradefs_rate_us", false);
  }
}
