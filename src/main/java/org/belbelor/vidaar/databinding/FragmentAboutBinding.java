/*
 * Gives typed access to the views of fragment_about, whose root must be a LinearLayout. inflate
 * builds that tree and calls bind, which finds each required id in order. The view with id
 * img_why_vida_about_me is turned into a nested LayoutWhyVidarBinding instead of being kept as a
 * View, and all results go to the private constructor. The first missing id makes bind throw
 * NullPointerException naming it.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAboutMe;

  @NonNull
  public final ImageView imgMapAboutMe;

  @NonNull
  public final ImageView imgUsAboutMe;

  /**
   * A nested binding rather than a View: bind wraps the view found under img_why_vida_about_me
   * with LayoutWhyVidarBinding.bind, so callers reach that layout's views through this field.
   */
  @NonNull
  public final LayoutWhyVidarBinding imgWhyVidaAboutMe;

  @NonNull
  public final LinearLayout layoutAboutMe;

  @NonNull
  public final TextView tvTitelAboutMe;

  @NonNull
  public final TextView tvTitelMapAboutMe;

  @NonNull
  public final WebView webView;

  /**
   * Private and unchecking, so every instance comes from bind with all lookups already successful.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardAboutMe, @NonNull ImageView imgMapAboutMe,
      @NonNull ImageView imgUsAboutMe, @NonNull LayoutWhyVidarBinding imgWhyVidaAboutMe,
      @NonNull LinearLayout layoutAboutMe, @NonNull TextView tvTitelAboutMe,
      @NonNull TextView tvTitelMapAboutMe, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardAboutMe = cardAboutMe;
    this.imgMapAboutMe = imgMapAboutMe;
    this.imgUsAboutMe = imgUsAboutMe;
    this.imgWhyVidaAboutMe = imgWhyVidaAboutMe;
    this.layoutAboutMe = layoutAboutMe;
    this.tvTitelAboutMe = tvTitelAboutMe;
    this.tvTitelMapAboutMe = tvTitelMapAboutMe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than parent, which bind needs for its
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    // The root stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_about_me;
      MaterialCardView cardAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (cardAboutMe == null) {
        break missingId;
      }

      id = R.id.img_map_about_me;
      ImageView imgMapAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (imgMapAboutMe == null) {
        break missingId;
      }

      id = R.id.img_us_about_me;
      ImageView imgUsAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (imgUsAboutMe == null) {
        break missingId;
      }

      id = R.id.img_why_vida_about_me;
      View imgWhyVidaAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (imgWhyVidaAboutMe == null) {
        break missingId;
      }
      // Built before the later lookups, so if layout_about_me or any id after it is missing, this
      // nested binding is dropped along with the other locals.
      LayoutWhyVidarBinding binding_imgWhyVidaAboutMe = LayoutWhyVidarBinding.bind(imgWhyVidaAboutMe);

      id = R.id.layout_about_me;
      LinearLayout layoutAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_titel_about_me;
      TextView tvTitelAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_titel_map_about_me;
      TextView tvTitelMapAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelMapAboutMe == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Positional arguments: imgMapAboutMe and imgUsAboutMe are both ImageView, and
      // tvTitelAboutMe and tvTitelMapAboutMe are both TextView, so a swap compiles but links the
      // wrong views.
      return new FragmentAboutBinding((LinearLayout) rootView, cardAboutMe, imgMapAboutMe,
          imgUsAboutMe, binding_imgWhyVidaAboutMe, layoutAboutMe, tvTitelAboutMe,
          tvTitelMapAboutMe, webView);
    }
    // getResourceName yields "package:type/entry", for example org.belbelor.vidaar:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, to honour the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
