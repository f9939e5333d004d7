/*
 * Wraps the item_chip_blue layout, which is just a Chip root, so bind does no id lookups. inflate
 * produces the Chip and passes it to bind. bind rejects null, casts once, and stores the same Chip
 * as both the root and itemChipa.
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

public final class ItemChipBlueBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip itemChipa;

  /**
   * bind passes the same Chip twice, so getRoot and itemChipa always refer to one view.
   */
  private ItemChipBlueBinding(@NonNull Chip rootView, @NonNull Chip itemChipa) {
    this.rootView = rootView;
    this.itemChipa = itemChipa;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It is done below only on request, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chip_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBlueBinding bind(@NonNull View rootView) {
    // Checked by hand because casting null succeeds in Java. Without this, a null root would
    // become a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a Chip, or this cast throws a ClassCastException.
    Chip itemChipa = (Chip) rootView;

    return new ItemChipBlueBinding((Chip) rootView, itemChipa);
  }
}
