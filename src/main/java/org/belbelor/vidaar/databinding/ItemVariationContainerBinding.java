/*
 * Binds the item_variation_container layout: a HorizontalScrollView root with a LinearLayout row
 * and a TextView label found by ID inside it. Both inflate overloads inflate detached and defer to
 * bind, so views inflated here or elsewhere get the same lookups and the same error path. bind
 * looks up rowLinear before variationName and stops at the first one absent, throwing a
 * NullPointerException that names its ID.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemVariationContainerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout rowLinear;

  @NonNull
  public final TextView variationName;

  private ItemVariationContainerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout rowLinear, @NonNull TextView variationName) {
    this.rootView = rootView;
    this.rowLinear = rowLinear;
    this.variationName = variationName;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the scroll view root rather than parent; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_variation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariationContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rowLinear;
      LinearLayout rowLinear = ViewBindings.findChildViewById(rootView, id);
      if (rowLinear == null) {
        break missingId;
      }

      id = R.id.variationName;
      TextView variationName = ViewBindings.findChildViewById(rootView, id);
      if (variationName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing ID.
      return new ItemVariationContainerBinding((HorizontalScrollView) rootView, rowLinear,
          variationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
