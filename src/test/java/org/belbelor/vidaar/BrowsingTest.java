/*
 * Robolectric tests that drive MainActivity and the pages it opens against the base class's
 * server, touching views and waiting for the text or rows each screen should show. Each test
 * starts from openMain and moves between tabs, dialogs and fragment pages. It then checks
 * RecyclerView rows, the intents MainActivity starts, toasts and the server's stored wishlist.
 * Server behaviour is set per endpoint: failWith with a status forces an error and 0 clears it,
 * while hold and release delay a reply so Back can be pressed before it comes. The private helpers
 * return only once their tab or dialog shows its content.
 */
package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;

import org.belbelor.vidaar.Models.Retrofit.Areas.ShoppableImagesItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ProductCatsItem;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.VendorActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCats;
import org.belbelor.vidaar.Views.Fragment.FragmentZoomAreaDialog;
import org.belbelor.vidaar.helper.Helper;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Browsing from MainActivity (categories dialog, area and category pages, offers, search, likes). */
public class BrowsingTest extends AppTestBase {

    /**
     * Touches the categories card, then waits for the fragment manager to hold a
     * FragmentDialogCats under the tag it is looked up by, and returns that instance; the zoom
     * dialog is later found under the same tag.
     */
    private static FragmentDialogCats openCategories(MainActivity main) {
        touch(main.binding.cardViewDastebandi);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("") instanceof FragmentDialogCats);
        return (FragmentDialogCats) main.getSupportFragmentManager().findFragmentByTag("");
    }

    /**
     * The dialog first shows areas; its products button swaps the same grid to product categories,
     * and a product tile opens that category's page and removes the dialog.
     */
    @Test
    public void categoriesDialogOpensOnAreasFirstAndItsTilesOpenPages() {
        MainActivity main = openMain();
        FragmentDialogCats dialog = openCategories(main);
        RecyclerView grid = dialog.getView().findViewById(R.id.recycler_view_caregory_dialog);
        assertEquals("پذیرایی", text(item(grid, 0), R.id.tv_titel_item_environment_category));
        touch(dialog.getView().findViewById(R.id.btn_product_categoyr));
        assertEquals("مبلمان", text(item(grid, 0), R.id.tv_titel_item_product_caregory));
        touch(item(grid, 0));
        waitForText(main, R.id.tv_title_product_caregory, "دسته بندی بر اساس محصولات مبلمان");
        assertFalse(dialog.isAdded());

        // A second opening starts on the products tab used last, not on areas.
        FragmentDialogCats again = openCategories(main);
        RecyclerView grid2 = again.getView().findViewById(R.id.recycler_view_caregory_dialog);
        assertEquals("مبلمان", text(item(grid2, 0), R.id.tv_titel_item_product_caregory));
        touch(again.getView().findViewById(R.id.btn_envierment));
        // An area tile opens through its title_parent view rather than the whole row; row 1 is the
        // second area, whose page title follows.
        touch(item(grid2, 1).findViewById(R.id.title_parent));
        waitForText(main, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده اتاق خواب");
        assertFalse(again.isAdded());
    }

    /**
     * Binding a holder to a different row must replace, not keep, the picture and dots of the row
     * it showed before.
     */
    @Test
    public void rowsBoundAgainShowTheirOwnIconAndImage() {
        MainActivity main = openMain();
        FragmentDialogCats dialog = openCategories(main);
        touch(dialog.getView().findViewById(R.id.btn_product_categoyr));
        RecyclerView grid = dialog.getView().findViewById(R.id.recycler_view_caregory_dialog);
        // An extra category is appended straight to the adapter's dataSet list through reflection,
        // with null as its second constructor argument, as the row without an icon.
        ReflectionHelpers.<List<ProductCatsItem>>getField(grid.getAdapter(), "dataSet").add(new ProductCatsItem("بی‌نشان", null, 9, 0));
        rebindReversed(grid);
        // After the reversed binding the first view carries the appended row, so a drawable left
        // over from its earlier row would fail here.
        assertNull(((ImageView) item(grid, 0).findViewById(R.id.image_titel_item_product_caregory)).getDrawable());
        // Back closes the dialog so the home page's area link can be touched.
        pressBack(dialog.getDialog());

        // an area's shoppable image with its dots, and one without an image, each bound to the other's holder
        touch(shown(main).findViewById(R.id.tv_area1_more));
        waitForText(main, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده پذیرایی");
        RecyclerView images = shown(main).findViewById(R.id.recycler_view_shoppable_images);
        // The looper is advanced 500 ms because the dots go on the image after that pause; a child
        // count above 1 means dot views sit beside the image view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> ((ViewGroup) item(images, 0)).getChildCount() > 1);
        // An empty ShoppableImagesItem is the image with no picture and no dots.
        ReflectionHelpers.<List<ShoppableImagesItem>>getField(images.getAdapter(), "dataSet").add(new ShoppableImagesItem());
        rebindReversed(images);
        ViewGroup none = (ViewGroup) item(images, 0);
        assertNull(((ImageView) none.findViewById(R.id.img_shoppable_images_area)).getDrawable());
        // Only the image view remains: no dots carried over from the row this holder showed
        // before.
        assertEquals(1, none.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The original image, now bound to the other holder, gets its dots placed again there.
        waitUntil(() -> ((ViewGroup) item(images, 1)).getChildCount() > 1);
    }

    @Test
    public void categoriesDialogShowsTheTabAskedForAndClosesWhenRecreated() throws Exception {
        MainActivity main = openMain();
        FragmentDialogCats dialog = openCategories(main);
        // "cats" selects the product categories tab on the dialog already open.
        dialog.setShowItem("cats");
        RecyclerView grid = dialog.getView().findViewById(R.id.recycler_view_caregory_dialog);
        assertEquals("مبلمان", text(item(grid, 0), R.id.tv_titel_item_product_caregory));
        // recreated as on a rotation, it has lost its lists and closes; the button opens it again
        MainActivity again = recreate(main);
        // After recreation no dialog is restored under the tag.
        assertNull(again.getSupportFragmentManager().findFragmentByTag(""));
        FragmentDialogCats reopened = openCategories(again);
        RecyclerView grid2 = reopened.getView().findViewById(R.id.recycler_view_caregory_dialog);
        // Unlike a reopening within one activity, the dialog of a recreated activity starts on
        // areas again.
        assertEquals("پذیرایی", text(item(grid2, 0), R.id.tv_titel_item_environment_category));
    }

    /**
     * Pops the fragment back stack directly rather than pressing Back, then waits until a view of
     * the page below is both attached and shown.
     */
    private static void back(MainActivity main, int idOnPage) {
        main.getSupportFragmentManager().popBackStack();
        waitUntil(() -> shown(main).findViewById(idOnPage) != null && shown(main).findViewById(idOnPage).isShown());
    }

    @Test
    public void areaPageShowsItsPartsAndOpensThem() {
        MainActivity main = openMain();
        touch(shown(main).findViewById(R.id.tv_area1_more));
        waitForText(main, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده پذیرایی");
        View area = shown(main);
        assertEquals("هر آنچه برای پذیرایی خانه لازم دارید.", text(area, R.id.tv_description_dastebandi));
        // The area's offers pager holds two pages.
        assertEquals(2, ((ViewPager2) area.findViewById(R.id.offers).findViewById(R.id.view_pager)).getAdapter().getItemCount());
        View top = item(area.findViewById(R.id.recycler_view_porfrosh_dastebandi), 0);
        assertEquals("فرش ماشینی", text(top, R.id.tv_name_item_mahsol));
        touch(top.findViewById(R.id.card_item_mahsol));
        // The best-seller card starts ProductActivity with the product's id, 7, as the "id" extra.
        assertEquals(7, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));

        ViewGroup image = (ViewGroup) item(area.findViewById(R.id.recycler_view_shoppable_images), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After the 500 ms pause the image already has dot views added beside it.
        assertTrue(image.getChildCount() > 1);
        touch(image.findViewById(R.id.img_shoppable_images_area));
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("") instanceof FragmentZoomAreaDialog);
        // The zoom dialog is closed before dots are added by hand below.
        touch(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.btn_close));
        // dots put on an image laid out again within the 500 ms (its picture arriving) are placed once
        int before = image.getChildCount();
        // Gson reads the single-quoted JSON into two dots at (20, 30) and (60, 70) with empty
        // prices, placed on the same image once more.
        Helper.addDotProducts2(main, (ConstraintLayout) image, image.findViewById(R.id.img_shoppable_images_area),
                Arrays.asList(new Gson().fromJson("[{'position':{'left':20,'top':30},'price':{}},{'position':{'left':60,'top':70},'price':{}}]", DotsItem[].class)));
        // Two layout requests 100 ms apart both fall inside the 500 ms window; the 1000 ms idle
        // then lets every delayed placement run.
        image.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        image.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Two dots add four views, two per dot; a second placement from the extra layout pass
        // would make it eight.
        assertEquals(before + 4, image.getChildCount());

        RecyclerView posts = area.findViewById(R.id.recycler_view_blog);
        assertEquals(2, posts.getAdapter().getItemCount());
        // The post's button opens the single post page; back then returns to the area page.
        touch(item(posts, 0).findViewById(R.id.btn_blog));
        waitForText(main, R.id.tv_title_singel_blog, "راهنمای خرید فرش");
        // The area's category row is the view that shows the area page is on screen again.
        back(main, R.id.recycler_view_dastebandy_mahsol);
        View cat = item(shown(main).findViewById(R.id.recycler_view_dastebandy_mahsol), 0);
        assertEquals("مبلمان", text(cat, R.id.tv_titel_item_datebandy));
        // A category row on the area page opens the same category page as the dialog's tile.
        touch(cat);
        waitForText(main, R.id.tv_title_product_caregory, "دسته بندی بر اساس محصولات مبلمان");
    }

    @Test
    public void areaPageHidesItsProgressOnAnErrorAndTakesNoReplyAfterBack() {
        MainActivity main = openMain();
        // With HTTP 500 forced on products/areas, the wait passes only once the area page exists
        // and its progress bar is GONE.
        server.failWith("products/areas", 500);
        touch(shown(main).findViewById(R.id.tv_area1_more));
        waitUntil(() -> shown(main).findViewById(R.id.progress_bar_dastebandi) != null
                && shown(main).findViewById(R.id.progress_bar_dastebandi).getVisibility() == View.GONE);
        // Status 0 clears the forced failure so later requests succeed.
        server.failWith("products/areas", 0);
        pressBack(main);
        // Back before the reply: the reply finds no page to fill
        server.hold("products/areas");
        touch(shown(main).findViewById(R.id.tv_area1_more));
        pressBack(main);
        // Released only after Back, so the reply comes for a page that has already been popped.
        server.release("products/areas");
        ArTest.waitForServer();
        // The always-true condition makes this wait serve only to let the main looper run the
        // delivered reply before the check.
        waitUntil(() -> true);
        // The first area title of the home page shows the activity stayed on home.
        assertEquals("پذیرایی", text(shown(main), R.id.area1Title));
    }

    /** Orders the category page by a filter, as a tap on that item of the filter menu does. */
    private static void filter(MainActivity main, int menuItem) {
        // The menu item is tapped by its title text, read from the latest popup menu; the wait
        // holds until the products scroll view is visible again after the reload.
        touch(shown(main).findViewById(R.id.btn_filters_product_caregory));
        tap(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(menuItem).getTitle().toString());
        waitUntil(() -> shown(main).findViewById(R.id.scroll_view_product_caregory).getVisibility() == View.VISIBLE);
    }

    @Test
    public void categoryPageShowsItsPartsAndSortsByTheFilter() {
        MainActivity main = openMain();
        touch(item(shown(main).findViewById(R.id.recycler_view_dastebandy), 0));
        waitForText(main, R.id.tv_title_product_caregory, "دسته بندی بر اساس محصولات مبلمان");
        View page = shown(main);
        RecyclerView grid = page.findViewById(R.id.recycler_view_products_product_caregory);
        // The order before any filter: the sofa, the wooden chair, then the dining table.
        assertEquals(Arrays.asList("مبل راحتی سه‌نفره", "صندلی چوبی", "میز ناهارخوری"), rows(grid, R.id.tv_name_item_mahsol));
        assertEquals("صندلی", text(item(page.findViewById(R.id.recycler_view_subset_product_caregory), 0), R.id.tv_titel_item_datebandy));
        // This category has one offer page and three best sellers.
        assertEquals(1, ((ViewPager2) page.findViewById(R.id.offers).findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recycler_view_porfrosh_product_caregory)).getAdapter().getItemCount());
        RecyclerView posts = page.findViewById(R.id.recycler_view_blog_product_caregory);
        // The right decoration width of the first post is kept to show that later reloads leave
        // one gap rather than stacking another.
        int gap = posts.getLayoutManager().getRightDecorationWidth(item(posts, 0));
        assertTrue(gap > 0);

        // Price ascending puts the chair first and the sofa last; descending reverses that; newest
        // gives chair, sofa, table.
        filter(main, R.id.filters_price);
        assertEquals(Arrays.asList("صندلی چوبی", "میز ناهارخوری", "مبل راحتی سه‌نفره"), rows(grid, R.id.tv_name_item_mahsol));
        filter(main, R.id.filters_price_desc);
        assertEquals(Arrays.asList("مبل راحتی سه‌نفره", "میز ناهارخوری", "صندلی چوبی"), rows(grid, R.id.tv_name_item_mahsol));
        filter(main, R.id.filters_new);
        assertEquals(Arrays.asList("صندلی چوبی", "مبل راحتی سه‌نفره", "میز ناهارخوری"), rows(grid, R.id.tv_name_item_mahsol));
        // Three reloads later the post gap has the same width.
        assertEquals(gap, posts.getLayoutManager().getRightDecorationWidth(item(posts, 0)));
        // a filter that fails leaves the products shown, and the menu to choose again
        server.failWith("products/cats", 500);
        // The failing filter leaves the newest-first order from before in place.
        filter(main, R.id.filters_score);
        assertEquals(Arrays.asList("صندلی چوبی", "مبل راحتی سه‌نفره", "میز ناهارخوری"), rows(grid, R.id.tv_name_item_mahsol));
        assertTrue(shown(main).findViewById(R.id.btn_filters_product_caregory).isShown());
        // Back before a filter's reply: the reply finds no page to fill
        server.failWith("products/cats", 0);
        // The price filter's request is held so Back comes before its reply.
        server.hold("products/cats");
        touch(shown(main).findViewById(R.id.btn_filters_product_caregory));
        tap(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.filters_price).getTitle().toString());
        pressBack(main);
        server.release("products/cats");
        ArTest.waitForServer();
        waitUntil(() -> true);
        // The home title shows the late reply did not bring the category page back.
        assertEquals("پذیرایی", text(shown(main), R.id.area1Title));
    }

    @Test
    public void magazineKeepsOneGapAroundPostsWhenItReloads() {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        // The wait holds until both category buttons are in catsContainer.
        waitUntil(() -> shown(main).findViewById(R.id.catsContainer) != null
                && ((ViewGroup) shown(main).findViewById(R.id.catsContainer)).getChildCount() == 2);
        RecyclerView posts = shown(main).findViewById(R.id.recycler_view_blog);
        int gap = posts.getLayoutManager().getTopDecorationHeight(item(posts, 0));
        assertTrue(gap > 0);
        // The first category reloads the posts; the wait holds until rows exist and the loading
        // view is hidden.
        touch(((ViewGroup) shown(main).findViewById(R.id.catsContainer)).getChildAt(0));
        waitUntil(() -> posts.getAdapter().getItemCount() > 0 && !shown(main).findViewById(R.id.loading).isShown());
        assertEquals(gap, posts.getLayoutManager().getTopDecorationHeight(item(posts, 0)));
    }

    /** The search tab, once its list shows. */
    private static RecyclerView openSearch(MainActivity main) {
        touch(main.binding.sarcheMain);
        // Both conditions are needed: the list view can exist before it is shown.
        waitUntil(() -> shown(main).findViewById(R.id.recycler_view_search) != null && shown(main).findViewById(R.id.recycler_view_search).isShown());
        return shown(main).findViewById(R.id.recycler_view_search);
    }

    /** The home tab, once its areas show. */
    private static void openHome(MainActivity main) {
        touch(main.binding.homeMain);
        waitUntil(() -> shown(main).findViewById(R.id.list_area1) != null);
    }

    /** The offers tab, once its grid shows the server's three offers (it gets its adapter with the reply). */
    private static RecyclerView openOffers(MainActivity main) {
        touch(main.binding.pishnahadMain);
        waitUntil(() -> {
            RecyclerView grid = shown(main).findViewById(R.id.recycler_view_offers);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3;
        });
        return shown(main).findViewById(R.id.recycler_view_offers);
    }

    @Test
    public void offersTabShowsTheGridAndKeepsItForLaterVisits() {
        MainActivity main = openMain();
        RecyclerView grid = openOffers(main);
        // The grid lists the three offers in the server's order.
        assertEquals(Arrays.asList("مبل راحتی سه‌نفره", "آباژور رومیزی", "فرش ماشینی"), rows(grid, R.id.tv_name_item_mahsol));

        // With the server stopped any new request fails, so equal rows on the second visit prove
        // they come from what the first visit kept.
        server.stop();
        openHome(main);
        touch(main.binding.pishnahadMain);
        waitUntil(() -> shown(main).findViewById(R.id.recycler_view_offers) != null);
        assertEquals(Arrays.asList("مبل راحتی سه‌نفره", "آباژور رومیزی", "فرش ماشینی"), rows(shown(main).findViewById(R.id.recycler_view_offers), R.id.tv_name_item_mahsol));
    }

    @Test
    public void offersTabShowsAnErrorAsksAgainNextTimeAndTakesNoReplyAfterBack() {
        MainActivity main = openMain();
        server.failWith("products/offers", 500);
        touch(main.binding.pishnahadMain);
        // The error shows as a toast of the HTTP status, and the loading view is hidden
        // afterwards.
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(main).findViewById(R.id.loading).isShown());
        server.failWith("products/offers", 0);
        // Leaving and coming back asks again, now answered with three offers.
        openHome(main);
        assertEquals(3, openOffers(main).getAdapter().getItemCount());

        // Clearing the static offers list makes the next visit request again instead of reusing
        // the earlier rows.
        MainActivity.dataItemsOffers = null;
        server.hold("products/offers");
        // Home then offers with no wait between, and Back before the held reply comes.
        touch(main.binding.homeMain);
        touch(main.binding.pishnahadMain);
        pressBack(main);
        server.release("products/offers");
        ArTest.waitForServer();
        waitUntil(() -> true);
        assertEquals("پذیرایی", text(shown(main), R.id.area1Title));
    }

    @Test
    public void searchTabPagesKeepsAllPagesAndSearchesAChipOnce() {
        MainActivity main = openMain();
        RecyclerView list = openSearch(main);
        // The first page holds 10 rows; row 0 opens VendorActivity and row 3 ProductActivity, so
        // the list mixes vendors and products.
        assertEquals(10, list.getAdapter().getItemCount());
        touch(item(list, 0).findViewById(R.id.card_item_mahsol));
        assertEquals(VendorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        touch(item(list, 3).findViewById(R.id.card_item_mahsol));
        assertEquals(ProductActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Scrolling to the top first lets the drag run the whole length and reach the end.
        list.scrollToPosition(0);
        waitUntil(() -> true);
        dragToEnd(list);
        // The second page brings the total to 12; a further drag adds nothing, so 12 is every row
        // there is.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        dragToEnd(list);
        waitUntil(() -> true);
        assertEquals(12, list.getAdapter().getItemCount());

        openHome(main);
        RecyclerView again = openSearch(main);
        // Returning to the tab keeps all 12 rows, and dragging asks for no more.
        assertEquals(12, again.getAdapter().getItemCount());
        dragToEnd(again);
        waitUntil(() -> true);
        assertEquals(12, again.getAdapter().getItemCount());

        // Each query replaces the rows: 3 for the first query, 1 for the second.
        type(shown(main).findViewById(R.id.edt_search), "فرش");
        waitUntil(() -> again.getAdapter().getItemCount() == 3);
        type(shown(main).findViewById(R.id.edt_search), "گلدان");
        waitUntil(() -> again.getAdapter().getItemCount() == 1);
        ViewGroup chips = shown(main).findViewById(R.id.tag_group);
        // The loop picks the chip whose text is the first query; if none matched, chip stays null
        // and the touch below fails.
        View chip = null;
        for (int i = 0; i < chips.getChildCount(); i++)
            if (((TextView) chips.getChildAt(i)).getText().toString().equals("فرش")) chip = chips.getChildAt(i);
        touch(chip);
        waitUntil(() -> again.getAdapter().getItemCount() == 3);
        // 600 ms is past the box's 500 ms pause, so a second search started by the chip setting
        // the box text would have run by now; the rows and the box still show the chip's query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> true);
        assertEquals(3, again.getAdapter().getItemCount());
        assertEquals("فرش", ((EditText) shown(main).findViewById(R.id.edt_search)).getText().toString());

        // back to the tab: the chip's query is in the box with its rows
        openHome(main);
        RecyclerView back = openSearch(main);
        assertEquals("فرش", ((EditText) shown(main).findViewById(R.id.edt_search)).getText().toString());
        assertEquals(3, back.getAdapter().getItemCount());
    }

    @Test
    public void searchTabDropsLateRepliesGoesOnAfterAnErrorAndStopsWhenLeft() {
        MainActivity main = openMain();
        RecyclerView list = openSearch(main);
        EditText box = shown(main).findViewById(R.id.edt_search);
        // a page asked for before the text changed comes after the new text's list was cleared
        server.hold("products/search");
        // The page 2 request is held, then new text is typed and its 500 ms pause passes while
        // that reply is still held.
        dragToEnd(list);
        type(box, "فرش");
        server.release("products/search");
        ArTest.waitForServer();
        waitUntil(() -> true);
        // Only the 3 rows for the new text remain; the late page was not appended to them.
        assertEquals(3, list.getAdapter().getItemCount());

        // a page that fails shows the error and is asked for again by the next drag to the end
        type(box, "");
        // Empty text brings back the 10-row first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        server.failWith("products/search", 500);
        dragToEnd(list);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        ArTest.waitForServer(); // the drag's last moves may have asked again
        waitUntil(() -> true);
        // The pagination progress is hidden after the error.
        assertFalse(shown(main).findViewById(R.id.progres_bar_pagination).isShown());
        server.failWith("products/search", 0);
        // Back to the top so the next drag reaches the end and asks for page 2 again, which now
        // brings the total to 12.
        list.scrollToPosition(0);
        waitUntil(() -> true);
        dragToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // typed, then left before the pause ends: no search runs for the screen that is gone
        box.setText("گلدان");
        pressBack(main);
        // The idle runs past the pause; the home title shows no search reopened its screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> true);
        assertEquals("پذیرایی", text(shown(main), R.id.area1Title));
    }

    @Test
    public void pagesAndTabsComeBackAfterARecreationAsOnRotation() throws Exception {
        MainActivity main = openMain();
        touch(shown(main).findViewById(R.id.tv_area1_more));
        waitForText(main, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده پذیرایی");
        touch(item(shown(main).findViewById(R.id.recycler_view_dastebandy_mahsol), 0));
        waitForText(main, R.id.tv_title_product_caregory, "دسته بندی بر اساس محصولات مبلمان");
        // Offers and search are opened over the category page, so four screens stand to be
        // restored.
        openOffers(main);
        openSearch(main);
        MainActivity again = recreate(main);
        // the activity shows a new home over the restored screens, which Back brings back one by one
        pressBack(again);
        // The restored search tab shows a first page of 10 rows.
        waitUntil(() -> shown(again).findViewById(R.id.recycler_view_search) != null
                && ((RecyclerView) shown(again).findViewById(R.id.recycler_view_search)).getAdapter().getItemCount() == 10);
        pressBack(again);
        waitUntil(() -> {
            RecyclerView grid = shown(again).findViewById(R.id.recycler_view_offers);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3;
        });
        pressBack(again);
        waitForText(again, R.id.tv_title_product_caregory, "دسته بندی بر اساس محصولات مبلمان");
        // A post from the restored category page still opens, and two Backs leave the post and
        // then the category page.
        touch(item(shown(again).findViewById(R.id.recycler_view_blog_product_caregory), 0).findViewById(R.id.btn_blog));
        waitUntil(() -> shown(again).findViewById(R.id.tv_title_singel_blog) != null);
        pressBack(again);
        pressBack(again);
        waitForText(again, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده پذیرایی");
        // The same on the restored area page; its two Backs end on home.
        touch(item(shown(again).findViewById(R.id.recycler_view_blog), 0).findViewById(R.id.btn_blog));
        waitUntil(() -> shown(again).findViewById(R.id.tv_title_singel_blog) != null);
        pressBack(again);
        pressBack(again);
        assertEquals("پذیرایی", text(shown(again), R.id.area1Title));
    }

    /** Types into a search box and lets its 500 ms pause pass. */
    private static void type(EditText box, String text) {
        box.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Robolectric's shadow reports which drawable resource the heart's image came from, to compare
     * with like_yes and like_no.
     */
    private static int icon(View heart) {
        return shadowOf(((ImageView) heart).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartOnCardsLikesAndUnlikesOnTheServer() {
        String mobile = "09121111111";
        // The server's wishlist for this mobile starts with product 7, so its heart shows liked on
        // arrival.
        server.store().wishlist(mobile).add(7);
        loginAs(mobile, "customer-key");
        MainActivity main = openMain();
        // The pager's child 0 is its inner RecyclerView; the third card on it is the product in
        // the wishlist.
        View offer = item((RecyclerView) ((ViewPager2) shown(main).findViewById(R.id.view_pager)).getChildAt(0), 2);
        View heart = offer.findViewById(R.id.img_like_item_offers);
        assertEquals(R.drawable.like_yes, icon(heart));
        touch(heart);
        // The wait holds until the server's wishlist drops 7, before the icon and toast checks.
        waitUntil(() -> !server.store().wishlist(mobile).contains(7));
        assertEquals(R.drawable.like_no, icon(heart));
        waitUntil(() -> "از علاقه‌مندی‌ها حذف شد".equals(ShadowToast.getTextOfLatestToast()));

        View card = item(openOffers(main), 2);
        View cardHeart = card.findViewById(R.id.img_like_item_mahsol);
        // The card's count reads 5 while unliked; a like makes it 6 and adds 7 to the wishlist, an
        // unlike returns both.
        assertEquals("5", text(card, R.id.tv_like_item_mahsol));
        assertEquals(R.drawable.like_no, icon(cardHeart));
        touch(cardHeart);
        waitUntil(() -> text(card, R.id.tv_like_item_mahsol).equals("6"));
        assertTrue(server.store().wishlist(mobile).contains(7));
        assertEquals(R.drawable.like_yes, icon(cardHeart));
        touch(cardHeart);
        waitUntil(() -> text(card, R.id.tv_like_item_mahsol).equals("5"));
        assertFalse(server.store().wishlist(mobile).contains(7));
        assertEquals(R.drawable.like_no, icon(cardHeart));

        // a like shows and toggles as sent after the rows are bound again (page 2 of the search arrives)
        RecyclerView list = openSearch(main);
        // The fourth search row is liked, making the wishlist size 1, then page 2 arrives and the
        // rows are bound again.
        touch(item(list, 3).findViewById(R.id.img_like_item_mahsol));
        waitUntil(() -> server.store().wishlist(mobile).size() == 1);
        dragToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        View liked = item(list, 3).findViewById(R.id.img_like_item_mahsol);
        // The rebound row still shows liked, and the next touch unlikes it on the server.
        assertEquals(R.drawable.like_yes, icon(liked));
        touch(liked);
        waitUntil(() -> server.store().wishlist(mobile).isEmpty());

        // With the stored api key removed the heart refuses: the toast is there at once, and the
        // wishlist stays empty.
        app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().remove("apikey").commit();
        touch(liked);
        assertEquals("not login", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true);
        assertTrue(server.store().wishlist(mobile).isEmpty());
    }

    @Test
    public void heartShowsAnHttpErrorAsAFailure() {
        loginAs("09121111111", "customer-key");
        MainActivity main = openMain();
        server.failWith("toggle_wishlist", 500);
        // The heart on the first card of the offers pager, with toggle_wishlist forced to HTTP
        // 500.
        touch(item((RecyclerView) ((ViewPager2) shown(main).findViewById(R.id.view_pager)).getChildAt(0), 0).findViewById(R.id.img_like_item_offers));
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        // Toasts are cleared so the second wait needs a new toast from the grid heart.
        ShadowToast.reset();
        touch(item(openOffers(main), 0).findViewById(R.id.img_like_item_mahsol));
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
    }
}
