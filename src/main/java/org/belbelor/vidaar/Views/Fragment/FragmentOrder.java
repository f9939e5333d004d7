/*
 * Shows the user's orders in a vertical list that loads one page at a time as the user scrolls to
 * the bottom. onCreateView resets the paging state and requests page 1; after that, the scroll
 * listener requests each following page. Each successful reply appends rows to the itemOrders list
 * shared with AdapterOrders. isGettingData allows one page request at a time, isFinished stops
 * paging after an empty page, and a failed or rejected page rolls the counter back so the same
 * page can be requested again.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Orders.DataBody;
import org.belbelor.vidaar.Models.Retrofit.Orders.DataItem;
import org.belbelor.vidaar.Models.Retrofit.Orders.Response;
import org.belbelor.vidaar.ViewModels.ItemOrders;
import org.belbelor.vidaar.Views.Adapter.AdapterOrders;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentOrderBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentOrder extends Fragment {
    FragmentOrderBinding binding;
    String mobile, apikey;
    /**
     * Backing list shared with adapterOrders; rows are appended here and the adapter is then told
     * to redraw.
     */
    ArrayList<ItemOrders> itemOrders;
    private AdapterOrders adapterOrders;
    int page;
    /**
     * Order id passed to the adapter only when the first list is built; onCreateView empties it
     * afterwards.
     */
    public String loadOrderId = "";
    boolean isGettingData = false;
    boolean isFinished =false;
    /**
     * Updated on every scroll: the number of visible children, the total item count and the first
     * visible position.
     */
    private int currentItem, totalItem, scrollOutItems;
    /**
     * Set when the user starts a drag and cleared when a page load starts, so scroll callbacks
     * without a user drag do not start loading.
     */
    private boolean isScrolling;

    public FragmentOrder() {
    }

    public FragmentOrder(String mobile, String apikey, String loadOrderId) {
        this.mobile = mobile;
        this.apikey = apikey;
        this.loadOrderId = loadOrderId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        // Recreated through the empty constructor (rotation, process restore): the credentials
        // are read as the profile reads them.
        if (apikey == null) {
            SharedPreferences pref = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
            apikey = pref.getString("apikey", "");
            mobile = pref.getString("mobile", "");
        }
        // Recreating the view restarts from page 1 with an empty list and paging open, so old
        // rows are not duplicated.
        page = 1;
        isFinished = false;
        isGettingData = false;
        itemOrders = new ArrayList<>();
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapterOrders = new AdapterOrders(getParentFragmentManager(), itemOrders, loadOrderId);
        // Only the first list opens that order, so Back from it shows the list.
        loadOrderId = "";
        binding.rvOrders.setAdapter(adapterOrders);
        getData(page);
        binding.rvOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // AbsListView's touch-scroll constant has the same value as RecyclerView's
                // dragging state, so this matches the start of a user drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 6 rows visible, the first at position 14 and 20 items in all, 6 +
                // 14 = 20, so the next page is requested.
                currentItem = recyclerView.getLayoutManager().getChildCount();
                totalItem = recyclerView.getLayoutManager().getItemCount();
                scrollOutItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Load the next page once the last item is visible
                if (isScrolling && (currentItem + scrollOutItems == totalItem)) {
                    if (!isGettingData) {
                        if (!isFinished) {
                            // Both flags are set before the request so further scroll callbacks
                            // cannot start a second load. setDataView, or a failed request,
                            // clears isGettingData.
                            isGettingData = true;
                            isScrolling = false;
                            page++;
                            binding.progresBarPagination.setVisibility(View.VISIBLE);
                            getData(page);
                        }
                    }
                }
            }
        });
        return binding.getRoot();
    }

    private void getData(int requestedPage) {
        Iclient iclient = Client.getClient().create(Iclient.class);
        iclient.getOrders(new DataBody(apikey, mobile), requestedPage).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (!isAdded()) return;
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus() == 1) {
                    try {
                        // A page with no items sets isFinished, after which the scroll listener
                        // requests nothing more.
                        if (response.body().getData().size() == 0) {
                            isFinished = true;
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // setDataView appends the rows and clears isGettingData only when the data
                    // list is non-null.
                    setDataView(response.body().getData());
                    binding.loading.getRoot().setVisibility(View.GONE);
                } else {
                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    binding.loading.getRoot().setVisibility(View.GONE);
                    // Paging goes on: the next scroll asks for the same page again.
                    binding.progresBarPagination.setVisibility(View.GONE);
                    isGettingData = false;
                    page = requestedPage - 1;
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                if (!isAdded()) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                binding.loading.getRoot().setVisibility(View.GONE);
                binding.progresBarPagination.setVisibility(View.GONE);
                isGettingData = false;
                // Example: a failed request for page 3 sets page to 2, and the next qualifying
                // scroll raises it back to 3.
                page = requestedPage - 1;
            }
        });
    }


    private void setDataView(List<DataItem> dataItem) {
        if (dataItem != null) {
            for (DataItem singleDataItem :
                    dataItem) {
                // Each page's rows are added after the rows already shown, and
                // notifyDataSetChanged then redraws the whole list.
                itemOrders.add(new ItemOrders(singleDataItem));
            }
            adapterOrders.notifyDataSetChanged();
            binding.progresBarPagination.setVisibility(View.GONE);
            isGettingData = false;
        }
    }
}
