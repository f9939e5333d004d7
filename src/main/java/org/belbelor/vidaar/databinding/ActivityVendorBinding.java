/*
 * Holds typed references to the views of the activity_vendor layout, so callers do not need to
 * call findViewById themselves. inflate builds the view tree from that layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each required id under that root in a
 * fixed order, wraps the loading child in a LoadingBinding, and hands every result to the private
 * constructor. Fields are final and set once, and if any id is absent bind throws
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

/**
 * getRoot is typed as RelativeLayout because bind casts the root to that class after all lookups
 * succeed. The root element of activity_vendor must therefore be a RelativeLayout, or bind fails
 * with ClassCastException.
 */
public final class ActivityVendorBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackVendor;

  @NonNull
  public final LinearLayout btnFollowVendor;

  @NonNull
  public final ImageView btnShopBoxVendor;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  /**
   * MaterialCardView, unlike card, card1 and cardView2, which are plain CardView. The view under
   * card_parent_froshande must have this class, because bind assigns the lookup result to a
   * variable of this type.
   */
  @NonNull
  public final MaterialCardView cardParentFroshande;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgVatarItemCardFroshande;

  @NonNull
  public final LinearLayout layout1ItemCardFroshande;

  @NonNull
  public final LinearLayout layout2ItemCardFroshande;

  @NonNull
  public final LinearLayout layoutBm;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A LoadingBinding rather than a View: bind finds the view with id loading and passes it to
   * LoadingBinding.bind, so callers reach that included layout's views through this object.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView rulesOpen;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final RecyclerView rvPortfolio;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final LinearLayout showMahsolItemCardFroshande;

  @NonNull
  public final CardView toolbarr;

  @NonNull
  public final TextView tvAddressVendor;

  @NonNull
  public final TextView tvBdonMarjiItemCardFroshande;

  @NonNull
  public final TextView tvFollowVendor;

  @NonNull
  public final TextView tvNameSingelVendor;

  @NonNull
  public final TextView tvOzviatSingelVendor;

  @NonNull
  public final TextView tvTitelDecorasion;

  @NonNull
  public final TextView tvTitelProduct;

  /**
   * Declared as plain View, so bind accepts any view class under view11; a caller that needs a
   * subclass has to cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final WebView webDiscription;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments without checking
   * them and relies on bind having rejected nulls.
   */
  private ActivityVendorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBackVendor,
      @NonNull LinearLayout btnFollowVendor, @NonNull ImageView btnShopBoxVendor,
      @NonNull CardView card, @NonNull CardView card1, @NonNull MaterialCardView cardParentFroshande,
      @NonNull CardView cardView2, @NonNull ImageView imgVatarItemCardFroshande,
      @NonNull LinearLayout layout1ItemCardFroshande,
      @NonNull LinearLayout layout2ItemCardFroshande, @NonNull LinearLayout layoutBm,
      @NonNull LinearLayout linearLayout, @NonNull LoadingBinding loading,
      @NonNull TextView rulesOpen, @NonNull TextView rulesTv, @NonNull RecyclerView rvPortfolio,
      @NonNull RecyclerView rvProduct, @NonNull LinearLayout showMahsolItemCardFroshande,
      @NonNull CardView toolbarr, @NonNull TextView tvAddressVendor,
      @NonNull TextView tvBdonMarjiItemCardFroshande, @NonNull TextView tvFollowVendor,
      @NonNull TextView tvNameSingelVendor, @NonNull TextView tvOzviatSingelVendor,
      @NonNull TextView tvTitelDecorasion, @NonNull TextView tvTitelProduct, @NonNull View view11,
      @NonNull WebView webDiscription) {
    this.rootView = rootView;
    this.btnBackVendor = btnBackVendor;
    this.btnFollowVendor = btnFollowVendor;
    this.btnShopBoxVendor = btnShopBoxVendor;
    this.card = card;
    this.card1 = card1;
    this.cardParentFroshande = cardParentFroshande;
    this.cardView2 = cardView2;
    this.imgVatarItemCardFroshande = imgVatarItemCardFroshande;
    this.layout1ItemCardFroshande = layout1ItemCardFroshande;
    this.layout2ItemCardFroshande = layout2ItemCardFroshande;
    this.layoutBm = layoutBm;
    this.linearLayout = linearLayout;
    this.loading = loading;
    this.rulesOpen = rulesOpen;
    this.rulesTv = rulesTv;
    this.rvPortfolio = rvPortfolio;
    this.rvProduct = rvProduct;
    this.showMahsolItemCardFroshande = showMahsolItemCardFroshande;
    this.toolbarr = toolbarr;
    this.tvAddressVendor = tvAddressVendor;
    this.tvBdonMarjiItemCardFroshande = tvBdonMarjiItemCardFroshande;
    this.tvFollowVendor = tvFollowVendor;
    this.tvNameSingelVendor = tvNameSingelVendor;
    this.tvOzviatSingelVendor = tvOzviatSingelVendor;
    this.tvTitelDecorasion = tvTitelDecorasion;
    this.tvTitelProduct = tvTitelProduct;
    this.view11 = view11;
    this.webDiscription = webDiscription;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the whole activity_vendor
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the root element get no parent to turn them
   * into layout params, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to LayoutInflater even when attachToParent is true. With true, inflate would
    // return parent instead of the layout root, and bind would search and cast the wrong view. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_vendor, parent, false);
    // Attaching requires a non-null parent: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws for a missing id, root stays a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVendorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup and is the only value carried out of the block, so after a
    // break it holds exactly the id whose lookup returned null. Lookups stop at the first null.
    // For example, if both card1 and toolbarr were absent, only card1 would be reported, because
    // it is searched earlier.
    missingId: {
      id = R.id.btn_back_vendor;
      // Each result goes into a variable of the field's declared type, so a view of another class
      // under this id fails with ClassCastException; only an absent id takes the break path.
      ImageView btnBackVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnBackVendor == null) {
        break missingId;
      }

      id = R.id.btn_follow_vendor;
      LinearLayout btnFollowVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowVendor == null) {
        break missingId;
      }

      id = R.id.btn_shop_box_vendor;
      ImageView btnShopBoxVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnShopBoxVendor == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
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

      id = R.id.layout_bm;
      LinearLayout layoutBm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBm == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later id such as rulesOpen is missing, the
      // LoadingBinding built here goes out of scope along with the other locals.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.rulesOpen;
      TextView rulesOpen = ViewBindings.findChildViewById(rootView, id);
      if (rulesOpen == null) {
        break missingId;
      }

      id = R.id.rulesTv;
      TextView rulesTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv == null) {
        break missingId;
      }

      id = R.id.rv_portfolio;
      RecyclerView rvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolio == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.show_mahsol_item_card_froshande;
      LinearLayout showMahsolItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (showMahsolItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      CardView toolbarr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarr == null) {
        break missingId;
      }

      id = R.id.tv_address_vendor;
      TextView tvAddressVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVendor == null) {
        break missingId;
      }

      id = R.id.tv_bdon_marji_item_card_froshande;
      TextView tvBdonMarjiItemCardFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvBdonMarjiItemCardFroshande == null) {
        break missingId;
      }

      id = R.id.tv_follow_vendor;
      TextView tvFollowVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowVendor == null) {
        break missingId;
      }

      id = R.id.tv_name_singel_vendor;
      TextView tvNameSingelVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSingelVendor == null) {
        break missingId;
      }

      id = R.id.tv_ozviat_singel_vendor;
      TextView tvOzviatSingelVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvOzviatSingelVendor == null) {
        break missingId;
      }

      id = R.id.tv_titel_decorasion;
      TextView tvTitelDecorasion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelDecorasion == null) {
        break missingId;
      }

      id = R.id.tv_titel_product;
      TextView tvTitelProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelProduct == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.web_discription;
      WebView webDiscription = ViewBindings.findChildViewById(rootView, id);
      if (webDiscription == null) {
        break missingId;
      }

      // Arguments are positional and several share a type; card, card1 and cardView2 are all
      // CardView. Swapping two of them still compiles but wires fields to the wrong views, so this
      // order must match the constructor's parameter list.
      return new ActivityVendorBinding((RelativeLayout) rootView, btnBackVendor, btnFollowVendor,
          btnShopBoxVendor, card, card1, cardParentFroshande, cardView2, imgVatarItemCardFroshande,
          layout1ItemCardFroshande, layout2ItemCardFroshande, layoutBm, linearLayout,
          binding_loading, rulesOpen, rulesTv, rvPortfolio, rvProduct, showMahsolItemCardFroshande,
          toolbarr, tvAddressVendor, tvBdonMarjiItemCardFroshande, tvFollowVendor,
          tvNameSingelVendor, tvOzviatSingelVendor, tvTitelDecorasion, tvTitelProduct, view11,
          webDiscription);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces. getResourceName gives "package:type/entry", so
    // an absent card reports "Missing required view with ID: org.belbelor.vidaar:id/card".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, which keeps the @NonNull
    // return; a caller that wants to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
