/*
 * Shows the cart stored in the local buy database as a vertical list, totals its prices,
 * discounts, prepayments and unit count, and controls moving on to the profile step. onCreateView
 * binds the layout, fills the list through getDataFromdb and setUpResiclerview, and shows the
 * installment notice when any cart item is an installment item. The next button checks the vendor
 * count and the rules checkboxes, shows a warning dialog for carts with installment items, then
 * swaps in FragmentBuyProfile. The adapter receives checkInstallment as a callback that hides the
 * notice once no installment item remains.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.Profile.Data;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.BuyActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterCartProductsLarg;
import org.belbelor.vidaar.databinding.FragmentBuyBoxBinding;

public class FragmentBuyBox extends Fragment {

    FragmentBuyBoxBinding binding;
    Data data;
    BuyActivity buyActivity;

    /**
     * buyActivity and data are kept only in fields. The no-arg constructor (the fragment recreated
     * on rotation or process restore) leaves both null; onCreateView then takes the host activity,
     * and data, which FragmentBuyProfile does not read, stays null.
     */
    public FragmentBuyBox(BuyActivity buyActivity, Data data) {
        this.data = data;
        this.buyActivity = buyActivity;
    }

    public FragmentBuyBox() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBuyBoxBinding.inflate(inflater, container, false);
        // Covers the recreated-fragment case, where the no-arg constructor left buyActivity null;
        // the cast assumes the host is always a BuyActivity.
        if (buyActivity == null) buyActivity = (BuyActivity) requireActivity();
        binding.rvBuyBox.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Position 0 keeps the list scrolled to its first row on first display.
        getDataFromdb(0);
        binding.tvNext.setOnClickListener(goTOBuyProfile());
        buyActivity.checkOneItemTopBar(1);
        // The notice starts hidden in the layout and is only ever shown here; checkInstallment is
        // what hides it again.
        if (isInstallmentItemInCart()) {
            binding.installmentLinear.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    private View.OnClickListener goTOBuyProfile() {

        return v -> {

            // When the vendor check fails, the toast in the else branch tells the user that one
            // order may include at most four different vendors.
            if (DbBuy.vendorCountIsOk(getContext())) {
                // The general rules checkbox is required for every cart, while the installment
                // rules checkbox is required only when the cart holds an installment item; each
                // isInstallmentItemInCart call reads the database again.
                if (!binding.rulesCheckbox.isChecked() || (isInstallmentItemInCart() && !binding.insRulesCheckbox.isChecked()))
                    Toast.makeText(getContext(), "جهت ادامه خرید، لطفا با قوانین و شرایط فروشندگان محصولات موجود در سبد خرید موافقت نمایید.", Toast.LENGTH_LONG).show();
                else {

                    v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

                    if (isInstallmentItemInCart()) {

                        // Only the positive button proceeds to the profile step; the neutral
                        // button just closes the dialog and the user stays on the cart.
                        new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogMaterialTheme)
                                .setTitle("شرایط و قوانین فروشنده")
                                .setMessage("اگر میخواهید به صورت قسطی خرید کنید حتما قبل از نهایی کردن سبد خرید ، شرایط فروشنده را برای فروش اقساطی خوانده و برای اطمینان از این که واجد شرایط برای خرید اقساطی هستید ، با فروشنده تماس بگیرید و تمام مراحل و شرایط فروش اقساطی را چک کنید تا بعد از خرید متضرر نشوید .\n" +
                                        "بدیهی است فروشگاه آنلاین ویدار هیچ گونه مسئولیتی در این مورد ندارد و عواقب نادیده گرفتن آن به عهده خریدار میباشد .\n")
                                .setPositiveButton("متوجه شدم", (dialog, which) ->
                                        openBuyProfile()
                                )
                                .setNeutralButton("لغو", (dialog, which) ->
                                        dialog.dismiss()
                                )
                                .show();
                    } else {
                        openBuyProfile();
                    }

                }
            } else {
                Toast.makeText(getContext(), "در هر سفارش نهایتا میتوانید از ۴ فروشنده مختلف خرید نمایید", Toast.LENGTH_LONG).show();
            }

        };

    }

    private void openBuyProfile() {
        // Adding the transaction to the back stack lets Back return to this cart; data is passed
        // on even when it is null.
        getParentFragmentManager().beginTransaction().replace(R.id.nv_Buy,
                new FragmentBuyProfile(buyActivity, data)).addToBackStack("").commit();
    }

    /**
     * Public and takes a scroll position, so a caller can rebuild the list from the database and
     * keep its place.
     */
    public void getDataFromdb(int pos) {
        setUpResiclerview(pos, DbBuy.getDataFromdb(getContext()));
    }

    /**
     * Returns true at the first installment item; an empty cart gives false.
     */
    public boolean isInstallmentItemInCart() {
        List<ProductDbBuy> products = DbBuy.getDataFromdb(getContext());
        for (ProductDbBuy p : products) {
            if (p.isIs_installment()) {
                return true;
            }
        }
        return false;
    }

    private void setUpResiclerview(int pos, List<ProductDbBuy> alldb) {


        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        // A null or empty cart still gets an empty adapter below, so all totals are shown as 0 and
        // only a toast reports the empty cart.
        if (alldb != null && alldb.size() != 0) {
            for (ProductDbBuy p : alldb) {
                cardMahsools.add(new CardMahsool(p));
            }
        } else {
            Toast.makeText(getContext(), "سفاشی ثبت نشده", Toast.LENGTH_SHORT).show();
        }

        binding.rvBuyBox.setNestedScrollingEnabled(false);

        // A fresh adapter is built on every call, so rebuilding the list replaces all rows.
        binding.rvBuyBox.setAdapter(new AdapterCartProductsLarg(getContext(), this, cardMahsools, this::checkInstallment));

        binding.rvBuyBox.scrollToPosition(pos);

        //set data textview total_mony,sumselse,sum_prepayment
        sumMony(cardMahsools, 0);
        Count(cardMahsools);
        sumSelse(cardMahsools);
        sumPrepayment(cardMahsools);
    }

    private void checkInstallment() {
        if (!isInstallmentItemInCart()) {
            binding.installmentLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Per unit, the sale price (or the list price when there is no sale price) is multiplied by
     * the prepayment, truncated to int, and then multiplied by the count. For example, price
     * 1000005 with prepayment 0.3 gives 300001.5, truncated to 300001, and count 2 gives 600002.
     */
    private void sumPrepayment(ArrayList<CardMahsool> cardMahsools) {

        int sum_prepayment = 0;
        for (CardMahsool p : cardMahsools) {
            if (p.getSalePrice() != null) {
                sum_prepayment += (Double.valueOf(Double.parseDouble(p.getSalePrice()) * p.getPrepayment())).intValue() * p.getCount();
            } else {
                sum_prepayment += (Double.valueOf(Double.parseDouble(p.getMony()) * p.getPrepayment())).intValue() * p.getCount();
            }
        }
        setdataTextViewPrepayment(sum_prepayment);
    }

    private void setdataTextViewPrepayment(int sumPrepayment) {
        binding.tvPrepaymentProductBuyBox.setText(formatNumber(sumPrepayment + "") + " ریال");
    }

    /**
     * total_mony uses the sale price when there is one, while total_mony_real always uses the list
     * price. For example, a list price of 120000, a sale price of 100000 and count 3 give 300000
     * and 360000; the values are parsed as int.
     */
    private void sumMony(ArrayList<CardMahsool> cardMahsools, int send) {
        int total_mony = 0;
        int total_mony_real = 0;

        for (CardMahsool p : cardMahsools) {
            if (p.getSalePrice() != null) {
                total_mony += Integer.parseInt(p.getSalePrice()) * p.getCount();
            } else {
                total_mony += Integer.parseInt(p.getMony()) * p.getCount();
            }

            total_mony_real += Integer.parseInt(p.getMony()) * p.getCount();
        }

        binding.totalPriceTv.setText(formatNumber(total_mony + "") + " ریال");

        binding.tvMonyProductBuyBox.setText(formatNumber(total_mony_real + "") + " ریال");
    }

    /**
     * Only items with a sale price contribute. For example, (120000 − 100000) × 3 adds 60000.
     */
    private void sumSelse(ArrayList<CardMahsool> cardMahsools) {
        int sum_selse = 0;
        for (CardMahsool p : cardMahsools) {
            if (p.getSalePrice() != null) {
                sum_selse += (Integer.parseInt(p.getMony()) - Integer.parseInt(p.getSalePrice())) * p.getCount();
            }
        }
        setdataTextViewSumSelse(sum_selse);
    }

    private void setdataTextViewSumSelse(int sumselse) {
        binding.tvSellProductBuyBox.setText(formatNumber(sumselse + "") + " ریال");
    }

    /**
     * Counts total units rather than distinct products, so two products with counts 2 and 3 show
     * 5.
     */
    private void Count(ArrayList<CardMahsool> cardMahsools) {
        int count = 0;
        for (CardMahsool p : cardMahsools) {
            count += p.getCount();
        }
        setdataTextViewCount(count);
    }

    private void setdataTextViewCount(int count) {
        binding.tvCountProductBuyBox.setText("(" + count + " عدد)");
    }

    /**
     * Groups digits recursively from the right. For example, "1234567" becomes
     * formatNumber("1234") + ",567", which is "1,234" + ",567", giving "1,234,567"; a null input
     * gives an empty string.
     */
    private String formatNumber(String number) {
        if (number != null) {
            if (number.length() <= 3) {
                return number;
            }

            return formatNumber(number.substring(0, number.length() - 3)) + ","
                    + number.substring(number.length() - 3);
        }
        return "";
    }
}
