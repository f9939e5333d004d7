/*
 * Wraps the activity_intro layout, rooted at a RelativeLayout, with typed access to its three
 * required children: the dots LinearLayout, the goToAppBtn TextView and a ViewPager2. bind finds
 * them by id in order and throws on the first absent one.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.belbelor.vidaar.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final TextView goToAppBtn;

  /**
   * viewPagerIntro is only referenced here; this class sets no adapter or page callback on it.
   */
  @NonNull
  public final ViewPager2 viewPagerIntro;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dots,
      @NonNull TextView goToAppBtn, @NonNull ViewPager2 viewPagerIntro) {
    this.rootView = rootView;
    this.dots = dots;
    this.goToAppBtn = goToAppBtn;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out here, leaving id at the missing view's id for the error message
    // below.
    missingId: {
      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.goToAppBtn;
      TextView goToAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToAppBtn == null) {
        break missingId;
      }

      id = R.id.view_pager_intro;
      ViewPager2 viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityIntroBinding((RelativeLayout) rootView, dots, goToAppBtn, viewPagerIntro);
    }
    // Turns the id into its resource name so that the exception names the view rather than giving
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
