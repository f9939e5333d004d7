/*
 * Binds the fragment_order layout to four typed fields under a LinearLayout root. Both inflate
 * overloads pass the inflated root to bind, which finds layout_order, loading,
 * progres_bar_pagination and rv_orders in that order and wraps loading in a LoadingBinding. A
 * binding is returned only when all four are present; otherwise the first missing id is reported
 * by resource name in a NullPointerException.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final LoadingBinding loading;

  /**
   * Required like the other fields: bind fails if the layout lacks this ProgressBar.
   */
  @NonNull
  public final ProgressBar progresBarPagination;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOrder,
      @NonNull LoadingBinding loading, @NonNull ProgressBar progresBarPagination,
      @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.loading = loading;
    this.progresBarPagination = progresBarPagination;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the layout root; a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      // Checked second, so a missing loading view is reported only if layout_order was found.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included view is wrapped immediately, and any exception from LoadingBinding.bind
      // escapes before the last two ids are checked.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.progres_bar_pagination;
      ProgressBar progresBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progresBarPagination == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only here, after all four lookups have succeeded.
      return new FragmentOrderBinding((LinearLayout) rootView, layoutOrder, binding_loading,
          progresBarPagination, rvOrders);
    }
    // Only the break path reaches this line, so id is the id whose lookup returned null, rendered
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
