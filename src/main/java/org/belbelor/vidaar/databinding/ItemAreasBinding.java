/*
 * Binds the item_areas layout: a ConstraintLayout root containing an image, a CardView, an inner
 * ConstraintLayout and a seeMore TextView. inflate loads the layout and passes its root to bind.
 * bind resolves the four children in the order item_image_area, mainCard, parentCard, seeMore. It
 * throws with the first absent id's resource name rather than return an incomplete binding.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageArea;

  @NonNull
  public final CardView mainCard;

  /**
   * parentCard is found among the root's descendants, so it is a separate view from rootView;
   * getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout parentCard;

  @NonNull
  public final TextView seeMore;

  private ItemAreasBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImageArea,
      @NonNull CardView mainCard, @NonNull ConstraintLayout parentCard, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.itemImageArea = itemImageArea;
    this.mainCard = mainCard;
    this.parentCard = parentCard;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root LayoutParams from it while
    // leaving it unattached, so another component can add it later.
    View root = inflater.inflate(R.layout.item_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_image_area;
      ImageView itemImageArea = ViewBindings.findChildViewById(rootView, id);
      if (itemImageArea == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.parentCard;
      ConstraintLayout parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // Example: if seeMore is the one id absent, the three earlier lookups succeed, id ends as
      // R.id.seeMore, and this return is skipped.
      return new ItemAreasBinding((ConstraintLayout) rootView, itemImageArea, mainCard, parentCard,
          seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
