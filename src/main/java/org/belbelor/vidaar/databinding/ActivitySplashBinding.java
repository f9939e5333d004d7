/*
 * Binds the activity_splash layout. inflate creates the layout and hands its root to bind, which
 * finds two LottieAnimationView children and two TextView children by id and stores them with the
 * RelativeLayout root. A missing id stops construction with a NullPointerException naming that id,
 * so a returned binding always has all four fields set.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.belbelor.vidaar.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final TextView tvConect;

  @NonNull
  public final TextView versionTV;

  /**
   * Private; bind is its only caller and supplies only non-null views.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView1,
      @NonNull TextView tvConect, @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.tvConect = tvConect;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. parent only
    // shapes the root's LayoutParams, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Checked after animation_view, so if both animation ids are absent the error names
      // animation_view.
      id = R.id.animation_view1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.tv_conect;
      TextView tvConect = ViewBindings.findChildViewById(rootView, id);
      if (tvConect == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, animationView, animationView1,
          tvConect, versionTV);
    }
    // id still holds the value from the failed lookup, so the message names exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
