/*
 * Binds the fragment_displayed layout: a LinearLayout root containing another LinearLayout and a
 * RecyclerView. Both inflate overloads create the tree and call bind, which requires both children
 * and throws otherwise. An instance therefore always holds two non-null views plus the root.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentDisplayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from rootView: getRoot returns the outer LinearLayout, while this field holds the
   * inner one found by layout_displayed.
   */
  @NonNull
  public final LinearLayout layoutDisplayed;

  @NonNull
  public final RecyclerView rwDisplayed;

  private FragmentDisplayedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDisplayed, @NonNull RecyclerView rwDisplayed) {
    this.rootView = rootView;
    this.layoutDisplayed = layoutDisplayed;
    this.rwDisplayed = rwDisplayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_displayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If layout_displayed is missing, rw_displayed is not searched, so the error names
    // layout_displayed even when both are gone.
    missingId: {
      id = R.id.layout_displayed;
      LinearLayout layoutDisplayed = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayed == null) {
        break missingId;
      }

      id = R.id.rw_displayed;
      RecyclerView rwDisplayed = ViewBindings.findChildViewById(rootView, id);
      if (rwDisplayed == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a tree with another root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentDisplayedBinding((LinearLayout) rootView, layoutDisplayed, rwDisplayed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
