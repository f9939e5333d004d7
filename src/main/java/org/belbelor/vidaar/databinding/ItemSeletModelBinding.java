/*
 * Binds the item_selet_model layout, a ConstraintLayout root with two ImageViews and one TextView,
 * to final fields. Either inflate overload produces the tree and passes it to bind. bind checks
 * the three children by id in order and constructs the binding only after all are found; it also
 * works on a tree inflated by other code.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemSeletModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the layout element with this id must be an ImageView or a subclass
   * for the lookup's result to be assigned.
   */
  @NonNull
  public final ImageView btnRemoveItemSelectModel;

  @NonNull
  public final ImageView imgItemSelectModel;

  @NonNull
  public final TextView tvItemSelectModel;

  private ItemSeletModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemoveItemSelectModel, @NonNull ImageView imgItemSelectModel,
      @NonNull TextView tvItemSelectModel) {
    this.rootView = rootView;
    this.btnRemoveItemSelectModel = btnRemoveItemSelectModel;
    this.imgItemSelectModel = imgItemSelectModel;
    this.tvItemSelectModel = tvItemSelectModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeletModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeletModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is avoided; a true attachToParent instead calls addView on
    // the parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.item_selet_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeletModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it names the view just found missing.
    // The exception thrown after the block carries that view's resource name.
    missingId: {
      id = R.id.btn_remove_item_select_model;
      ImageView btnRemoveItemSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItemSelectModel == null) {
        break missingId;
      }

      id = R.id.img_item_select_model;
      ImageView imgItemSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSelectModel == null) {
        break missingId;
      }

      id = R.id.tv_item_select_model;
      TextView tvItemSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectModel == null) {
        break missingId;
      }

      return new ItemSeletModelBinding((ConstraintLayout) rootView, btnRemoveItemSelectModel,
          imgItemSelectModel, tvItemSelectModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
