/*
 * Binds the fragment_dialog_ar_add_to_db layout, rooted at a ConstraintLayout, to six TextView
 * fields and one VariationsView. Each inflate overload leads into bind, which fetches the seven
 * children in declaration order and builds the binding through the private constructor. A binding
 * exists only if every child was found. The fields are final and public, so callers read the views
 * directly and cannot replace them.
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
import org.belbelor.vidaar.helper.VariationsView;

public final class FragmentDialogArAddToDbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddDb;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvMony;

  @NonNull
  public final TextView tvPrepaymentDialogCart;

  @NonNull
  public final TextView tvPrepaymentTitleDialogCart;

  @NonNull
  public final TextView tvSumDialogCart;

  /**
   * The only custom view type here; a view of another class under this id fails the implicit cast
   * in bind instead of being reported as missing.
   */
  @NonNull
  public final VariationsView variationsView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private FragmentDialogArAddToDbBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddDb, @NonNull TextView topTv, @NonNull TextView tvMony,
      @NonNull TextView tvPrepaymentDialogCart, @NonNull TextView tvPrepaymentTitleDialogCart,
      @NonNull TextView tvSumDialogCart, @NonNull VariationsView variationsView) {
    this.rootView = rootView;
    this.btnAddDb = btnAddDb;
    this.topTv = topTv;
    this.tvMony = tvMony;
    this.tvPrepaymentDialogCart = tvPrepaymentDialogCart;
    this.tvPrepaymentTitleDialogCart = tvPrepaymentTitleDialogCart;
    this.tvSumDialogCart = tvSumDialogCart;
    this.variationsView = variationsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogArAddToDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere, and no
    // container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogArAddToDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_ar_add_to_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogArAddToDbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the seven lookups sets id before searching, so a break always leaves id matching the
    // view just searched for.
    missingId: {
      id = R.id.btn_add_db;
      TextView btnAddDb = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDb == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv_mony;
      TextView tvMony = ViewBindings.findChildViewById(rootView, id);
      if (tvMony == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_dialog_cart;
      TextView tvPrepaymentDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentDialogCart == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_title_dialog_cart;
      TextView tvPrepaymentTitleDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentTitleDialogCart == null) {
        break missingId;
      }

      id = R.id.tv_sum_dialog_cart;
      TextView tvSumDialogCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSumDialogCart == null) {
        break missingId;
      }

      id = R.id.variationsView;
      VariationsView variationsView = ViewBindings.findChildViewById(rootView, id);
      if (variationsView == null) {
        break missingId;
      }

      return new FragmentDialogArAddToDbBinding((ConstraintLayout) rootView, btnAddDb, topTv,
          tvMony, tvPrepaymentDialogCart, tvPrepaymentTitleDialogCart, tvSumDialogCart,
          variationsView);
    }
    // getResourceName turns the numeric id into its readable name for the message. For example, a
    // missing topTv after btn_add_db was found gives a name ending in id/topTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
