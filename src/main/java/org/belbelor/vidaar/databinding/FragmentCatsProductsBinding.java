/*
 * Gives typed access to the views of the fragment_cats_products layout. The inflate overloads
 * create the view tree and hand its root to bind, which resolves 17 required child ids in order.
 * If all of them are found, bind builds the object through the private constructor; otherwise it
 * throws an exception naming the first id that failed. The offers and progressBarProductCaregory
 * entries are included layouts held as nested bindings. Apart from these, the fields are plain
 * final view references set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.belbelor.vidaar.R;

/**
 * Each public field is guaranteed non-null, because the constructor is reachable only after every
 * lookup in bind has succeeded.
 */
public final class FragmentCatsProductsBinding implements ViewBinding {
  /**
   * The outer container of the layout, returned by getRoot; bind casts its argument to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFiltersProductCaregory;

  @NonNull
  public final MaterialCardView cardDescriptionProductCaregory;

  @NonNull
  public final CardView cardViewFiltersProductCaregory;

  @NonNull
  public final ShapeableImageView imageTitelProductCaregory;

  @NonNull
  public final LinearLayout layoutAmozeshJodmanProductCaregory;

  @NonNull
  public final LinearLayout layoutPorfroshProductCaregory;

  @NonNull
  public final LinearLayout layoutSubsetProductCaregory;

  /**
   * A nested binding for the included layout, so its inner views are reached through this object
   * rather than by id.
   */
  @NonNull
  public final LayoutOfferBinding offers;

  /**
   * Built in bind by passing the included view found under progress_bar_product_caregory to
   * LoadingBinding.bind.
   */
  @NonNull
  public final LoadingBinding progressBarProductCaregory;

  @NonNull
  public final RecyclerView recyclerViewBlogProductCaregory;

  @NonNull
  public final RecyclerView recyclerViewPorfroshProductCaregory;

  @NonNull
  public final RecyclerView recyclerViewProductsProductCaregory;

  @NonNull
  public final RecyclerView recyclerViewSubsetProductCaregory;

