/*
 * Gives typed access to the views of the fragment_buy_profile layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each required child by id, throws a NullPointerException naming the first id it cannot find,
 * and otherwise builds the binding through the private constructor. The included view with id
 * loading is not exposed as a raw View: bind wraps it in a LoadingBinding, and the loading field
 * holds that nested binding.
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

public final class FragmentBuyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAtelatShaksi;

  @NonNull
  public final MaterialCardView cardBotemProduct;

  @NonNull
  public final LinearLayout layoutMahsolatArsalEtralat;

  /**
   * Holds the LoadingBinding built from the view found under R.id.loading, not that view itself.
   * Callers reach the included layout's children through this object.
   */
  @NonNull
  public final LoadingBinding loading;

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
  public final TextView tvBack;

  @NonNull
  public final MaterialAutoCompleteTextView tvCity;

  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final TextInputEditText tvFamily;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final MaterialAutoCompleteTextView tvState;

  @NonNull
  public final TextView tvTitelArsalEtralt;

  /**
   * The constructor is private and only bind calls it. It receives the nested LoadingBinding
   * already built and stores every reference unchanged.
   */
  private FragmentBuyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardAtelatShaksi, @NonNull MaterialCardView cardBotemProduct,
      @NonNull LinearLayout layoutMahsolatArsalEtralat, @NonNull LoadingBinding loading,
      @NonNull Spinner spCity, @NonNull Spinner spState, @NonNull TextInputLayout textField1,
      @NonNull TextInputLayout textField2, @NonNull TextInputLayout textField3,
      @NonNull TextInputLayout textField4, @NonNull TextInputLayout textField5,
      @NonNull TextInputLayout textField6, @NonNull TextInputEditText tvAddress,
      @NonNull TextView tvBack, @NonNull MaterialAutoCompleteTextView tvCity,
      @NonNull TextInputEditText tvEmail, @NonNull TextInputEditText tvFamily,
      @NonNull TextInputEditText tvName, @NonNull TextView tvNext,
      @NonNull MaterialAutoCompleteTextView tvState, @NonNull TextView tvTitelArsalEtralt) {
    this.rootView = rootView;
    this.cardAtelatShaksi = cardAtelatShaksi;
    this.cardBotemProduct = cardBotemProduct;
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
    this.tvBack = tvBack;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvFamily = tvFamily;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvState = tvState;
    this.tvTitelArsalEtralt = tvTitelArsalEtralt;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the root is attached afterwards
   * when attachToParent is true. The parent must therefore be non-null in that case.
   */
  @NonNull
  public static FragmentBuyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child in a fixed order. The first id that is absent ends the search and
   * is reported by name.
   */
  @NonNull
  public static FragmentBuyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when control breaks out of this block, id is the
    // view that was missing. The success path returns from inside the block, so the code after it
    // handles only failure.
    missingId: {
      id = R.id.card_atelat_shaksi;
      MaterialCardView cardAtelatShaksi = ViewBindings.findChildViewById(rootView, id);
      if (cardAtelatShaksi == null) {
        break missingId;
      }

      id = R.id.card_botem_product;
      MaterialCardView cardBotemProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardBotemProduct == null) {
        break missingId;
      }

      id = R.id.layout_mahsolatـarsal_etralat;
      LinearLayout layoutMahsolatArsalEtralat = ViewBindings.findChildViewById(rootView, id);
      if (layoutMahsolatArsalEtralat == null) {
        break missingId;
      }

      // This view is fetched as a plain View because the included layout decides its concrete
      // class. The null check here only confirms that the id exists under rootView.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is bound here, partway through the lookup order. Any exception
      // LoadingBinding.bind throws therefore stops bind before the lookups from sp_city onward
      // run.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.sp_city;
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The found view is cast on assignment, so if tv_city is defined with a class other than
      // MaterialAutoCompleteTextView, bind throws ClassCastException rather than the missing-id
      // message.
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // This is reached only after all twenty-one lookups succeed. The root is cast to
      // LinearLayout, which throws ClassCastException if the layout uses another root type.
      return new FragmentBuyProfileBinding((LinearLayout) rootView, cardAtelatShaksi,
          cardBotemProduct, layoutMahsolatArsalEtralat, binding_loading, spCity, spState,
          textField1, textField2, textField3, textField4, textField5, textField6, tvAddress,
          tvBack, tvCity, tvEmail, tvFamily, tvName, tvNext, tvState, tvTitelArsalEtralt);
    }
    // getResourceName converts the failed int id into its resource name, so the exception names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
