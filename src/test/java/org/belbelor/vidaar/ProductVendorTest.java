/*
 * Robolectric tests for the product page, the vendor page, the portfolio page and the store link.
 * Each test opens an activity through the base class's helpers, waits with waitUntil for its
 * asynchronous loads, and then checks views, toasts, the intents it started and the local Room
 * cart. The test server's replies are switched with server.failWith, or its data is changed
 * through server.store(), so the same screens are also run against HTTP errors, unknown ids and
 * unusual product data. selectTab and openVendor are shared steps; other test classes can use
 * selectTab because it is static.
 */
package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.tabs.TabLayout;
import com.google.ar.sceneform.SceneView;
import com.google.gson.JsonParser;
import com.google.ar.sceneform.ux.TransformableNode;

import org.belbelor.vidaar.DataBase.DBRoom;
import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.Views.Activity.LoginActivity;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.PortfolioActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.VendorActivity;
import org.belbelor.vidaar.helper.Helper;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/** Product, vendor and portfolio pages, and the store link. */
public class ProductVendorTest extends AppTestBase {

    @Test
    public void productPage() {
        // Every assertion that follows reads the page straight away, so the test relies on
        // openProduct returning only once product 1 has loaded.
        ProductActivity a = openProduct(1);
        assertEquals("مبل راحتی سه‌نفره", text(a, R.id.tv_name_product));
        // The rating line joins two fixture values: the vote count, 12, and the average, 4.5.
        assertEquals("از مجموع 12 امتیاز (4.5)", text(a, R.id.tv_rant_product));
        TextView regular = a.findViewById(R.id.tv_mony_product);
        // The match is exact, so the trailing space after the currency word is part of the
        // expected price text.
        assertEquals("25,000,000 ریال ", regular.getText().toString());
        // A struck-through regular price is how the page marks that a lower sale price applies;
        // the next line checks that sale price.
        assertTrue((regular.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("21,000,000 ریال ", text(a, R.id.tv_mony_off_product));
        // The prepayment is 30 percent of the sale price: 21,000,000 × 0.3 = 6,300,000. This
        // matches the installment terms checked further down.
        assertEquals("6,300,000 ریال", text(a, R.id.tv_prepayment_product));
        assertEquals("هفت روز ضمانت بازگشت کالا", text(a, R.id.tv_returnInfo_product));
        assertEquals(List.of("چوبی"), texts(a.findViewById(R.id.tag_group_singel_mahsol)));
        // The fixture has 2 related products and 6 best sellers.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycler_view_product_related)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.recycler_view_product_best_seller)).getAdapter().getItemCount());

        // the gallery: two images, then the model; its thumbnail loads the model into the preview
        RecyclerView gallery = a.findViewById(R.id.recycler_view_set_image_item_card_seller);
        // The model comes after the two images, so it sits at adapter position 2, the holder
        // touched next.
        assertEquals(3, gallery.getAdapter().getItemCount());
        touch(gallery.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_corner_image_singel_mahsom));
        SceneView preview = a.findViewById(R.id.ar_scene_view);
        // The model loads asynchronously, so the test waits until the scene holds a
        // TransformableNode and does not check right after the touch.
        waitUntil(() -> preview.getScene().getChildren().stream().anyMatch(n -> n instanceof TransformableNode));
        assertTrue(preview.isShown());
        // When the model preview is shown, the still product image is hidden.
        assertFalse(a.findViewById(R.id.img_product).isShown());
        // a model loaded while two earlier ones stand in the preview (two loads overlapped) replaces both
        String local = new File(app().getCacheDir(), "glb/m1.glb").getPath();
        // A one-element array lets the lambdas below increment a counter, because a captured local
        // must be effectively final.
        int[] loaded = {0};
        // Two loads are started back to back and both callbacks are awaited, so two nodes can be
        // in the scene at once before the third load runs.
        Helper.loadModelIntoSceneview(a, local, preview, -1, node -> loaded[0]++);
        Helper.loadModelIntoSceneview(a, local, preview, -1, node -> loaded[0]++);
        waitUntil(() -> loaded[0] == 2);
        Helper.loadModelIntoSceneview(a, local, preview, -1, node -> loaded[0]++);
        waitUntil(() -> loaded[0] == 3);
        // After the third load exactly one node is left, so that load must have removed both
        // earlier ones.
        assertEquals(1, preview.getScene().getChildren().stream().filter(n -> n instanceof TransformableNode).count());

        // the tabs
        View tab = a.findViewById(R.id.navigation_view_product);
        WebView description = tab.findViewById(R.id.webView);
        // Robolectric does not render a WebView, so the description is checked through the HTML
        // last passed to loadDataWithBaseURL.
        assertEquals("<p>مبل راحتی با اسکلت چوب راش و پارچه مخمل.</p>", shadowOf(description).getLastLoadDataWithBaseURL().data);
        selectTab(a, "مشخصات محصول");
        // Passing the collected texts as the assertion message prints what the tab actually showed
        // if the check fails.
        assertTrue(texts(tab).toString(), texts(tab).containsAll(List.of("جنس اسکلت", "چوب راش", "رنگ", "طوسی")));
        selectTab(a, "نظرات خریداران");
        assertTrue(texts(tab).toString(), texts(tab).contains("بسیار راحت و خوش‌ساخت است."));

        // installment: the switch and its terms
        touch(a.findViewById(R.id.paymentSwitch));
        assertEquals("اقساطی", text(a, R.id.paymentTypeValue));
        touch(a.findViewById(R.id.installmentTerms));
        // The main looper is idled so that the terms dialog is created and shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("پیش‌پرداخت ۳۰ درصد و مابقی در شش قسط ماهانه."));
        // The dialog is closed so that the next touches go to the activity and not to the dialog.
        pressBack(ShadowDialog.getLatestDialog());

        // add to cart: a toast, the badge, the row stored
        assertEquals("افزودن به سبد", text(a, R.id.tv_add_shop));
        touch(a.findViewById(R.id.btn_add_shop));
        // After the add, the button label changes to the in-cart text at once. The badge is
        // updated separately, which is why the next check waits.
        assertEquals("به سبد خرید شما افزوده شد", ShadowToast.getTextOfLatestToast());
        assertEquals("در سبد خرید شما", text(a, R.id.tv_add_shop));
        waitUntil(() -> a.findViewById(R.id.card_count_shop_box).isShown());
        assertEquals("1", text(a, R.id.tv_count_shop_box));
        // The row is read back from the Room cart. Its id is the product id, the installment flag
        // comes from the switch touched above, and the vendor id is 1, the same id the seller card
        // sends below.
        ProductDbBuy row = DbBuy.getDataFromdb(app()).get(0);
        assertEquals(1, row.getId());
        assertTrue(row.isIs_installment());
        assertEquals(1, row.getVoderId());

        // the visit is recorded in the seen table
        DBRoom seen = Room.databaseBuilder(app(), DBRoom.class, "database-name").allowMainThreadQueries().build();
        assertEquals(1, seen.productDbSeenDAo().getAllProductDbSeen().get(0).getId());
        seen.close();

        // the seller card opens the vendor's page; opened again, the page says the product is in the cart
        RecyclerView seller = a.findViewById(R.id.recycler_view_product_seller);
        // The button on the first seller card is what starts the vendor page.
        touch(seller.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.show_mahsol_item_card_froshande));
        Intent vendor = shadowOf(a).getNextStartedActivity();
        assertEquals(VendorActivity.class.getName(), vendor.getComponent().getClassName());
        assertEquals(1, vendor.getIntExtra("id", 0));
        // A new page for the same product reads the cart again and shows the in-cart label it
        // found there.
        assertEquals("در سبد خرید شما", text(openProduct(1), R.id.tv_add_shop));
    }

