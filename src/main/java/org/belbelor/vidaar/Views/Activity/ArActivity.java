/*
 * Places 3D product models on detected AR planes and adds the placed product to the local cart
 * database once its details have arrived. onCreate reads the product id, model list and model URL
 * from the intent, adds the AR fragment and starts the product fetch in getData, which fills
 * cardMahsool. The fragment callbacks wired in onAttachFragment configure the session, load the
 * renderable through setUpModel and check each frame for a large plane. A tap on a plane calls
 * createModel, which places a node only when no load is in progress. Showcase hints, one-time
 * dialogs stored under "MyPrefs" keys, and three session flags decide which hint appears next.
 */
package org.belbelor.vidaar.Views.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.ar.core.Anchor;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.SceneView;
import com.google.ar.sceneform.Sceneform;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.google.ar.sceneform.ux.TransformableNode;
import com.gorisse.thomas.sceneform.light.LightEstimationConfig;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.ProductsById.Response;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.ViewModels.ItemSelectModel;
import org.belbelor.vidaar.Views.Adapter.AdapterItemSelectModel;
import org.belbelor.vidaar.Views.Fragment.FragmentArSearch;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCart;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityArBinding;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.SavaBitmapInGallery;

import retrofit2.Call;
import retrofit2.Callback;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Acts as its own fragment-attach listener; onAttachFragment then registers it for session
 * configuration, view creation and plane taps on the AR fragment.
 */
