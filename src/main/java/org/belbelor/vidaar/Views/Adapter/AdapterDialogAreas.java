/*
 * Shows a list of areas in a dialog as cards, highlights the chosen one, and when a card is tapped
 * opens FragmentCatsArea for that area's id in the fragmentaa container, then closes the dialog.
 * Which row is chosen is not kept in the adapter but in static fields of MainActivity, which
 * AdapterDialogProductCat also reads and resets. When a bind finds an item whose id equals
 * MainActivity.id_areas, that item's index becomes MainActivity.position_areas. A tap records the
 * position itself, redraws the old and new rows, and resets the id fields to -1 so later binds
 * keep the tapped position.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.HomePage.CatsAreaItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentCatsArea;

public class AdapterDialogAreas extends RecyclerView.Adapter<AdapterDialogAreas.ViewHolder> {

    /**
     * Row positions in this list are the values stored in MainActivity.position_areas.
     */
    private List<CatsAreaItem> dataSet;
    Context context;
    FragmentManager fragmentManager;
    /**
     * Handed on to each FragmentCatsArea the adapter creates.
     */
    FragmentContainerView fragmentaa;
    Dialog dialog;

    public AdapterDialogAreas(Dialog dialog, Context context, FragmentManager fragmentManager, FragmentContainerView fragmentaa, List<CatsAreaItem> dataSet) {
        this.dataSet = dataSet;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.dialog = dialog;
        this.fragmentaa = fragmentaa;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_dialog_areas, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tv_titel.setText(dataSet.get(position).getName());
        // An id match takes priority over a stored position. For example, id_areas 7 held by the
        // item at index 2 sets position_areas to 2 on every bind, whatever was tapped before. The
        // scan runs over the whole list on each bind.
        if (getIndexById() != -1) {
            MainActivity.position_areas = getIndexById();
        }
        // The else branch resets the card to white, because a recycled card may still carry the
        // highlight from another row.
        if (position == MainActivity.position_areas) {
            viewHolder.title_parent.setCardBackgroundColor(Color.parseColor("#2B2CA5B5"));
        } else
            viewHolder.title_parent.setCardBackgroundColor(Color.WHITE);
        // The listener keeps the position it was bound with.
        viewHolder.title_parent.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
            click(position);
            // Clearing position_cats removes the highlight in the product-category dialog.
            // Clearing id_areas stops getIndexById from overriding the tapped position on the next
            // bind.
            MainActivity.position_cats = -1;
            MainActivity.id_cats = -1;
            MainActivity.id_areas = -1;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentaa, new FragmentCatsArea(fragmentManager, fragmentaa, dataSet.get(position).getId()));
            // The replace goes on the back stack, so Back returns to the previous screen.
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
            dialog.dismiss();
            Log.d("onBindViewHolder: ", dataSet.get(position).getName() + "=" + dataSet.get(position).getId());

        });
    }

    /**
     * With no earlier choice (-1) the position is only recorded. Otherwise the old row is redrawn
     * as well, so that its highlight goes away. For example, if 1 was chosen and 4 is tapped, rows
     * 1 and 4 both rebind.
     */
    private void click(int position) {
        if (MainActivity.position_areas == -1)
            MainActivity.position_areas = position;
        else {
            int previous = MainActivity.position_areas;
            MainActivity.position_areas = position;
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Returns the index of an item whose id equals MainActivity.id_areas, or -1 when none matches
     * or the list is empty.
     */
    private int getIndexById() {
        int index = -1;
        for (CatsAreaItem area : dataSet) {
            if (area.getId() == MainActivity.id_areas) {
                index = dataSet.indexOf(area);
            }
        }
        return index;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_titel;
        MaterialCardView title_parent;


        public ViewHolder(View view) {
            super(view);

            tv_titel = view.findViewById(R.id.tv_titel_item_environment_category);
            title_parent = view.findViewById(R.id.title_parent);

        }
    }
}
