/*
 * Robolectric tests of the cart dialog opened from MainActivity, BuyActivity's four checkout
 * steps, and the link the payment page returns by. Cart rows reach the local database through a
 * product page or straight from ProductDbBuy objects. The tests then read DbBuy, the shown totals
 * and the server store's users and orders. Login is set with loginAs before the screens that need
 * it, and each forced failure or held reply is cleared by failWith(..., 0) or release before the
 * next request. The steps are walked by touching tv_next and waiting for a view only the next step
 * has.
 */
package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.NewOrder.Databody;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.Views.Activity.BuyActivity;
import org.belbelor.vidaar.Views.Activity.LoginActivity;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentCounter;
import org.belbelor.vidaar.Views.Fragment.FragmentOrder;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Store;

/** The cart dialog, the four checkout steps and the return from payment. */
public class CartCheckoutTest extends AppTestBase {

    /** Adds a product from its page, as a user does: the installment switch and the chips first. */
    void addFromProductPage(int id, boolean installment, String... chips) {
        ProductActivity a = openProduct(id);
        if (installment) touch(a.findViewById(R.id.paymentSwitch));
        // Each chip is tapped by its label inside variationsContainer, in the order given, before
        // the add button.
        for (String chip : chips) tap(a.findViewById(R.id.variationsContainer), chip);
        touch(a.findViewById(R.id.btn_add_shop));
    }

