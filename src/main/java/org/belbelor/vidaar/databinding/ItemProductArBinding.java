/*
 * Binds the item_product_ar layout, a LinearLayout root with two images and three text views. The
 * inflate overloads build the tree and pass its top view to bind; bind looks up the five children
 * in a fixed order and either constructs the binding through the private constructor or throws
 * naming the first child it could not find. The fields are final, so they keep pointing at the
 * same views for the life of the binding.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemProductArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagTitelItemProductAr;

  @NonNull
  public final ImageView imagePlusItemProductAr;

  @NonNull
  public final TextView tvRegularPriceItemProductAr;

  @NonNull
  public final TextView tvSalePriceItemProductAr;

  @NonNull
  public final TextView tvTitelItemProductAr;

  /**
   * Stores views that bind has already resolved; it performs no checks itself.
   */
  private ItemProductArBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagTitelItemProductAr, @NonNull ImageView imagePlusItemProductAr,
      @NonNull TextView tvRegularPriceItemProductAr, @NonNull TextView tvSalePriceItemProductAr,
      @NonNull TextView tvTitelItemProductAr) {
    this.rootView = rootView;
    this.imagTitelItemProductAr = imagTitelItemProductAr;
    this.imagePlusItemProductAr = imagePlusItemProductAr;
    this.tvRegularPriceItemProductAr = tvRegularPriceItemProductAr;
    this.tvSalePriceItemProductAr = tvSalePriceItemProductAr;
    this.tvTitelItemProductAr = tvTitelItemProductAr;
  }

  /**
   * Typed as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductArBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_ar, parent, false);
    // parent must be non-null on this path; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductArBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was missing.
    // Example: with both images found and tv_regularPrice_item_product_ar absent, the block stops
    // there, the message names that ID, and the sale price and titel lookups are skipped.
    missingId: {
      id = R.id.imag_titel_item_product_ar;
      ImageView imagTitelItemProductAr = ViewBindings.findChildViewById(rootView, id);
      if (imagTitelItemProductAr == null) {
        break missingId;
      }

      id = R.id.image_plus_item_product_ar;
      ImageView imagePlusItemProductAr = ViewBindings.findChildViewById(rootView, id);
      if (imagePlusItemProductAr == null) {
        break missingId;
      }

      id = R.id.tv_regularPrice_item_product_ar;
      TextView tvRegularPriceItemProductAr = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceItemProductAr == null) {
        break missingId;
      }

      id = R.id.tv_salePrice_item_product_ar;
      TextView tvSalePriceItemProductAr = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceItemProductAr == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_product_ar;
      TextView tvTitelItemProductAr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemProductAr == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new ItemProductArBinding((LinearLayout) rootView, imagTitelItemProductAr,
          imagePlusItemProductAr, tvRegularPriceItemProductAr, tvSalePriceItemProductAr,
          tvTitelItemProductAr);
    }
    // getResourceName gives the package, type and entry of the ID, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
