/*
 * Binds the fragment_update layout: a LinearLayout root holding two required text views found by
 * id. Both inflate overloads end in bind, which throws a NullPointerException naming the first
 * missing id and otherwise constructs the binding with its three view fields.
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

import org.belbelor.vidaar.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView messageTv;

  private FragmentUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull LinearLayout main, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.main = main;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root itself is taken by a cast;
      // this step cannot fail for a missing id, only with ClassCastException when the root is not
      // a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      return new FragmentUpdateBinding((LinearLayout) rootView, closeTv, main, messageTv);
    }
    // Reached only when closeTv or messageTv is absent, and id then holds the one whose lookup
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
