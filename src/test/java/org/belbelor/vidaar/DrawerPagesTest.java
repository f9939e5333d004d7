/*
 * Robolectric tests that drive the main activity's side drawer against a stub server and check the
 * pages it opens. These are the contact page with its social icons, message form and seller
 * dialog; the paged magazine list with its category filter and single-post view; the about page in
 * a web view; and the drawer header for guests and signed-in users. Each test starts from
 * openMain(), opens the drawer with btnMenu, taps an entry, and then polls with waitUntil for the
 * asynchronous result. Server replies are switched per endpoint with failWith, hold and release,
 * and stored messages are read back through server.store(). The last tests walk the back stack and
 * the top logo, including across product activities.
 */
package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.belbelor.vidaar.Views.Activity.LoginActivity;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentBlog;
import org.belbelor.vidaar.Views.Fragment.FragmentContact;
import org.belbelor.vidaar.Views.Fragment.FragmentHome;
import org.belbelor.vidaar.Views.Fragment.FragmentProfile;
import org.belbelor.vidaar.Views.Fragment.FragmentSingleBlog;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import com.squareup.picasso.Picasso;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer's pages (contact, magazine, about), its header and the back and logo navigation. */
public class DrawerPagesTest extends AppTestBase {

    @Test
    public void contactLinksMessageAndSeller() {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavArtebatBama);
        waitUntil(() -> main.findViewById(R.id.layout1) != null);
        ViewGroup icons = main.findViewById(R.id.layout1);
        // The stored social links give exactly three icons, and the middle one, at index 1, is the
        // icon whose link the next assertions expect.
        assertEquals(3, icons.getChildCount());
        touch(icons.getChildAt(1));
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://telegram.example/shop", link.getDataString());

        EditText name = main.findViewById(R.id.edt_name), contact = main.findViewById(R.id.edt_emaile),
                message = main.findViewById(R.id.edt_pishnehad);
        name.setText("سارا");
        // This first send has a name but an empty contact field, so the form must flag that field
        // and post nothing to the server.
        touch(main.findViewById(R.id.btn_send));
        assertNotNull(contact.getError());
        assertTrue(server.store().messages().isEmpty());
        contact.setText("09125555555");
        message.setText("سلام؛ ارسال به شیراز دارید؟");
        touch(main.findViewById(R.id.btn_send));
        // Sending is asynchronous, so the toast is awaited before the stored message is read.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("پیام شما دریافت شد؛ سپاس از همراهی شما", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().messages().size());
        assertEquals("09125555555", server.store().messages().get(0).contact);
        assertEquals("سارا", server.store().messages().get(0).name);
        // After a successful send the name and message fields are cleared; the contact field is
        // not checked here.
        assertEquals("", name.getText().toString());
        assertEquals("", message.getText().toString());

