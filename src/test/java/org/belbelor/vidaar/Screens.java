package org.belbelor.vidaar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Reaching and reading the app's screens as a user does, for the tests of the browsing jobs. */
final class Screens {
    private Screens() {
    }

    static ActivityController<SplashActivity> splash() {
        return Robolectric.buildActivity(SplashActivity.class, new Intent(AppTestBase.app(), SplashActivity.class)).setup();
    }

    /** The app at the newest version, so that the server offers no update. */
    static void newestVersion() {
        shadowOf(AppTestBase.app().getPackageManager()).getInternalMutablePackageInfo(AppTestBase.app().getPackageName()).versionName = "1.1";
    }

    private static final List<Thread> cartPollers = new ArrayList<>();

    /** MainActivity as SplashActivity starts it, with the home data that the server gave. */
    static MainActivity home() {
        newestVersion();
        SplashActivity splash = splash().get();
        AppTestBase.waitUntil(splash::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        cartPollers.add(ReflectionHelpers.getField(main, "tGetCount"));
        AppTestBase.waitUntil(() -> true);
        return main;
    }

    /** Ends the endless cart-badge threads of the MainActivities started, quietly, once their test is over. */
    static void stopCartPolling() {
        for (Thread t : cartPollers) {
            t.setUncaughtExceptionHandler((thread, e) -> { });
            t.interrupt();
        }
        cartPollers.clear();
    }

    /** The view of the fragment that MainActivity shows now. */
    static View shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentaa).getView();
    }

    /** The row at this position, scrolled into view. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestBase.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the shown fragment's view with this id reads the text (its page has loaded). */
    static void waitForText(MainActivity main, int id, String text) {
        AppTestBase.waitUntil(() -> {
            TextView t = shown(main).findViewById(id);
            return t != null && t.getText().toString().equals(text);
        });
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
