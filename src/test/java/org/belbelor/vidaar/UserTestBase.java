package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the app's screens as a user reaches them, and stops the cart polling of Main and Product after each test. */
public abstract class UserTestBase extends AppTestBase {
    private final List<Activity> opened = new ArrayList<>();

    /**
     * What Android does as the app starts and Robolectric leaves out: the manifest's content providers are created
     * (Picasso's gives Picasso.get() its context), and Retrofit, seeing a Dalvik VM, hands replies to the main thread.
     */
    @Before
    public void startAsAndroid() throws ClassNotFoundException {
        app().getContentResolver().acquireContentProviderClient("org.belbelor.vidaar.com.squareup.picasso").close();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @After
    public void stopPolling() {
        for (Activity a : opened) ReflectionHelpers.<Thread>getField(a, "tGetCount").interrupt();
    }

    /**
     * As AppTestBase.waitUntil, but the host's clock moves on while the test waits, as a phone's does, so that work
     * other threads schedule for later on it (Picasso's delivery batches, posted delays) comes due.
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

    /** The splash screen from this intent, its update dialog closed, and the MainActivity it then starts. */
    protected MainActivity followSplash(Intent splashIntent) {
        Activity splash = open(SplashActivity.class, splashIntent);
        waitUntil(() -> splash.isFinishing() || findDialog(splash) != null);
        if (findDialog(splash) != null) findDialog(splash).dismiss();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    protected MainActivity openMain() {
        return followSplash(new Intent(app(), SplashActivity.class));
    }

    /** Builds the activity that the app's intent names, as the system would start it. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        if (activity instanceof MainActivity || activity instanceof ProductActivity) opened.add(activity);
        return activity;
    }

    private static DialogFragment findDialog(Activity a) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        waitUntil(() -> true);
    }

    protected static String pref(String key) {
        return app().getSharedPreferences("user", Context.MODE_PRIVATE).getString(key, null);
    }
}
