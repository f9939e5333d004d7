/*
 * Binds a list of area products, each showing an image, a title, the real price and, when there is
 * one, a seller price. Prices are digit strings that formatNumber groups in threes. Tapping a row
 * plays a fade and opens ProductActivity with the product id in the "id" extra.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardProductArea;
import org.belbelor.vidaar.Views.Activity.ProductActivity;

public class AdapterAreaProduct extends RecyclerView.Adapter<AdapterAreaProduct.ViewHolder> {

    private Activity context;
    List<CardProductArea> dataSet;

    public AdapterAreaProduct(Activity context, List<CardProductArea> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Picasso.get().load(dataSet.get(position).getImage()).into(holder.image_prodact);
        holder.tv_titel.setText(dataSet.get(position).getTitle());
        // The real price is always shown; the branch below decides only whether it is struck
        // through and whether the seller price shows.
        holder.tv_regularPrice.setText(formatNumber(dataSet.get(position).getRealPrice()) + " ریال ");


        // When a seller price is present, it is shown and the real price is struck through.
        // Without one the real price is not struck, which a recycled row may still show.
        if (dataSet.get(position).getSellerPrice() == null) {

            holder.tv_salePrice.setVisibility(View.GONE);
            // Clearing just the strike flag keeps the row's other paint flags as they are.
            holder.tv_regularPrice.setPaintFlags(holder.tv_regularPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        } else {

            holder.tv_salePrice.setVisibility(View.VISIBLE);
            holder.tv_salePrice.setText(formatNumber(dataSet.get(position).getSellerPrice()) + " ریال ");
            holder.tv_regularPrice.setPaintFlags(holder.tv_salePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The listener captures the bound position, so the id sent is the one for this row as it
        // was when bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                Intent intent=new Intent(context, ProductActivity.class);
                // ProductActivity reads the product from this "id" extra.
                intent.putExtra("id",dataSet.get(position).getId());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_titel, tv_salePrice, tv_regularPrice;
        ImageView image_prodact;

        public ViewHolder(View view) {
            super(view);

            tv_regularPrice = view.findViewById(R.id.tv_regularPrice_item_product_area);
            image_prodact = view.findViewById(R.id.imag_titel_item_product_area);
            tv_titel = view.findViewById(R.id.tv_titel_item_product_area);
            tv_salePrice = view.findViewById(R.id.tv_salePrice_item_product_area);
        }
    }

    /**
     * Groups digits in threes from the right, for example "12000" becomes "12,000". Strings of
     * three characters or fewer come back unchanged, and null gives an empty string.
     */
    private String formatNumber(String string) {
        if (string != null) {
            if (string.length() <= 3) {
                return string;
            } else
                return (formatNumber(string.substring(0, string.length() - 3))) + "," + string.substring(string.length() - 3);
        } else
            return "";

    }

}
