/*
 * Turns the fragment_single_blog layout, rooted in a ScrollView, into an object with typed fields
 * for its image, title text, web view and included loading layout. The inflate overloads inflate
 * the layout detached and hand its root to bind, which finds the four children, builds a
 * LoadingBinding and constructs the instance. A missing child makes bind throw a
 * NullPointerException that names its id.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentSingleBlogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgSingleBlog;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView tvTitleSingelBlog;

  @NonNull
  public final WebView webViewSingleBlog;

  private FragmentSingleBlogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgSingleBlog, @NonNull LoadingBinding loading,
      @NonNull TextView tvTitleSingelBlog, @NonNull WebView webViewSingleBlog) {
    this.rootView = rootView;
    this.imgSingleBlog = imgSingleBlog;
    this.loading = loading;
    this.tvTitleSingelBlog = tvTitleSingelBlog;
    this.webViewSingleBlog = webViewSingleBlog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentSingleBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets this layout's ScrollView; a given parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported when several are missing: img_single_blog is
    // checked first and web_view_single_blog last.
    missingId: {
      id = R.id.img_single_blog;
      ImageView imgSingleBlog = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleBlog == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only once the loading view exists; its own children are checked inside
      // LoadingBinding.bind.
      LoadingBinding loadingBinding = LoadingBinding.bind(loading);

      id = R.id.tv_title_singel_blog;
      TextView tvTitleSingelBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSingelBlog == null) {
        break missingId;
      }

      id = R.id.web_view_single_blog;
      WebView webViewSingleBlog = ViewBindings.findChildViewById(rootView, id);
      if (webViewSingleBlog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new FragmentSingleBlogBinding((ScrollView) rootView, imgSingleBlog, loadingBinding,
          tvTitleSingelBlog, webViewSingleBlog);
    }
    // id still holds the lookup that broke out, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
