/*
 * Shows product search results in a grid. Typing is debounced by 500 ms through a Handler, and
 * each query is fetched one page at a time as the user drags to the end of the list. Pages are
 * appended to cardMahsools, which AdapterProducts displays. Every search records its text in the
 * stored history and rebuilds the chips; a chip tap runs its query at once. Results also go into
 * static fields of MainActivity (dataItemsSearch, searchQuery, searchPage), so a new instance can
 * restore the list and carry on paging. The text watcher, the scroll listener and the reply
 * callbacks all share page, searchTxt, isGettingData and isFinished on the main thread.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Search.DataItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentSearchBinding;
import org.belbelor.vidaar.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Product search grid with debounced typing, page-by-page loading and history chips. Recreated
 * through the no-argument constructor, it takes its MainActivity from its host.
 */
public class FragmentSearch extends Fragment {

    private FragmentSearchBinding binding;
    MainActivity mainActivity;
    /**
     * The adapter holds this same list, so it is cleared and filled in place, never reassigned
     * after onCreateView.
     */
    ArrayList<CardMahsool> cardMahsools;
    AdapterProducts adapterProducts;
    /**
     * Set when a finger drag starts and cleared when a page load starts, so each further page
     * needs a new drag.
     */
    boolean isScrolling;
    int currentItem, totalItem, scrollOutItems;
    /**
     * The page last requested for searchTxt; replies are matched against it.
     */
    int page;


    /**
     * Built without a looper argument, so it posts to the thread that creates the fragment.
     */
    private Handler searchHandler = new Handler();
    private String searchTxt = "";
    /**
     * Reads searchTxt and page when it runs, not when it is posted, so it always uses the latest
     * text. It does nothing once the user has left the screen.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAdded()) return;
            search(searchTxt, page);
        }
    };
    /**
     * Kept so that refreshSearchHistory can inflate chips after onCreateView returns.
     */
    private LayoutInflater inflater;
    /**
     * true while a request is in flight.
     */
    boolean isGettingData = false;
    /**
     * Set once a page comes back empty; it stops paging until the text changes.
     */
    boolean isFinished = false;

