/*
 * Holds typed references to the image and the text view of the item_home_search layout, under a
 * LinearLayout root. inflate turns the layout into views and passes the root to bind. bind looks
 * up the ImageView and then the TextView by id and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProductSearchHome;

  @NonNull
  public final TextView tvNameProductSearchHome;

  /**
   * Private, so the only path to an instance is bind, after both lookups have succeeded.
   */
  private ItemHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProductSearchHome, @NonNull TextView tvNameProductSearchHome) {
    this.rootView = rootView;
    this.imgProductSearchHome = imgProductSearchHome;
    this.tvNameProductSearchHome = tvNameProductSearchHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing, img_product_search_home is the
      // one reported.
      id = R.id.img_product_search_home;
      ImageView imgProductSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (imgProductSearchHome == null) {
        break missingId;
      }

      id = R.id.tv_name_product_search_home;
      TextView tvNameProductSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductSearchHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A differently typed root throws a ClassCastException
      // here.
      return new ItemHomeSearchBinding((LinearLayout) rootView, imgProductSearchHome,
          tvNameProductSearchHome);
    }
    // id holds whichever lookup broke out of the block, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
