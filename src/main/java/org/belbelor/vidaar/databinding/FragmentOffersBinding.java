/*
 * Binds the fragment_offers layout to two fields, a LoadingBinding and a RecyclerView, under a
 * ConstraintLayout root. Both inflate overloads pass the new root to bind, which checks loading
 * first and then recycler_view_offers. If both are found it returns a binding; otherwise it throws
 * a NullPointerException naming the missing id.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included loading view, built by LoadingBinding.bind once that view has been found.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerViewOffers;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingBinding loading,
      @NonNull RecyclerView recyclerViewOffers) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerViewOffers = recyclerViewOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // loading is checked first, so when both views are absent the error names loading.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // An exception from LoadingBinding.bind propagates directly, and recycler_view_offers is not
      // checked.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.recycler_view_offers;
      RecyclerView recyclerViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOffers == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed.
      return new FragmentOffersBinding((ConstraintLayout) rootView, binding_loading,
          recyclerViewOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
