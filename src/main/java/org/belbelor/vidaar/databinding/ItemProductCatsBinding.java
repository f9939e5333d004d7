/*
 * Binds the item_product_cats layout, whose LinearLayout root doubles as the btnItemDatebandy
 * button and holds an image and a text view. bind casts the root instead of searching for the
 * button, finds the other two children, and constructs the binding; the inflate overloads only
 * build the tree before calling bind.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemProductCatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout btnItemDatebandy;

  @NonNull
  public final ImageView imgItemDatebandy;

  @NonNull
  public final TextView tvTitelItemDatebandy;

  private ItemProductCatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItemDatebandy, @NonNull ImageView imgItemDatebandy,
      @NonNull TextView tvTitelItemDatebandy) {
    this.rootView = rootView;
    this.btnItemDatebandy = btnItemDatebandy;
    this.imgItemDatebandy = imgItemDatebandy;
    this.tvTitelItemDatebandy = tvTitelItemDatebandy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_cats, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCatsBinding bind(@NonNull View rootView) {
    // The root itself is the button; the other children are looked up and the first
    // missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById only searches views under rootView, so the root cannot be found by ID
      // and is cast instead; this cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout btnItemDatebandy = (LinearLayout) rootView;

      // id is first set here, so only the image and title lookups can break out to the throw.
      id = R.id.img_item_datebandy;
      ImageView imgItemDatebandy = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDatebandy == null) {
        break missingId;
      }

      id = R.id.tv_titel_item_datebandy;
      TextView tvTitelItemDatebandy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelItemDatebandy == null) {
        break missingId;
      }

      return new ItemProductCatsBinding((LinearLayout) rootView, btnItemDatebandy, imgItemDatebandy,
          tvTitelItemDatebandy);
    }
    // Resolves the last ID tried into its resource name; reached only when the image or title view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