    @Test
    public void cartDialog() throws Exception {
        addFromProductPage(1, true);
        addFromProductPage(2, false, "قهوه‌ای", "بزرگ");
        seedSplashData();
        MainActivity m = open(MainActivity.class, new Intent(app(), MainActivity.class));
        waitUntil(() -> m.findViewById(R.id.card_count_shop_box).isShown());
        // The badge reads 2 for one row of each product.
        assertEquals("2", text(m, R.id.tv_count_shop_box));

        touch(m.findViewById(R.id.btn_shop_box));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the first opening explains the AR button over the dialog; a tap anywhere closes it
        assertTrue(closeGuide(dialog).startsWith("با کلیک روی این دکمه"));
        RecyclerView list = dialog.findViewById(R.id.recycler_view_shop_box);
        assertTrue(texts(item(list, 0)).toString(), texts(item(list, 0)).containsAll(
                List.of("مبل راحتی سه‌نفره", "25,000,000 ریال", "21,000,000 ریال", "6,300,000 ریال", "اقساطی", "1")));
        // The chair's name is joined with both chosen chips.
        assertTrue(texts(item(list, 1)).contains("صندلی چوبی - ، قهوه‌ای، بزرگ"));
        // 21,000,000 for the sofa plus 3,900,000 for the chair gives 24,900,000; the shown text
        // ends with a space.
        assertEquals("24,900,000 ریال ", ((TextView) dialog.findViewById(R.id.tv_mony_dialog_cart)).getText().toString());

        // + and − change the count; the rows keep their variation, vendor and installment
        click(item(list, 1), R.id.img_add_sadad_karid);
        // − on a count of 1 keeps the sofa at 1, while + takes the chair to 2.
        click(item(list, 0), R.id.img_diminish_sadad_karid);
        List<ProductDbBuy> rows = DbBuy.getDataFromdb(app());
        assertEquals(1, rows.get(0).getCount());
        assertTrue(rows.get(0).isIs_installment());
        assertEquals(2, rows.get(1).getCount());
        // The chair keeps variation 202, picked by the chips, and vendor 1.
        assertEquals(202, rows.get(1).getVarId());
        assertEquals(1, rows.get(1).getVoderId());
        // 21,000,000 + 2 × 3,900,000 = 28,800,000, and the badge becomes 1 + 2 = 3.
        assertEquals("28,800,000 ریال ", ((TextView) dialog.findViewById(R.id.tv_mony_dialog_cart)).getText().toString());
        waitUntil(() -> "3".equals(text(m, R.id.tv_count_shop_box)));

        // a row opens its product
        touch(item(list, 1));
        Intent product = shadowOf(m).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // Row 1 is product 2.
        assertEquals(2, product.getIntExtra("id", 0));

        // checkout: logged out it asks for login, logged in it opens BuyActivity
        touch(dialog.findViewById(R.id.tv_go_to_shop));
        // Logged out, LoginActivity starts and the dialog stays open; once logged in the same
        // button starts BuyActivity and closes it.
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        loginAs("09121111111", "customer-key");
        touch(dialog.findViewById(R.id.tv_go_to_shop));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BuyActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // an emptied cart closes the dialog and hides the badge
        touch(m.findViewById(R.id.btn_shop_box));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.recycler_view_shop_box);
        // Each delete removes the current first row, so two deletes empty the cart and the dialog
        // closes itself.
        click(item(again, 0), R.id.img_delete_sadad_karid);
        click(item(again, 0), R.id.img_delete_sadad_karid);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> !m.findViewById(R.id.card_count_shop_box).isShown());
    }

    @Test
    public void cartRowsBoundAgainShowTheirOwnItem() throws Exception {
        // an installment row without a sale price but with vendor terms, and a cash row on sale without terms
        ProductDbBuy installment = new ProductDbBuy(3, "میز ناهارخوری", server.baseUrl() + "files/p3.png", null, "4.0", "18000000", null, "0", 1, 0.25, true);
        installment.setVendorTerms("ارسال کالا پس از تایید سفارش ظرف ده روز کاری انجام می‌شود.");
        ProductDbBuy cash = new ProductDbBuy(4, "آباژور رومیزی", server.baseUrl() + "files/p4.png", null, "3.9", "2400000", "1900000", "0", 2, 0, false);
        // Both rows are stored with count 1 before the dialog reads the database.
        for (ProductDbBuy row : List.of(installment, cash)) {
            row.setCount(1);
            DbBuy.addProductTOdb(app(), row);
        }
        seedSplashData();
        MainActivity m = open(MainActivity.class, new Intent(app(), MainActivity.class));
        waitUntil(() -> m.findViewById(R.id.card_count_shop_box).isShown());
        touch(m.findViewById(R.id.btn_shop_box));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        closeGuide(dialog);
        RecyclerView list = dialog.findViewById(R.id.recycler_view_shop_box);
        // After the reversed binding position 0 shows the cash lamp row, where a leftover
        // installment label would fail.
        rebindReversed(list);
        assertTrue(texts(item(list, 0)).containsAll(List.of("آباژور رومیزی", "2,400,000 ریال", "1,900,000 ریال")));
        assertFalse(texts(item(list, 0)).contains("اقساطی"));
        assertTrue(texts(item(list, 1)).containsAll(List.of("میز ناهارخوری", "اقساطی")));

        // step 1 of checkout: the same, and the vendor terms link only on the row with terms
        loginAs("09121111111", "customer-key");
        BuyActivity b = open(BuyActivity.class, new Intent(app(), BuyActivity.class));
        waitUntil(() -> b.findViewById(R.id.rv_buy_box) != null);
        RecyclerView rows = b.findViewById(R.id.rv_buy_box);
        // Step 1's rows are rebound the same way; vendorTerms must show only on the installment
        // row.
        rebindReversed(rows);
        assertTrue(texts(item(rows, 0)).containsAll(List.of("آباژور رومیزی", "2,400,000 ریال", "1,900,000 ریال")));
        assertFalse(texts(item(rows, 0)).contains("اقساطی"));
        assertFalse(item(rows, 0).findViewById(R.id.vendorTerms).isShown());
        assertTrue(texts(item(rows, 1)).contains("اقساطی"));
        assertTrue(item(rows, 1).findViewById(R.id.vendorTerms).isShown());
    }

    @Test
    public void checkout() throws Exception {
        addFromProductPage(1, true);
        addFromProductPage(2, false, "قهوه‌ای", "بزرگ");
        loginAs("09121111111", "customer-key");
        BuyActivity b = open(BuyActivity.class, new Intent(app(), BuyActivity.class));
        waitUntil(() -> b.findViewById(R.id.rv_buy_box) != null);

        // step 1: rows, a second chair, totals and discount by the count, the rules and the installment rules
        RecyclerView rows = b.findViewById(R.id.rv_buy_box);
        assertEquals(2, rows.getAdapter().getItemCount());
        // + on the chair makes 3 items in all.
        click(item(rows, 1), R.id.img_add_sadad_karid);
        assertEquals("(3 عدد)", text(b, R.id.tv_count_product_buy_box));
        // 33,400,000 before discount, less the 4,600,000 discount, gives the 28,800,000 total.
        assertEquals("33,400,000 ریال", text(b, R.id.tv_mony_product_buy_box));
        assertEquals("4,600,000 ریال", text(b, R.id.tv_sell_product_buy_box));
        assertEquals("28,800,000 ریال", text(b, R.id.totalPriceTv));
        assertEquals("7,860,000 ریال", text(b, R.id.tv_prepayment_product_buy_box));
        // the step bar: each label reads on its card, the current step's and the others'
        int[][] steps = {{R.id.card_abuy_sele_box, R.id.tv_abuy_sele_box}, {R.id.card_abuy_send_info, R.id.tv_abuy_send_info},
                {R.id.card_abuy_donate, R.id.tv_abuy_donate}, {R.id.card_abuy_pay, R.id.tv_abuy_pay}};
        // Each step label's text colour must contrast with its card's background by a ratio above
        // 2.5.
        for (int[] step : steps)
            assertTrue(ColorUtils.calculateContrast(((TextView) b.findViewById(step[1])).getCurrentTextColor(),
                    ((CardView) b.findViewById(step[0])).getCardBackgroundColor().getDefaultColor()) > 2.5);
        touch(b.findViewById(R.id.tv_next));
        // Without the rules box, next is refused with this toast.
        assertEquals("جهت ادامه خرید، لطفا با قوانین و شرایط فروشندگان محصولات موجود در سبد خرید موافقت نمایید.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        touch(b.findViewById(R.id.rulesCheckbox));
        touch(b.findViewById(R.id.tv_next));
        // Exactly one new toast after the reset: next is still refused until the installment rules
        // box is also checked.
        assertEquals(1, ShadowToast.shownToastCount());
        touch(b.findViewById(R.id.insRulesCheckbox));
        touch(b.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog shown after both boxes is dismissed by its button text.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "متوجه شدم");

        // step 2: the profile prefilled, every field needed, then update_profile and donate_page
        waitUntil(() -> b.findViewById(R.id.tv_state) != null && "تهران".equals(text(b, R.id.tv_state)));
        Thread.sleep(500); // the form sets the state and then the city from timers (200 and 400 ms)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("تهران", text(b, R.id.tv_city));
        assertEquals("سارا", text(b, R.id.tv_name));
        assertEquals("sara@example.com", text(b, R.id.tv_email));
        // The state spinner is changed first, then the city, each applied after an idle.
        choose(b.findViewById(R.id.sp_state), "اصفهان");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("اصفهان", text(b, R.id.tv_state));
        choose(b.findViewById(R.id.sp_city), "کاشان");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("کاشان", text(b, R.id.tv_city));
        EditText address = b.findViewById(R.id.tv_address);
        // An emptied address stops next and sets the field's error.
        address.setText("");
        touch(b.findViewById(R.id.tv_next));
        assertEquals("آدرس خود را وارد کنید", address.getError().toString());
        address.setText("خیابان انقلاب، پلاک ۵");
        touch(b.findViewById(R.id.tv_next));
        waitUntil(() -> b.findViewById(R.id.seekBar) != null);
        Store.User user = server.store().users().get(0);
        // The server's stored user now holds the new state, city and address.
        assertEquals(List.of("اصفهان", "کاشان", "خیابان انقلاب، پلاک ۵"), List.of(user.state, user.city, user.address));

        // step 3: the shares, the charities, the lowest-sales one, the amount in steps of 10,000
        assertEquals("سهم فروشنده : 288,000 ریال ", text(b, R.id.tv_vendor_share));
        assertEquals("سهم ویدار : 288,000 ریال ", text(b, R.id.tv_vidaar_share));
        RecyclerView charities = b.findViewById(R.id.rv_helpe_tokerieh);
        assertEquals(List.of("خیریه کودکان", "خیریه سالمندان", "خیریه محیط زیست"), texts(charities));
        touch(item(charities, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen charity's card gets a black stroke.
        assertEquals(Color.BLACK, ((MaterialCardView) item(charities, 0)).getStrokeColor());
        // card_loser picks the lowest-sales charity in place of the first pick; the order later
        // records charity 2, the second in the list.
        touch(b.findViewById(R.id.card_loser));
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = b.findViewById(R.id.seekBar);
        // The touch lands 12.5% along the track between the paddings, given as a fraction of the
        // whole bar width, and sets 120,000.
        touch(bar, (bar.getPaddingLeft() + 0.125f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())) / bar.getWidth());
        assertEquals("120,000 ریال ", text(b, R.id.tv_mony_helpe_tokerieh));
        touch(b.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();

        // step 4: the totals with the donation; new_order, the payment page, the cart emptied
        assertEquals("مبلغ اهدایی خریدار به خیریه سالمندان :", text(b, R.id.tv_donate_name_buy_box));
        assertEquals("120,000 ریال", text(b, R.id.tv_donate_buy_box));
        assertEquals("4,600,000 ریال", text(b, R.id.tv_offer_buy_box));
        assertEquals("28,800,000 ریال", text(b, R.id.tv_total_buy_box));
        // 7,860,000 from step 1 plus the 120,000 donation gives 7,980,000.
        assertEquals("7,980,000 ریال", text(b, R.id.tv_sum_mony_bottom_sheets));
        touch(b.findViewById(R.id.tv_next));
        // peek waits without taking the intent off the queue, so both started intents can be read
        // below.
        waitUntil(() -> shadowOf(b).peekNextStartedActivity() != null);
        // the latest comes first: the payment page was opened, then the start again
        assertEquals(SplashActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        Intent pay = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals(server.baseUrl() + "pay?order_id=1", pay.getDataString());
        assertTrue(b.isFinishing());
        // The finished order leaves the cart database empty.
        assertTrue(DbBuy.getDataFromdb(app()).isEmpty());
        Store.Order order = server.store().orders().get(0);
        // Both cart rows reach the order: the installment sofa first, then the chair with
        // variation 202 and count 2.
        assertEquals(2, order.items.size());
        assertEquals("اقساطی", order.items.get(0).paymentType);
        assertEquals(202, order.items.get(1).varId);
        assertEquals(2, order.items.get(1).count);
        assertEquals(120000, order.donation);
        assertEquals(2, order.charityId);

        // the browser loads the payment page: the stand-in bank pays nothing, and the page links back to the app
        assertTrue(get(pay.getDataString()).contains("href=\"https://shop.example/?order_id=1\""));
        assertEquals("در انتظار پرداخت", order.status);
    }

    /** A cart of one picture, logged in, at checkout step 1. */
    BuyActivity checkoutOfOne() {
        // One cash row of product 9 from vendor 1.
        ProductDbBuy row = new ProductDbBuy(9, "تابلو نقاشی", server.baseUrl() + "files/p3.png", null, "3.5", "1200000", null, "0", 1, 0, false);
        row.setCount(1);
        DbBuy.addProductTOdb(app(), row);
        loginAs("09121111111", "customer-key");
        BuyActivity b = open(BuyActivity.class, new Intent(app(), BuyActivity.class));
        waitUntil(() -> b.findViewById(R.id.rv_buy_box) != null);
        return b;
    }

    /** Each checkout step, recreated as on a rotation or a process restore, shows again with its data and goes on. */
    @Test
    public void checkoutStepsRecreated() throws Exception {
        // Recreated right after opening, step 1 still lists the one row.
        BuyActivity b = controllerOf(checkoutOfOne()).recreate().get();
        waitUntil(() -> b.findViewById(R.id.rv_buy_box) != null);
        assertEquals(1, ((RecyclerView) b.findViewById(R.id.rv_buy_box)).getAdapter().getItemCount());
        touch(b.findViewById(R.id.rulesCheckbox));
        touch(b.findViewById(R.id.tv_next));
        // The wait ends at step 2 once the state field reads the profile's state.
        waitUntil(() -> b.findViewById(R.id.tv_state) != null && "تهران".equals(text(b, R.id.tv_state)));

        BuyActivity b2 = controllerOf(b).recreate().get();
        waitUntil(() -> b2.findViewById(R.id.tv_name) != null && "سارا".equals(text(b2, R.id.tv_name)));
        Thread.sleep(500); // the state and the city from the form's timers
        shadowOf(Looper.getMainLooper()).idle();
        touch(b2.findViewById(R.id.tv_next));
        waitUntil(() -> b2.findViewById(R.id.seekBar) != null);
        // The vendor share is kept to compare after recreation and after Back from step 4.
        String share = text(b2, R.id.tv_vendor_share);

        BuyActivity b3 = controllerOf(b2).recreate().get();
        waitUntil(() -> b3.findViewById(R.id.seekBar) != null);
        assertEquals(share, text(b3, R.id.tv_vendor_share));
        touch(item(b3.findViewById(R.id.rv_helpe_tokerieh), 0));
        touch(b3.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();

        BuyActivity b4 = controllerOf(b3).recreate().get();
        waitUntil(() -> b4.findViewById(R.id.tv_donate_name_buy_box) != null);
        // The donation target survives recreation: the first charity, chosen on b3.
        assertEquals("مبلغ اهدایی خریدار به خیریه کودکان :", text(b4, R.id.tv_donate_name_buy_box));
        pressBack(b4);
        // Back from step 4 returns to step 3 with the same share.
        assertEquals(share, text(b4, R.id.tv_vendor_share));
        touch(b4.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
        // The second next sends new_order, after which the activity finishes.
        touch(b4.findViewById(R.id.tv_next));
        waitUntil(b4::isFinishing);
        // Charity 1, the first in the list, was kept through both recreations.
        assertEquals(1, server.store().orders().get(0).charityId);
    }

    /** An HTTP error at a checkout request shows its code and leaves the step usable; a reply after Back is dropped. */
    @Test
    public void checkoutServerErrorsAndBack() throws Exception {
        BuyActivity b = checkoutOfOne();
        touch(b.findViewById(R.id.rulesCheckbox));
        // step 2 without its profile: an empty form, the loading bar gone
        server.failWith("user/profile", 500);
        touch(b.findViewById(R.id.tv_next));
        waitUntil(() -> b.findViewById(R.id.tv_name) != null && !b.findViewById(R.id.loading).isShown());
        // Without a profile the name field is empty.
        assertEquals("", text(b, R.id.tv_name));
        server.failWith("user/profile", 0);
        pressBack(b);
        // Back as the profile comes, before the form's timers set the state (200 ms) and the city (400 ms)
        server.hold("user/profile");
        touch(b.findViewById(R.id.tv_next));
        server.release("user/profile");
        waitUntil(() -> b.findViewById(R.id.tv_name) != null && "سارا".equals(text(b, R.id.tv_name)));
        // Back before the 200 ms and 400 ms timers; the sleep and idle let them fire while the
        // form is no longer shown.
        pressBack(b);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Going on again fills the form as usual.
        touch(b.findViewById(R.id.tv_next));
        waitUntil(() -> b.findViewById(R.id.tv_name) != null && "سارا".equals(text(b, R.id.tv_name)));
        Thread.sleep(500); // the state and the city from the form's timers
        shadowOf(Looper.getMainLooper()).idle();

        // update_profile, then donate_page, failing: the form stays
        for (String end : List.of("update_profile", "donate_page")) {
            server.failWith(end, 500);
            touch(b.findViewById(R.id.tv_next));
            // Each failure shows the toast, hides the loading bar and keeps step 2's address
            // field.
            waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !b.findViewById(R.id.loading).isShown());
            assertNotNull(b.findViewById(R.id.tv_address));
            server.failWith(end, 0);
            ShadowToast.reset();
        }
        // With both endpoints answering, next reaches step 3.
        touch(b.findViewById(R.id.tv_next));
        waitUntil(() -> b.findViewById(R.id.seekBar) != null);
        touch(item(b.findViewById(R.id.rv_helpe_tokerieh), 0));
        touch(b.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
        server.failWith("new_order", 500);
        touch(b.findViewById(R.id.tv_next));
        // A failing new_order keeps step 4 with the loading bar hidden.
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()) && !b.findViewById(R.id.loading).isShown());
        server.failWith("new_order", 0);

        // Back while new_order, update_profile or donate_page is pending: the step before shows, the late reply changes nothing
        server.hold("new_order");
        touch(b.findViewById(R.id.tv_next));
        pressBack(b);
        server.release("new_order");
        ArTest.waitForServer();
        shadowOf(Looper.getMainLooper()).idle();
        // After Back the late order reply leaves step 3 in place.
        assertNotNull(b.findViewById(R.id.seekBar));
        // Another Back reaches step 2 for the two form requests.
        pressBack(b);
        for (String end : List.of("update_profile", "donate_page")) {
            waitUntil(() -> b.findViewById(R.id.tv_name) != null && !b.findViewById(R.id.loading).isShown());
            server.hold(end);
            ShadowToast.reset();
            touch(b.findViewById(R.id.tv_next));
            // For donate_page the profile save finishes first, seen by its toast, so Back comes
            // while only donate_page is pending.
            if (end.equals("donate_page")) waitUntil(() -> ShadowToast.getTextOfLatestToast() != null); // profile saved
            pressBack(b);
            server.release(end);
            ArTest.waitForServer();
            shadowOf(Looper.getMainLooper()).idle();
            // Back from step 2 showed step 1 and the late reply did not move it on; next returns
            // to step 2 for the next round.
            assertNotNull(b.findViewById(R.id.rv_buy_box));
            touch(b.findViewById(R.id.tv_next));
        }
        // No order was completed: the activity is still open and the cart row remains.
        assertFalse(b.isFinishing());
        assertEquals(1, DbBuy.getDataFromdb(app()).size());
    }

    @Test
    public void returnFromPayment() throws Exception {
        // an order made and its payment page visited in the browser, as at the end of checkout
        String cart = "[{\"productId\":9,\"count\":1,\"varId\":-1,\"installment\":0}]";
        // The order is made with a synchronous Retrofit call, for a one-item cart of product 9
        // with no variation.
        String url = Client.getClient().create(Iclient.class).newOrder(new Databody("customer-key", "{\"price\":0,\"id\":-1}", "09121111111", cart))
                .execute().body().getData().getUrl();
        // The regex pulls the link back to the app out of the payment page's HTML.
        Matcher back = Pattern.compile("href=\"(https://shop.example/\\?order_id=\\d+)\"").matcher(get(url));
        assertTrue(back.find());

        // its link opens the profile, its orders and that order
        loginAs("09121111111", "customer-key");
        seedSplashData();
        // MainActivity is opened with that link as a VIEW intent; the 1.5 s idle lets it reach the
        // order.
        MainActivity m = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(back.group(1))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        FragmentManager fm = m.getSupportFragmentManager();
        waitUntil(() -> fm.findFragmentByTag("singleOrder") != null && "در انتظار پرداخت".equals(text(fm.findFragmentByTag("singleOrder").getView(), R.id.tv_status1)));
        // The order page shows order number 1.
        assertEquals("1", text(fm.findFragmentByTag("singleOrder").getView(), R.id.tv_order1));

        // once: Back shows the order list, and the profile opened again shows its start page
        pressBack(m);
        // Back shows FragmentOrder listing order 1 and removes the single order page.
        waitUntil(() -> fm.findFragmentById(R.id.fragment_profile_nav_view) instanceof FragmentOrder
                && texts(fm.findFragmentById(R.id.fragment_profile_nav_view).getView()).contains("1"));
        assertNull(fm.findFragmentByTag("singleOrder"));
        // Home then profile again shows FragmentCounter, so the link is acted on only once.
        touch(m.findViewById(R.id.home_main));
        touch(m.findViewById(R.id.profile_main));
        waitUntil(() -> "سارا محمدی".equals(text(m, R.id.tv_name_profile)));
        assertTrue(fm.findFragmentById(R.id.fragment_profile_nav_view) instanceof FragmentCounter);
    }

    @Test
    public void checkoutRefusals() {
        // the profile answered with HTTP 500: the steps show, and the error is said
        loginAs("09121111111", "customer-key");
        server.failWith("user/profile", 500);
        BuyActivity failed = open(BuyActivity.class, new Intent(app(), BuyActivity.class));
        // The wait ends once the step bar exists, and the HTTP 500 toast is already shown.
        waitUntil(() -> failed.findViewById(R.id.card_abuy_pay) != null);
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast());
        server.failWith("user/profile", 0);

        // an api key the server doesn't know logs out to the splash
        loginAs("09121111111", "stale-key");
        BuyActivity stale = open(BuyActivity.class, new Intent(app(), BuyActivity.class));
        // An unknown key finishes BuyActivity, starts SplashActivity and empties the stored
        // apikey.
        waitUntil(stale::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(stale).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", app().getSharedPreferences("user", Context.MODE_PRIVATE).getString("apikey", ""));

        // at most four vendors in one order
        for (int vendor = 1; vendor <= 5; vendor++) {
            ProductDbBuy row = new ProductDbBuy(9, "تابلو نقاشی", server.baseUrl() + "files/p3.png", null, "3.5", "1200000", null, "0", vendor, 0, false);
            row.setCount(1);
            DbBuy.addProductTOdb(app(), row);
        }
        loginAs("09121111111", "customer-key");
        BuyActivity b = open(BuyActivity.class, new Intent(app(), BuyActivity.class));
        waitUntil(() -> b.findViewById(R.id.rv_buy_box) != null);
        // The rules box is checked so the refusal comes from the vendor count alone.
        touch(b.findViewById(R.id.rulesCheckbox));
        touch(b.findViewById(R.id.tv_next));
        assertEquals("در هر سفارش نهایتا میتوانید از ۴ فروشنده مختلف خرید نمایید", ShadowToast.getTextOfLatestToast());
        // Deleting the fifth row leaves four vendors, and next reaches the address form.
        click(item(b.findViewById(R.id.rv_buy_box), 4), R.id.img_delete_sadad_karid);
        touch(b.findViewById(R.id.tv_next));
        waitUntil(() -> b.findViewById(R.id.tv_address) != null);
    }
}
