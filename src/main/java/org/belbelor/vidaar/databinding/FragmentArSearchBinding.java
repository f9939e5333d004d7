/*
 * Builds typed bindings for the fragment_ar_search layout, whose root is a MaterialCardView,
 * holding seven child views as public final fields. The inflate overloads both funnel into bind.
 * bind resolves the children one after another in field order and returns a new binding only when
 * all seven exist. The first absent view stops the sequence, and its id is turned into a resource
 * name for the thrown NullPointerException.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.belbelor.vidaar.R;

// ایجاد کلاس FragmentArSearchBinding که ViewBinding برای layout fragment_ar_search را مدیریت می‌کند
public final class FragmentArSearchBinding implements ViewBinding {
  // متغیر نگهدارنده view اصلی (ریشه layout) که MaterialCardView است
  @NonNull
  private final MaterialCardView rootView;

  // رفرنس به ChipGroup با id chip_group_product_item
  @NonNull
  public final ChipGroup chipGroupProductItem;

  // رفرنس به ImageView با id close_search_ar برای بستن جستجو
  @NonNull
  public final ImageView closeSearchAr;

  // Edit Text با id edt_search_ar برای ورود متن جستجو
  @NonNull
  public final EditText edtSearchAr;

  // رفرنس به نشانگر پیشرفت خطی با id loading
  @NonNull
  public final LinearProgressIndicator loading;

  // رفرنس به ProgressBar با id progres_bar_pagination برای نمایش بارگذاری صفحه‌بندی
  @NonNull
  public final ProgressBar progresBarPagination;

  // رفرنس به RecyclerView با id recycler_view_product برای نمایش لیست محصولات
  @NonNull
  public final RecyclerView recyclerViewProduct;

  /**
   * Scroll container with id scrollView; like every other field, it is non-null once bind has
   * returned.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentArSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup chipGroupProductItem, @NonNull ImageView closeSearchAr,
      @NonNull EditText edtSearchAr, @NonNull LinearProgressIndicator loading,
      @NonNull ProgressBar progresBarPagination, @NonNull RecyclerView recyclerViewProduct,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.chipGroupProductItem = chipGroupProductItem;
    this.closeSearchAr = closeSearchAr;
    this.edtSearchAr = edtSearchAr;
    this.loading = loading;
    this.progresBarPagination = progresBarPagination;
    this.recyclerViewProduct = recyclerViewProduct;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so layout parameters declared on the root in XML are
    // not applied and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only guides the layout parameters, and the
    // view is added to it separately below.
    View root = inflater.inflate(R.layout.fragment_ar_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chip_group_product_item;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but a different class raises a ClassCastException here rather than producing null.
      ChipGroup chipGroupProductItem = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupProductItem == null) {
        break missingId;
      }

      id = R.id.close_search_ar;
      ImageView closeSearchAr = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchAr == null) {
        break missingId;
      }

      id = R.id.edt_search_ar;
      EditText edtSearchAr = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAr == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progres_bar_pagination;
      ProgressBar progresBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progresBarPagination == null) {
        break missingId;
      }

      id = R.id.recycler_view_product;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a MaterialCardView; any other root type
      // fails with a ClassCastException instead of the missing-view error.
      return new FragmentArSearchBinding((MaterialCardView) rootView, chipGroupProductItem,
          closeSearchAr, edtSearchAr, loading, progresBarPagination, recyclerViewProduct,
          scrollView);
    }
    // Reached only through a break, so id names the first lookup that returned null. For example,
    // if the chip group exists but the close icon does not, id is close_search_ar and the lookups
    // after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
