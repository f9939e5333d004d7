/*
 * Binds the fragment_atelat_shaksi layout, rooted at a ConstraintLayout, to typed fields for a
 * MaterialCardView, a LinearLayout and two TextViews. Inflation always goes through bind. bind
 * resolves the four children in order and constructs the binding only after all are present. A
 * missing child ends the lookups and throws a NullPointerException carrying that child's resource
 * name.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class FragmentAtelatShaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardAtelatShaksi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAtelatShaksi;

  @NonNull
  public final TextView tvViraishAtelatShaksi;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAtelatShaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAtelatShaksi, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAtelatShaksi, @NonNull TextView tvViraishAtelatShaksi) {
    this.rootView = rootView;
    this.cardAtelatShaksi = cardAtelatShaksi;
    this.linearLayout = linearLayout;
    this.tvAtelatShaksi = tvAtelatShaksi;
    this.tvViraishAtelatShaksi = tvViraishAtelatShaksi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtelatShaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtelatShaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only shapes layout parameters, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_atelat_shaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtelatShaksiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so id always matches the view whose lookup
      // most recently failed or succeeded.
      id = R.id.card_atelat_shaksi;
      MaterialCardView cardAtelatShaksi = ViewBindings.findChildViewById(rootView, id);
      if (cardAtelatShaksi == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_atelat_shaksi;
      TextView tvAtelatShaksi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtelatShaksi == null) {
        break missingId;
      }

      id = R.id.tv_viraish_atelat_shaksi;
      TextView tvViraishAtelatShaksi = ViewBindings.findChildViewById(rootView, id);
      if (tvViraishAtelatShaksi == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; another root class
      // throws a ClassCastException.
      return new FragmentAtelatShaksiBinding((ConstraintLayout) rootView, cardAtelatShaksi,
          linearLayout, tvAtelatShaksi, tvViraishAtelatShaksi);
    }
    // For example, if the card and LinearLayout exist but tv_atelat_shaksi does not, id is
    // tv_atelat_shaksi and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
