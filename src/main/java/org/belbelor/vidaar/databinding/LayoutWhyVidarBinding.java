/*
 * Binds the layout_why_vidar layout and exposes only its LinearLayout root, looking up no child
 * views. inflate builds a detached root, optionally adds it to parent, and bind then wraps it.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.belbelor.vidaar.R;

public final class LayoutWhyVidarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWhyVidarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhyVidarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhyVidarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_why_vidar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhyVidarBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here, with the parameter name as the message; a non-null root
    // of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWhyVidarBinding((LinearLayout) rootView);
  }
}
