/*
 * Binds the views of the portfolio layout into one object, so callers reach each child through a
 * typed field instead of repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds each of the seven required children by ID and wraps the included
 * loading view in its own LoadingBinding. It builds the binding only when all seven are present;
 * otherwise it stops and throws an exception naming the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

/**
 * Instances come only from bind, so every field points into one inflated view tree and is set
 * once.
 */
public final class ActivityPortfolioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBackPortfolio;

  @NonNull
  public final ImageView btnShopBoxPortfolio;

  @NonNull
  public final ImageView imgSinglePortfolio;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final CardView toolbarr;

  @NonNull
  public final TextView tvTitleSingelPortfolio;

  @NonNull
  public final WebView webViewSinglePortfolio;

  /**
   * Private so that callers go through bind, which checks each view for null before passing it
   * here.
   */
  private ActivityPortfolioBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBackPortfolio,
      @NonNull ImageView btnShopBoxPortfolio, @NonNull ImageView imgSinglePortfolio,
      @NonNull LoadingBinding loading, @NonNull CardView toolbarr,
      @NonNull TextView tvTitleSingelPortfolio, @NonNull WebView webViewSinglePortfolio) {
    this.rootView = rootView;
    this.btnBackPortfolio = btnBackPortfolio;
    this.btnShopBoxPortfolio = btnShopBoxPortfolio;
    this.imgSinglePortfolio = imgSinglePortfolio;
    this.loading = loading;
    this.toolbarr = toolbarr;
    this.tvTitleSingelPortfolio = tvTitleSingelPortfolio;
    this.webViewSinglePortfolio = webViewSinglePortfolio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so parent only supplies layout parameters
    // and the root is added by hand below; a true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves in id the first absent view in
    // this order, which the code after the block reports.
    missingId: {
      id = R.id.btn_back_portfolio;
      ImageView btnBackPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPortfolio == null) {
        break missingId;
      }

      id = R.id.btn_shop_box_portfolio;
      ImageView btnShopBoxPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (btnShopBoxPortfolio == null) {
        break missingId;
      }

      id = R.id.img_single_portfolio;
      ImageView imgSinglePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imgSinglePortfolio == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is first found as a plain View, so its absence is reported like any
      // other child; only then is it passed to LoadingBinding.bind.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.toolbarr;
      CardView toolbarr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarr == null) {
        break missingId;
      }

      id = R.id.tv_title_singel_portfolio;
      TextView tvTitleSingelPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSingelPortfolio == null) {
        break missingId;
      }

      id = R.id.web_view_single_portfolio;
      WebView webViewSinglePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (webViewSinglePortfolio == null) {
        break missingId;
      }

      // The cast assumes rootView is the root of this layout; a root of any other type raises
      // ClassCastException here.
      return new ActivityPortfolioBinding((ScrollView) rootView, btnBackPortfolio,
          btnShopBoxPortfolio, imgSinglePortfolio, binding_loading, toolbarr, tvTitleSingelPortfolio,
          webViewSinglePortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
