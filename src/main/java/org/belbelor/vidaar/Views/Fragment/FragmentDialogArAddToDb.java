/*
 * Shows a dialog where the user picks a product's variations, sees its price and prepayment, and
 * adds the chosen variant to the local purchase table. The product comes in through the
 * constructor and is shared with the variation callback and the add button. onViewCreated fills
 * the price texts from it, hands its variations to VariationsView and registers a callback. That
 * callback records the chosen variation index and writes that variation's prices back into the
 * product. The add button later reads both to build a ProductDbBuy, saves it through DbBuy and
 * closes the dialog.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Price;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.ViewModels.CardProdactAr;
import org.belbelor.vidaar.databinding.FragmentDialogArAddToDbBinding;
import org.belbelor.vidaar.helper.VariationsView;

public class FragmentDialogArAddToDb extends DialogFragment {


    CardProdactAr cardProdactAr;
    FragmentDialogArAddToDbBinding binding;
    /**
     * -1 means no variation has been reported by VariationsView yet; the add handler refuses to
     * save while it holds this value.
     */
    int selectedVariation = -1;


    public FragmentDialogArAddToDb() {
    }

    /**
     * cardProdactAr must be set before the view is created. The no-arg constructor (the dialog
     * recreated on rotation or process restore) leaves it null, and onViewCreated then closes the
     * dialog.
     */
    public FragmentDialogArAddToDb(CardProdactAr cardProdactAr) {
        this.cardProdactAr = cardProdactAr;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The title is removed here because Window.requestFeature must run before the dialog's
        // content is set, and onCreateView runs before that happens.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Back and outside taps do not close the dialog; within this class it closes only after a
        // successful add, or when recreated without its product.
        this.setCancelable(false);
        binding = FragmentDialogArAddToDbBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null when the fragment is not shown as a dialog. The window is made
        // screen-wide, with its height following the content.
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (cardProdactAr == null) {
            dismiss();
            return;
        }

        // A sale price takes precedence over the regular price. Prices are numeric strings: they
        // are parsed as doubles for the prepayment and passed unparsed to formatNumber for
        // display.
        if (cardProdactAr.getSalePrice() != null) {
            binding.tvMony.setText(formatNumber(cardProdactAr.getSalePrice()) + " ریال ");
            // The prepayment fraction is applied to one unit and truncated to int before
            // multiplying by the count. Example: price 1001, prepayment 0.3, count 3 gives 300.3,
            // truncated to 300, times 3 = 900.
            int prepayment = Double.valueOf(Double.parseDouble(cardProdactAr.getSalePrice()) * cardProdactAr.getPrepayment()).intValue() * cardProdactAr.getCount();
            binding.tvPrepaymentDialogCart.setText(formatNumber("" + prepayment) + " ریال");
        } else {
            binding.tvMony.setText(formatNumber(cardProdactAr.getRegularPrice()) + " ریال ");
            int prepayment = Double.valueOf(Double.parseDouble(cardProdactAr.getRegularPrice()) * cardProdactAr.getPrepayment()).intValue() * cardProdactAr.getCount();
            binding.tvPrepaymentDialogCart.setText(formatNumber("" + prepayment) + " ریال");
        }


        binding.variationsView.variations = cardProdactAr.getVariations();
        binding.variationsView.setVariations(cardProdactAr.getInstallment(), cardProdactAr.getInstallmentTerms());
        binding.variationsView.onVariationChange = new VariationsView.OnVariationChange() {
            @Override
            public void onAllVariationsSelected(int selectedVariation, Price price) {
                // The index is stored even when price is null, in which case the prices already
                // held by cardProdactAr remain in use.
                FragmentDialogArAddToDb.this.selectedVariation = selectedVariation;
                if (price != null) {
                    // Both prices are written back, so the add handler stores the chosen
                    // variation's prices and no earlier sale price stays.
                    cardProdactAr.setSalePrice(price.getSalePrice());
                    cardProdactAr.setRegularPrice(price.getRegularPrice());
                    if (price.getSalePrice() != null) {
                        binding.tvMony.setText(formatNumber(price.getSalePrice()) + " ریال ");
                        // Same per-unit truncated formula as the initial display, now using the
                        // selected variation's price.
                        Double unitPrepayment = Double.parseDouble(price.getSalePrice()) * cardProdactAr.getPrepayment();
                        Log.d("fariiid", "" + cardProdactAr.getPrepayment() + " - " + price.getSalePrice() + " - " + unitPrepayment + " - " + unitPrepayment.intValue() + " - " + cardProdactAr.getCount());
                        int prepayment = unitPrepayment.intValue() * cardProdactAr.getCount();
                        binding.tvPrepaymentDialogCart.setText(formatNumber("" + prepayment) + " ریال");
                    } else {
                        binding.tvMony.setText(formatNumber(price.getRegularPrice()) + " ریال ");
                        Double unitPrepayment = Double.parseDouble(price.getRegularPrice()) * cardProdactAr.getPrepayment();
                        int prepayment = unitPrepayment.intValue() * cardProdactAr.getCount();
                        Log.d("fariiid", "" + cardProdactAr.getPrepayment() + " - " + price.getRegularPrice() + " - " + unitPrepayment + " - " + unitPrepayment.intValue() + " - " + cardProdactAr.getCount());
                        binding.tvPrepaymentDialogCart.setText(formatNumber("" + prepayment) + " ریال");
                    }
                }

            }
        };


        binding.btnAddDb.setOnClickListener(addTOdb());


    }

    private View.OnClickListener addTOdb() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a reported variation index and a complete selection in the view are
                // required; either missing gives the same "select all features" toast and nothing
                // is saved.
                if (selectedVariation != -1) {
                    ProductDbBuy product = new ProductDbBuy(cardProdactAr, selectedVariation, binding.variationsView.is_installment_checked());
                    Log.d("onClick: ", product.getId() +" - "+selectedVariation);

                    if (binding.variationsView.isAllVariablesSelected()) {
                        // The name becomes the base name, then " - ", then "، value" for each
                        // selected item. Example: "Chair" with values Red and Large gives "Chair -
                        // ، Red، Large".
                        product.setName(product.getName() + " - ");
                        for (int i = 0; i < binding.variationsView.variationItems.size(); i++) {
                            product.setName(product.getName() + "، " + binding.variationsView.variationItems.get(i).getValue());
                        }
                        // These prices come from cardProdactAr, which the variation callback
                        // overwrote, so they are the chosen variation's prices.
                        product.setSalePrice(cardProdactAr.getSalePrice());
                        product.setRealPrice(cardProdactAr.getRegularPrice());

                        Toast.makeText(getContext(), "به سبد خرید شما افزوده شد", Toast.LENGTH_SHORT).show();
                        DbBuy.addProductTOdb(getContext(), product);
                        dismiss();


                    } else
                        Toast.makeText(getContext(), "لطفا تمام ویژگی های محصول را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getContext(), "لطفا تمام ویژگی های محصول را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Groups digits in threes from the right by recursing on everything but the last three
     * characters. Example: "1250000" becomes formatNumber("1250") + ",000", which becomes
     * "1,250,000". The argument must not be null, since length() is called on it.
     */
    private String formatNumber(String number) {
        if (number.length() <= 3)
            return number;
        else {
            return formatNumber(number.substring(0, number.length() - 3)) + "," + number.substring(number.length() - 3);
        }
    }


}
