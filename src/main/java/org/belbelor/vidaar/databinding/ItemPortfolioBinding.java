/*
 * Binds the item_portfolio layout, whose root is a CardView holding one image and one text view.
 * Both inflate overloads end in bind, which finds the two children and builds the binding, or
 * throws naming the first one it could not find.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ItemPortfolioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPortfolio;

  @NonNull
  public final TextView tvPortfolio;

  /**
   * Only bind calls this, after both views were found.
   */
  private ItemPortfolioBinding(@NonNull CardView rootView, @NonNull ImageView imgPortfolio,
      @NonNull TextView tvPortfolio) {
    this.rootView = rootView;
    this.imgPortfolio = imgPortfolio;
    this.tvPortfolio = tvPortfolio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own CardView; attaching, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If img_portfolio is missing, tv_portfolio is never looked up and the error names
    // img_portfolio.
    missingId: {
      id = R.id.img_portfolio;
      ImageView imgPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imgPortfolio == null) {
        break missingId;
      }

      id = R.id.tv_portfolio;
      TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolio == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ItemPortfolioBinding((CardView) rootView, imgPortfolio, tvPortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
