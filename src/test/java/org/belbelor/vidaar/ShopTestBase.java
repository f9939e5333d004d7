package org.belbelor.vidaar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.belbelor.vidaar.Models.Retrofit.HomePage.Data;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.junit.After;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the shop's screens and reads what they show, for ProductVendorTest and CartCheckoutTest. */
public abstract class ShopTestBase extends AppTestBase {

    final List<Activity> opened = new ArrayList<>();

    <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(a);
        return a;
    }

    /** Stops the badge pollers of the screens opened (endless loops that end on an interrupt). */
    @After
    public void stopPollers() throws Exception {
        for (Activity a : opened) {
            for (Field f : a.getClass().getDeclaredFields()) {
                if (f.getType() != Thread.class) continue;
                f.setAccessible(true);
                Thread t = (Thread) f.get(a);
                t.setUncaughtExceptionHandler((th, e) -> { });
                t.interrupt();
            }
        }
    }

    ProductActivity openProduct(int id) {
        return openProduct(new Intent(app(), ProductActivity.class).putExtra("id", id));
    }

    ProductActivity openProduct(Intent intent) {
        ProductActivity a = open(ProductActivity.class, intent);
        waitUntil(() -> a.findViewById(R.id.tv_titel_product) != null && a.findViewById(R.id.tv_titel_product).isShown());
        return a;
    }

    /** waitUntil with the clock running, so that delayed messages come due (Picasso delivers in timed batches). */
    static void waitTicking(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The texts on screen under a view. */
    static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        if (!v.isShown()) return l;
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    static void selectTab(Activity a, String label) {
        TabLayout tabs = a.findViewById(R.id.tab_product);
        for (int i = 0; i < tabs.getTabCount(); i++) if (label.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root that shows this text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void tap(View root, String text) {
        withText(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home data that an earlier start's splash has stored, as a link's MainActivity reads it. */
    static void seedSplashData() throws Exception {
        Data data = Client.getClient().create(Iclient.class).getHomePage("", "1.0").execute().body().getData();
        app().getSharedPreferences("splashData", Context.MODE_PRIVATE).edit().putString("data", new Gson().toJson(data)).commit();
    }
}
