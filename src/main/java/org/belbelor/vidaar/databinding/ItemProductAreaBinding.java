/*
 * Binds the item_product_area layout: a LinearLayout root with one image and three text views.
 * inflate builds the tree and calls bind; bind resolves the four children in order and then calls
 * the private constructor, and a missing child ends in a NullPointerException naming it.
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

public final class ItemProductAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagTitelItemProductArea;

  @NonNull
  public final TextView tvRegularPriceItemProductArea;

  @NonNull
  public final TextView tvSalePriceItemProductArea;

  @NonNull
  public final TextView tvTitelItemProductArea;

  /**
   * Assigns the root and the four resolved children; callers cannot construct a binding without
   * going through bind.
   */
  private ItemProductAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagTitelItemProductArea,
      @NonNull TextView tvRegularPriceItemProductArea, @NonNull TextView tvSalePriceItemProductArea,
      @NonNull TextView tvTitelItemProductArea) {
    this.rootView = rootView;
    this.imagTitelItemProductArea = imagTitelItemProductArea;
    this.tvRegularPriceItemProductArea = tvRegularPriceItemProductArea;
    this.tvSalePriceItemProductArea = tvSalePriceItemProductArea;
    this.tvTitelItemProductArea = tvTitelItemProductArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a tree the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's top view; a non-null parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_product_area, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id still holding the ID just tried; for example, a
    // missing tv_salePrice_item_product_area after the image and regular price were found skips
    // the titel lookup and reports tv_salePrice_item_product_area.
    missingId: {
      id = R.id.imag_titel_item_product_area;
      ImageView imagTitelItemProductArea = ViewBindings.findChildViewById(rootView, id);
      if (imagTitelItemProductArea == null) {
        break missingId;
      }

      id = R.id.tv_regularPrice_item_product_area;
      TextView tvRegularPriceItemProductArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceItemProductArea == null) {
        break missingId;
      }

      id = R.id.tv_salePrice_item_product_area;
      TextView tvSalePriceItemProductArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceItemProductArea == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_product_area;
      TextView tvTitelItemProductArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemProductArea == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the view passed to bind has another
      // type.
      return new ItemProductAreaBinding((LinearLayout) rootView, imagTitelItemProductArea,
          tvRegularPriceItemProductArea, tvSalePriceItemProductArea, tvTitelItemProductArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
