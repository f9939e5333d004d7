/*
 * Binds the item_orders layout, whose ConstraintLayout root holds ten text views in five pairs,
 * each name appearing plain and with a 1 suffix. The inflate overloads create the tree and
 * delegate to bind, while bind alone resolves the children and calls the private constructor, so
 * every field is set exactly once and holds a view that bind found. Callers read the text views
 * through the public final fields and the root through getRoot.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrder1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSum1;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ItemOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress1, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvOrder, @NonNull TextView tvOrder1, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1, @NonNull TextView tvSum, @NonNull TextView tvSum1) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvOrder = tvOrder;
    this.tvOrder1 = tvOrder1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvSum = tvSum;
    this.tvSum1 = tvSum1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent; the returned root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's top view instead of the parent, which
    // bind depends on; the parent is still used for the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_orders, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block is left at the first null lookup, with id naming that view; later IDs are not
    // checked. Example: if tv_address and tv_address1 are found but tv_date is not, the message
    // names tv_date even if tv_sum1 is also absent.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order1;
      TextView tvOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder1 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_sum1;
      TextView tvSum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new ItemOrdersBinding((ConstraintLayout) rootView, tvAddress, tvAddress1, tvDate,
          tvDate1, tvOrder, tvOrder1, tvStatus, tvStatus1, tvSum, tvSum1);
    }
    // Turns the integer ID back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
