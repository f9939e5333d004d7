/*
 * Exposes the fragment_dialog_cats layout, a LinearLayout root with two TextViews, a RecyclerView
 * and a nested LinearLayout, as final typed fields. bind verifies the four children in order and
 * throws if any is absent, so a returned binding always has all four set. Both inflate overloads
 * end in bind.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class FragmentDialogCatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnvierment;

  @NonNull
  public final TextView btnProductCategoyr;

  @NonNull
  public final RecyclerView recyclerViewCaregoryDialog;

  /**
   * A LinearLayout like the root, but a distinct child found by its own id, not the root itself.
   */
  @NonNull
  public final LinearLayout tabCaregoty;

  private FragmentDialogCatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEnvierment, @NonNull TextView btnProductCategoyr,
      @NonNull RecyclerView recyclerViewCaregoryDialog, @NonNull LinearLayout tabCaregoty) {
    this.rootView = rootView;
    this.btnEnvierment = btnEnvierment;
    this.btnProductCategoyr = btnProductCategoyr;
    this.recyclerViewCaregoryDialog = recyclerViewCaregoryDialog;
    this.tabCaregoty = tabCaregoty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView appends the root to parent after inflation and before
   * bind, so parent must then be non-null.
   */
  @NonNull
  public static FragmentDialogCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_cats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches only under rootView, so a view with the same id
    // under another root is not picked up.
    missingId: {
      id = R.id.btn_envierment;
      TextView btnEnvierment = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvierment == null) {
        break missingId;
      }

      id = R.id.btn_product_categoyr;
      TextView btnProductCategoyr = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCategoyr == null) {
        break missingId;
      }

      id = R.id.recycler_view_caregory_dialog;
      RecyclerView recyclerViewCaregoryDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCaregoryDialog == null) {
        break missingId;
      }

      id = R.id.tab_caregoty;
      LinearLayout tabCaregoty = ViewBindings.findChildViewById(rootView, id);
      if (tabCaregoty == null) {
        break missingId;
      }

      return new FragmentDialogCatsBinding((LinearLayout) rootView, btnEnvierment,
          btnProductCategoyr, recyclerViewCaregoryDialog, tabCaregoty);
    }
    // For example, if recycler_view_caregory_dialog is absent, both buttons are found, id stays at
    // the RecyclerView's id, and tab_caregoty is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
