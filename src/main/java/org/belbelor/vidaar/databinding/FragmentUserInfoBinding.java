/*
 * Holds typed references to the views of the fragment_user_info layout so callers can reach them
 * without their own lookups. Either inflate overload loads the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and builds an instance only when every
 * one is found; the first missing id ends the search with an exception. The included loading view
 * is wrapped in its own LoadingBinding rather than kept as a plain View. All fields are final and
 * set once in the private constructor.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.belbelor.vidaar.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type; bind casts the
   * view it is given to LinearLayout, so binding a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAtelatShaksi;

  @NonNull
  public final LinearLayout layoutMahsolatArsalEtralat;

  /**
   * This is a nested binding over the included loading view, not the view itself, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * spCity and spState are Spinners while tvCity and tvState are autocomplete fields; bind
   * requires all four to be present, so none of them may be removed from the layout without
   * changing bind.
   */
  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final TextInputLayout textField1;

  @NonNull
  public final TextInputLayout textField2;

  @NonNull
  public final TextInputLayout textField3;

  @NonNull
  public final TextInputLayout textField4;

  @NonNull
  public final TextInputLayout textField5;

  @NonNull
  public final TextInputLayout textField6;

  @NonNull
  public final TextInputEditText tvAddress;

  @NonNull
  public final MaterialAutoCompleteTextView tvCity;

  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final TextInputEditText tvFamily;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final MaterialAutoCompleteTextView tvState;

  @NonNull
  public final TextView tvTitelArsalEtralt;

  @NonNull
  public final TextView tvUpdate;

  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardAtelatShaksi,
      @NonNull LinearLayout layoutMahsolatArsalEtralat, @NonNull LoadingBinding loading,
      @NonNull Spinner spCity, @NonNull Spinner spState, @NonNull TextInputLayout textField1,
      @NonNull TextInputLayout textField2, @NonNull TextInputLayout textField3,
      @NonNull TextInputLayout textField4, @NonNull TextInputLayout textField5,
      @NonNull TextInputLayout textField6, @NonNull TextInputEditText tvAddress,
      @NonNull MaterialAutoCompleteTextView tvCity, @NonNull TextInputEditText tvEmail,
      @NonNull TextInputEditText tvFamily, @NonNull TextInputEditText tvName,
      @NonNull MaterialAutoCompleteTextView tvState, @NonNull TextView tvTitelArsalEtralt,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cardAtelatShaksi = cardAtelatShaksi;
    this.layoutMahsolatArsalEtralat = layoutMahsolatArsalEtralat;
    this.loading = loading;
    this.spCity = spCity;
    this.spState = spState;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
    this.textField5 = textField5;
    this.textField6 = textField6;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvFamily = tvFamily;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTitelArsalEtralt = tvTitelArsalEtralt;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are not applied; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the parent only
    // supplies LayoutParams and attaching is done separately by addView. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so at any break id holds exactly the view that was
    // not found; the return at the end of the block is the only way out without an exception.
    missingId: {
      id = R.id.card_atelat_shaksi;
      MaterialCardView cardAtelatShaksi = ViewBindings.findChildViewById(rootView, id);
      if (cardAtelatShaksi == null) {
        break missingId;
      }

      id = R.id.layout_mahsolatـarsal_etralat;
      LinearLayout layoutMahsolatArsalEtralat = ViewBindings.findChildViewById(rootView, id);
      if (layoutMahsolatArsalEtralat == null) {
        break missingId;
      }

      id = R.id.loading;
      // The included view is first found as a plain View and then passed to LoadingBinding.bind,
      // which does its own lookups and can throw for its own missing children before the remaining
      // ids here are checked.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.sp_city;
      // findChildViewById is generic, so the assignment to Spinner is an unchecked cast; a view
      // with this id of another type fails with ClassCastException rather than with the
      // missing-view message.
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_state;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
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

      id = R.id.textField5;
      TextInputLayout textField5 = ViewBindings.findChildViewById(rootView, id);
      if (textField5 == null) {
        break missingId;
      }

      id = R.id.textField6;
      TextInputLayout textField6 = ViewBindings.findChildViewById(rootView, id);
      if (textField6 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextInputEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      MaterialAutoCompleteTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextInputEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextInputEditText tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MaterialAutoCompleteTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_titel_arsal_etralt;
      TextView tvTitelArsalEtralt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelArsalEtralt == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded. For example, if only tv_email were
      // absent, the lookups up to tv_city pass, id becomes R.id.tv_email, the break skips
      // tv_family onward, and this line is never run.
      return new FragmentUserInfoBinding((LinearLayout) rootView, cardAtelatShaksi,
          layoutMahsolatArsalEtralat, binding_loading, spCity, spState, textField1, textField2,
          textField3, textField4, textField5, textField6, tvAddress, tvCity, tvEmail, tvFamily,
          tvName, tvState, tvTitelArsalEtralt, tvUpdate);
    }
    // The resource name has the form package:type/entry, e.g. org.belbelor.vidaar:id/tv_email, so
    // the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a layout lacking
    // any of these ids cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
