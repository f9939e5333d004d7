/*
 * Inflates R.layout.fragment_profile and binds twenty-six named views plus its root. Both inflate
 * overloads end in bind, which looks up every id under the given root in a fixed order and builds
 * the binding only when all are present. A missing id makes it throw NullPointerException naming
 * that id, so every public field is non-null once a binding exists. The included loading layout is
 * exposed as its own LoadingBinding rather than a View, and the root must be a RelativeLayout
 * because bind casts it. Fields are final and set once in the private constructor.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.belbelor.vidaar.R;

/**
 * Holds the views of R.layout.fragment_profile: a header, a collapsible menu of text rows with
 * dividers, the container for the profile's sub-screens and an included loading layout, all
 * under a RelativeLayout root.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToMainBtn;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FragmentContainerView fragmentProfileNavView;

  @NonNull
  public final ImageView imgBackProfile;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding for the included layout, not a View; its root and children are reached
   * through this object.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final LinearLayout mainMenuContainer;

  /**
   * Typed as NestedScrollView, so callers can scroll it without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvCounterProfile;

  @NonNull
  public final TextView tvExitProfile;

  @NonNull
  public final TextView tvFavoritesProfile;

  @NonNull
  public final TextView tvLastSeenProfile;

  @NonNull
  public final TextView tvMenuProfile;

  @NonNull
  public final TextView tvNameProfile;

  @NonNull
  public final TextView tvOrdersProfile;

  @NonNull
  public final TextView tvPhoneProfile;

  @NonNull
  public final TextView tvProfileProfile;

  @NonNull
  public final TextView tvSupportProfile;

  @NonNull
  public final TextView tvVendorPanel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view8;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView backToMainBtn,
      @NonNull CardView cardView2, @NonNull FragmentContainerView fragmentProfileNavView,
      @NonNull ImageView imgBackProfile, @NonNull LinearLayout linearLayout,
      @NonNull LoadingBinding loading, @NonNull LinearLayout mainMenuContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvCounterProfile,
      @NonNull TextView tvExitProfile, @NonNull TextView tvFavoritesProfile,
      @NonNull TextView tvLastSeenProfile, @NonNull TextView tvMenuProfile,
      @NonNull TextView tvNameProfile, @NonNull TextView tvOrdersProfile,
      @NonNull TextView tvPhoneProfile, @NonNull TextView tvProfileProfile,
      @NonNull TextView tvSupportProfile, @NonNull TextView tvVendorPanel, @NonNull View view1,
      @NonNull View view12, @NonNull View view2, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view8) {
    this.rootView = rootView;
    this.backToMainBtn = backToMainBtn;
    this.cardView2 = cardView2;
    this.fragmentProfileNavView = fragmentProfileNavView;
    this.imgBackProfile = imgBackProfile;
    this.linearLayout = linearLayout;
    this.loading = loading;
    this.mainMenuContainer = mainMenuContainer;
    this.nestedScrollView = nestedScrollView;
    this.tvCounterProfile = tvCounterProfile;
    this.tvExitProfile = tvExitProfile;
    this.tvFavoritesProfile = tvFavoritesProfile;
    this.tvLastSeenProfile = tvLastSeenProfile;
    this.tvMenuProfile = tvMenuProfile;
    this.tvNameProfile = tvNameProfile;
    this.tvOrdersProfile = tvOrdersProfile;
    this.tvPhoneProfile = tvPhoneProfile;
    this.tvProfileProfile = tvProfileProfile;
    this.tvSupportProfile = tvSupportProfile;
    this.tvVendorPanel = tvVendorPanel;
    this.view1 = view1;
    this.view12 = view12;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type, so callers get a RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the lexical order of the field names, with view12 before view2. So with
    // several views missing, the message names the earliest in that order: if tv_exit_profile and
    // view2 are both absent, tv_exit_profile is reported.
    missingId: {
      id = R.id.back_to_main_btn;
      TextView backToMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToMainBtn == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.fragment_profile_nav_view;
      FragmentContainerView fragmentProfileNavView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileNavView == null) {
        break missingId;
      }

      id = R.id.img_back_profile;
      ImageView imgBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProfile == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is found by its id like any other view, and its root is then handed to
      // LoadingBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Bound before the remaining lookups run, so the loading layout is bound even if a later
      // lookup then breaks out.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.main_menu_container;
      LinearLayout mainMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_counter_profile;
      TextView tvCounterProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterProfile == null) {
        break missingId;
      }

      id = R.id.tv_exit_profile;
      TextView tvExitProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvExitProfile == null) {
        break missingId;
      }

      id = R.id.tv_favorites_profile;
      TextView tvFavoritesProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesProfile == null) {
        break missingId;
      }

      id = R.id.tv_last_seen_profile;
      TextView tvLastSeenProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeenProfile == null) {
        break missingId;
      }

      id = R.id.tv_menu_profile;
      TextView tvMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuProfile == null) {
        break missingId;
      }

      id = R.id.tv_name_profile;
      TextView tvNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProfile == null) {
        break missingId;
      }

      id = R.id.tv_orders_profile;
      TextView tvOrdersProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersProfile == null) {
        break missingId;
      }

      id = R.id.tv_phone_profile;
      TextView tvPhoneProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_profile;
      TextView tvProfileProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileProfile == null) {
        break missingId;
      }

      id = R.id.tv_support_profile;
      TextView tvSupportProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportProfile == null) {
        break missingId;
      }

      id = R.id.tv_vendor_panel;
      TextView tvVendorPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorPanel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share the TextView
      // or View type, so a swapped pair would compile and bind the wrong view.
      return new FragmentProfileBinding((RelativeLayout) rootView, backToMainBtn, cardView2,
          fragmentProfileNavView, imgBackProfile, linearLayout, binding_loading, mainMenuContainer,
          nestedScrollView, tvCounterProfile, tvExitProfile, tvFavoritesProfile, tvLastSeenProfile,
          tvMenuProfile, tvNameProfile, tvOrdersProfile, tvPhoneProfile, tvProfileProfile,
          tvSupportProfile, tvVendorPanel, view1, view12, view2, view4, view5, view6, view8);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
