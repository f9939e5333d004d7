/*
 * Holds typed references to the views of the item_charitie layout, whose root is itself a
 * MaterialCardView. inflate builds the view tree and hands the root to bind. bind takes the card
 * from the root and looks up two children by id before calling the private constructor. A missing
 * child ends in a NullPointerException that names its id.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class ItemCharitieBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardCharitie;

  @NonNull
  public final ImageView imgCharitie;

  @NonNull
  public final TextView tvCharitieName;

  /**
   * Private, so instances are built only by bind. rootView and cardCharitie receive the same
   * object.
   */
  private ItemCharitieBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardCharitie, @NonNull ImageView imgCharitie,
      @NonNull TextView tvCharitieName) {
    this.rootView = rootView;
    this.cardCharitie = cardCharitie;
    this.imgCharitie = imgCharitie;
    this.tvCharitieName = tvCharitieName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharitieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off, so bind always gets the card root rather than the parent. When
    // attaching is requested it is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charitie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharitieBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The card is the root view itself, so it is taken by cast rather than by id lookup. A root
      // that is not a MaterialCardView fails here with a ClassCastException before any child is
      // searched.
      MaterialCardView cardCharitie = (MaterialCardView) rootView;

      // If both children are missing, img_charitie is the one named, because it is looked up
      // first.
      id = R.id.img_charitie;
      ImageView imgCharitie = ViewBindings.findChildViewById(rootView, id);
      if (imgCharitie == null) {
        break missingId;
      }

      id = R.id.tv_charitie_name;
      TextView tvCharitieName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharitieName == null) {
        break missingId;
      }

      return new ItemCharitieBinding((MaterialCardView) rootView, cardCharitie, imgCharitie,
          tvCharitieName);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
