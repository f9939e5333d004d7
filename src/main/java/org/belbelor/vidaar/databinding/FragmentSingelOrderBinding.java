/*
 * Wraps one inflation of the fragment_singel_order layout in an object whose final fields hold its
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * looks up every required child by id, wraps the included loading view in its own LoadingBinding,
 * and only then calls the private constructor. A layout lacking any of these ids makes bind throw
 * a NullPointerException naming the first missing id, so a returned instance never holds a null
 * field. Instances keep no other state and their fields are final.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentSingelOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as the layout's NestedScrollView; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final LinearLayout layoutOrderProduct;

  /**
   * Nested binding built in bind from the view whose id is loading, rather than the raw view
   * itself.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView rvProductOrder;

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
  public final TextView tvPrepayment;

  @NonNull
  public final TextView tvPrepayment1;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvRemaining1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSum1;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvTitelProduct;

  /**
   * Private, so instances come only from bind after every view has been found non-null; it stores
   * the references and checks nothing itself.
   */
  private FragmentSingelOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutOrder, @NonNull LinearLayout layoutOrderProduct,
      @NonNull LoadingBinding loading, @NonNull RecyclerView rvProductOrder,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull TextView tvDate,
      @NonNull TextView tvDate1, @NonNull TextView tvOrder, @NonNull TextView tvOrder1,
      @NonNull TextView tvPrepayment, @NonNull TextView tvPrepayment1,
      @NonNull TextView tvRemaining, @NonNull TextView tvRemaining1, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1, @NonNull TextView tvSum, @NonNull TextView tvSum1,
      @NonNull TextView tvTitel, @NonNull TextView tvTitelProduct) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.layoutOrderProduct = layoutOrderProduct;
    this.loading = loading;
    this.rvProductOrder = rvProductOrder;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvOrder = tvOrder;
    this.tvOrder1 = tvOrder1;
    this.tvPrepayment = tvPrepayment;
    this.tvPrepayment1 = tvPrepayment1;
    this.tvRemaining = tvRemaining;
    this.tvRemaining1 = tvRemaining1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvSum = tvSum;
    this.tvSum1 = tvSum1;
    this.tvTitel = tvTitel;
    this.tvTitelProduct = tvTitelProduct;
  }

  /**
   * Returns the stored root, which is the view inflate produced or the one passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root is built without a parent's layout params and
   * the caller decides where it goes.
   */
  @NonNull
  public static FragmentSingelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the parent only supplies
    // layout params; an attaching inflate would return the parent, and bind would then get the
    // wrong root.
    View root = inflater.inflate(R.layout.fragment_singel_order, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingelOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first id that
    // was not found and control falls through to the error below. Example: if tv_address and
    // tv_date are both missing, the break happens at tv_address and only that name is reported.
    missingId: {
      id = R.id.layout_order;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when nothing matches.
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_order_product;
      LinearLayout layoutOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderProduct == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the loading view is known to exist; the included layout's own children are
      // then checked inside LoadingBinding.bind.
      LoadingBinding loadingBinding = LoadingBinding.bind(loading);

      id = R.id.rv_product_order;
      RecyclerView rvProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvProductOrder == null) {
        break missingId;
      }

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

      id = R.id.tv_prepayment;
      TextView tvPrepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayment == null) {
        break missingId;
      }

      id = R.id.tv_prepayment1;
      TextView tvPrepayment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayment1 == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_remaining1;
      TextView tvRemaining1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining1 == null) {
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

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.tv_titel_product;
      TextView tvTitelProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelProduct == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a NestedScrollView.
      return new FragmentSingelOrderBinding((NestedScrollView) rootView, layoutOrder,
          layoutOrderProduct, loadingBinding, rvProductOrder, tvAddress, tvAddress1, tvDate, tvDate1,
          tvOrder, tvOrder1, tvPrepayment, tvPrepayment1, tvRemaining, tvRemaining1, tvStatus,
          tvStatus1, tvSum, tvSum1, tvTitel, tvTitelProduct);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: org.belbelor.vidaar:id/tv_sum" and points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
