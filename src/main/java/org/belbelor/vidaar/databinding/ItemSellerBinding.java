/*
 * Binds the item_seller layout, a ConstraintLayout root with eighteen required descendants, to
 * typed final fields: two CardViews, a MaterialCardView, an ImageView, seven LinearLayouts and
 * seven TextViews. The inflate overloads create the tree, attach it to a parent only when asked,
 * and pass it to bind, which looks up every descendant by id in a fixed sequence. If all are
 * present, bind hands them positionally to the private constructor. The first absent id stops the
 * sequence and is reported by name in a NullPointerException, so a partly built binding is never
 * returned.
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

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding a binding
 * can rely on every field below being set.
 */
public final class ItemSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card1 and cardView2 use the androidx CardView type, while cardParentFroshande uses
   * MaterialCardView. Each layout element must be that type or a subclass, because bind casts the
   * lookup result to the declared type when it assigns it.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final MaterialCardView cardParentFroshande;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgVatarItemCardFroshande;

  /**
   * The three numbered containers and the later layoutBm, layoutTa and layoutTm are separate
   * LinearLayouts, each with its own id. None of them is the root, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layout1ItemCardFroshande;

  @NonNull
  public final LinearLayout layout2ItemCardFroshande;

  @NonNull
  public final LinearLayout layout3ItemCardFroshande;

  @NonNull
  public final LinearLayout layoutBm;

  @NonNull
  public final LinearLayout layoutTa;

  @NonNull
  public final LinearLayout layoutTm;

  @NonNull
  public final LinearLayout showMahsolItemCardFroshande;

  /**
   * The seven TextViews are exposed directly, so callers set their text themselves; the binding
   * holds only view references.
   */
  @NonNull
  public final TextView tvAmalcardItemCardFroshande;

  @NonNull
  public final TextView tvBdonMarjiItemCardFroshande;

  @NonNull
  public final TextView tvNameItemCardFroshande;

  @NonNull
  public final TextView tvOzviatItemCardFroshande;

  @NonNull
  public final TextView tvRantItemCardFroshande;

  @NonNull
  public final TextView tvTahodArsalItemCardFroshande;

  @NonNull
  public final TextView tvTaminMovagatItemCardFroshande;

  /**
   * Many parameters share a type, so the compiler cannot catch two LinearLayouts or two TextViews
   * passed in swapped positions. The call in bind must follow this exact order.
   */
  private ItemSellerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull MaterialCardView cardParentFroshande, @NonNull CardView cardView2,
      @NonNull ImageView imgVatarItemCardFroshande,
      @NonNull LinearLayout layout1ItemCardFroshande,
      @NonNull LinearLayout layout2ItemCardFroshande,
      @NonNull LinearLayout layout3ItemCardFroshande, @NonNull LinearLayout layoutBm,
      @NonNull LinearLayout layoutTa, @NonNull LinearLayout layoutTm,
      @NonNull LinearLayout showMahsolItemCardFroshande,
      @NonNull TextView tvAmalcardItemCardFroshande,
      @NonNull TextView tvBdonMarjiItemCardFroshande,
      @NonNull TextView tvNameItemCardFroshande,
      @NonNull TextView tvOzviatItemCardFroshande, @NonNull TextView tvRantItemCardFroshande,
      @NonNull TextView tvTahodArsalItemCardFroshande,
      @NonNull TextView tvTaminMovagatItemCardFroshande) {
    this.rootView = rootView;
    this.card1 = card1;
    this.cardParentFroshande = cardParentFroshande;
    this.cardView2 = cardView2;
    this.imgVatarItemCardFroshande = imgVatarItemCardFroshande;
    this.layout1ItemCardFroshande = layout1ItemCardFroshande;
    this.layout2ItemCardFroshande = layout2ItemCardFroshande;
    this.layout3ItemCardFroshande = layout3ItemCardFroshande;
    this.layoutBm = layoutBm;
    this.layoutTa = layoutTa;
    this.layoutTm = layoutTm;
    this.showMahsolItemCardFroshande = showMahsolItemCardFroshande;
    this.tvAmalcardItemCardFroshande = tvAmalcardItemCardFroshande;
    this.tvBdonMarjiItemCardFroshande = tvBdonMarjiItemCardFroshande;
    this.tvNameItemCardFroshande = tvNameItemCardFroshande;
    this.tvOzviatItemCardFroshande = tvOzviatItemCardFroshande;
    this.tvRantItemCardFroshande = tvRantItemCardFroshande;
    this.tvTahodArsalItemCardFroshande = tvTahodArsalItemCardFroshande;
    this.tvTaminMovagatItemCardFroshande = tvTaminMovagatItemCardFroshande;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to build layout params from, leaving the root detached until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the item_seller top view that bind expects.
    // Attaching happens through the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields. If, say, card1 and layout_bm were both
    // absent, the first step breaks at once and only card1's id appears in the message.
    missingId: {
      id = R.id.card1;
      // findChildViewById searches anywhere below rootView, so a view nested inside one of the
      // cards is still found by its id.
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_parent_froshande;
      MaterialCardView cardParentFroshande = ViewBindings.findChildViewById(rootView, id);
      if (cardParentFroshande == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.img_vatar_item_card_froshande;
      ImageView imgVatarItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (imgVatarItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.layout_1_item_card_froshande;
      LinearLayout layout1ItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (layout1ItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.layout_2_item_card_froshande;
      LinearLayout layout2ItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (layout2ItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.layout_3_item_card_froshande;
      LinearLayout layout3ItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (layout3ItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.layout_bm;
      LinearLayout layoutBm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBm == null) {
        break missingId;
      }

      id = R.id.layout_ta;
      LinearLayout layoutTa = ViewBindings.findChildViewById(rootView, id);
      if (layoutTa == null) {
        break missingId;
      }

      id = R.id.layout_tm;
      LinearLayout layoutTm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTm == null) {
        break missingId;
      }

      id = R.id.show_mahsol_item_card_froshande;
      LinearLayout showMahsolItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (showMahsolItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_amalcard_item_card_froshande;
      TextView tvAmalcardItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvAmalcardItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_bdon_marji_item_card_froshande;
      TextView tvBdonMarjiItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvBdonMarjiItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_name_item_card_froshande;
      TextView tvNameItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_ozviat_item_card_froshande;
      TextView tvOzviatItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvOzviatItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_rant_item_card_froshande;
      TextView tvRantItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvRantItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_tahod_arsal_item_card_froshande;
      TextView tvTahodArsalItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvTahodArsalItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_tamin_movagat_item_card_froshande;
      TextView tvTaminMovagatItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvTaminMovagatItemCardFroshande == null) {
        break missingId;
      }

      // Every reference passed here was checked for null above. The ConstraintLayout cast is the
      // only step left that can fail, with ClassCastException if the root has another type.
      return new ItemSellerBinding((ConstraintLayout) rootView, card1, cardParentFroshande,
          cardView2, imgVatarItemCardFroshande, layout1ItemCardFroshande, layout2ItemCardFroshande,
          layout3ItemCardFroshande, layoutBm, layoutTa, layoutTm, showMahsolItemCardFroshande,
          tvAmalcardItemCardFroshande, tvBdonMarjiItemCardFroshande, tvNameItemCardFroshande,
          tvOzviatItemCardFroshande, tvRantItemCardFroshande, tvTahodArsalItemCardFroshande,
          tvTaminMovagatItemCardFroshande);
    }
    // Only a break reaches here, so id is always assigned; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
