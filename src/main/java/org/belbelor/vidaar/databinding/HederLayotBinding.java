/*
 * Binds the heder_layot layout: a ConstraintLayout root with btnBack, a TextView held as
 * btnGoProfile, a CardView, two ImageViews and a name TextView. inflate loads the layout and hands
 * it to bind, which looks up the six children in declaration order. bind stops at the first absent
 * child and throws with its resource name; an instance is built only once all six are found. The
 * fields are final, so one binding stays tied to the view tree it was made from.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class HederLayotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed TextView, so the view with this id must be a TextView or a subclass; the generic lookup
   * in bind casts unchecked, and any other type fails with ClassCastException.
   */
  @NonNull
  public final TextView btnGoProfile;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgVatar;

  @NonNull
  public final TextView tvNameVatar;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every argument was
   * checked non-null first.
   */
  private HederLayotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnGoProfile, @NonNull CardView cardView2, @NonNull ImageView imageView2,
      @NonNull ImageView imgVatar, @NonNull TextView tvNameVatar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoProfile = btnGoProfile;
    this.cardView2 = cardView2;
    this.imageView2 = imageView2;
    this.imgVatar = imgVatar;
    this.tvNameVatar = tvNameVatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HederLayotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HederLayotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; if attachToParent is set, addView attaches the root to a parent
    // that must be non-null.
    View root = inflater.inflate(R.layout.heder_layot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HederLayotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_profile;
      TextView btnGoProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnGoProfile == null) {
        break missingId;
      }

      // Ids are looked up among the root's descendants, not the root itself, so cardView2 must sit
      // below the ConstraintLayout root to be found.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_vatar;
      ImageView imgVatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVatar == null) {
        break missingId;
      }

      id = R.id.tv_name_vatar;
      TextView tvNameVatar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVatar == null) {
        break missingId;
      }

      return new HederLayotBinding((ConstraintLayout) rootView, btnBack, btnGoProfile, cardView2,
          imageView2, imgVatar, tvNameVatar);
    }
    // The message gives the full resource name of the first missing id, e.g.
    // org.belbelor.vidaar:id/img_vatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
