/*
 * Binds the views of the fragment_my_tiket layout to typed fields, with a LinearLayout as root.
 * Both inflate overloads end in bind, which looks up eight ids in order and turns the loading view
 * into a LoadingBinding. Only when every lookup succeeds does bind call the private constructor.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class FragmentMyTiketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShowHideCardTiket;

  @NonNull
  public final CardView cardMyTiket;

  @NonNull
  public final TextInputEditText edtDiscribtion;

  @NonNull
  public final TextInputEditText edtTitel;

  @NonNull
  public final LinearLayout layoutMyTiket;

  /**
   * Holds a LoadingBinding wrapping the included loading view rather than the view itself; its
   * children are reached through it.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView rwMyTiket;

  @NonNull
  public final TextView tvAddTiket;

  /**
   * Only bind calls this, with every argument already checked to be non-null.
   */
  private FragmentMyTiketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShowHideCardTiket, @NonNull CardView cardMyTiket,
      @NonNull TextInputEditText edtDiscribtion, @NonNull TextInputEditText edtTitel,
      @NonNull LinearLayout layoutMyTiket, @NonNull LoadingBinding loading,
      @NonNull RecyclerView rwMyTiket, @NonNull TextView tvAddTiket) {
    this.rootView = rootView;
    this.btnShowHideCardTiket = btnShowHideCardTiket;
    this.cardMyTiket = cardMyTiket;
    this.edtDiscribtion = edtDiscribtion;
    this.edtTitel = edtTitel;
    this.layoutMyTiket = layoutMyTiket;
    this.loading = loading;
    this.rwMyTiket = rwMyTiket;
    this.tvAddTiket = tvAddTiket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTiketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTiketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout root even when a parent is given;
    // parent.addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_tiket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTiketBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so with several ids absent the error names the earliest, for
      // example btn_show_hide_card_tiket before tv_add_tiket.
      id = R.id.btn_show_hide_card_tiket;
      TextView btnShowHideCardTiket = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHideCardTiket == null) {
        break missingId;
      }

      id = R.id.card_my_tiket;
      CardView cardMyTiket = ViewBindings.findChildViewById(rootView, id);
      if (cardMyTiket == null) {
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

      id = R.id.layout_my_tiket;
      LinearLayout layoutMyTiket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTiket == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Any exception from LoadingBinding.bind propagates out of this method before rw_my_tiket
      // and tv_add_tiket are checked.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.rw_my_tiket;
      RecyclerView rwMyTiket = ViewBindings.findChildViewById(rootView, id);
      if (rwMyTiket == null) {
        break missingId;
      }

      id = R.id.tv_add_tiket;
      TextView tvAddTiket = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTiket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once all eight lookups have succeeded, so a
      // root of the wrong type fails with ClassCastException at this point.
      return new FragmentMyTiketBinding((LinearLayout) rootView, btnShowHideCardTiket, cardMyTiket,
          edtDiscribtion, edtTitel, layoutMyTiket, binding_loading, rwMyTiket, tvAddTiket);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
