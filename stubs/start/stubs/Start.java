package stubs;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app under Robolectric against the stub server and drives it from standard input,
 * one command a line: tap ID [N], tapText TEXT, check ID, back, wait SECONDS, shot FILE.png,
 * open CLASS, network off|on, swipe ID down|up, quit. After each it prints the screen. Run it
 * through main (java stubs.Start [DATA_FILE]), not through surefire, which does not pass
 * standard input on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp") // tall, so that whole pages and lists are on the screen
public class Start {

    public static void main(String[] args) {
        // A system property, since the runner loads this class again in its own class loader.
        System.setProperty("stubs.data", args.length > 0 ? args[0] : "stubs/sample-data.json");
        // As on a device: Retrofit (and OkHttp) take the Android platform, so Retrofit hands its
        // answers to the main thread instead of calling back on OkHttp's thread.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Frames (15 ms each) a command may take beyond its own, for layouts and short slides. */
    private static final int FRAMES = 20;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    private StubServer server;
    private int toasts;
    private TextToSpeech speaker;
    private int spoken;
    private int dialogsSeen;

    @Test
    public void run() throws Exception {
        ShadowView.setUseRealDrawTraversals(true); // draw passes drive scrolls (tab pages)
        ShadowChoreographer.setPaused(true);
        server = StubServer.fromFile(System.getProperty("stubs.data", "stubs/sample-data.json"));
        server.hold();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        network(true);
        // As a device does at install: the manifest's permissions are granted.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);

        // As a device does at start: the manifest's content providers (androidx.startup).
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        sync(FRAMES);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            if (words[0].isEmpty()) continue;
            if (words[0].equals("quit")) break;
            System.out.println("> " + line.trim());
            try {
                command(words[0], words.length > 1 ? words[1] : "");
            } catch (IllegalArgumentException | ClassCastException | ClassNotFoundException e) {
                // a mistyped command; the app's own errors end the run
                System.out.println("error: " + e);
            }
            sync(FRAMES);
            show();
        }
        server.stop();
    }

