/*
 * Gives typed access to the four required views of the fragment_comment layout. inflate builds the
 * tree and passes its root to bind, which resolves each id in turn and either constructs the
 * object or throws an exception naming the first id it could not find.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discription;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final TextView titel;

  /**
   * Typed as plain View, so any view class declared under viewa in the layout is accepted.
   */
  @NonNull
  public final View viewa;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView discription,
      @NonNull RecyclerView recyclerViewComment, @NonNull TextView titel, @NonNull View viewa) {
    this.rootView = rootView;
    this.discription = discription;
    this.recyclerViewComment = recyclerViewComment;
    this.titel = titel;
    this.viewa = viewa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.discription;
      TextView discription = ViewBindings.findChildViewById(rootView, id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout, and it is reached only after all
      // four lookups succeed.
      return new FragmentCommentBinding((LinearLayout) rootView, discription, recyclerViewComment,
          titel, viewa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
