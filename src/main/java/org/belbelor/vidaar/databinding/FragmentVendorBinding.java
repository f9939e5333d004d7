/*
 * Binds the fragment_vendor layout, whose root FrameLayout is the only view it exposes, so there
 * are no child lookups. inflate loads the layout and optionally attaches it, then bind wraps the
 * root.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.belbelor.vidaar.R;

public final class FragmentVendorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVendorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorBinding bind(@NonNull View rootView) {
    // Null is checked explicitly here because no lookup on rootView runs that would fail first; a
    // non-null root that is not a FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVendorBinding((FrameLayout) rootView);
  }
}
