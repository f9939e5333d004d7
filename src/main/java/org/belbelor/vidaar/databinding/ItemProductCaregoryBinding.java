/*
 * Binds the item_product_caregory layout, a ConstraintLayout root with one image and two text
 * views. inflate creates the views and passes the top view to bind, which looks up the three
 * children in order and builds the binding only if all are present; otherwise it throws with the
 * resource name of the first one missing.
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

public final class ItemProductCaregoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitelItemProductCaregory;

  @NonNull
  public final TextView tvCuntItemProductCaregory;

  @NonNull
  public final TextView tvTitelItemProductCaregory;

  /**
   * Private; bind supplies the root and the three children after checking each for null.
   */
  private ItemProductCaregoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitelItemProductCaregory,
      @NonNull TextView tvCuntItemProductCaregory, @NonNull TextView tvTitelItemProductCaregory) {
    this.rootView = rootView;
    this.imageTitelItemProductCaregory = imageTitelItemProductCaregory;
    this.tvCuntItemProductCaregory = tvCuntItemProductCaregory;
    this.tvTitelItemProductCaregory = tvTitelItemProductCaregory;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCaregoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCaregoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's top view itself; the addView below then attaches it
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_caregory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCaregoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if image_titel_item_product_caregory is found but tv_cunt_item_product_caregory is
    // not, the block breaks with id set to the latter and tv_titel_item_product_caregory is never
    // searched.
    missingId: {
      id = R.id.image_titel_item_product_caregory;
      ImageView imageTitelItemProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (imageTitelItemProductCaregory == null) {
        break missingId;
      }

      id = R.id.tv_cunt_item_product_caregory;
      TextView tvCuntItemProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (tvCuntItemProductCaregory == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_product_caregory;
      TextView tvTitelItemProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemProductCaregory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemProductCaregoryBinding((ConstraintLayout) rootView,
          imageTitelItemProductCaregory, tvCuntItemProductCaregory, tvTitelItemProductCaregory);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
