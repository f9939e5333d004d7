/*
 * Shows the comments passed to the constructor as a horizontal list, with a placeholder text in
 * their place when there are none.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.CommentsItem;
import org.belbelor.vidaar.ViewModels.CardComment;
import org.belbelor.vidaar.Views.Adapter.AdapterComment;
import org.belbelor.vidaar.databinding.FragmentCommentBinding;

public class FragmentComment extends Fragment {
    FragmentCommentBinding binding;
    /**
     * Held only in this field and not in the arguments. A fragment recreated through the empty
     * constructor therefore has null here and shows the placeholder.
     */
    List<CommentsItem> commentsItems;

    public FragmentComment(List<CommentsItem> comments) {
        this.commentsItems = comments;
    }

    public FragmentComment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentCommentBinding.inflate(inflater, container, false);

        setUprecyclerViewComment();
        return binding.getRoot();
    }

    private void setUprecyclerViewComment() {
        // null shows the placeholder text. An empty list still hides the placeholder and sets an
        // adapter with no items.
        if (commentsItems != null) {
            ArrayList<CardComment> cardComments = new ArrayList<>();
            for (CommentsItem comments : commentsItems) {
                // Each card keeps the comment's author, date, content and rating in that order.
                cardComments.add(new CardComment(comments.getAuthor(), comments.getDate(), comments.getContent(), comments.getRating()));
            }
            binding.discription.setVisibility(View.GONE);
            binding.recyclerViewComment.setNestedScrollingEnabled(false);
            // reverseLayout is true, so the first comment sits at the end edge of the row.
            binding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
            binding.recyclerViewComment.setAdapter(new AdapterComment(cardComments));
        } else
            binding.discription.setText("نظری موجود نیست");
    }
}
