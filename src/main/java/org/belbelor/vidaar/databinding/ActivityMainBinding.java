/*
 * Gathers the views of the activity_main layout, whose root is a DrawerLayout, into one object.
 * inflate builds the layout and passes its root to bind. bind looks up each required id beneath
 * the root in a fixed order, reuses the root itself as drawerLayout, and wraps the view with id
 * loading in a nested LoadingBinding. A missing id stops bind with an exception naming that id, so
 * a returned binding has every field set. Callers reach the root through getRoot and the nested
 * layout's views through the loading field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.belbelor.vidaar.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout passed to bind; getRoot returns it, and the public drawerLayout field holds
   * the very same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnCloseDrawber;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final TextView btnNavGoProfile;

  @NonNull
  public final ImageView btnShopBox;

  @NonNull
  public final CardView cardCountShopBox;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewDastebandi;

  /**
   * Filled by casting the root in bind, not by a lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * FragmentContainerView is the slot where fragments are placed within this layout.
   */
  @NonNull
  public final FragmentContainerView fragmentaa;

  @NonNull
  public final LinearLayout homeMain;

  /**
   * Typed as LottieAnimationView, so bind throws ClassCastException if the view under this id is
   * of another class; the same holds for imgHome, imgProfile and imgTagfif.
   */
  @NonNull
  public final LottieAnimationView imageSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LottieAnimationView imgHome;

  @NonNull
  public final LottieAnimationView imgProfile;

  @NonNull
  public final LottieAnimationView imgTagfif;

  @NonNull
  public final ImageView imgVatar;

  /**
   * A nested binding rather than a View: bind wraps the view found under id loading with
   * LoadingBinding.bind, so that layout's inner views are reached through this object.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final LinearLayout pishnahadMain;

  @NonNull
  public final LinearLayout profileMain;

  @NonNull
  public final LinearLayout sarcheMain;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final CardView toolbare;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final TextView tvCountShopBox;

  @NonNull
  public final TextView tvDastebandy;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNameVatar;

  @NonNull
  public final TextView tvNavArtebatBama;

  @NonNull
  public final TextView tvNavDarbareMa;

  @NonNull
  public final TextView tvNavMajale;

  @NonNull
  public final TextView tvNavSabtnamFroshande;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTagfif;

  /**
   * Only bind calls this; argument order must match the call at the end of bind, since many
   * parameters share types such as ImageView, TextView and LinearLayout, and a swap would still
   * compile.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnCloseDrawber,
      @NonNull ImageView btnMenu, @NonNull TextView btnNavGoProfile, @NonNull ImageView btnShopBox,
      @NonNull CardView cardCountShopBox, @NonNull CardView cardView2,
      @NonNull CardView cardViewDastebandi, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentaa, @NonNull LinearLayout homeMain,
      @NonNull LottieAnimationView imageSearch, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull LottieAnimationView imgHome,
      @NonNull LottieAnimationView imgProfile, @NonNull LottieAnimationView imgTagfif,
      @NonNull ImageView imgVatar, @NonNull LoadingBinding loading, @NonNull LinearLayout navView,
      @NonNull LinearLayout pishnahadMain, @NonNull LinearLayout profileMain,
      @NonNull LinearLayout sarcheMain, @NonNull ConstraintLayout tab, @NonNull CardView toolbare,
      @NonNull ImageView topLogo, @NonNull TextView tvCountShopBox, @NonNull TextView tvDastebandy,
      @NonNull TextView tvHome, @NonNull TextView tvNameVatar, @NonNull TextView tvNavArtebatBama,
      @NonNull TextView tvNavDarbareMa, @NonNull TextView tvNavMajale,
      @NonNull TextView tvNavSabtnamFroshande, @NonNull TextView tvProfile,
      @NonNull TextView tvSearch, @NonNull TextView tvTagfif) {
    this.rootView = rootView;
    this.btnCloseDrawber = btnCloseDrawber;
    this.btnMenu = btnMenu;
    this.btnNavGoProfile = btnNavGoProfile;
    this.btnShopBox = btnShopBox;
    this.cardCountShopBox = cardCountShopBox;
    this.cardView2 = cardView2;
    this.cardViewDastebandi = cardViewDastebandi;
    this.drawerLayout = drawerLayout;
    this.fragmentaa = fragmentaa;
    this.homeMain = homeMain;
    this.imageSearch = imageSearch;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgHome = imgHome;
    this.imgProfile = imgProfile;
    this.imgTagfif = imgTagfif;
    this.imgVatar = imgVatar;
    this.loading = loading;
    this.navView = navView;
    this.pishnahadMain = pishnahadMain;
    this.profileMain = profileMain;
    this.sarcheMain = sarcheMain;
    this.tab = tab;
    this.toolbare = toolbare;
    this.topLogo = topLogo;
    this.tvCountShopBox = tvCountShopBox;
    this.tvDastebandy = tvDastebandy;
    this.tvHome = tvHome;
    this.tvNameVatar = tvNameVatar;
    this.tvNavArtebatBama = tvNavArtebatBama;
    this.tvNavDarbareMa = tvNavDarbareMa;
    this.tvNavMajale = tvNavMajale;
    this.tvNavSabtnamFroshande = tvNavSabtnamFroshande;
    this.tvProfile = tvProfile;
    this.tvSearch = tvSearch;
    this.tvTagfif = tvTagfif;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the DrawerLayout root are not turned into
   * layout parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the DrawerLayout root itself rather than the parent,
    // which is what bind needs to cast; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the first view not found; views are checked in the listed order, so if both btn_menu
    // and tv_home are missing, btn_menu is the one reported.
    missingId: {
      id = R.id.btn_close_drawber;
      // findChildViewById searches beneath rootView and returns null when no view has the id,
      // which the check below turns into a break; its result is cast to the declared type, so a
      // view of a different class throws ClassCastException instead.
      ImageView btnCloseDrawber = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawber == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_nav_go_profile;
      TextView btnNavGoProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnNavGoProfile == null) {
        break missingId;
      }

      id = R.id.btn_shop_box;
      ImageView btnShopBox = ViewBindings.findChildViewById(rootView, id);
      if (btnShopBox == null) {
        break missingId;
      }

      id = R.id.card_count_shop_box;
      CardView cardCountShopBox = ViewBindings.findChildViewById(rootView, id);
      if (cardCountShopBox == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView_dastebandi;
      CardView cardViewDastebandi = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDastebandi == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup or null check is needed; the cast throws
      // ClassCastException if the layout's root is not a DrawerLayout, before any later lookup
      // runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentaa;
      FragmentContainerView fragmentaa = ViewBindings.findChildViewById(rootView, id);
      if (fragmentaa == null) {
        break missingId;
      }

      id = R.id.home_main;
      LinearLayout homeMain = ViewBindings.findChildViewById(rootView, id);
      if (homeMain == null) {
        break missingId;
      }

      id = R.id.image_search;
      LottieAnimationView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_home;
      LottieAnimationView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_profile;
      LottieAnimationView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_tagfif;
      LottieAnimationView imgTagfif = ViewBindings.findChildViewById(rootView, id);
      if (imgTagfif == null) {
        break missingId;
      }

      id = R.id.img_vatar;
      ImageView imgVatar = ViewBindings.findChildViewById(rootView, id);
      if (imgVatar == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // bound in the next step.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // LoadingBinding.bind applies its own checks to the included view; any exception it throws
      // leaves this method directly, not through the missingId path below, and the lookups after
      // it are then skipped.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.nav_view;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pishnahad_main;
      LinearLayout pishnahadMain = ViewBindings.findChildViewById(rootView, id);
      if (pishnahadMain == null) {
        break missingId;
      }

      id = R.id.profile_main;
      LinearLayout profileMain = ViewBindings.findChildViewById(rootView, id);
      if (profileMain == null) {
        break missingId;
      }

      id = R.id.sarche_main;
      LinearLayout sarcheMain = ViewBindings.findChildViewById(rootView, id);
      if (sarcheMain == null) {
        break missingId;
      }

      id = R.id.tab;
      ConstraintLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbare;
      CardView toolbare = ViewBindings.findChildViewById(rootView, id);
      if (toolbare == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.tv_count_shop_box;
      TextView tvCountShopBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCountShopBox == null) {
        break missingId;
      }

      id = R.id.tv_dastebandy;
      TextView tvDastebandy = ViewBindings.findChildViewById(rootView, id);
      if (tvDastebandy == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_name_vatar;
      TextView tvNameVatar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVatar == null) {
        break missingId;
      }

      id = R.id.tv_nav_artebat_bama;
      TextView tvNavArtebatBama = ViewBindings.findChildViewById(rootView, id);
      if (tvNavArtebatBama == null) {
        break missingId;
      }

      id = R.id.tv_nav_darbare_ma;
      TextView tvNavDarbareMa = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDarbareMa == null) {
        break missingId;
      }

      id = R.id.tv_nav_majale;
      TextView tvNavMajale = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMajale == null) {
        break missingId;
      }

      id = R.id.tv_nav_sabtnam_froshande;
      TextView tvNavSabtnamFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvNavSabtnamFroshande == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tagfif;
      TextView tvTagfif = ViewBindings.findChildViewById(rootView, id);
      if (tvTagfif == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups passed, plus the cast that supplies
      // drawerLayout; binding_loading is passed in place of the raw loading view.
      return new ActivityMainBinding((DrawerLayout) rootView, btnCloseDrawber, btnMenu,
          btnNavGoProfile, btnShopBox, cardCountShopBox, cardView2, cardViewDastebandi, drawerLayout,
          fragmentaa, homeMain, imageSearch, imageView, imageView2, imgHome, imgProfile, imgTagfif,
          imgVatar, binding_loading, navView, pishnahadMain, profileMain, sarcheMain, tab, toolbare,
          topLogo, tvCountShopBox, tvDastebandy, tvHome, tvNameVatar, tvNavArtebatBama,
          tvNavDarbareMa, tvNavMajale, tvNavSabtnamFroshande, tvProfile, tvSearch, tvTagfif);
    }
    // Turns the numeric id into its package:type/entry name for the message; for example, a
    // missing tv_search gives a name ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with any field left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
