package org.belbelor.vidaar.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an even gap, given in dp, around every item of a list or grid.
 */
public class MyRecyclerItemDecoration extends RecyclerView.ItemDecoration {
    int space;

    public MyRecyclerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int px = Helper.dpToPx(parent.getContext(), space);
        outRect.set(px, px, px, px);
    }
}