public class ArActivity extends AppCompatActivity
        implements FragmentOnAttachListener, BaseArFragment.OnTapArPlaneListener,
        BaseArFragment.OnSessionConfigurationListener, ArFragment.OnViewCreatedListener {
    /**
     * Static, so any code can read or replace it; -1 when the intent has no "id" extra, and
     * getData sends it as a string.
     */
    public static int productId = -1;
    /**
     * Static URL of the model that setUpModel loads and that createModel records per placement; it
     * comes from the "model3d" extra or the link's "url" query parameter.
     */
    public static String currentModelUrl;

    /**
     * Product details from the latest successful getData; while null, placing a model adds nothing
     * to the cart.
     */
    private CardMahsool cardMahsool;

    private static final int REQUEST_CODE_SCREEN_CAPTURE = 1;
    /**
     * Found in onCreate and assigned again in onAttachFragment; stays null when Sceneform is not
     * supported, which is why the lifecycle methods check it.
     */
    private ArFragment arFragment;
    ActivityArBinding binding;
    /**
     * The last renderable that loaded; every later placement reuses this same renderable until
     * another load succeeds.
     */
    private ModelRenderable modelRenderable;
    private AdapterItemSelectModel adapterItemSelectModel;

    /**
     * Passed to FragmentArSearch; onAdded receives the newly picked models, which are appended to
     * models and itemSelectModels.
     */
    public interface OnNewModelAdded {
        void  onAdded(ArrayList<Model> models);
    }

    /**
     * Parallel to models: when setRvModel3d builds it, entry i wraps models.get(i), and removals
     * drop the same index from both.
     */
    private ArrayList<ItemSelectModel> itemSelectModels;

    private ProgressDialog pDialog;
    private static final int progress_bar_type = 0;
    private MediaProjectionManager mediaProjectionManager;
    /**
     * True from the start of setUpModel until a load succeeds; createModel returns at once while
     * it is set.
     */
    private boolean modelRendering = false;
    /**
     * One entry per placed model; a confirmed delete removes one entry and a restart clears them
     * all.
     */
    private ArrayList<String> addedModelUrls = new ArrayList<>();
    /**
     * Shared by the touch listeners of all placed nodes; true from ACTION_DOWN until ACTION_UP or
     * a move of more than 10 px.
     */
    private boolean modelIsPressed;

    ArrayList<Model> models = new ArrayList<>();

    /**
     * Per-run flags that order the dialogs: the scan hint sets initialHintDialogShown, which
     * allows the surface dialog, which allows the gesture hint. clickHelp resets the first three.
     */
    boolean firstModelCreateDialogShown = false;
    boolean initialHintDialogShown = false;
    boolean surfaceDetectedDialogShown = false;
    boolean allShowcasesShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityArBinding.inflate(getLayoutInflater())).getRoot());
        mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        // -1 when the launching intent carries no "id".
        productId = getIntent().getIntExtra("id", -1);

        // The "models" extra is a serialized ArrayList of Model; without it the field keeps its
        // empty list.
        if (getIntent().hasExtra("models")) {
            models = (ArrayList<Model>)getIntent().getExtras().getSerializable("models");
        }

        binding.imageRestart.setOnClickListener(clickRestart());
        binding.imageHelp.setOnClickListener(clickHelp());
        binding.imageShop.setOnClickListener(clickShop());
        binding.tvAddMoreProduct.setOnClickListener(click());
        binding.imageBack.setOnClickListener(clickGoBack());
        binding.captureBtn.setOnClickListener(clickCapture());
        binding.btnSelectModel.setOnClickListener(clickSelectItem());

        // This reads models.get(0); a ?url= link brings no models.
        if (!models.isEmpty()) setItemSelet();

        // On a fresh start the container may hold no fragment yet, so this can be null until
        // onAttachFragment assigns the one added below.
        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);

        // With no "model3d" extra, the intent must carry data with a "url" query parameter.
        currentModelUrl = getIntent().getStringExtra("model3d");
        if (currentModelUrl == null)
            if (getIntent().getData().getQueryParameter("product") != null) {
                currentModelUrl = getIntent().getData().getQueryParameter("url");
            } else {
                currentModelUrl = getIntent().getData().getQueryParameter("url");
            }
        // Registered before the add transaction so the new ArFragment's attach reaches
        // onAttachFragment.
        getSupportFragmentManager().addFragmentOnAttachListener(this);

        // Only on a fresh start; on recreation the fragment manager restores the fragment. Without
        // Sceneform support no fragment is added and arFragment stays null.
        if (savedInstanceState == null) {
            if (Sceneform.isSupported(this)) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, ArFragment.class, null)
                        .commit();
            }
        }

        // Runs asynchronously; a model placed before the response arrives adds nothing to the
        // cart.
        getData(productId);

        // Check for first-time initial hint dialog
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The chain starts while "arInitialHint", the key written here, is still 0. On later
        // launches the initial hints count as shown, so the surface and gesture hints can follow.
        boolean initialHintShown = prefs.getInt("arInitialHint", 0) == 0;

        if (initialHintShown && !initialHintDialogShown) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("arInitialHint", 1);
            editor.apply();
            // Starts the chain showHint1, showHint2, showHint3, showHint4, showInitialHint, where
            // each step runs when the previous showcase is dismissed.
            showHint1();
       } else initialHintDialogShown = true;

    }

    /**
     * First showcase, shown one second after the call and pointing at the cart button. The Handler
     * is created on the main thread, so the runnable runs there.
     */
    private void showHint1() {


        // Add a delay of 1 second (1000 milliseconds)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Check if the basket hint has been shown before
                SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                boolean dialogShown = prefs.getInt("arBasketHint", 0) != 0;

                // If "arBasketHint" is already set, the chain ends here and showInitialHint never
                // runs, so initialHintDialogShown stays false for this run.
                if (!dialogShown) {
                    // Show the dialog only if it has not been shown before
                    GuideView guideView1 = new GuideView.Builder(ArActivity.this)
                            .setContentText("هر محصولی که در فضای سه بعدی ببینید بصورت خودکار در سبد خرید شما افزوده می‌شود.")
                            .setTargetView(binding.imageShop)
                            .setContentTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                            .setTitleTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                            .setDismissType(DismissType.anywhere)
                            .setGuideListener(
                                    new GuideListener() {
                                        @Override
                                        public void onDismiss(View view) {
                                            showHint2();
                                        }
                                    })
                            .build();

                    // The key is written right after showing, not on dismissal, so a showcase cut
                    // short by leaving the screen is not shown again.
                    guideView1.show();

                    // Update the SharedPreferences to mark the dialog as shown
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("arBasketHint", 1); // Using 1 to represent true
                    editor.apply();
                }
            }
        }, 1000); // 1000 milliseconds delay (1 second)
    }

    /**
     * Runs from showHint1's dismissal with no delay and points at the capture button; if its key
     * is set, the chain stops here.
     */
    private void showHint2() {

        // Check if the screenshot hint has been shown before
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        boolean dialogShown = prefs.getInt("arScreenshotHint", 0) != 0;

        if (!dialogShown) {
            // Show the dialog only if it has not been shown before
            GuideView guideView2 = new GuideView.Builder(this)
                    .setContentText("پس از قرار دادن محصولات موردنظر در محیط، با کلیک روی این دکمه اسکرین‌شات بگیرید تا در گالری شما ذخیره گردد.")

                    .setTargetView(binding.captureBtn)
                    .setContentTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                    .setTitleTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                    .setDismissType(DismissType.anywhere)
                    .setGuideListener(
                            new GuideListener() {
                                @Override
                                public void onDismiss(View view) {
                                    showHint3();
                                }
                            })
                    .build();

            guideView2.show();

            // Update the SharedPreferences to mark the dialog as shown
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("arScreenshotHint", 1); // Using 1 to represent true
            editor.apply();
        }
    }



    /**
     * Points at the restart button; a set "arResetHint" ends the chain before the help and scan
     * hints.
     */
    private void showHint3() {

        // Check if the reset hint has been shown before
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        boolean dialogShown = prefs.getInt("arResetHint", 0) != 0;

        if (!dialogShown) {
            // Show the dialog only if it has not been shown before
            GuideView guideView3 = new GuideView.Builder(this)
                    .setContentText("با کلیک روی این دکمه تمام محصولات قرار داده شده حذف میگردند.")
                    .setTargetView(binding.imageRestart)
                    .setContentTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                    .setTitleTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                    .setDismissType(DismissType.anywhere)
                    .setGuideListener(
                            new GuideListener() {
                                @Override
                                public void onDismiss(View view) {
                                    showHint4();
                                }
                            })
                    .build();

            guideView3.show();

            // Update the SharedPreferences to mark the dialog as shown
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("arResetHint", 1); // Using 1 to represent true
            editor.apply();
        }
    }



    /**
     * Last showcase, pointing at the help button; its dismissal ends the chain and leads to the
     * scan hint.
     */
    private void showHint4() {

        // Check if the help hint has been shown before
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        boolean dialogShown = prefs.getInt("arHelpHint", 0) != 0;

        if (!dialogShown) {
            // Show the dialog only if it has not been shown before
            GuideView guideView4 = new GuideView.Builder(this)
                    .setContentText("برای آموزش دوباره روی این دکمه کلیک کنید تا نحوه کار با این صفحه را به شما آموزش دهم.")
                    .setTargetView(binding.imageHelp)
                    .setContentTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                    .setTitleTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                    .setDismissType(DismissType.anywhere)
                    .setGuideListener(
                            new GuideListener() {
                                @Override
                                public void onDismiss(View view) {
                                    allShowcasesShowed = true;
                                    showInitialHint();
                                }
                            })
                    .build();

            guideView4.show();

            // Update the SharedPreferences to mark the dialog as shown
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("arHelpHint", 1); // Using 1 to represent true
            editor.apply();
        }
    }


    /**
     * initialHintDialogShown is set here, at the end of the full showcase chain, or in onCreate
     * when an earlier launch showed the initial hints. While it is false, onUpdateFrame never
     * shows the surface dialog. Without that dialog, onTapPlane never shows the gesture hint.
     */
    private void showInitialHint() {

                // Add a delay of 1 second (1000 milliseconds)
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set when the delayed runnable runs, one second after the last dismissal,
                        // so the surface dialog may appear from then on, even while this dialog is
                        // open.
                        initialHintDialogShown = true;

                        //creating alert dialog, with material alert

                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ArActivity.this, R.style.AlertDialogMaterialTheme);

                        //set title for builder
                        builder.setTitle("راهنمایی");

                        View dialogView = LayoutInflater.from(ArActivity.this).inflate(R.layout.dialog_hint_scan_lottie, null);

                        //tool tip image
                        LottieAnimationView animationView = dialogView.findViewById(R.id.hint_lottie);
                        // The scan animation is started before the dialog is built and shown.
                        animationView.playAnimation();

                        //set dialog view to alert dialog
                        builder.setView(dialogView);

                        //creating negative button
                        builder.setNegativeButton("ادامه", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        }).show();

                    }

                }, 1000); // 1000 milliseconds delay (1 second)
    }


    /**
     * Runs on every scene update, registered in onViewCreated. It looks for one tracking plane of
     * at least 1 × 1 and shows the surface dialog once.
     */
    private void onUpdateFrame() {
        Frame frame = arFragment.getArSceneView().getArFrame();

        // Only planes changed in this frame are returned, so a large plane that has stopped
        // changing is not found again.
        Collection<Plane> planes = frame.getUpdatedTrackables(Plane.class);

        boolean planeFound = false;

        for (Plane plane : planes) {
            // Check if the plane is tracking
            if (plane.getTrackingState() == TrackingState.TRACKING) {
                // Get the extents of the plane
                float xExtent = plane.getExtentX();
                float zExtent = plane.getExtentZ();

                // Minimum extent on both axes
                float thresholdArea = 1f;

                // Check if the surface is larger than the threshold
                if (xExtent >= thresholdArea && zExtent >= thresholdArea) {
                    // Large plane found
                    planeFound = true;
                    break;
                }
            }
        }

        // Access SharedPreferences
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // True while "planeDetectedHint" is still 0, that is, while the dialog has not been shown.
        boolean isDialogShowed = prefs.getInt("planeDetectedHint", 0) == 0;

        // All four must hold: a large plane, the scan hint done, not shown in this run, and not
        // recorded in preferences.
        if (planeFound && initialHintDialogShown && !surfaceDetectedDialogShown && isDialogShowed) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("planeDetectedHint", 1); // Use 1 instead of true
            editor.apply();

            surfaceDetectedDialogShown = true;
            //creating alert dialog, with material alert

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ArActivity.this, R.style.AlertDialogMaterialTheme);

            //set title for builder
            builder.setTitle("راهنمایی");

            //set message for builder
            builder.setMessage("شما موفق به اسکن کامل سطح شدید ، حالا روی صفحه بزنید تا محصول در سطح موردنظر شما قرار گیرد.");

            //creating negative button
            builder.setNegativeButton("ادامه", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            }).show();
        }
    }


    /**
     * Shows the first model's image and name on the select button; Picasso loads the image
     * asynchronously.
     */
    private void setItemSelet() {
        Picasso.get().load(models.get(0).getImage()).into(binding.imgSelectModel);
        binding.tvSelectModel.setText(models.get(0).getName());
    }

    private View.OnClickListener clickSelectItem() {
        return view->{
            view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in));
            setRvModel3d();
        };
    }

    /**
     * Toggles the model list: with no adapter it builds the items from models and attaches them;
     * otherwise it removes the adapter, hiding the list.
     */
    private void setRvModel3d() {

        if (binding.rvSelectModel.getAdapter() == null) {
            binding.rvSelectModel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Build the list items from the current models
            itemSelectModels = new ArrayList<>();
            for (Model model : models) {
                itemSelectModels.add(new ItemSelectModel(model));
            }

            adapterItemSelectModel = new AdapterItemSelectModel(binding,  itemSelectModels, () -> {
                // Selecting an item reloads the model through setUpModel, which reads whatever
                // currentModelUrl holds then.
                setUpModel(1);
            }, position -> {
                itemSelectModels.remove(position);
                models.remove(position);

                // The adapter is set at this point, so this call clears it and the list closes
                // after each removal.
                setRvModel3d();
            });
            binding.rvSelectModel.setAdapter(adapterItemSelectModel);

            // Swipe right only; onMove returns false, so items cannot be dragged.
            ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // The same adapter position removes the matching entries from both parallel
                    // lists; setRvModel3d then clears the adapter, closing the list.
                    itemSelectModels.remove(viewHolder.getAdapterPosition());
                    models.remove(viewHolder.getAdapterPosition());

                    setRvModel3d();
                }
            };
            new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.rvSelectModel);
        } else {
            binding.rvSelectModel.setAdapter(null);
        }
    }

    private View.OnClickListener clickCapture(){
        return view ->{
            view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in));
            takeScreenshot();
        };
    }

    @Override
    public void onViewCreated(ArSceneView arSceneView) {
        // Unregistered at once so this setup runs only for the first view.
        arFragment.setOnViewCreatedListener(null);

        // Fine adjust the maximum frame rate
        arSceneView.setFrameRateFactor(SceneView.FrameRate.FULL);
        arSceneView._lightEstimationConfig = LightEstimationConfig.DISABLED;
        // Starts loading the model as soon as the scene view exists, so taps can place it once the
        // load succeeds.
        setUpModel(1);

        // Kept for takeScreenshot, which returns without saving while this is null.
        this.arSceneView = arSceneView;

        arSceneView.getScene().addOnUpdateListener(frameTime -> {
            onUpdateFrame();
        });
    }

    ArSceneView arSceneView;
    private View.OnClickListener clickGoBack() {
        return view-> finish();
    }

    @Override
    public void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        // Create anchor and assign to an AnchorNode
        Anchor anchor = hitResult.createAnchor();
        AnchorNode anchorNode = new AnchorNode(anchor);
        anchorNode.setParent(arFragment.getArSceneView().getScene());

        // Create the transformable model node and add it to the anchor
        createModel(anchorNode);

        // Access SharedPreferences
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        // Show the gesture hint once after the first model is placed
        boolean isDialogShowed = prefs.getInt("afterModelCreateHint", 0) == 0;

        // The gesture hint needs the surface dialog from this run, no earlier gesture hint in this
        // run, and "afterModelCreateHint" still 0.
        if (!firstModelCreateDialogShown && surfaceDetectedDialogShown && isDialogShowed) {
            firstModelCreateDialogShown = true;

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("afterModelCreateHint", 1); // Use 1 instead of true
            editor.apply();

            // Delay the UI operation by 1.5 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Create and display the alert dialog
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ArActivity.this, R.style.AlertDialogMaterialTheme);
                            builder.setTitle("راهنمایی");
                            builder.setMessage("حالا میتوانید با دو انگشت محصول را چرخانده یا با یک انگشت محصول را در سطح جا به جا نمایید.");
                            builder.setNegativeButton("ادامه", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            }).show();
                        }
                    });
                }
            }, 1500); // 1500 milliseconds = 1.5 seconds
        }
    }


    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // Only the fragment in the R.id.fragment container gets the AR listeners.
        if(fragment.getId() == R.id.fragment) {
            arFragment = (ArFragment) fragment;
            // Ar Listeners
            arFragment.setOnSessionConfigurationListener(this);
            arFragment.setOnViewCreatedListener(this);
            arFragment.setOnTapArPlaneListener(this);
        }
    }

    @Override
    public void onSessionConfiguration(Session session, Config config) {
        // Check for Depth API support
        if (session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
            config.setDepthMode(Config.DepthMode.AUTOMATIC);
            config.setLightEstimationMode(Config.LightEstimationMode.DISABLED);

            session.configure(config); // Configure the session with the updated settings
        }
    }

    /**
     * The bitmap matches the scene view size, and PixelCopy reads from the renderer's surface. The
     * result is delivered on the main looper. On any result other than SUCCESS, nothing is saved
     * and no message is shown. Without a scene view (Sceneform not supported) nothing is saved.
     */
    private void takeScreenshot() {
        if (arSceneView == null) return;
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 × 2340 view needs about 10 MB.
        Bitmap bitmap = Bitmap.createBitmap(arSceneView.getWidth(), arSceneView.getHeight(),
                Bitmap.Config.ARGB_8888);

        PixelCopy.request(arSceneView.getRenderer().getSurfaceView(), bitmap, (copyResult) -> {

            if (copyResult == PixelCopy.SUCCESS) {
                SavaBitmapInGallery.SaveImageToGalleryMediaStoreApi(ArActivity.this, bitmap);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    private void createModel(AnchorNode anchorNode) {
        // Taps during a model load are ignored, so the node below is never built with a renderable
        // that is still loading.
        if(modelRendering) return;

        // Create the Sceneform TransformableNode and add it to the anchor.
        TransformableNode modelNode = new TransformableNode(arFragment.getTransformationSystem());
        modelNode.setParent(anchorNode);
        modelRenderable.setShadowCaster(false);
        modelRenderable.setShadowReceiver(false);
        arFragment.getArSceneView()._lightEstimationConfig = LightEstimationConfig.DISABLED;

        try {
            modelNode.setRenderable(modelRenderable);
            modelNode.select();
            modelNode.setEnabled(true);
            // Scaling is turned off, so pinching does not resize the placed model.
            modelNode.getScaleController().setEnabled(false);


            addedModelUrls.add(currentModelUrl);
            arFragment.getArSceneView().getSession().getConfig().setLightEstimationMode(Config.LightEstimationMode.DISABLED);

            //Add Product to db
            final CardMahsool placedProduct = cardMahsool;
            addProductTOdb(placedProduct);

            // Long-press handler that asks whether to remove the model
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ArActivity.this);
                    builder.setMessage("آیا از حذف این محصول مطمئن هستید ؟")
                            .setCancelable(false)
                            .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // currentModelUrl is read when the user confirms, not when
                                    // this model was placed. remove(Object) drops only the first
                                    // matching URL.
                                    addedModelUrls.remove(currentModelUrl);
                                    anchorNode.getAnchor().detach();
                                    dialogInterface.cancel();

                                    //Remove Product From db
                                    removeProductFromdb(placedProduct);

                                }
                            })
                            .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            }).show();
                }
            };


            // One-element arrays hold the down position, because the anonymous listener can
            // capture only effectively final locals.
            final float[] dX = new float[1];
            final float[] dY = new float[1];
            modelNode.setOnTouchListener(new Node.OnTouchListener() {
                @Override
                public boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && modelIsPressed) {
                        // Example: down at (100, 200), move to (105, 212); dy is 12, over 10, so
                        // the long-press is cancelled.
                        if ((Math.abs(dX[0] - motionEvent.getRawX()) > 10) || (Math.abs(dY[0] - motionEvent.getRawY()) > 10)) {
                            modelIsPressed = false;
                            handler.removeCallbacks(runnable);
                        }
                    }

                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        handler.postDelayed(runnable, 700);
                        modelIsPressed = true;
                        dX[0] = motionEvent.getRawX();
                        dY[0] = motionEvent.getRawY();
                    }

                    if (motionEvent.getAction() == MotionEvent.ACTION_UP && modelIsPressed) {
                        modelIsPressed = false;
                        handler.removeCallbacks(runnable);
                    }

                    // Returning false leaves the event unconsumed, so the node's own drag and
                    // rotate handling still receives it.
                    return false;
                }
            });

        } catch(IllegalStateException e) {
            e.printStackTrace();

            // On IllegalStateException the model at currentModelUrl is fetched again through
            // Helper, and setUpModel reloads it when done; the downloaded string is not used.
            Helper.downlaodGlb(ArActivity.this, currentModelUrl, true, true, new Helper.OnGlbDownload() {
                @Override
                public void onFinished(String bytes) {
                    setUpModel(1);
                }
            });
        }
    }

    /**
     * Retrofit call; on Android its callbacks run on the main thread, so the toast and field write
     * run there.
     */
    private void getData(int id) {
        Client.getClient().create(Iclient.class).getProductsById(String.valueOf(id)).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A null body, from an error status or an empty reply, goes to onFailure with the
                // status code, so the user sees, for example, "HTTP 404".
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only a status of 1 with a product sets cardMahsool, and then only from the first
                // element of data.
                if (response.body().getStatus() == 1 && !response.body().getData().isEmpty()){
                    cardMahsool = new CardMahsool(response.body().getData().get(0));
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Shows the exception's message, which is the "HTTP <code>" text for a null body.
                Toast.makeText(ArActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause the AR session (there is none where Sceneform is not supported)
        if (arFragment != null) arFragment.getArSceneView().pause();};

    @Override
    protected void onResume() {
        super.onResume();
        // Resume the AR session
        try {
            // A missing camera is only logged; any other failure is rethrown as a RuntimeException
            // and ends the activity.
            if (arFragment != null) arFragment.getArSceneView().resume();
        } catch (CameraNotAvailableException e) {
            e.printStackTrace();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scene view's resources; skipped when no AR fragment exists.
        if (arFragment != null) arFragment.getArSceneView().destroy();
    }

    private void setUpModel(float rotation) {
        // While this is true, createModel ignores taps. It is reset only on success, so after a
        // failed load, which is told in a toast, taps keep being ignored until a later setUpModel
        // succeeds.
        modelRendering = true;
        String modelName = currentModelUrl.substring(currentModelUrl.lastIndexOf('/') + 1);

        // The URL doubles as the registry id, so loading the same URL again can reuse the
        // renderable already loaded.
        ModelRenderable.builder()
                .setSource(this, Uri.parse(currentModelUrl))
                .setRegistryId(currentModelUrl)
                .setIsFilamentGltf(true)
                .build()
                .thenAccept(renderable -> {
                    // modelRenderable changes only on success; after a failure, later placements
                    // use the previous renderable.
                    modelRenderable = renderable;
                    modelRendering = false;
                })
                .exceptionally(
                throwable -> {
                    Log.i("Model", "cant load");
                    Toast.makeText(ArActivity.this, "مدل 3d بارگیری نشد", Toast.LENGTH_SHORT).show();
                    return null;
                });
    }

    /**
     * Opens the product search dialog; picked models join the selectable list, and a chosen
     * download reloads the model and the cart details.
     */
    private View.OnClickListener click() {
        return view-> {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));

            FragmentArSearch fragmentArSearch = new FragmentArSearch(binding, new OnNewModelAdded() {
                @Override
                public void onAdded(ArrayList<Model> models) {
                    ArActivity.this.models.addAll(models);
                    if (itemSelectModels == null){
                        itemSelectModels = new ArrayList<>();
                    }
                    for (Model model : models){
                        itemSelectModels.add(new ItemSelectModel(model));
                    }

                    // Builds a new adapter over the grown itemSelectModels, with the same select
                    // callback as setRvModel3d.
                    adapterItemSelectModel = new AdapterItemSelectModel(binding, itemSelectModels, () -> setUpModel(1), position -> {
                        itemSelectModels.remove(position);
                        models.remove(position);

                        setRvModel3d();});
                    adapterItemSelectModel.notifyDataSetChanged();
                }
            });

            fragmentArSearch.modelDownload = new FragmentArSearch.ModelDownload() {
                @Override
                public void download() {
                    // setUpModel loads whatever currentModelUrl holds at the moment this callback
                    // runs; the product behind it (productId) is fetched for the cart.
                    fragmentArSearch.dismiss();
                    setUpModel(1);
                    getData(productId);
                }
            };
            fragmentArSearch.show(getSupportFragmentManager(), "search");
        };
    }

    /**
     * Opens the cart dialog.
     */
    private View.OnClickListener clickShop() {
        return view-> {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            FragmentDialogCart fragmentDialogCart = new FragmentDialogCart();
            fragmentDialogCart.show(getSupportFragmentManager(), "Shop");
        };
    }

    private View.OnClickListener clickHelp() {
        return view-> {
            // Reset the hint dialog shown flags
            firstModelCreateDialogShown = false;
            surfaceDetectedDialogShown = false;
            // While this flag is false, the surface dialog cannot appear until the repeated chain
            // reaches showInitialHint.
            initialHintDialogShown = false;

            // Clear all hint flags in SharedPreferences
            SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("arInitialHint", 0);
            editor.putInt("planeDetectedHint", 0);
            editor.putInt("afterModelCreateHint", 0);
            editor.putInt("arBasketHint", 0);
            editor.putInt("arScreenshotHint", 0);
            editor.putInt("arResetHint", 0);
            editor.putInt("arHelpHint", 0);
            editor.apply();

            // Every key is now 0, so the whole showcase chain runs again, starting after the
            // one-second delay.
            showHint1();
        };
    }

    /**
     * Asks for confirmation, then removes every placed model from the scene; the cart database is
     * left untouched, so the products stay in the cart.
     */
    private View.OnClickListener clickRestart() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));

            //creating the alert dialog
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogMaterialTheme);
            //set title for builder
            builder.setTitle("هشدار");

            //set message for builder
            builder.setMessage("آیا مطمئنید می‌خواهید تمام محصولات جانمایی شده حذف شوند و از نو شروع کنید؟");

            //creating neutral button
            builder.setNeutralButton("بله", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Remove all anchor nodes from the scene (there is none without an AR fragment)
                    if (arFragment != null) for (Anchor anchor : arFragment.getArSceneView().getSession().getAllAnchors()) {
                        anchor.detach();
                    }
                    addedModelUrls.clear();
                }
            });

            //creating negative button
            builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancel the dialog
                    dialogInterface.cancel();
                }
            }).show();
        };
    }

    private void addProductTOdb(CardMahsool cardMahsool_){
        // Skips a null product or an id already stored, so placing the same product twice adds one
        // row.
        if (cardMahsool_ != null && !DbBuy.checkProductIsExist(getApplicationContext(), cardMahsool_.getId()))
            DbBuy.addProductTOdb(getApplicationContext(), new ProductDbBuy(cardMahsool_));
    }

    /**
     * Deletes the first stored row whose id matches and then shows the removal toast, which
     * appears even when no row matched.
     */
    private void removeProductFromdb(CardMahsool cardMahsool) {
        if (cardMahsool == null)
            return;
        Log.d("ArCartLog", cardMahsool + " - " + cardMahsool.getPrepayment());
        // The whole cart is read to find the row object that DbBuy.removeProductFromdb expects.
        for (ProductDbBuy row : DbBuy.getDataFromdb(getApplicationContext())) {
            if (row.getId() == cardMahsool.getId()) {
                DbBuy.removeProductFromdb(getApplicationContext(), row);
                break;
            }
        }
        Toast.makeText(ArActivity.this, "محصول از سبد خرید شما حذف شد.", Toast.LENGTH_SHORT).show();
    }


    private boolean checkPermission() {
        // On Android 11 and later this needs all-files access; earlier versions need both the read
        // and the write runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int readResult = ContextCompat.checkSelfPermission(ArActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeResult = ContextCompat.checkSelfPermission(ArActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return readResult == PackageManager.PERMISSION_GRANTED && writeResult == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * On Android 11 and later it opens the all-files access settings for this package, or the
     * general list if that fails; both return through request code 2296.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
                e.printStackTrace();
            }
        } else {
            // Only WRITE_EXTERNAL_STORAGE is requested here, under request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                // With a single result, from the write-only request above, grantResults[0] is the
                // write result and this check passes; a second result, when present, must be
                // granted too.
                boolean writePermission = grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (!readPermission || !writePermission) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen reports no grant result, so access is checked again on return.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
