/*
 * Inflates one ItemProductSingleSpecsBinding per row and fills its key and value text views from
 * the Moshakasat at that position. There is a single view type, so every row uses the same layout,
 * and the count is the list size.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.belbelor.vidaar.ViewModels.Moshakasat;
import org.belbelor.vidaar.databinding.ItemProductSingleSpecsBinding;

/**
 * The specification table of a product: one name and value per row.
 */
public class AdapterProductSingleSpecs extends RecyclerView.Adapter<AdapterProductSingleSpecs.ViewHolder> {

    /**
     * The same list object the caller passed in, read on every bind and count.
     */
    private ArrayList<Moshakasat> dataSet;

    public AdapterProductSingleSpecs(ArrayList<Moshakasat> dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemProductSingleSpecsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getName goes to the key view and getValue to the value view, following Moshakasat's
        // getters rather than its constructor's argument order.
        holder.binding.tvKeyItemListMoshkasat.setText(dataSet.get(position).getName());
        holder.binding.tvValeusItemListMoshkasat.setText(dataSet.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemProductSingleSpecsBinding binding;

        public ViewHolder(ItemProductSingleSpecsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
