/*
 * Holds typed references to the views of the fragment_buy_box layout, so callers do not have to
 * look each one up by id. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both inflate paths end in bind, which finds every
 * required child and throws a NullPointerException naming the first one it cannot find. When every
 * child is found, bind hands them all to the private constructor. The binding keeps only these
 * references and has no other state, and getRoot returns the same view that was passed to bind,
 * cast to ConstraintLayout.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.belbelor.vidaar.R;

/**
 * Every public field is final and set exactly once. The set of fields and their widget types must
 * match the ids and classes in fragment_buy_box, because bind assigns each found view to a
 * variable of the field's type.
 */
public final class FragmentBuyBoxBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and getRoot returns it. It is kept private so that
   * callers reach it only through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields from here down mirror child views of the layout, looked up by id. Each one
   * is non-null in any instance, because bind refuses to build an instance when any lookup returns
   * null.
   */
  @NonNull
  public final MaterialCardView cardBotemProduct;

  @NonNull
  public final TextInputEditText edtFreeCodeBuyBox;

  @NonNull
  public final MaterialCheckBox insRulesCheckbox;

  @NonNull
  public final TextView insRulesTxt;

  @NonNull
  public final LinearLayout installmentLinear;

  @NonNull
  public final LinearLayout layoutMonyProductBuyBox;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout layoutPrepaymentProductBuyBox;

  @NonNull
  public final LinearLayout layoutSellProductBuyBox;

  @NonNull
  public final LinearLayout layoutSendProductBuyBox;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final MaterialCheckBox rulesCheckbox;

  @NonNull
  public final LinearLayout rulesLinear;

  @NonNull
  public final TextView rulesTxt;

  @NonNull
  public final RecyclerView rvBuyBox;

  @NonNull
  public final TextInputLayout textField1;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvCountProductBuyBox;

  @NonNull
  public final TextView tvMonyProductBuyBox;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrepaymentProductBuyBox;

  @NonNull
  public final TextView tvSellProductBuyBox;

  @NonNull
  public final TextView tvSendMonyProductBuyBox;

  @NonNull
  public final TextView tvTitelBuyBox;

  @NonNull
  public final View view233;

  @NonNull
  public final View viewLast;

  @NonNull
  public final View viewMonyProductBuyBox;

  @NonNull
  public final View viewPrepayment;

  @NonNull
  public final View viewSellProductBuyBox;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores each
   * argument unchanged, in the same order as the field declarations, and does no checks of its
   * own.
   */
  private FragmentBuyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBotemProduct, @NonNull TextInputEditText edtFreeCodeBuyBox,
      @NonNull MaterialCheckBox insRulesCheckbox, @NonNull TextView insRulesTxt,
      @NonNull LinearLayout installmentLinear, @NonNull LinearLayout layoutMonyProductBuyBox,
      @NonNull LinearLayout layoutNext, @NonNull LinearLayout layoutPrepaymentProductBuyBox,
      @NonNull LinearLayout layoutSellProductBuyBox, @NonNull LinearLayout layoutSendProductBuyBox,
      @NonNull LinearLayout layoutTotalPrice, @NonNull MaterialCheckBox rulesCheckbox,
      @NonNull LinearLayout rulesLinear, @NonNull TextView rulesTxt,
      @NonNull RecyclerView rvBuyBox, @NonNull TextInputLayout textField1,
      @NonNull TextView totalPriceTv, @NonNull TextView tvCountProductBuyBox,
      @NonNull TextView tvMonyProductBuyBox, @NonNull TextView tvNext,
      @NonNull TextView tvPrepaymentProductBuyBox, @NonNull TextView tvSellProductBuyBox,
      @NonNull TextView tvSendMonyProductBuyBox, @NonNull TextView tvTitelBuyBox,
      @NonNull View view233, @NonNull View viewLast, @NonNull View viewMonyProductBuyBox,
      @NonNull View viewPrepayment, @NonNull View viewSellProductBuyBox) {
    this.rootView = rootView;
    this.cardBotemProduct = cardBotemProduct;
    this.edtFreeCodeBuyBox = edtFreeCodeBuyBox;
    this.insRulesCheckbox = insRulesCheckbox;
    this.insRulesTxt = insRulesTxt;
    this.installmentLinear = installmentLinear;
    this.layoutMonyProductBuyBox = layoutMonyProductBuyBox;
    this.layoutNext = layoutNext;
    this.layoutPrepaymentProductBuyBox = layoutPrepaymentProductBuyBox;
    this.layoutSellProductBuyBox = layoutSellProductBuyBox;
    this.layoutSendProductBuyBox = layoutSendProductBuyBox;
    this.layoutTotalPrice = layoutTotalPrice;
    this.rulesCheckbox = rulesCheckbox;
    this.rulesLinear = rulesLinear;
    this.rulesTxt = rulesTxt;
    this.rvBuyBox = rvBuyBox;
    this.textField1 = textField1;
    this.totalPriceTv = totalPriceTv;
    this.tvCountProductBuyBox = tvCountProductBuyBox;
    this.tvMonyProductBuyBox = tvMonyProductBuyBox;
    this.tvNext = tvNext;
    this.tvPrepaymentProductBuyBox = tvPrepaymentProductBuyBox;
    this.tvSellProductBuyBox = tvSellProductBuyBox;
    this.tvSendMonyProductBuyBox = tvSendMonyProductBuyBox;
    this.tvTitelBuyBox = tvTitelBuyBox;
    this.view233 = view233;
    this.viewLast = viewLast;
    this.viewMonyProductBuyBox = viewMonyProductBuyBox;
    this.viewPrepayment = viewPrepayment;
    this.viewSellProductBuyBox = viewSellProductBuyBox;
  }

  /**
   * Returns the root narrowed from the View in the ViewBinding contract to ConstraintLayout, so
   * callers get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are ignored because there is no
   * container to build layout params from.
   */
  @NonNull
  public static FragmentBuyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params. The method then attaches the root
   * itself when attachToParent is true, so LayoutInflater.inflate returns the inflated root rather
   * than the parent, which is what bind expects. The parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentBuyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_box, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so it stays added to the parent even if bind then
      // throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and stops at the first one that is not
   * found. On success it returns a binding whose fields all point at views inside rootView.
   */
  @NonNull
  public static FragmentBuyBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id holding
    // the view that was not found. The code after the block runs only on that path, because the
    // success path returns from inside the block.
    missingId: {
      id = R.id.card_botem_product;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view with the right id but a
      // different widget class throws ClassCastException instead of reaching the null check.
      MaterialCardView cardBotemProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardBotemProduct == null) {
        break missingId;
      }

      id = R.id.edt_free_code_buy_box;
      TextInputEditText edtFreeCodeBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (edtFreeCodeBuyBox == null) {
        break missingId;
      }

      id = R.id.insRulesCheckbox;
      MaterialCheckBox insRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (insRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.insRulesTxt;
      TextView insRulesTxt = ViewBindings.findChildViewById(rootView, id);
      if (insRulesTxt == null) {
        break missingId;
      }

      id = R.id.installmentLinear;
      LinearLayout installmentLinear = ViewBindings.findChildViewById(rootView, id);
      if (installmentLinear == null) {
        break missingId;
      }

      id = R.id.layout_mony_product_buy_box;
      LinearLayout layoutMonyProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonyProductBuyBox == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_prepayment_product_buy_box;
      LinearLayout layoutPrepaymentProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepaymentProductBuyBox == null) {
        break missingId;
      }

      id = R.id.layout_sell_product_buy_box;
      LinearLayout layoutSellProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellProductBuyBox == null) {
        break missingId;
      }

      id = R.id.layout_send_product_buy_box;
      LinearLayout layoutSendProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendProductBuyBox == null) {
        break missingId;
      }

      id = R.id.layout_totalPrice;
      LinearLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.rulesCheckbox;
      MaterialCheckBox rulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckbox == null) {
        break missingId;
      }

      id = R.id.rulesLinear;
      LinearLayout rulesLinear = ViewBindings.findChildViewById(rootView, id);
      if (rulesLinear == null) {
        break missingId;
      }

      id = R.id.rulesTxt;
      TextView rulesTxt = ViewBindings.findChildViewById(rootView, id);
      if (rulesTxt == null) {
        break missingId;
      }

      // For example, if the layout lacks rv_buy_box, the fourteen lookups before it succeed. Then
      // id becomes R.id.rv_buy_box, the search returns null, and control leaves the block with
      // that id still set.
      id = R.id.rv_buy_box;
      RecyclerView rvBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyBox == null) {
        break missingId;
      }

      id = R.id.textField1;
      TextInputLayout textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_count_product_buy_box;
      TextView tvCountProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_mony_product_buy_box;
      TextView tvMonyProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvMonyProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prepayment_product_buy_box;
      TextView tvPrepaymentProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_sell_product_buy_box;
      TextView tvSellProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSellProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_send_mony_product_buy_box;
      TextView tvSendMonyProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMonyProductBuyBox == null) {
        break missingId;
      }

      id = R.id.tv_titel_buy_box;
      TextView tvTitelBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelBuyBox == null) {
        break missingId;
      }

      id = R.id.view233;
      View view233 = ViewBindings.findChildViewById(rootView, id);
      if (view233 == null) {
        break missingId;
      }

      id = R.id.viewLast;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      id = R.id.view_mony_product_buy_box;
      View viewMonyProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (viewMonyProductBuyBox == null) {
        break missingId;
      }

      id = R.id.view_prepayment;
      View viewPrepayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPrepayment == null) {
        break missingId;
      }

      id = R.id.view_sell_product_buy_box;
      View viewSellProductBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (viewSellProductBuyBox == null) {
        break missingId;
      }

      // This is reached only when all twenty-nine lookups succeed. The cast throws
      // ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentBuyBoxBinding((ConstraintLayout) rootView, cardBotemProduct,
          edtFreeCodeBuyBox, insRulesCheckbox, insRulesTxt, installmentLinear,
          layoutMonyProductBuyBox, layoutNext, layoutPrepaymentProductBuyBox,
          layoutSellProductBuyBox, layoutSendProductBuyBox, layoutTotalPrice, rulesCheckbox,
          rulesLinear, rulesTxt, rvBuyBox, textField1, totalPriceTv, tvCountProductBuyBox,
          tvMonyProductBuyBox, tvNext, tvPrepaymentProductBuyBox, tvSellProductBuyBox,
          tvSendMonyProductBuyBox, tvTitelBuyBox, view233, viewLast, viewMonyProductBuyBox,
          viewPrepayment, viewSellProductBuyBox);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the message names the view instead of a number. Only the first missing view is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the method's non-null return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