        // The seller card opens a confirmation dialog, and only its positive button leads to the
        // external site checked below.
        touch(main.findViewById(R.id.card_login_seler));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        touch(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The condition is already true, so this wait adds no check of its own before the started
        // intent is read.
        waitUntil(() -> true);
        assertEquals("https://decor-store.example/", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactWithoutStoredLinksAndOnAServerError() {
        MainActivity main = openMain();
        // The socialLinks preference is removed after the activity opened but before the contact
        // page is built, so the icon row ends up with no children.
        app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().remove("socialLinks").commit();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavArtebatBama);
        waitUntil(() -> main.findViewById(R.id.layout1) != null);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.layout1)).getChildCount());

        ((EditText) main.findViewById(R.id.edt_name)).setText("سارا");
        ((EditText) main.findViewById(R.id.edt_emaile)).setText("09125555555");
        ((EditText) main.findViewById(R.id.edt_pishnehad)).setText("سلام");
        // send_message is made to answer with status 500, which the page reports as a toast
        // reading HTTP 500.
        server.failWith("send_message", 500);
        touch(main.findViewById(R.id.btn_send));
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the loading view must be hidden again and the typed message kept, so it can
        // be sent again.
        assertFalse(shown(main).findViewById(R.id.loading).isShown());
        assertEquals("سلام", ((EditText) main.findViewById(R.id.edt_pishnehad)).getText().toString());
        assertTrue(server.store().messages().isEmpty());
    }

    @Test
    public void magazinePagesCategoriesAndPost() {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        // The first page of the magazine holds four posts, in the order asserted next.
        waitUntil(() -> titles(main).size() == 4);
        assertEquals(Arrays.asList("گیاهان آپارتمانی در آشپزخانه", "راهنمای خرید فرش", "انتخاب آباژور مناسب", "چیدمان پذیرایی کوچک"), titles(main));
        RecyclerView list = main.findViewById(R.id.recycler_view_blog);
        // Dragging to the end asks for another page; once the paging bar is gone the count is
        // still four, so that page added no posts.
        drag(list);
        waitUntil(() -> main.findViewById(R.id.progres_bar_pagination).getVisibility() == View.GONE);
        assertEquals(4, titles(main).size());

        // Tapping a category chip reloads the list with only that category's posts, two of the
        // four.
        touch(withText(main.findViewById(R.id.catsContainer), "راهنمای خرید"));
        waitUntil(() -> titles(main).size() == 2);
        assertEquals(Arrays.asList("راهنمای خرید فرش", "انتخاب آباژور مناسب"), titles(main));

        // Opening the first filtered post loads its title, its body into the web view as HTML
        // data, and its picture.
        touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_blog));
        waitUntil(() -> main.findViewById(R.id.tv_title_singel_blog) != null
                && ((TextView) main.findViewById(R.id.tv_title_singel_blog)).length() > 0);
        assertEquals("راهنمای خرید فرش", ((TextView) main.findViewById(R.id.tv_title_singel_blog)).getText().toString());
        WebView text = main.findViewById(R.id.web_view_single_blog);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("شانه بیشتر"));
        ImageView image = main.findViewById(R.id.img_single_blog);
        // The picture arrives through a separate load, so the test waits until the view holds a
        // bitmap.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void magazineOnServerErrors() {
        MainActivity main = openMain();
        // With the first request failing, the page shows the error toast and must still hide its
        // loading view.
        server.failWith("user/blog", 500);
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(main).findViewById(R.id.loading).isShown());

        // A next page that fails hides the paging bar, and the next drag asks for it again
        server.failWith("user/blog", 0);
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        waitUntil(() -> titles(main).size() == 4);
        // Old toasts are cleared so that the wait below can only match the one from the failed
        // next page.
        ShadowToast.reset();
        server.failWith("user/blog", 500);
        RecyclerView list = main.findViewById(R.id.recycler_view_blog);
        drag(list);
        waitUntil(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast())
                && main.findViewById(R.id.progres_bar_pagination).getVisibility() == View.GONE);
        // The failure is turned off here, so this second drag must finish without any toast and
        // leave the four posts in place.
        server.failWith("user/blog", 0);
        ShadowToast.reset();
        list.scrollToPosition(0);
        drag(list);
        waitUntil(() -> main.findViewById(R.id.progres_bar_pagination).getVisibility() == View.GONE);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(4, titles(main).size());
    }

    @Test
    public void magazineRepliesAfterAnotherTapOrLeaving() {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        waitUntil(() -> titles(main).size() == 4);
        // Holding user/blog leaves both category requests unanswered, so both are in flight when
        // release lets them reply.
        server.hold("user/blog");
        touch(withText(main.findViewById(R.id.catsContainer), "دکوراسیون"));
        touch(withText(main.findViewById(R.id.catsContainer), "راهنمای خرید"));
        server.release("user/blog");
        // Only the last tapped category's posts may remain; the extra pause gives a late reply for
        // the first tap time to overwrite the list if it would.
        waitUntil(() -> titles(main).size() >= 2 && !shown(main).findViewById(R.id.loading).isShown());
        awhile();
        assertEquals(Arrays.asList("راهنمای خرید فرش", "انتخاب آباژور مناسب"), titles(main));

        // Back before the magazine's reply, or before its category icons, came
        pressBack(main);
        // Each hold below is released only after back was pressed, so the replies reach a page
        // that is no longer shown, and the final check requires home to stay on top.
        server.hold("user/blog");
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        pressBack(main);
        server.release("user/blog");
        awhile();
        // The two category icons are dropped from Picasso's cache so they must be fetched again,
        // and the png hold keeps them pending until after back.
        for (String icon : new String[]{"b1.png", "b2.png"}) Picasso.get().invalidate(server.baseUrl() + "files/" + icon);
        server.hold("png");
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        waitUntil(() -> titles(main).size() == 4);
        pressBack(main);
        server.release("png");
        awhile();
        assertTrue(shownFragment(main) instanceof FragmentHome);
    }

    @Test
    public void magazinePostAfterARotation() throws IllegalAccessException {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        waitUntil(() -> titles(main).size() == 4);
        touch(((RecyclerView) main.findViewById(R.id.recycler_view_blog)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_blog));
        waitUntil(() -> shownFragment(main) instanceof FragmentSingleBlog && ((TextView) main.findViewById(R.id.tv_title_singel_blog)).length() > 0);
        // recreate rebuilds the activity and its fragments the way a rotation does, and later
        // steps use only the rebuilt instance.
        MainActivity turned = recreate(main);
        pressBack(turned); // the home that the recreated activity put on top
        // The restored single-post page must still show the post opened before the rotation, the
        // one at index 1.
        waitUntil(() -> shownFragment(turned) instanceof FragmentSingleBlog
                && "راهنمای خرید فرش".equals(((TextView) turned.findViewById(R.id.tv_title_singel_blog)).getText().toString()));
        pressBack(turned);
        waitUntil(() -> titles(turned).size() == 4);
        // Opening another post from the rebuilt list checks that taps on the restored list still
        // open the matching post.
        touch(((RecyclerView) turned.findViewById(R.id.recycler_view_blog)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_blog));
        waitUntil(() -> shownFragment(turned) instanceof FragmentSingleBlog
                && "گیاهان آپارتمانی در آشپزخانه".equals(((TextView) turned.findViewById(R.id.tv_title_singel_blog)).getText().toString()));
    }

    /** The magazine's post titles. */
    private static List<String> titles(MainActivity main) {
        return rows(main.findViewById(R.id.recycler_view_blog), R.id.tv_titel_blog2);
    }

    @Test
    public void aboutPageLoadsAndLinksLeaveTheApp() throws IOException {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavDarbareMa);
        waitUntil(() -> main.findViewById(R.id.webView) != null);
        WebView web = main.findViewById(R.id.webView);
        // The about page is loaded straight from the stub server's about_us_raw path.
        String url = server.baseUrl() + "about_us_raw";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The first href in that same page, fetched with get, supplies a link to hand to the web
        // view's client.
        Matcher href = Pattern.compile("href=\"([^\"]+)\"").matcher(get(url));
        assertTrue(href.find());
        Uri link = Uri.parse(href.group(1));
        // A minimal request wrapping that link is passed to shouldOverrideUrlLoading; true means
        // the web view does not load it itself, and the next started activity must be a VIEW
        // intent for the same link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }));
        Intent out = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(link, out.getData());
    }

    @Test
    public void drawerHeaderProfileOrLoginAndSellerSite() {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        // With nobody logged in, the header name is empty and the button offers sign-in, which
        // starts LoginActivity.
        assertEquals("", main.binding.tvNameVatar.getText().toString());
        assertEquals("ورود/ثبت نام", main.binding.btnNavGoProfile.getText().toString());
        touch(main.binding.btnNavGoProfile);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After loginAs, a pause and resume must make the header show the profile name from the
        // server.
        loginAs("09121111111", "customer-key");
        controllerOf(main).pause().resume();
        waitUntil(() -> main.binding.tvNameVatar.getText().toString().equals("سارا محمدی"));
        assertEquals("پروفایل", main.binding.btnNavGoProfile.getText().toString());
        touch(main.binding.btnNavGoProfile);
        // For a logged-in user the same button opens the profile fragment in the main container
        // instead.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentaa) instanceof FragmentProfile);

        touch(main.binding.btnMenu);
        touch(main.binding.tvNavSabtnamFroshande);
        // The seller-signup entry also asks for confirmation in a dialog before opening its site.
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> true);
        assertEquals("https://shop.example/", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerNameOnServerErrorAndBadgePollingEndsWithTheScreen() {
        loginAs("09121111111", "customer-key");
        // The profile request fails, so the header must show the name the wait below expects while
        // the button still reads as for a logged-in user.
        server.failWith("user/profile", 500);
        MainActivity main = openMain();
        waitUntil(() -> "کاربر تست".equals(text(main, R.id.tv_name_vatar)));
        assertEquals("پروفایل", text(main, R.id.btn_nav_go_profile));
        // Exactly one thread tied to MainActivity is expected while the screen lives, and after
        // destroy none may remain.
        waitUntil(() -> threadsOf(MainActivity.class).size() == 1);
        controllerOf(main).pause().stop().destroy();
        waitUntil(() -> threadsOf(MainActivity.class).isEmpty());
    }

    @Test
    public void backAndLogoNavigation() {
        MainActivity main = openMain();
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavArtebatBama);
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        waitUntil(() -> titles(main).size() == 4);
        // The post is reached through the contact and magazine pages, so the back stack holds
        // home, contact, magazine and the post.
        touch(((RecyclerView) main.findViewById(R.id.recycler_view_blog)).getChildAt(0).findViewById(R.id.btn_blog));
        waitUntil(() -> shownFragment(main) instanceof FragmentSingleBlog
                && ((TextView) main.findViewById(R.id.tv_title_singel_blog)).length() > 0);
        // Each back press pops one page: first the post, then the magazine, then contact, leaving
        // home.
        pressBack(main);
        assertTrue(shownFragment(main) instanceof FragmentBlog);
        waitUntil(() -> titles(main).size() == 4);
        pressBack(main);
        assertTrue(shownFragment(main) instanceof FragmentContact);
        pressBack(main);
        assertTrue(shownFragment(main) instanceof FragmentHome);

        touch(main.binding.btnMenu);
        touch(main.binding.tvNavDarbareMa);
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavMajale);
        waitUntil(() -> titles(main).size() == 4);
        // The logo jumps straight to home from a deeper page, leaving a single back stack entry,
        // so the next back press finishes the activity.
        touch(main.binding.topLogo);
        waitUntil(() -> shownFragment(main) instanceof FragmentHome);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoOnProductPagesShowsHome() {
        MainActivity main = openMain();
        ActivityController<MainActivity> mainCtl = controllerOf(main);
        touch(main.binding.btnMenu);
        touch(main.binding.tvNavArtebatBama);
        touch(main.binding.homeMain);
        waitUntil(() -> shownFragment(main) instanceof FragmentHome && main.findViewById(R.id.card_item_mahsol) != null);
        touch(main.findViewById(R.id.card_item_mahsol));
        // Main is paused and stopped by hand, because start and open bring up each ProductActivity
        // from the intent the previous screen started.
        mainCtl.pause().stop();
        ActivityController<ProductActivity> firstCtl = start(ProductActivity.class, shadowOf(main).getNextStartedActivity());
        ProductActivity first = firstCtl.get();
        waitUntil(() -> first.findViewById(R.id.card_item_mahsol) != null);
        touch(first.findViewById(R.id.card_item_mahsol));
        firstCtl.pause().stop();
        ProductActivity second = open(ProductActivity.class, shadowOf(first).getNextStartedActivity());
        waitUntil(() -> second.findViewById(R.id.topLogo) != null);
        // The logo on the second product page finishes it; when the first product page resumes it
        // finishes as well, and main comes back showing home with one back stack entry.
        touch(second.findViewById(R.id.topLogo));
        assertTrue(second.isFinishing());
        firstCtl.restart().resume();
        assertTrue(first.isFinishing());
        mainCtl.restart().resume();
        waitUntil(() -> shownFragment(main) instanceof FragmentHome && main.getSupportFragmentManager().getBackStackEntryCount() == 1);
    }
}
