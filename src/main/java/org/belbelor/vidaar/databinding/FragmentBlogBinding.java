/*
 * Binds the fragment_blog layout, rooted at a LinearLayout, to seven typed fields. One of them is
 * the binding of an included loading layout. Both inflate overloads finish in bind, which resolves
 * the children in field order. bind wraps the loading view through LoadingBinding.bind as soon as
 * it is found and returns an instance only when every lookup succeeds. A missing view ends the
 * sequence with a NullPointerException naming its id.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class FragmentBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardBlog;

  @NonNull
  public final LinearLayout catsContainer;

  @NonNull
  public final LinearLayout layoutBlog;

  /**
   * Holds the binding of the included loading layout rather than a View, so callers reach its
   * children through this object.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final ProgressBar progresBarPagination;

  @NonNull
  public final RecyclerView recyclerViewBlog;

  @NonNull
  public final TextView tvTitelBlog;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBlogBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardBlog,
      @NonNull LinearLayout catsContainer, @NonNull LinearLayout layoutBlog,
      @NonNull LoadingBinding loading, @NonNull ProgressBar progresBarPagination,
      @NonNull RecyclerView recyclerViewBlog, @NonNull TextView tvTitelBlog) {
    this.rootView = rootView;
    this.cardBlog = cardBlog;
    this.catsContainer = catsContainer;
    this.layoutBlog = layoutBlog;
    this.loading = loading;
    this.progresBarPagination = progresBarPagination;
    this.recyclerViewBlog = recyclerViewBlog;
    this.tvTitelBlog = tvTitelBlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching to parent, which must then be non-null, is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_blog;
      MaterialCardView cardBlog = ViewBindings.findChildViewById(rootView, id);
      if (cardBlog == null) {
        break missingId;
      }

      id = R.id.catsContainer;
      LinearLayout catsContainer = ViewBindings.findChildViewById(rootView, id);
      if (catsContainer == null) {
        break missingId;
      }

      id = R.id.layout_blog;
      LinearLayout layoutBlog = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlog == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View, because the loading id belongs to an included layout whose children
      // are bound separately just below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // LoadingBinding.bind runs before the remaining lookups. If a later view such as
      // recycler_view_blog is missing, this binding is discarded when the exception is thrown.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.progres_bar_pagination;
      ProgressBar progresBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progresBarPagination == null) {
        break missingId;
      }

      id = R.id.recycler_view_blog;
      RecyclerView recyclerViewBlog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlog == null) {
        break missingId;
      }

      id = R.id.tv_titel_blog;
      TextView tvTitelBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelBlog == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root class throws a
      // ClassCastException.
      return new FragmentBlogBinding((LinearLayout) rootView, cardBlog, catsContainer, layoutBlog,
          binding_loading, progresBarPagination, recyclerViewBlog, tvTitelBlog);
    }
    // Only a break reaches this point, so id names the first null lookup, for example card_blog if
    // the card is absent, since no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
