/*
 * Binds the item_product_order layout to typed fields so callers reach its image and six text
 * views without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each required child by id and hands the children to the private constructor. bind
 * can also wrap a tree inflated elsewhere. Because bind returns only after every lookup has
 * succeeded, each public field is non-null for the binding's lifetime.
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

public final class ItemProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagTitelItemProductOrder;

  @NonNull
  public final TextView installmentTerms;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView prepayment;

  @NonNull
  public final TextView tvRegularPriceItemProductOrder;

  @NonNull
  public final TextView tvTitelItemProductOrder;

  @NonNull
  public final TextView vendorTerms;

  private ItemProductOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagTitelItemProductOrder, @NonNull TextView installmentTerms,
      @NonNull TextView paymentType, @NonNull TextView prepayment,
      @NonNull TextView tvRegularPriceItemProductOrder, @NonNull TextView tvTitelItemProductOrder,
      @NonNull TextView vendorTerms) {
    this.rootView = rootView;
    this.imagTitelItemProductOrder = imagTitelItemProductOrder;
    this.installmentTerms = installmentTerms;
    this.paymentType = paymentType;
    this.prepayment = prepayment;
    this.tvRegularPriceItemProductOrder = tvRegularPriceItemProductOrder;
    this.tvTitelItemProductOrder = tvTitelItemProductOrder;
    this.vendorTerms = vendorTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the tree detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always the layout's own
    // root, never the parent. The parent, when given, still lets the inflater build fitting layout
    // params.
    View root = inflater.inflate(R.layout.item_product_order, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since the parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child not found
    // anywhere below rootView. When several children are missing, only the earliest in this order
    // is reported.
    missingId: {
      id = R.id.imag_titel_item_product_order;
      ImageView imagTitelItemProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (imagTitelItemProductOrder == null) {
        break missingId;
      }

      id = R.id.installmentTerms;
      TextView installmentTerms = ViewBindings.findChildViewById(rootView, id);
      if (installmentTerms == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.prepayment;
      TextView prepayment = ViewBindings.findChildViewById(rootView, id);
      if (prepayment == null) {
        break missingId;
      }

      id = R.id.tv_regularPrice_item_product_order;
      TextView tvRegularPriceItemProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceItemProductOrder == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_product_order;
      TextView tvTitelItemProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemProductOrder == null) {
        break missingId;
      }

      id = R.id.vendorTerms;
      TextView vendorTerms = ViewBindings.findChildViewById(rootView, id);
      if (vendorTerms == null) {
        break missingId;
      }

      return new ItemProductOrderBinding((LinearLayout) rootView, imagTitelItemProductOrder,
          installmentTerms, paymentType, prepayment, tvRegularPriceItemProductOrder,
          tvTitelItemProductOrder, vendorTerms);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
