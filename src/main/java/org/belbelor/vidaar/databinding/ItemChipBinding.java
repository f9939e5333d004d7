/*
 * Wraps the item_chip layout, whose only view is a Chip root, so binding needs no child lookups.
 * inflate creates the Chip and hands it to bind. bind checks for null, casts, and stores that one
 * Chip as both the root and itemChipa.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.belbelor.vidaar.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip itemChipa;

  /**
   * Both parameters receive the same Chip from bind, so changes made through itemChipa are changes
   * to the root.
   */
  private ItemChipBinding(@NonNull Chip rootView, @NonNull Chip itemChipa) {
    this.rootView = rootView;
    this.itemChipa = itemChipa;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and be stored in both fields. The
    // explicit check makes it fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than Chip fails here with a ClassCastException.
    Chip itemChipa = (Chip) rootView;

    return new ItemChipBinding((Chip) rootView, itemChipa);
  }
}
