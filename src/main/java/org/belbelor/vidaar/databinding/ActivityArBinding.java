/*
 * Gives typed, non-null references to the views of the activity_ar layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order and either returns a binding holding all eleven or throws naming the first one it
 * could not find. The root is exposed through getRoot and must be a ConstraintLayout.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class ActivityArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSelectModel;

  @NonNull
  public final ImageView captureBtn;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imageRestart;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final ImageView imgSelectModel;

  @NonNull
  public final RecyclerView rvSelectModel;

  @NonNull
  public final TextView tvAddMoreProduct;

  @NonNull
  public final TextView tvSelectModel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityArBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSelectModel, @NonNull ImageView captureBtn,
      @NonNull FragmentContainerView fragment, @NonNull ImageView imageBack,
      @NonNull ImageView imageHelp, @NonNull ImageView imageRestart, @NonNull ImageView imageShop,
      @NonNull ImageView imgSelectModel, @NonNull RecyclerView rvSelectModel,
      @NonNull TextView tvAddMoreProduct, @NonNull TextView tvSelectModel) {
    this.rootView = rootView;
    this.btnSelectModel = btnSelectModel;
    this.captureBtn = captureBtn;
    this.fragment = fragment;
    this.imageBack = imageBack;
    this.imageHelp = imageHelp;
    this.imageRestart = imageRestart;
    this.imageShop = imageShop;
    this.imgSelectModel = imgSelectModel;
    this.rvSelectModel = rvSelectModel;
    this.tvAddMoreProduct = tvAddMoreProduct;
    this.tvSelectModel = tvSelectModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have nothing to build
    // LayoutParams from, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_ar, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report that exact view; success returns from inside
    // the block.
    missingId: {
      id = R.id.btn_select_model;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id. A view with the id but another type fails here with ClassCastException
      // instead.
      LinearLayout btnSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectModel == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      ImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_help;
      ImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_restart;
      ImageView imageRestart = ViewBindings.findChildViewById(rootView, id);
      if (imageRestart == null) {
        break missingId;
      }

      id = R.id.image_shop;
      ImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.img_select_model;
      ImageView imgSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectModel == null) {
        break missingId;
      }

      id = R.id.rv_select_model;
      RecyclerView rvSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectModel == null) {
        break missingId;
      }

      id = R.id.tv_add_more_product;
      TextView tvAddMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreProduct == null) {
        break missingId;
      }

      id = R.id.tv_select_model;
      TextView tvSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectModel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new ActivityArBinding((ConstraintLayout) rootView, btnSelectModel, captureBtn,
          fragment, imageBack, imageHelp, imageRestart, imageShop, imgSelectModel, rvSelectModel,
          tvAddMoreProduct, tvSelectModel);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing capture
    // button is reported under its capture_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
