/*
 * Shows one product's page. onCreate shows a loading layout, takes the product id from the "id"
 * extra or a deep link's "product" query parameter, and requests that product from the web
 * service. On status 1 it swaps in the bound layout, fills every section through setUPAll and
 * records the product in the Room seen table; otherwise it shows a toast and closes. The
 * VariationsView callback stores the chosen variation and price and redraws prices, and
 * finallAddToBasket reads these to write a ProductDbBuy through DbBuy. A background thread
 * refreshes the basket badge every 500 ms until onDestroy interrupts it, and a static flag lets
 * the logo button close stacked product pages as each one resumes.
 */
package org.belbelor.vidaar.Views.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.NumberFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.ar.sceneform.Node;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.belbelor.vidaar.DataBase.DBRoom;
import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.CommentsItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Data;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.ImagesItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Price;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.ProductSpecsItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.RelatedProductsItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Response;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.TagsItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.TopSalesItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Vendor;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.Models.Roomdb.ProductDbSeen;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardForoshande;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Adapter.AdapterProductSingleImageGallery;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.Views.Adapter.AdapterSeller;
import org.belbelor.vidaar.Views.Fragment.FragmentComment;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCart;
import org.belbelor.vidaar.Views.Fragment.FragmentProductSingleSpecs;
import org.belbelor.vidaar.Views.Fragment.FragmentSingleProductDescription;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityProductSingleBinding;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.MyLinearLayoutManager;
import org.belbelor.vidaar.helper.VariationsView;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class ProductActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate but only set as the content view after a successful response, so the
     * listeners wired in onCreate attach to views that are not yet on screen.
     */
    ActivityProductSingleBinding binding;
    /**
     * Product id; stays 0 when neither the "id" extra nor a deep link supplies one.
     */
    int id;
    /**
     * Filled by setUPAll and passed to the tab fragments by onClickTab; productSpecsItems and
     * description below are handled the same way.
     */
    List<CommentsItem> commentsItems;
    List<ProductSpecsItem> productSpecsItems;
    String description;
    /**
     * True only when the loaded product has variations; goAr and finallAddToBasket then require a
     * complete selection.
     */
    boolean isVariableProduct = false;
    /**
     * -1 until the variations view reports a complete selection; it is passed into every
     * ProductDbBuy built here.
     */
    int selectedVariation = -1;
    /**
     * The price of this page's chosen variations, written by every variation callback (null when no
     * price entry matches). finallAddToBasket reads it only for variable products whose variations
     * are all selected.
     */
    private Price selectedPrice;
    /**
     * The loaded product, set in setUPAll; finallAddToBasket and download3dAndGoToAr read it, so
     * they depend on a successful load.
     */
    Data data;
    Context context;
    Thread tGetCount;
    /**
     * Static, so it is shared by every ProductActivity instance: the logo click sets it, and each
     * instance finishes in onResume while it is true.
     */
    public static boolean shouldCloseAllproductActivities = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductSingleBinding.inflate(getLayoutInflater());
        // The loading layout is shown first; onResponse replaces it with binding's root.
        setContentView(R.layout.loading);
        models = new ArrayList<>();


        context = this;
        id = getIntent().getIntExtra("id", 0);
        // The deep link is consulted only when the extra is missing or 0, e.g. a link with
        // ?product=42 gives id 42.
        if (id == 0) {
            Uri deepLink = getIntent().getData();
            if (deepLink != null) {
                id = Integer.parseInt(deepLink.getQueryParameter("product"));
            }
        }


        // The request is asynchronous, so the listener wiring below runs before any product data
        // exists.
        getData(id);

        binding.tabProduct.addOnTabSelectedListener(onClickTab());
        binding.btnShowAr.setOnClickListener(goAr());
        binding.btnBackProduct.setOnClickListener(goBack());
        binding.btnShopBoxProduct.setOnClickListener(openDialogShopBox());
        binding.btnAddShop.setOnClickListener(addProductSopBox());
        binding.btnShopProduct.setOnClickListener(addProductSopBox());
        // Started once here and interrupted in onDestroy.
        tGetCount = new Thread(updataCount());
        tGetCount.start();
        binding.topLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(ProductActivity.this, android.R.anim.fade_in));
                // Sets the main screen's flag and this class's static flag, then closes this page;
                // other product pages below it close when they reach onResume.
                MainActivity.shouldCloseAllFragments = true;
                shouldCloseAllproductActivities = true;
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the polling loop; the interrupt usually lands during sleep, where the catch breaks
        // out.
        tGetCount.interrupt();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another product page's logo click set this flag, so this page closes too.
        if (shouldCloseAllproductActivities) {
            finish();
        }
        try {
            // Errors while resuming the AR scene are printed and ignored so the page still opens.
            binding.arSceneView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Polls the basket count every 500 ms until onDestroy interrupts the thread, and applies the
     * result on the UI thread. Zero hides the badge; any other count is shown as text.
     */
    private Runnable updataCount() {
        return new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // Catching InterruptedException clears the thread's interrupted flag, so
                        // the break is what actually ends the loop.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        break;
                    }
                    runOnUiThread(() -> {
                        // DbBuy is queried twice per tick, once to test for zero and once for the
                        // text.
                        if (DbBuy.getCountProduct(getApplicationContext()) != 0) {
                            binding.cardCountShopBox.setVisibility(View.VISIBLE);
                            binding.tvCountShopBox.setText(DbBuy.getCountProduct(getApplicationContext()) + "");
                        } else {
                            binding.cardCountShopBox.setVisibility(View.GONE);
                        }
                    });

                }
            }
        };
    }

    /**
     * Shared by both btnAddShop and btnShopProduct, so both buttons follow finallAddToBasket's
     * rules.
     */
    private View.OnClickListener addProductSopBox() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in));

                finallAddToBasket();
            }
        };
    }

    private void getData(int id) {
        // Sends the id as a string together with the stored mobile number, which is empty when
        // none is saved.
        Client.getClient().create(Iclient.class).getSingleProduct(String.valueOf(id), getMobile()).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A missing body (for example an HTTP error) is routed to onFailure with the code
                // as its message, e.g. "HTTP 500".
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Status 1 is the only success case handled; any other takes the failure path with
                // the server's message. setContentView runs before setUPAll, so the views being
                // filled are already the visible ones. The product is also recorded in the seen
                // table at this point.
                if (response.body().getStatus() == 1) {
                    setContentView(binding.getRoot());
                    setUPAll(response.body().getData());
                    setdataInDB(response.body().getData(), id);
                } else onFailure(call, new IOException(response.body().getMsg()));
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                Toast.makeText(ProductActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                // Without the product there is nothing to show: the page closes instead of loading
                // forever.
                finish();
            }
        });
    }

    /**
     * Returns "" when the "user" preferences hold no mobile.
     */
    private String getMobile() {
        return getSharedPreferences("user", Context.MODE_PRIVATE).getString("mobile", "");
    }

    /**
     * Opens a Room database named "database-name" on every call, with main-thread queries allowed,
     * inserts the product as seen and closes it; errors are logged rather than thrown.
     */
    private void setdataInDB(Data data, int id) {


        try {
            DBRoom database = Room.databaseBuilder(getApplicationContext(), DBRoom.class, "database-name").allowMainThreadQueries().build();

            Log.d("setdataInDB: ", id + "");
            database.productDbSeenDAo().insertProductDbSeen(new ProductDbSeen(data, id));

            database.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("setdataInDB: ", Objects.requireNonNull(e.getMessage()));
        }


    }

    /**
     * Only onRemove acts: the removed product may be this one, so the chips are re-enabled and the
     * button label is recomputed.
     */
    private View.OnClickListener openDialogShopBox() {
        return view -> {


            new FragmentDialogCart(new FragmentDialogCart.OnProductChanged() {
                @Override
                public void onDecreased() {

                }

                @Override
                public void onIncreased() {

                }

                @Override
                public void onRemove() {
                    binding.variationsView.setAllChipsEnabled();
                    setTvAddShop();
                }
            }).show(getSupportFragmentManager(), "");
        };
    }

    /**
     * True when the "user" preferences hold a non-empty "apikey".
     */
    private boolean CheckApiKeyIsExist() {
        return !getSharedPreferences("user", Context.MODE_PRIVATE).getString("apikey", "").equals("");
    }

    private View.OnClickListener goBack() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            finish();
        };
    }

    /**
     * In-stock products must have every variation chosen before anything else happens. The AR path
     * then runs if a model exists, and the product is added to the basket unless already there,
     * whether or not a model exists.
     */
    private View.OnClickListener goAr() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            // inStock is copied from the product in setUPAll; 1 means in stock.
            if (inStock == 1) {
                if (isVariableProduct) {
                    if (!binding.variationsView.isAllVariablesSelected()) {
                        Toast.makeText(context, "لطفا تمام ویژگی های محصول را انتخاب نمایید.", Toast.LENGTH_SHORT).show();

                        return;

                    }

                }
                if (model3d != null) {
                    if (checkPermissionCamera()) {
                        download3dAndGoToAr();
                    } else getPermissionCamer();
                } else {
                    Toast.makeText(this, "مدل 3d موجود نیست", Toast.LENGTH_SHORT).show();
                }

                // Existence is tested by the ProductDbBuy's id; the add itself goes through
                // finallAddToBasket, which repeats the variation check and shows its own toast.
                ProductDbBuy productDbBuy = new ProductDbBuy(data, id, selectedVariation, binding.variationsView.is_installment_checked());

                if (!DbBuy.checkProductIsExist(getApplicationContext(), productDbBuy.getId())) {
                    finallAddToBasket();
                }

            } else {
                // Out-of-stock products skip the variation check and the basket add and go
                // straight to the permission and download path.
                if (checkPermissionCamera()) {
                    download3dAndGoToAr();
                } else getPermissionCamer();
            }


        };
    }

    /**
     * Builds a basket entry from the loaded product and stores it through DbBuy. For variable
     * products the name gets the chosen values appended and the prices come from selectedPrice,
     * e.g. title "Sofa" with values Red and Large becomes "Sofa - ، Red، Large". Plain products
     * keep the constructor's values. The button label is refreshed in every branch, including the
     * refusal branch.
     */
    private void finallAddToBasket() {
        ProductDbBuy productDbBuy = new ProductDbBuy(data, id, selectedVariation, binding.variationsView.is_installment_checked());
        // Sets the installment flag again from the same check already passed to the constructor.
        if (binding.variationsView.is_installment_checked()) productDbBuy.setIs_installment(true);
        else productDbBuy.setIs_installment(false);
        if (isVariableProduct) {
            // A selection that no price entry covers has no price to store.
            if (binding.variationsView.isAllVariablesSelected() && selectedPrice != null) {

                productDbBuy.setName(productDbBuy.getName() + " - ");

                for (int i = 0; i < binding.variationsView.variationItems.size(); i++) {
                    productDbBuy.setName(productDbBuy.getName() + "، " + binding.variationsView.variationItems.get(i).getValue());
                }
                // Overwrites both prices with those of the chosen variation.
                productDbBuy.setSalePrice(selectedPrice.getSalePrice());
                productDbBuy.setRealPrice(selectedPrice.getRegularPrice());

                Toast.makeText(context, "به سبد خرید شما افزوده شد", Toast.LENGTH_SHORT).show();

                DbBuy.addProductTOdb(getApplicationContext(), productDbBuy);
            } else {
                Toast.makeText(context, "لطفا تمام ویژگی های محصول را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "به سبد خرید شما افزوده شد", Toast.LENGTH_SHORT).show();
            DbBuy.addProductTOdb(getApplicationContext(), productDbBuy);
        }
        setTvAddShop();
    }


    private void getPermissionCamer() {
        // Request code 100 is the one onRequestPermissionsResult checks; cancelling only dismisses
        // the dialog.
        new MaterialAlertDialogBuilder(this, R.style.AlertDialogMaterialTheme)
                .setTitle("دسترسی دوربین")
                .setMessage("لطفا جهت نمایش واقعیت افزوده، دسترسی دوربین را فعال نمایید.")
                .setPositiveButton("اجازه دادن", (di, i) -> {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                    }, 100);

                })

                .setNeutralButton("لغو", (di, i) -> {
                    di.dismiss();
                })

                .show();
    }

    /**
     * Fills every section from the response, then wires variations. inStock and prepayment are
     * assigned here, so goAr and the variation callback depend on this having run. The order
     * matters at the end: the variation callback, the variations list and the product id are set
     * on the view before setVariations is called.
     */
    private void setUPAll(Data data) {
        // Appends to the list created in onCreate, so it matches the models passed to the gallery.
        if (data.getModels() != null) models.addAll(data.getModels());
        commentsItems = data.getComments();
        productSpecsItems = data.getProductSpecs();
        description = data.getDescription();
        this.data = data;



        if (data.getModels() != null) {
            // Only the first model's URL is used for AR; a non-null models list is expected to
            // hold at least one entry.
            model3d = data.getModels().get(0).getUrl();

            SharedPreferences myPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            binding.mainScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                public void onScrollChanged() {

                    // The AR guide appears once: the first time the AR button is at least 50%
                    // visible while the "productSingleARBtn1" preference is still 0. Scrolling is
                    // paused, the guide shown, the key set to 1, and scrolling restored 1500 ms
                    // later.
                    if (Helper.isViewVisibleAtLeastPercentage(context, binding.btnShowAr, 50) && myPrefs.getInt("productSingleARBtn1", 0) == 0) {

                        binding.mainScroll.setScrollingEnabled(false);
                        new GuideView.Builder(context)
                                .setTitle("واقعیت افزوده")
                                .setContentText("با کلیک روی این دکمه، می‌توانید محصولاتی که دارای مدل سه‌بعدی هستند را\n" + "بصورت مجازی در محیط خود مشاهده نمایید.")
                                .setTargetView(binding.btnShowAr)
                                .setContentTypeFace(Typeface.createFromAsset(getAssets(), "iransans.ttf"))
                                .setTitleTypeFace(Typeface.createFromAsset(ProductActivity.this.getAssets(), "iransans.ttf"))
                                .setDismissType(DismissType.anywhere).build().show();


                        SharedPreferences.Editor editor = myPrefs.edit();
                        editor.putInt("productSingleARBtn1", 1);
                        editor.apply();
                        Handler handler = new Handler();

                        // Wait a moment before enabling scrolling again
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.mainScroll.setScrollingEnabled(true);
                            }
                        }, 1500);
                    }


                }
            });


        } else {
            // Without models both the AR button and its label are hidden.
            binding.btnShowAr.setVisibility(View.GONE);
            binding.tvShowAr.setVisibility(View.GONE);
        }

        setUpTiteleProduct(data.getTitle());
        setUpRantProduct(data.getRating().getCount(), data.getRating().getScore());
        if (data.getImages() != null) {
            // The first image is the main picture; the gallery receives all images plus the
            // models.
            setUpImageProduct(data.getImages().get(0));
            setUpResaicelerViewSetImageInImage(data.getImages(), data.getModels());
        }
        if (data.getTitle() != null) {
            setUpNameProduct(data.getTitle());
        }
        if (data.getPrice() != null) {
            if (data.isInStock() == 1) {
                // The vendor's phone feeds the call-for-price link; it is "" when there is no
                // vendor.
                setUpMonyProduct(data.getPrice(), data.getVendor() != null ? data.getVendor().getPhone() : "");
            } else {
                binding.tvMonyOffProduct.setVisibility(View.GONE);
                binding.tvMonyProduct.setText("ناموجود");
                binding.tvMonyBottomSheets.setText("ناموجود");
            }


        }
        if (data.getReturnInfo() != null && !data.getReturnInfo().isEmpty()) {
            setUpReturnInfo(data.getReturnInfo());
        } else {
            binding.tvReturnInfoProduct.setVisibility(View.GONE);
            binding.btnProductReturned.setVisibility(View.GONE);
        }
        if (data.getTags() != null) setUpTags(data.getTags());
        if (data.getRelatedProducts() != null)
            setUpRecyclerViewCardMahsolMortabet(data.getRelatedProducts());
        if (data.getTopSales() != null) setUpRecyclerViewCardMahsolPorfrosh(data.getTopSales());
        if (data.getVendor() != null) setUpResaicelerViewFroshande(data.getVendor());
        try {

            // The description fragment is the initial tab content; failures in the transaction are
            // printed and ignored.
            getSupportFragmentManager().beginTransaction().replace(binding.navigationViewProduct.getId(), new FragmentSingleProductDescription(description)).commit();
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (data.getPrepayment() != null) {
            // prepayment is stored only for in-stock products, so the variation callback writes
            // prepayment text only for them.
            if (data.isInStock() == 1) {


                prepayment = data.getPrepayment();

                setUpPrepayment(data.getPrepayment());
            } else {
                binding.tvPrepaymentProduct.setVisibility(View.GONE);
                binding.tvPrepaymentBottomSheets.setVisibility(View.GONE);
            }


        }
        setTvAddShop();

        // Read later by goAr to choose between the in-stock and out-of-stock AR paths.
        inStock = data.isInStock();


        // Out-of-stock products lose the add and shop buttons, prepayment titles and the
        // variations view.
        if (data.isInStock() == 0) {
            binding.btnAddShop.setVisibility(View.GONE);
            binding.tvPrepaymentTitleProduct.setVisibility(View.GONE);
            binding.tvPrepaymentTitleBottomSheets.setVisibility(View.GONE);
            binding.variationsView.setVisibility(View.GONE);
            binding.btnShopProduct.setVisibility(View.GONE);

        }
        if (data.getVariations() != null) {
            isVariableProduct = true;
            binding.variationsView.onVariationChange = new VariationsView.OnVariationChange() {
                @Override
                public void onAllVariationsSelected(int id, Price price) {
                    // Both values are stored even when price is null, which later makes
                    // finallAddToBasket refuse a variable product.
                    selectedVariation = id;
                    selectedPrice = price;
                    // A null price leaves the displayed prices unchanged.
                    if (price != null) {

                        if (price.getSalePrice() != null) {
                            binding.tvMonyProduct.setVisibility(View.VISIBLE);
                            binding.tvMonyOffProduct.setVisibility(View.VISIBLE);

                            // Without a prepayment (none given, or out of stock) its text stays empty.
                            if (prepayment != null) {
                                // The prepayment is a fraction of the price, e.g. sale price
                                // "1000000" with prepayment 0.3 gives 300000.0, intValue 300000,
                                // shown as "300,000 ریال". In this branch the sale price is always
                                // the one used.
                                Double prepaymentAmount = (Double.parseDouble(price.getSalePrice() != null ? price.getSalePrice() : price.getRegularPrice()) * prepayment);

                                binding.tvPrepaymentProduct.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");


                                binding.tvPrepaymentBottomSheets.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");
                            }

                            // The regular price goes in tvMonyProduct and the sale price in the
                            // discounted view and the bottom sheet.
                            binding.tvMonyProduct.setText(formatNumber(price.getRegularPrice()) + " ریال");
                            binding.tvMonyOffProduct.setText(formatNumber(price.getSalePrice()) + " ریال");
                            binding.tvMonyBottomSheets.setText(formatNumber(price.getSalePrice()) + " ریال");
                        } else {
                            // Without a sale price the regular price is shown in the discounted
                            // view and the bottom sheet, and tvMonyProduct is hidden.
                            binding.tvMonyProduct.setVisibility(View.GONE);
                            binding.tvMonyOffProduct.setVisibility(View.VISIBLE);

                            if (prepayment != null) {
                                Double prepaymentAmount = (Double.parseDouble(price.getSalePrice() != null ? price.getSalePrice() : price.getRegularPrice()) * prepayment);

                                binding.tvPrepaymentProduct.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");


                                binding.tvPrepaymentBottomSheets.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");
                            }

                            binding.tvMonyOffProduct.setText(formatNumber(price.getRegularPrice()) + " ریال");
                            binding.tvMonyBottomSheets.setText(formatNumber(price.getRegularPrice()) + " ریال");


                        }


                    }

                }
            };
            binding.variationsView.variations = data.getVariations();
            binding.variationsView.productId = id;
        }
        // Called for every product, variable or not, with its installment flag and terms.
        binding.variationsView.setVariations(data.isInstallment(), data.getInstallmentTerms());


    }

    /**
     * A regular price of "0" means call for price, so prepayment views are hidden. Otherwise the
     * sale price, or the regular price when there is none, is multiplied by the fraction and
     * truncated by intValue, e.g. 1234567 × 0.1 = 123456.7 → "123,456 ریال".
     */
    private void setUpPrepayment(Double prepayment) {
        if ("0".equals(data.getPrice().getRegularPrice())) {
            binding.tvPrepaymentProduct.setVisibility(View.GONE);
            binding.tvPrepaymentBottomSheets.setVisibility(View.GONE);
        } else if (data.getPrice().getSalePrice() != null) {
            Double prepaymentAmount = (Double.parseDouble(data.getPrice().getSalePrice()) * prepayment);

            binding.tvPrepaymentProduct.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");


            binding.tvPrepaymentBottomSheets.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");
        } else {
            Double prepaymentAmount = (Double.parseDouble(data.getPrice().getRegularPrice()) * prepayment);

            binding.tvPrepaymentProduct.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");


            binding.tvPrepaymentBottomSheets.setText(formatNumber(String.valueOf(prepaymentAmount.intValue())) + " ریال");
        }

    }

    /**
     * Maps each selected item's parent name to its name; a repeated parent name keeps only the
     * last value, since JSONObject.put replaces. A JSONException is rethrown unchecked.
     */
    private String getVariationsJSON() {
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < binding.variationsView.variationItems.size(); i++) {

            try {
                jsonObject.put(binding.variationsView.variationItems.get(i).getParentName(), binding.variationsView.variationItems.get(i).getName());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return jsonObject.toString();
    }

    private void setUpTvMonyBottomSheets(String mony) {
        binding.tvMonyBottomSheets.setText(formatNumber(mony) + " ریال ");

    }

    private void setUpReturnInfo(String returnInfo) {
        binding.tvReturnInfoProduct.setText(returnInfo);
    }

    private void setUpTags(List<TagsItem> tags) {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (TagsItem tag : tags) {
            // Each chip is inflated without a parent and then added to the tag group.
            Chip chip = (Chip) inflater.inflate(R.layout.item_chip,null,true);
            chip.setText( tag.getValueFa());
            binding.tagGroupSingelMahsol.addView(chip);
        }

    }

    /**
     * Nothing changes when the regular price is null. "0" turns both price views into a
     * call-for-price link that opens the dialer with the vendor phone without placing a call; no
     * sale price shows the regular price alone; otherwise the regular price is struck through and
     * dimmed while the sale price is shown beside it.
     */
    private void setUpMonyProduct(Price price, String phone) {
        if (price.getRegularPrice() != null) {
            if (price.getRegularPrice().equals("0")) {
                binding.tvMonyOffProduct.setVisibility(View.GONE);
                binding.tvMonyProduct.setText("تماس بگیرید");

                binding.tvMonyProduct.setTextColor(Color.parseColor("#3353d4"));
                binding.tvMonyProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent dialNumber = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(dialNumber);
                    }
                });
                binding.tvMonyBottomSheets.setText("تماس بگیرید");
                binding.tvMonyBottomSheets.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent dialNumber = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(dialNumber);
                    }
                });

            } else {
                if (price.getSalePrice() == null) {
                    binding.tvMonyOffProduct.setVisibility(View.GONE);
                    binding.tvMonyProduct.setText(formatNumber(price.getRegularPrice()) + " ریال ");
                    setUpTvMonyBottomSheets(price.getRegularPrice());
                } else {
                    binding.tvMonyProduct.setText(formatNumber(price.getRegularPrice()) + " ریال ");

                    binding.tvMonyProduct.setPaintFlags(binding.tvMonyProduct.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvMonyProduct.setAlpha(.7f);
                    binding.tvMonyOffProduct.setText(formatNumber(price.getSalePrice()) + " ریال ");
                    setUpTvMonyBottomSheets(price.getSalePrice());
                }
            }
        }
    }

    private void setUpNameProduct(String title) {
        binding.tvNameProduct.setText(title);
    }

    private void setUpImageProduct(ImagesItem imagesItem) {
        Picasso.get().load(imagesItem.getUrl()).into(binding.imgProduct);
    }

    private void setUpRantProduct(String count, String score) {
        // Shows the rating count followed by the score in parentheses.
        binding.tvRantProduct.setText("از مجموع " + count + " امتیاز" + " (" + score + ")");
    }

    private void setUpTiteleProduct(String title) {
        binding.tvTitelProduct.setText(title);
    }

    /**
     * URL of the first model, or null when the product has none; goAr checks it before the AR
     * path.
     */
    String model3d;

    /**
     * Formats with the locale's NumberFormat; on any exception it logs and returns the input
     * unchanged.
     */
    private String numberFromat(String number) {
        String output = number;
        try {
            NumberFormat format = NumberFormat.getInstance();
            output = format.format(number);
        } catch (Exception e) {
            Log.e("numberFromat: ", e.getMessage());
        }
        return output;
    }

    /**
     * Matches the tab's text against the three Persian labels and swaps a new fragment into
     * navigationViewProduct; any other text does nothing.
     */
    private TabLayout.OnTabSelectedListener onClickTab() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().equals("مشخصات محصول")) {
                    getSupportFragmentManager().beginTransaction().replace(binding.navigationViewProduct.getId(), new FragmentProductSingleSpecs(productSpecsItems)).commit();

                } else if (tab.getText().equals("نظرات خریداران")) {
                    getSupportFragmentManager().beginTransaction().replace(binding.navigationViewProduct.getId(), new FragmentComment(commentsItems)).commit();

                } else if (tab.getText().equals("معرفی محصول")) {
                    getSupportFragmentManager().beginTransaction().replace(binding.navigationViewProduct.getId(), new FragmentSingleProductDescription(description)).commit();

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    private void setUpRecyclerViewCardMahsolPorfrosh(List<TopSalesItem> topSalesItems) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        for (TopSalesItem topSalesItem : topSalesItems) {
            cardMahsools.add(new CardMahsool(topSalesItem));
        }

        // Nested scrolling is turned off so the outer scroll view handles vertical movement; the
        // related-products and seller lists do the same.
        binding.recyclerViewProductBestSeller.setNestedScrollingEnabled(false);
        binding.recyclerViewProductBestSeller.setLayoutManager(new MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));

        binding.recyclerViewProductBestSeller.setAdapter(new AdapterProducts(this, cardMahsools));
    }

    private void setUpRecyclerViewCardMahsolMortabet(List<RelatedProductsItem> relatedProductsItems) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        for (RelatedProductsItem relatedProductsItem : relatedProductsItems) {
            cardMahsools.add(new CardMahsool(relatedProductsItem));
        }
        binding.recyclerViewProductRelated.setNestedScrollingEnabled(false);
        binding.recyclerViewProductRelated.setLayoutManager(new MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));

        binding.recyclerViewProductRelated.setAdapter(new AdapterProducts(this, cardMahsools));
    }

    private void setUpResaicelerViewFroshande(Vendor vendor) {
        ArrayList<CardForoshande> cardForoshandes = new ArrayList<>();
        // The seller list holds at most one card, for this product's vendor.
        if (vendor != null) cardForoshandes.add(new CardForoshande(vendor));

        binding.recyclerViewProductSeller.setNestedScrollingEnabled(false);
        // The third argument is LinearLayoutManager's reverseLayout, so items are laid out from
        // the opposite end.
        binding.recyclerViewProductSeller.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));

        binding.recyclerViewProductSeller.setAdapter(new AdapterSeller(this, getSupportFragmentManager(), cardForoshandes));
    }

    private void setUpResaicelerViewSetImageInImage(List<ImagesItem> imagesItems, List<Model> models) {
        // Images come first with is3d false, then one entry per model with is3d true; the adapter
        // gets the main image, AR scene and loading views to switch between them.
        ArrayList<ImageGalleryItem> galleryItems = new ArrayList<>();
        for (ImagesItem imagesItem : imagesItems) {

            galleryItems.add(new ImageGalleryItem(imagesItem.getUrl(), false));
        }
        if (models != null) {
            for (Model model : models) {
                galleryItems.add(new ImageGalleryItem(model.getUrl(), true));
            }

        }
        binding.recyclerViewSetImageItemCardSeller.setNestedScrollingEnabled(false);
        binding.recyclerViewSetImageItemCardSeller.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));

        AdapterProductSingleImageGallery adapterProductSingleImageGallery = new AdapterProductSingleImageGallery(binding.imgProduct, binding.arSceneView, binding.arLoading, galleryItems);

        adapterProductSingleImageGallery.modelLoadingListener = new Helper.ModelLoadingListener() {
            @Override
            public void onModelLoaded(Node node) {

            }
        };
        binding.recyclerViewSetImageItemCardSeller.setAdapter(adapterProductSingleImageGallery);
        binding.arSceneView.setBackground(new ColorDrawable(Color.parseColor("#ffffff")));

        binding.arSceneView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger down in the 3D view freezes the outer scroll and lifting it restores
                // scrolling, so drags rotate the model instead of the page.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Disable parent's scrolling while dragging inside the 3D view
                    binding.mainScroll.setScrollingEnabled(false);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Enable parent's scrolling when user releases finger
                    binding.mainScroll.setScrollingEnabled(true);
                }
                return false; // Let the inner view handle the events
            }
        });
    }

    /**
     * One gallery entry: a URL and whether it points to a 3D model rather than an image.
     */
    public static class ImageGalleryItem {
        public String url;
        public boolean is3d;

        public ImageGalleryItem(String url, boolean is3d) {
            this.url = url;
            this.is3d = is3d;
        }
    }

    /**
     * Recursively inserts a comma before each group of three digits from the right, e.g. "1234567"
     * → formatNumber("1234") + ",567" → "1,234,567"; strings of three or fewer characters return
     * as they are.
     */
    private String formatNumber(String number) {
        if (number.length() <= 3) {
            return number;
        }

        String mainPart = number.substring(0, number.length() - 3);
        String lastThreeDigits = number.substring(number.length() - 3);

        return formatNumber(mainPart) + "," + lastThreeDigits;
    }

    private void setTvAddShop() {
        // The label depends only on whether this product id is already in the basket.
        binding.tvAddShop.setText(DbBuy.checkProductIsExist(getApplicationContext(), id) ? "در سبد خرید شما" : getString(R.string.add_to_cart_short));
    }

    private int inStock;
    /**
     * Null unless the product is in stock and the response carries a prepayment fraction.
     */
    private Double prepayment;
    int retries = 0;

    /**
     * True only when the CAMERA permission is already granted.
     */
    private boolean checkPermissionCamera() {
        return ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only request code 100 is handled; a grant starts the download, anything else shows a
            // toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) download3dAndGoToAr();
            else
                Toast.makeText(this, "دسترسی به دوربین مسدود شده است", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Downloads model3d through Helper and, once finished, opens ArActivity with the downloaded
     * file name, the product id and the model list. The cast requires data.getModels() to be an
     * ArrayList at runtime.
     */
    public void download3dAndGoToAr() {
        Helper.downlaodGlb(ProductActivity.this, model3d, true, false, new Helper.OnGlbDownload() {
            @Override
            public void onFinished(String filename) {
                Intent intent = new Intent(ProductActivity.this, ArActivity.class);
                intent.putExtra("model3d", filename);
                intent.putExtra("id", id);
                intent.putExtra("models", (ArrayList<Model>) data.getModels());
                startActivity(intent);
            }
        });
    }

    /**
     * Created in onCreate and filled from the response in setUPAll.
     */
    public ArrayList<Model> models;
}
