/*
 * Shows product categories as rows with a title and an icon parsed from SVG markup. Tapping a row
 * resets MainActivity.position_areas to -1 and plays a fade. It then replaces the container with
 * id fragmentaa with FragmentCatsProducts for the category id, handing on the same fragment
 * manager and container view, and adds the change to the back stack.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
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

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.ItemDastebandy;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentCatsProducts;

public class AdapterProductCats extends RecyclerView.Adapter<AdapterProductCats.ViewHolder> {

    private ArrayList<ItemDastebandy> dataSet;
    private Context context;
    FragmentManager fragmentManager;
    /**
     * Passed on to each FragmentCatsProducts; the transaction itself targets the container by its
     * id, R.id.fragmentaa.
     */
    FragmentContainerView fragmentaa;


    public AdapterProductCats(FragmentManager fragmentManager,Context context, FragmentContainerView fragmentaa, ArrayList<ItemDastebandy> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        this.fragmentManager=fragmentManager;
        this.fragmentaa=fragmentaa;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdapterProductCats.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_product_cats, viewGroup, false);

        return new AdapterProductCats.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final AdapterProductCats.ViewHolder viewHolder, int position) {


        viewHolder.tv_titel.setText(dataSet.get(position).getTitel());
        // With a null image the icon is cleared, so a recycled row doesn't keep its previous one.
        if(dataSet.get(position).getImg() != null) {
            // Markup that fails to parse also yields null, which clears the icon just as a missing
            // image does.
            viewHolder.img.setImageDrawable(svgToDrawbel(dataSet.get(position).getImg()));
        } else {
            viewHolder.img.setImageDrawable(null);
        }

        viewHolder.itemView.setOnClickListener(view -> {


            // A null entry makes the tap do nothing, but getTitel above is called on the same
            // entry first.
            if (dataSet.get(position) !=null){
                MainActivity.position_areas = -1;
                view.startAnimation(AnimationUtils.loadAnimation(context,android.R.anim.fade_in));


                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Uses the position captured at bind time to pick the category id.
                transaction.replace(R.id.fragmentaa,new FragmentCatsProducts(fragmentManager,fragmentaa,dataSet.get(position).getId()));


                transaction.addToBackStack("");
                transaction.commit();
            }


        });


    }

    /**
     * Parses the markup with AndroidSVG, renders it once to a Picture and wraps it as a drawable.
     * Null input, a parse error or a NullPointerException returns null instead of throwing. No
     * result is cached, so each bind parses the markup again.
     */
    public Drawable svgToDrawbel(String svg){

        if(svg != null) {
            try {

                SVG parsedSvg = SVG.getFromString(svg);
                return new PictureDrawable(parsedSvg.renderToPicture());

            }catch (NullPointerException | SVGParseException e) {return null;}
        }else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_titel;
        public ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_item_datebandy);
            tv_titel = itemView.findViewById(R.id.tv_titel_item_datebandy);
        }
    }


}