    @Test
    public void productVariationsAndCartRemoval() {
        // Product 2 has two variation groups, colour and size, and each group is one child of the
        // container.
        ProductActivity a = openProduct(2);
        View chips = a.findViewById(R.id.variationsContainer);
        assertEquals(2, ((ViewGroup) chips).getChildCount());
        // Adding before every group has a choice only shows the prompt toast, and the cart stays
        // empty.
        touch(a.findViewById(R.id.btn_add_shop));
        assertEquals("لطفا تمام ویژگی های محصول را انتخاب نمایید.", ShadowToast.getTextOfLatestToast());
        assertTrue(DbBuy.getDataFromdb(app()).isEmpty());

        // white comes only small: large is disabled
        tap(chips, "سفید");
        assertFalse(withText(chips, "بزرگ").isEnabled());
        tap(chips, "سفید"); // white deselected, nothing chosen: every chip is enabled again
        assertTrue(withText(chips, "بزرگ").isEnabled());
        tap(chips, "سفید");
        // With brown chosen, large is offered again, because brown comes in large.
        tap(chips, "قهوه‌ای");
        assertTrue(withText(chips, "بزرگ").isEnabled());
        tap(chips, "بزرگ");
        // Once large is chosen, white is disabled, because white has no large.
        assertFalse(withText(chips, "سفید").isEnabled());
        // The prices change to the brown, large entry. The prepayment for this product is 20
        // percent: 3,900,000 × 0.2 = 780,000.
        assertEquals("4,200,000 ریال", text(a, R.id.tv_mony_product));
        assertEquals("3,900,000 ریال", text(a, R.id.tv_mony_off_product));
        assertEquals("780,000 ریال", text(a, R.id.tv_prepayment_product));

        // The second add button stores the item in the same way as btn_add_shop.
        touch(a.findViewById(R.id.btn_shop_product));
        assertEquals("به سبد خرید شما افزوده شد", ShadowToast.getTextOfLatestToast());
        ProductDbBuy row = DbBuy.getDataFromdb(app()).get(0);
        // The stored name is the product name followed by the chosen values, joined as shown in
        // the expected string.
        assertEquals("صندلی چوبی - ، قهوه‌ای، بزرگ", row.getName());
        // The variation id is taken from the price entry matching the chosen combination, and the
        // price is stored as plain digits without grouping.
        assertEquals(202, row.getVarId());
        assertEquals("3900000", row.getSalePrice());

        // removed in the cart dialog opened here: the chips come back and the label says it is not in the cart
        touch(a.findViewById(R.id.btn_shop_box_product));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        closeGuide(dialog);
        click(item(dialog.findViewById(R.id.recycler_view_shop_box), 0), R.id.img_delete_sadad_karid);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DbBuy.getDataFromdb(app()).isEmpty());
        // Deleting the last item closes the dialog, and the page returns to the not-in-cart state,
        // with its chips enabled again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(withText(chips, "سفید").isEnabled());
        assertEquals("افزودن به سبد", text(a, R.id.tv_add_shop));

