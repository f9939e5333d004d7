/*
 * Holds typed references to the views of the fragment_singel_tiket layout, whose root is a
 * LinearLayout, created either by inflating that layout or by binding an already inflated root.
 * Both inflate overloads end in bind, which looks up nine required children in a fixed order,
 * builds a LoadingBinding from the included loading view, and passes everything to the private
 * constructor. A missing view stops binding with a NullPointerException naming its id, so every
 * public field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import org.belbelor.vidaar.R;

public final class FragmentSingelTiketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnShowHideCardTiket;

  @NonNull
  public final CardView cardSingelTiket;

  @NonNull
  public final TextInputEditText edtDiscribtion;

  @NonNull
  public final TextInputEditText edtTitel;

  @NonNull
  public final LinearLayout layoutSingelTiket;

  /**
   * Nested binding for the included loading layout, built in bind from the view whose id is
   * loading.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView rwSingelTiket;

  @NonNull
  public final TextView tvAddTiket;

  /**
   * Only bind calls this, once every argument has been found; it performs no checks of its own.
   */
  private FragmentSingelTiketBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnShowHideCardTiket, @NonNull CardView cardSingelTiket,
      @NonNull TextInputEditText edtDiscribtion, @NonNull TextInputEditText edtTitel,
      @NonNull LinearLayout layoutSingelTiket, @NonNull LoadingBinding loading,
      @NonNull RecyclerView rwSingelTiket, @NonNull TextView tvAddTiket) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShowHideCardTiket = btnShowHideCardTiket;
    this.cardSingelTiket = cardSingelTiket;
    this.edtDiscribtion = edtDiscribtion;
    this.edtTitel = edtTitel;
    this.layoutSingelTiket = layoutSingelTiket;
    this.loading = loading;
    this.rwSingelTiket = rwSingelTiket;
    this.tvAddTiket = tvAddTiket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the returned root is left detached for the caller to place.
   */
  @NonNull
  public static FragmentSingelTiketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingelTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true the root is added just below, so bind
    // still receives the inflated LinearLayout and not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_singel_tiket, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingelTiketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each lookup is assigned before the lookup runs, so breaking out leaves the first
    // missing id in id for the error message; with both edt_titel and tv_add_tiket absent,
    // edt_titel is reported.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_show_hide_card_tiket;
      TextView btnShowHideCardTiket = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHideCardTiket == null) {
        break missingId;
      }

      id = R.id.card_singel_tiket;
      CardView cardSingelTiket = ViewBindings.findChildViewById(rootView, id);
      if (cardSingelTiket == null) {
        break missingId;
      }

      id = R.id.edt_discribtion;
      TextInputEditText edtDiscribtion = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscribtion == null) {
        break missingId;
      }

      id = R.id.edt_titel;
      TextInputEditText edtTitel = ViewBindings.findChildViewById(rootView, id);
      if (edtTitel == null) {
        break missingId;
      }

      id = R.id.layout_singel_tiket;
      LinearLayout layoutSingelTiket = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingelTiket == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is null-checked before LoadingBinding.bind gets it, and that call then
      // checks its own children.
      LoadingBinding loadingBinding = LoadingBinding.bind(loading);

      id = R.id.rw_singel_tiket;
      RecyclerView rwSingelTiket = ViewBindings.findChildViewById(rootView, id);
      if (rwSingelTiket == null) {
        break missingId;
      }

      id = R.id.tv_add_tiket;
      TextView tvAddTiket = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTiket == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentSingelTiketBinding((LinearLayout) rootView, btnBack, btnShowHideCardTiket,
          cardSingelTiket, edtDiscribtion, edtTitel, layoutSingelTiket, loadingBinding,
          rwSingelTiket, tvAddTiket);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name such as
    // org.belbelor.vidaar:id/edt_titel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
