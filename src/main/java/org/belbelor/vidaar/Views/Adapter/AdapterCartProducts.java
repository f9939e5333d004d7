/*
 * Binds each cart item in the list to a compact row showing its image, name, count, installment
 * label, prices and a prepayment amount, with prices grouped by formatNumber. The add, reduce and
 * delete buttons change the item and write it through DbBuy. They then call the optional
 * OnProductChanged callback and pass the row position to the hosting fragment that the adapter was
 * built with. Tapping the row opens ProductActivity for the item's id. The constructor stores the
 * caller's list as is, so count changes made here are seen by the caller's items too.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.DataBase.DbBuy;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentBuyBox;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCart;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.RoundedTransformation;

public class AdapterCartProducts extends RecyclerView.Adapter<AdapterCartProducts.ViewHolder> {


    /**
     * One row per element, in list order; this is the list object passed to the constructor, not a
     * copy.
     */
    private ArrayList<CardMahsool> dataSet;
    Context context;
    /**
     * Only the first constructor sets this; every use is null-checked, so adapters built with the
     * second constructor never call it.
     */
    FragmentDialogCart.OnProductChanged onProductChanged;

    FragmentBuyBox fragmentBuyBox;
    FragmentDialogCart fragmentDialogCart;

    /////////////constructors
    public AdapterCartProducts(Context context, FragmentDialogCart fragmentDialogCart, ArrayList<CardMahsool> dataSet, FragmentDialogCart.OnProductChanged onProductChanged) {
        // This constructor leaves fragmentBuyBox null, so each handler's if/else-if sends its
        // refresh to fragmentDialogCart.
        this.dataSet = dataSet;
        this.context = context;
        this.fragmentDialogCart = fragmentDialogCart;
        this.onProductChanged = onProductChanged;
    }

    public AdapterCartProducts(Context context, FragmentBuyBox fragmentBuyBox, ArrayList<CardMahsool> dataSet) {
        // Leaves fragmentDialogCart and onProductChanged null, so handlers skip the callback and
        // refresh fragmentBuyBox instead.
        this.dataSet = dataSet;
        this.context = context;
        this.fragmentBuyBox = fragmentBuyBox;
    }

    ////////////////viewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_titel, img_add, img_diminish, img_delete;
        TextView tv_name, tv_count, tv_mony_real, tv_mony_sale,tv_prepayment,paymentType;


        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row, so binding only has to set their
            // contents.
            img_titel = view.findViewById(R.id.img_card_sabad_karid);
            tv_name = view.findViewById(R.id.tv_titel_sadad_karid);
            tv_count = view.findViewById(R.id.tv_cuont_sadad_karid);
            tv_mony_real = view.findViewById(R.id.tv_mony_real_sadad_karid);
            tv_mony_sale = view.findViewById(R.id.tv_mony_seler_sadad_karid);
            tv_prepayment = view.findViewById(R.id.tv_prepayment_sadad_karid);
            img_add = view.findViewById(R.id.img_add_sadad_karid);
            img_diminish = view.findViewById(R.id.img_diminish_sadad_karid);
            img_delete = view.findViewById(R.id.img_delete_sadad_karid);
            paymentType = view.findViewById(R.id.paymentType);

        }
    }

    /////////////////////////////override

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cart_products, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Picasso loads the image asynchronously and runs it through RoundedTransformation, given
        // 5 dp converted to pixels and 0.
        Picasso.get().load(dataSet.get(position).getImg()).
                transform(new RoundedTransformation(Helper.dpToPx(context,5), 0)).into(viewHolder.img_titel);

        viewHolder.tv_name.setText(dataSet.get(position).getName());
        viewHolder.tv_count.setText("" + dataSet.get(position).getCount());
        // The installment label is written when getIs_installment() is true and cleared otherwise,
        // since a recycled row may have shown it.
        if (dataSet.get(position).getIs_installment())
        {
            viewHolder.paymentType.setText("اقساطی");
        }
        else
        {
            viewHolder.paymentType.setText("");
        }


        // With a sale price, the regular price stays visible and struck through while the sale
        // price fills the main field; without one, the regular price alone fills that field.
        if (dataSet.get(position).getSalePrice()!=null){
            viewHolder.tv_mony_real.setVisibility(View.VISIBLE);
            viewHolder.tv_mony_real.setText(formatNumber(dataSet.get(position).getMony()) + " ریال");
            // The strike-through flag is only ever added; rows bound without a sale price hide
            // this view rather than clear the flag.
            viewHolder.tv_mony_real.setPaintFlags(viewHolder.tv_mony_real.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_mony_sale.setText(formatNumber(dataSet.get(position).getSalePrice()) + " ریال");

        }
        else
        {
            viewHolder.tv_mony_real.setVisibility(View.GONE);
            viewHolder.tv_mony_sale.setText(formatNumber(dataSet.get(position).getMony()) + " ریال");
        }

        if (dataSet.get(position).getSalePrice()!=null){
            // The prepayment is based on the same price that is shown, the sale price if present
            // and otherwise getMony(); a price string that is not a number makes parseDouble throw
            // NumberFormatException.
            Double d = Double.parseDouble(dataSet.get(position).getSalePrice()) * dataSet.get(position).getPrepayment();
            // intValue() drops the fraction, so a product of 37500.9 is shown as "37,500";
            // products beyond the int range are clamped to Integer.MAX_VALUE.
            viewHolder.tv_prepayment.setText(formatNumber(String.valueOf(d.intValue()))+" ریال");
        }
        else
        {
            Double d = Double.parseDouble(dataSet.get(position).getMony()) * dataSet.get(position).getPrepayment();
            Log.e("onBindViewHolder: ", d+"" );
           viewHolder.tv_prepayment.setText(formatNumber(String.valueOf(d.intValue()))+" ریال");

        }



        // The item is removed from the database before the callback and the fragment refresh run.
        viewHolder.img_delete.setOnClickListener(view -> {
            Animation aniFade = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            view.startAnimation(aniFade);
            DbBuy.deleteProduct(context, dataSet.get(position));
            if (onProductChanged!=null)
                onProductChanged.onRemove();

            if (fragmentDialogCart != null) {

                // Each constructor sets only one fragment field, so at most one refresh happens.
                fragmentDialogCart.getDataFromdb(position);
            }
            else if (fragmentBuyBox != null) {

                fragmentBuyBox.getDataFromdb(position);
            }

        });


        viewHolder.img_add.setOnClickListener(view -> {
            Animation aniFade = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            view.startAnimation(aniFade);
            // The in-memory item and the visible count change first, then DbBuy stores the new
            // count.
            dataSet.get(position).setCount(dataSet.get(position).getCount()+1);
            viewHolder.tv_count.setText(""+dataSet.get(position).getCount());
            DbBuy.addCountUpdateProduct(context,dataSet.get(position));
            if (onProductChanged!=null)
                onProductChanged.onIncreased();
            DbBuy.addCountUpdateProduct(context,dataSet.get(position));
            if (fragmentDialogCart != null) {

                fragmentDialogCart.getDataFromdb(position);
            }

            else if (fragmentBuyBox != null) {

                fragmentBuyBox.getDataFromdb(position);
            }




        });
        viewHolder.img_diminish.setOnClickListener(view -> {
            Animation aniFade = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            view.startAnimation(aniFade);
            // the count never drops below one
            if ((dataSet.get(position).getCount() - 1) != 0) {

                // This block is skipped only when the count is exactly 1; such a click writes
                // nothing and fires no callback or refresh.
                dataSet.get(position).setCount(dataSet.get(position).getCount() - 1);
                viewHolder.tv_count.setText(""+dataSet.get(position).getCount());
                DbBuy.addCountUpdateProduct(context,dataSet.get(position));
                if (onProductChanged!=null)
                    onProductChanged.onDecreased();

                if (fragmentDialogCart != null) {

                    fragmentDialogCart.getDataFromdb(position);
                }
             else if (fragmentBuyBox != null) {

                    fragmentBuyBox.getDataFromdb(position);
                }
            }


        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation aniFade = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                v.startAnimation(aniFade);

                // Opens the product screen, passing the item's id under the "id" extra.
                Intent intent = new Intent(context, ProductActivity.class);
                intent.putExtra("id", dataSet.get(position).getId());
                context.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    // inserts a comma every three digits, counted from the right
    private String formatNumber(String number) {
        // Stays null for inputs of three characters or fewer, which are returned unchanged.
        StringBuilder result = null;

        if (number != null) {
            int counter = 0;
            if (number.length() > 3) {
                result = new StringBuilder();
                // Walks from the last character to the first, prepending each one and prepending a
                // comma before every fourth character from the right. Example: "1234567" takes 7,
                // 6, 5, then a comma and 4, 3, 2, then a comma and 1, giving "1,234,567".
                for (int i = number.length(); i > 0; i--) {

                    if (counter == 3) {
                        result.insert(0, ",");

                        counter = 0;
                    }

                    result.insert(0, number.charAt(i - 1));

                    counter++;
                }
            }
        } else
            return "";
        // A null input never gets here; it returns the empty string above.
        return result == null ? number : result.toString();

    }

}
