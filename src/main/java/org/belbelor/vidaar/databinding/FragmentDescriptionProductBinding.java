/*
 * Wraps the fragment_description_product layout, whose root must be a LinearLayout, exposing its
 * title TextView, a plain View and a WebView as final fields. bind checks titel, viewa and webView
 * in that order. It constructs the binding only when all three are found; otherwise it throws,
 * naming the first one missing.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentDescriptionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titel;

  @NonNull
  public final View viewa;

  /**
   * If the view under R.id.webView is not a WebView, the implicit cast at the assignment in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final WebView webView;

  private FragmentDescriptionProductBinding(@NonNull LinearLayout rootView, @NonNull TextView titel,
      @NonNull View viewa, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titel = titel;
    this.viewa = viewa;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true reaches parent.addView and fails. With a parent and
   * false, the tree is returned unattached, and the caller must add it.
   */
  @NonNull
  public static FragmentDescriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_description_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titel;
      TextView titel = ViewBindings.findChildViewById(rootView, id);
      if (titel == null) {
        break missingId;
      }

      id = R.id.viewa;
      View viewa = ViewBindings.findChildViewById(rootView, id);
      if (viewa == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDescriptionProductBinding((LinearLayout) rootView, titel, viewa, webView);
    }
    // If viewa is missing, titel was already found, id equals R.id.viewa, and webView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
