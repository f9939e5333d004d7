/*
 * Binds the layout_downlaod_dialog layout: a RelativeLayout root with a ProgressBar, its
 * LinearLayout container and a TextView for progress text. Callers either inflate it here,
 * optionally attaching it to a parent, or pass an existing root to bind. bind resolves
 * progressBar, progressContainer and progressTxt in that order, keeps them as final fields and
 * throws a NullPointerException naming the first missing ID.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class LayoutDownlaodDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressTxt;

  private LayoutDownlaodDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressContainer,
      @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownlaodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent, and nothing is attached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownlaodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is this layout's root; attaching is
    // done separately by calling addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_downlaod_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownlaodDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBar;
      // A null result also comes back when the ID exists but sits outside this root, because the
      // search covers only views under rootView.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressTxt;
      TextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      return new LayoutDownlaodDialogBinding((RelativeLayout) rootView, progressBar,
          progressContainer, progressTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only progressTxt absent, the message ends in "org.belbelor.vidaar:id/progressTxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
