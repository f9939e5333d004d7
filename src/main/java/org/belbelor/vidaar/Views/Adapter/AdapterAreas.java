/*
 * Shows a list of ItemsItem as item_areas cards in a RecyclerView. An item with an image gets its
 * picture loaded by Picasso, and its dots are drawn over it by Helper.addDotProducts inside the
 * card's ConstraintLayout. An item without an image is cleared back to an empty card. Tapping a
 * card fades it in. It then either swaps FragmentCatsArea into the fragmentaa container with a
 * back stack entry, or opens FragmentZoomAreaDialog for the item. Each holder records which dot
 * list it is showing, so binding the same item again draws nothing twice.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ItemsItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Fragment.FragmentCatsArea;
import org.belbelor.vidaar.Views.Fragment.FragmentZoomAreaDialog;
import org.belbelor.vidaar.helper.Helper;

public class AdapterAreas extends RecyclerView.Adapter<AdapterAreas.ViewHolder>  {
    /**
     * The caller's list is kept by reference, so changes to it show up only once the adapter is
     * notified.
     */
    private ArrayList<ItemsItem> dataSet;
    Context context;
    FragmentManager fragmentManager;
    FragmentContainerView fragmentaa;

    public AdapterAreas(FragmentManager fragmentManager, FragmentContainerView fragmentaa , Context context , ArrayList<ItemsItem> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.fragmentaa = fragmentaa;
    }
    @Override
    public AdapterAreas.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_areas, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        if (dataSet.get(position).getImage() != null) {
            Picasso.get().load(dataSet.get(position).getImage()).into( viewHolder.img );
            // The holder keeps the dots it shows, so a rebind of the same item adds no second set,
            // and a holder recycled from another item drops that item's dots (the views after the
            // image) before adding its own.
            if (viewHolder.dotsAdded != dataSet.get(position).getDots()){
                // removeViews(1, count - 1) keeps only child 0. With the image and three dots,
                // count is 4 and children 1 to 3 are removed; with only the image, count - 1 is 0
                // and nothing goes. The check above compares list references, so an equal but
                // different list object still causes a redraw.
                viewHolder.parentCard.removeViews(1, viewHolder.parentCard.getChildCount() - 1);
                Helper.addDotProducts(context, viewHolder.parentCard,viewHolder.img,dataSet.get(position).getDots());
                // Recorded only after the dots are added, so the next bind of this same list skips
                // the redraw.
                viewHolder.dotsAdded = dataSet.get(position).getDots();
            }
        } else {
            // A recycled holder may still show, or still be loading, another item's picture and dots.
            Picasso.get().cancelRequest(viewHolder.img);
            viewHolder.img.setImageDrawable(null);
            viewHolder.parentCard.removeViews(1, viewHolder.parentCard.getChildCount() - 1);
            viewHolder.dotsAdded = null;
        }
        viewHolder.mainCard.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            view.startAnimation(animation);
            // The branch follows the image test used in binding, so a card that showed no picture
            // never opens the zoom dialog.
            if (dataSet.get(position).getImage()==null){
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // The area id is read from item 0 of the list, whichever card was tapped.
                ft.replace(R.id.fragmentaa, new FragmentCatsArea(fragmentManager , fragmentaa , dataSet.get(0).getAreaId()));
                // With a back stack entry, Back removes FragmentCatsArea and restores the fragment
                // it replaced.
                ft.addToBackStack("");
                ft.commit();

            }else {
                // The dialog receives the whole ItemsItem and is shown through the same
                // FragmentManager that handles the fragment swap.
                FragmentZoomAreaDialog fragmentZoomDialog = new FragmentZoomAreaDialog(dataSet.get(position));
                fragmentZoomDialog.show(fragmentManager, "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout parentCard;
        /**
         * The dots placed over the image, null for none (as in every newly created holder).
         */
        List<DotsItem> dotsAdded =null;
        ImageView img;
        CardView mainCard;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_image_area);
            mainCard = itemView.findViewById(R.id.mainCard);
            parentCard = itemView.findViewById(R.id.parentCard);
        }
    }
}
