/*
 * Gives typed access to the four ConstraintLayout buttons and four TextView labels of the
 * adapter_areas_home layout, whose root must be a LinearLayout. inflate creates the tree from that
 * layout and passes its root to bind. bind finds the eight ids in a fixed order, buttons first and
 * then labels, and builds a binding whose final fields never change. A missing id makes bind throw
 * NullPointerException naming that id, so the private constructor is reached only with every view
 * found.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

public final class AdapterAreasHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btn1CornerItem;

  @NonNull
  public final ConstraintLayout btn2CornerItem;

  @NonNull
  public final ConstraintLayout btn3CornerItem;

  @NonNull
  public final ConstraintLayout btn4CornerItem;

  @NonNull
  public final TextView tv1CornerItem;

  @NonNull
  public final TextView tv2CornerItem;

  @NonNull
  public final TextView tv3CornerItem;

  @NonNull
  public final TextView tv4CornerItem;

  /**
   * Only bind calls this; it stores the views unchecked.
   */
  private AdapterAreasHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btn1CornerItem, @NonNull ConstraintLayout btn2CornerItem,
      @NonNull ConstraintLayout btn3CornerItem, @NonNull ConstraintLayout btn4CornerItem,
      @NonNull TextView tv1CornerItem, @NonNull TextView tv2CornerItem,
      @NonNull TextView tv3CornerItem, @NonNull TextView tv4CornerItem) {
    this.rootView = rootView;
    this.btn1CornerItem = btn1CornerItem;
    this.btn2CornerItem = btn2CornerItem;
    this.btn3CornerItem = btn3CornerItem;
    this.btn4CornerItem = btn4CornerItem;
    this.tv1CornerItem = tv1CornerItem;
    this.tv2CornerItem = tv2CornerItem;
    this.tv3CornerItem = tv3CornerItem;
    this.tv4CornerItem = tv4CornerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreasHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied as layout params and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreasHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root itself for bind. When a
    // parent is given, it supplies layout params and then receives the root through addView.
    View root = inflater.inflate(R.layout.adapter_areas_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. If bind later
    // throws, root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreasHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. If tv2_corner_item and tv4_corner_item were both absent,
    // only tv2_corner_item would be named, since id is overwritten just before each search.
    missingId: {
      id = R.id.btn1_corner_item;
      ConstraintLayout btn1CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (btn1CornerItem == null) {
        break missingId;
      }

      id = R.id.btn2_corner_item;
      ConstraintLayout btn2CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (btn2CornerItem == null) {
        break missingId;
      }

      id = R.id.btn3_corner_item;
      ConstraintLayout btn3CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (btn3CornerItem == null) {
        break missingId;
      }

      id = R.id.btn4_corner_item;
      ConstraintLayout btn4CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (btn4CornerItem == null) {
        break missingId;
      }

      id = R.id.tv1_corner_item;
      TextView tv1CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (tv1CornerItem == null) {
        break missingId;
      }

      id = R.id.tv2_corner_item;
      TextView tv2CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (tv2CornerItem == null) {
        break missingId;
      }

      id = R.id.tv3_corner_item;
      TextView tv3CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (tv3CornerItem == null) {
        break missingId;
      }

      id = R.id.tv4_corner_item;
      TextView tv4CornerItem = ViewBindings.findChildViewById(rootView, id);
      if (tv4CornerItem == null) {
        break missingId;
      }

      // The four ConstraintLayouts and the four TextViews share types, so a swapped argument
      // compiles but links a field to the wrong view. The cast to LinearLayout throws
      // ClassCastException if the root has another class.
      return new AdapterAreasHomeBinding((LinearLayout) rootView, btn1CornerItem, btn2CornerItem,
          btn3CornerItem, btn4CornerItem, tv1CornerItem, tv2CornerItem, tv3CornerItem,
          tv4CornerItem);
    }
    // For example, a layout without tv3_corner_item ends the message with
    // org.belbelor.vidaar:id/tv3_corner_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
