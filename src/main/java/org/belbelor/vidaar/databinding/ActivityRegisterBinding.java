/*
 * Holds typed references to the views of the activity_register layout so callers can reach them
 * without repeated id lookups. Both inflate overloads lead into bind, which finds each required
 * child by id and passes them all to the private constructor. The root view must be a
 * ConstraintLayout. If any listed id has no matching descendant, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. Every
 * field is final and set once in the constructor, so a binding never changes after creation.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.belbelor.vidaar.R;

/**
 * Implements ViewBinding, whose single method getRoot is met by returning the stored root.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; it is reached only through getRoot, which returns this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoLogin;

  @NonNull
  public final MaterialCardView cardRegister;

  /**
   * The five TextInputEditText fields map to the edt_register_* ids, in the same order that bind
   * looks them up.
   */
  @NonNull
  public final TextInputEditText edtRegisterCaptcha;

  @NonNull
  public final TextInputEditText edtRegisterCode;

  @NonNull
  public final TextInputEditText edtRegisterEmaile;

  @NonNull
  public final TextInputEditText edtRegisterPhoneNumber;

  @NonNull
  public final TextInputEditText edtRegisterVendorName;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final ImageView imageRegister;

  @NonNull
  public final ImageView imageRestartCaptcha;

  /**
   * Two separate progress bars are bound: this one from the progressBar id and the next from
   * progress_bar_loading, so using the wrong field would drive the other widget.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Button restartAll;

  @NonNull
  public final MaterialCheckBox rulesCheckbox;

  @NonNull
  public final LinearLayout rulesLinear;

  @NonNull
  public final TextView rulesTxt;

  /**
   * textField through textField4 are the TextInputLayout containers for the ids textField to
   * textField4, held apart from the edit texts above.
   */
  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputLayout textField1;

  @NonNull
  public final TextInputLayout textField2;

  @NonNull
  public final TextInputLayout textField3;

  @NonNull
  public final TextInputLayout textField4;

  @NonNull
  public final TextView tvGoToVidar;

  @NonNull
  public final TextView tvRegisterEnterPhone;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoLogin,
      @NonNull MaterialCardView cardRegister, @NonNull TextInputEditText edtRegisterCaptcha,
      @NonNull TextInputEditText edtRegisterCode, @NonNull TextInputEditText edtRegisterEmaile,
      @NonNull TextInputEditText edtRegisterPhoneNumber,
      @NonNull TextInputEditText edtRegisterVendorName, @NonNull ImageView imageCaptcha,
      @NonNull ImageView imageRegister, @NonNull ImageView imageRestartCaptcha,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLoading,
      @NonNull Button restartAll, @NonNull MaterialCheckBox rulesCheckbox,
      @NonNull LinearLayout rulesLinear, @NonNull TextView rulesTxt,
      @NonNull TextInputLayout textField, @NonNull TextInputLayout textField1,
      @NonNull TextInputLayout textField2, @NonNull TextInputLayout textField3,
      @NonNull TextInputLayout textField4, @NonNull TextView tvGoToVidar,
      @NonNull TextView tvRegisterEnterPhone) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.cardRegister = cardRegister;
    this.edtRegisterCaptcha = edtRegisterCaptcha;
    this.edtRegisterCode = edtRegisterCode;
    this.edtRegisterEmaile = edtRegisterEmaile;
    this.edtRegisterPhoneNumber = edtRegisterPhoneNumber;
    this.edtRegisterVendorName = edtRegisterVendorName;
    this.imageCaptcha = imageCaptcha;
    this.imageRegister = imageRegister;
    this.imageRestartCaptcha = imageRestartCaptcha;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.restartAll = restartAll;
    this.rulesCheckbox = rulesCheckbox;
    this.rulesLinear = rulesLinear;
    this.rulesTxt = rulesTxt;
    this.textField = textField;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.tvGoToVidar = tvGoToVidar;
    this.tvRegisterEnterPhone = tvRegisterEnterPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. LayoutInflater still uses parent to build the
    // root's LayoutParams, but it returns the inflated root rather than parent. bind needs that
    // root for its lookups and for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception comes after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Labeled block: each break skips the constructor call and leaves id holding the resource id
    // of the lookup that failed, which the error message below uses.
    missingId: {
      id = R.id.btn_go_login;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; that null is what triggers the break.
      TextView btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.card_register;
      MaterialCardView cardRegister = ViewBindings.findChildViewById(rootView, id);
      if (cardRegister == null) {
        break missingId;
      }

      id = R.id.edt_register_captcha;
      TextInputEditText edtRegisterCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterCaptcha == null) {
        break missingId;
      }

      id = R.id.edt_register_code;
      TextInputEditText edtRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterCode == null) {
        break missingId;
      }

      id = R.id.edt_register_emaile;
      TextInputEditText edtRegisterEmaile = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterEmaile == null) {
        break missingId;
      }

      id = R.id.edt_register_phone_number;
      TextInputEditText edtRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_register_vendor_name;
      TextInputEditText edtRegisterVendorName = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterVendorName == null) {
        break missingId;
      }

      id = R.id.image_captcha;
      ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptcha == null) {
        break missingId;
      }

      id = R.id.image_register;
      ImageView imageRegister = ViewBindings.findChildViewById(rootView, id);
      if (imageRegister == null) {
        break missingId;
      }

      id = R.id.image_restart_captcha;
      ImageView imageRestartCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageRestartCaptcha == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If both progressBar and rulesTxt were
      // absent, the break here would fire first, and the message would name progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.restart_all;
      Button restartAll = ViewBindings.findChildViewById(rootView, id);
      if (restartAll == null) {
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

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textField1;
      TextInputLayout textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = R.id.textField2;
      TextInputLayout textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = R.id.textField3;
      TextInputLayout textField3 = ViewBindings.findChildViewById(rootView, id);
      if (textField3 == null) {
        break missingId;
      }

      id = R.id.textField4;
      TextInputLayout textField4 = ViewBindings.findChildViewById(rootView, id);
      if (textField4 == null) {
        break missingId;
      }

      id = R.id.tv_go_to_vidar;
      TextView tvGoToVidar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToVidar == null) {
        break missingId;
      }

      id = R.id.tv_register_enter_phone;
      TextView tvRegisterEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEnterPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A view of any other type that
      // still held all these ids would fail here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnGoLogin, cardRegister,
          edtRegisterCaptcha, edtRegisterCode, edtRegisterEmaile, edtRegisterPhoneNumber,
          edtRegisterVendorName, imageCaptcha, imageRegister, imageRestartCaptcha, progressBar,
          progressBarLoading, restartAll, rulesCheckbox, rulesLinear, rulesTxt, textField,
          textField1, textField2, textField3, textField4, tvGoToVidar, tvRegisterEnterPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
