/*
 * Shows the shopping cart as a dialog. Stored purchase items are read from the local Room
 * database, listed through AdapterCartProducts, and totalled into a price and a prepayment. The AR
 * button sends the ids of all stored items to the web service and gathers the 3D models in the
 * reply. After a camera-permission check it downloads the first model and opens ArActivity; a
 * permission granted later re-runs the same click handler. The checkout link opens BuyActivity
 * when an API key is saved, otherwise LoginActivity. A one-time guide over the AR button appears
 * the first time the dialog opens with a non-empty cart.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.DataBase.DBRoom;
import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.ProductsById.DataItem;
import org.belbelor.vidaar.Models.Retrofit.ProductsById.Response;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.ArActivity;
import org.belbelor.vidaar.Views.Activity.BuyActivity;
import org.belbelor.vidaar.Views.Activity.LoginActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterCartProducts;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentDialogCartBinding;
import org.belbelor.vidaar.helper.Helper;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class FragmentDialogCart extends DialogFragment {

    FragmentDialogCartBinding binding;
    AdapterCartProducts adapterCartProducts;
    private OnProductChanged onProductChanged;
    /**
     * Blocks a second AR request while one is in flight; it is set before the request and cleared
     * in both network callbacks.
     */
    boolean isGoToArClicked = false;

    /**
     * The callback is only handed to the adapter; the no-arg constructor leaves it null.
     */
    public FragmentDialogCart(OnProductChanged onProductChanged) {
        this.onProductChanged = onProductChanged;
    }


    public FragmentDialogCart() {
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentDialogCartBinding.inflate(inflater, container, false);
        binding.recyclerViewShopBox.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Loads the list and the totals before the view is returned; with an empty cart this
        // already calls dismiss.
        getDataFromdb(0);

        binding.imgClose.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            dismiss();
        });
        binding.btnAr.setOnClickListener(goAr());
        binding.tvGoToShop.setOnClickListener(goToShop());
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        // A separate database instance is built here only to check whether the cart has any items
        // before showing the guide.
        DBRoom db = Room.databaseBuilder(getContext(), DBRoom.class, "database-nam").allowMainThreadQueries().build();


        // Check whether the hint is still pending
        boolean hintNotShown = (sharedPreferences.getInt("cartDialogHint", 0)) == 0;
        // Show the hint only if it has not been shown before and the cart is not empty
        if (hintNotShown && db.productDbBuyDAo().getAllProductDbBuy().size() > 0) {
            // Build a guide that highlights the AR button
            GuideView mGuideView = new GuideView.Builder(getContext())
                    .setContentText("با کلیک روی این دکمه، به صفحه پرو مجازی رفته و می‌توانید تمام محصولات موجود در سبد خرید خود را در محیط قرار دهید.")
                    .setTargetView(binding.btnAr)
                    .setContentTypeFace(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"))
                    .setTitleTypeFace(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"))
                    .setDismissType(DismissType.anywhere)
                    .build();

            // Show the hint
            mGuideView.show();

            // Set the flag to indicate that the hint has been shown
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Any non-zero value suppresses the guide on later opens, so it is shown at most once
            // per stored preference.
            editor.putInt("cartDialogHint", 1);
            editor.apply();
        }


        return binding.getRoot();
    }

    private View.OnClickListener goAr() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGoToArClicked)
                    return;
                isGoToArClicked = true;
                v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                // Ids are joined with a leading comma that substring(1) strips. Example: items 12
                // and 45 give ",12,45", which becomes "12,45".
                String ids = "";
                String full_name = "";


                List<ProductDbBuy> data = DbBuy.getDataFromdb(getContext());
                for (ProductDbBuy product : data) {

                    ids += "," + product.getId();
                    full_name += product.getName();

                }
                ids = ids.substring(1);
                // enqueue runs the request asynchronously. Retrofit on Android delivers the
                // callbacks on the main thread, so the views and toasts below can be touched
                // directly.
                Iclient iclient = Client.getClient().create(Iclient.class);
                iclient.getProductsById(ids).enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        // A reply after the dialog was closed is dropped.
                        if (!isAdded()) return;
                        // A missing body, such as an HTTP error reply, is routed to onFailure so
                        // the in-flight flag is still cleared.
                        if (response.body() == null) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // Only status 1 is processed; any other status just clears the flag
                        // without a message.
                        if (response.body().getStatus() == 1) {
                            ArrayList<Model> models = new ArrayList<>();
                            ArrayList<Integer> mahsol_ids = new ArrayList<>();

                            // Only items that have models contribute. mahsol_ids gets one entry
                            // per such item while models may get several, so index 0 of each list
                            // is the first such item and its first model.
                            for (DataItem item : response.body().getData()) {
                                if (item.getModels() != null) {
                                    models.addAll(item.getModels());
                                    mahsol_ids.add(item.getId());
                                }
                            }
                            if (models.size() > 0) {
                                // Only the first model's URL is checked and downloaded; the whole
                                // model list is still passed on to the AR screen.
                                if (models.get(0).getUrl() != null)
                                    if (checkPermissionCamera())
                                        download3dAndGoToAr(mahsol_ids.get(0), models.get(0).getUrl(), models);
                                    else
                                        getPermissionCamer();
                                else
                                    Toast.makeText(getActivity(), "مدل 3d موجود نیست", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(getActivity(), "مدل 3d موجود نیست", Toast.LENGTH_SHORT).show();


                        }
                        // Cleared after every processed reply, so the button works again, for
                        // example after the permission prompt.
                        isGoToArClicked = false;
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        t.printStackTrace();
                        isGoToArClicked = false;
                    }
                });


            }
        };
    }

    private View.OnClickListener goToShop() {
        return view -> {
            // Checkout needs a non-empty saved API key. The login path does not dismiss, so the
            // cart is still open when the user returns.
            if (CheckApiKeyIsExist()) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                Intent intent = new Intent(getContext(), BuyActivity.class);
                getContext().startActivity(intent);
                dismiss();
            } else
                startActivity(new Intent(getActivity(), LoginActivity.class));
        };
    }

    /**
     * Rebuilds the whole adapter from the database each time and scrolls to pos. The database is
     * opened with main-thread queries allowed and closed right after the read.
     */
    public void getDataFromdb(int pos) {
        DBRoom db = Room.databaseBuilder(getContext(), DBRoom.class, "database-nam").allowMainThreadQueries().build();
        setUpResiclerview(pos, db.productDbBuyDAo().getAllProductDbBuy());
        db.close();
    }

    private void setUpResiclerview(int pos, List<ProductDbBuy> list) {

        ArrayList<CardMahsool> data = new ArrayList<>();
        // An empty or null list dismisses the dialog, but the code still goes on to set an empty
        // adapter and zero totals.
        if (list == null || list.size() == 0) {
            dismiss();
        } else {
            for (ProductDbBuy product : list) {
                data.add(new CardMahsool(product));
            }
        }

        adapterCartProducts = new AdapterCartProducts(getContext(), this, data, onProductChanged);
        binding.recyclerViewShopBox.setNestedScrollingEnabled(false);
        binding.recyclerViewShopBox.setAdapter(adapterCartProducts);
        binding.recyclerViewShopBox.scrollToPosition(pos);
        Sum(data);


    }


    /**
     * The sale price is used when present, otherwise getMony. The total uses Integer.parseInt, so
     * prices must be whole-number strings, and int totals above 2,147,483,647 wrap. Example: sale
     * "200000", count 2, prepayment 0.25 adds 400000 to sum and 50000 × 2 = 100000 to prepayment.
     */
    private void Sum(ArrayList<CardMahsool> data) {
        int sum = 0;
        int prepayment = 0;
        for (CardMahsool mahsool : data) {

            if (mahsool.getSalePrice() != null) {
                sum = sum + (Integer.parseInt(mahsool.getSalePrice()) * mahsool.getCount());
                prepayment += Double.valueOf(Double.parseDouble(mahsool.getSalePrice()) * mahsool.getPrepayment()).intValue() * mahsool.getCount();
            } else {
                sum = sum + (Integer.parseInt(mahsool.getMony()) * mahsool.getCount());
                prepayment += Double.valueOf(Double.parseDouble(mahsool.getMony()) * mahsool.getPrepayment()).intValue() * mahsool.getCount();
            }


        }
        setdataTextViewSum(sum);
        setdataTextViewPrepayment(prepayment);
    }

    private void setdataTextViewPrepayment(int prepayment) {

        binding.tvPrepaymentDialogCart.setText(formatNumber("" + prepayment) + " ریال ");
    }

    private void setdataTextViewSum(int sum) {

        binding.tvMonyDialogCart.setText(formatNumber("" + sum) + " ریال ");
    }

    /**
     * A missing key defaults to "", so this returns true only for a stored non-empty apikey in the
     * "user" preferences.
     */
    private boolean CheckApiKeyIsExist() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);

        String apikey = sharedPreferences.getString("apikey", "");
        if (apikey.equals(""))
            return false;
        else
            return true;
    }

    /**
     * Unlike the digit-grouping in the add dialog, null is tolerated here and yields "".
     */
    private String formatNumber(String number) {
        if (number != null) {
            if (number.length() <= 3)
                return number;
            else {
                return formatNumber(number.substring(0, number.length() - 3)) + "," + number.substring(number.length() - 3);
            }
        }
        return "";
    }


    private boolean checkPermissionCamera() {
        return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.CAMERA);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 matches the request code used in getPermissionCamer; only the first result is
        // checked because one permission is requested. A cancelled request (empty results) is a
        // denial.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-runs the AR click with the AR button as the view. The flag was cleared after
                // the first reply, so the whole request is repeated.
                goAr().onClick(binding.btnAr);
            } else
                Toast.makeText(getActivity(), "دسترسی به دوربین مسدود شده است", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * id is the first product that has models, and path is the downloaded file handed over as
     * "model3d". The ArrayList goes as a Serializable extra, so its Model elements must be
     * serializable.
     */
    public void download3dAndGoToAr(int id, String url, ArrayList<Model> listmodels) {
        Helper.downlaodGlb(getActivity(), url, true, false, new Helper.OnGlbDownload() {
            @Override
            public void onFinished(String path) {
                Log.d("ressss", path);
                Intent intent = new Intent(getActivity(), ArActivity.class);
                intent.putExtra("model3d", path);
                intent.putExtra("id", id);
                intent.putExtra("models", listmodels);
                startActivity(intent);
            }

        });
    }

    private void getPermissionCamer() {
        // Explains why the camera is needed before asking; the neutral button only closes this
        // prompt, leaving the permission unrequested.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogMaterialTheme)
                .setTitle("دسترسی دوربین")
                .setMessage("لطفا جهت نمایش واقعیت افزوده، دسترسی دوربین را فعال نمایید.")
                .setPositiveButton("اجازه دادن", (dialog, which) -> {

                    // Request code 100 must match the check in onRequestPermissionsResult, which
                    // gets the result because this fragment asks.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);

                })
                .setNeutralButton("لغو", (dialog, which) -> dialog.dismiss());
        builder.show();
    }


    /**
     * Passed through to AdapterCartProducts; this class never calls these methods itself.
     */
    public interface OnProductChanged {
        void onIncreased();

        void onDecreased();

        void onRemove();
    }


}
