/*
 * Gives typed access to the search screen's views. inflate turns R.layout.fragment_search into a
 * view tree and passes its root to bind, which looks up each required child by id and builds the
 * holder only when all five are found. The included loading layout gets its own LoadingBinding. A
 * missing view ends in a NullPointerException naming its resource, and a root that is not a
 * LinearLayout ends in a ClassCastException.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import org.belbelor.vidaar.R;

/**
 * Holds the views of R.layout.fragment_search: the search field, the chip group of earlier
 * searches, an included loading layout, the result grid and the paging spinner.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final ProgressBar progresBarPagination;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final ChipGroup tagGroup;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded; that is why each field can be marked non-null.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LoadingBinding loading, @NonNull ProgressBar progresBarPagination,
      @NonNull RecyclerView recyclerViewSearch, @NonNull ChipGroup tagGroup) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.loading = loading;
    this.progresBarPagination = progresBarPagination;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for: with true, inflate
    // would return the parent rather than the layout's own root, and bind needs that root. With
    // attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view
    // in this order. For example, if only tag_group is absent, the four earlier checks pass and id
    // is R.id.tag_group.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.progres_bar_pagination;
      ProgressBar progresBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progresBarPagination == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tag_group;
      ChipGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, edtSearch, binding_loading,
          progresBarPagination, recyclerViewSearch, tagGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
