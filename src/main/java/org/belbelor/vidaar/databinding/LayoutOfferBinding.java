/*
 * Binds the layout_offer layout: a ConstraintLayout root containing a LinearLayout named
 * layoutOffers and a ViewPager2. Inflation always produces a detached root first, then optionally
 * attaches it and passes it to bind. bind finds layout_offers and then view_pager and stores both
 * as final fields. If either is not found, it throws a NullPointerException naming the first ID
 * that was missing.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.belbelor.vidaar.R;

public final class LayoutOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutOffers;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutOffers, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutOffers = layoutOffers;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the ConstraintLayout root that bind needs rather than
    // parent; parent must be non-null only when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.layout_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_offers;
      LinearLayout layoutOffers = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffers == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after both lookups, so a root of another type
      // fails with ClassCastException.
      return new LayoutOfferBinding((ConstraintLayout) rootView, layoutOffers, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
