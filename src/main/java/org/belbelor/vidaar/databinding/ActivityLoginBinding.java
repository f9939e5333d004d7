/*
 * Holds direct references to the views of the login screen layout so callers reach them without
 * repeated lookups. Either inflate method builds the layout from R.layout.activity_login and
 * passes its root to bind. bind looks up each required id under that root and calls the private
 * constructor only after all of them were found. If any id is absent, bind throws before a binding
 * exists, so every public field of a returned instance is non-null. getRoot hands back the same
 * root view that bind received.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.belbelor.vidaar.R;

/**
 * Instances come only from bind, since the constructor is private; all fields are final, so a
 * binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it stays private and is reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoRegister;

  @NonNull
  public final SignInButton btnGoogle;

  @NonNull
  public final MaterialCardView cardLogin;

  @NonNull
  public final TextInputEditText edtLoginCaptcha;

  @NonNull
  public final TextInputEditText edtLoginCode;

  @NonNull
  public final TextInputEditText edtLoginPhoneNumber;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView imageRestartCaptcha;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final Button restartAll;

  @NonNull
  public final TextInputLayout textField1;

  @NonNull
  public final TextInputLayout textField2;

  @NonNull
  public final TextInputLayout textField3;

  @NonNull
  public final TextView tvGoToVidar;

  @NonNull
  public final TextView tvLoginEnterPhone;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoRegister,
      @NonNull SignInButton btnGoogle, @NonNull MaterialCardView cardLogin,
      @NonNull TextInputEditText edtLoginCaptcha, @NonNull TextInputEditText edtLoginCode,
      @NonNull TextInputEditText edtLoginPhoneNumber, @NonNull ImageView imageCaptcha,
      @NonNull ImageView imageLogin, @NonNull ImageView imageRestartCaptcha,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressLoading,
      @NonNull Button restartAll, @NonNull TextInputLayout textField1,
      @NonNull TextInputLayout textField2, @NonNull TextInputLayout textField3,
      @NonNull TextView tvGoToVidar, @NonNull TextView tvLoginEnterPhone) {
    this.rootView = rootView;
    this.btnGoRegister = btnGoRegister;
    this.btnGoogle = btnGoogle;
    this.cardLogin = cardLogin;
    this.edtLoginCaptcha = edtLoginCaptcha;
    this.edtLoginCode = edtLoginCode;
    this.edtLoginPhoneNumber = edtLoginPhoneNumber;
    this.imageCaptcha = imageCaptcha;
    this.imageLogin = imageLogin;
    this.imageRestartCaptcha = imageRestartCaptcha;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.restartAll = restartAll;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.tvGoToVidar = tvGoToVidar;
    this.tvLoginEnterPhone = tvLoginEnterPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind must receive, while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found; the checks run in the listed order, so with two views
    // absent the earlier one is reported.
    missingId: {
      id = R.id.btn_go_register;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead.
      TextView btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.btn_google;
      SignInButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.card_login;
      MaterialCardView cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.edt_login_captcha;
      TextInputEditText edtLoginCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginCaptcha == null) {
        break missingId;
      }

      id = R.id.edt_login_code;
      TextInputEditText edtLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginCode == null) {
        break missingId;
      }

      id = R.id.edt_login_phone_number;
      TextInputEditText edtLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.image_captcha;
      ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptcha == null) {
        break missingId;
      }

      id = R.id.image_login;
      ImageView imageLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.image_restart_captcha;
      ImageView imageRestartCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageRestartCaptcha == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.restart_all;
      Button restartAll = ViewBindings.findChildViewById(rootView, id);
      if (restartAll == null) {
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

      id = R.id.tv_go_to_vidar;
      TextView tvGoToVidar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToVidar == null) {
        break missingId;
      }

      id = R.id.tv_login_enter_phone;
      TextView tvLoginEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEnterPhone == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnGoRegister, btnGoogle,
          cardLogin, edtLoginCaptcha, edtLoginCode, edtLoginPhoneNumber, imageCaptcha, imageLogin,
          imageRestartCaptcha, progressBar, progressLoading, restartAll, textField1, textField2,
          textField3, tvGoToVidar, tvLoginEnterPhone);
    }
    // Turns the numeric id into its package:type/entry name for the message; for example, a
    // missing edt_login_code gives a name ending in id/edt_login_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
