/*
 * Binds the views of the fragment_cart_donate layout into one object whose public final fields
 * each point at one required child view. Both inflate methods inflate the layout and then call
 * bind, and bind can also be given a root that was inflated elsewhere. bind looks up nineteen
 * child ids in a fixed order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id it could not find. No field is reassigned
 * after construction, so the object stays valid for as long as its inflated views do.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class FragmentCartDonateBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a
   * root of any other type fails at that cast with a ClassCastException, after all lookups have
   * already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a child that bind found by its id. None of them can be null,
   * because the constructor runs only after every lookup has returned a view.
   */
  @NonNull
  public final MaterialCardView card1HelpeTokerieh;

  @NonNull
  public final MaterialCardView card2HelpeTokerieh;

  @NonNull
  public final MaterialCardView card3HelpeTokerieh;

  @NonNull
  public final MaterialCardView cardBotemProduct;

  @NonNull
  public final CardView cardLoser;

  @NonNull
  public final CardView cardRandom;

  @NonNull
  public final LinearLayout layout1HelpeTokerieh;

  @NonNull
  public final LinearLayout layout2HelpeTokerieh;

  @NonNull
  public final RecyclerView rvHelpeTokerieh;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv1HelpeTokerieh;

  @NonNull
  public final TextView tv2HelpeTokerieh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDescriptionHelpeTokerieh;

  @NonNull
  public final TextView tvMonyHelpeTokerieh;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitelHelpeTokerieh;

  @NonNull
  public final TextView tvVendorShare;

  @NonNull
  public final TextView tvVidaarShare;

  /**
   * Private, so bind is the only way to build an instance, and that is what guarantees every field
   * is non-null.
   */
  private FragmentCartDonateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card1HelpeTokerieh, @NonNull MaterialCardView card2HelpeTokerieh,
      @NonNull MaterialCardView card3HelpeTokerieh, @NonNull MaterialCardView cardBotemProduct,
      @NonNull CardView cardLoser, @NonNull CardView cardRandom,
      @NonNull LinearLayout layout1HelpeTokerieh, @NonNull LinearLayout layout2HelpeTokerieh,
      @NonNull RecyclerView rvHelpeTokerieh, @NonNull SeekBar seekBar,
      @NonNull TextView tv1HelpeTokerieh, @NonNull TextView tv2HelpeTokerieh,
      @NonNull TextView tvBack, @NonNull TextView tvDescriptionHelpeTokerieh,
      @NonNull TextView tvMonyHelpeTokerieh, @NonNull TextView tvNext,
      @NonNull TextView tvTitelHelpeTokerieh, @NonNull TextView tvVendorShare,
      @NonNull TextView tvVidaarShare) {
    this.rootView = rootView;
    this.card1HelpeTokerieh = card1HelpeTokerieh;
    this.card2HelpeTokerieh = card2HelpeTokerieh;
    this.card3HelpeTokerieh = card3HelpeTokerieh;
    this.cardBotemProduct = cardBotemProduct;
    this.cardLoser = cardLoser;
    this.cardRandom = cardRandom;
    this.layout1HelpeTokerieh = layout1HelpeTokerieh;
    this.layout2HelpeTokerieh = layout2HelpeTokerieh;
    this.rvHelpeTokerieh = rvHelpeTokerieh;
    this.seekBar = seekBar;
    this.tv1HelpeTokerieh = tv1HelpeTokerieh;
    this.tv2HelpeTokerieh = tv2HelpeTokerieh;
    this.tvBack = tvBack;
    this.tvDescriptionHelpeTokerieh = tvDescriptionHelpeTokerieh;
    this.tvMonyHelpeTokerieh = tvMonyHelpeTokerieh;
    this.tvNext = tvNext;
    this.tvTitelHelpeTokerieh = tvTitelHelpeTokerieh;
    this.tvVendorShare = tvVendorShare;
    this.tvVidaarShare = tvVidaarShare;
  }

  /**
   * Returns the same root that was handed to bind. The ViewBinding contract uses this as the view
   * to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
   * and the caller must attach the view itself.
   */
  @NonNull
  public static FragmentCartDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the inflater returns the layout root itself
    // rather than the parent. The parent is used only to create matching layout params.
    View root = inflater.inflate(R.layout.fragment_cart_donate, parent, false);
    // Attaching is done here by hand instead. Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartDonateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest
      // one. For example, with both tv_back and tv_next missing, the message names tv_back.
      id = R.id.card1_helpe_tokerieh;
      MaterialCardView card1HelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (card1HelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.card2_helpe_tokerieh;
      MaterialCardView card2HelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (card2HelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.card3_helpe_tokerieh;
      MaterialCardView card3HelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (card3HelpeTokerieh == null) {
        break missingId;
      }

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

      id = R.id.card_random;
      CardView cardRandom = ViewBindings.findChildViewById(rootView, id);
      if (cardRandom == null) {
        break missingId;
      }

      id = R.id.layout1_helpe_tokerieh;
      LinearLayout layout1HelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (layout1HelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.layout2_helpe_tokerieh;
      LinearLayout layout2HelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (layout2HelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.rv_helpe_tokerieh;
      RecyclerView rvHelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv1_helpe_tokerieh;
      TextView tv1HelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (tv1HelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.tv2_helpe_tokerieh;
      TextView tv2HelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (tv2HelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_description_helpe_tokerieh;
      TextView tvDescriptionHelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.tv_mony_helpe_tokerieh;
      TextView tvMonyHelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyHelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_titel_helpe_tokerieh;
      TextView tvTitelHelpeTokerieh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelHelpeTokerieh == null) {
        break missingId;
      }

      id = R.id.tv_vendor_share;
      TextView tvVendorShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorShare == null) {
        break missingId;
      }

      id = R.id.tv_vidaar_share;
      TextView tvVidaarShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVidaarShare == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new FragmentCartDonateBinding((ConstraintLayout) rootView, card1HelpeTokerieh,
          card2HelpeTokerieh, card3HelpeTokerieh, cardBotemProduct, cardLoser, cardRandom,
          layout1HelpeTokerieh, layout2HelpeTokerieh, rvHelpeTokerieh, seekBar, tv1HelpeTokerieh,
          tv2HelpeTokerieh, tvBack, tvDescriptionHelpeTokerieh, tvMonyHelpeTokerieh, tvNext,
          tvTitelHelpeTokerieh, tvVendorShare, tvVidaarShare);
    }
    // Turns the numeric id kept from the failed step into its resource name, in the form
    // package:id/name. The message then shows which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
