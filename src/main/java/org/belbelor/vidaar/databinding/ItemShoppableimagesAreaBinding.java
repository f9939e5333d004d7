/*
 * Wraps the view tree inflated from the item_shoppableimages_area layout, holding a
 * ConstraintLayout root and one ShapeableImageView as final fields. Both inflate overloads end in
 * bind, which finds the image view under the root and throws a NullPointerException naming the ID
 * if it is absent. The root is exposed twice, through getRoot and through
 * parentCardShoppableImagesArea, and both refer to the same object.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.belbelor.vidaar.R;

public final class ItemShoppableimagesAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgShoppableImagesArea;

  @NonNull
  public final ConstraintLayout parentCardShoppableImagesArea;

  private ItemShoppableimagesAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgShoppableImagesArea,
      @NonNull ConstraintLayout parentCardShoppableImagesArea) {
    this.rootView = rootView;
    this.imgShoppableImagesArea = imgShoppableImagesArea;
    this.parentCardShoppableImagesArea = parentCardShoppableImagesArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppableimagesAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppableimagesAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root rather than parent,
    // which bind needs, while parent still supplies the root's layout params; attaching is left to
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_shoppableimages_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppableimagesAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_shoppable_images_area;
      ShapeableImageView imgShoppableImagesArea = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppableImagesArea == null) {
        break missingId;
      }

      // There is no separate lookup here: this field is the root itself, so the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout parentCardShoppableImagesArea = (ConstraintLayout) rootView;

      return new ItemShoppableimagesAreaBinding((ConstraintLayout) rootView, imgShoppableImagesArea,
          parentCardShoppableImagesArea);
    }
    // Names the lookup that failed, e.g. "org.belbelor.vidaar:id/img_shoppable_images_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
