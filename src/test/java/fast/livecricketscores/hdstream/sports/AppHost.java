package fast.livecricketscores.hdstream.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * The host every test needs, as a device would have it: the stub server as the JVM's HTTP proxy,
 * an active Wi-Fi network, the network permissions, Retrofit on its Android platform, and helpers
 * to let HTTP answers arrive, open started activities and tap list rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // tall, so that whole lists are laid out
public abstract class AppHost {

    static {
        // Retrofit hands its answers to the main thread only on "Dalvik".
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected final Application app = RuntimeEnvironment.getApplication();
    protected StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void host() throws Exception {
        serve(sample());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            // the slider timers of Info1/Main, should a screen not reach its destroy
            Object timer = field(controller.get(), "timer");
            if (timer instanceof Timer) ((Timer) timer).cancel();
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) { // already finished and destroyed
            }
        }
        // the process ends with the test, but the process lifecycle is a static that outlives it
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) app);
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The sample data file, freshly parsed, to be served as it is or changed first. */
    protected static JsonObject sample() throws Exception {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The remote settings node of this data. */
    protected static JsonObject settings(JsonObject data) {
        return data.getAsJsonObject("database").getAsJsonObject("livecricket_4");
    }

    /** (Re)starts the stub server on this data and points the proxy at it. */
    protected void serve(JsonObject data) throws Exception {
        if (server != null) server.stop();
        server = new StubServer(data.toString());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Stores remote settings as SplashActivity would have copied them: key, value, key, value... */
    protected void prefs(String... pairs) {
        SharedPreferences.Editor editor = app.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < pairs.length; i += 2) editor.putString(pairs[i], pairs[i + 1]);
        editor.commit();
    }

    protected String pref(String key) {
        return app.getSharedPreferences("ads_shared_preferences", Context.MODE_PRIVATE).getString(key, null);
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        settle();
        return controller;
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    /** The next activity the app started, which must be of this type. */
    protected Intent next(Class<?> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next started activity, which must be of this type. */
    protected <T extends Activity> T follow(Class<T> type) {
        return launch(type, next(type));
    }

    /** The next intent the app sent to start an activity (inside or outside the app). */
    protected Intent started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The page a WebView screen (its whole content) loaded. */
    protected static String loadedUrl(Activity activity) {
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    protected void noneStarted() {
        assertNull("an activity was started", shadowOf(app).getNextStartedActivity());
    }

    /** Runs the main looper until no HTTP answer is pending (5 s at most). */
    protected void settle() {
        long end = System.currentTimeMillis() + 5000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            shadowMainLooper().idle();
            sleep();
            calm = busy() ? 0 : calm + 1;
        }
        shadowMainLooper().idle();
    }

    /** Runs the main looper until the condition holds (8 s at most). */
    protected void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowMainLooper().idle();
            sleep();
        }
    }

    private boolean busy() {
        if (server.busy() || server.quietMillis() < 100) return true;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // OkHttp names a thread after the URL while it runs a call; the database reads on its own
            if (thread.getName().startsWith("OkHttp http") || thread.getName().equals("FirebaseDatabase")) return true;
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap on the row at this adapter position: touch down and up at its centre. */
    protected void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            list.scrollToPosition(position);
            shadowMainLooper().idle();
            row = list.getLayoutManager().findViewByPosition(position);
        }
        assertNotNull("row " + position + " not laid out", row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowMainLooper().idle();
    }

    /** The dialog shown last, if it is still showing. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The fragment a screen shows in its main container. */
    protected static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Every text shown under this view, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first shown text view under root with exactly this text. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A field of the object or of its superclasses, or null if it has none. */
    protected static Object field(Object object, String name) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
