/*
 * Binds the item_product_single_image_gallery layout, a LinearLayout root holding a
 * MaterialCardView, two ImageViews and a nested LinearLayout, and exposes them as final fields.
 * The inflate overloads create the tree and delegate to bind. bind resolves the four children by
 * id in a fixed order and constructs the binding only when all of them exist; otherwise it throws,
 * naming the missing id.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class ItemProductSingleImageGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardCornerImageSingelMahsom;

  @NonNull
  public final ImageView image3dicon;

  @NonNull
  public final ImageView imgCornerImageSingelMahsom;

  /**
   * A container found below the root, so it is a different view from the root LinearLayout
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout layout3d;

  private ItemProductSingleImageGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardCornerImageSingelMahsom, @NonNull ImageView image3dicon,
      @NonNull ImageView imgCornerImageSingelMahsom, @NonNull LinearLayout layout3d) {
    this.rootView = rootView;
    this.cardCornerImageSingelMahsom = cardCornerImageSingelMahsom;
    this.image3dicon = image3dicon;
    this.imgCornerImageSingelMahsom = imgCornerImageSingelMahsom;
    this.layout3d = layout3d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSingleImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSingleImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so the returned view is the layout root that bind
    // expects. Any attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_single_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSingleImageGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.card_corner_image_singel_mahsom;
      MaterialCardView cardCornerImageSingelMahsom = ViewBindings.findChildViewById(rootView, id);
      if (cardCornerImageSingelMahsom == null) {
        break missingId;
      }

      id = R.id.image3dicon;
      ImageView image3dicon = ViewBindings.findChildViewById(rootView, id);
      if (image3dicon == null) {
        break missingId;
      }

      id = R.id.img_corner_image_singel_mahsom;
      ImageView imgCornerImageSingelMahsom = ViewBindings.findChildViewById(rootView, id);
      if (imgCornerImageSingelMahsom == null) {
        break missingId;
      }

      id = R.id.layout3d;
      LinearLayout layout3d = ViewBindings.findChildViewById(rootView, id);
      if (layout3d == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; a different root
      // fails with ClassCastException, not with the missing-id exception.
      return new ItemProductSingleImageGalleryBinding((LinearLayout) rootView,
          cardCornerImageSingelMahsom, image3dicon, imgCornerImageSingelMahsom, layout3d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
