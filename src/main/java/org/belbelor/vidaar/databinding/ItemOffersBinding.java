/*
 * Holds typed references to the views of the item_offers layout: a ConstraintLayout root with a
 * shop button, a percentage card, a nested ConstraintLayout, two images and six text views.
 * Callers either inflate the layout through one of the inflate overloads, which build the view
 * tree and pass its top view to bind, or call bind directly on a tree that already exists. bind
 * resolves each of the eleven children once and hands them to the private constructor, so a
 * binding object exists only when all of them were found. After that, callers reach the views
 * through the public final fields and the root through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemOffersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the top view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnShopItemOffers;

  @NonNull
  public final CardView cardPercentageItemOffers;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgLikeItemOffers;

  @NonNull
  public final ImageView imgTitelItemOffers;

  @NonNull
  public final TextView tvLikeItemOffers;

  @NonNull
  public final TextView tvPercentageItemOffers;

  @NonNull
  public final TextView tvRegularPriceItemOffers;

  @NonNull
  public final TextView tvSalePriceItemOffers;

  @NonNull
  public final TextView tvScoreItemOffers;

  @NonNull
  public final TextView tvTitelItemOffers;

  /**
   * Private, so bind is the only way to create a binding; it just stores the views it is given and
   * does no lookups or checks of its own.
   */
  private ItemOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnShopItemOffers, @NonNull CardView cardPercentageItemOffers,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imgLikeItemOffers,
      @NonNull ImageView imgTitelItemOffers, @NonNull TextView tvLikeItemOffers,
      @NonNull TextView tvPercentageItemOffers, @NonNull TextView tvRegularPriceItemOffers,
      @NonNull TextView tvSalePriceItemOffers, @NonNull TextView tvScoreItemOffers,
      @NonNull TextView tvTitelItemOffers) {
    this.rootView = rootView;
    this.btnShopItemOffers = btnShopItemOffers;
    this.cardPercentageItemOffers = cardPercentageItemOffers;
    this.constraintLayout2 = constraintLayout2;
    this.imgLikeItemOffers = imgLikeItemOffers;
    this.imgTitelItemOffers = imgTitelItemOffers;
    this.tvLikeItemOffers = tvLikeItemOffers;
    this.tvPercentageItemOffers = tvPercentageItemOffers;
    this.tvRegularPriceItemOffers = tvRegularPriceItemOffers;
    this.tvSalePriceItemOffers = tvSalePriceItemOffers;
    this.tvScoreItemOffers = tvScoreItemOffers;
    this.tvTitelItemOffers = tvTitelItemOffers;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout class
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the inflater has no container to create
   * LayoutParams from, so the root's layout_ attributes are not applied until some container adds
   * it.
   */
  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own top view rather
    // than the parent; bind needs that view, and attaching is done by hand below. A given parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_offers, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // skipping the return and falling through to the throw. Lookups after the first missing view
    // never run.
    missingId: {
      id = R.id.btn_shop_item_offers;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      LinearLayout btnShopItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnShopItemOffers == null) {
        break missingId;
      }

      id = R.id.card_percentage_item_offers;
      CardView cardPercentageItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (cardPercentageItemOffers == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_like_item_offers;
      ImageView imgLikeItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeItemOffers == null) {
        break missingId;
      }

      id = R.id.img_titel_item_offers;
      ImageView imgTitelItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (imgTitelItemOffers == null) {
        break missingId;
      }

      id = R.id.tv_like_item_offers;
      TextView tvLikeItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeItemOffers == null) {
        break missingId;
      }

      id = R.id.tv_percentage_item_offers;
      TextView tvPercentageItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageItemOffers == null) {
        break missingId;
      }

      id = R.id.tv_regular_price_item_offers;
      TextView tvRegularPriceItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceItemOffers == null) {
        break missingId;
      }

      id = R.id.tv_sale_price_item_offers;
      TextView tvSalePriceItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceItemOffers == null) {
        break missingId;
      }

      id = R.id.tv_score_item_offers;
      TextView tvScoreItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemOffers == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_offers;
      TextView tvTitelItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemOffers == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast still throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new ItemOffersBinding((ConstraintLayout) rootView, btnShopItemOffers,
          cardPercentageItemOffers, constraintLayout2, imgLikeItemOffers, imgTitelItemOffers,
          tvLikeItemOffers, tvPercentageItemOffers, tvRegularPriceItemOffers, tvSalePriceItemOffers,
          tvScoreItemOffers, tvTitelItemOffers);
    }
    // The name has the package:type/entry form, for example
    // org.belbelor.vidaar:id/tv_score_item_offers.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the nine lookups before tv_score_item_offers succeed and that one fails, id
    // still holds R.id.tv_score_item_offers, so its name ends the NullPointerException message and
    // tv_titel_item_offers is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
