/*
 * Wraps the dialog_hint_scan_lottie layout, whose root must be a LinearLayout, and exposes its
 * single LottieAnimationView. inflate builds the tree and bind looks up hint_lottie under the
 * root, throwing NullPointerException with the id's resource name if it is absent.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.belbelor.vidaar.R;

public final class DialogHintScanLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView hintLottie;

  private DialogHintScanLottieBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView hintLottie) {
    this.rootView = rootView;
    this.hintLottie = hintLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintScanLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintScanLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root that bind expects; attaching happens
    // afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint_scan_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintScanLottieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hint_lottie;
      LottieAnimationView hintLottie = ViewBindings.findChildViewById(rootView, id);
      if (hintLottie == null) {
        break missingId;
      }

      // The cast is reached only after hint_lottie is found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogHintScanLottieBinding((LinearLayout) rootView, hintLottie);
    }
    // For an absent hint_lottie, the message ends with org.belbelor.vidaar:id/hint_lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
