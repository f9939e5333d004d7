/*
 * Binds the item_singel_tiket layout, a LinearLayout root holding two TextViews, and keeps them as
 * final fields after a single pass of lookups. Inflating goes through bind, which casts the root,
 * then finds the date view and the title view in that order. It throws a NullPointerException
 * naming the first one that is absent. rootItemTiket and getRoot return the same LinearLayout.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemSingelTiketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootItemTiket;

  @NonNull
  public final TextView tvDateItemTiket;

  @NonNull
  public final TextView tvTitelItemTiket;

  private ItemSingelTiketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootItemTiket, @NonNull TextView tvDateItemTiket,
      @NonNull TextView tvTitelItemTiket) {
    this.rootView = rootView;
    this.rootItemTiket = rootItemTiket;
    this.tvDateItemTiket = tvDateItemTiket;
    this.tvTitelItemTiket = tvTitelItemTiket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingelTiketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingelTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater returns the item's root and not parent; the
    // addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_singel_tiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingelTiketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views exist.
      LinearLayout rootItemTiket = (LinearLayout) rootView;

      id = R.id.tv_date_item_tiket;
      TextView tvDateItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (tvDateItemTiket == null) {
        break missingId;
      }

      // This runs only once the date view is found, so if both views are absent only the date ID
      // is reported.
      id = R.id.tv_titel_item_tiket;
      TextView tvTitelItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemTiket == null) {
        break missingId;
      }

      return new ItemSingelTiketBinding((LinearLayout) rootView, rootItemTiket, tvDateItemTiket,
          tvTitelItemTiket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
