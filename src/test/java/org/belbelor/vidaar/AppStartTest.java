/*
 * Runs the app's first screens in Robolectric against the test base's server and checks what the
 * user sees and what gets stored. This covers the three-page intro and its one-time preference,
 * and the splash with and without an update dialog, including across backgrounding and recreation.
 * It also covers the home screen's areas, corner tiles, strips, quick search and guide hints.
 * Server answers can be held, released or failed per path, which lets a test order an answer
 * against the activity's lifecycle. The splash test that expects no update calls newestVersion
 * before starting the splash.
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
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import org.belbelor.vidaar.Models.Retrofit.HomePage.Data;
import org.belbelor.vidaar.ViewModels.CardProductArea;
import org.belbelor.vidaar.ViewModels.CornerItem;
import org.belbelor.vidaar.ViewModels.ItemDastebandy;
import org.belbelor.vidaar.Views.Fragment.FragmentHome;
import org.belbelor.vidaar.Views.Activity.IntroActivity;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentUpdateDialog;
import org.belbelor.vidaar.Views.Fragment.FragmentZoomAreaDialog;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.Views.Activity.VendorActivity;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** The app starts (intro, splash, home). */
public class AppStartTest extends AppTestBase {

    /** The splash as IntroActivity starts it. */
    private ActivityController<SplashActivity> splash() {
        // Returns the controller rather than the activity, so a test can pause, stop or restart
        // the splash itself.
        return start(SplashActivity.class, new Intent(app(), SplashActivity.class));
    }

    /** The app at the newest version, so that the server offers no update. */
    private static void newestVersion() {
        // Changes the version name that Robolectric's package manager reports for this app; it is
        // called before the splash is started.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.1";
    }

    @Test
    public void introShowsThreePagesOnceThenGoesToSplash() {
        // Uses the package's launcher intent, so the test starts where a user's launch would.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        IntroActivity intro = open(IntroActivity.class, launch);
        ViewPager2 pager = intro.findViewById(R.id.view_pager_intro);
        View button = intro.findViewById(R.id.goToAppBtn);
        String[] titles = {"100 ها فروشنده محصولات دکوراسیون داخلی", "نوآوری و چیدمان در دکوراسیون", "همه کار ها آنلاین انجام میشه"};
        // For each page, the title and animation are checked, then the dots: only the dot at the
        // page index uses the active drawable. For example, on page 1, dots 0 and 2 are inactive;
        // the button shows only on page 2, the last.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            waitUntil(() -> true);
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the page's
            // view is found through that page's view holder.
            View shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView;
            assertEquals(titles[page], text(shown, R.id.titel_intro));
            LottieAnimationView anim = shown.findViewById(R.id.animation_view_intro);
            // The animation counts as shown only once its composition is loaded.
            waitUntil(() -> anim.getComposition() != null);
            for (int d = 0; d < 3; d++)
                assertEquals(d == page ? R.drawable.intro_dot_active : R.drawable.intro_dot_deactive,
                        shadowOf(((ViewGroup) intro.findViewById(R.id.dots)).getChildAt(d).getBackground()).getCreatedFromResId());
            assertEquals(page == 2 ? View.VISIBLE : View.GONE, button.getVisibility());
        }
        touch(button);
        // The tap stores 1 under "intro", which makes the second launch below skip the pages.
        assertEquals(1, app().getSharedPreferences("intro", Context.MODE_PRIVATE).getInt("intro", 0));
        assertEquals(SplashActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        IntroActivity again = open(IntroActivity.class, launch);
        // The second launch starts splash straight away and finishes the intro.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    private static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The splash as IntroActivity starts it, once the server has answered. */
    @Test
    public void splashWithUpdateShowsDialogAndOpensMainOnce() {
        ActivityController<SplashActivity> c = splash();
        SplashActivity splash = c.get();
        // The wait ends when the splash has added its first fragment, the update dialog.
        waitUntil(() -> splash.getSupportFragmentManager().getFragments().size() > 0);
        FragmentUpdateDialog dialog = (FragmentUpdateDialog) splash.getSupportFragmentManager().getFragments().get(0);
        View root = dialog.getView();
        assertEquals("نسخه جدید ویدار با امکانات تازه منتشر شد.", text(root, R.id.messageTv));
        // By the time the dialog shows, the splash has cached the home data, the product
        // categories and the social links in preferences.
        assertTrue(prefs("splashData").getString("data", "").contains("\"area1\""));
        assertTrue(prefs("user").getString("productCats", "").contains("مبلمان"));
        assertTrue(prefs("user").getString("socialLinks", "").startsWith("[{"));
        ViewGroup main = root.findViewById(R.id.main);
        TextView googlePlay = null;
        // The Google Play entry is found among the dialog's seven children by its label.
        for (int i = 0; i < main.getChildCount(); i++)
            if ("دانلود از گوگل پلی".equals(((TextView) main.getChildAt(i)).getText().toString())) googlePlay = (TextView) main.getChildAt(i);
        assertEquals(7, main.getChildCount());
        touch(googlePlay);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("https://play.example/store/apps/details?id=org.belbelor.vidaar", store.getDataString());

        // Closing the dialog opens main with the home data as a serializable extra and finishes
        // the splash.
        touch(root.findViewById(R.id.closeTv));
        waitUntil(() -> true);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(((Data) next.getSerializableExtra("data")).getArea1());
        assertTrue(splash.isFinishing());
        c.pause().stop().destroy();
        // Nothing is started again after destroy, so main is opened only once.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With a forced update, the dialog has no close button and cannot be cancelled.
        server.setForceUpdate(true);
        SplashActivity forced = splash().get();
        waitUntil(() -> forced.getSupportFragmentManager().getFragments().size() > 0);
        FragmentUpdateDialog forcedDialog = (FragmentUpdateDialog) forced.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, forcedDialog.getView().findViewById(R.id.closeTv).getVisibility());
        assertFalse(forcedDialog.isCancelable());
    }

