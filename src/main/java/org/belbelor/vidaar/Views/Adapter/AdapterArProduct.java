/*
 * Binds AR product cards in a list: each row shows an image, title and prices, and its plus button
 * puts the product in the cart and loads its 3D model. A product with variations goes through
 * FragmentDialogArAddToDb; one without goes straight into the Room cart table. On each tap the
 * first model file is downloaded with Helper.downlaodGlb. When it finishes, the callback records
 * the model URL and product id in ArActivity's static fields and passes the model list to
 * onNewModelAdded. It then shows the chosen-model button in the activity's binding and calls
 * modelDownload if it has been set from outside.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.DataBase.DBRoom;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardProdactAr;
import org.belbelor.vidaar.Views.Activity.ArActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentArSearch;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogArAddToDb;
import org.belbelor.vidaar.databinding.ActivityArBinding;
import org.belbelor.vidaar.helper.Helper;

public class AdapterArProduct extends RecyclerView.Adapter<AdapterArProduct.ViewHolder> {

    private Activity context;
    List<CardProdactAr> dataSet;
    FragmentManager parentFragmentManager;
    ActivityArBinding activityArBinding;
    /**
     * This is public and may stay null; it is only called after a model download finishes.
     */
    public FragmentArSearch.ModelDownload modelDownload;
    ArActivity.OnNewModelAdded onNewModelAdded;

    public AdapterArProduct(FragmentManager parentFragmentManager
            , ActivityArBinding activityArBinding, Activity context
            , List<CardProdactAr> dataSet, ArActivity.OnNewModelAdded onNewModelAdded) {
        this.context = context;
        this.dataSet = dataSet;
        this.activityArBinding = activityArBinding;
        this.parentFragmentManager = parentFragmentManager;
        this.onNewModelAdded=onNewModelAdded;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_ar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Picasso.get().load(dataSet.get(position).getImage()).into(holder.image_prodact);
        holder.tv_titel.setText(dataSet.get(position).getTitel());
        // Prices come as digit strings; formatNumber groups them in threes and the currency word
        // goes after the number.
        holder.tv_regularPrice.setText(formatNumber(dataSet.get(position).getRegularPrice()) + " ریال ");


        // A null sale price hides the sale slot. When there is a sale price, an item in stock
        // (inStock 1) shows it and strikes through the regular price, and any other stock value
        // shows a fixed label in the sale slot instead.
        if (dataSet.get(position).getSalePrice() == null) {

            holder.tv_salePrice.setVisibility(View.GONE);

        } else if (dataSet.get(position).getInStock() == 1) {

            holder.tv_salePrice.setVisibility(View.VISIBLE);
            holder.tv_salePrice.setText(formatNumber(dataSet.get(position).getSalePrice()) + " ریال ");
            holder.tv_regularPrice.setPaintFlags(holder.tv_salePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else if (dataSet.get(position).getInStock() != 1) {

            holder.tv_salePrice.setVisibility(View.VISIBLE);
            holder.tv_salePrice.setText("ناموجود");
        }
        holder.plus.setOnClickListener(view -> {

            Log.d("onBindViewHolder: ", (dataSet.get(position).getVariations() !=null) ? "ok" : "null");

            // Only items in stock go to the cart: items with variations open the dialog to choose
            // one, the rest are inserted directly. Out-of-stock taps add nothing.
            if (dataSet.get(position).getVariations() != null && dataSet.get(position).getInStock() == 1) {
                new FragmentDialogArAddToDb(dataSet.get(position)).show(parentFragmentManager, "");
            } else if (dataSet.get(position).getInStock() == 1) {
                addProductTOdb(dataSet.get(position));
            }
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));

            // The download runs on every tap, whatever the stock, and uses the first entry of
            // getModel3d, so that list must hold at least one model.
            Helper.downlaodGlb(context, dataSet.get(position).getModel3d().get(0).getUrl(), true, false, new Helper.OnGlbDownload() {
                @Override
                public void onFinished(String url) {

                    // These static fields are how ArActivity learns which model and product were
                    // picked last.
                    ArActivity.currentModelUrl=url;
                    ArActivity.productId = dataSet.get(position).getId();
                    // The cast requires the model list to be an ArrayList at runtime.
                    onNewModelAdded.onAdded((ArrayList<Model>) dataSet.get(position).getModel3d());
                    activityArBinding.btnSelectModel.setVisibility(View.VISIBLE);
                    // Sets the button width to 180 dp converted to pixels, then sets the params
                    // back so the new width takes effect.
                    activityArBinding.btnSelectModel.getLayoutParams().width= Helper.dpToPx(activityArBinding.getRoot().getContext(),180);
                    activityArBinding.btnSelectModel.setLayoutParams(activityArBinding.btnSelectModel.getLayoutParams());
                    activityArBinding.btnSelectModel.invalidate();
                    activityArBinding.tvSelectModel.setText(dataSet.get(position).getTitel());
                    Picasso.get().load(dataSet.get(position).getImage()).into(activityArBinding.imgSelectModel);

                    if (modelDownload != null) {
                        modelDownload.download();
                    }

                }
            });

        });
    }

    /**
     * Builds a Room database, inserts one cart row made from the card and closes it. Main-thread
     * queries are allowed so this can run inside the click handler. Any exception is printed and
     * swallowed, so a failed insert leaves the cart unchanged without stopping the tap.
     */
    private void addProductTOdb(CardProdactAr cardProdact) {
        try {
            DBRoom dbRoom = Room.databaseBuilder(context, DBRoom.class, "database-nam").allowMainThreadQueries().build();
            dbRoom.productDbBuyDAo().insertProductDbBuy(new ProductDbBuy(cardProdact));
            dbRoom.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_titel, tv_salePrice, tv_regularPrice;
        ImageView image_prodact, plus;

        public ViewHolder(View view) {
            super(view);

            tv_regularPrice = view.findViewById(R.id.tv_regularPrice_item_product_ar);
            plus = view.findViewById(R.id.image_plus_item_product_ar);
            image_prodact = view.findViewById(R.id.imag_titel_item_product_ar);
            tv_titel = view.findViewById(R.id.tv_titel_item_product_ar);
            tv_salePrice = view.findViewById(R.id.tv_salePrice_item_product_ar);


        }


    }

    /**
     * Inserts a comma before each group of three digits, working from the right by recursion on
     * the leading part. For example, "1234567" becomes formatNumber("1234") + ",567", which is
     * "1,234,567". Strings of three characters or fewer come back unchanged, and null gives "".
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

    // A distinct view type per position keeps rows from being recycled into each other
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
