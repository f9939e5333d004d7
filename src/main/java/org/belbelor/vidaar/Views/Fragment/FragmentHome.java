/*
 * Builds the home screen from one page-data object: setUpAll fills each section (three area
 * strips, categories, offers pager, top sales, blog posts, FAQ and a paged grid of areas) from its
 * part of the data, then adds a scroll listener that shows one-time guide hints. A search box
 * feeds a debounced Retrofit search whose results replace a list under the box. Taps on "More"
 * links, areas and categories swap a fragment into the host activity's fragmentaa container and
 * push it on the back stack. binding, mainActivity, data and context must all be set in
 * onCreateView before any setup method runs.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.HomePage.Area1;
import org.belbelor.vidaar.Models.Retrofit.HomePage.Area2;
import org.belbelor.vidaar.Models.Retrofit.HomePage.Area3;
import org.belbelor.vidaar.Models.Retrofit.HomePage.AreasItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.Data;
import org.belbelor.vidaar.Models.Retrofit.HomePage.FaqItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ItemsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.OffersItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.PostsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ProductCatsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.TopSalesItem;
import org.belbelor.vidaar.Models.Retrofit.Search.DataItem;
import org.belbelor.vidaar.Models.Retrofit.Search.Response;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardBlog;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.ViewModels.CardQuestion;
import org.belbelor.vidaar.ViewModels.CornerItem;
import org.belbelor.vidaar.ViewModels.ItemDastebandy;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterAreas;
import org.belbelor.vidaar.Views.Adapter.AdapterAreasHome;
import org.belbelor.vidaar.Views.Adapter.AdapterBlog;
import org.belbelor.vidaar.Views.Adapter.AdapterHomeSearch;
import org.belbelor.vidaar.Views.Adapter.AdapterOffers;
import org.belbelor.vidaar.Views.Adapter.AdapterProductCats;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.Views.Adapter.AdapterQuestion;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentHomeBinding;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.MyLinearLayoutManager;
import org.belbelor.vidaar.helper.MyRecyclerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * The home screen, built from page data passed in. Recreated through the no-argument constructor
 * (rotation, process restore), it takes its MainActivity from its host and reads the page data
 * again where MainActivity first read it.
 */
public class FragmentHome extends Fragment {
    /**
     * View binding inflated in onCreateView; every setup method, listener and network callback
     * reaches its views through it.
     */
    private FragmentHomeBinding binding;

    /**
     * Host activity, taken from the two-argument constructor or from requireActivity() in
     * onCreateView; its binding provides the fragmentaa container used for navigation and the
     * bottom navigation views.
     */
    MainActivity mainActivity;
    /**
     * Home page payload; each setup method reads one part of it, and most of them expect that part
     * to be non-null.
     */
    Data data;


    private View rootView;
    private Context context;

    /**
     * Page number sent with every search request; it is reset to 0 in onCreateView and assigned
     * nowhere else in this class.
     */
    int page;

    /**
     * Posts searchRunnable on the main thread; removeCallbacks before each post keeps at most one
     * search pending.
     */
    private Handler searchHandler = new Handler();
    /**
     * Latest text in the search box, overwritten on every keystroke and read only when
     * searchRunnable fires.
     */
    private String searchTxt = "";

    public FragmentHome() {}

    /**
     * Used for the first creation; with both fields set, onCreateView skips its fallback lookups.
     */
    public FragmentHome(MainActivity mainActivity, Data data) {
        this.data=data;
        this.mainActivity=mainActivity;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is attached by the fragment manager
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // Fallback order for data: the "data" extra on the activity's intent first, then the JSON
        // cached under "data" in the "splashData" preferences.
        if (mainActivity == null) mainActivity = (MainActivity) requireActivity();
        if (data == null) data = mainActivity.getIntent().getSerializableExtra("data") != null
                ? (Data) mainActivity.getIntent().getSerializableExtra("data")
                : new GsonBuilder().create().fromJson(mainActivity.getSharedPreferences("splashData", Context.MODE_PRIVATE).getString("data", ""), Data.class);

        setUpNav();


        // Must be set before setUpAll, because every section's layout manager, the hint listener
        // and getMobile use this context.
        context = getContext();

        page = 0;

        setUpAll(data);

        // Starts the self-repeating corner pager rotation; it keeps rescheduling itself every five
        // seconds.
        autoChangeViewPager();


        binding.edtSearch.addTextChangedListener(search());
        binding.cardLoginSeler.setOnClickListener(clickLoginSeler());

        return rootView;
    }