    /** The server answers while the app is in the background: the update dialog waits for the user's return. */
    @Test
    public void splashAnsweredInBackgroundShowsUpdateOnReturn() {
        // The answer is held until the splash is stopped and its state saved, then released, so
        // the dialog is added while the screen is in the background.
        server.hold("home_page");
        ActivityController<SplashActivity> c = splash();
        c.pause().stop().saveInstanceState(new Bundle());
        server.release("home_page");
        waitUntil(() -> c.get().getSupportFragmentManager().getFragments().size() > 0);
        // Only after the screen comes back is the dialog checked to be showing with its message.
        c.restart().resume();
        waitUntil(() -> true);
        FragmentUpdateDialog dialog = (FragmentUpdateDialog) c.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("نسخه جدید ویدار با امکانات تازه منتشر شد.", text(dialog.getView(), R.id.messageTv));
    }

    @Test
    public void splashRecreatedWithItsUpdateDialogShowsANewOneAndOpensMainOnItsClose() throws Exception {
        SplashActivity splash = splash().get();
        waitUntil(() -> splash.getSupportFragmentManager().getFragments().size() > 0);
        // After recreation the old splash starts nothing; the new one ends with exactly one dialog
        // fragment, and closing it opens main once.
        SplashActivity again = recreate(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitUntil(() -> again.getSupportFragmentManager().getFragments().size() == 1
                && again.getSupportFragmentManager().getFragments().get(0).getView() != null);
        View root = ((FragmentUpdateDialog) again.getSupportFragmentManager().getFragments().get(0)).getView();
        assertEquals("نسخه جدید ویدار با امکانات تازه منتشر شد.", text(root, R.id.messageTv));
        touch(root.findViewById(R.id.closeTv));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void splashWithoutUpdateOpensMainWithHomeData() {
        newestVersion();
        SplashActivity splash = splash().get();
        // With no update, the splash finishes on its own, adds no fragment and passes the home
        // data to main.
        waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("پذیرایی", ((Data) next.getSerializableExtra("data")).getArea1().getTitle());
        assertTrue(splash.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(prefs("splashData").getString("data", "").contains("\"area1\""));
    }

    @Test
    public void splashWithServerDownShowsNoInternet() {
        // Both a 500 on home_page and a stopped server end in the no-internet text, with its
        // animation shown and no navigation.
        server.failWith("home_page", 500);
        SplashActivity failed = splash().get();
        waitUntil(() -> text(failed, R.id.tv_conect).equals("اینترنت درسترس نیست"));
        assertNull(shadowOf(failed).getNextStartedActivity());
        server.stop();
        SplashActivity splash = splash().get();
        TextView text = splash.findViewById(R.id.tv_conect);
        waitUntil(() -> text.getText().toString().equals("اینترنت درسترس نیست"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.animation_view1).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeAreasOpenZoomProductsAndAreaPages() {
        MainActivity main = openMain();
        View home = shown(main);
        assertEquals("پذیرایی", text(home, R.id.area1Title));
        assertEquals("اتاق خواب", text(home, R.id.area2Title));
        RecyclerView area1 = home.findViewById(R.id.list_area1);
        ViewGroup tile = item(area1, 0).findViewById(R.id.parentCard);
        ImageView image = tile.findViewById(R.id.item_image_area);
        waitUntil(() -> image.getDrawable() != null);
        // The tile's extra children come after its image: child 1 is the product card, and child 2
        // is the dot that shows it.
        waitUntil(() -> tile.getChildCount() > 2);
        View card = tile.getChildAt(1), dot = tile.getChildAt(2);
        assertEquals(View.GONE, card.getVisibility());
        touch(dot);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The card's price ends with the currency word.
        assertTrue(text(card, R.id.price).endsWith(" ریال"));

        touch(item(area1, 0).findViewById(R.id.mainCard));
        waitUntil(() -> true);
        // The zoom dialog is the fragment added after home, at index 1.
        FragmentZoomAreaDialog zoom = (FragmentZoomAreaDialog) main.getSupportFragmentManager().getFragments().get(1);
        // the dialog scrolls: its products' names and prices show under the image, and a name opens its product
        View first = item(zoom.getView().findViewById(R.id.rv_product), 0);
        assertTrue(first.findViewById(R.id.tv_salePrice_item_product_area).getHeight() > 0);
        // Tapping the product name opens ProductActivity with a positive id.
        tap(first, text(first, R.id.tv_titel_item_product_area));
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getIntExtra("id", 0) > 0);
        touch(zoom.getView().findViewById(R.id.btn_close));

        // The last tile in the area row opens the area's page rather than the zoom dialog.
        touch(item(area1, area1.getAdapter().getItemCount() - 1).findViewById(R.id.mainCard));
        waitForText(main, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده پذیرایی");
        // Popping the back stack returns to home, whose views are looked up again before the next
        // tap.
        main.getSupportFragmentManager().popBackStack();
        waitUntil(() -> shown(main).findViewById(R.id.tv_area2_more) != null);
        touch(shown(main).findViewById(R.id.tv_area2_more));
        waitForText(main, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده اتاق خواب");
        main.getSupportFragmentManager().popBackStack();
        waitUntil(() -> shown(main).findViewById(R.id.view_pager_corner) != null);

        ViewPager2 corner = shown(main).findViewById(R.id.view_pager_corner);
        View tiles = item((RecyclerView) corner.getChildAt(0), 0);
        // A corner tile found by its label also opens its area page.
        tap(tiles, "آشپزخانه");
        waitForText(main, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده آشپزخانه");
    }

    @Test
    public void homeRowsShowTheirOwnItemsWhenBoundAgain() {
        server.hold("a1.png"); // the images of the first two corner tiles (and of area 1) wait on the server
        server.hold("a2.png");
        MainActivity main = openMain();
        View home = shown(main);
        RecyclerView pages = (RecyclerView) ((ViewPager2) home.findViewById(R.id.view_pager_corner)).getChildAt(0);
        // the tiles bound again to a row without an area in the first tile, while their images load
        CornerItem row = ReflectionHelpers.<CornerItem[]>getField(pages.getAdapter(), "dataSet")[0];
        // The row is replaced with a copy whose first tile has id -1 and no text or image. The
        // pages are then rebound while the held images are still loading.
        ReflectionHelpers.setField(pages.getAdapter(), "dataSet", new CornerItem[]{new CornerItem(-1, null, null, row.getId2(),
                row.getText2(), row.getImg2(), row.getId3(), row.getText3(), row.getImg3(), row.getId4(), row.getText4(), row.getImg4())});
        // notifyDataSetChanged rebinds the corner page with the new row.
        pages.getAdapter().notifyDataSetChanged();
        View tiles = item(pages, 0);
        for (int i = 0; i < 3; i++) System.gc(); // a load that only the image loader holds goes now
        server.release("a1.png");
        server.release("a2.png");
        RecyclerView area1 = home.findViewById(R.id.list_area1);
        // After the release, the second tile gets its bitmap while the first keeps a color
        // background: an image loaded for the earlier binding must not land on the rebound tile.
        waitUntil(() -> ((ImageView) item(area1, 0).findViewById(R.id.item_image_area)).getDrawable() != null
                && tiles.findViewById(R.id.btn2_corner_item).getBackground() instanceof BitmapDrawable);
        assertTrue(tiles.findViewById(R.id.btn1_corner_item).getBackground() instanceof ColorDrawable);
        // Tapping the tile without an area leaves home shown.
        touch(tiles.findViewById(R.id.btn1_corner_item));
        assertTrue(shownFragment(main) instanceof FragmentHome);

        // the area's image and its dots, and the "see all" tile, each bound to the other's holder
        waitUntil(() -> ((ViewGroup) item(area1, 0).findViewById(R.id.parentCard)).getChildCount() > 1);
        // After the holders are swapped, the first holder has no image and a single child, while
        // the second ends with five children, so neither keeps views from its previous item.
        rebindReversed(area1);
        assertNull(((ImageView) item(area1, 0).findViewById(R.id.item_image_area)).getDrawable());
        assertEquals(1, ((ViewGroup) item(area1, 0).findViewById(R.id.parentCard)).getChildCount());
        waitUntil(() -> ((ViewGroup) item(area1, 1).findViewById(R.id.parentCard)).getChildCount() == 5);

        // a category without an icon, and a product of the zoom dialog without a sale price
        RecyclerView cats = home.findViewById(R.id.recycler_view_dastebandy);
        // A category added with a null icon must show no image once rebound.
        ReflectionHelpers.<List<ItemDastebandy>>getField(cats.getAdapter(), "dataSet").add(new ItemDastebandy(null, 9, "بی‌نشان", ""));
        rebindReversed(cats);
        assertNull(((ImageView) item(cats, 0).findViewById(R.id.img_item_datebandy)).getDrawable());
        touch(item(area1, 1).findViewById(R.id.mainCard));
        RecyclerView products = ((FragmentZoomAreaDialog) main.getSupportFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.rv_product);
        // A product with a null sale price must not have its regular price struck through.
        ReflectionHelpers.<List<CardProductArea>>getField(products.getAdapter(), "dataSet").add(new CardProductArea(9, "تابلو نقاشی", null, "1200000", null));
        rebindReversed(products);
        TextView price = item(products, 0).findViewById(R.id.tv_regularPrice_item_product_area);
        // Masking with STRIKE_THRU_TEXT_FLAG gives 0 only when the flag is off.
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void homeAndItsZoomDialogRecreatedAsOnRotation() throws Exception {
        MainActivity main = openMain();
        touch(item(shown(main).findViewById(R.id.list_area1), 0).findViewById(R.id.mainCard));
        waitUntil(() -> main.getSupportFragmentManager().getFragments().size() == 2);
        // recreate rebuilds main as on rotation, and the zoom dialog does not survive it.
        MainActivity again = recreate(main);
        // the zoom dialog has lost its area and closes
        assertFalse(again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentZoomAreaDialog));
        // the restored home, under the one the activity adds anew, shows the page data and opens its areas
        pressBack(again);
        // After back, the restored home still shows its area titles, and its see-all link still
        // opens the area page.
        assertEquals("پذیرایی", text(shown(again), R.id.area1Title));
        touch(shown(again).findViewById(R.id.tv_area1_more));
        waitForText(again, R.id.tv_titel_dastebandi, "محیط های مدرن و آماده پذیرایی");
    }

    @Test
    public void homeStripsOpenProductsPostsCategoriesAndAnswers() {
        MainActivity main = openMain();
        View home = shown(main);
        ViewPager2 offers = home.findViewById(R.id.view_pager);
        // There are three offers; the first offer's shop button opens product 1, and the first top
        // seller opens product 7.
        assertEquals(3, offers.getAdapter().getItemCount());
        touch(item((RecyclerView) offers.getChildAt(0), 0).findViewById(R.id.btn_shop_item_offers));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
        View top = item(home.findViewById(R.id.recycler_view_porfrosh), 0);
        assertEquals("فرش ماشینی", text(top, R.id.tv_name_item_mahsol));
        touch(top.findViewById(R.id.card_item_mahsol));
        assertEquals(7, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));

        View faq = item(home.findViewById(R.id.recycler_view_question), 0);
        View answer = faq.findViewById(R.id.tv_anser);
        // Each tap on the question card toggles its answer between shown and gone.
        assertEquals(View.GONE, answer.getVisibility());
        touch(faq.findViewById(R.id.card2));
        assertEquals("هزینه ارسال به مقصد و وزن کالا بستگی دارد.", ((TextView) answer).getText().toString());
        assertEquals(View.VISIBLE, answer.getVisibility());
        touch(faq.findViewById(R.id.card2));
        assertEquals(View.GONE, answer.getVisibility());

        // A blog card opens the post page; back on home, a category with an icon opens its
        // category page.
        touch(item(home.findViewById(R.id.recycler_view_blog), 0).findViewById(R.id.btn_blog));
        waitForText(main, R.id.tv_title_singel_blog, "گیاهان آپارتمانی در آشپزخانه");
        main.getSupportFragmentManager().popBackStack();
        waitUntil(() -> shown(main).findViewById(R.id.recycler_view_dastebandy) != null);
        View category = item(shown(main).findViewById(R.id.recycler_view_dastebandy), 0);
        assertNotNull(((ImageView) category.findViewById(R.id.img_item_datebandy)).getDrawable());
        touch(category);
        waitForText(main, R.id.tv_title_product_caregory, "دسته بندی بر اساس محصولات مبلمان");
    }

    /** Scrolls as a finger does; the window tells the scroll listeners when it next draws, which Robolectric skips. */
    private static void scroll(View view, int y) {
        view.scrollTo(0, y);
        // The scroll dispatch is called through reflection on the view's tree observer.
        ReflectionHelpers.callInstanceMethod(view.getViewTreeObserver(), "dispatchOnScrollChanged");
        waitUntil(() -> true);
    }

    @Test
    public void homeQuickSearchSellerDialogAndGuidesOnce() {
        MainActivity main = openMain();
        View home = shown(main);
        EditText box = home.findViewById(R.id.edt_search);
        RecyclerView results = home.findViewById(R.id.recycler_view_search_home);
        box.setText("فرش");
        // Advances the main looper's clock by 500 ms, so work that the screen posts with a delay
        // of up to that runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> results.getVisibility() == View.VISIBLE);
        // This query gives three results: first a seller, which opens VendorActivity with id 3,
        // then a product that opens id 7. The query is also saved in the search history.
        assertEquals(3, results.getAdapter().getItemCount());
        assertTrue(Helper.getSearchHistory(main).contains("فرش"));
        touch(item(results, 0));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(VendorActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(3, store.getIntExtra("id", 0));
        View product = item(results, 1);
        assertEquals("فرش ماشینی", text(product, R.id.tv_name_product_search_home));
        touch(product);
        assertEquals(7, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
        // Clearing the box and letting the same delay pass hides the list.
        box.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, results.getVisibility());

        // The seller card asks for confirmation first; the dialog's positive button opens the
        // seller site.
        touch(home.findViewById(R.id.card_login_seler));
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> true);
        assertEquals("https://store.example/", shadowOf(main).getNextStartedActivity().getDataString());

        ViewGroup window = (ViewGroup) main.getWindow().getDecorView();
        NestedScrollView scroll = home.findViewById(R.id.mainScroll);
        // A small scroll shows the first guide as the window's topmost child; touching it
        // dismisses it and stores homeSearchHint1 = 1.
        scroll(scroll, 10);
        waitUntil(() -> window.getChildAt(window.getChildCount() - 1) instanceof GuideView);
        touch(window.getChildAt(window.getChildCount() - 1));
        assertEquals(1, main.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("homeSearchHint1", 0));
        // Scrolling further shows the categories guide, stored under homeCatsHint.
        scroll(scroll, 300);
        waitUntil(() -> window.getChildAt(window.getChildCount() - 1) instanceof GuideView);
        touch(window.getChildAt(window.getChildCount() - 1));
        assertEquals(1, main.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("homeCatsHint", 0));
        // Scrolling back shows no guide, since both hints are already stored.
        scroll(scroll, 0);
        assertFalse(window.getChildAt(window.getChildCount() - 1) instanceof GuideView);
    }
}
