/*
 * Gives a fixed set of typed references into the fragment_dialog_cart layout: two ImageViews, a
 * RecyclerView and six TextViews under a ConstraintLayout root. bind walks the nine ids from
 * btn_ar to tv_sum_dialog_cart and stops at the first one not found under the root. Only a
 * complete set reaches the private constructor. The inflate overloads create the tree and forward
 * to bind, so every path into this class applies the same check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentDialogCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAr;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the RecyclerView itself is held; its adapter and item views are not set or stored by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewShopBox;

  @NonNull
  public final TextView titleDialogCart;

  @NonNull
  public final TextView tvGoToShop;

  @NonNull
  public final TextView tvMonyDialogCart;

  /**
   * This field and the next two use the same ids as the same-named fields in
   * FragmentDialogArAddToDbBinding. Each binding looks them up in its own tree, so they refer to
   * different views.
   */
  @NonNull
  public final TextView tvPrepaymentDialogCart;

  @NonNull
  public final TextView tvPrepaymentTitleDialogCart;

  @NonNull
  public final TextView tvSumDialogCart;

  private FragmentDialogCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAr,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerViewShopBox,
      @NonNull TextView titleDialogCart, @NonNull TextView tvGoToShop,
      @NonNull TextView tvMonyDialogCart, @NonNull TextView tvPrepaymentDialogCart,
      @NonNull TextView tvPrepaymentTitleDialogCart, @NonNull TextView tvSumDialogCart) {
    this.rootView = rootView;
    this.btnAr = btnAr;
    this.imgClose = imgClose;
    this.recyclerViewShopBox = recyclerViewShopBox;
    this.titleDialogCart = titleDialogCart;
    this.tvGoToShop = tvGoToShop;
    this.tvMonyDialogCart = tvMonyDialogCart;
    this.tvPrepaymentDialogCart = tvPrepaymentDialogCart;
    this.tvPrepaymentTitleDialogCart = tvPrepaymentTitleDialogCart;
    this.tvSumDialogCart = tvSumDialogCart;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, the top of the tree that the other
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's own
    // top view, which bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_dialog_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor's parameters. Reordering them changes which
    // id is reported when several are missing, but not the result when all exist.
    missingId: {
      id = R.id.btn_ar;
      ImageView btnAr = ViewBindings.findChildViewById(rootView, id);
      if (btnAr == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_shop_box;
      RecyclerView recyclerViewShopBox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShopBox == null) {
        break missingId;
      }

      id = R.id.title_dialog_cart;
      TextView titleDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogCart == null) {
        break missingId;
      }

      id = R.id.tv_go_to_shop;
      TextView tvGoToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToShop == null) {
        break missingId;
      }

      id = R.id.tv_mony_dialog_cart;
      TextView tvMonyDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyDialogCart == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_dialog_cart;
      TextView tvPrepaymentDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentDialogCart == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_title_dialog_cart;
      TextView tvPrepaymentTitleDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentTitleDialogCart == null) {
        break missingId;
      }

      id = R.id.tv_sum_dialog_cart;
      TextView tvSumDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSumDialogCart == null) {
        break missingId;
      }

      return new FragmentDialogCartBinding((ConstraintLayout) rootView, btnAr, imgClose,
          recyclerViewShopBox, titleDialogCart, tvGoToShop, tvMonyDialogCart, tvPrepaymentDialogCart,
          tvPrepaymentTitleDialogCart, tvSumDialogCart);
    }
    // If no child exists at all, the first check fails, so the message names btn_ar whatever else
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
