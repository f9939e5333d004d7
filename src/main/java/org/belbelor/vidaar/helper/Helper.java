/*
 * Static helpers for the app's screens: screen size and dp/px conversion, a search history kept as
 * a JSON string array under "searchHistory" in the "user" SharedPreferences, hotspot dots laid
 * over a product image, and loading of GLB models. For the dots, each DotsItem becomes an animated
 * CircleWaveView placed by margins over the image, plus a hidden product popup tied to it by
 * ConstraintSet; tapping a dot fades the popup in and then out. For models, downlaodGlb caches a
 * file under cacheDir/glb behind a CustomProgressDialog and hands back its local path, which
 * loadModelIntoSceneview loads into a SceneView as a selectable DragTransformableNode. Methods
 * that cast their Context to Activity need an Activity.
 */
package org.belbelor.vidaar.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.ar.sceneform.Camera;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.SceneView;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer;
import com.google.ar.sceneform.ux.TransformationSystem;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem;
import org.belbelor.vidaar.R;

public class Helper {



    /**
     * Returns true when the view is at least partly on screen and its visible top lies within the
     * given percentage of the screen height, measured from the top. With a 2000-px screen and a
     * visible top at 600 px the ratio is 30, so percentage 40 gives true and 20 gives false. A
     * view with no visible part returns false. The context is cast to Activity.
     */
    public static boolean isViewVisibleAtLeastPercentage(Context context, View view, final int percentage) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        Rect rect = new Rect();
        if (view.getGlobalVisibleRect(rect)) {
            // Logs the ratio only for calls made with percentage 40.
            if(percentage == 40) Log.d("fariiid", (((float) rect.top/height)*100f)+":"+height+" : "+rect.top);
            if (((float) rect.top/height)*100f <= percentage) {
                return true;
            }
        }
        return false;
    }
    /**
     * Width comes back in dp, converted with pxToDp, while getScreenHeight returns raw pixels.
     */
    public static Float getScreenWidth(Activity a) {
        DisplayMetrics metrics = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return pxToDp(metrics.widthPixels, a.getApplicationContext());
    }

    public static int getScreenHeight(Activity a) {
        DisplayMetrics metrics = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Builds a string of the given length from lowercase letters, each picked independently with
     * java.util.Random; a length of 0 gives an empty string.
     */
    public static String getRandomString(final int sizeOfRandomString) {
        final Random random = new Random();
        final StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append("qwertyuiopasdfghjklzxcvbnm".charAt(random.nextInt("qwertyuiopasdfghjklzxcvbnm".length())));
        return sb.toString();
    }


    /**
     * Converts dp to pixels with the display density and truncates toward zero; at density 3, 10
     * dp gives 30 px.
     */
    public static int dpToPx(Context c, int dp) {
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    public static float pxToDp(float px, Context context) {
        // Divides by densityDpi over the 160-dpi baseline: 1080 px at 480 dpi is 1080 / 3 = 360
        // dp.
        float dp = px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
        return dp;
    }



    /**
     * Adds a non-empty search to the stored history: it reads the JSON array, drops empty entries,
     * appends the term only if it isn't already present, caps the list and writes it back.
     */
    public static void addSearchHistory(Context c, String search) {
        if (search == null || search.isEmpty()) {
            return;
        }
        SharedPreferences pres = c.getSharedPreferences("user", c.MODE_PRIVATE);
        String searchHistory = pres.getString("searchHistory", "");
        if (searchHistory == null || searchHistory == "") {
            searchHistory = "[]";
        }
        // An unset preference came back as the "" default and was replaced by "[]" above, so
        // parsing yields an empty array rather than null.
        String[] searchHistoryArray = new Gson().fromJson(searchHistory, String[].class);
        ArrayList<String> searchHistoryList = new ArrayList<String>(Arrays.asList(searchHistoryArray));
        boolean found = false;
        for (int i = 0; i < searchHistoryList.size(); i++) {
            Log.d("fariiid", searchHistoryList.get(i) + " - " + search);
            // An existing equal term is left where it is, so repeating a search doesn't move it to
            // the end.
            if (searchHistoryList.get(i).equals(search)) {
                found = true;
            } else if (searchHistoryList.get(i).length() == 0) {
                searchHistoryList.remove(i);
            }
        }
        if (!found) {
            // New terms go at the end, so the list runs from oldest to newest.
            searchHistoryList.add(search);
        }
        // Above 10 entries, removal starts at index 0, the oldest; with 11 entries the loop runs
        // once and drops only index 0.
        if (searchHistoryList.size() > 10) {
            for (int i = 0; i < searchHistoryList.size() - 10; i++) {
                searchHistoryList.remove(i);
            }
        }
        String searchHistoryJson = new Gson().toJson(searchHistoryList);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString("searchHistory", searchHistoryJson);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Returns the stored terms in insertion order, or an empty list when parsing yields null, as
     * Gson does for the empty default string.
     */
    public static ArrayList<String> getSearchHistory(Context c) {
        SharedPreferences pres = c.getSharedPreferences("user", c.MODE_PRIVATE);
        String searchHistory = pres.getString("searchHistory", "");
        String[] searchHistoryArray = new Gson().fromJson(searchHistory, String[].class);
        ArrayList<String> searchHistoryList = new ArrayList<>();
        if (searchHistoryArray != null) {
            searchHistoryList = new ArrayList<String>(Arrays.asList(searchHistoryArray));
        }
        return searchHistoryList;
    }


    /**
     * Does the same as addDotProducts, but placement runs 500 ms after the first layout pass so the
     * image has its laid-out size. The listener removes itself on that pass, so later layouts post
     * no further runs.
     */
    public static void addDotProducts2(Context context, ConstraintLayout parentViewHolder,ImageView img, List<DotsItem> dots){
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Inside the Runnable below, this would mean the Runnable, so the listener is
                // saved here for the removal call after each dot is placed.
                ViewTreeObserver.OnGlobalLayoutListener finalOnGlobalLayoutListener = this;
                parentViewHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The no-argument Handler binds to the looper of the thread running this layout
                // callback, the UI thread, so the delayed placement and all view changes run
                // there.
                new Handler().postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        // The image size is read once after the delay and used for every dot, so
                        // the dots follow the size the image has at that moment.
                        float f_width = img.getWidth();
                        float f_height = img.getHeight();

                        for(DotsItem item : dots){
                            CircleWaveView dotView = new CircleWaveView(context);
                            dotView.setId(View.generateViewId());
                            int size = context.getResources().getDimensionPixelSize(R.dimen.dots_size);
                            ConstraintLayout.LayoutParams dotParams = new ConstraintLayout.LayoutParams(
                                    size, size);
                            // Each dot is anchored to the parent's start and top and placed
                            // purely by margins.
                            dotParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            dotParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            // Each position value is divided by 100 and scaled by the image's
                            // width or height, then 10 dp is taken off both margins, which shifts
                            // the dot up and to the left of that point.
                            dotParams.setMargins(Math.round((item.getPosition().getLeft() / 100) * f_width) - dpToPx(context,10), Math.round((item.getPosition().getTop() / 100) * f_height) - dpToPx(context,10), 0, 0);
                            dotView.setLayoutParams(dotParams);

                            // The popup is inflated without being attached, then hidden and given
                            // a generated id so ConstraintSet can refer to it.
                            View activeView = LayoutInflater.from(parentViewHolder.getContext())
                                    .inflate(R.layout.layout_dots_active_product, parentViewHolder, false);
                            activeView.setVisibility(View.GONE);
                            activeView.setId(View.generateViewId());
                            ImageView image = activeView.findViewById(R.id.image);
                            TextView title = activeView.findViewById(R.id.title);
                            TextView price = activeView.findViewById(R.id.price);
                            // Picasso loads the product image into the popup's image view
                            // asynchronously.
                            Picasso.get().load(item.getImage()).into(image);
                            // The price is set only when a regular price exists, grouped with
                            // commas by formatNumber and followed by a currency suffix; otherwise
                            // the layout's own text stays.
                            if (item.getPrice().getRegularPrice() != null) {
                                price.setText(formatNumber(item.getPrice().getRegularPrice()) + " ریال");

                            }

                            parentViewHolder.addView(activeView);
                            // Each tap fades the popup in, then a new background thread waits 3
                            // seconds and posts a fade-out to the UI thread. Because fillAfter
                            // keeps the last frame, the popup stays VISIBLE but fully faded after
                            // the fade-out, and a later tap starts the fade-in again.
                            dotView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Animation animation =
                                            AnimationUtils.loadAnimation(context,
                                                    android.R.anim.fade_in);
                                    animation.setFillAfter(true);
                                    activeView.setVisibility(View.VISIBLE);
                                    activeView.startAnimation(animation);

                                    Thread thread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Waiting off the UI thread keeps the 3-second
                                                // display from blocking it; an interrupt here ends
                                                // the thread with a RuntimeException.
                                                Thread.sleep(3000);
                                            } catch (InterruptedException e) {
                                                throw new RuntimeException(e);
                                            }
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    Animation animation =
                                                            AnimationUtils.loadAnimation(context,
                                                                    android.R.anim.fade_out);
                                                    animation.setFillAfter(true);
                                                    activeView.startAnimation(animation);
                                                }
                                            });
                                        }
                                    });
                                    thread.start();
                                }
                            });
                            parentViewHolder.addView(dotView);
                            // The set is cloned after both views are added, so it holds their
                            // current constraints, the dot's margins included, and applyTo writes
                            // them back together with the popup's new links.
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(parentViewHolder);
                            // The popup is tied on both sides to the left and right edges of the
                            // view with id parentCard.
                            constraintSet.connect(activeView.getId(),ConstraintSet.RIGHT,R.id.parentCard,ConstraintSet.RIGHT,0);
                            constraintSet.connect(activeView.getId(),ConstraintSet.LEFT,R.id.parentCard,ConstraintSet.LEFT,0);
                            // Dots whose top value is below 50 get the popup 5 dp below them; the
                            // others get it 5 dp above.
                            if(item.getPosition().getTop() < 50f) {
                                constraintSet.connect(activeView.getId(),
                                        ConstraintSet.TOP, dotView.getId(),
                                        ConstraintSet.BOTTOM,
                                        dpToPx(context, 5));
                            }else{
                                constraintSet.connect(activeView.getId(),
                                        ConstraintSet.BOTTOM, dotView.getId(),
                                        ConstraintSet.TOP,
                                        dpToPx(context, 5));
                            }
                            constraintSet.applyTo(parentViewHolder);

                            if (finalOnGlobalLayoutListener != null) {
                                parentViewHolder.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(finalOnGlobalLayoutListener);
                            }
                        }
                    }
                },500);



            }
        };
        parentViewHolder.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);


    }

    /**
     * Places the same dots and popups as addDotProducts2, but directly in the first global layout
     * callback with no delay, reading the image size at that moment.
     */
    public static void addDotProducts(Context context, ConstraintLayout parentViewHolder,ImageView img, List<DotsItem> dots){
        parentViewHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float f_width = img.getWidth();
                float f_height = img.getHeight();

                for(DotsItem item : dots){

                    CircleWaveView dotView = new CircleWaveView(context);
                    dotView.setId(View.generateViewId());

                    int size = context.getResources().getDimensionPixelSize(R.dimen.dots_size);
                    ConstraintLayout.LayoutParams dotParams = new ConstraintLayout.LayoutParams(
                            size, size);
                    dotParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    dotParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    dotParams.setMargins(Math.round((item.getPosition().getLeft() / 100) * f_width) - dpToPx(context,10), Math.round((item.getPosition().getTop() / 100) * f_height) - dpToPx(context,10), 0, 0);
                    dotView.setLayoutParams(dotParams);

                    View activeView = LayoutInflater.from(parentViewHolder.getContext())
                                        .inflate(R.layout.layout_dots_active_product, parentViewHolder, false);
                    activeView.setVisibility(View.GONE);
                    activeView.setId(View.generateViewId());
                    ImageView image = activeView.findViewById(R.id.image);
                    TextView title = activeView.findViewById(R.id.title);
                    TextView price = activeView.findViewById(R.id.price);
                    Picasso.get().load(item.getImage()).into(image);
                    if (item.getPrice().getRegularPrice() != null) {
                       price.setText(formatNumber(item.getPrice().getRegularPrice())+" ریال");

                    }

                    parentViewHolder.addView(activeView);
                    dotView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Animation animation =
                                    AnimationUtils.loadAnimation(context,
                                            android.R.anim.fade_in);
                            animation.setFillAfter(true);
                            activeView.setVisibility(View.VISIBLE);
                            activeView.startAnimation(animation);

                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(3000);
                                    } catch (InterruptedException e) {
                                        throw new RuntimeException(e);
                                    }
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            Animation animation =
                                                    AnimationUtils.loadAnimation(context,
                                                            android.R.anim.fade_out);
                                            animation.setFillAfter(true);
                                            activeView.startAnimation(animation);
                                        }
                                    });
                                }
                            });
                            thread.start();
                        }
                    });
                    parentViewHolder.addView(dotView);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(parentViewHolder);

                    constraintSet.connect(activeView.getId(),ConstraintSet.RIGHT,R.id.parentCard,ConstraintSet.RIGHT,0);
                    constraintSet.connect(activeView.getId(),ConstraintSet.LEFT,R.id.parentCard,ConstraintSet.LEFT,0);
                    if(item.getPosition().getTop() < 50f) {
                        constraintSet.connect(activeView.getId(),
                                ConstraintSet.TOP, dotView.getId(),
                                ConstraintSet.BOTTOM,
                                dpToPx(context, 5));
                    }else{
                        constraintSet.connect(activeView.getId(),
                                ConstraintSet.BOTTOM, dotView.getId(),
                                ConstraintSet.TOP,
                                dpToPx(context, 5));
                    }
                    constraintSet.applyTo(parentViewHolder);

                    // Removal sits inside the loop, so it happens while the first dot is handled;
                    // the rest of the list still finishes in this same call, and later layouts
                    // don't place the dots again.
                    parentViewHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });


    }

    /**
     * Inserts a comma before every group of three characters counted from the right, by recursing
     * on the leading part: "1234567" becomes "1" + ",234" + ",567" = "1,234,567". Strings of three
     * or fewer characters are returned unchanged, and null gives an empty string.
     */
    private static String formatNumber(String amount) {
        if (amount != null) {
            if (amount.length() <= 3)
                return amount;
            return formatNumber(amount.substring(0, amount.length() - 3)) + "," + amount.substring(amount.length() - 3);
        } else {
            return "";
        }
    }


    /**
     * Replaces what the scene shows with the model at localPath: it removes earlier nodes, then
     * loads the glTF asynchronously and, once it is ready, adds it as a selected
     * DragTransformableNode whose touches go through a new TransformationSystem. The listener, if
     * not null, receives the node after it has been placed.
     */
    public  static void loadModelIntoSceneview(Context context, String localPath, SceneView sceneView, float customSize, ModelLoadingListener modelLoadingListener){
        // The loop runs back down to 1, so child 0 is kept, the Camera is skipped, and a removal
        // doesn't move a child that is still to be checked.
        for (int i = sceneView.getScene().getChildren().size() - 1; i >= 1; i--) {
            if(!(sceneView.getScene().getChildren().get(i) instanceof Camera))
            sceneView.getScene().getChildren().get(i).setParent(null);
        }
        // setIsFilamentGltf marks the source as glTF/GLB for Filament, and build() returns a
        // future, so nothing in thenAccept runs until the model has loaded.
        ModelRenderable
                .builder()
                .setSource(
                        context,
                        Uri.parse(localPath))
                .setIsFilamentGltf(true)
                .setAsyncLoadEnabled(true)
                .build()
                .thenAccept(
                        modelRenderable -> {

                            // The model itself is used as the selection footprint renderable.
                            FootprintSelectionVisualizer footprintSelectionVisualizer = new FootprintSelectionVisualizer();
                            footprintSelectionVisualizer.setFootprintRenderable(modelRenderable);
                            TransformationSystem transformationSystem = new TransformationSystem(context.getResources().getDisplayMetrics(), footprintSelectionVisualizer);

                            // The radius 1 passed here is replaced below once the model's bounds
                            // are known.
                            DragTransformableNode node = new DragTransformableNode(1,transformationSystem);
                            node.setRenderable(modelRenderable);
                            // The node is drawn at half size, and every load sets the camera's
                            // vertical field of view to 35 degrees.
                            node.setLocalScale(new Vector3(0.5f,0.5f,0.5f));
                            sceneView.getScene().getCamera().setVerticalFovDegrees(35);
                            sceneView.getScene().addChild(node);
                            node.select();

                            // The collision shape is cast to Box, so the renderable has to report
                            // a box; its size is in the model's own units, before the 0.5 scale.
                            Box shape = (Box) node.getRenderable().getCollisionShape();
                            Vector3 size = shape.getSize();
                            // The radius becomes twice the box depth, so a box 0.4 deep gives 0.8.
                            node.radius = size.z * 2f;
                            // The node is lowered by half the box height, so a box 1.2 tall puts
                            // it at y = -0.6.
                            node.setLocalPosition(new Vector3(0f, -(size.y / 2),0f));
                            // Every touch in the scene is passed to this load's
                            // TransformationSystem, which drives selection and gestures on the
                            // node.
                            sceneView.getScene().addOnPeekTouchListener((hitTestResult, motionEvent) -> {
                                transformationSystem.onTouch(hitTestResult,motionEvent);
                            });
                            if(modelLoadingListener != null){
                                modelLoadingListener.onModelLoaded(node);
                            }
                        });

    }

        /**
         * Downloads to cacheDir/glb/<last URL segment>. An existing file there is reused unless
         * forceDowload deletes it first. onFinished runs on the UI thread with the local path. On
         * failure the partial file is deleted, the dialog closes with a toast of the error, and
         * onFinished is never called. The context must be an Activity.
         */
        public static void downlaodGlb(Context context, String urlPath, boolean showLoading, boolean forceDowload, OnGlbDownload onGlbDownload){
            // The dialog is built on the calling thread and shown on the UI thread; setProgress(0)
            // comes after show() so that its text view exists.
            CustomProgressDialog progressDialog = new CustomProgressDialog(context);

            progressDialog.setCancelable(false);
            if(showLoading) ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                    progressDialog.setProgress(0);
                }
            });
            // The file name is everything after the last slash, so ".../models/chair.glb" maps to
            // cacheDir/glb/chair.glb, and two URLs ending in the same name share one cached file.
            String filename = urlPath.substring(urlPath.lastIndexOf('/') + 1);
            String localFilePath = context.getCacheDir().getPath() + "/glb/" + filename;




            // The file is deleted on the calling thread before the worker starts, so the exists
            // check below finds no file and the download runs again.
            if(forceDowload){
                File currentFile = new File(localFilePath);
                currentFile.delete();
            }
            Thread downlaodThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = new File(localFilePath);
                    // A cached file skips the download: the dialog is closed and the path is
                    // reported at once.
                    if (file.exists()) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.hide();
                                progressDialog.dismiss();
                                onGlbDownload.onFinished(localFilePath);
                            }
                        });
                    } else {

                        try {


                            URL url = new URL(urlPath);

                            // Get the length of the file
                            URLConnection connection = url.openConnection();
                            // This first connection is used only to read the content length; the
                            // data itself comes from a second request made by openStream.
                            connection.connect();
                            int lenghtOfFile = connection.getContentLength();

                            // Start downloading the file
                            InputStream input = new BufferedInputStream(url.openStream(), 8192);

                            // Create a local file to write the downloaded content to
                            File glbDir = new File(context.getCacheDir().getPath() + "/glb/");

                            // Creates the glb subfolder if needed so that the FileOutputStream
                            // below can open the file.
                            glbDir.mkdirs();

                            OutputStream output = new FileOutputStream(localFilePath);
                            // Reads in 1024-byte chunks and posts a progress update to the UI
                            // thread after every chunk.
                            byte data[] = new byte[1024];
                            long total = 0;
                            int count;
                            while ((count = input.read(data)) != -1) {
                                // Back interrupts this thread: the download stops, and the catch
                                // below removes the partial file.
                                if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException();
                                total += count;
                                output.write(data, 0, count);
                                // Copied into an effectively final local so that the posted
                                // Runnable sees this chunk's total.
                                long finalTotal = total;
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Percentage of the content length: 512000 of 1024000
                                        // bytes gives 100 * 512000 / 1024000 = 50, shown as "50
                                        // %".
                                        progressDialog.setProgress(Math.round(100 * finalTotal / lenghtOfFile));
                                    }
                                });
                            }

                            // The streams are flushed and closed before onFinished, so the file is
                            // complete by the time its path is handed out.
                            output.flush();
                            output.close();
                            input.close();
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On success the dialog is hidden and the path is reported on
                                    // the UI thread.
                                    progressDialog.hide();
                                    onGlbDownload.onFinished(localFilePath);
                                }
                            });
                        } catch (Exception e) {
                            // Any exception, the InterruptedIOException from a Back press
                            // included, first removes the partial file.
                            File file_ = new File(localFilePath);
                            file_.delete();
                            e.printStackTrace();
                            // A failed download (not one cancelled with Back) closes the dialog and
                            // says why; onFinished isn't called, as there is no file.
                            if (!Thread.currentThread().isInterrupted()) ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            });


            // Covers throwables the catch above doesn't take, such as Errors, by deleting the file
            // when the thread dies from one.
            downlaodThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    File file_ = new File(localFilePath);
                    file_.delete();
                }
            });
            downlaodThread.start();
            // Back stops the download, deletes the file and dismisses the dialog. Returning
            // true consumes every key, including non-Back keys.
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        downlaodThread.interrupt();
                        File file_ = new File(localFilePath);
                        file_.delete();
                        progressDialog.dismiss();
                    }
                    return true;
                }
            });

        }

        /**
         * Callback for downlaodGlb, called on the UI thread with the cached file's path.
         */
        public interface OnGlbDownload{
            void onFinished(String localPath);
        }

    /**
     * Callback for loadModelIntoSceneview, given the node once it has been added to the scene.
     */
    public interface ModelLoadingListener{
            void onModelLoaded(Node node);
    }
}
