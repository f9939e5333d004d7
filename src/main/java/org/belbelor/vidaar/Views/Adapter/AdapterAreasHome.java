/*
 * Shows an array of CornerItem rows in adapter_areas_home, where each row has four slots, each
 * made of a TextView and a ConstraintLayout button. For each slot, the bind first cancels any
 * Picasso load the holder still keeps for that slot. If the slot's image is not null, it is loaded
 * through a Target that sets the bitmap as the button's background, and a click listener opens
 * FragmentCatsArea with the slot's id in the fragmentaa container. If the image is null, the
 * background goes back to R.color.light and the listener is removed. The four slots repeat the
 * same steps with their own fields, so a change to one belongs in all four.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CornerItem;
import org.belbelor.vidaar.Views.Fragment.FragmentCatsArea;

public class AdapterAreasHome extends
        RecyclerView.Adapter<AdapterAreasHome.ViewHolder> {
    private Context context;
    /**
     * One array element fills one row, and its four slots are read through the numbered getters.
     */
    private CornerItem[] dataSet;
    FragmentManager fragmentManager;
    FragmentContainerView fragmentaa;

    public AdapterAreasHome(FragmentManager fragmentManager,  Context context ,FragmentContainerView fragmentaa ,CornerItem[] dataSet ) {
        this.context = context;
        this.dataSet = dataSet;
        this.fragmentManager = fragmentManager;
        this.fragmentaa = fragmentaa;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_areas_home, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The texts are set on every bind, so a recycled holder never keeps another row's labels.
        viewHolder.tv1.setText(dataSet[position].getText1());
        viewHolder.tv2.setText(dataSet[position].getText3());
        viewHolder.tv3.setText(dataSet[position].getText2());
        viewHolder.tv4.setText(dataSet[position].getText4());

        // A recycled holder's earlier load for a slot is cancelled, so its bitmap can't land on
        // this row. A slot with a null image loads no background and has no click listener: a
        // recycled holder's are reset to the layout's.
        if (viewHolder.target1 != null) Picasso.get().cancelRequest(viewHolder.target1);
        if (dataSet[position].getImg1()!= null){
            // A Target is used because the button is a ConstraintLayout, not an ImageView, so the
            // bitmap has to be applied as its background. Picasso holds a Target weakly, so the
            // holder keeps it until the load ends.
            Picasso.get().load(dataSet[position].getImg1()).into(viewHolder.target1 = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Wrapping the bitmap with the context's resources lets the drawable scale it
                    // for the screen density.
                    viewHolder.btn1.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                }
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }
                @Override
                public void onPrepareLoad(final Drawable placeHolderDrawable) {

                }
            });


            // Setting a listener replaces the holder's previous one, so each bind points the
            // button at this row's slot id.
            viewHolder.btn1.setOnClickListener(view -> {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                view.startAnimation(animation);
                // The replace gets no back stack entry, so unlike the other adapters here, Back
                // does not undo it.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.fragmentaa,new FragmentCatsArea(fragmentManager ,fragmentaa , dataSet[position].getId1()));
                ft.commit();
            });
        } else {
            // Reset to the plain color so that a bitmap left from another row doesn't show in an
            // empty slot.
            viewHolder.btn1.setBackgroundResource(R.color.light);
            viewHolder.btn1.setOnClickListener(null);
        }
        // Slot 2 repeats slot 1's steps with target2, btn2, img2 and id2.
        if (viewHolder.target2 != null) Picasso.get().cancelRequest(viewHolder.target2);
        if (dataSet[position].getImg2()!= null){
            Picasso.get().load(dataSet[position].getImg2()).into(viewHolder.target2 = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    viewHolder.btn2.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                }
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }
                @Override
                public void onPrepareLoad(final Drawable placeHolderDrawable) {

                }
            });

            viewHolder.btn2.setOnClickListener(view -> {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                view.startAnimation(animation);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Uses the same container id, R.id.fragmentaa, as slot 1, and also adds no back
                // stack entry.
                ft.replace(R.id.fragmentaa,new FragmentCatsArea(fragmentManager ,fragmentaa , dataSet[position].getId2()));

                ft.commit();
            });

        } else {
            viewHolder.btn2.setBackgroundResource(R.color.light);
            viewHolder.btn2.setOnClickListener(null);
        }
        // Slot 3 repeats the same steps with target3, btn3, img3 and id3.
        if (viewHolder.target3 != null) Picasso.get().cancelRequest(viewHolder.target3);
        if (dataSet[position].getImg3()!= null){
            Picasso.get().load(dataSet[position].getImg3()).into(viewHolder.target3 = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    viewHolder.btn3.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                }
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }
                @Override
                public void onPrepareLoad(final Drawable placeHolderDrawable) {

                }
            });
            viewHolder.btn3.setOnClickListener(view -> {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                view.startAnimation(animation);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.fragmentaa,    new FragmentCatsArea(fragmentManager ,fragmentaa , dataSet[position].getId3()));
                ft.commit();
            });

        } else {
            viewHolder.btn3.setBackgroundResource(R.color.light);
            viewHolder.btn3.setOnClickListener(null);
        }
        // Slot 4 repeats the same steps with target4, btn4, img4 and id4.
        if (viewHolder.target4 != null) Picasso.get().cancelRequest(viewHolder.target4);
        if (dataSet[position].getImg4()!= null){
            Picasso.get().load(dataSet[position].getImg4()).into(viewHolder.target4 = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    viewHolder.btn4.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                }
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }
                @Override
                public void onPrepareLoad(final Drawable placeHolderDrawable) {

                }
            });

            viewHolder.btn4.setOnClickListener(view -> {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                view.startAnimation(animation);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.fragmentaa, new FragmentCatsArea(fragmentManager ,fragmentaa , dataSet[position].getId4()));
                ft.commit();
            });
        } else {
            viewHolder.btn4.setBackgroundResource(R.color.light);
            viewHolder.btn4.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        // One row per CornerItem, so the count is the array's length.
        return dataSet.length;
    }

    /**
     * Static, so it holds only its views and their slots' loads. All eight views come from
     * adapter_areas_home.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1,tv2,tv3,tv4;
        ConstraintLayout btn1,btn2,btn3,btn4;
        /** Each slot's background load, held here while Picasso (which holds it weakly) works. */
        Target target1,target2,target3,target4;
        public ViewHolder(View view) {
            super(view);
            tv1 = view.findViewById(R.id.tv1_corner_item);
            tv2 = view.findViewById(R.id.tv2_corner_item);
            tv3 = view.findViewById(R.id.tv3_corner_item);
            tv4 = view.findViewById(R.id.tv4_corner_item);
            btn1 = view.findViewById(R.id.btn1_corner_item);
            btn2 = view.findViewById(R.id.btn2_corner_item);
            btn3 = view.findViewById(R.id.btn3_corner_item);
            btn4 = view.findViewById(R.id.btn4_corner_item);
        }
    }
}