  /**
   * Typed as NestedScrollView; the layout must declare this exact type (or a subclass), or
   * assigning the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollViewProductCaregory;

  @NonNull
  public final TextView tvDescriptionProductCaregory;

  @NonNull
  public final TextView tvFilterproductCaregory;

  @NonNull
  public final TextView tvTitleProductCaregory;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private FragmentCatsProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFiltersProductCaregory,
      @NonNull MaterialCardView cardDescriptionProductCaregory,
      @NonNull CardView cardViewFiltersProductCaregory,
      @NonNull ShapeableImageView imageTitelProductCaregory,
      @NonNull LinearLayout layoutAmozeshJodmanProductCaregory,
      @NonNull LinearLayout layoutPorfroshProductCaregory,
      @NonNull LinearLayout layoutSubsetProductCaregory, @NonNull LayoutOfferBinding offers,
      @NonNull LoadingBinding progressBarProductCaregory,
      @NonNull RecyclerView recyclerViewBlogProductCaregory,
      @NonNull RecyclerView recyclerViewPorfroshProductCaregory,
      @NonNull RecyclerView recyclerViewProductsProductCaregory,
      @NonNull RecyclerView recyclerViewSubsetProductCaregory,
      @NonNull NestedScrollView scrollViewProductCaregory,
      @NonNull TextView tvDescriptionProductCaregory, @NonNull TextView tvFilterproductCaregory,
      @NonNull TextView tvTitleProductCaregory) {
    this.rootView = rootView;
    this.btnFiltersProductCaregory = btnFiltersProductCaregory;
    this.cardDescriptionProductCaregory = cardDescriptionProductCaregory;
    this.cardViewFiltersProductCaregory = cardViewFiltersProductCaregory;
    this.imageTitelProductCaregory = imageTitelProductCaregory;
    this.layoutAmozeshJodmanProductCaregory = layoutAmozeshJodmanProductCaregory;
    this.layoutPorfroshProductCaregory = layoutPorfroshProductCaregory;
    this.layoutSubsetProductCaregory = layoutSubsetProductCaregory;
    this.offers = offers;
    this.progressBarProductCaregory = progressBarProductCaregory;
    this.recyclerViewBlogProductCaregory = recyclerViewBlogProductCaregory;
    this.recyclerViewPorfroshProductCaregory = recyclerViewPorfroshProductCaregory;
    this.recyclerViewProductsProductCaregory = recyclerViewProductsProductCaregory;
    this.recyclerViewSubsetProductCaregory = recyclerViewSubsetProductCaregory;
    this.scrollViewProductCaregory = scrollViewProductCaregory;
    this.tvDescriptionProductCaregory = tvDescriptionProductCaregory;
    this.tvFilterproductCaregory = tvFilterproductCaregory;
    this.tvTitleProductCaregory = tvTitleProductCaregory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, while the parent, if
    // present, still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_cats_products, parent, false);
    // Attachment happens after inflation and relies on parent being non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatsProductsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before every lookup, so a break leaves it naming the failed view; the block
    // exits only through that break or the return.
    missingId: {
      id = R.id.btn_filters_product_caregory;
      ImageView btnFiltersProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltersProductCaregory == null) {
        break missingId;
      }

      id = R.id.card_description_product_caregory;
      MaterialCardView cardDescriptionProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionProductCaregory == null) {
        break missingId;
      }

      id = R.id.card_view_filters_product_caregory;
      CardView cardViewFiltersProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFiltersProductCaregory == null) {
        break missingId;
      }

      id = R.id.image_titel_product_caregory;
      ShapeableImageView imageTitelProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (imageTitelProductCaregory == null) {
        break missingId;
      }

      id = R.id.layout_amozesh_jodman_product_caregory;
      LinearLayout layoutAmozeshJodmanProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmozeshJodmanProductCaregory == null) {
        break missingId;
      }

      id = R.id.layout_porfrosh_product_caregory;
      LinearLayout layoutPorfroshProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPorfroshProductCaregory == null) {
        break missingId;
      }

      id = R.id.layout_subset_product_caregory;
      LinearLayout layoutSubsetProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsetProductCaregory == null) {
        break missingId;
      }

      id = R.id.offers;
      // Fetched as a plain View and wrapped at once, so the constructor receives a
      // LayoutOfferBinding for the included layout.
      View offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }
      LayoutOfferBinding binding_offers = LayoutOfferBinding.bind(offers);

      id = R.id.progress_bar_product_caregory;
      View progressBarProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProductCaregory == null) {
        break missingId;
      }
      LoadingBinding binding_progressBarProductCaregory = LoadingBinding.bind(progressBarProductCaregory);

      id = R.id.recycler_view_blog_product_caregory;
      RecyclerView recyclerViewBlogProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlogProductCaregory == null) {
        break missingId;
      }

      id = R.id.recycler_view_porfrosh_product_caregory;
      RecyclerView recyclerViewPorfroshProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPorfroshProductCaregory == null) {
        break missingId;
      }

      id = R.id.recycler_view_products_product_caregory;
      RecyclerView recyclerViewProductsProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductsProductCaregory == null) {
        break missingId;
      }

      id = R.id.recycler_view_subset_product_caregory;
      RecyclerView recyclerViewSubsetProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubsetProductCaregory == null) {
        break missingId;
      }

      id = R.id.scroll_view_product_caregory;
      // The generic lookup result is cast to NestedScrollView on assignment, so a type mismatch in
      // the layout surfaces here rather than later.
      NestedScrollView scrollViewProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProductCaregory == null) {
        break missingId;
      }

      id = R.id.tv_description_product_caregory;
      TextView tvDescriptionProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionProductCaregory == null) {
        break missingId;
      }

      id = R.id.tv_filterproduct_caregory;
      TextView tvFilterproductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterproductCaregory == null) {
        break missingId;
      }

      id = R.id.tv_title_product_caregory;
      TextView tvTitleProductCaregory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductCaregory == null) {
        break missingId;
      }

      // Reached only after all 17 lookups returned views; the cast then requires the root itself
      // to be a LinearLayout.
      return new FragmentCatsProductsBinding((LinearLayout) rootView, btnFiltersProductCaregory,
          cardDescriptionProductCaregory, cardViewFiltersProductCaregory, imageTitelProductCaregory,
          layoutAmozeshJodmanProductCaregory, layoutPorfroshProductCaregory,
          layoutSubsetProductCaregory, binding_offers, binding_progressBarProductCaregory,
          recyclerViewBlogProductCaregory, recyclerViewPorfroshProductCaregory,
          recyclerViewProductsProductCaregory, recyclerViewSubsetProductCaregory,
          scrollViewProductCaregory, tvDescriptionProductCaregory, tvFilterproductCaregory,
          tvTitleProductCaregory);
    }
    // Turns the numeric id from the failed step into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The call either returns a fully populated binding or throws; no partial result escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
