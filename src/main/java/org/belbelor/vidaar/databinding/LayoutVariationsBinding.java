/*
 * Binds the layout_variations layout: a RelativeLayout root holding an installment section with
 * its terms text, a payment-type label and value, a SwitchMaterial and a LinearLayout container
 * for variations. Either inflate overload builds a detached root, attaches it to parent when
 * asked, and hands it to bind. bind resolves six child IDs one after another, each typed as the
 * view class expected for it, and stops at the first one absent with a NullPointerException naming
 * that ID. The finished binding keeps all six views and the root as final fields.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.belbelor.vidaar.R;

public final class LayoutVariationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout installment;

  @NonNull
  public final TextView installmentTerms;

  @NonNull
  public final SwitchMaterial paymentSwitch;

  @NonNull
  public final TextView paymentTypeTxt;

  @NonNull
  public final TextView paymentTypeValue;

  @NonNull
  public final LinearLayout variationsContainer;

  private LayoutVariationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout installment, @NonNull TextView installmentTerms,
      @NonNull SwitchMaterial paymentSwitch, @NonNull TextView paymentTypeTxt,
      @NonNull TextView paymentTypeValue, @NonNull LinearLayout variationsContainer) {
    this.rootView = rootView;
    this.installment = installment;
    this.installmentTerms = installmentTerms;
    this.paymentSwitch = paymentSwitch;
    this.paymentTypeTxt = paymentTypeTxt;
    this.paymentTypeValue = paymentTypeValue;
    this.variationsContainer = variationsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVariationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVariationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent, so bind receives the
    // RelativeLayout it casts; attachment follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_variations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVariationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error: if installmentTerms and variationsContainer are both
      // absent, only installmentTerms is named, because control leaves the block at its check.
      id = R.id.installment;
      RelativeLayout installment = ViewBindings.findChildViewById(rootView, id);
      if (installment == null) {
        break missingId;
      }

      id = R.id.installmentTerms;
      TextView installmentTerms = ViewBindings.findChildViewById(rootView, id);
      if (installmentTerms == null) {
        break missingId;
      }

      id = R.id.paymentSwitch;
      // The found view is assigned to the declared type, so a view with this ID but another class
      // fails with ClassCastException, not with the missing-ID error.
      SwitchMaterial paymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentSwitch == null) {
        break missingId;
      }

      id = R.id.paymentTypeTxt;
      TextView paymentTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTxt == null) {
        break missingId;
      }

      id = R.id.paymentTypeValue;
      TextView paymentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeValue == null) {
        break missingId;
      }

      id = R.id.variationsContainer;
      LinearLayout variationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variationsContainer == null) {
        break missingId;
      }

      // The root is cast and the binding built only after all six lookups succeed.
      return new LayoutVariationsBinding((RelativeLayout) rootView, installment, installmentTerms,
          paymentSwitch, paymentTypeTxt, paymentTypeValue, variationsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
