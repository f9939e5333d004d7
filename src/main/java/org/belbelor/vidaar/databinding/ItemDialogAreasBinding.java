/*
 * Holds typed references to the views of the item_dialog_areas layout: a MaterialCardView and a
 * TextView under a LinearLayout root. inflate creates the tree and passes the root to bind. bind
 * finds both children by id, card first, and then calls the private constructor. If either child
 * is absent, binding ends in a NullPointerException that names the missing id.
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

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class ItemDialogAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView titleParent;

  @NonNull
  public final TextView tvTitelItemEnvironmentCategory;

  /**
   * Reached only from bind, so both children are known to exist when this runs.
   */
  private ItemDialogAreasBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView titleParent,
      @NonNull TextView tvTitelItemEnvironmentCategory) {
    this.rootView = rootView;
    this.titleParent = titleParent;
    this.tvTitelItemEnvironmentCategory = tvTitelItemEnvironmentCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the returned view is this layout's root. Adding it to a
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAreasBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // title_parent is searched before tv_titel_item_environment_category, so if both are
      // missing, title_parent is the id reported.
      id = R.id.title_parent;
      MaterialCardView titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_environment_category;
      TextView tvTitelItemEnvironmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemEnvironmentCategory == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout root has
      // another type.
      return new ItemDialogAreasBinding((LinearLayout) rootView, titleParent,
          tvTitelItemEnvironmentCategory);
    }
    // The id of the failed lookup is expanded into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
