/*
 * Binds the layout_dots_active_product layout: a CardView root holding an image, a title, a price
 * and the linear and relative containers around them. Either inflate overload yields a detached
 * root, attaches it only on request, and resolves it in bind. bind searches five child IDs in a
 * fixed order: image, mainLinear, mainRelative, price, then title. The first one not found aborts
 * the rest and is named in a NullPointerException. On success each view is kept as a final field
 * for direct access.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class LayoutDotsActiveProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private LayoutDotsActiveProductBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull LinearLayout mainLinear, @NonNull RelativeLayout mainRelative,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.mainLinear = mainLinear;
    this.mainRelative = mainRelative;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDotsActiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDotsActiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false, this returns the card itself and not parent; parent only
    // informs the inflated root's layout params.
    View root = inflater.inflate(R.layout.layout_dots_active_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDotsActiveProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Once a lookup fails, every later one is skipped: with image and title both absent, only
      // image is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainLinear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.mainRelative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast runs last, after all five children are found.
      return new LayoutDotsActiveProductBinding((CardView) rootView, image, mainLinear, mainRelative,
          price, title);
    }
    // The message ends with the resource name, e.g. "org.belbelor.vidaar:id/price" when price is
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
