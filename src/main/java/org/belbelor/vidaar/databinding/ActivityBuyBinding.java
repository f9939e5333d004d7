/*
 * Binds the activity_buy layout, whose root is a LinearLayout, to typed fields: four CardViews,
 * four TextViews and one NavigationView. inflate creates the tree and delegates to bind. bind
 * resolves the nine children by id one after another and throws NullPointerException naming the
 * first id that is absent, so a constructed binding never holds a missing view.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import org.belbelor.vidaar.R;

public final class ActivityBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAbuyDonate;

  @NonNull
  public final CardView cardAbuyPay;

  @NonNull
  public final CardView cardAbuySeleBox;

  @NonNull
  public final CardView cardAbuySendInfo;

  @NonNull
  public final NavigationView nvBuy;

  @NonNull
  public final TextView tvAbuyDonate;

  @NonNull
  public final TextView tvAbuyPay;

  @NonNull
  public final TextView tvAbuySeleBox;

  @NonNull
  public final TextView tvAbuySendInfo;

  private ActivityBuyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAbuyDonate,
      @NonNull CardView cardAbuyPay, @NonNull CardView cardAbuySeleBox,
      @NonNull CardView cardAbuySendInfo, @NonNull NavigationView nvBuy,
      @NonNull TextView tvAbuyDonate, @NonNull TextView tvAbuyPay, @NonNull TextView tvAbuySeleBox,
      @NonNull TextView tvAbuySendInfo) {
    this.rootView = rootView;
    this.cardAbuyDonate = cardAbuyDonate;
    this.cardAbuyPay = cardAbuyPay;
    this.cardAbuySeleBox = cardAbuySeleBox;
    this.cardAbuySendInfo = cardAbuySendInfo;
    this.nvBuy = nvBuy;
    this.tvAbuyDonate = tvAbuyDonate;
    this.tvAbuyPay = tvAbuyPay;
    this.tvAbuySeleBox = tvAbuySeleBox;
    this.tvAbuySendInfo = tvAbuySendInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot to a parent or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams; attaching is done separately below so that
    // inflate returns the layout root.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null lookup, control leaves this block and falls through to the error path with id
    // set to the failing view's id.
    missingId: {
      id = R.id.card_abuy_donate;
      // Looked up among rootView's descendants; if a view of a different type used this id, the
      // assignment would throw ClassCastException.
      CardView cardAbuyDonate = ViewBindings.findChildViewById(rootView, id);
      if (cardAbuyDonate == null) {
        break missingId;
      }

      id = R.id.card_abuy_pay;
      CardView cardAbuyPay = ViewBindings.findChildViewById(rootView, id);
      if (cardAbuyPay == null) {
        break missingId;
      }

      id = R.id.card_abuy_sele_box;
      CardView cardAbuySeleBox = ViewBindings.findChildViewById(rootView, id);
      if (cardAbuySeleBox == null) {
        break missingId;
      }

      id = R.id.card_abuy_send_info;
      CardView cardAbuySendInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardAbuySendInfo == null) {
        break missingId;
      }

      // Resolved in the same fixed order as the fields, so if both nv_Buy and a later view are
      // absent, only nv_Buy is reported.
      id = R.id.nv_Buy;
      NavigationView nvBuy = ViewBindings.findChildViewById(rootView, id);
      if (nvBuy == null) {
        break missingId;
      }

      id = R.id.tv_abuy_donate;
      TextView tvAbuyDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvAbuyDonate == null) {
        break missingId;
      }

      id = R.id.tv_abuy_pay;
      TextView tvAbuyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAbuyPay == null) {
        break missingId;
      }

      id = R.id.tv_abuy_sele_box;
      TextView tvAbuySeleBox = ViewBindings.findChildViewById(rootView, id);
      if (tvAbuySeleBox == null) {
        break missingId;
      }

      id = R.id.tv_abuy_send_info;
      TextView tvAbuySendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAbuySendInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type ends in
      // ClassCastException.
      return new ActivityBuyBinding((LinearLayout) rootView, cardAbuyDonate, cardAbuyPay,
          cardAbuySeleBox, cardAbuySendInfo, nvBuy, tvAbuyDonate, tvAbuyPay, tvAbuySeleBox,
          tvAbuySendInfo);
    }
    // Only reached after a break; the resource name gives the readable package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