    /**
     * Returns a listener that fades the tapped view in as feedback, then opens the seller sign-up
     * dialog.
     */
    private View.OnClickListener clickLoginSeler() {
        return view -> {
            view.startAnimation(
                    AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            showDialogSellerLogin();
        };
    }

    
    
    /**
     * Highlights the home tab.
     */
    private void setUpNav() {
        // The null check only matters when this method is called before onCreateView resolves
        // mainActivity.
        if (mainActivity != null) {
            mainActivity.navTvClick();
            mainActivity.binding.imgHome.playAnimation();
            mainActivity.binding.tvHome.setAlpha(1f);
        }
    }

    /**
     * Opens FragmentCatsArea for the given area id in place of this fragment inside fragmentaa.
     * goTrasBalMore and goPasirayMore build the same transaction and differ only in which "More"
     * link they are attached to.
     */
    private View.OnClickListener goBedRoomMore(int id) {
        return view -> {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragmentCatsArea = new FragmentCatsArea(fragmentManager, mainActivity.binding.fragmentaa, id);
            fragmentTransaction.replace(R.id.fragmentaa, fragmentCatsArea);
            // Putting the transaction on the back stack lets Back pop FragmentCatsArea and return
            // to this home fragment.
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        };
    }

    private View.OnClickListener goTrasBalMore(int id) {
        return view -> {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragmentCatsArea = new FragmentCatsArea(fragmentManager, mainActivity.binding.fragmentaa, id);
            fragmentTransaction.replace(R.id.fragmentaa, fragmentCatsArea);
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        };
    }

    private View.OnClickListener goPasirayMore(int id) {
        return view -> {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragmentCatsArea = new FragmentCatsArea(fragmentManager, mainActivity.binding.fragmentaa, id);
            fragmentTransaction.replace(R.id.fragmentaa, fragmentCatsArea);
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        };
    }

    private TextWatcher search() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only stores the text; the request is made later from afterTextChanged through
                // the debounce.
                searchTxt = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: search only after typing pauses
                searchHandler.removeCallbacks(searchRunnable);
                // Example: typing "sofa" quickly fires four callbacks, and each one cancels the
                // previous post, so a single search for "sofa" runs 500 ms after the last key.
                searchHandler.postDelayed(searchRunnable, 500);
            }
        };
    }

    /**
     * Reads searchTxt when it runs rather than when it was posted, so it always sends the text
     * present at the end of the pause.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            String searchTerm = searchTxt;
            getDataSearch(searchTerm, page);
        }
    };

    private void getDataSearch(String query, int page) {
        // An empty query sends no request; it hides the spinner and the result list, and clears
        // focus from the box.
        if (query.isEmpty()) {
            binding.searchProgress.setVisibility(View.GONE);
            setUpRecyclerViewSearch(null);
        } else {
            // History is recorded before the request is made, so queries whose request later fails
            // are still saved.
            Helper.addSearchHistory(context, query);

            binding.searchProgress.setVisibility(View.VISIBLE);
            Iclient iclient = Client.getClient().create(Iclient.class);
            // Sends the query, the stored mobile number (empty if none) and the page; the callback
            // runs on the main thread and updates views directly.
            iclient.getSearch(query, getMobile(), page).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // Scrolls so the search box sits a fifth of its offset below the top of the
                    // scroll view; with a top of 1000 px it scrolls to 1000 - 200 = 800. Integer
                    // division truncates the fifth.
                    binding.mainScroll.smoothScrollTo(0, binding.edtSearch.getTop() - binding.edtSearch.getTop() / 5);
                    // A missing body passes null, which hides the result list instead of showing
                    // stale items.
                    setUpRecyclerViewSearch(response.body() != null ? response.body().getData() : null);
                    binding.searchProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    // On failure only the spinner is hidden; any earlier results stay on screen.
                    binding.searchProgress.setVisibility(View.GONE);
                }
            });
        }
    }

    private String getMobile() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns an empty string when no mobile number has been saved under "user".
        return sharedPreferences.getString("mobile", "");
    }

    private void setUpRecyclerViewSearch(List<DataItem> data) {
        // Also checks the box's current text, so results that arrive after the user has cleared
        // the field stay hidden.
        if (data == null || binding.edtSearch.getText().toString().isEmpty()) {
            binding.recyclerViewSearchHome.setVisibility(View.GONE);
            binding.edtSearch.clearFocus();
        } else {
            binding.recyclerViewSearchHome.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created for each result set instead of updating
            // the existing adapter.
            binding.recyclerViewSearchHome.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.recyclerViewSearchHome.setNestedScrollingEnabled(false);
            binding.recyclerViewSearchHome.setAdapter(new AdapterHomeSearch(getContext(), data));

        }
    }

    private void autoChangeViewPager() {
        binding.viewPagerCorner.postDelayed(() -> {
            // Alternates only between pages 0 and 1; from any page other than 0 it jumps back to
            // 0, so with three or more pages the later ones are never reached automatically.
            if (binding.viewPagerCorner.getCurrentItem() == 0) {
                binding.viewPagerCorner.setCurrentItem(1);
            } else {
                binding.viewPagerCorner.setCurrentItem(0);
            }
            // Re-posting from inside the callback makes this an endless five-second loop on the
            // pager's message queue.
            autoChangeViewPager();
        }, 5000);

    }

    private void setUpAll(Data data) {
        setUpRecyclerViewArea1(data.getArea1());
        setUpRecyclerViewArea2(data.getArea2());
        setUpRecyclerViewArea3(data.getArea3());
        setUpRecyclerViewDastebandy(data.getProductCats());
        setUpviewPagerOffers(data.getOffers());
        setUpRecyclerViewCardMahsolPosrfroosh(data.getTopSales());
        setUpRecyclerViewBlog(data.getPosts());
        setUpQusetion(data.getFaq());
        setUpviewPagerCorner(data.getAreas());
        // Registered once per created view; both hint checks run on every scroll event of the main
        // scroll view.
        binding.mainScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                // Show each guide hint only once, when its target first becomes visible enough
                if (Helper.isViewVisibleAtLeastPercentage(context, binding.edtSearch, 50) && sharedPreferences.getInt("homeSearchHint1", 0) == 0) {
                    // Scrolling is locked so the highlighted target does not move while the guide
                    // overlay appears.
                    binding.mainScroll.setScrollingEnabled(false);

                    new GuideView.Builder(context)
                            .setContentText("از اینجا، اسم فروشگاه یا محصول مدنظرتون رو جستجو کنید")
                            .setTargetView(binding.edtSearch)
                            .setContentTypeFace(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"))
                            .setTitleTypeFace(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"))
                            .setDismissType(DismissType.anywhere)
                            .build()
                            .show();

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // apply() updates the in-memory preferences at once, so the very next scroll
                    // event already reads 1 and does not show this hint again.
                    editor.putInt("homeSearchHint1", 1);
                    editor.apply();

                    // Scrolling is unlocked after a fixed 1.5 seconds, whether or not the guide
                    // has been dismissed by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.mainScroll.setScrollingEnabled(true);
                        }
                    }, 1500);
                }
                // Same one-time pattern as the search hint, but for the category strip, with a 40
                // percent visibility threshold and its own preference flag.
                if (Helper.isViewVisibleAtLeastPercentage(context, binding.recyclerViewDastebandy, 40) && sharedPreferences.getInt("homeCatsHint", 0) == 0) {
                    binding.mainScroll.setScrollingEnabled(false);

                    new GuideView.Builder(context)
                            .setContentText("اگر دسته بندی خاصی مدنظرتون هست از اینجا انتخاب کنید.")
                            .setTargetView(binding.recyclerViewDastebandy)
                            .setContentTypeFace(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"))
                            .setTitleTypeFace(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"))
                            .setDismissType(DismissType.anywhere)
                            .build()
                            .show();

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("homeCatsHint", 1);
                    editor.apply();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.mainScroll.setScrollingEnabled(true);
                        }
                    }, 1500);
                }
            }
        });
    }

    private void setUpviewPagerOffers(List<OffersItem> offers) {
        ArrayList<CardMahsool> list = new ArrayList<>();

        // A null list hides the whole offers block; an empty list keeps the block visible with an
        // empty pager.
        if (offers != null) {
            for (OffersItem offersItem : offers) {
                CardMahsool item = new CardMahsool(offersItem);
                list.add(item);
            }
            binding.offersHome.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.offersHome.viewPager.setAdapter(new AdapterOffers(context, list));
        } else
            binding.offersHome.getRoot().setVisibility(View.GONE);
    }

    private void setUpQusetion(List<FaqItem> faq) {
        ArrayList<CardQuestion> list = new ArrayList<>();
        // A null FAQ list still installs an adapter, just with no items, and the section stays
        // visible.
        if (faq != null) {
            for (FaqItem faqItem : faq) {
                CardQuestion item = new CardQuestion(faqItem);
                list.add(item);
            }
        }

        binding.recyclerViewQuestion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewQuestion.setAdapter(new AdapterQuestion(getContext(), list));
    }

    private void setUpRecyclerViewBlog(List<PostsItem> posts) {
        ArrayList<CardBlog> list = new ArrayList<>();
        // posts is iterated directly, so this section expects a non-null list.
        for (PostsItem postsItem : posts) {
            CardBlog item = new CardBlog(postsItem.getId(), postsItem.getImage(), postsItem.getTitle(), postsItem.getExcerpt(), postsItem.getSeenCount());
            list.add(item);
        }
        binding.recyclerViewBlog.setNestedScrollingEnabled(false);
        // Blog cards scroll horizontally; the third argument is passed through to
        // MyLinearLayoutManager.
        binding.recyclerViewBlog.setLayoutManager(new MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        // Adds a MyRecyclerItemDecoration with value 5 to the list; this runs once per created
        // view.
        binding.recyclerViewBlog.addItemDecoration(new MyRecyclerItemDecoration(5));
        binding.recyclerViewBlog.setAdapter(new AdapterBlog(getContext(), getParentFragmentManager(), mainActivity.binding.fragmentaa, list));
    }

    private void setUpRecyclerViewCardMahsolPosrfroosh(List<TopSalesItem> topSales) {
        ArrayList<CardMahsool> list = new ArrayList<>();
        // A null top-sales list leaves the carousel with an empty adapter rather than hiding it.
        if (topSales != null) {
            for (TopSalesItem topSalesItem : topSales) {
                CardMahsool item = new CardMahsool(topSalesItem);
                list.add(item);
            }
        }
        binding.recyclerViewPorfrosh.setLayoutManager(new MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        binding.recyclerViewPorfrosh.setAdapter(new AdapterProducts(getContext(), list));
    }

    private void setUpRecyclerViewDastebandy(List<ProductCatsItem> productCats) {
        ArrayList<ItemDastebandy> list = new ArrayList<>();
        // An empty list just leaves the adapter empty; the list itself must not be null, because
        // isEmpty is called on it.
        if (!productCats.isEmpty()) {
            for (ProductCatsItem productCatsItem : productCats) {
                // Each category keeps its icon, id and name; the fourth field is always set to an
                // empty string here.
                ItemDastebandy item = new ItemDastebandy(productCatsItem.getIcon(), productCatsItem.getId(), productCatsItem.getName(), "");
                list.add(item);
            }
        }
        binding.recyclerViewDastebandy.setNestedScrollingEnabled(false);
        // reverseLayout is true, so the first category is placed at the far end of the horizontal
        // strip and scrolling starts from there.
        binding.recyclerViewDastebandy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        binding.recyclerViewDastebandy.setAdapter(new AdapterProductCats(getParentFragmentManager(), getContext(), mainActivity.binding.fragmentaa, list));
    }

    private void setUpviewPagerCorner(List<AreasItem> areas) {

        binding.viewPagerCorner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Each page shows up to four areas; missing slots get id -1
        CornerItem cornerItems[] = new CornerItem[(int) Math.ceil(areas.size() / 4f)];
        for (int i = 0; i < Math.ceil(areas.size() / 4f); i++) {
            int a = 0;
            int b = 0;
            int c = 0;
            int d = 0;
            String aTitle = null;
            String aImg = null;
            String bTitle = null;
            String bImg = null;
            String cTitle = null;
            String cImg = null;
            String dTitle = null;
            String dImg = null;

            // Example with 6 areas on page i = 1: the base index is 4, so a (index 4) and b (index
            // 5) exist, while c (6 > 6 is false) and d are absent and get id -1 with null title
            // and image.
            boolean aHas = areas.size() > (i * 4);
            boolean bHas = areas.size() > (i * 4) + 1;
            boolean cHas = areas.size() > (i * 4) + 2;
            boolean dHas = areas.size() > (i * 4) + 3;

            Log.e("devtag", cHas + " - " + dHas + "..");

            if (aHas) {
                a = areas.get(i * 4).getId();
                aTitle = areas.get(i * 4).getName();
                aImg = areas.get(i * 4).getImage();
            } else
                a = -1;
            if (bHas) {
                b = areas.get((i * 4) + 1).getId();
                bTitle = areas.get((i * 4) + 1).getName();
                bImg = areas.get((i * 4) + 1).getImage();
            } else
                b = -1;
            if (cHas) {
                c = areas.get((i * 4) + 2).getId();
                cTitle = areas.get((i * 4) + 2).getName();
                cImg = areas.get((i * 4) + 2).getImage();
            } else
                c = -1;
            if (dHas) {
                d = areas.get((i * 4) + 3).getId();
                dTitle = areas.get((i * 4) + 3).getName();
                dImg = areas.get((i * 4) + 3).getImage();
            } else
                d = -1;

            // Every slot of cornerItems is filled, since the loop runs exactly as many times as
            // the array length.
            cornerItems[i] = new CornerItem(a, aTitle, aImg, b, bTitle, bImg, c, cTitle, cImg, d, dTitle, dImg);
        }

        binding.viewPagerCorner.setNestedScrollingEnabled(false);
        // The adapter receives the parent fragment manager and fragmentaa so that area taps can
        // navigate away from home.
        binding.viewPagerCorner.setAdapter(new AdapterAreasHome(getParentFragmentManager(), getContext(), mainActivity.binding.fragmentaa, cornerItems));
    }

    private void setUpRecyclerViewArea1(Area1 area) {
        ArrayList<ItemsItem> list = new ArrayList<>();
        // Each item is copied into a new ItemsItem with the same image, area id, dots and
        // full-width flag.
        for (ItemsItem items : area.getItems()) {
            ItemsItem itemsItem = new ItemsItem(items.getImage(), items.getAreaId(), items.getDots(), items.getIsFullWidth());
            list.add(itemsItem);
        }
        binding.area1Title.setText(area.getTitle());
        // A placeholder with no image and area id 0 is appended as the last entry and passed to
        // AdapterAreas together with the real items.
        list.add(new ItemsItem(null, 0, null, null));
        binding.listArea1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        binding.listArea1.setNestedScrollingEnabled(false);
        binding.listArea1.setAdapter(new AdapterAreas(getParentFragmentManager(), mainActivity.binding.fragmentaa, context, list));
        // The "More" link uses the area id of the first item; if the area has no items,
        // list.get(0) is the placeholder and the link opens area id 0.
        binding.tvArea1More.setOnClickListener(goPasirayMore(list.get(0).getAreaId()));

    }

    private void setUpRecyclerViewArea2(Area2 area) {
        ArrayList<ItemsItem> list = new ArrayList<>();
        for (ItemsItem items : area.getItems()) {
            ItemsItem itemsItem = new ItemsItem(items.getImage(), items.getAreaId(), items.getDots(), items.getIsFullWidth());
            list.add(itemsItem);
        }
        binding.area2Title.setText(area.getTitle());
        list.add(new ItemsItem(null, 0, null, null));
        binding.listArea2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        binding.listArea2.setNestedScrollingEnabled(false);
        binding.listArea2.setAdapter(new AdapterAreas(getParentFragmentManager(), mainActivity.binding.fragmentaa, context, list));
        // Same construction as setUpRecyclerViewArea1, for the second area and its own "More"
        // link.
        binding.tvArea2More.setOnClickListener(goBedRoomMore(list.get(0).getAreaId()));

    }

    private void setUpRecyclerViewArea3(Area3 area) {
        ArrayList<ItemsItem> list = new ArrayList<>();
        for (ItemsItem items : area.getItems()) {
            ItemsItem itemsItem = new ItemsItem(items.getImage(), items.getAreaId(), items.getDots(), items.getIsFullWidth());
            list.add(itemsItem);
        }
        binding.area3Title.setText(area.getTitle());
        list.add(new ItemsItem(null, 0, null, null));
        binding.listArea3.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        binding.listArea3.setNestedScrollingEnabled(false);
        binding.listArea3.setAdapter(new AdapterAreas(getParentFragmentManager(), mainActivity.binding.fragmentaa, context, list));
        // Same construction as setUpRecyclerViewArea1, for the third area and its own "More" link.
        binding.tvArea3More.setOnClickListener(goTrasBalMore(list.get(0).getAreaId()));

    }

    private void showDialogSellerLogin() {
        // The neutral button only dismisses the dialog; the positive button leaves the app.
        new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogMaterialTheme).setTitle("ثبت نام فروشنده")
                .setMessage("در صورتی که فروشنده لوازم دکوراسیون منزل هستید، می‌توانید فروشگاه اختصاصی خود را در ویدار افتتاح کنید. برای ایجاد فروشگاه خود، می‌بایست از طریق وبسایت ویدار آدرس store.exampleثبت نام کنید و در پنل کاربری خود در وبسایت نسبت به ثبت فروشگاه خود اقدام نمایید")
                .setNeutralButton("لغو", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("ورود به سایت ویدار", (dialog, which) -> {
                    // ACTION_VIEW with an https URI hands the address to whichever installed app
                    // handles web links, usually a browser.
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://store.example/")));
                })
                .show();
    }
}
