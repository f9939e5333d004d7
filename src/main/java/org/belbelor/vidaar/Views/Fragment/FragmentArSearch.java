/*
 * Bottom sheet for picking AR products: a text search paged by infinite scroll, plus category
 * chips read from stored preferences that show one category's products. Typing is debounced
 * through searchHandler into searchRunnable, which empties the list and calls search; scrolling to
 * the end asks search for the next pageSearch. Search results are appended to cardProdactArs
 * behind adapterArProduct, while a chip tap swaps in a separate adapter and sets isFinished.
 * pageSearch, searchTxt, isGettingData and isFinished are shared by the scroll listener, the
 * watcher and the callbacks to gate paging and drop stale replies. The two-argument constructor
 * must be used; otherwise the sheet dismisses itself.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.ArCatProducts.ProductsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ProductCatsItem;
import org.belbelor.vidaar.Models.Retrofit.SearchAr.DataItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardProdactAr;
import org.belbelor.vidaar.Views.Activity.ArActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterArProduct;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityArBinding;
import org.belbelor.vidaar.databinding.FragmentArSearchBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentArSearch extends BottomSheetDialogFragment {

    FragmentArSearchBinding binding;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so the debounced
     * searchRunnable runs on that thread.
     */
    private Handler searchHandler = new Handler();


    /**
     * Latest text in the search box; every reply is compared against it to discard answers to
     * older text.
     */
    private String searchTxt = "";
    ActivityArBinding activityArBinding;
    /**
     * Passed to each adapter as it is filled; this file never assigns it, so it stays null unless
     * set from outside.
     */
    public ModelDownload modelDownload;
    private ArrayList<CardProdactAr> cardProdactArs;
    private AdapterArProduct adapterArProduct;


    /**
     * No-argument constructor used when the system recreates the fragment; it leaves
     * onNewModelAdded null.
     */
    public FragmentArSearch() {
    }

    /**
     * Set when the user starts dragging and cleared when a page is requested, so only a user drag,
     * not a layout pass, can trigger paging.
     */
    private boolean isScrolling;
    private int currentItem;
    private int totalItem;
    private int scrollOutItems;
    /**
     * pageSearch is the last search page asked for and is rolled back on failure; pageCat is never
     * advanced, so only the first page of a category is requested.
     */
    int pageSearch, pageCat;
    /**
     * True while a search page request is outstanding.
     */
    boolean isGettingData = false;
    ArActivity.OnNewModelAdded onNewModelAdded;
    boolean isFinished = false;

    /**
     * Keeps the AR screen's binding and callback, which every AdapterArProduct built here
     * receives.
     */
    public FragmentArSearch(ActivityArBinding activityArBinding, ArActivity.OnNewModelAdded onNewModelAdded) {
        this.activityArBinding = activityArBinding;
        this.onNewModelAdded = onNewModelAdded;
    }

    /**
     * Reads searchTxt when it runs, not when posted, so a debounced search uses the latest typed
     * text. A new text starts a fresh list from page 1 in the search list's own adapter.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // isFinished is cleared so paging works again after an exhausted search or a category
            // view.
            pageSearch = 1;
            isFinished = false;
            // Clearing the backing list empties adapterArProduct, which holds this same list.
            cardProdactArs.clear();
            // The search adapter is reattached because a chip tap may have replaced it with a
            // category adapter.
            binding.recyclerViewProduct.setAdapter(adapterArProduct);
            search(searchTxt, pageSearch);
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated through the no-argument constructor (rotation, process restore), it has lost the
        // AR screen's binding and callback that its products' "+" needs, and closes.
        if (onNewModelAdded == null) {
            dismiss();
            return null;
        }

        binding = FragmentArSearchBinding.inflate(inflater, container, false);
        pageSearch = 1;
        pageCat = 1;
        binding.recyclerViewProduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        cardProdactArs = new ArrayList<>();
        adapterArProduct = new AdapterArProduct(getParentFragmentManager(), activityArBinding, getActivity(), cardProdactArs, onNewModelAdded);
        binding.recyclerViewProduct.setAdapter(adapterArProduct);
        // First load is an empty query at page 1, before any text is typed.
        search("", pageSearch);

        binding.recyclerViewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The AbsListView constant has the same value as
                // RecyclerView.SCROLL_STATE_DRAGGING, so this fires when a touch drag starts.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentItem = recyclerView.getLayoutManager().getChildCount();
                totalItem = recyclerView.getLayoutManager().getItemCount();
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                // Only the first span's first visible position is used; with two staggered spans
                // the other span's position can differ.
                scrollOutItems = manager.findFirstVisibleItemPositions(null)[0];

                // Load the next page once the user has scrolled to the end of the list
                if (isScrolling && (currentItem + scrollOutItems == totalItem)) {

                    // isGettingData blocks a second request while one is pending. isFinished stops
                    // paging once a page comes back empty or a category's products are shown.
                    if (!isGettingData && !isFinished) {
                        isGettingData = true;
                        isScrolling = false;
                        // pageSearch is advanced before the call so that the stale check in search
                        // matches this page.
                        pageSearch++;
                        binding.progresBarPagination.setVisibility(View.VISIBLE);
                        search(searchTxt, pageSearch);
                    }


                }

            }
        });

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        String productCatsString;
        // Categories are read from the "productCats" entry of the "user" preferences, stored as a
        // JSON array of ProductCatsItem. With none stored the string is empty and parses to null:
        // no chips.
        productCatsString = sharedPreferences.getString("productCats", "");
        Gson gson = new GsonBuilder().create();
        final ProductCatsItem[] items = gson.fromJson(productCatsString, ProductCatsItem[].class);
        // The null check in the loop condition makes a missing entry produce zero chips rather
        // than an exception.
        for (int i = 0; items != null && i < items.length; i++) {
            Chip chip = (Chip) inflater.inflate(R.layout.item_chip, binding.chipGroupProductItem, false);
            chip.setEnabled(true);
            chip.setText(items[i].getName());
            // A final copy of i for the lambda, which cannot capture the changing loop variable.
            final int position = i;
            chip.setOnClickListener(view -> {

                // setText runs the TextWatcher synchronously; shouldSearch is false during it so
                // clearing the box posts no search, and searchTxt still becomes empty.
                shouldSearch = false;
                binding.edtSearchAr.setText("");
                // All chips are reset to grey first, so only the tapped chip ends up highlighted.
                resetProductCatsChips();
                final Chip tappedChip = (Chip) view;
                tappedChip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.white)));
                tappedChip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.primary)));
                // pageCat is 1 here, so this is always the first page of the category.
                getCatProducts(items[position].getId(), pageCat);
                shouldSearch = true;
            });
            binding.chipGroupProductItem.addView(chip);
        }
        binding.closeSearchAr.setOnClickListener(closs());
        binding.edtSearchAr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Runs on every change, including the chip tap's programmatic clear, so searchTxt
                // always matches the box.
                searchTxt = charSequence.toString();
            }

            // Debounce: search only after typing has paused for 500 ms
            @Override
            public void afterTextChanged(Editable editable) {

                if (shouldSearch) {
                    // Removing the pending run before reposting restarts the 500 ms wait: typing
                    // a, b, c 200 ms apart runs one search 500 ms after c, using the text "abc".
                    searchHandler.removeCallbacks(searchRunnable);
                    searchHandler.postDelayed(searchRunnable, 500);
                }

            }
        });


        return binding.getRoot();
    }


    private View.OnClickListener closs() {
        return view -> {

            // The fade-in plays on the close button, but dismiss follows at once without waiting
            // for it.
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            dismiss();

        };
    }


    public interface ModelDownload {
        void download();
    }


    /**
     * Paints every chip as black text on grey; search calls it so that no chip looks selected
     * while text results are shown.
     */
    private void resetProductCatsChips() {
        for (int i = 0; i < binding.chipGroupProductItem.getChildCount(); i++) {
            ((Chip) binding.chipGroupProductItem.getChildAt(i)).setTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            ((Chip) binding.chipGroupProductItem.getChildAt(i)).setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#CCCCCC")));
        }
    }

    private View.OnClickListener Cloas() {

        return view -> view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

    }

    /**
     * Gate for the debounce in afterTextChanged; it is false only during a chip tap's programmatic
     * clear.
     */
    boolean shouldSearch = true;


    /**
     * Asks for one page of AR search results; Retrofit on Android delivers these callbacks on the
     * main thread, so they may touch views and fields directly.
     */
    private void search(String txt, int page) {
        final Iclient iclient = Client.getClient().create(Iclient.class);
        binding.loading.setVisibility(View.VISIBLE);
        resetProductCatsChips();

        iclient.getSearchAr(txt, page).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.SearchAr.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.SearchAr.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.SearchAr.Response> response) {
                // A reply to an earlier text or page than the list now asks for is dropped.
                if (!txt.equals(searchTxt) || page != pageSearch) return;
                // Retrofit gives a null body for non-2xx responses; these are routed to onFailure
                // with the HTTP code.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // An empty page marks the search as finished, so scrolling stops requesting more.
                // Any other status fails as a failed request does.
                if (response.body().getStatus() == 1) {
                    // An empty page still goes through setUpProductArSearch, which clears
                    // isGettingData and hides the pagination bar.
                    if (response.body().getData().size() == 0) {
                        isFinished = true;
                    }
                    binding.loading.setVisibility(View.GONE);
                    setUpProductArSearch(response.body().getData());

                } else onFailure(call, new IOException("status " + response.body().getStatus()));
            }

            /**
             * Paging goes on after a failed page: the next scroll to the end asks for it again.
             */
            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.SearchAr.Response> call, Throwable t) {
                if (!txt.equals(searchTxt) || page != pageSearch) return;
                binding.loading.setVisibility(View.GONE);
                // Rolls back the counter: a failed page 3 sets pageSearch to 2, so the next scroll
                // to the end asks for page 3 again; a failed page 1 leaves 0.
                pageSearch = page - 1;
                isGettingData = false;
                binding.progresBarPagination.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Loads one page of a category's AR products; a reply is dropped only when the fragment is no
     * longer added.
     */
    private void getCatProducts(int id, int page) {
        binding.loading.setVisibility(View.VISIBLE);
        final Iclient iclient = Client.getClient().create(Iclient.class);
        iclient.getArCatProducts(id, page).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.ArCatProducts.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.ArCatProducts.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.ArCatProducts.Response> response) {
                if (!isAdded()) return;
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus() == 1) {
                    binding.loading.setVisibility(View.GONE);
                    setUpProductArCatProducts(response.body().getData().getProducts());
                } else onFailure(call, new IOException("status " + response.body().getStatus()));
            }

            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.ArCatProducts.Response> call, Throwable t) {
                // On failure only the loader is hidden; the list on screen is left as it was.
                binding.loading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Replaces the search adapter with a new one over a separate list, which comes whole: no
     * further search page is asked for until a new text is searched. A null list leaves the
     * current results on screen.
     */
    private void setUpProductArCatProducts(List<ProductsItem> productsItems) {
        if (productsItems != null) {
            ArrayList<CardProdactAr> cards = new ArrayList<>();
            for (ProductsItem item : productsItems) {
                cards.add(new CardProdactAr(item));
            }
            // Nested scrolling is turned off for a category list and turned back on in
            // setUpProductArSearch for search results.
            binding.recyclerViewProduct.setNestedScrollingEnabled(false);
            binding.recyclerViewProduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            AdapterArProduct adapter = new AdapterArProduct(getParentFragmentManager(), activityArBinding, getActivity(), cards, onNewModelAdded);
            // Copies the current modelDownload value; a later change to the field does not reach
            // this adapter.
            adapter.modelDownload = modelDownload;
            binding.recyclerViewProduct.setAdapter(adapter);
            isFinished = true;
        }
    }


    /**
     * isGettingData is cleared here, after a status-1 response, and when a request fails, so paging
     * resumes once a page has arrived or failed.
     */
    private void setUpProductArSearch(List<DataItem> dataItems) {

        // Results are appended, never replaced, so pages accumulate; searchRunnable clears the
        // list for a new text.
        for (DataItem item : dataItems) {
            cardProdactArs.add(new CardProdactAr(item));
        }
        binding.recyclerViewProduct.setNestedScrollingEnabled(true);
        adapterArProduct.modelDownload = modelDownload;
        isGettingData = false;
        // notifyDataSetChanged rebinds the whole list, since the appended range is not reported.
        adapterArProduct.notifyDataSetChanged();
        binding.progresBarPagination.setVisibility(View.GONE);

    }

}