    private void command(String name, String arg) throws Exception {
        String[] args = arg.split("\\s+");
        switch (name) {
            case "tap":
                tap(find(args[0], null, args.length > 1 ? Integer.parseInt(args[1]) : 1));
                break;
            case "tapText":
                tap(find(null, arg, 1));
                break;
            case "check":
                View box = find(arg, null, 1);
                if (!((Checkable) box).isChecked()) box.performClick();
                break;
            case "back":
                List<Dialog> dialogs = dialogs();
                if (dialogs.isEmpty()) top().onBackPressed();
                else dialogs.get(0).onBackPressed();
                break;
            case "wait":
                for (long ms = (long) (Double.parseDouble(arg) * 1000); ms > 0; ms -= 100) {
                    shadowMainLooper().idleFor(Duration.ofMillis(Math.min(ms, 100)));
                    sync(0);
                }
                break;
            case "shot":
                shot(arg);
                break;
            case "open": // a class name, full or relative to the package as in the manifest
                open(new Intent().setClassName(app, arg.startsWith(".") ? app.getPackageName() + arg : arg)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "network":
                network(arg.equals("on"));
                break;
            case "swipe": // a drag down from the view's middle (pull to refresh), or up
                float distance = 300 * app.getResources().getDisplayMetrics().density;
                touch(find(args[0], null, 1), args.length > 1 && args[1].equals("up") ? -distance : distance);
                break;
            default:
                System.out.println("commands: tap ID [N], tapText TEXT, check ID, back, wait SECONDS, shot FILE.png, "
                        + "open CLASS, network off|on, swipe ID down|up, quit");
        }
    }

    /** Brings the device's Wi-Fi up, or drops it: no active network. */
    private void network(boolean on) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        if (!on) return;
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /**
     * Runs the main looper until no HTTP answer is pending (5 s at most). Frames come only as the
     * clock moves (the choreographer is paused): here at most frameBudget of them, one at a time
     * while one is due and no answer is pending, so that layouts and short slides (tab pages)
     * finish, and a spinner that turns while an answer is awaited leaves frames for its rows.
     * The server holds each request until the frame that is due then has run, so that, as on a
     * device, a screen that has just opened is laid out before the answers to its requests come.
     */
    private void settle(int frameBudget) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (busy()) {
                calm = 0;
                continue;
            }
            shadowMainLooper().idle();
            if (server.held() > 0) {
                if (frameDue()) shadowMainLooper().idleFor(ShadowChoreographer.getFrameDelay());
                server.release();
                calm = 0;
                continue;
            }
            for (; frameBudget > 0 && !busy() && server.held() == 0 && (!shadowMainLooper().isIdle() || frameDue()); frameBudget--) {
                shadowMainLooper().idleFor(ShadowChoreographer.getFrameDelay());
            }
            calm++;
        }
    }

    private static boolean frameDue() {
        return (boolean) ReflectionHelpers.getField(Choreographer.getInstance(), "mFrameScheduled");
    }

    private boolean busy() {
        if (server.busy() || server.quietMillis() < 100) return true;
        // OkHttp names a thread after the URL while it runs a call; a held call waits on one, too.
        int calls = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) calls++;
        }
        return calls > server.held();
    }

    /** Settles, then opens started activities and closes finished ones until nothing changes. */
    private void sync(int frameBudget) throws Exception {
        for (boolean changed = true; changed; ) {
            settle(frameBudget);
            changed = false;
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; changed = true) open(intent);
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (!controller.get().isFinishing()) continue;
                stack.remove(i);
                if (i == stack.size()) { // it was in front: the one below comes back
                    controller.pause();
                    if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                    controller.stop();
                }
                controller.destroy();
                changed = true;
            }
        }
    }

    private void open(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            outside.add(Intent.ACTION_CHOOSER.equals(intent.getAction()) && chosen != null
                    ? "chooser " + chosen.toUri(0) : intent.toUri(0));
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup());
        if (below != null) below.stop();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Shown dialogs of the foreground activity, the latest first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && (owner == top() || !(owner instanceof Activity))) shown.add(0, dialog);
        }
        return shown;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs()) roots.add(dialog.getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private void show() {
        System.out.println("activity: " + (top() == null ? "(none)" : top().getClass().getSimpleName()));
        for (String intent : outside) System.out.println("intent out: " + intent);
        outside.clear();
        List<Toast> shownToasts = shadowOf(app).getShownToasts();
        for (; toasts < shownToasts.size(); toasts++) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shownToasts.get(toasts)), "text"));
        }
        if (ShadowTextToSpeech.getLastTextToSpeechInstance() != speaker) {
            speaker = ShadowTextToSpeech.getLastTextToSpeechInstance();
            spoken = 0;
        }
        List<String> said = speaker == null ? new ArrayList<>() : shadowOf(speaker).getSpokenTextList();
        for (; spoken < said.size(); spoken++) System.out.println("spoken: " + said.get(spoken));
        List<Dialog> everShown = ShadowDialog.getShownDialogs(); // closed again since the last command, as a toast goes
        for (; dialogsSeen < everShown.size(); dialogsSeen++) {
            Dialog dialog = everShown.get(dialogsSeen);
            if (!dialog.isShowing()) {
                System.out.println("dialog (closed): " + dialog.getClass().getSimpleName() + texts(dialog.getWindow().getDecorView()));
            }
        }
        for (Dialog dialog : dialogs()) {
            System.out.println("dialog: " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            System.out.println("views:");
            print(top().getWindow().getDecorView());
        }
        System.out.println();
    }

    /**
     * Shown and on the screen. Robolectric leaves a web view unmeasured, so a shown one counts
     * wherever it is (every loaded page of a pager of web views, too).
     */
    private static boolean shown(View view) {
        return view.isShown() && (view instanceof WebView || view.getGlobalVisibleRect(new Rect()));
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            if (view.getResources().getResourcePackageName(view.getId()).equals("android")) return null;
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** A text view's text, or the page a web view shows. */
    private static String text(View view) {
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            return web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl();
        }
        return view instanceof TextView && ((TextView) view).getText().length() > 0 ? ((TextView) view).getText().toString() : null;
    }

    /** The texts of the visible views under one that is off the screen (a closed dialog). */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder(text(view) == null ? "" : "  \"" + text(view) + "\"");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private void print(View view) {
        if (!shown(view)) return;
        String id = idName(view), text = text(view);
        if (id != null || text != null) {
            System.out.println("  " + (id == null ? "-" : id) + "  " + view.getClass().getSimpleName()
                    + (text == null ? "" : "  \"" + text.replace("\n", "\\n") + "\"")
                    + (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "  [x]" : "  [ ]") : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The nth shown view (dialogs first) with this id name, or else with this text. */
    private View find(String id, String text, int n) {
        List<View> hits = new ArrayList<>();
        for (View root : roots()) collect(root, id, text, hits);
        if (hits.size() < n) throw new IllegalArgumentException("no shown view " + (id != null ? id : "\"" + text + "\"") + (n > 1 ? " #" + n : ""));
        return hits.get(n - 1);
    }

    private void collect(View view, String id, String text, List<View> hits) {
        if (!shown(view)) return;
        if (id != null ? id.equals(idName(view)) : text(view) != null && text(view).trim().equalsIgnoreCase(text.trim())) hits.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, text, hits);
        }
    }

    /** A click for a view with a click listener, otherwise a touch on its centre (list rows, tabs). */
    private void tap(View view) {
        if (view.hasOnClickListeners()) view.performClick();
        else touch(view, 0);
    }

    /** A touch on the view's centre that moves dy pixels in ten steps (a tap: none), then lifts. */
    private void touch(View view, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        int moves = dy == 0 ? 0 : 10;
        for (int step = 0; step <= moves + 1; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + step * 10, action, x, y + dy * Math.min(step, 10) / 10, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (int i = dialogs().size() - 1; i >= 0; i--) {
            View window = dialogs().get(i).getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
