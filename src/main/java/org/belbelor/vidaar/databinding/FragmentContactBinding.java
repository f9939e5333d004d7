/*
 * Holds typed references to the views of the fragment_contact layout, whose root must be a
 * ScrollView. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and hands them all to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. Every field is final and set only
 * in the constructor, and bind never returns a partly filled binding, because any missing view
 * ends in an exception instead.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.belbelor.vidaar.R;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView cardLoginSeler;

  @NonNull
  public final EditText edtEmaile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPishnehad;

  @NonNull
  public final ImageView imageSeller;

  @NonNull
  public final ShapeableImageView imgGps;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutTvPishehad;

  /**
   * Holds the binding of the included loading layout rather than the raw view found under
   * R.id.loading.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView tvFroshande;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final View view;

  private FragmentContactBinding(@NonNull ScrollView rootView, @NonNull TextView btnSend,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView cardLoginSeler,
      @NonNull EditText edtEmaile, @NonNull EditText edtName, @NonNull EditText edtPishnehad,
      @NonNull ImageView imageSeller, @NonNull ShapeableImageView imgGps,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layoutTvPishehad,
      @NonNull LoadingBinding loading, @NonNull TextView tvFroshande, @NonNull TextView tvTitel,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.card1 = card1;
    this.card2 = card2;
    this.cardLoginSeler = cardLoginSeler;
    this.edtEmaile = edtEmaile;
    this.edtName = edtName;
    this.edtPishnehad = edtPishnehad;
    this.imageSeller = imageSeller;
    this.imgGps = imgGps;
    this.layout1 = layout1;
    this.layoutTvPishehad = layoutTvPishehad;
    this.loading = loading;
    this.tvFroshande = tvFroshande;
    this.tvTitel = tvTitel;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that LayoutInflater returns the layout's own root rather
    // than the parent; a given parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported: only the first absent one is named, and
   * later ids are not checked. A root that is not a ScrollView fails the final cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String declared after the block share the name missingId but live in
    // different namespaces, so they do not clash.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_login_seler;
      CardView cardLoginSeler = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginSeler == null) {
        break missingId;
      }

      id = R.id.edt_emaile;
      EditText edtEmaile = ViewBindings.findChildViewById(rootView, id);
      if (edtEmaile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_pishnehad;
      EditText edtPishnehad = ViewBindings.findChildViewById(rootView, id);
      if (edtPishnehad == null) {
        break missingId;
      }

      id = R.id.image_seller;
      ImageView imageSeller = ViewBindings.findChildViewById(rootView, id);
      if (imageSeller == null) {
        break missingId;
      }

      id = R.id.img_gps;
      ShapeableImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_pishehad;
      LinearLayout layoutTvPishehad = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPishehad == null) {
        break missingId;
      }

      // Found as a plain View because only its id is checked here; it is then passed to
      // LoadingBinding.bind, and that binding, not the view, goes to the constructor.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.tv_froshande;
      TextView tvFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvFroshande == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentContactBinding((ScrollView) rootView, btnSend, card1, card2, cardLoginSeler,
          edtEmaile, edtName, edtPishnehad, imageSeller, imgGps, layout1, layoutTvPishehad,
          binding_loading, tvFroshande, tvTitel, view);
    }
    // Runs only after a break, so id still holds the id that failed. For example, if card2 is
    // absent, btn_send and card1 are found, id is left at R.id.card2, and getResourceName yields a
    // name of the form package:id/card2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
