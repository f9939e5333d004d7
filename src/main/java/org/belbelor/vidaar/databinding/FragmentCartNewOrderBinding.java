/*
 * Binds the views of the fragment_cart_new_order layout into one object, with a public final field
 * for each required child plus a nested binding for the included loading layout. Both inflate
 * methods inflate the layout and then call bind, and bind can also be given a root that was
 * inflated elsewhere. bind looks up twenty-two ids in a fixed order and builds the object only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first missing
 * id. The loading entry differs from the rest: its view is found like the others, then passed to
 * LoadingBinding.bind, so the field holds that binding rather than the view.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class FragmentCartNewOrderBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
   * another type throws a ClassCastException at that cast, after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardBotemProduct;

  @NonNull
  public final CardView cardLoser;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutMonyProductBuyBox;

  @NonNull
  public final LinearLayout layoutNewOrder;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout layoutSendProductBuyBox;

  /**
   * This is the binding of the included loading layout, not a view. Its children are reached
   * through this object, and its root is the view found under the id loading.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottomSheets;

  @NonNull
  public final TextView tvCountProductBuyBox;

  @NonNull
  public final TextView tvDonateBuyBox;

  @NonNull
  public final TextView tvDonateNameBuyBox;

  @NonNull
  public final TextView tvMonyProductBuyBox;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOfferBuyBox;

  @NonNull
  public final TextView tvPrepaymentBuyBox;

  @NonNull
  public final TextView tvSendMonyProductBuyBox;

  @NonNull
  public final TextView tvSumMonyBottomSheets;

  @NonNull
  public final TextView tvTitelArsalEtralt;

  @NonNull
  public final TextView tvTotalBuyBox;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSendProductBuyBox;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null.
   */
  private FragmentCartNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardBotemProduct, @NonNull CardView cardLoser,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutMonyProductBuyBox,
      @NonNull LinearLayout layoutNewOrder, @NonNull LinearLayout layoutNext,
      @NonNull LinearLayout layoutSendProductBuyBox, @NonNull LoadingBinding loading,
      @NonNull TextView tvBack, @NonNull TextView tvBottomSheets,
      @NonNull TextView tvCountProductBuyBox, @NonNull TextView tvDonateBuyBox,
      @NonNull TextView tvDonateNameBuyBox, @NonNull TextView tvMonyProductBuyBox,
      @NonNull TextView tvNext, @NonNull TextView tvOfferBuyBox,
      @NonNull TextView tvPrepaymentBuyBox, @NonNull TextView tvSendMonyProductBuyBox,
      @NonNull TextView tvSumMonyBottomSheets, @NonNull TextView tvTitelArsalEtralt,
      @NonNull TextView tvTotalBuyBox, @NonNull View viewSendProductBuyBox) {
    this.rootView = rootView;
    this.cardBotemProduct = cardBotemProduct;
    this.cardLoser = cardLoser;
    this.layoutAll = layoutAll;
    this.layoutMonyProductBuyBox = layoutMonyProductBuyBox;
    this.layoutNewOrder = layoutNewOrder;
    this.layoutNext = layoutNext;
    this.layoutSendProductBuyBox = layoutSendProductBuyBox;
    this.loading = loading;
    this.tvBack = tvBack;
    this.tvBottomSheets = tvBottomSheets;
    this.tvCountProductBuyBox = tvCountProductBuyBox;
    this.tvDonateBuyBox = tvDonateBuyBox;
    this.tvDonateNameBuyBox = tvDonateNameBuyBox;
    this.tvMonyProductBuyBox = tvMonyProductBuyBox;
    this.tvNext = tvNext;
    this.tvOfferBuyBox = tvOfferBuyBox;
    this.tvPrepaymentBuyBox = tvPrepaymentBuyBox;
    this.tvSendMonyProductBuyBox = tvSendMonyProductBuyBox;
    this.tvSumMonyBottomSheets = tvSumMonyBottomSheets;
    this.tvTitelArsalEtralt = tvTitelArsalEtralt;
    this.tvTotalBuyBox = tvTotalBuyBox;
    this.viewSendProductBuyBox = viewSendProductBuyBox;
  }

  /**
   * Returns the same root that bind received. The ViewBinding contract uses it as the view to
   * display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_cart_new_order, parent, false);
    // Attaching is done by hand instead. Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartNewOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of the lookups decides which id the error reports. If both layout_all and
      // tv_next are missing, the message names layout_all, because it is looked up first.
      id = R.id.card_botem_product;
      MaterialCardView cardBotemProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardBotemProduct == null) {
        break missingId;
      }

      id = R.id.card_loser;
      CardView cardLoser = ViewBindings.findChildViewById(rootView, id);
      if (cardLoser == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_mony_product_buy_box;
      LinearLayout layoutMonyProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonyProductBuyBox == null) {
        break missingId;
      }

      id = R.id.layout_new_order;
      LinearLayout layoutNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewOrder == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_send_product_buy_box;
      LinearLayout layoutSendProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendProductBuyBox == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View, because this block checks only that it is present. Its typed
      // children come from the nested bind below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even if a later id
      // turns out to be missing. Whatever LoadingBinding.bind does with an incomplete loading
      // layout happens inside that call, outside this block's error path.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheets;
      TextView tvBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheets == null) {
        break missingId;
      }

      id = R.id.tv_count_product_buy_box;
      TextView tvCountProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_donate_buy_box;
      TextView tvDonateBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_donate_name_buy_box;
      TextView tvDonateNameBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateNameBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_mony_product_buy_box;
      TextView tvMonyProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_offer_buy_box;
      TextView tvOfferBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_buy_box;
      TextView tvPrepaymentBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_send_mony_product_buy_box;
      TextView tvSendMonyProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMonyProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_sum_mony_bottom_sheets;
      TextView tvSumMonyBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMonyBottomSheets == null) {
        break missingId;
      }

      id = R.id.tv_titel_arsal_etralt;
      TextView tvTitelArsalEtralt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelArsalEtralt == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_box;
      TextView tvTotalBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyBox == null) {
        break missingId;
      }

      id = R.id.view_send_product_buy_box;
      View viewSendProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (viewSendProductBuyBox == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded and the nested loading binding has been
      // built.
      return new FragmentCartNewOrderBinding((LinearLayout) rootView, cardBotemProduct, cardLoser,
          layoutAll, layoutMonyProductBuyBox, layoutNewOrder, layoutNext, layoutSendProductBuyBox,
          binding_loading, tvBack, tvBottomSheets, tvCountProductBuyBox, tvDonateBuyBox,
          tvDonateNameBuyBox, tvMonyProductBuyBox, tvNext, tvOfferBuyBox, tvPrepaymentBuyBox,
          tvSendMonyProductBuyBox, tvSumMonyBottomSheets, tvTitelArsalEtralt, tvTotalBuyBox,
          viewSendProductBuyBox);
    }
    // Turns the numeric id kept from the failed step into its resource name, in the form
    // package:id/name. The exception message then shows which view is missing instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
