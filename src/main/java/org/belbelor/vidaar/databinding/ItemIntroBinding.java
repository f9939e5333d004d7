/*
 * Holds typed references to the views of the item_intro layout, under a LinearLayout root: a
 * LottieAnimationView and two text views. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when all three are present. The first absent child stops binding with a NullPointerException
 * that names its id.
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

import com.airbnb.lottie.LottieAnimationView;

import org.belbelor.vidaar.R;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewIntro;

  @NonNull
  public final TextView discribtionIntro;

  @NonNull
  public final TextView titelIntro;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewIntro, @NonNull TextView discribtionIntro,
      @NonNull TextView titelIntro) {
    this.rootView = rootView;
    this.animationViewIntro = animationViewIntro;
    this.discribtionIntro = discribtionIntro;
    this.titelIntro = titelIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the LinearLayout root. Attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The lookup is generic, so its type comes from this assignment. A view with this id that is
      // not a LottieAnimationView fails here with a ClassCastException rather than the
      // missing-view error.
      id = R.id.animation_view_intro;
      LottieAnimationView animationViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (animationViewIntro == null) {
        break missingId;
      }

      // Lookups go animation, then discribtion_intro, then titel_intro. If the last two are both
      // missing, discribtion_intro is named.
      id = R.id.discribtion_intro;
      TextView discribtionIntro = ViewBindings.findChildViewById(rootView, id);
      if (discribtionIntro == null) {
        break missingId;
      }

      id = R.id.titel_intro;
      TextView titelIntro = ViewBindings.findChildViewById(rootView, id);
      if (titelIntro == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws a ClassCastException at this cast.
      return new ItemIntroBinding((LinearLayout) rootView, animationViewIntro, discribtionIntro,
          titelIntro);
    }
    // After a break, id holds the failed lookup, which is expanded into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
