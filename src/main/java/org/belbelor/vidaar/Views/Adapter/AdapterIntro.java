/*
 * Feeds intro pages to a RecyclerView. Each ItemIntro supplies a title, a description and a Lottie
 * animation. The animation is loaded from getData(), and getImage() names the asset folder where
 * Lottie looks up the images that animation refers to.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.ItemIntro;

public class AdapterIntro extends RecyclerView.Adapter<AdapterIntro.ViewHolder> {

    private ArrayList<ItemIntro> localDataSet;

    /**
     * Keeps the caller's list itself rather than a copy, so changes to it appear only after the
     * caller notifies the adapter.
     */
    public AdapterIntro(ArrayList<ItemIntro> dataSet) {
        localDataSet = dataSet;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_intro, viewGroup, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.tv_title.setText(localDataSet.get(position).getTitle());
        viewHolder.tv_description.setText(localDataSet.get(position).getDescription());
        // Sets the folder for the animation's bitmap assets, so the images referenced by the
        // animation loaded next can be found.
        viewHolder.animationView.setImageAssetsFolder(localDataSet.get(position).getImage());
        viewHolder.animationView.setAnimation(localDataSet.get(position).getData());
    }


    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_description;
        LottieAnimationView animationView;


        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.titel_intro);
            tv_description = view.findViewById(R.id.discribtion_intro);
            animationView = view.findViewById(R.id.animation_view_intro);
        }
    }
}
