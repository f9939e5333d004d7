/*
 * Binds the fragment_zoom_area_dialog layout: a ConstraintLayout root with two ImageViews,
 * btnClose and imageAreas, and a RecyclerView. inflate loads the layout and passes its root to
 * bind, which finds the three children by id in that order. A missing child ends the search, and
 * the method throws with that child's resource name instead of returning a partial binding.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentZoomAreaDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever view it gets to
   * ConstraintLayout, so binding a different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageAreas;

  @NonNull
  public final RecyclerView rvProduct;

  private FragmentZoomAreaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView imageAreas, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageAreas = imageAreas;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; with attachToParent false the returned root
    // has no parent, and the caller is responsible for adding it.
    View root = inflater.inflate(R.layout.fragment_zoom_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomAreaDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image_areas;
      ImageView imageAreas = ViewBindings.findChildViewById(rootView, id);
      if (imageAreas == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      return new FragmentZoomAreaDialogBinding((ConstraintLayout) rootView, btnClose, imageAreas,
          rvProduct);
    }
    // The id left over from the failed step identifies the view; for example, a layout without
    // rv_product passes the two ImageView lookups and reports R.id.rv_product here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
