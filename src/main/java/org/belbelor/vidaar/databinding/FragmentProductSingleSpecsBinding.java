/*
 * Inflates R.layout.fragment_product_single_specs and binds its three views by id. Both inflate
 * overloads end in bind, which looks up each id under the given root and builds the binding only
 * when all three are found. Otherwise it throws a NullPointerException naming the first missing
 * id. The root must be a LinearLayout, because bind casts it.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

/**
 * Holds the views of R.layout.fragment_product_single_specs: a title, a divider and the list of
 * specification rows.
 */
public final class FragmentProductSingleSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProductSpecifications;

  @NonNull
  public final TextView titel;

  @NonNull
  public final View viewa;

  private FragmentProductSingleSpecsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewProductSpecifications, @NonNull TextView titel,
      @NonNull View viewa) {
    this.rootView = rootView;
    this.recyclerViewProductSpecifications = recyclerViewProductSpecifications;
    this.titel = titel;
    this.viewa = viewa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSingleSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSingleSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so the inflated root is what gets bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_single_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSingleSpecsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order listed, so with several views missing, the message names the
    // first one in that order.
    missingId: {
      id = R.id.recycler_view_product_specifications;
      RecyclerView recyclerViewProductSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductSpecifications == null) {
        break missingId;
      }

      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      id = R.id.viewa;
      View viewa = ViewBindings.findChildViewById(rootView, id);
      if (viewa == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentProductSingleSpecsBinding((LinearLayout) rootView,
          recyclerViewProductSpecifications, titel, viewa);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
