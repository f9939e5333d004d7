/*
 * Shows each search DataItem as a Picasso-loaded image plus its name, and on tap starts an
 * activity chosen by isStore(). Each bind installs a new click listener that captures the item
 * bound at that moment, so a recycled holder never opens the item it showed before. The stored
 * context loads the fade animation and starts the activity, and the list is kept by reference.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Search.DataItem;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.VendorActivity;
import org.belbelor.vidaar.databinding.ItemHomeSearchBinding;

/**
 * The quick search results of the home page. A store opens VendorActivity and a product opens
 * ProductActivity, each with its id in the "id" extra.
 */
public class AdapterHomeSearch extends RecyclerView.Adapter<AdapterHomeSearch.ViewHolder> {

    private List<DataItem> dataSet;
    Context context;

    public AdapterHomeSearch(Context context, List<DataItem> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItem item = dataSet.get(position);
        // Picasso loads asynchronously; a new request into the same ImageView replaces any earlier
        // one, so a recycled row does not end up with the previous item's image.
        Picasso.get().load(item.getImage()).into(holder.binding.imgProductSearchHome);
        holder.binding.tvNameProductSearchHome.setText(item.getName());
        holder.itemView.setOnClickListener(view -> {
            // The fade-in plays on the tapped row while the next activity is being started.
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
            Class<?> target = item.isStore() ? VendorActivity.class : ProductActivity.class;
            // context must be able to start activities; from a non-activity Context, startActivity
            // without FLAG_ACTIVITY_NEW_TASK throws.
            context.startActivity(new Intent(context, target).putExtra("id", item.getId()));
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeSearchBinding binding;

        public ViewHolder(ItemHomeSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
