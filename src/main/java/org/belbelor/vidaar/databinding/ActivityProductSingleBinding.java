/*
 * Gives the product screen's inflated layout a typed handle for each of its forty-five named
 * views, including four recycler lists, three project-specific view classes and a nested loading
 * layout. inflate builds the view tree from activity_product_single and passes the root to bind.
 * bind looks up each required ID in turn, stops at the first one it cannot find and throws with
 * that ID's resource name; otherwise it passes every found view to the private constructor. The
 * loading child is kept as a LoadingBinding rather than a raw View, and after construction the
 * fields are fixed references into that single tree.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.helper.FixedBackgroundSceneView;
import org.belbelor.vidaar.helper.NonScrollableScrollView;
import org.belbelor.vidaar.helper.VariationsView;

/**
 * The root is a ConstraintLayout, so getRoot returns that type rather than a plain View, while
 * callers using the ViewBinding interface still receive it as a View.
 */
public final class ActivityProductSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set from bind's result, so a binding never points at a
   * view outside the tree it was built from, and holding the binding keeps that whole tree
   * reachable.
   */
  @NonNull
  public final LinearLayout arLoading;

  /**
   * Typed as a project class; bind assigns the found view to this type, so a view of another class
   * under the ar_scene_view ID fails with ClassCastException during bind.
   */
  @NonNull
  public final FixedBackgroundSceneView arSceneView;

  @NonNull
  public final LinearLayout btnAddShop;

  @NonNull
  public final ImageView btnBackProduct;

  @NonNull
  public final LinearLayout btnProductReturned;

  @NonNull
  public final ImageView btnShopBoxProduct;

  @NonNull
  public final LinearLayout btnShopProduct;

  @NonNull
  public final TextView btnShowAr;

  @NonNull
  public final MaterialCardView cardBotemProduct;

  @NonNull
  public final CardView cardCountShopBox;

  @NonNull
  public final MaterialCardView cardProduct;

  @NonNull
  public final RelativeLayout imgContainer;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layoutProductBestSeller;

  @NonNull
  public final LinearLayout layoutProductRelated;

  @NonNull
  public final LinearLayout layoutProductSeller;

  @NonNull
  public final LinearLayout layoutTitelProduct;

  /**
   * Holds the nested binding for the included loading layout, not the included view itself; that
   * layout's views are reached through this object.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * Another project class; as with the scene view, its type is enforced only by the cast on
   * assignment in bind.
   */
  @NonNull
  public final NonScrollableScrollView mainScroll;

  @NonNull
  public final NavigationView navigationViewProduct;

  @NonNull
  public final RecyclerView recyclerViewProductBestSeller;

  @NonNull
  public final RecyclerView recyclerViewProductRelated;

  @NonNull
  public final RecyclerView recyclerViewProductSeller;

  @NonNull
  public final RecyclerView recyclerViewSetImageItemCardSeller;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final ChipGroup tagGroupSingelMahsol;

  @NonNull
  public final CardView toolbare;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final ConstraintLayout topSec1;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvBottomSheets;

  @NonNull
  public final TextView tvCountShopBox;

  @NonNull
  public final TextView tvMonyBottomSheets;

  @NonNull
  public final TextView tvMonyOffProduct;

  @NonNull
  public final TextView tvMonyProduct;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvPrepaymentBottomSheets;

  @NonNull
  public final TextView tvPrepaymentProduct;

  @NonNull
  public final TextView tvPrepaymentTitleBottomSheets;

  @NonNull
  public final TextView tvPrepaymentTitleProduct;

  @NonNull
  public final TextView tvRantProduct;

  @NonNull
  public final TextView tvReturnInfoProduct;

  @NonNull
  public final TextView tvShowAr;

  @NonNull
  public final TextView tvTitelProduct;

  @NonNull
  public final VariationsView variationsView;

  private ActivityProductSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arLoading, @NonNull FixedBackgroundSceneView arSceneView,
      @NonNull LinearLayout btnAddShop, @NonNull ImageView btnBackProduct,
      @NonNull LinearLayout btnProductReturned, @NonNull ImageView btnShopBoxProduct,
      @NonNull LinearLayout btnShopProduct, @NonNull TextView btnShowAr,
      @NonNull MaterialCardView cardBotemProduct, @NonNull CardView cardCountShopBox,
      @NonNull MaterialCardView cardProduct, @NonNull RelativeLayout imgContainer,
      @NonNull ImageView imgProduct, @NonNull LinearLayout layoutProductBestSeller,
      @NonNull LinearLayout layoutProductRelated, @NonNull LinearLayout layoutProductSeller,
      @NonNull LinearLayout layoutTitelProduct, @NonNull LoadingBinding loading,
      @NonNull NonScrollableScrollView mainScroll, @NonNull NavigationView navigationViewProduct,
      @NonNull RecyclerView recyclerViewProductBestSeller,
      @NonNull RecyclerView recyclerViewProductRelated,
      @NonNull RecyclerView recyclerViewProductSeller,
      @NonNull RecyclerView recyclerViewSetImageItemCardSeller, @NonNull TabLayout tabProduct,
      @NonNull ChipGroup tagGroupSingelMahsol, @NonNull CardView toolbare,
      @NonNull ImageView topLogo, @NonNull ConstraintLayout topSec1, @NonNull TextView tvAddShop,
      @NonNull TextView tvBottomSheets, @NonNull TextView tvCountShopBox,
      @NonNull TextView tvMonyBottomSheets, @NonNull TextView tvMonyOffProduct,
      @NonNull TextView tvMonyProduct, @NonNull TextView tvNameProduct,
      @NonNull TextView tvPrepaymentBottomSheets, @NonNull TextView tvPrepaymentProduct,
      @NonNull TextView tvPrepaymentTitleBottomSheets, @NonNull TextView tvPrepaymentTitleProduct,
      @NonNull TextView tvRantProduct, @NonNull TextView tvReturnInfoProduct,
      @NonNull TextView tvShowAr, @NonNull TextView tvTitelProduct,
      @NonNull VariationsView variationsView) {
    // Plain field assignment with no copying, so the references are shared with the view tree and
    // changes made through a field show in the displayed layout.
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.arSceneView = arSceneView;
    this.btnAddShop = btnAddShop;
    this.btnBackProduct = btnBackProduct;
    this.btnProductReturned = btnProductReturned;
    this.btnShopBoxProduct = btnShopBoxProduct;
    this.btnShopProduct = btnShopProduct;
    this.btnShowAr = btnShowAr;
    this.cardBotemProduct = cardBotemProduct;
    this.cardCountShopBox = cardCountShopBox;
    this.cardProduct = cardProduct;
    this.imgContainer = imgContainer;
    this.imgProduct = imgProduct;
    this.layoutProductBestSeller = layoutProductBestSeller;
    this.layoutProductRelated = layoutProductRelated;
    this.layoutProductSeller = layoutProductSeller;
    this.layoutTitelProduct = layoutTitelProduct;
    // Stores the already-built LoadingBinding, so the nested bind has finished before this object
    // exists.
    this.loading = loading;
    this.mainScroll = mainScroll;
    this.navigationViewProduct = navigationViewProduct;
    this.recyclerViewProductBestSeller = recyclerViewProductBestSeller;
    this.recyclerViewProductRelated = recyclerViewProductRelated;
    this.recyclerViewProductSeller = recyclerViewProductSeller;
    this.recyclerViewSetImageItemCardSeller = recyclerViewSetImageItemCardSeller;
    this.tabProduct = tabProduct;
    this.tagGroupSingelMahsol = tagGroupSingelMahsol;
    this.toolbare = toolbare;
    this.topLogo = topLogo;
    this.topSec1 = topSec1;
    this.tvAddShop = tvAddShop;
    this.tvBottomSheets = tvBottomSheets;
    this.tvCountShopBox = tvCountShopBox;
    this.tvMonyBottomSheets = tvMonyBottomSheets;
    this.tvMonyOffProduct = tvMonyOffProduct;
    this.tvMonyProduct = tvMonyProduct;
    this.tvNameProduct = tvNameProduct;
    this.tvPrepaymentBottomSheets = tvPrepaymentBottomSheets;
    this.tvPrepaymentProduct = tvPrepaymentProduct;
    this.tvPrepaymentTitleBottomSheets = tvPrepaymentTitleBottomSheets;
    this.tvPrepaymentTitleProduct = tvPrepaymentTitleProduct;
    this.tvRantProduct = tvRantProduct;
    this.tvReturnInfoProduct = tvReturnInfoProduct;
    this.tvShowAr = tvShowAr;
    this.tvTitelProduct = tvTitelProduct;
    this.variationsView = variationsView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to display or attach
   * elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent, when given, only shapes the layout parameters,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_product_single, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSingleBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; it is updated before each search, so it still names the
    // failing view when control leaves the block.
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path, and only the return
    // at its end leaves the method with a binding. Checks run in alphabetical field order, so with
    // several views absent only the first here is reported, for example arLoading before
    // ar_scene_view.
    missingId: {
      id = R.id.arLoading;
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and
      // returns null when no match exists.
      LinearLayout arLoading = ViewBindings.findChildViewById(rootView, id);
      if (arLoading == null) {
        break missingId;
      }

      id = R.id.ar_scene_view;
      FixedBackgroundSceneView arSceneView = ViewBindings.findChildViewById(rootView, id);
      if (arSceneView == null) {
        break missingId;
      }

      id = R.id.btn_add_shop;
      LinearLayout btnAddShop = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShop == null) {
        break missingId;
      }

      id = R.id.btn_back_product;
      ImageView btnBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProduct == null) {
        break missingId;
      }

      id = R.id.btn_product_returned;
      LinearLayout btnProductReturned = ViewBindings.findChildViewById(rootView, id);
      if (btnProductReturned == null) {
        break missingId;
      }

      id = R.id.btn_shop_box_product;
      ImageView btnShopBoxProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnShopBoxProduct == null) {
        break missingId;
      }

      id = R.id.btn_shop_product;
      LinearLayout btnShopProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnShopProduct == null) {
        break missingId;
      }

      id = R.id.btn_show_ar;
      TextView btnShowAr = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAr == null) {
        break missingId;
      }

      id = R.id.card_botem_product;
      MaterialCardView cardBotemProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardBotemProduct == null) {
        break missingId;
      }

      id = R.id.card_count_shop_box;
      CardView cardCountShopBox = ViewBindings.findChildViewById(rootView, id);
      if (cardCountShopBox == null) {
        break missingId;
      }

      id = R.id.card_product;
      MaterialCardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      RelativeLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_product_best_seller;
      LinearLayout layoutProductBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductBestSeller == null) {
        break missingId;
      }

      id = R.id.layout_product_related;
      LinearLayout layoutProductRelated = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductRelated == null) {
        break missingId;
      }

      id = R.id.layout_product_seller;
      LinearLayout layoutProductSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSeller == null) {
        break missingId;
      }

      id = R.id.layout_titel_product;
      LinearLayout layoutTitelProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitelProduct == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View so that an absent include is reported through id like the other
      // children; only after the null check is it passed to LoadingBinding.bind, which builds the
      // nested binding from it.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This nested bind runs partway through the sequence, so any exception it raises happens
      // before the later views, from mainScroll onward, are checked.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.mainScroll;
      NonScrollableScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.navigation_view_product;
      NavigationView navigationViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewProduct == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_best_seller;
      RecyclerView recyclerViewProductBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductBestSeller == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_related;
      RecyclerView recyclerViewProductRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductRelated == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_seller;
      RecyclerView recyclerViewProductSeller = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductSeller == null) {
        break missingId;
      }

      id = R.id.recycler_view_set_image_item_card_seller;
      // Four children share the RecyclerView type and only their IDs tell them apart, so swapping
      // IDs in the layout would swap which list each field points to without any error.
      RecyclerView recyclerViewSetImageItemCardSeller = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSetImageItemCardSeller == null) {
        break missingId;
      }

      id = R.id.tab_product;
      TabLayout tabProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabProduct == null) {
        break missingId;
      }

      // The ChipGroup is bound as a single view; any chips inside it get no fields here and must
      // be reached through this group.
      id = R.id.tag_group_singel_mahsol;
      ChipGroup tagGroupSingelMahsol = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupSingelMahsol == null) {
        break missingId;
      }

      // Spelled toolbare here, unlike toolbarr in the portfolio binding; each binding looks up its
      // own layout's ID, and the two are separate resource entries.
      id = R.id.toolbare;
      CardView toolbare = ViewBindings.findChildViewById(rootView, id);
      if (toolbare == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // A ConstraintLayout child distinct from the root; because the search covers descendants
      // only, this ID cannot resolve to rootView itself.
      id = R.id.topSec1;
      ConstraintLayout topSec1 = ViewBindings.findChildViewById(rootView, id);
      if (topSec1 == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheets;
      TextView tvBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheets == null) {
        break missingId;
      }

      id = R.id.tv_count_shop_box;
      TextView tvCountShopBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCountShopBox == null) {
        break missingId;
      }

      id = R.id.tv_mony_bottom_sheets;
      TextView tvMonyBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyBottomSheets == null) {
        break missingId;
      }

      id = R.id.tv_mony_off_product;
      TextView tvMonyOffProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyOffProduct == null) {
        break missingId;
      }

      id = R.id.tv_mony_product;
      TextView tvMonyProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyProduct == null) {
        break missingId;
      }

      id = R.id.tv_name_product;
      TextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_bottom_sheets;
      TextView tvPrepaymentBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentBottomSheets == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_product;
      TextView tvPrepaymentProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentProduct == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_title_bottom_sheets;
      TextView tvPrepaymentTitleBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentTitleBottomSheets == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_title_product;
      TextView tvPrepaymentTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentTitleProduct == null) {
        break missingId;
      }

      id = R.id.tv_rant_product;
      TextView tvRantProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRantProduct == null) {
        break missingId;
      }

      id = R.id.tv_returnInfo_product;
      TextView tvReturnInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnInfoProduct == null) {
        break missingId;
      }

      id = R.id.tv_show_ar;
      TextView tvShowAr = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAr == null) {
        break missingId;
      }

      id = R.id.tv_titel_product;
      TextView tvTitelProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelProduct == null) {
        break missingId;
      }

      // Last check before construction: reaching the return below means all forty-five lookups
      // succeeded.
      id = R.id.variationsView;
      VariationsView variationsView = ViewBindings.findChildViewById(rootView, id);
      if (variationsView == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type raises ClassCastException here,
      // after every lookup has already succeeded. The arguments must follow the constructor's
      // parameter order, because many neighbours share a type, such as TextView or LinearLayout,
      // and a swap would still compile.
      return new ActivityProductSingleBinding((ConstraintLayout) rootView, arLoading, arSceneView,
          btnAddShop, btnBackProduct, btnProductReturned, btnShopBoxProduct, btnShopProduct,
          btnShowAr, cardBotemProduct, cardCountShopBox, cardProduct, imgContainer, imgProduct,
          layoutProductBestSeller, layoutProductRelated, layoutProductSeller, layoutTitelProduct,
          binding_loading, mainScroll, navigationViewProduct, recyclerViewProductBestSeller,
          recyclerViewProductRelated, recyclerViewProductSeller, recyclerViewSetImageItemCardSeller,
          tabProduct, tagGroupSingelMahsol, toolbare, topLogo, topSec1, tvAddShop, tvBottomSheets,
          tvCountShopBox, tvMonyBottomSheets, tvMonyOffProduct, tvMonyProduct, tvNameProduct,
          tvPrepaymentBottomSheets, tvPrepaymentProduct, tvPrepaymentTitleBottomSheets,
          tvPrepaymentTitleProduct, tvRantProduct, tvReturnInfoProduct, tvShowAr, tvTitelProduct,
          variationsView);
    }
    // getResourceName turns the stored integer ID into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at once from bind, so a layout lacking any required view fails when the screen is
    // built rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
