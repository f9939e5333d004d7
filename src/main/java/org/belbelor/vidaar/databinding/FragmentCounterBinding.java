/*
 * Gives typed access to the two required children of the fragment_counter layout, whose root must
 * be a ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind
 * finds layout_counter and then tv_titel_counter, and only then calls the private constructor; if
 * either is absent, it throws instead of returning a partial object.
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

import org.belbelor.vidaar.R;

public final class FragmentCounterBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts it to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final TextView tvTitelCounter;

  private FragmentCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCounter, @NonNull TextView tvTitelCounter) {
    this.rootView = rootView;
    this.layoutCounter = layoutCounter;
    this.tvTitelCounter = tvTitelCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A non-null parent still
    // shapes its layout parameters, and attaching is done separately by addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_counter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.tv_titel_counter;
      TextView tvTitelCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelCounter == null) {
        break missingId;
      }

      return new FragmentCounterBinding((ConstraintLayout) rootView, layoutCounter,
          tvTitelCounter);
    }
    // id holds whichever of the two lookups failed, e.g. R.id.tv_titel_counter when only the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
