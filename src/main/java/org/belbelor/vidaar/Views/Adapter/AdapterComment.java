/*
 * Binds each CardComment of the given list to a freshly inflated ItemCommentBinding row.
 * onCreateViewHolder only builds the row, and onBindViewHolder fills its four text views from the
 * comment at that position. The list is kept by reference, so a caller who changes it must notify
 * the adapter before the screen follows.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.belbelor.vidaar.ViewModels.CardComment;
import org.belbelor.vidaar.databinding.ItemCommentBinding;

/**
 * The comments of a product: author, date, text and score of each.
 */
public class AdapterComment extends RecyclerView.Adapter<AdapterComment.ViewHolder> {

    private ArrayList<CardComment> dataSet;

    public AdapterComment(ArrayList<CardComment> dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds and removes the row itself.
        return new ViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardComment comment = dataSet.get(position);
        holder.binding.tvTitelComment.setText(comment.getAuthor());
        holder.binding.tvDateComment.setText(comment.getDate());
        holder.binding.tvDescriptionComment.setText(comment.getContent());
        holder.binding.tvRentComment.setText(comment.getRating());
    }

    @Override
    public int getItemCount() {
        // The count is read from the list each time, so it follows the list's current size.
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCommentBinding binding;

        public ViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
