/*
 * Lays RecyclerView items out in a line like LinearLayoutManager, but overwrites every item's
 * layout params with a fixed 180dp width whenever RecyclerView checks them.
 */
package org.belbelor.vidaar.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyLinearLayoutManager extends LinearLayoutManager {
    Context context;

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context);
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
        this.context = context;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Force a fixed item width of 180dp
        int desiredWidth = Helper.dpToPx(context, 180);
        lp.width = desiredWidth;
        // Returning true accepts the params as they are, so the width just written is kept.
        return true;
    }
}
