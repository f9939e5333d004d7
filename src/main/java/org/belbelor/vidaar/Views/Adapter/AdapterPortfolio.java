/*
 * Binds each CardPortfolio to a row with its Picasso-loaded image and its title. The activity both
 * supplies the fade animation and starts PortfolioActivity when a row is tapped. Each bind sets a
 * fresh listener that captures that row's item, so recycled rows open the right entry.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.ViewModels.CardPortfolio;
import org.belbelor.vidaar.Views.Activity.PortfolioActivity;
import org.belbelor.vidaar.databinding.ItemPortfolioBinding;

/**
 * A vendor's portfolio grid. Tapping an entry opens PortfolioActivity with its id as a String
 * "id" extra.
 */
public class AdapterPortfolio extends RecyclerView.Adapter<AdapterPortfolio.ViewHolder> {

    /**
     * The caller's own list, not a copy; changes to it need a notify call before the grid shows
     * them.
     */
    private ArrayList<CardPortfolio> dataSet;
    Activity activity;

    public AdapterPortfolio(Activity activity, ArrayList<CardPortfolio> dataSet) {
        this.activity = activity;
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPortfolioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardPortfolio item = dataSet.get(position);
        Picasso.get().load(item.getImage()).into(holder.binding.imgPortfolio);
        holder.binding.tvPortfolio.setText(item.getTitle());
        holder.itemView.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
            // PortfolioActivity must read this extra with the getter matching getId's type, since
            // a getter for another type finds no value.
            activity.startActivity(new Intent(activity, PortfolioActivity.class).putExtra("id", item.getId()));
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPortfolioBinding binding;

        public ViewHolder(ItemPortfolioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
