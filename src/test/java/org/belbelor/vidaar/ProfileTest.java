/*
 * Robolectric tests for the profile tab of MainActivity: the header and menu, the personal details
 * form, last seen, favourites, orders, support tickets and the vendor panel's web view. profile
 * logs in, opens the tab and waits until the header shows the phone number. menu opens the
 * drop-down and picks an item, subLoading finds the loading overlay of the screen under the menu,
 * and restored finds a fragment after the activity is recreated. Server data is prepared through
 * server.store() or direct API calls, and failWith, hold and release make routes fail or reply
 * late. Several tests recreate the activity or record uncaught exceptions, to check that screens
 * restore their state and do not crash when left early.
 */
package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.belbelor.vidaar.Models.Retrofit.NewOrder.Databody;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentSingelOrder;
import org.belbelor.vidaar.Views.Fragment.FragmentSingelTiket;
import org.belbelor.vidaar.Views.Fragment.FragmentUserInfo;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.helper.JavaScriptInterface;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import standin.Store;

/** The profile's header, personal details, last seen, favourites, orders, tickets and vendor panel. */
public class ProfileTest extends AppTestBase {
    /**
     * The customer's mobile number and API key that the test server's store accepts. Some tests
     * change the stored user's key to make the server refuse requests.
     */
    private static final String CUSTOMER = "09121111111", KEY = "customer-key";

    /** The profile tab of a logged-in user, once its header has loaded. */
    private MainActivity profile(String mobile, String key) {
        // Logging in stores the credentials before MainActivity opens, so the profile tab loads as
        // this user.
        loginAs(mobile, key);
        MainActivity main = openMain();
        click(main, R.id.profile_main);
        TextView phone = main.findViewById(R.id.tv_phone_profile);
        // The header loads asynchronously. Waiting for the phone text means callers get a profile
        // whose header data has arrived.
        waitUntil(() -> mobile.equals(phone.getText().toString()));
        return main;
    }

    private static void menu(Activity main, int item) {
        // The menu items are hidden until the menu is toggled open. The visibility check makes a
        // test fail at this step if the item did not appear.
        click(main, R.id.tv_menu_profile);
        assertTrue(main.findViewById(item).isShown());
        click(main, item);
    }

    /** The loading overlay of the screen shown under the profile's menu. */
    private static View subLoading(MainActivity main) {
        // Throws if fragment_profile_nav_view holds no fragment, so it is only called while a menu
        // screen is open.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_profile_nav_view).getView().findViewById(R.id.loading);
    }

    /** The fragment of this class that the activity holds (one that a rotation restored). */
    private static <T extends Fragment> T restored(MainActivity main, Class<T> type) {
        // Returns the first fragment of the given type held by the activity's fragment manager, or
        // fails the test if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void headerGreetingAndMenu() {
        MainActivity main = profile(CUSTOMER, KEY);
        assertEquals("سارا محمدی", text(main, R.id.tv_name_profile));
        // The greeting text starts with the user's mobile number.
        assertTrue(text(main, R.id.tv_titel_counter).startsWith("سلام 09121111111"));
        View orders = main.findViewById(R.id.tv_orders_profile);
        // The menu starts closed; each tap on tv_menu_profile toggles it. A customer account has
        // no vendor panel item.
        assertFalse(orders.isShown());
        click(main, R.id.tv_menu_profile);
        assertTrue(orders.isShown());
        assertFalse(main.findViewById(R.id.tv_vendor_panel).isShown());
        click(main, R.id.tv_menu_profile);
        assertFalse(orders.isShown());
    }

    @Test
    public void keyTheServerDoesNotKnowLogsOut() {
        loginAs(CUSTOMER, "stale-key");
        MainActivity main = openMain();
        click(main, R.id.profile_main);
        // A key the server refuses makes the activity log out, clear the stored apikey and restart
        // from SplashActivity.
        waitUntil(main::isFinishing);
        assertNull(pref("apikey"));
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileAndFavouritesOnServerErrors() {
        // Nine wishlist entries, ids 1 to 9, which the first page returns in full.
        for (int id = 1; id <= 9; id++) server.store().wishlist(CUSTOMER).add(id);
        loginAs(CUSTOMER, KEY);
        MainActivity main = openMain();
        server.failWith("user/profile", 500);
        click(main, R.id.profile_main);
        // With the profile request failing, the tab's loading overlay still goes away.
        waitUntil(() -> !shown(main).findViewById(R.id.loading).isShown());
        server.failWith("get_wishlist", 500);
        menu(main, R.id.tv_favorites_profile);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));