        // a value inside another (بزرگ in خیلی بزرگ) takes its own price entry, not the other's
        ReflectionHelpers.setField(ReflectionHelpers.callInstanceMethod(server.store(), "product",
                ReflectionHelpers.ClassParameter.from(int.class, 2)), "variations", JsonParser.parseString(
                "{children: [{name: 'اندازه', items: [{name: 'large', value: 'بزرگ'}, {name: 'xl', value: 'خیلی بزرگ'}]}],"
                        + " prices: [{varId: 211, names: ['خیلی بزرگ'], price: {regularPrice: '5000000'}},"
                        + " {varId: 212, names: ['بزرگ'], price: {regularPrice: '4000000'}}]}").getAsJsonObject());
        // The server's product 2 is replaced through reflection. The first price entry's value,
        // 'خیلی بزرگ', contains the second entry's value, 'بزرگ'. A containment match would pick
        // 211, so the page must show 4,000,000 and store variation 212.
        ProductActivity sizes = openProduct(2);
        tap(sizes, "بزرگ");
        assertEquals("4,000,000 ریال", text(sizes, R.id.tv_mony_off_product));
        touch(sizes.findViewById(R.id.btn_shop_product));
        assertEquals(212, DbBuy.getDataFromdb(app()).get(0).getVarId());
    }

    @Test
    public void productPageOwnPriceErrorAndBadgeEnd() {
        // each page stores the price chosen on it, whatever another page of the product chose
        ProductActivity first = openProduct(2);
        // The first page chooses brown and large. The second page then chooses white and small and
        // is closed, before the first page adds to the cart.
        tap(first, "قهوه‌ای");
        tap(first, "بزرگ");
        ProductActivity second = openProduct(2);
        tap(second, "سفید");
        tap(second, "کوچک");
        click(second, R.id.btn_back_product);
        touch(first.findViewById(R.id.btn_add_shop));
        ProductDbBuy row = DbBuy.getDataFromdb(app()).get(0);
        // The row holds the first page's choice: variation 202, with a sale price of 3900000 and a
        // real (regular) price of 4200000.
        assertEquals(202, row.getVarId());
        assertEquals("3900000", row.getSalePrice());
        assertEquals("4200000", row.getRealPrice());

        // a closed page's cart-badge thread ends
        Thread badge = ReflectionHelpers.getField(first, "tGetCount");
        // The activity is run through pause, stop and destroy, as a closed page would be.
        controllerOf(first).pause().stop().destroy();
        waitUntil(() -> !badge.isAlive());

        // an HTTP error is told, not a crash, and the page that has nothing to show closes
        server.failWith("single_product/3", 500);
        ProductActivity failed = open(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", 3));
        // The error toast shows the HTTP status code, and the page with nothing to show finishes.
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(failed.isFinishing());
        // Id 99 is not in the server's store, so the server reports no product and the page shows
        // its not-found toast.
        ProductActivity unknown = open(ProductActivity.class, new Intent(app(), ProductActivity.class).putExtra("id", 99));
        waitUntil(() -> "این محصول پیدا نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void productPriceStates() {
        // a regular price of "0": call for price, whose tap dials the vendor
        ProductActivity a = openProduct(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/product?product=6")));
        assertEquals("تماس بگیرید", text(a, R.id.tv_mony_product));
        // With no price to show there is no prepayment, so that line is hidden.
        assertFalse(a.findViewById(R.id.tv_prepayment_product).isShown());
        touch(a.findViewById(R.id.tv_mony_product));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the vendor's phone number from the fixture as a tel: URI. The
        // dial is not placed automatically.
        assertEquals("tel:02188000003", dial.getDataString());
        selectTab(a, "نظرات خریداران");
        // Product 6 has no reviews, so the reviews tab shows the empty-state text.
        assertEquals("نظری موجود نیست", text(a, R.id.discription));

        // out of stock: said so, and nothing to add
        ProductActivity out = openProduct(5);
        assertEquals("ناموجود", text(out, R.id.tv_mony_product));
        assertFalse(out.findViewById(R.id.btn_add_shop).isShown());
        assertFalse(out.findViewById(R.id.btn_shop_product).isShown());
    }

    /**
     * Touches every tab whose label equals the given text, then idles the main looper so the new
     * tab's content is in place. If no label matches, nothing is touched.
     */
    static void selectTab(Activity a, String label) {
        TabLayout tabs = a.findViewById(R.id.tab_product);
        // contentEquals is used because a tab's text is a CharSequence and need not be a String.
        for (int i = 0; i < tabs.getTabCount(); i++) if (label.contentEquals(tabs.getTabAt(i).getText())) touch(tabs.getTabAt(i).view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns only when the vendor page's loading overlay is hidden, whether the load succeeded or
     * failed.
     */
    VendorActivity openVendor(Intent intent) {
        VendorActivity a = open(VendorActivity.class, intent);
        waitUntil(() -> !a.findViewById(R.id.loading).isShown());
        return a;
    }

    @Test
    public void vendorPageAndPortfolio() {
        VendorActivity a = openVendor(new Intent(app(), VendorActivity.class).putExtra("id", 1));
        // When the vendor loads, the page shows the store's title in a toast.
        assertEquals("فروشگاه چوب‌ساز", ShadowToast.getTextOfLatestToast());
        assertEquals("چوب‌ساز", text(a, R.id.tv_name_singel_vendor));
        ImageView logo = a.findViewById(R.id.img_vatar_item_card_froshande);
        // The logo is loaded asynchronously, so the test waits until the ImageView holds a bitmap.
        waitUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
        assertEquals("محصولات چوب‌ساز", text(a, R.id.tv_titel_product));
        assertEquals("نمونه کارهای چوب‌ساز", text(a, R.id.tv_titel_decorasion));
        assertEquals("تهران، خیابان ولیعصر، پلاک ۱۲", text(a, R.id.tv_address_vendor));
        assertEquals("۱۴۰۱/۰۳/۱۵", text(a, R.id.tv_ozviat_singel_vendor));
        assertEquals("عالی", text(a, R.id.tv_bdon_marji_item_card_froshande));
        assertEquals("دنبال کنید", text(a, R.id.tv_follow_vendor));
        assertEquals("<p>کارگاه چوب‌ساز مبلمان چوبی دست‌ساز می‌سازد.</p>",
                shadowOf((WebView) a.findViewById(R.id.web_discription)).getLastLoadDataWithBaseURL().data);
        TextView terms = a.findViewById(R.id.rulesTv);
        // The terms text starts with a fixed heading line, followed by the vendor's rules.
        assertEquals("شرایط و قوانین فروشگاه:\nارسال کالا پس از تایید سفارش ظرف ده روز کاری انجام می‌شود.", terms.getText().toString());
        touch(a.findViewById(R.id.rulesOpen));
        // Tapping rulesOpen expands the terms view to WRAP_CONTENT height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, terms.getLayoutParams().height);
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv_product)).getAdapter().getItemCount());
        RecyclerView portfolio = a.findViewById(R.id.rv_portfolio);
        // The portfolio list is filled after the main looper runs, so it is idled before the
        // titles are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("پذیرایی چوبی", "آشپزخانه روستیک"), texts(portfolio));

        // a portfolio item opens its page
        touch(portfolio.findViewHolderForAdapterPosition(1).itemView);
        // Robolectric only records the started intent, so the test opens the portfolio activity
        // itself from that intent.
        PortfolioActivity p = open(PortfolioActivity.class, shadowOf(a).getNextStartedActivity());
        waitUntil(() -> !p.findViewById(R.id.loading).isShown());
        assertEquals("آشپزخانه روستیک", text(p, R.id.tv_title_singel_portfolio));
        assertEquals("<p>میز و صندلی ناهارخوری برای آشپزخانه کوچک.</p>",
                shadowOf((WebView) p.findViewById(R.id.web_view_single_portfolio)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void followAfterLoginFromVendorPage() {
        // The vendor page is opened from a link that carries the vendor id as the id query
        // parameter.
        VendorActivity a = openVendor(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/vendor?id=1")));
        assertEquals("چوب‌ساز", text(a, R.id.tv_name_singel_vendor));
        touch(a.findViewById(R.id.btn_follow_vendor));
        // Without a login, the follow button starts LoginActivity instead of following.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The same page is used after logging in; the next tap reads the stored credentials.
        loginAs("09121111111", "customer-key");
        touch(a.findViewById(R.id.btn_follow_vendor));
        // The label changes straight away. The server's follow record and the confirming toast
        // arrive later, so they are awaited.
        assertEquals("دنبال کرده اید", text(a, R.id.tv_follow_vendor));
        waitUntil(() -> server.store().follows("09121111111").contains(1)
                && "فروشگاه چوب‌ساز را دنبال می‌کنید".equals(ShadowToast.getTextOfLatestToast()));

        // A second tap unfollows, and the server's follow list for this user ends up empty.
        touch(a.findViewById(R.id.btn_follow_vendor));
        assertEquals("دنبال کنید", text(a, R.id.tv_follow_vendor));
        waitUntil(() -> server.store().follows("09121111111").isEmpty());
    }

    @Test
    public void vendorPagesOnBadLinksAndServerErrors() {
        // a link without an id, or with one that is no number: the server finds no such vendor
        for (String link : List.of("https://shop.example/vendor", "https://shop.example/vendor?id=abc")) {
            // Either link opens the page with an id the server does not know, so the not-found
            // toast appears.
            openVendor(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            assertEquals("این فروشنده پیدا نشد", ShadowToast.getTextOfLatestToast());
        }
        // HTTP 500 for the vendor page and the portfolio page: the overlay goes, the error is said
        server.failWith("single_vendor", 500);
        // With the vendor route failing, the overlay still goes away and the status code is shown.
        openVendor(new Intent(app(), VendorActivity.class).putExtra("id", 1));
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast());
        server.failWith("single_portfolio", 500);
        // The portfolio page gets its id as a String extra.
        PortfolioActivity p = open(PortfolioActivity.class, new Intent(app(), PortfolioActivity.class).putExtra("id", "2"));
        waitUntil(() -> !p.findViewById(R.id.loading).isShown());
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast());

        // a failed follow or unfollow puts the label back
        server.failWith("single_vendor", 0);
        loginAs("09121111111", "customer-key");
        VendorActivity a = openVendor(new Intent(app(), VendorActivity.class).putExtra("id", 1));
        server.failWith("user/follow_vendor", 500);
        touch(a.findViewById(R.id.btn_follow_vendor));
        // The failed follow puts the label back to "follow", so the page does not claim a follow
        // the server did not record.
        waitUntil(() -> "دنبال کنید".equals(text(a, R.id.tv_follow_vendor)));
        server.failWith("user/follow_vendor", 0);
        touch(a.findViewById(R.id.btn_follow_vendor));
        waitUntil(() -> server.store().follows("09121111111").contains(1));
        // Only the unfollow route fails here. The label returns to "followed", and the server
        // still lists the follow.
        server.failWith("unfollow_vendor", 500);
        touch(a.findViewById(R.id.btn_follow_vendor));
        waitUntil(() -> "دنبال کرده اید".equals(text(a, R.id.tv_follow_vendor)));
        assertTrue(server.store().follows("09121111111").contains(1));
    }

    @Test
    public void storeLink() throws Exception {
        // MainActivity needs the data the splash screen normally saves, so it is seeded before the
        // link is opened.
        seedSplashData();
        MainActivity m = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/store/chobsaz")));
        // The nickname in the path is resolved through the server. peekNextStartedActivity waits
        // for the vendor intent without using it up, so getNextStartedActivity can read it next.
        waitUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
        Intent vendor = shadowOf(m).getNextStartedActivity();
        assertEquals(VendorActivity.class.getName(), vendor.getComponent().getClassName());
        // Opening the intent that was built from the nickname shows the same vendor as opening it
        // by id.
        assertEquals("چوب‌ساز", text(openVendor(vendor), R.id.tv_name_singel_vendor));

        MainActivity unknown = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/store/nobody")));
        waitUntil(() -> "فروشگاهی با این نام پیدا نشد".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown nickname shows a toast and starts nothing.
        assertNull(shadowOf(unknown).getNextStartedActivity());

        server.failWith("get_vendor_id_by_nickname", 500);
        MainActivity failed = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/store/chobsaz")));
        // On a lookup error the loading overlay goes away and no vendor page is started.
        waitUntil(() -> !failed.findViewById(R.id.loading).isShown());
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
