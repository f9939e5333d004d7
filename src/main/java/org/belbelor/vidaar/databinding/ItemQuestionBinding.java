/*
 * Binds the item_question layout, whose root is itself a MaterialCardView, to fields for that
 * card, an ImageView and two TextViews. inflate builds the tree and calls bind. bind takes the
 * card from the root directly and looks up the other three children by id, throwing with the first
 * missing id's name when any is absent.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.belbelor.vidaar.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up.
   */
  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final TextView tvAnser;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuestionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card2, @NonNull ImageView imageOpen, @NonNull TextView tvAnser,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.card2 = card2;
    this.imageOpen = imageOpen;
    this.tvAnser = tvAnser;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException and never reaches the missing-id message.
      MaterialCardView card2 = (MaterialCardView) rootView;

      id = R.id.image_open;
      ImageView imageOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.tv_anser;
      TextView tvAnser = ViewBindings.findChildViewById(rootView, id);
      if (tvAnser == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // rootView and card2 both refer to the root card, so getRoot() and card2 return the same
      // view.
      return new ItemQuestionBinding((MaterialCardView) rootView, card2, imageOpen, tvAnser,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