        // A page that fails hides the paging bar, and the next drag asks for it again.
        server.failWith("get_wishlist", 0);
        menu(main, R.id.tv_favorites_profile);
        RecyclerView grid = main.findViewById(R.id.rw_wish_list);
        waitUntil(() -> grid.getAdapter().getItemCount() == 9);
        // Toasts are reset so that the HTTP 500 check below cannot pass on the toast left from the
        // earlier failure.
        ShadowToast.reset();
        server.failWith("get_wishlist", 500);
        // Dragging to the end of the grid asks for the next page, which fails here.
        dragToEnd(grid);
        View paging = main.findViewById(R.id.progres_bar_pagination);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !paging.isShown());
        server.failWith("get_wishlist", 0);
        Store.User user = server.store().users().get(0);
        user.apiKey = "expired"; // the server refuses the page (status -3): the paging bar goes too
        // The grid is scrolled back to the top, and the test waits until it can scroll down, so
        // the next drag reaches the end again and starts a new request.
        grid.scrollToPosition(0);
        waitUntil(() -> grid.canScrollVertically(1));
        dragToEnd(grid);
        waitUntil(() -> !paging.isShown());
        user.apiKey = KEY;
        ShadowToast.reset();
        grid.scrollToPosition(0);
        waitUntil(() -> grid.canScrollVertically(1));
        dragToEnd(grid);
        waitUntil(() -> !paging.isShown());
        // With a valid key, the next page comes back with nothing new. No toast is shown and the
        // grid keeps its nine items.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void editPersonalDetails() throws InterruptedException {
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_profile_profile);
        EditText name = main.findViewById(R.id.tv_name), email = main.findViewById(R.id.tv_email);
        TextView state = main.findViewById(R.id.tv_state), city = main.findViewById(R.id.tv_city);
        waitUntil(() -> "سارا".equals(name.getText().toString()) && "تهران".equals(city.getText().toString()));
        Thread.sleep(300); // the form sets the state and then the city from timers (200 and 300 ms after the name)
        waitUntil(() -> true);
        assertEquals("محمدی", text(main, R.id.tv_family));
        assertEquals("sara@example.com", email.getText().toString());
        assertEquals("تهران", state.getText().toString());
        assertEquals("خیابان آزادی، پلاک ۱۰", text(main, R.id.tv_address));

        Spinner provinces = main.findViewById(R.id.sp_state), cities = main.findViewById(R.id.sp_city);
        // Choosing a province replaces the city spinner's entries; the chosen province has 6
        // cities in the test data.
        choose(provinces, "اصفهان");
        waitUntil(() -> "اصفهان".equals(state.getText().toString()) && cities.getCount() == 6);
        choose(cities, "کاشان");
        waitUntil(() -> "کاشان".equals(city.getText().toString()));

        // An empty email is stopped in the form with a field error, and no request is sent.
        email.setText("");
        click(main, R.id.tv_update);
        assertEquals("ایمیل خود را وارد کنید", email.getError().toString());
        assertFalse(main.isFinishing());
        email.setText("sara.m@example.com");
        name.setText("سارا سادات");
        server.failWith("update_profile", 500);
        // The failed save shows the status code, hides the overlay and leaves the activity open
        // with the form.
        click(main, R.id.tv_update);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !subLoading(main).isShown());
        assertFalse(main.isFinishing());
        server.failWith("update_profile", 0);
        click(main, R.id.tv_update);
        // A successful save finishes the activity and starts the app again, so the next screen
        // loads the new data.
        waitUntil(main::isFinishing);
        assertEquals("اطلاعات شما ذخیره شد", ShadowToast.getTextOfLatestToast());
        Store.User user = server.store().users().get(0);
        assertEquals("سارا سادات", user.firstname);
        assertEquals("sara.m@example.com", user.email);
        assertEquals("اصفهان", user.state);
        assertEquals("کاشان", user.city);

        // followSplash follows the restart through the splash screen to a new MainActivity.
        MainActivity again = followSplash(shadowOf(main).getNextStartedActivity());
        click(again, R.id.profile_main);
        // The header's name joins the saved first name with the unchanged family name.
        waitUntil(() -> "سارا سادات محمدی".equals(text(again, R.id.tv_name_profile)));
    }

    @Test
    public void personalDetailsLeftAtOnceOrRotated() throws IllegalAccessException {
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        // Every uncaught exception on any thread is collected, so crashes from late timers or
        // callbacks show up in thrown. The old handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            MainActivity main = profile(CUSTOMER, KEY);
            FragmentManager.FragmentLifecycleCallbacks quick = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                    // Back as soon as the form shows, before it fills itself in (400 ms after it opens)
                    if (f instanceof FragmentUserInfo) new Handler(Looper.getMainLooper()).post(() -> {
                        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    });
                }
            };
            // false limits the callback to fragments managed directly by this manager, not their
            // child fragments.
            main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(quick, false);
            menu(main, R.id.tv_profile_profile);
            // The callback is removed so that the second opening below is not backed out as well.
            main.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(quick);
            assertTrue(main.findViewById(R.id.tv_titel_counter).isShown());
            // Three waits give the form's delayed fill-in time to run after the form is gone; none
            // of it may throw.
            for (int i = 0; i < 3; i++) awhile();
            assertEquals("[]", thrown.toString());

            menu(main, R.id.tv_profile_profile);
            EditText name = main.findViewById(R.id.tv_name);
            waitUntil(() -> "سارا".equals(name.getText().toString()));
            name.setText("سارا سادات");
            // recreate stands in for a rotation. The restored form must keep the edited text, not
            // reload it from the server.
            MainActivity turned = recreate(main);
            View form = restored(turned, FragmentUserInfo.class).getView();
            assertEquals("سارا سادات", text(form, R.id.tv_name));
            assertEquals("[]", thrown.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(was);
        }
    }

    @Test
    public void lastSeenShowsTheProductsOpened() {
        loginAs(CUSTOMER, KEY);
        // Products 3 and 4 are opened so that they are recorded as seen. Product 1 is never opened
        // in this test, so it must not appear.
        for (int id : new int[]{3, 4}) openProduct(id);
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_last_seen_profile);
        List<String> shown = texts(main.findViewById(R.id.rw_displayed));
        assertTrue(shown.toString(), shown.contains("میز ناهارخوری") && shown.contains("آباژور رومیزی"));
        assertFalse(shown.contains("مبل راحتی سه‌نفره"));
    }

    @Test
    public void favouritesShowTheLikedProducts() {
        server.store().wishlist(CUSTOMER).add(2);
        server.store().wishlist(CUSTOMER).add(7);
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_favorites_profile);
        View grid = main.findViewById(R.id.rw_wish_list);
        waitUntil(() -> texts(grid).contains("صندلی چوبی"));
        List<String> shown = texts(grid);
        assertFalse(shown.contains("مبل راحتی سه‌نفره"));
        // Only the two wishlist products are shown, one child view each.
        assertEquals(2, ((ViewGroup) grid).getChildCount());
    }

    /** An order as the checkout's last step sends it. */
    private void order(String cart) throws IOException {
        // The order is sent synchronously with Retrofit's execute, using a fixed delivery JSON and
        // the given cart JSON.
        Client.getClient().create(Iclient.class).newOrder(new Databody(KEY, "{\"price\":0,\"id\":-1}", CUSTOMER, cart)).execute();
    }

    @Test
    public void ordersAndOneOrder() throws IOException {
        for (int i = 0; i < 10; i++) order("[{\"productId\":4,\"count\":1,\"installment\":0}]");
        order("[{\"productId\":1,\"count\":2,\"installment\":1}]");
        // The order at store index 10 is the eleventh one sent, the only one with product 1 and
        // installments. The list shows it first, as order 11.
        Store.Order first = server.store().orders().get(10);
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_orders_profile);
        RecyclerView rows = main.findViewById(R.id.rv_orders);
        // The first page holds ten orders, so the oldest order is left for page 2.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        server.failWith("user/orders", 500); // page 2 fails: the paging bar goes, and the next drag asks for it again
        dragToEnd(rows);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !main.findViewById(R.id.progres_bar_pagination).isShown());
        server.failWith("user/orders", 0);
        server.store().users().get(0).apiKey = "expired"; // a refused page (status -3) too
        rows.scrollToPosition(0);
        waitUntil(() -> rows.canScrollVertically(1));
        dragToEnd(rows);
        waitUntil(() -> !"HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !main.findViewById(R.id.progres_bar_pagination).isShown());
        server.store().users().get(0).apiKey = KEY;
        rows.scrollToPosition(0);
        waitUntil(() -> rows.canScrollVertically(1));
        dragToEnd(rows); // a finger on the list: its end loads page 2, the first order, and page 3, empty
        waitUntil(() -> rows.getAdapter().getItemCount() == 11 && !main.findViewById(R.id.progres_bar_pagination).isShown());
        // The list runs from newest to oldest across pages: row 9 is order 2 and row 10, loaded
        // from page 2, is order 1.
        assertEquals("2", text(item(rows, 9), R.id.tv_order1));
        assertEquals("1", text(item(rows, 10), R.id.tv_order1));
        touch(item(rows, 0).findViewById(R.id.tv_order1));
        waitUntil(() -> main.findViewById(R.id.rv_product_order) != null && main.findViewById(R.id.rv_product_order).isShown());

        // The remaining amount is total minus prepayment. All three amounts use %,d grouping
        // followed by the currency word.
        long total = Long.parseLong(first.total), pre = Long.parseLong(first.totalPrepayment);
        assertEquals("11", text(main, R.id.tv_order1));
        assertEquals(String.format("%,d ریال", total), text(main, R.id.tv_sum1));
        assertEquals(String.format("%,d ریال", pre), text(main, R.id.tv_prepayment1));
        assertEquals(String.format("%,d ریال", total - pre), text(main, R.id.tv_remaining1));
        View item = ((ViewGroup) main.findViewById(R.id.rv_product_order)).getChildAt(0);
        assertEquals("مبل راحتی سه‌نفره", ((TextView) item.findViewById(R.id.tv_titel_item_product_order)).getText().toString());
        // Each product line shows count x unit price, here 2 x the item's stored price.
        assertEquals(String.format("2 x %,d ریال", Long.parseLong(first.items.get(0).price)),
                ((TextView) item.findViewById(R.id.tv_regularPrice_item_product_order)).getText().toString());

        // Each terms link opens a dialog with that item's own vendor or installment terms text.
        touch(item.findViewById(R.id.vendorTerms));
        waitUntil(() -> true);
        assertEquals(first.items.get(0).vendorTerms, dialogText(ShadowDialog.getLatestDialog()));
        pressBack(ShadowDialog.getLatestDialog());
        touch(item.findViewById(R.id.installmentTerms));
        waitUntil(() -> true);
        assertEquals(first.items.get(0).installmentTerms, dialogText(ShadowDialog.getLatestDialog()));
        pressBack(ShadowDialog.getLatestDialog());

        // Back to the list, which starts at page 1 again, and its end still loads page 2
        pressBack(main);
        waitUntil(() -> main.findViewById(R.id.rv_orders) != null && main.findViewById(R.id.rv_orders).isShown()
                && ((RecyclerView) main.findViewById(R.id.rv_orders)).getAdapter().getItemCount() == 10);
        RecyclerView again = main.findViewById(R.id.rv_orders);
        // After returning, the new list starts at page 1 again, and its end still loads page 2.
        dragToEnd(again);
        waitUntil(() -> again.getAdapter().getItemCount() == 11);
    }

    @Test
    public void orderProductsBoundAgainShowTheirOwnLines() throws IOException {
        // Two items: the first (product 9, paid in full) loses its prepayment, payment type and
        // vendor terms, to stand for an item sent without them.
        order("[{\"productId\":9,\"count\":1,\"installment\":0},{\"productId\":1,\"count\":1,\"installment\":1}]");
        Store.OrderItem plain = server.store().orders().get(0).items.get(0);
        plain.prepayment = plain.paymentType = plain.vendorTerms = null; // an item sent without them
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_orders_profile);
        RecyclerView rows = main.findViewById(R.id.rv_orders);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        touch(item(rows, 0).findViewById(R.id.tv_order1));
        waitUntil(() -> main.findViewById(R.id.rv_product_order) != null && main.findViewById(R.id.rv_product_order).isShown());
        RecyclerView products = main.findViewById(R.id.rv_product_order);
        // After the rows are bound again, the row at position 0 shows all four lines and the row
        // at position 1 hides its vendor terms. The lines follow each row's own data, not the row
        // bound before it.
        rebindReversed(products);
        View item = item(products, 0);
        for (int line : new int[]{R.id.prepayment, R.id.paymentType, R.id.vendorTerms, R.id.installmentTerms})
            assertTrue(item.findViewById(line).isShown());
        assertFalse(item(products, 1).findViewById(R.id.vendorTerms).isShown());
    }

    @Test
    public void oneOrderOnAServerErrorLeftOrRotated() throws IOException, IllegalAccessException {
        order("[{\"productId\":4,\"count\":1,\"installment\":0}]");
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_orders_profile);
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_orders)).getAdapter().getItemCount() == 1);
        server.failWith("single_order", 500);
        touch(item(main.findViewById(R.id.rv_orders), 0).findViewById(R.id.tv_order1));
        // A failed order request shows the status code and hides the overlay, and back returns to
        // the list.
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !subLoading(main).isShown());
        pressBack(main);

        // Back before the reply comes
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_orders)).getAdapter().getItemCount() == 1);
        // The reply is held until after back is pressed. The activity must still be open once the
        // late reply arrives.
        server.hold("single_order");
        touch(item(main.findViewById(R.id.rv_orders), 0).findViewById(R.id.tv_order1));
        pressBack(main);
        server.release("single_order");
        awhile();
        assertFalse(main.isFinishing());

        // A rotation: the order keeps its id, and the list below it its credentials
        server.failWith("single_order", 0);
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_orders)).getAdapter().getItemCount() == 1);
        touch(item(main.findViewById(R.id.rv_orders), 0).findViewById(R.id.tv_order1));
        waitUntil(() -> "1".equals(text(main, R.id.tv_order1)) && main.findViewById(R.id.rv_product_order).isShown());
        MainActivity turned = recreate(main);
        View order = restored(turned, FragmentSingelOrder.class).getView();
        // The restored order screen loads the same order, 1, and shows its products again.
        waitUntil(() -> "1".equals(text(order, R.id.tv_order1)) && order.findViewById(R.id.rv_product_order).getVisibility() == View.VISIBLE);
        pressBack(turned); // the home that the recreated activity put on top
        pressBack(turned); // the order
        waitUntil(() -> turned.findViewById(R.id.rv_orders) != null
                && ((RecyclerView) turned.findViewById(R.id.rv_orders)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void ticketsNewThreadReplyAndBack() {
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_support_profile);
        click(main, R.id.btn_show_hide_card_tiket);
        EditText title = main.findViewById(R.id.edt_titel), body = main.findViewById(R.id.edt_discribtion);
        title.setText("ارسال دیر شد");
        // A title without a message is refused with a field error, and no ticket reaches the
        // server.
        click(main, R.id.tv_add_tiket);
        assertEquals("لطفا متن پیام خود را وارد کنید", body.getError().toString());
        assertTrue(server.store().tickets().isEmpty());
        body.setText("سفارش من هنوز نرسیده است");
        click(main, R.id.tv_add_tiket);
        // Sending opens the new ticket's thread, which shows the first message.
        waitUntil(() -> main.findViewById(R.id.btn_back) != null && main.findViewById(R.id.rw_singel_tiket).isShown()
                && texts(main.findViewById(R.id.rw_singel_tiket)).contains("سفارش من هنوز نرسیده است"));

        click(main, R.id.btn_show_hide_card_tiket);
        // In the thread, an empty reply is refused too. The reply sent next becomes the ticket's
        // second message.
        click(main, R.id.tv_add_tiket);
        assertTrue(((EditText) main.findViewById(R.id.edt_discribtion)).getError() != null);
        ((EditText) main.findViewById(R.id.edt_discribtion)).setText("لطفا پیگیری کنید");
        click(main, R.id.tv_add_tiket);
        waitUntil(() -> texts(main.findViewById(R.id.rw_singel_tiket)).contains("لطفا پیگیری کنید"));
        assertEquals(2, server.store().tickets().get(0).messages.size());

        // The thread's back arrow goes one screen back: to the ticket list, which shows the new ticket.
        click(main, R.id.btn_back);
        waitUntil(() -> main.findViewById(R.id.rw_my_tiket) != null
                && texts(main.findViewById(R.id.rw_my_tiket)).contains("ارسال دیر شد"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void ticketsOnServerErrorsAndLeftBeforeTheReply() {
        MainActivity main = profile(CUSTOMER, KEY);
        server.failWith("my_tickets", 500);
        menu(main, R.id.tv_support_profile);
        // A failed ticket list still hides the overlay, so the form can be used.
        waitUntil(() -> !subLoading(main).isShown());
        server.failWith("my_tickets", 0);
        click(main, R.id.btn_show_hide_card_tiket);
        ((EditText) main.findViewById(R.id.edt_titel)).setText("ارسال دیر شد");
        ((EditText) main.findViewById(R.id.edt_discribtion)).setText("سفارش من هنوز نرسیده است");
        server.failWith("create_ticket", 500);
        click(main, R.id.tv_add_tiket);
        // A failed new ticket shows the status code and stays on the form.
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !subLoading(main).isShown());
        server.failWith("create_ticket", 0);
        click(main, R.id.tv_add_tiket);
        waitUntil(() -> main.findViewById(R.id.rw_singel_tiket) != null && main.findViewById(R.id.rw_singel_tiket).isShown());

        // A reply in the thread that fails
        click(main, R.id.btn_show_hide_card_tiket);
        ((EditText) main.findViewById(R.id.edt_discribtion)).setText("لطفا پیگیری کنید");
        // Toasts are reset so that the earlier HTTP 500 cannot satisfy the check for the failed
        // reply.
        ShadowToast.reset();
        server.failWith("create_ticket", 500);
        click(main, R.id.tv_add_tiket);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !subLoading(main).isShown());
        server.failWith("create_ticket", 0);

        // Back to the list, and back from it while a new ticket is being sent
        click(main, R.id.btn_back);
        click(main, R.id.btn_show_hide_card_tiket);
        ((EditText) main.findViewById(R.id.edt_titel)).setText("فاکتور");
        ((EditText) main.findViewById(R.id.edt_discribtion)).setText("فاکتور سفارش را می‌خواهم");
        // The new ticket's reply is held until after back leaves the list. The ticket is still
        // created, and the late reply must not close the activity or leave the profile.
        server.hold("create_ticket");
        click(main, R.id.tv_add_tiket);
        pressBack(main);
        server.release("create_ticket");
        waitUntil(() -> server.store().tickets().size() == 2);
        awhile();
        assertFalse(main.isFinishing());
        assertTrue(main.findViewById(R.id.tv_titel_counter).isShown());
    }

    @Test
    public void ticketsAfterARotation() throws IOException, IllegalAccessException {
        // The ticket is created directly through the API, so the list already has it when the
        // screen opens.
        Client.getClient().create(Iclient.class).createTicket(new org.belbelor.vidaar.Models.Retrofit.CreateTicket.DataBody(
                KEY, CUSTOMER, "ارسال دیر شد", "سفارش من هنوز نرسیده است", null)).execute();
        MainActivity main = profile(CUSTOMER, KEY);
        menu(main, R.id.tv_support_profile);
        waitUntil(() -> main.findViewById(R.id.rw_my_tiket) != null && texts(main.findViewById(R.id.rw_my_tiket)).contains("ارسال دیر شد"));
        touch(item(main.findViewById(R.id.rw_my_tiket), 0));
        waitUntil(() -> main.findViewById(R.id.rw_singel_tiket) != null
                && texts(main.findViewById(R.id.rw_singel_tiket)).contains("سفارش من هنوز نرسیده است"));

        // The profile and the thread come back through their empty constructors, the thread with its id and the user's key
        MainActivity turned = recreate(main);
        View thread = restored(turned, FragmentSingelTiket.class).getView();
        waitUntil(() -> rows(thread.findViewById(R.id.rw_singel_tiket), R.id.tv_titel_item_tiket).contains("سفارش من هنوز نرسیده است"));
        pressBack(turned); // the home that the recreated activity put on top
        pressBack(turned); // the thread: the list below it asks with the user's key
        waitUntil(() -> turned.findViewById(R.id.rw_my_tiket) != null && texts(turned.findViewById(R.id.rw_my_tiket)).contains("ارسال دیر شد"));
    }

    @Test
    public void vendorPanel() throws IOException {
        // A vendor account, whose menu has the vendor panel item.
        MainActivity main = profile("09120000001", "vendor-key");
        menu(main, R.id.tv_vendor_panel);
        WebView web = main.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        // The panel URL carries the vendor's mobile number and API key as query parameters. The
        // page it serves calls the JavaScript bridge's scroll method.
        String url = server.baseUrl() + "vendor_panel?mobile=09120000001&api_key=vendor-key";
        assertEquals(url, page.getLastLoadedUrl());
        assertTrue(get(url).contains("JavaScriptInterface.WvScrollToTop()"));

        NestedScrollView scroll = main.findViewById(R.id.nested_scroll_view);
        scroll.scrollTo(0, 300);
        assertEquals(300, scroll.getScrollY());
        // The page calls the bridge on the WebView's own thread; the scroll is done on the UI thread.
        List<Thread> scrolledOn = new ArrayList<>();
        // The cast chooses View's setOnScrollChangeListener overload over NestedScrollView's own
        // listener type.
        scroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> scrolledOn.add(Thread.currentThread()));
        // The bridge method is run on a pool thread and joined, as a WebView thread would call it.
        CompletableFuture.runAsync(((JavaScriptInterface) page.getJavascriptInterface("JavaScriptInterface"))::WvScrollToTop).join();
        waitUntil(() -> scroll.getScrollY() == 0);
        // Exactly one scroll change is recorded, and it happened on the main thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), scrolledOn);

        // The page's file input: the picker's answer reaches the page through MainActivity.
        List<Uri[]> picked = new ArrayList<>();
        ValueCallback<Uri[]> input = picked::add;
        page.getWebChromeClient().onShowFileChooser(web, input, null);
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        // The chooser is started for a result with MainActivity's file-chooser request code.
        assertEquals(MainActivity.FILECHOOSER_RESULTCODE, chooser.requestCode);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(1, picked.size());
        assertEquals(photo, picked.get(0)[0]);
        // Once the result is delivered, the page's callback gets the picked URI and MainActivity
        // clears its static upload callback.
        assertNull(MainActivity.mUploadMessage);
        // A cancelled chooser answers the page with none, so the page can open it again.
        page.getWebChromeClient().onShowFileChooser(web, input, null);
        chooser = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, picked.size());
        // A cancelled chooser answers the callback with null and clears the static callback as
        // well.
        assertNull(picked.get(1));
        assertNull(MainActivity.mUploadMessage);

        // Back goes back in the page first, then leaves the panel.
        page.setCanGoBack(true);
        // While the page can go back, back goes back inside the WebView and the panel stays open.
        // Once it cannot, back removes the vendorPanel fragment without finishing the activity.
        pressBack(main);
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(web.isShown());
        page.setCanGoBack(false);
        pressBack(main);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("vendorPanel"));
        assertTrue(main.findViewById(R.id.tv_titel_counter).isShown());
        assertFalse(main.isFinishing());

        assertTrue(main.findViewById(R.id.back_to_main_btn).isShown());
        assertFalse(main.findViewById(R.id.tv_name_profile).isShown());
        // After the panel closes, the profile header is hidden and back_to_main_btn is shown;
        // clicking that button shows the header and menu again.
        click(main, R.id.back_to_main_btn);
        assertTrue(main.findViewById(R.id.tv_name_profile).isShown());
        assertTrue(main.findViewById(R.id.tv_menu_profile).isShown());
        assertTrue(main.findViewById(R.id.tv_titel_counter).isShown());
    }
}
