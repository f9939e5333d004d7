/*
 * Holds typed references to the three text views of the item_my_tiket layout, under a LinearLayout
 * root. inflate creates the views and passes the root to bind. bind finds each TextView by id in a
 * fixed order before calling the private constructor. If any view is missing, no binding is
 * returned, and a NullPointerException names the first missing id.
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

public final class ItemMyTiketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateItemTiket;

  @NonNull
  public final TextView tvStatusItemTiket;

  @NonNull
  public final TextView tvTitelItemTiket;

  /**
   * Private, so bind is the only caller, and it calls only after all three lookups succeed.
   */
  private ItemMyTiketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateItemTiket,
      @NonNull TextView tvStatusItemTiket, @NonNull TextView tvTitelItemTiket) {
    this.rootView = rootView;
    this.tvDateItemTiket = tvDateItemTiket;
    this.tvStatusItemTiket = tvStatusItemTiket;
    this.tvTitelItemTiket = tvTitelItemTiket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTiketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays off so root is this layout's LinearLayout rather than the parent. The manual
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_tiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTiketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks to the throw after this block. The block returns only once every view
    // has been found.
    missingId: {
      // The date view is searched first, so if tv_date_item_tiket and tv_status_item_tiket are
      // both missing, the date id is reported.
      id = R.id.tv_date_item_tiket;
      TextView tvDateItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (tvDateItemTiket == null) {
        break missingId;
      }

      id = R.id.tv_status_item_tiket;
      TextView tvStatusItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemTiket == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_tiket;
      TextView tvTitelItemTiket = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemTiket == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws a ClassCastException.
      return new ItemMyTiketBinding((LinearLayout) rootView, tvDateItemTiket, tvStatusItemTiket,
          tvTitelItemTiket);
    }
    // The id left from the failed lookup becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
