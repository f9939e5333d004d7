/*
 * Binds the fragment_wish_list layout: a LinearLayout root with a container, a progress bar and a
 * RecyclerView. Both inflate overloads end in bind, which looks up the three children in the order
 * layout_displayed, progres_bar_pagination, rw_wish_list. It stops at the first absent child and
 * throws with that child's resource name. Only when all three are present is an instance made, so
 * every public field is non-null.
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

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDisplayed;

  @NonNull
  public final ProgressBar progresBarPagination;

  @NonNull
  public final RecyclerView rwWishList;

  private FragmentWishListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDisplayed, @NonNull ProgressBar progresBarPagination,
      @NonNull RecyclerView rwWishList) {
    this.rootView = rootView;
    this.layoutDisplayed = layoutDisplayed;
    this.progresBarPagination = progresBarPagination;
    this.rwWishList = rwWishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes have no container to build
    // LayoutParams from; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    // The root was inflated unattached, so it is added here only on request; parent must then be
    // non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_displayed;
      LinearLayout layoutDisplayed = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayed == null) {
        break missingId;
      }

      id = R.id.progres_bar_pagination;
      ProgressBar progresBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progresBarPagination == null) {
        break missingId;
      }

      id = R.id.rw_wish_list;
      RecyclerView rwWishList = ViewBindings.findChildViewById(rootView, id);
      if (rwWishList == null) {
        break missingId;
      }

      return new FragmentWishListBinding((LinearLayout) rootView, layoutDisplayed,
          progresBarPagination, rwWishList);
    }
    // For example, if only rw_wish_list is missing, id still equals R.id.rw_wish_list at the
    // break, and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
