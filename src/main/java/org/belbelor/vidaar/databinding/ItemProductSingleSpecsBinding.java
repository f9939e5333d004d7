/*
 * Binds the item_product_single_specs layout, whose ConstraintLayout root holds one ImageView and
 * two TextViews, to typed fields. inflate creates the tree, optionally adds it to a parent, and
 * calls bind. bind looks up the three children by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemProductSingleSpecsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemListMoshkasat;

  @NonNull
  public final TextView tvKeyItemListMoshkasat;

  @NonNull
  public final TextView tvValeusItemListMoshkasat;

  private ItemProductSingleSpecsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemListMoshkasat, @NonNull TextView tvKeyItemListMoshkasat,
      @NonNull TextView tvValeusItemListMoshkasat) {
    this.rootView = rootView;
    this.imgItemListMoshkasat = imgItemListMoshkasat;
    this.tvKeyItemListMoshkasat = tvKeyItemListMoshkasat;
    this.tvValeusItemListMoshkasat = tvValeusItemListMoshkasat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSingleSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSingleSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_single_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSingleSpecsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id holding that view's id. For example, if only
    // tv_valeus_item_list_moshkasat is absent, the first two lookups succeed and the message names
    // that third id.
    missingId: {
      id = R.id.img_item_list_moshkasat;
      ImageView imgItemListMoshkasat = ViewBindings.findChildViewById(rootView, id);
      if (imgItemListMoshkasat == null) {
        break missingId;
      }

      id = R.id.tv_key_item_list_moshkasat;
      TextView tvKeyItemListMoshkasat = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyItemListMoshkasat == null) {
        break missingId;
      }

      id = R.id.tv_valeus_item_list_moshkasat;
      TextView tvValeusItemListMoshkasat = ViewBindings.findChildViewById(rootView, id);
      if (tvValeusItemListMoshkasat == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded, so no field of the new binding is
      // null.
      return new ItemProductSingleSpecsBinding((ConstraintLayout) rootView, imgItemListMoshkasat,
          tvKeyItemListMoshkasat, tvValeusItemListMoshkasat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
