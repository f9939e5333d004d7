package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.WindowManagerGlobal;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.HomePage.Data;
import org.belbelor.vidaar.Views.Activity.ArActivity;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterCharitie;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import standin.StandInServer;

/**
 * Each test starts as the app does in a new process: the stand-in server on a free port with the base-URL setting
 * pointing at it, Picasso's provider created, the app's static fields at their first values (test classes share a
 * sandbox's classes). Opens the screens as a user reaches them and reads what they show; after the test it ends the
 * cart-badge threads of the activities it opened and stops the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startApp() {
        server = StandInServer.start(0);
        System.setProperty("vidaar.base_url", server.baseUrl());
        // A phone creates the manifest's providers at start, Robolectric on demand: Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity.id_cats = -1;
        MainActivity.id_areas = -1;
        MainActivity.position_cats = 0;
        MainActivity.position_areas = 0;
        MainActivity.shouldCloseAllFragments = false;
        MainActivity.mUploadMessage = null;
        MainActivity.dataItemsOffers = null;
        MainActivity.dataItemsSearch = null;
        ProductActivity.shouldCloseAllproductActivities = false;
        ArActivity.productId = -1;
        ArActivity.currentModelUrl = null;
        ReflectionHelpers.setStaticField(AdapterCharitie.class, "selectedPosition", -1);
        AdapterCharitie.selectedCharityId = -1;
        AdapterCharitie.name = "";
        DbBuy.cartChanged = null;
    }

    /** Ends the endless cart-badge threads (Main, Product) of the screens opened, quietly, and stops the server. */
    @After
    public void stopApp() throws IllegalAccessException {
        for (ActivityController<?> c : started) endThreads(c.get());
        server.stop();
    }

    private static void endThreads(Activity activity) throws IllegalAccessException {
        for (Field f : activity.getClass().getDeclaredFields()) {
            if (f.getType() != Thread.class) continue;
            f.setAccessible(true);
            Thread t = (Thread) f.get(activity);
            if (t == null) continue;
            t.setUncaughtExceptionHandler((thread, e) -> { });
            t.interrupt();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds. The clock moves on while the test waits, as a phone's does,
     * so that work scheduled for later (Picasso's delivery batches, posted delays) comes due; the server's replies
     * arrive from other threads.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the screen for half a second, so that replies on their way arrive. */
    protected static void awhile() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Stores the api key and mobile as a login does. */
    protected static void loginAs(String mobile, String apiKey) {
        app().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("apikey", apiKey).putString("mobile", mobile).commit();
    }

    protected static String pref(String key) {
        return app().getSharedPreferences("user", Context.MODE_PRIVATE).getString(key, null);
    }

    /** The home data that an earlier start's splash has stored, as a link's MainActivity reads it. */
    protected static void seedSplashData() throws Exception {
        Data data = Client.getClient().create(Iclient.class).getHomePage("", "1.0").execute().body().getData();
        app().getSharedPreferences("splashData", Context.MODE_PRIVATE).edit().putString("data", new Gson().toJson(data)).commit();
    }

    /** The page at this URL, as a browser loads it. */
    protected static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Builds the activity from the intent, as the system would start it (the app's intents name their activity). */
    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        if (intent.getComponent() != null) assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    /** The controller of an activity that the test opened, to pause, stop or resume it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> controllerOf(T activity) {
        for (ActivityController<?> c : started) if (c.get() == activity) return (ActivityController<T>) c;
        throw new IllegalArgumentException("not opened by the test");
    }

    /** The threads running code of this class's inner classes (a screen's own thread), as their stacks show. */
    protected static List<Thread> threadsOf(Class<?> type) {
        List<Thread> threads = new ArrayList<>();
        Thread.getAllStackTraces().forEach((t, stack) -> {
            if (Arrays.stream(stack).anyMatch(e -> e.getClassName().startsWith(type.getName() + "$"))) threads.add(t);
        });
        return threads;
    }

    /**
     * The activity recreated as a rotation recreates it: its fragments are restored from its saved state through their
     * no-argument constructors. The old one ends its own threads as it is destroyed.
     */
    protected <T extends Activity> T recreate(T activity) {
        T again = controllerOf(activity).recreate().get();
        waitUntil(() -> true);
        return again;
    }

    /** The splash screen from this intent, its update dialog (if any) closed, and the MainActivity it then starts. */
    protected MainActivity followSplash(Intent splashIntent) {
        Activity splash = open(SplashActivity.class, splashIntent);
        waitUntil(() -> splash.isFinishing() || findDialog(splash) != null);
        if (findDialog(splash) != null) touch(findDialog(splash).getView().findViewById(R.id.closeTv));
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        waitUntil(() -> true);
        return main;
    }

    /** The app as the launcher starts it after the intro: the splash, then MainActivity with the server's home data. */
    protected MainActivity openMain() {
        return followSplash(new Intent(app(), SplashActivity.class));
    }

    private static DialogFragment findDialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    protected ProductActivity openProduct(int id) {
        return openProduct(new Intent(app(), ProductActivity.class).putExtra("id", id));
    }

    /** The product page, once it shows the product that the server gave. */
    protected ProductActivity openProduct(Intent intent) {
        ProductActivity a = open(ProductActivity.class, intent);
        waitUntil(() -> a.findViewById(R.id.tv_titel_product) != null && a.findViewById(R.id.tv_titel_product).isShown());
        return a;
    }

    /** The fragment that MainActivity shows now, and its view. */
    protected static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentaa);
    }

    protected static View shown(MainActivity main) {
        return shownFragment(main).getView();
    }

    /** Waits until the shown fragment's view with this id reads the text (its page has loaded). */
    protected static void waitForText(MainActivity main, int id, String text) {
        waitUntil(() -> {
            TextView t = shown(main).findViewById(id);
            return t != null && t.getText().toString().equals(text);
        });
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The texts on screen under a view. */
    protected static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        if (!v.isShown()) return l;
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    /** The shown view under root whose text is this text, or null. */
    protected static TextView withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the shown view with this text. */
    protected static void tap(View root, String text) {
        TextView v = withText(root, text);
        assertNotNull(text, v);
        touch(v);
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the view with this text in the topmost window that shows it (a dialog, a popup list, the screen). */
    protected static void tap(String text) {
        List<View> windows = windowsOnScreen();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (withText(windows.get(i), text) == null) continue;
            tap(windows.get(i), text);
            return;
        }
        fail("no window shows " + text);
    }

    protected static void click(View root, int id) {
        touch(root.findViewById(id));
    }

    /** A finger taps the middle of the view's part on screen. */
    protected static void touch(View v) {
        touch(v, 0.5f);
    }

    /**
     * A finger taps the view at this fraction of its shown width, halfway down; a view in a scrolling parent is
     * scrolled into sight first, as a user would. The screen delivers the touch to the window under the finger, so a
     * view that has no size, lies off screen or under another window doesn't get it.
     */
    protected static void touch(View v, float across) {
        settle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        waitUntil(() -> true);
        Rect shown = onScreen(v);
        assertTrue("not on screen: " + v, v.isShown() && !shown.isEmpty());
        float x = shown.left + across * shown.width(), y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        screen(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a list's row takes its click once it has shown as pressed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        waitUntil(() -> true);
    }

    /**
     * A finger takes its time: it lands once the screen stands still (a drawer opened or closed, a scroll ended).
     * The screen draws its frames meanwhile, as a phone does.
     */
    protected static void settle() {
        for (int i = 0, was = 0, now = 1; i < 40 && (i < 6 || was != now); i++) {
            was = now;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawScreen();
            now = 0;
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) now = 31 * now + placeOf(root);
        }
    }

    /** Where the view and those inside it stand on screen, as one number. */
    private static int placeOf(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int place = Objects.hash(at[0], at[1], v.getWidth(), v.getHeight(), v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) place = 31 * place + placeOf(((ViewGroup) v).getChildAt(i));
        return place;
    }

    /** A frame of the screen: each window is drawn, which moves on what animates as it draws (a drawer, as on a phone). */
    protected static void drawScreen() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews())
            if (root.getWidth() > 0 && root.getHeight() > 0)
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * The screen hands a finger's event (at screen coordinates) to the topmost window that shows and takes it: the
     * one under the finger, or a modal one (a dialog) wherever the finger is.
     */
    protected static void screen(MotionEvent event) {
        List<View> windows = windowsOnScreen();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            if ((flags(w) & LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            boolean under = event.getX() >= at[0] && event.getX() < at[0] + w.getWidth() && event.getY() >= at[1] && event.getY() < at[1] + w.getHeight();
            if (!under && (flags(w) & LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0) continue;
            event.offsetLocation(-at[0], -at[1]);
            w.dispatchTouchEvent(event);
            return;
        }
    }

    /**
     * The windows that show, the bottom one first: those of an activity started later lie above those of earlier ones,
     * its dialogs above itself. A hidden window, or one of an activity that has finished, isn't on screen.
     */
    private static List<View> windowsOnScreen() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews(), windows = new ArrayList<>();
        Map<View, Integer> layer = new HashMap<>();
        for (View w : all) {
            Activity owner = activityOf(w.findViewById(android.R.id.content));
            if (!w.isShown() || (owner != null && owner.isFinishing())) continue;
            windows.add(w);
            layer.put(w, owner == null ? Integer.MAX_VALUE : all.indexOf(owner.getWindow().getDecorView()));
        }
        windows.sort(Comparator.<View>comparingInt(layer::get).thenComparingInt(w -> ((LayoutParams) w.getLayoutParams()).type));
        return windows;
    }

    /** The part of the view that shows, at screen coordinates (empty if none). */
    private static Rect onScreen(View v) {
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown)) shown.setEmpty();
        int[] window = new int[2];
        v.getRootView().getLocationOnScreen(window);
        shown.offset(window[0], window[1]);
        return shown;
    }

    private static int flags(View window) {
        return ((LayoutParams) window.getLayoutParams()).flags;
    }

    private static Activity activityOf(View v) {
        Context c = v == null ? null : v.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Opens the spinner with a tap and taps the choice in the list it shows. */
    protected static void choose(Spinner spinner, String choice) {
        touch(spinner);
        tap(choice);
    }

    protected static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** The row at this position, scrolled into view. */
    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What each row of the list shows in the given text view, bound as the list binds it (none if no list yet). */
    protected static List<String> rows(RecyclerView list, int textId) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /**
     * The list's items in the opposite order, bound again as a list binds changed data: each shown row's holder takes
     * another item, as the holders that a scroll recycles do (for lists whose data or height makes no scroll do it).
     */
    protected static void rebindReversed(RecyclerView list) {
        Collections.reverse(ReflectionHelpers.<List<?>>getField(list.getAdapter(), "dataSet"));
        list.getAdapter().notifyDataSetChanged();
        waitUntil(() -> true);
    }

    /**
     * A finger drags 300 px upward from near the bottom of the view's part on screen, and rests a quarter second, still
     * reported as a move, before it lifts: no fling, which would otherwise run on with the drag's speed. The screen
     * delivers the touches, so the view's parents see them first, as on a phone.
     */
    protected static void drag(View v) {
        settle();
        Rect shown = onScreen(v);
        long t = SystemClock.uptimeMillis(), time = t;
        int x = shown.centerX(), from = shown.bottom - 10, to = Math.max(from - 300, 0);
        screen(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int y = from - 30; y >= to; y -= 30)
            screen(MotionEvent.obtain(t, time += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        screen(MotionEvent.obtain(t, time + 250, MotionEvent.ACTION_MOVE, x, to, 0));
        screen(MotionEvent.obtain(t, time + 260, MotionEvent.ACTION_UP, x, to, 0));
        waitUntil(() -> true);
    }

    /** Drags the list up with a finger until it can go no further. */
    protected static void dragToEnd(RecyclerView list) {
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) drag(list);
    }

    /** The Back key, as the phone delivers it. */
    protected static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> true);
    }

    /** The guide shown over this window (an activity's or a dialog's), or null. */
    protected static GuideView guide(View window) {
        ViewGroup root = (ViewGroup) window;
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof GuideView) return (GuideView) root.getChildAt(i);
        return null;
    }

    /** A tap on the guide over this window, which closes it; returns the text it showed. */
    protected static String closeGuide(View window) {
        GuideView guide = guide(window);
        assertNotNull(guide);
        String text = ((TextView) ((ViewGroup) guide.getChildAt(0)).getChildAt(0)).getText().toString();
        touch(guide);
        assertNull(guide.getParent());
        return text;
    }

    /** The Back key while a dialog shows: the dialog takes it. */
    protected static void pressBack(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> !dialog.isShowing());
    }

    protected static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
