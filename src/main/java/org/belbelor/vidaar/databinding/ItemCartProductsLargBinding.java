/*
 * Holds typed references to the fourteen child views of the item_cart_products_larg layout and to
 * its ConstraintLayout root, so callers can reach them without repeated findViewById calls. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. Callers
 * that already have an inflated view call bind directly. bind looks up every child by id in a
 * fixed order, and only when all are found does it call the private constructor, so a partly
 * filled binding is never returned. Each field is assigned once in that constructor and never
 * changes afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class ItemCartProductsLargBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnShopItemSadadKarid;

  @NonNull
  public final MaterialCardView cardSadadKarid;

  @NonNull
  public final ImageView imgAddSadadKarid;

  @NonNull
  public final ImageView imgCardSabadKarid;

  @NonNull
  public final ImageView imgDeleteSadadKarid;

  @NonNull
  public final ImageView imgDiminishSadadKarid;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView tvCuontSadadKarid;

  @NonNull
  public final TextView tvMonyRealSadadKarid;

  @NonNull
  public final TextView tvMonySelerSadadKarid;

  @NonNull
  public final TextView tvPrepaymentSadadKarid;

  @NonNull
  public final TextView tvPrepaymentTitleSadadKarid;

  @NonNull
  public final TextView tvTitelSadadKarid;

  @NonNull
  public final TextView vendorTerms;

  /**
   * Private so that instances come only from bind, which has already confirmed that every one of
   * these views exists.
   */
  private ItemCartProductsLargBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnShopItemSadadKarid, @NonNull MaterialCardView cardSadadKarid,
      @NonNull ImageView imgAddSadadKarid, @NonNull ImageView imgCardSabadKarid,
      @NonNull ImageView imgDeleteSadadKarid, @NonNull ImageView imgDiminishSadadKarid,
      @NonNull TextView paymentType, @NonNull TextView tvCuontSadadKarid,
      @NonNull TextView tvMonyRealSadadKarid, @NonNull TextView tvMonySelerSadadKarid,
      @NonNull TextView tvPrepaymentSadadKarid, @NonNull TextView tvPrepaymentTitleSadadKarid,
      @NonNull TextView tvTitelSadadKarid, @NonNull TextView vendorTerms) {
    this.rootView = rootView;
    this.btnShopItemSadadKarid = btnShopItemSadadKarid;
    this.cardSadadKarid = cardSadadKarid;
    this.imgAddSadadKarid = imgAddSadadKarid;
    this.imgCardSabadKarid = imgCardSabadKarid;
    this.imgDeleteSadadKarid = imgDeleteSadadKarid;
    this.imgDiminishSadadKarid = imgDiminishSadadKarid;
    this.paymentType = paymentType;
    this.tvCuontSadadKarid = tvCuontSadadKarid;
    this.tvMonyRealSadadKarid = tvMonyRealSadadKarid;
    this.tvMonySelerSadadKarid = tvMonySelerSadadKarid;
    this.tvPrepaymentSadadKarid = tvPrepaymentSadadKarid;
    this.tvPrepaymentTitleSadadKarid = tvPrepaymentTitleSadadKarid;
    this.tvTitelSadadKarid = tvTitelSadadKarid;
    this.vendorTerms = vendorTerms;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attaching turned off, so the layout_ attributes on the root
   * element are not turned into layout params.
   */
  @NonNull
  public static ItemCartProductsLargBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductsLargBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is always refused here and done by hand below, because inflating with attach on would return
    // the parent instead of this layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_cart_products_larg, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductsLargBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. The block returns only
    // if all fourteen views are found.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the one reported is the
      // earliest in this sequence. For example, btn_shop_item_sadad_karid is reported before
      // card_sadad_karid.
      id = R.id.btn_shop_item_sadad_karid;
      // findChildViewById is generic, so the type comes from this assignment. A view with this id
      // but of another class fails with a ClassCastException here, not with the missing-view
      // error.
      LinearLayout btnShopItemSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (btnShopItemSadadKarid == null) {
        break missingId;
      }

      id = R.id.card_sadad_karid;
      MaterialCardView cardSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (cardSadadKarid == null) {
        break missingId;
      }

      id = R.id.img_add_sadad_karid;
      ImageView imgAddSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (imgAddSadadKarid == null) {
        break missingId;
      }

      id = R.id.img_card_sabad_karid;
      ImageView imgCardSabadKarid = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSabadKarid == null) {
        break missingId;
      }

      id = R.id.img_delete_sadad_karid;
      ImageView imgDeleteSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteSadadKarid == null) {
        break missingId;
      }

      id = R.id.img_diminish_sadad_karid;
      ImageView imgDiminishSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (imgDiminishSadadKarid == null) {
        break missingId;
      }

      // This id and vendorTerms below use camelCase while the others use underscores. The names
      // must match the layout exactly, or the lookup returns null and binding stops.
      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.tv_cuont_sadad_karid;
      TextView tvCuontSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (tvCuontSadadKarid == null) {
        break missingId;
      }

      id = R.id.tv_mony_real_sadad_karid;
      TextView tvMonyRealSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyRealSadadKarid == null) {
        break missingId;
      }

      id = R.id.tv_mony_seler_sadad_karid;
      TextView tvMonySelerSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (tvMonySelerSadadKarid == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_sadad_karid;
      TextView tvPrepaymentSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentSadadKarid == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_title_sadad_karid;
      TextView tvPrepaymentTitleSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentTitleSadadKarid == null) {
        break missingId;
      }

      id = R.id.tv_titel_sadad_karid;
      TextView tvTitelSadadKarid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelSadadKarid == null) {
        break missingId;
      }

      id = R.id.vendorTerms;
      TextView vendorTerms = ViewBindings.findChildViewById(rootView, id);
      if (vendorTerms == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type gives a
      // ClassCastException even after every child was found.
      return new ItemCartProductsLargBinding((ConstraintLayout) rootView, btnShopItemSadadKarid,
          cardSadadKarid, imgAddSadadKarid, imgCardSabadKarid, imgDeleteSadadKarid,
          imgDiminishSadadKarid, paymentType, tvCuontSadadKarid, tvMonyRealSadadKarid,
          tvMonySelerSadadKarid, tvPrepaymentSadadKarid, tvPrepaymentTitleSadadKarid,
          tvTitelSadadKarid, vendorTerms);
    }
    // This is reached only through a break, so id still holds the lookup that failed.
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
