/*
 * Binds the views of the fragment_home layout to typed final fields so callers can use them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, which finds every required id under that root in a fixed order. Along the way, bind wraps
 * the offers_home and why_vira views in their own binding classes. An instance is built only when
 * every lookup succeeds; otherwise the first missing id is turned into its resource name and
 * thrown as a NullPointerException, so a partly filled binding is never returned.
 */
package org.belbelor.vidaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.helper.NonScrollableScrollView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it was given to ConstraintLayout only
   * after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView area1Title;

  @NonNull
  public final TextView area2Title;

  @NonNull
  public final TextView area3Title;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView cardLoginSeler;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ShapeableImageView imageDis;

  @NonNull
  public final ImageView imageSeller;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgMibile;

  @NonNull
  public final LinearLayout layoutAmozeshJodman;

  @NonNull
  public final LinearLayout layoutArea1;

  @NonNull
  public final LinearLayout layoutArea2;

  @NonNull
  public final LinearLayout layoutArea3;

  @NonNull
  public final LinearLayout layoutMahsolat;

  @NonNull
  public final LinearLayout layoutPorfrosh;

  @NonNull
  public final RecyclerView listArea1;

  @NonNull
  public final RecyclerView listArea2;

  @NonNull
  public final RecyclerView listArea3;

  /**
   * Typed as the app's own NonScrollableScrollView; if the layout puts another class under this
   * id, the implicit cast in bind throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final NonScrollableScrollView mainScroll;

  /**
   * Not a plain View but the binding that LayoutOfferBinding.bind builds from the view found under
   * offers_home, so its children are reached through this object.
   */
  @NonNull
  public final LayoutOfferBinding offersHome;

  @NonNull
  public final RecyclerView recyclerViewBlog;

  @NonNull
  public final RecyclerView recyclerViewDastebandy;

  @NonNull
  public final RecyclerView recyclerViewPorfrosh;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  @NonNull
  public final RecyclerView recyclerViewSearchHome;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvArea1More;

  @NonNull
  public final TextView tvArea2More;

  @NonNull
  public final TextView tvArea3More;

  @NonNull
  public final TextView tvFroshande;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPagerCorner;

  /**
   * Binding built by LayoutWhyVidarBinding.bind from the view found under why_vira, the last
   * lookup bind performs.
   */
  @NonNull
  public final LayoutWhyVidarBinding whyVira;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * argument has been found non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area1Title,
      @NonNull TextView area2Title, @NonNull TextView area3Title, @NonNull CardView card1,
      @NonNull CardView cardLoginSeler, @NonNull EditText edtSearch,
      @NonNull ShapeableImageView imageDis, @NonNull ImageView imageSeller,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgMibile,
      @NonNull LinearLayout layoutAmozeshJodman, @NonNull LinearLayout layoutArea1,
      @NonNull LinearLayout layoutArea2, @NonNull LinearLayout layoutArea3,
      @NonNull LinearLayout layoutMahsolat, @NonNull LinearLayout layoutPorfrosh,
      @NonNull RecyclerView listArea1, @NonNull RecyclerView listArea2,
      @NonNull RecyclerView listArea3, @NonNull NonScrollableScrollView mainScroll,
      @NonNull LayoutOfferBinding offersHome, @NonNull RecyclerView recyclerViewBlog,
      @NonNull RecyclerView recyclerViewDastebandy, @NonNull RecyclerView recyclerViewPorfrosh,
      @NonNull RecyclerView recyclerViewQuestion, @NonNull RecyclerView recyclerViewSearchHome,
      @NonNull ProgressBar searchProgress, @NonNull TextView tv1, @NonNull TextView tvArea1More,
      @NonNull TextView tvArea2More, @NonNull TextView tvArea3More, @NonNull TextView tvFroshande,
      @NonNull View view1, @NonNull ViewPager2 viewPagerCorner,
      @NonNull LayoutWhyVidarBinding whyVira) {
    this.rootView = rootView;
    this.area1Title = area1Title;
    this.area2Title = area2Title;
    this.area3Title = area3Title;
    this.card1 = card1;
    this.cardLoginSeler = cardLoginSeler;
    this.edtSearch = edtSearch;
    this.imageDis = imageDis;
    this.imageSeller = imageSeller;
    this.imgDownArrow = imgDownArrow;
    this.imgMibile = imgMibile;
    this.layoutAmozeshJodman = layoutAmozeshJodman;
    this.layoutArea1 = layoutArea1;
    this.layoutArea2 = layoutArea2;
    this.layoutArea3 = layoutArea3;
    this.layoutMahsolat = layoutMahsolat;
    this.layoutPorfrosh = layoutPorfrosh;
    this.listArea1 = listArea1;
    this.listArea2 = listArea2;
    this.listArea3 = listArea3;
    this.mainScroll = mainScroll;
    this.offersHome = offersHome;
    this.recyclerViewBlog = recyclerViewBlog;
    this.recyclerViewDastebandy = recyclerViewDastebandy;
    this.recyclerViewPorfrosh = recyclerViewPorfrosh;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.recyclerViewSearchHome = recyclerViewSearchHome;
    this.searchProgress = searchProgress;
    this.tv1 = tv1;
    this.tvArea1More = tvArea1More;
    this.tvArea2More = tvArea2More;
    this.tvArea3More = tvArea3More;
    this.tvFroshande = tvFroshande;
    this.view1 = view1;
    this.viewPagerCorner = viewPagerCorner;
    this.whyVira = whyVira;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container to build layout params from, and the
   * root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root rather
    // than the parent and bind receives the view it expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Parent may be null only when attachToParent is false; otherwise addView is called on a null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_home layout; each id is looked up under it, and the
   * result is either a complete binding or an exception.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The check order decides which id gets reported: if both area2Title and tv1 are absent, the
      // error names area2Title because it is checked first.
      id = R.id.area1Title;
      TextView area1Title = ViewBindings.findChildViewById(rootView, id);
      if (area1Title == null) {
        break missingId;
      }

      id = R.id.area2Title;
      TextView area2Title = ViewBindings.findChildViewById(rootView, id);
      if (area2Title == null) {
        break missingId;
      }

      id = R.id.area3Title;
      TextView area3Title = ViewBindings.findChildViewById(rootView, id);
      if (area3Title == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_login_seler;
      CardView cardLoginSeler = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginSeler == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image_dis;
      ShapeableImageView imageDis = ViewBindings.findChildViewById(rootView, id);
      if (imageDis == null) {
        break missingId;
      }

      id = R.id.image_seller;
      ImageView imageSeller = ViewBindings.findChildViewById(rootView, id);
      if (imageSeller == null) {
        break missingId;
      }

      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.img_mibile;
      ImageView imgMibile = ViewBindings.findChildViewById(rootView, id);
      if (imgMibile == null) {
        break missingId;
      }

      id = R.id.layout_amozesh_jodman;
      LinearLayout layoutAmozeshJodman = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmozeshJodman == null) {
        break missingId;
      }

      id = R.id.layout_area1;
      LinearLayout layoutArea1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea1 == null) {
        break missingId;
      }

      id = R.id.layout_area2;
      LinearLayout layoutArea2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea2 == null) {
        break missingId;
      }

      id = R.id.layout_area3;
      LinearLayout layoutArea3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea3 == null) {
        break missingId;
      }

      id = R.id.layout_mahsolat;
      LinearLayout layoutMahsolat = ViewBindings.findChildViewById(rootView, id);
      if (layoutMahsolat == null) {
        break missingId;
      }

      id = R.id.layout_porfrosh;
      LinearLayout layoutPorfrosh = ViewBindings.findChildViewById(rootView, id);
      if (layoutPorfrosh == null) {
        break missingId;
      }

      id = R.id.list_area1;
      RecyclerView listArea1 = ViewBindings.findChildViewById(rootView, id);
      if (listArea1 == null) {
        break missingId;
      }

      id = R.id.list_area2;
      RecyclerView listArea2 = ViewBindings.findChildViewById(rootView, id);
      if (listArea2 == null) {
        break missingId;
      }

      id = R.id.list_area3;
      RecyclerView listArea3 = ViewBindings.findChildViewById(rootView, id);
      if (listArea3 == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NonScrollableScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.offers_home;
      // This local holds the raw included view; the field receives the binding wrapped around it
      // two lines below.
      View offers_home = ViewBindings.findChildViewById(rootView, id);
      if (offers_home == null) {
        break missingId;
      }
      // Any exception from LayoutOfferBinding.bind leaves this method unchanged, before any of the
      // later ids are checked.
      LayoutOfferBinding offersHome = LayoutOfferBinding.bind(offers_home);

      id = R.id.recycler_view_blog;
      RecyclerView recyclerViewBlog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlog == null) {
        break missingId;
      }

      id = R.id.recycler_view_dastebandy;
      RecyclerView recyclerViewDastebandy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDastebandy == null) {
        break missingId;
      }

      id = R.id.recycler_view_porfrosh;
      RecyclerView recyclerViewPorfrosh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPorfrosh == null) {
        break missingId;
      }

      id = R.id.recycler_view_question;
      RecyclerView recyclerViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_home;
      RecyclerView recyclerViewSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchHome == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_area1_more;
      TextView tvArea1More = ViewBindings.findChildViewById(rootView, id);
      if (tvArea1More == null) {
        break missingId;
      }

      id = R.id.tv_area2_more;
      TextView tvArea2More = ViewBindings.findChildViewById(rootView, id);
      if (tvArea2More == null) {
        break missingId;
      }

      id = R.id.tv_area3_more;
      TextView tvArea3More = ViewBindings.findChildViewById(rootView, id);
      if (tvArea3More == null) {
        break missingId;
      }

      id = R.id.tv_froshande;
      TextView tvFroshande = ViewBindings.findChildViewById(rootView, id);
      if (tvFroshande == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_pager_corner;
      ViewPager2 viewPagerCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCorner == null) {
        break missingId;
      }

      id = R.id.why_vira;
      View why_vira = ViewBindings.findChildViewById(rootView, id);
      if (why_vira == null) {
        break missingId;
      }
      LayoutWhyVidarBinding whyVira = LayoutWhyVidarBinding.bind(why_vira);

      // The cast to ConstraintLayout sits here, after all lookups, so a root of the wrong type
      // surfaces only when every child view is present.
      return new FragmentHomeBinding((ConstraintLayout) rootView, area1Title, area2Title,
          area3Title, card1, cardLoginSeler, edtSearch, imageDis, imageSeller, imgDownArrow,
          imgMibile, layoutAmozeshJodman, layoutArea1, layoutArea2, layoutArea3, layoutMahsolat,
          layoutPorfrosh, listArea1, listArea2, listArea3, mainScroll, offersHome, recyclerViewBlog,
          recyclerViewDastebandy, recyclerViewPorfrosh, recyclerViewQuestion, recyclerViewSearchHome,
          searchProgress, tv1, tvArea1More, tvArea2More, tvArea3More, tvFroshande, view1,
          viewPagerCorner, whyVira);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // renders it in package:type/entry form, such as org.belbelor.vidaar:id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
