/*
 * Shows product categories in a dialog: each row has a name, a count label and an icon drawn from
 * SVG markup. The chosen row gets a tinted background and, when tapped, opens FragmentCatsProducts
 * for that category's id in the fragmentaa container, then closes the dialog. The choice lives in
 * the static fields MainActivity.position_cats and id_cats. If id_cats matches an item on bind,
 * that item's index becomes position_cats. A tap records the position, redraws the old and new
 * rows, and resets the area and id fields to -1. This mirrors AdapterDialogAreas, whose
 * position_areas this adapter clears.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.HomePage.ProductCatsItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentCatsProducts;

public class AdapterDialogProductCat extends RecyclerView.Adapter<AdapterDialogProductCat.ViewHolder> {

    /**
     * Indices into this list are what MainActivity.position_cats holds.
     */
    private List<ProductCatsItem> dataSet;
    Activity context;
    FragmentManager fragmentManager;
    FragmentContainerView fragmentaa;
    Dialog dialog;

    public AdapterDialogProductCat(Dialog dialog, Activity context, FragmentManager fragmentManager, FragmentContainerView fragmentContainerView, List<ProductCatsItem> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        this.fragmentManager = fragmentManager;
        this.dialog = dialog;
        this.fragmentaa = fragmentContainerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_product_caregory, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tv_titel.setText(dataSet.get(position).getName());
        // Shows the item's count in parentheses, followed by a fixed label.
        viewHolder.tv_cunt.setText("("+dataSet.get(position).getCount()+"محصول"+")");
        Log.d("onBindViewHolder: ID",""+dataSet.get(position).getId());
        // The icon arrives as SVG markup, not a URL. A null icon clears the image, which a recycled
        // holder may still show from another category.
        if (dataSet.get(position).getIcon()!=null)
            viewHolder.image.setImageDrawable(svgToDrawbel(dataSet.get(position).getIcon()));
        else
            viewHolder.image.setImageDrawable(null);
        // A match on MainActivity.id_cats overrides any stored position. For example, id_cats 12
        // held by the item at index 3 makes row 3 the highlighted row on each bind.
        if (getIndexById() != -1) {
            MainActivity.position_cats = getIndexById();
        }
        // The whole row's background is set in both branches, because recycled rows may still show
        // another row's highlight.
        if (position == MainActivity.position_cats) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#2B2CA5B5"));
        } else
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        viewHolder.itemView.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
            // Runs before the ids are cleared, while position_cats still names the previously
            // chosen row, so that row can be redrawn.
            click(position);
            // Clearing position_areas drops the area dialog's highlight. Clearing id_cats keeps
            // getIndexById from replacing the tapped position on later binds.
            MainActivity.position_areas = -1;
            MainActivity.id_cats = -1;
            MainActivity.id_areas = -1;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Replaces the contents of R.id.fragmentaa and adds the change to the back stack, so
            // Back returns to the previous screen.
            fragmentTransaction.replace(R.id.fragmentaa, new FragmentCatsProducts(fragmentManager, fragmentaa, dataSet.get(position).getId()));
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
            dialog.dismiss();
        });
    }

    /**
     * With no earlier choice (-1) the position is just stored. Otherwise the previous row is also
     * notified, so that it loses its tint. For example, going from 0 to 5 rebinds rows 0 and 5.
     */
    private void click(int position) {
        if (MainActivity.position_cats == -1)
            MainActivity.position_cats = position;
        else {
            int previous = MainActivity.position_cats;
            MainActivity.position_cats = position;
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the index of an item whose id equals MainActivity.id_cats, or -1 when none matches
     * or the list is empty.
     */
    private int getIndexById() {
        int index = -1;
        for (ProductCatsItem category : dataSet) {
            if (category.getId() == MainActivity.id_cats) {
                index = dataSet.indexOf(category);
            }
        }
        return index;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_titel, tv_cunt;
        ImageView image;

        public ViewHolder(View view) {
            super(view);
            tv_titel = view.findViewById(R.id.tv_titel_item_product_caregory);
            tv_cunt = view.findViewById(R.id.tv_cunt_item_product_caregory);
            image = view.findViewById(R.id.image_titel_item_product_caregory);

        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Parses the markup with AndroidSVG, renders it to a Picture and wraps that in a
     * PictureDrawable. A null input, a parse error or a NullPointerException during parsing or
     * rendering all yield null, which leaves the row's image empty.
     */
    public Drawable svgToDrawbel(String svg) {
        Drawable drawable = null;
        SVG parsedSvg = null;
        if (svg != null) {
            try {
                parsedSvg = SVG.getFromString(svg);
                drawable = new PictureDrawable(parsedSvg.renderToPicture());
            } catch (NullPointerException | SVGParseException e) {
                drawable = null;
            }
        }
        return drawable;
    }
}
