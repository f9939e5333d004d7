/*
 * Gives typed access to the views of the fragment_cats_area layout. The inflate overloads build
 * the view tree from that layout resource and pass its root to bind. bind looks up every required
 * child id in a fixed order, then either creates the object through the private constructor or
 * throws an exception naming the first id it could not find. Two of the entries, offers and
 * progressBarDastebandi, are included layouts, and bind wraps each in its own binding class. No
 * other state exists: every field is final and is set once at construction.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.belbelor.vidaar.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all twenty lookups have returned a view.
 */
public final class FragmentCatsAreaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts its
   * argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final MaterialCardView cardDescriptionDastebandi;

  @NonNull
  public final CardView cardShoppableImages;

  @NonNull
  public final ImageView image0ShoppableImages;

  @NonNull
  public final ConstraintLayout image0ShoppableImagesParent;

  @NonNull
  public final ShapeableImageView imgDastebandi;

  @NonNull
  public final LinearLayout layoutAmozeshJodman;

  @NonNull
  public final LinearLayout layoutDastebandiMortabet;

  @NonNull
  public final LinearLayout layoutPorfrosh;

  /**
   * Holds a binding rather than a view, so the children of the included layout are reached through
   * this object.
   */
  @NonNull
  public final LayoutOfferBinding offers;

  /**
   * Also a nested binding, built in bind from the included view found under
   * progress_bar_dastebandi.
   */
  @NonNull
  public final LoadingBinding progressBarDastebandi;

  @NonNull
  public final RecyclerView recyclerViewBlog;

  @NonNull
  public final RecyclerView recyclerViewDastebandyMahsol;

  @NonNull
  public final RecyclerView recyclerViewPorfroshDastebandi;

  @NonNull
  public final RecyclerView recyclerViewShoppableImages;

  @NonNull
  public final ScrollView scrollViewDastebandi;

  @NonNull
  public final TextView tvDescriptionDastebandi;

  @NonNull
  public final TextView tvMortabetDastebandi;

  @NonNull
  public final TextView tvTabligDastebandi;

  @NonNull
  public final TextView tvTitelDastebandi;

  /**
   * Private so that instances come only from bind, which has already checked every lookup for
   * null.
   */
  private FragmentCatsAreaBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull MaterialCardView cardDescriptionDastebandi, @NonNull CardView cardShoppableImages,
      @NonNull ImageView image0ShoppableImages,
      @NonNull ConstraintLayout image0ShoppableImagesParent,
      @NonNull ShapeableImageView imgDastebandi, @NonNull LinearLayout layoutAmozeshJodman,
      @NonNull LinearLayout layoutDastebandiMortabet, @NonNull LinearLayout layoutPorfrosh,
      @NonNull LayoutOfferBinding offers, @NonNull LoadingBinding progressBarDastebandi,
      @NonNull RecyclerView recyclerViewBlog, @NonNull RecyclerView recyclerViewDastebandyMahsol,
      @NonNull RecyclerView recyclerViewPorfroshDastebandi,
      @NonNull RecyclerView recyclerViewShoppableImages, @NonNull ScrollView scrollViewDastebandi,
      @NonNull TextView tvDescriptionDastebandi, @NonNull TextView tvMortabetDastebandi,
      @NonNull TextView tvTabligDastebandi, @NonNull TextView tvTitelDastebandi) {
    this.rootView = rootView;
    this.card1 = card1;
    this.cardDescriptionDastebandi = cardDescriptionDastebandi;
    this.cardShoppableImages = cardShoppableImages;
    this.image0ShoppableImages = image0ShoppableImages;
    this.image0ShoppableImagesParent = image0ShoppableImagesParent;
    this.imgDastebandi = imgDastebandi;
    this.layoutAmozeshJodman = layoutAmozeshJodman;
    this.layoutDastebandiMortabet = layoutDastebandiMortabet;
    this.layoutPorfrosh = layoutPorfrosh;
    this.offers = offers;
    this.progressBarDastebandi = progressBarDastebandi;
    this.recyclerViewBlog = recyclerViewBlog;
    this.recyclerViewDastebandyMahsol = recyclerViewDastebandyMahsol;
    this.recyclerViewPorfroshDastebandi = recyclerViewPorfroshDastebandi;
    this.recyclerViewShoppableImages = recyclerViewShoppableImages;
    this.scrollViewDastebandi = scrollViewDastebandi;
    this.tvDescriptionDastebandi = tvDescriptionDastebandi;
    this.tvMortabetDastebandi = tvMortabetDastebandi;
    this.tvTabligDastebandi = tvTabligDastebandi;
    this.tvTitelDastebandi = tvTitelDastebandi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it and still return the inflated root rather than the parent; bind therefore always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_cats_area, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent; the view joins the
    // parent with the params created above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatsAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so after any break it names the view that was missing;
    // the block is left only by that break or by the return.
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_description_dastebandi;
      MaterialCardView cardDescriptionDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionDastebandi == null) {
        break missingId;
      }

      id = R.id.card_shoppable_images;
      CardView cardShoppableImages = ViewBindings.findChildViewById(rootView, id);
      if (cardShoppableImages == null) {
        break missingId;
      }

      id = R.id.image0_shoppable_images;
      ImageView image0ShoppableImages = ViewBindings.findChildViewById(rootView, id);
      if (image0ShoppableImages == null) {
        break missingId;
      }

      id = R.id.image0_shoppable_images_parent;
      ConstraintLayout image0ShoppableImagesParent = ViewBindings.findChildViewById(rootView, id);
      if (image0ShoppableImagesParent == null) {
        break missingId;
      }

      id = R.id.img__dastebandi;
      ShapeableImageView imgDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (imgDastebandi == null) {
        break missingId;
      }

      id = R.id.layout_amozesh_jodman;
      LinearLayout layoutAmozeshJodman = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmozeshJodman == null) {
        break missingId;
      }

      id = R.id.layout_dastebandi_mortabet;
      LinearLayout layoutDastebandiMortabet = ViewBindings.findChildViewById(rootView, id);
      if (layoutDastebandiMortabet == null) {
        break missingId;
      }

      id = R.id.layout_porfrosh;
      LinearLayout layoutPorfrosh = ViewBindings.findChildViewById(rootView, id);
      if (layoutPorfrosh == null) {
        break missingId;
      }

      id = R.id.offers;
      // Fetched as a plain View because only the included layout's binding needs it, and it is
      // wrapped immediately so the constructor gets a LayoutOfferBinding.
      View offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }
      LayoutOfferBinding binding_offers = LayoutOfferBinding.bind(offers);

      id = R.id.progress_bar_dastebandi;
      View progressBarDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDastebandi == null) {
        break missingId;
      }
      // Same pattern as offers: the included view becomes a LoadingBinding before construction.
      LoadingBinding binding_progressBarDastebandi = LoadingBinding.bind(progressBarDastebandi);

      id = R.id.recycler_view_blog;
      RecyclerView recyclerViewBlog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlog == null) {
        break missingId;
      }

      id = R.id.recycler_view_dastebandy_mahsol;
      RecyclerView recyclerViewDastebandyMahsol = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDastebandyMahsol == null) {
        break missingId;
      }

      id = R.id.recycler_view_porfrosh_dastebandi;
      RecyclerView recyclerViewPorfroshDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPorfroshDastebandi == null) {
        break missingId;
      }

      id = R.id.recycler_view_shoppable_images;
      RecyclerView recyclerViewShoppableImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShoppableImages == null) {
        break missingId;
      }

      id = R.id.scroll_view_dastebandi;
      ScrollView scrollViewDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDastebandi == null) {
        break missingId;
      }

      id = R.id.tv_description_dastebandi;
      TextView tvDescriptionDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDastebandi == null) {
        break missingId;
      }

      id = R.id.tv_mortabet_dastebandi;
      TextView tvMortabetDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (tvMortabetDastebandi == null) {
        break missingId;
      }

      id = R.id.tv_tablig_dastebandi;
      TextView tvTabligDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (tvTabligDastebandi == null) {
        break missingId;
      }

      id = R.id.tv_titel_dastebandi;
      TextView tvTitelDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelDastebandi == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type fails here with
      // ClassCastException even if all children were found.
      return new FragmentCatsAreaBinding((LinearLayout) rootView, card1, cardDescriptionDastebandi,
          cardShoppableImages, image0ShoppableImages, image0ShoppableImagesParent, imgDastebandi,
          layoutAmozeshJodman, layoutDastebandiMortabet, layoutPorfrosh, binding_offers,
          binding_progressBarDastebandi, recyclerViewBlog, recyclerViewDastebandyMahsol,
          recyclerViewPorfroshDastebandi, recyclerViewShoppableImages, scrollViewDastebandi,
          tvDescriptionDastebandi, tvMortabetDastebandi, tvTabligDastebandi, tvTitelDastebandi);
    }
    // Converts the numeric id kept from the failed step into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: any missing view ends the call with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