    public FragmentSearch(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public FragmentSearch() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        setUpNav();

        //setup recycelerView
        page = 1;
        cardMahsools = new ArrayList<>();

        int spanCount;
        // Picks the column count, e.g. a width of 700 gives 3 columns and 1200 or more gives 6.
        float screenWidth = Helper.getScreenWidth(getActivity());

        if (screenWidth < 599) {
            spanCount = 2;
        } else if (screenWidth < 800) {
            spanCount = 3;
        } else if (screenWidth < 1000) {
            spanCount = 4;
        } else if (screenWidth < 1200) {
            spanCount = 5;
        } else {
            spanCount = 6;
        }

        binding.recyclerViewSearch.setLayoutManager(new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false));
        binding.recyclerViewSearch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Removes any horizontal gap between grid cells.
                outRect.left = 0;
                outRect.right = 0;
            }
        });

        adapterProducts = new AdapterProducts(getContext(), cardMahsools);
        binding.recyclerViewSearch.setAdapter(adapterProducts);

        refreshSearchHistory();

        // A static cache lets a reopened screen show earlier results without a request. It holds
        // every page received for the last query.
        if (MainActivity.dataItemsSearch == null)
            search("", page);
        else {
            binding.recyclerViewSearch.setVisibility(View.VISIBLE);
            binding.loading.getRoot().setVisibility(View.GONE);
            // Paging goes on with the cached query from its next page.
            searchTxt = MainActivity.searchQuery;
            page = MainActivity.searchPage;
            binding.edtSearch.setText(searchTxt);
            setUpResicelerViewSearch(MainActivity.dataItemsSearch);
        }

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Kept for the delayed runnable and for the stale-reply checks in search.
                searchTxt = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops a search still waiting from the previous keystroke, so only the last
                // change within 500 ms is searched.
                searchHandler.removeCallbacks(searchRunnable);

                isFinished=false;
                binding.recyclerViewSearch.setVisibility(View.GONE);
                binding.loading.getRoot().setVisibility(View.VISIBLE);
                // The list empties at once on every change, before the new results come.
                cardMahsools.clear();
                adapterProducts.notifyDataSetChanged();
                page = 1;
                // debounce: search only after typing pauses
                searchHandler.postDelayed(searchRunnable, 500);
            }
        });

        binding.recyclerViewSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 6 children visible, first visible position 14 and 20 items give 6 + 14
                // = 20, so the next page is requested.
                currentItem = recyclerView.getLayoutManager().getChildCount();
                totalItem = recyclerView.getLayoutManager().getItemCount();
                scrollOutItems = ((GridLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();

                if (isScrolling && (currentItem + scrollOutItems == totalItem)) {

                    // isGettingData blocks overlapping requests and is cleared in
                    // setUpResicelerViewSearch or when the request fails.
                    if (!isGettingData && !isFinished) {
                        isGettingData = true;
                        isScrolling = false;

                        // The field is raised before the call, so the reply's check against the
                        // field accepts this page.
                        page++;
                        binding.progresBarPagination.setVisibility(View.VISIBLE);
                        search(searchTxt, page);
                    }
                }
            }
        });


        return root;
    }

    private void setUpNav() {
        // A recreated fragment has no mainActivity, so it is taken from the host.
        if (mainActivity == null) mainActivity = (MainActivity) requireActivity();
        mainActivity.navTvClick();
        mainActivity.binding.imageSearch.playAnimation();
        mainActivity.binding.tvSearch.setAlpha(1f);
    }

    /**
     * Rebuilds the chips from the stored history each time, after removing the old ones.
     */
    private void refreshSearchHistory() {
        List<String> tags = Helper.getSearchHistory(getContext());
        binding.tagGroup.removeAllViews();

        for (String tag : tags) {
            // Needs the inflater that onCreateView stored.
            Chip chip = (Chip) inflater.inflate(R.layout.item_chip, binding.tagGroup, false);
            chip.setEnabled(true);
            chip.setText(tag);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setText fires the TextWatcher, which clears the list and schedules its own
                    // delayed search; that one is dropped, as the direct call below searches now.
                    binding.edtSearch.setText(tag);
                    searchHandler.removeCallbacks(searchRunnable);

                    page = 1;
                    search(tag, page);
                }
            });
            binding.tagGroup.addView(chip);
        }
    }

    private void search(String search, int page) {
        Iclient iclient = Client.getClient().create(Iclient.class);
        // Set here as well, so a search that did not come from scrolling also blocks overlapping
        // page loads.
        isGettingData = true;

        // Every call records its text, later pages and the empty query included, then rebuilds the
        // chips.
        Helper.addSearchHistory(getContext(),search);
        refreshSearchHistory();

        iclient.getSearch(search, getMobile(), page).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.Search.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.Search.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.Search.Response> response) {
                // A reply to an earlier text or page than the list now asks for is dropped.
                if (!search.equals(searchTxt) || page != FragmentSearch.this.page) return;
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus() == 1) {

                    // An empty page ends paging for this text; it is still added, which changes
                    // nothing.
                    if (response.body().getData().size() == 0)
                        isFinished = true;


                    binding.recyclerViewSearch.setVisibility(View.VISIBLE);
                    binding.loading.getRoot().setVisibility(View.GONE);

                    // A first page starts a new cache that belongs to this query.
                    if (page == 1) {
                        MainActivity.dataItemsSearch = new ArrayList<>();
                        MainActivity.searchQuery = search;
                    }
                    // a later page of an earlier query, answered late, is not the cached query's
                    if (search.equals(MainActivity.searchQuery)) MainActivity.searchPage = page;
                    MainActivity.dataItemsSearch.addAll(response.body().getData());
                    setUpResicelerViewSearch(response.body().getData());
                } else onFailure(call, new IOException("status " + response.body().getStatus()));
            }

            /**
             * The spinners go and the error shows; paging goes on, and the next drag to the end
             * asks again for the page that failed.
             */
            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.Search.Response> call, Throwable t) {
                if (!search.equals(searchTxt) || page != FragmentSearch.this.page) return;
                binding.loading.getRoot().setVisibility(View.GONE);
                binding.progresBarPagination.setVisibility(View.GONE);
                // Example: if page 3 fails, page goes back to 2, so the next drag to the end asks
                // for 3 again.
                FragmentSearch.this.page = page - 1;
                isGettingData = false;
                if (isAdded()) Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String getMobile() {
        // Gives "" when no mobile is stored.
        return getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("mobile", "");
    }

    /**
     * Appends the items rather than replacing them; null data adds nothing but still hides the
     * paging spinner and clears isGettingData.
     */
    private void setUpResicelerViewSearch(List<DataItem> data) {

        if (data != null)
            for (DataItem item : data) {
                cardMahsools.add(new CardMahsool(item));
            }

        binding.recyclerViewSearch.setNestedScrollingEnabled(false);
        adapterProducts.notifyDataSetChanged();

        binding.progresBarPagination.setVisibility(View.GONE);
        isGettingData = false;

    }

    /**
     * Hands back handling to the host activity; it is a plain public method, not a lifecycle
     * override.
     */
    public void onBackPressed() {
        getActivity().onBackPressed();
    }


}
