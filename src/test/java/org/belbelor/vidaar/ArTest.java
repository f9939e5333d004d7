/*
 * Robolectric tests of the AR flow: reaching the AR screen from a product page, the cart or a
 * link, and what happens there with placing, moving, turning and removing models, the model
 * picker, the AR search sheet, screenshots, restart, help and the cart. Each test drives real
 * views with simulated touches and advances the main looper clock with pass so that delayed
 * guides, hint dialogs and scene frames run. Server replies come from the shared test server,
 * which can fail, hold or release a path. waitForServer blocks until the Retrofit client's OkHttp
 * dispatcher has no running call. Cart state is read back from DbBuy after each step, and dialogs
 * are found through ShadowDialog's list of shown dialogs.
 */
package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Sceneform;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.Views.Activity.ArActivity;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentArSearch;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogArAddToDb;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCart;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.helper.CustomProgressDialog;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** AR: from a product, placing and removing models, the picker and AR search, from the cart, screenshot, restart/help/cart, link. */
public class ArTest extends AppTestBase {

    /** Lets the main looper's clock run, as time passes on a phone (scene frames, delayed hints). */
    static void pass(long millis) {
        // idleFor moves the shadow looper's clock forward and runs every message that falls due by
        // then. For example, a task posted with a 1000 ms delay runs under pass(1100) but not
        // under pass(800).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Picks a colour and a size, then taps AR. The cart row, with the variation those taps chose,
     * is written before the camera question is answered. The model is downloaded only after the
     * permission is granted.
     */
    @Test
    public void arFromProductAsksCameraDownloadsModelAndAddsToCart() {
        // The two taps choose the variation whose id 202 is checked below, so they must come
        // before the AR button.
        ProductActivity product = openProduct(2);
        tap(product, "قهوه‌ای");
        tap(product, "بزرگ");
        touch(product.findViewById(R.id.btn_show_ar));
        List<ProductDbBuy> cart = DbBuy.getDataFromdb(app());
        assertEquals(1, cart.size());
        assertEquals(2, cart.get(0).getId());
        assertEquals(202, cart.get(0).getVarId());

        // The latest dialog is the AppCompat camera explanation, and its positive button leads to
        // the permission request.
        Dialog ask = ShadowDialog.getLatestDialog();
        touch(((androidx.appcompat.app.AlertDialog) ask).getButton(Dialog.BUTTON_POSITIVE));
        // Runs the request that the button posted, so getLastRequestedPermission has something to
        // return.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(product).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The permission request shows up as a started activity. Taking it off the queue here
        // keeps the peek below from mistaking it for the AR screen.
        shadowOf(product).getNextStartedActivity(); // the system's permission screen
        // The grant is set in the shadow app first so a later permission check agrees with the
        // result delivered by hand on the next line.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        product.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The progress dialog is already up when the grant arrives, before the download ends.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomProgressDialog);
        // The download runs off the main thread, so the AR screen starts only after polling shows
        // an activity was started.
        waitUntil(() -> shadowOf(product).peekNextStartedActivity() != null);

        Intent ar = shadowOf(product).getNextStartedActivity();
        assertEquals(ArActivity.class.getName(), ar.getComponent().getClassName());
        // The model lands under the cache dir's glb folder, named after the server file m2.glb. A
        // non-zero length shows that bytes were written.
        File model = new File(ar.getStringExtra("model3d"));
        assertEquals(new File(app().getCacheDir(), "glb/m2.glb"), model);
        assertTrue(model.length() > 0);
        assertEquals(2, ar.getIntExtra("id", 0));
        ArrayList<Model> models = (ArrayList<Model>) ar.getSerializableExtra("models");
        assertTrue(models.get(0).getUrl().endsWith("files/m2.glb"));
        // The progress dialog is dismissed by the time AR starts, and the cart still has one row,
        // so starting AR did not add the product a second time.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, DbBuy.getDataFromdb(app()).size());
    }

    @Test
    public void modelDownloadFailedOrLeftWithBack() {
        // Granting first lets the AR tap go straight to the download with no camera question.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ProductActivity product = openProduct(1);
        File model = new File(app().getCacheDir(), "glb/m1.glb");
        // the server fails the model: the dialog closes and says why, and no AR screen opens
        server.failWith("m1.glb", 500);
        touch(product.findViewById(R.id.btn_show_ar));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The wait ends once the progress dialog closes, and the toast then carries the HTTP
        // status 500.
        waitUntil(() -> !loading.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));

        // Back while the model downloads: the download stops, leaves no file, and no AR screen opens
        server.failWith("m1.glb", 0);
        server.hold("m1.glb");
        touch(product.findViewById(R.id.btn_show_ar));
        // Back is pressed on the progress dialog itself, which is what stops the download.
        pressBack(ShadowDialog.getLatestDialog());
        server.release("m1.glb");
        // The released download finishes on another thread, so 1.5 s of wall-clock time is waited
        // out. Any late completion has had the chance to start AR or write the file before the two
        // asserts run.
        long later = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > later);
        assertNull(shadowOf(product).peekNextStartedActivity());
        assertFalse(model.exists());
    }

    /** With the camera allowed, opens the product page, taps its AR button and opens the AR screen it starts. */
    private ActivityController<ArActivity> openAr(int productId) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ProductActivity product = openProduct(productId);
        touch(product.findViewById(R.id.btn_show_ar));
        waitUntil(() -> shadowOf(product).peekNextStartedActivity() != null);
        // start hands back the controller, so callers can reach the activity and its lifecycle.
        // The intent is the one the product page just started.
        ActivityController<ArActivity> ar = start(ArActivity.class, shadowOf(product).getNextStartedActivity());
        // Waits for the requests the new screen begins while starting.
        waitForServer();
        return ar;
    }

    /** Taps "add product" on the AR screen: the search sheet, once its first lists have come from the server. */
    static FragmentArSearch openArSearch(ArActivity ar) {
        touch(ar.findViewById(R.id.tv_add_more_product));
        // Idling commits the fragment transaction, so the "search" tag can be found on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentArSearch sheet = (FragmentArSearch) ar.getSupportFragmentManager().findFragmentByTag("search");
        waitForServer();
        return sheet;
    }

    /** Waits until no request to the server is running and its reply has been handled on the main thread. */
    static void waitForServer() {
        // Only calls made through Client's shared OkHttpClient are counted. A request not yet
        // enqueued when the wait starts is not waited for, which is why callers often pass time
        // first.
        waitUntil(() -> ((OkHttpClient) Client.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
    }

    /**
     * The cast and the call need an ArFragment at R.id.fragment. The test without Sceneform shows
     * that fragment can be absent, so only callers where Sceneform runs use this.
     */
    static ArSceneView sceneView(ArActivity ar) {
        return ((ArFragment) ar.getSupportFragmentManager().findFragmentById(R.id.fragment)).getArSceneView();
    }

    /**
     * Searches from the decor view so that a guide attached to the window, and not to the content
     * view, is found.
     */
    static GuideView guide(Activity activity) {
        return guide(activity.getWindow().getDecorView());
    }

    /**
     * Returns the closed guide's text, which restartHelpAndCart compares with the expected help
     * messages.
     */
    static String closeGuide(Activity activity) {
        return closeGuide(activity.getWindow().getDecorView());
    }

    /** A finger at (x, y) of the view: the screen delivers it to the window there. */
    static void touch(View v, int action, float x, float y) {
        // Down time and event time are both now. getLocationOnScreen turns view-local (x, y) into
        // screen coordinates, because screen dispatches by screen position. For example, a view at
        // (0, 63) touched at (540, 400) sends an event at (540, 463).
        long t = SystemClock.uptimeMillis();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        screen(MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0));
        // Runs whatever the gesture posted, such as a placement or a dialog, before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two fingers: the first stays at a, the second goes from b to c (a twist, and a pinch when the distance changes). */
    static void twoFingers(View v, float ax, float ay, float bx, float by, float cx, float cy) {
        long t = SystemClock.uptimeMillis();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        ax += at[0];
        ay += at[1];
        bx += at[0];
        by += at[1];
        cx += at[0];
        cy += at[1];
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer ids 0 and 1 stay fixed for the whole gesture, so each finger is tracked across
        // the move events.
        props[0].id = 0;
        props[1].id = 1;
        // The first finger goes down alone as a plain one-pointer ACTION_DOWN.
        screen(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ax, ay, 0));
        for (int step = 0; step <= 4; step++) {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = ax;
            coords[0].y = ay;
            coords[1].x = bx + (cx - bx) * step / 4;
            coords[1].y = by + (cy - by) * step / 4;
            // On step 0 the second finger goes down. Its pointer index 1 is packed above
            // ACTION_POINTER_INDEX_SHIFT (8), so the action is 5 | 256 = 261. Later steps are
            // ACTION_MOVE events.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            // The arguments are pointerCount 2, no meta or button state, precision 1, device 0,
            // and no edge flags, source or flags. Each step adds 1 ms to the event time.
            screen(MotionEvent.obtain(t, t + step, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The gesture ends with a one-pointer ACTION_UP at a.
        screen(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, ax, ay, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void placeMoveTurnAndRemoveModel() {
        // Opening AR from product 1 has already put it in the cart, as the next line checks.
        ArActivity ar = openAr(1).get();
        assertEquals(1, DbBuy.getDataFromdb(app()).size());
        // The first pass lets the delayed guides appear, and four are closed one at a time. The
        // second pass lets the hint dialogs that follow them appear.
        pass(1100);
        for (int i = 0; i < 4; i++) closeGuide(ar);
        pass(1100);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The two newest shown dialogs are the scan animation hint and, on top of it, the "surface
        // scanned" hint.
        Dialog scan = shown.get(shown.size() - 2), surface = shown.get(shown.size() - 1);
        assertNotNull(scan.findViewById(R.id.hint_lottie));
        assertTrue(dialogText(surface).startsWith("شما موفق به اسکن کامل سطح شدید"));
        // The top dialog is closed first, then the one beneath it.
        touch(((androidx.appcompat.app.AlertDialog) surface).getButton(Dialog.BUTTON_NEGATIVE));
        touch(((androidx.appcompat.app.AlertDialog) scan).getButton(Dialog.BUTTON_NEGATIVE));

        ArSceneView view = sceneView(ar);
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        // A down and an up at the same point count as a tap, and the tap places one anchor at the
        // centre of the scene.
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_UP, cx, cy);
        assertEquals(1, view.getSession().getAllAnchors().size());
        // Index 1, because one child that is not an anchor comes first in the scene, as the count
        // of 1 after removal below shows.
        AnchorNode anchorNode = (AnchorNode) view.getScene().getChildren().get(1);
        TransformableNode node = (TransformableNode) anchorNode.getChildren().get(0);
        assertNotNull(node.getRenderable());
        // The scale controller is off, so the pinch further down leaves the scale at 1.
        assertFalse(node.getScaleController().isEnabled());
        assertEquals(1, DbBuy.getDataFromdb(app()).size());
        // Placing a product brings up a further hint, which is closed here.
        pass(1600);
        closeHintDialogs();

        // Drags 80 px right in 10 px steps. The node must end more than 0.1 world units right of
        // its anchor, so it moved inside the anchor and did not stay put.
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        for (int dx = 10; dx <= 80; dx += 10) touch(view, MotionEvent.ACTION_MOVE, cx + dx, cy);
        touch(view, MotionEvent.ACTION_UP, cx + 80, cy);
        assertTrue(node.getWorldPosition().x > anchorNode.getWorldPosition().x + 0.1f);
        float movedX = cx + 80;
        // The twist is made around the dragged-to point, where the node now sits. Turning shows in
        // the y component of its local rotation, and the pinch leaves the scale at 1.
        twoFingers(view, movedX, cy, movedX + 60, cy, movedX, cy + 120);
        assertTrue(Math.abs(node.getLocalRotation().y) > 0.1f);
        assertEquals(1f, node.getLocalScale().x, 0.001f);

        // Holding the finger down for 800 ms is a long press, and it brings up a framework
        // AlertDialog, not the AppCompat kind.
        touch(view, MotionEvent.ACTION_DOWN, movedX, cy);
        pass(800);
        touch(view, MotionEvent.ACTION_UP, movedX, cy);
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("آیا از حذف این محصول مطمئن هستید ؟", dialogText(ask));
        // Confirming detaches the anchor, drops the product from the cart and shows a toast. The
        // 100 ms pass lets the removal finish.
        touch(ask.getButton(Dialog.BUTTON_POSITIVE));
        pass(100);
        assertTrue(view.getSession().getAllAnchors().isEmpty());
        // Only the one child that is not an anchor is left in the scene.
        assertEquals(1, view.getScene().getChildren().size());
        assertTrue(DbBuy.getDataFromdb(app()).isEmpty());
        assertEquals("محصول از سبد خرید شما حذف شد.", ShadowToast.getTextOfLatestToast());

        // A new tap places the current model again, which writes product 1 back into the now empty
        // cart.
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_UP, cx, cy);
        assertEquals(1, DbBuy.getDataFromdb(app()).size());
        assertEquals(1, DbBuy.getDataFromdb(app()).get(0).getId());
    }

    /** The splash screen's start data (the product categories that the AR search's chips show). */
    private void startDataStored() {
        // The splash screen stores the categories while starting, and the wait ends once the
        // "productCats" key exists in the "user" preferences.
        open(SplashActivity.class, new Intent(app(), SplashActivity.class));
        waitUntil(() -> app().getSharedPreferences("user", 0).contains("productCats"));
    }

    /** Taps a view of a list's row on screen. */
    static void tapInRow(RecyclerView list, int position, int viewId) {
        View row = item(list, position);
        // A viewId of 0 taps the row itself rather than a view inside it.
        touch(viewId == 0 ? row : row.findViewById(viewId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modelPickerAndArSearch() {
        startDataStored();
        ArActivity ar = openAr(1).get();
        // Closes the guides and hints first so that they don't cover the buttons being tapped.
        closeFirstHints(ar);
        RecyclerView picker = ar.findViewById(R.id.rv_select_model);
        touch(ar.findViewById(R.id.btn_select_model));
        // For product 1 the picker lists a single model.
        assertEquals(Arrays.asList("مبل سه‌نفره"), rows(picker, R.id.tv_item_select_model));
        tapInRow(picker, 0, 0);
        // Choosing it loads the model in the background. The static currentModelUrl then holds the
        // cached file's path, so the test polls for it.
        waitUntil(() -> ArActivity.currentModelUrl.equals(new File(app().getCacheDir(), "glb/m1.glb").getPath()));
        // Once a model is chosen the picker's adapter is cleared.
        assertEquals(null, picker.getAdapter());
        touch(ar.findViewById(R.id.btn_select_model));
        // The row's remove button drops the model, so when the picker is opened again it shows no
        // rows.
        tapInRow(picker, 0, R.id.btn_remove_item_select_model);
        touch(ar.findViewById(R.id.btn_select_model));
        assertTrue(rows(picker, R.id.tv_item_select_model).isEmpty());
        touch(ar.findViewById(R.id.btn_select_model));

        FragmentArSearch sheet = openArSearch(ar);
        // The sheet is a dialog fragment, so its views are found from its own window and not from
        // the activity's.
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView found = root.findViewById(R.id.recycler_view_product);
        // The sheet's first list, loaded from the server, holds five products in this order.
        assertEquals(Arrays.asList("فرش ماشینی", "گلدان سرامیکی", "آباژور رومیزی", "صندلی چوبی", "مبل راحتی سه‌نفره"),
                rows(found, R.id.tv_titel_item_product_ar));
        EditText text = root.findViewById(R.id.edt_search_ar);
        text.setText("فرش");
        // The pass lets the search that typing scheduled run, and waitForServer then waits for its
        // reply.
        pass(600);
        waitForServer();
        assertEquals(Arrays.asList("فرش ماشینی"), rows(found, R.id.tv_titel_item_product_ar));
        // The category chip is tapped with the server failing. After the posted handling runs, the
        // loading view is hidden again.
        server.failWith("products/ar_cat_products", 500);
        tap(root, "روشنایی");
        waitForServer();
        pass(10);
        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
        // Once the failure is lifted, the same chip shows only that category's product.
        server.failWith("products/ar_cat_products", 0);
        tap(root, "روشنایی");
        waitForServer();
        assertEquals(Arrays.asList("آباژور رومیزی"), rows(found, R.id.tv_titel_item_product_ar));
        text.setText("صندلی");
        pass(600);
        waitForServer();
        assertEquals(Arrays.asList("صندلی چوبی"), rows(found, R.id.tv_titel_item_product_ar));

        // The plus button opens the variations dialog fragment. It has no tag, so it is found by
        // its type.
        tapInRow(found, 0, R.id.image_plus_item_product_ar);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentDialogArAddToDb variations = (FragmentDialogArAddToDb) ar.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentDialogArAddToDb).findFirst().get();
        View dialog = variations.getDialog().getWindow().getDecorView();
        tap(dialog, "قهوه‌ای");
        tap(dialog, "بزرگ");
        // The price follows the variation chosen: brown and large give 3,900,000, and small and
        // white give 3,700,000. The text ends with a space after the currency word.
        assertEquals("3,900,000 ریال ", ((TextView) dialog.findViewById(R.id.tv_mony)).getText().toString());
        tap(dialog, "کوچک");
        tap(dialog, "سفید");
        assertEquals("3,700,000 ریال ", ((TextView) dialog.findViewById(R.id.tv_mony)).getText().toString());
        touch(dialog.findViewById(R.id.btn_add_db));
        // Index 1, because product 1's row from opening AR comes first. The stored real price has
        // no separators, and with no sale the sale price is null.
        ProductDbBuy row = DbBuy.getDataFromdb(app()).get(1);
        assertEquals(2, row.getId());
        assertEquals(203, row.getVarId());
        assertEquals("3700000", row.getRealPrice());
        assertEquals(null, row.getSalePrice());

        // Adding closes the sheet and makes product 2's model the current one, and its title is
        // shown on the AR screen.
        waitUntil(() -> !sheet.isAdded());
        assertEquals(new File(app().getCacheDir(), "glb/m2.glb").getPath(), ArActivity.currentModelUrl);
        assertEquals("صندلی چوبی", ((TextView) ar.findViewById(R.id.tv_select_model)).getText().toString());
        touch(ar.findViewById(R.id.btn_select_model));
        // Product 2's model has joined the picker's list.
        assertEquals(Arrays.asList("صندلی قهوه‌ای"), rows(picker, R.id.tv_item_select_model));

        // a category's reply that comes after the sheet was closed finds no sheet to fill
        touch(ar.findViewById(R.id.btn_select_model));
        View again = openArSearch(ar).getDialog().getWindow().getDecorView();
        // The category reply is held while the sheet closes and released afterwards. The pass lets
        // its handling run, and the test passes as long as nothing throws.
        server.hold("products/ar_cat_products");
        tap(again, "روشنایی");
        touch(again.findViewById(R.id.close_search_ar));
        server.release("products/ar_cat_products");
        waitForServer();
        pass(10);
    }

    @Test
    public void arSearchWithoutStoredCategoriesAfterAnErrorAndWithALateReply() throws Exception {
        // With failing search replies and no stored categories, the sheet should hide its loading
        // view and show no chips.
        ArActivity ar = openAr(1).get(); // no splash has run: no categories are stored
        closeFirstHints(ar);
        server.failWith("products/search_ar", 500);
        FragmentArSearch sheet = openArSearch(ar);
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView found = root.findViewById(R.id.recycler_view_product);
        pass(10);
        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
        // There are no stored categories, so the chip group stays empty.
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.chip_group_product_item)).getChildCount());

        // the reply to an earlier text, held until a new text is searched, doesn't join its rows
        server.failWith("products/search_ar", 0);
        // Two searches are made while replies are held, so both replies come back only after the
        // second text is set.
        server.hold("products/search_ar");
        EditText text = root.findViewById(R.id.edt_search_ar);
        text.setText("گلدان");
        pass(600);
        text.setText("فرش");
        pass(600);
        server.release("products/search_ar");
        waitForServer();
        pass(10);
        // Only the later text's single row is shown.
        assertEquals(Arrays.asList("فرش ماشینی"), rows(found, R.id.tv_titel_item_product_ar));
        touch(root.findViewById(R.id.close_search_ar));
        waitUntil(() -> !sheet.isAdded());

        // recreated as on a rotation, the open sheet has lost the AR screen's callback and closes
        touch(ar.findViewById(R.id.tv_add_more_product));
        waitForServer();
        // The recreate is made while the sheet is open, and the new activity's fragment manager no
        // longer holds the "search" sheet.
        ArActivity again = recreate(ar);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("search"));
    }

    /** The variations dialog recreated (rotation, process restore) has no product to add: it closes. */
    @Test
    public void variationsDialogRecreatedCloses() {
        startDataStored();
        ArActivity ar = openAr(1).get();
        closeFirstHints(ar);
        View root = openArSearch(ar).getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.edt_search_ar)).setText("صندلی");
        pass(600);
        waitForServer();
        tapInRow(root.findViewById(R.id.recycler_view_product), 0, R.id.image_plus_item_product_ar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ar.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentDialogArAddToDb));
        // After the recreate and an idle, no variations dialog is left among the new activity's
        // fragments.
        ArActivity again = controllerOf(ar).recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof FragmentDialogArAddToDb));
    }

    @Test
    public void arFromCartAsksCameraThenGoesOn() {
        // Two products go into the cart from their pages, so the cart's AR button has something to
        // open.
        ProductActivity lamp = openProduct(4);
        touch(lamp.findViewById(R.id.btn_add_shop));
        touch(openProduct(3).findViewById(R.id.btn_add_shop));
        assertEquals(2, DbBuy.getDataFromdb(app()).size());

        MainActivity main = openMain();
        // The idle lets the cart dialog fragment be added before it is looked up by type.
        touch(main.binding.btnShopBox);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentDialogCart closed = (FragmentDialogCart) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentDialogCart).findFirst().get();
        // The cart's guide covers its buttons, so it is closed first.
        closeGuide(closed.getDialog().getWindow().getDecorView());
        // the cart closed while its products are asked for: the late reply is dropped
        server.hold("get_products_by_id");
        // Tapping AR and then closing the cart while the products reply is held: once it is
        // released, the reply finds no cart.
        touch(closed.getDialog().findViewById(R.id.btn_ar));
        touch(closed.getDialog().findViewById(R.id.img_close));
        server.release("get_products_by_id");
        waitForServer();
        shadowOf(Looper.getMainLooper()).idle();
        // The cart is opened anew, so the later taps act on the new fragment and not on the closed
        // one.
        touch(main.binding.btnShopBox);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentDialogCart cart = (FragmentDialogCart) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentDialogCart).findFirst().get();
        // an HTTP error leaves the button for another tap
        server.failWith("get_products_by_id", 500);
        // After the failed reply the button is tapped again, which shows it still works.
        touch(cart.getDialog().findViewById(R.id.btn_ar));
        waitForServer();
        shadowOf(Looper.getMainLooper()).idle();
        server.failWith("get_products_by_id", 0);
        touch(cart.getDialog().findViewById(R.id.btn_ar));
        waitForServer();
        // A successful reply brings up the camera question, and its positive button makes the
        // permission request.
        touch(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // the system's permission screen closed without an answer: a cancelled request (empty results) is a refusal
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        waitUntil(() -> "دسترسی به دوربین مسدود شده است".equals(ShadowToast.getTextOfLatestToast()));
        // The whole path runs again: fetch, question, request. This time the grant is delivered by
        // hand.
        touch(cart.getDialog().findViewById(R.id.btn_ar));
        waitForServer();
        touch(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        request = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).getNextStartedActivity(); // the permission screen again
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent ar = shadowOf(main).getNextStartedActivity();
        assertEquals(ArActivity.class.getName(), ar.getComponent().getClassName());
        // The extras carry m3.glb's cached path, id 4 and a single model, even though the cart
        // holds two products.
        assertEquals(new File(app().getCacheDir(), "glb/m3.glb").getPath(), ar.getStringExtra("model3d"));
        assertEquals(4, ar.getIntExtra("id", 0));
        assertEquals(1, ((ArrayList<Model>) ar.getSerializableExtra("models")).size());
        // The new AR screen shows that model's product title.
        ArActivity screen = open(ArActivity.class, ar);
        assertEquals("آباژور", ((TextView) screen.findViewById(R.id.tv_select_model)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotGoesToGallery() {
        ArActivity ar = openAr(1).get();
        pass(100);
        ShadowContentResolver gallery = shadowOf(app().getContentResolver());
        // The shadow resolver gives the first insert id 0 + 1 = 1. The stream is therefore
        // registered at ".../1", so the JPEG the app writes there can be read back.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), jpeg);
        touch(ar.findViewById(R.id.capture_btn));
        shadowOf(Looper.getMainLooper()).idle();

        // The first insert goes to external images, with a JPEG MIME type and DCIM as its relative
        // path.
        ContentValues saved = gallery.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_DCIM, saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        // The decoded picture has the scene view's width and height.
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        assertEquals(sceneView(ar).getWidth(), picture.getWidth());
        assertEquals(sceneView(ar).getHeight(), picture.getHeight());
    }

    /** Closes the shown guides and the hint dialogs that follow them. */
    private static void closeFirstHints(ArActivity ar) {
        pass(1100);
        for (int i = 0; i < 4; i++) closeGuide(ar);
        pass(1100);
        closeHintDialogs();
    }

    /** Taps "continue" on each hint dialog that shows, the topmost first; returns the texts of those with one. */
    static List<String> closeHintDialogs() {
        // Walks from the newest shown dialog to the oldest, so the top dialog is closed first.
        // Dialogs that are dismissed or have no button2 are skipped. add(0, ...) puts the texts
        // back in the order shown. For example, if shown holds [scan, surface] and only surface
        // has a message, surface is closed first, then scan, and the result is [surface's text].
        List<String> texts = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).isShowing() || shown.get(i).findViewById(android.R.id.button2) == null) continue;
            TextView message = shown.get(i).findViewById(android.R.id.message);
            if (message != null) texts.add(0, message.getText().toString());
            touch(shown.get(i).findViewById(android.R.id.button2));
        }
        return texts;
    }

    @Test
    public void restartHelpAndCart() {
        // Two taps at different points place two anchors before the restart is tested.
        ArActivity ar = openAr(1).get();
        closeFirstHints(ar);
        ArSceneView view = sceneView(ar);
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 4f, view.getHeight() / 4f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 4f, view.getHeight() / 4f);
        assertEquals(2, view.getSession().getAllAnchors().size());
        pass(1600);
        closeHintDialogs();

        touch(ar.findViewById(R.id.image_restart));
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("آیا مطمئنید می‌خواهید تمام محصولات جانمایی شده حذف شوند و از نو شروع کنید؟", dialogText(ask));
        // The restart confirmation is the neutral button. After it, the scene is back to its
        // single child that is not an anchor.
        touch(ask.getButton(Dialog.BUTTON_NEUTRAL));
        pass(100);
        assertTrue(view.getSession().getAllAnchors().isEmpty());
        assertEquals(1, view.getScene().getChildren().size());

        // Help writes 0 under "planeDetectedHint". The default of 1 in getInt makes sure the 0 was
        // actually stored. Help also shows the four guides again, in the order checked below.
        touch(ar.findViewById(R.id.image_help));
        assertEquals(0, app().getSharedPreferences("MyPrefs", 0).getInt("planeDetectedHint", 1));
        pass(1100);
        assertEquals("هر محصولی که در فضای سه بعدی ببینید بصورت خودکار در سبد خرید شما افزوده می‌شود.", closeGuide(ar));
        assertTrue(closeGuide(ar).startsWith("پس از قرار دادن محصولات"));
        closeGuide(ar);
        closeGuide(ar);
        pass(1100);
        closeHintDialogs();

        touch(ar.findViewById(R.id.image_shop));
        shadowOf(Looper.getMainLooper()).idle();
        // The cart opened from AR is the "Shop" fragment. Both placements were product 1, so it
        // has one row.
        FragmentDialogCart cart = (FragmentDialogCart) ar.getSupportFragmentManager().findFragmentByTag("Shop");
        RecyclerView rows = cart.getDialog().findViewById(R.id.recycler_view_shop_box);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void eachHintShowsOnce() {
        // On the first launch the guide shows after the delay.
        ActivityController<ArActivity> first = openAr(1);
        pass(1100);
        assertNotNull(guide(first.get()));
        first.pause().stop().destroy();

        for (int launch = 2; launch <= 3; launch++) {
            // Clearing the list of shown dialogs makes closeHintDialogs see only this launch's
            // hints.
            ShadowDialog.reset();
            // Each launch reuses the first intent, so it opens the same product's model.
            ArActivity ar = open(ArActivity.class, first.getIntent());
            pass(1600);
            // The guide is not shown again.
            assertEquals(null, guide(ar));
            List<String> hints = closeHintDialogs(); // the floor found
            ArSceneView view = sceneView(ar);
            touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
            touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
            pass(1600);
            hints.addAll(closeHintDialogs()); // a product placed
            // Launch 2 still shows the two hints it had not yet shown, for the floor found and the
            // product placed. Launch 3 shows neither.
            assertEquals(launch == 2 ? Arrays.asList("شما موفق به اسکن کامل سطح شدید ، حالا روی صفحه بزنید تا محصول در سطح موردنظر شما قرار گیرد.",
                    "حالا میتوانید با دو انگشت محصول را چرخانده یا با یک انگشت محصول را در سطح جا به جا نمایید.") : new ArrayList<>(), hints);
        }
    }

    @Test
    public void linkOpensArWithItsModel() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/ar?url=" + Uri.encode(server.baseUrl() + "files/m3.glb")));
        // A VIEW intent for the link resolves to ArActivity through the app's manifest.
        assertEquals(ArActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ArActivity ar = open(ArActivity.class, link);
        // For a link, currentModelUrl holds the server URL as given, not a cached path.
        assertEquals(server.baseUrl() + "files/m3.glb", ArActivity.currentModelUrl);
        pass(100);
        ArSceneView view = sceneView(ar);
        List<Node> anchors = view.getScene().getChildren();
        // The model loads in the background, so taps are repeated until the newest scene child has
        // a node with a renderable under it.
        waitUntil(() -> {
            touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
            touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
            return !anchors.get(anchors.size() - 1).getChildren().isEmpty();
        });
        assertNotNull(anchors.get(anchors.size() - 1).getChildren().get(0).getRenderable());
    }

    @Test
    public void failedRepliesAndModelsAreTold() {
        // The failing product reply during openAr leads to a toast with the HTTP status.
        server.failWith("get_products_by_id", 500);
        openAr(1);
        assertTrue(ShadowToast.showedToast("HTTP 500"));
        server.failWith("m3.glb", 500);
        open(ArActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/ar?url=" + Uri.encode(server.baseUrl() + "files/m3.glb"))));
        // A link whose model fails to download ends in the download-failure toast.
        waitUntil(() -> ShadowToast.showedToast("مدل 3d بارگیری نشد"));
    }

    /** A phone on which Sceneform doesn't run. */
    @Implements(Sceneform.class)
    public static class ShadowNoSceneform {
        @Implementation
        protected static boolean isSupported(Context context) {
            return false;
        }
    }

    @Test
    @Config(shadows = ShadowNoSceneform.class)
    public void withoutSceneformTheScreenStillWorks() {
        // The value is stored before the screen starts.
        app().getSharedPreferences("MyPrefs", 0).edit().putInt("arInitialHint", 1).commit();
        ActivityController<ArActivity> ar = start(ArActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/ar?url=" + Uri.encode(server.baseUrl() + "files/m3.glb"))));
        // Without Sceneform there is no fragment at R.id.fragment. Capture, restart and its
        // neutral confirmation, and the full lifecycle all run anyway, and the test passes as long
        // as none of them throws.
        assertNull(ar.get().getSupportFragmentManager().findFragmentById(R.id.fragment));
        touch(ar.get().findViewById(R.id.capture_btn));
        touch(ar.get().findViewById(R.id.image_restart));
        touch(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEUTRAL));
        ar.pause().stop().destroy();
    }

    @Test
    public void longPressRemovesThePressedProduct() {
        startDataStored();
        ArActivity ar = openAr(1).get();
        closeFirstHints(ar);
        ArSceneView view = sceneView(ar);
        // Products are placed at a quarter and at three quarters of the width, so each touch hits
        // only one of them.
        float leftX = view.getWidth() / 4f, rightX = view.getWidth() * 3 / 4f, y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, leftX, y);
        touch(view, MotionEvent.ACTION_UP, leftX, y);
        pass(1600);
        closeHintDialogs();

        FragmentArSearch sheet = openArSearch(ar);
        RecyclerView found = sheet.getDialog().findViewById(R.id.recycler_view_product);
        // The lamp's row is found by its title, so the list's order does not matter. Its plus
        // button closes the sheet and adds it to the cart as the second row.
        tapInRow(found, rows(found, R.id.tv_titel_item_product_ar).indexOf("آباژور رومیزی"), R.id.image_plus_item_product_ar);
        waitUntil(() -> !sheet.isAdded());
        waitForServer();
        assertEquals(2, DbBuy.getDataFromdb(app()).size());
        pass(100);
        // The lamp is now the current model, so this tap places it on the right as a second
        // anchor.
        touch(view, MotionEvent.ACTION_DOWN, rightX, y);
        touch(view, MotionEvent.ACTION_UP, rightX, y);
        assertEquals(2, view.getSession().getAllAnchors().size());

        // A long press on the left product and then a confirm remove only that one: product 1
        // leaves the cart and the lamp, id 4, stays.
        touch(view, MotionEvent.ACTION_DOWN, leftX, y);
        pass(800);
        touch(view, MotionEvent.ACTION_UP, leftX, y);
        touch(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        List<ProductDbBuy> cart = DbBuy.getDataFromdb(app());
        assertEquals(1, cart.size());
        assertEquals(4, cart.get(0).getId());
    }
}
