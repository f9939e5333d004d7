/*
 * Each bind sets the question and answer texts and then resets the row to closed, so a recycled
 * holder never keeps the open state of the item it showed before. The listener on card2 toggles by
 * reading the answer's current visibility, not a stored flag. As a result, an opened answer closes
 * again once its row scrolls out and back.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.belbelor.vidaar.ViewModels.CardQuestion;
import org.belbelor.vidaar.databinding.ItemQuestionBinding;

/**
 * The home page FAQ. Each answer starts hidden; tapping a question shows or hides it and turns
 * the arrow.
 */
public class AdapterQuestion extends RecyclerView.Adapter<AdapterQuestion.ViewHolder> {

    private ArrayList<CardQuestion> dataSet;
    Context context;

    public AdapterQuestion(Context context, ArrayList<CardQuestion> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemQuestionBinding binding = holder.binding;
        binding.tvQuestion.setText(dataSet.get(position).getQuestion());
        binding.tvAnser.setText(dataSet.get(position).getAnswer());
        // Closed state restored here because holders are reused across positions.
        binding.tvAnser.setVisibility(View.GONE);
        binding.imageOpen.setRotation(0);
        binding.card2.setOnClickListener(view -> {
            // Any visibility other than VISIBLE counts as closed, so after bind (GONE) the first
            // tap opens the answer.
            boolean open = binding.tvAnser.getVisibility() != View.VISIBLE;
            binding.tvAnser.setVisibility(open ? View.VISIBLE : View.GONE);
            // 180 degrees flips the arrow to show an open answer, and 0 restores it.
            binding.imageOpen.setRotation(open ? 180 : 0);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionBinding binding;

        public ViewHolder(ItemQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
