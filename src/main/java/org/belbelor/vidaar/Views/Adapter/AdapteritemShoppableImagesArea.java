/*
 * Shows shoppable images in a RecyclerView. Each row loads an image and overlays the item's dots
 * on it through Helper.addDotProducts2. The holder keeps the dots list it drew, so the overlay is
 * rebuilt only when the bound list object changes. Tapping the image wraps the item in an
 * ItemsItem and opens FragmentZoomAreaDialog through the given FragmentManager.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Areas.ShoppableImagesItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ItemsItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Fragment.FragmentZoomAreaDialog;
import org.belbelor.vidaar.helper.Helper;

public class AdapteritemShoppableImagesArea extends RecyclerView.Adapter<AdapteritemShoppableImagesArea.ViewHolder> {


    Context context;
    FragmentManager fragmentManager;
    private List<ShoppableImagesItem> dataSet;

    /**
     * The FragmentManager is needed to show the zoom dialog; the list is used as given.
     */
    public AdapteritemShoppableImagesArea(FragmentManager fragmentManager, Context context, List<ShoppableImagesItem> arrayList) {
        dataSet = arrayList;
        this.context = context;
        this.fragmentManager = fragmentManager;

    }

    @NonNull
    @Override
    public AdapteritemShoppableImagesArea.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppableimages_area, parent, false);

        return new AdapteritemShoppableImagesArea.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapteritemShoppableImagesArea.ViewHolder holder, int position) {

        if (dataSet.get(position).getImage() != null) {
            Picasso.get().load(dataSet.get(position).getImage()).into(holder.img);

            // The holder keeps the dots it shows, which stops a rebind of the same item from
            // stacking a second set. A holder recycled from another item drops that item's dots
            // (the views after the image) before adding its own.
            if (holder.dotsAdded != dataSet.get(position).getDots()) {

                // Keeps child 0 and removes everything after it, so the image must be the first
                // child of parentCard. With only the image present, it removes zero views.
                holder.parentCard.removeViews(1, holder.parentCard.getChildCount() - 1);
                // The check above compares list identity, not contents, so a new list with equal
                // dots still triggers a rebuild; the helper receives the parent, the image and the
                // dots.
                Helper.addDotProducts2(context, holder.parentCard, holder.img, dataSet.get(position).getDots());
                holder.dotsAdded = dataSet.get(position).getDots();
            }
        } else {
            // A recycled holder may still show, or still be loading, another item's image and dots.
            Picasso.get().cancelRequest(holder.img);
            holder.img.setImageDrawable(null);
            holder.parentCard.removeViews(1, holder.parentCard.getChildCount() - 1);
            // Cleared so that a later item with dots fails the identity check and gets its dots
            // drawn.
            holder.dotsAdded = null;
        }

        holder.img.setOnClickListener(view -> {

            // position is captured at bind time; a missing image does not stop the dialog from
            // opening for that item.
            FragmentZoomAreaDialog fragmentZoomAreaDialog = new FragmentZoomAreaDialog(new ItemsItem(dataSet.get(position)));
            fragmentZoomAreaDialog.show(fragmentManager, "");
        });

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * An inner (non-static) class, so each holder also holds a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        /**
         * The dots placed over the image, null for none.
         */
        List<DotsItem> dotsAdded = null;
        ConstraintLayout parentCard;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_shoppable_images_area);
            parentCard = itemView.findViewById(R.id.parent_card_shoppable_images_area);
        }
    }
}
