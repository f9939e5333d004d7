/*
 * Holds typed references to the four text views of the item_comment layout, under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind finds each TextView by id in a
 * fixed order, then calls the private constructor. The first view that is not found stops binding
 * with a NullPointerException that names its id, so a binding always has all four views.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateComment;

  @NonNull
  public final TextView tvDescriptionComment;

  @NonNull
  public final TextView tvRentComment;

  @NonNull
  public final TextView tvTitelComment;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateComment,
      @NonNull TextView tvDescriptionComment, @NonNull TextView tvRentComment,
      @NonNull TextView tvTitelComment) {
    this.rootView = rootView;
    this.tvDateComment = tvDateComment;
    this.tvDescriptionComment = tvDescriptionComment;
    this.tvRentComment = tvRentComment;
    this.tvTitelComment = tvTitelComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params derived from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while attach stays off so that root is
    // the LinearLayout itself. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks to the throw after this block. Reaching the return means all four
    // views were found.
    missingId: {
      // The order of lookups decides which id is reported. If tv_date_comment and tv_rent_comment
      // are both missing, tv_date_comment is named.
      id = R.id.tv_date_comment;
      TextView tvDateComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDateComment == null) {
        break missingId;
      }

      id = R.id.tv_description_comment;
      TextView tvDescriptionComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionComment == null) {
        break missingId;
      }

      id = R.id.tv_rent_comment;
      TextView tvRentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRentComment == null) {
        break missingId;
      }

      id = R.id.tv_titel_comment;
      TextView tvTitelComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws a ClassCastException here.
      return new ItemCommentBinding((LinearLayout) rootView, tvDateComment, tvDescriptionComment,
          tvRentComment, tvTitelComment);
    }
    // id still holds the failed lookup, which getResourceName expands into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
