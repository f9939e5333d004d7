/*
 * Shows the user's wish-listed products in a grid whose column count follows the screen width, and
 * loads further pages as the user scrolls. Page 1 is requested in onCreateView. After a drag, the
 * scroll listener asks for the next page once the last item is in view, guarded by isGettingData
 * and isFinished. Each successful response is appended to cardMahsools and the adapter is
 * refreshed. A failure or a status other than 1 steps page back, so the same page is asked for
 * again next time. The credentials come from the "user" shared preferences.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.WishList.DataItem;
import org.belbelor.vidaar.Models.Retrofit.WishList.Databody;
import org.belbelor.vidaar.Models.Retrofit.WishList.Response;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentWishListBinding;
import org.belbelor.vidaar.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentWishList extends Fragment {


    FragmentWishListBinding binding;
    /**
     * Set by a drag and cleared when a page is requested, so each further load needs a new drag.
     */
    private boolean isScrolling;
    /**
     * Scratch values refreshed on every onScrolled call to test whether the end of the list is in
     * view.
     */
    private int currentItem, totalItem, scrollOutItems;


    /**
     * Receives the items of every loaded page in order; the adapter is told of additions through
     * notifyDataSetChanged.
     */
    private ArrayList<CardMahsool> cardMahsools;
    AdapterProducts adapterProducts;

    /**
     * True from the moment a scroll starts a load until setData or onFailure clears it, so only
     * one paged request is in flight at a time. The first request from onCreateView does not set
     * it.
     */
    boolean isGettingData = false;
    /**
     * Set once a page comes back empty; after that no scroll starts another load.
     */
    boolean isFinished = false;
    /**
     * Holds the last page requested; it restarts at 1 on each onCreateView.
     */
    int page;
    String api, mobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWishListBinding.inflate(inflater, container, false);
        page = 1;

        cardMahsools = new ArrayList<>();
        // Maps the width to columns: below 599 gives 2, below 800 gives 3, below 1000 gives 4,
        // below 1200 gives 5, otherwise 6. For example, 700 gives 3 columns.
        float widthDp = Helper.getScreenWidth(getActivity());
        int columns;
        if (widthDp < 599) {
            columns = 2;
        } else if (widthDp < 800) {
            columns = 3;
        } else if (widthDp < 1000) {
            columns = 4;
        } else if (widthDp < 1200) {
            columns = 5;
        } else {
            columns = 6;
        }
        binding.rwWishList.setLayoutManager(new GridLayoutManager(getContext(), columns, RecyclerView.VERTICAL, false));
        // Zeroes the left and right offsets of every cell so the grid has no side gaps; the top
        // and bottom offsets stay as the superclass sets them.
        binding.rwWishList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;

            }
        });
        adapterProducts = new AdapterProducts(getContext(), cardMahsools);
        binding.rwWishList.setAdapter(adapterProducts);
        // Must run before getData, because the request body is built from api and mobile.
        getApiAndMobile();
        getData(page);

        binding.rwWishList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    isScrolling = true;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The number of attached children plus the first visible position equals the item
                // count only while the last item is in view. For example, with 20 items, 6
                // children and first visible position 14, the sum 20 starts a load.
                currentItem = recyclerView.getLayoutManager().getChildCount();
                totalItem = recyclerView.getLayoutManager().getItemCount();
                scrollOutItems = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (isScrolling && currentItem + scrollOutItems == totalItem) {
                    if (!isGettingData && !isFinished) {
                        isGettingData = true;
                        isScrolling = false;
                        // Page is advanced before the request; onFailure and a non-1 status set it
                        // back to the page that was asked for minus one.
                        page++;
                        binding.progresBarPagination.setVisibility(View.VISIBLE);
                        getData(page);

                    }

                }
            }
        });


        return binding.getRoot();
    }

    private void getData(int page) {
        Iclient iclient = Client.getClient().create(Iclient.class);
        iclient.getWishList(new Databody(api, mobile),page).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A reply without a body is handled as a failure carrying its HTTP status code.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // An empty page marks the end. setData still runs, so the progress bar is hidden
                // and isGettingData is cleared. Any other status adds nothing, and the next scroll
                // asks for the same page again.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size()==0)
                    {
                        isFinished=true;

                    }
                    setData(response.body().getData());
                } else {
                    FragmentWishList.this.page = page - 1;
                    // With null, setData adds no items; it only hides the progress bar and clears
                    // isGettingData.
                    setData(null);
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // The user is told, and the next scroll asks for the same page again.
                if (!isAdded()) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                binding.progresBarPagination.setVisibility(View.GONE);
                isGettingData = false;
                FragmentWishList.this.page = page - 1;
            }
        });
    }

    /**
     * Wraps each item in a CardMahsool and appends it, then refreshes the whole adapter, hides the
     * pagination bar and clears isGettingData. Every item's liked flag is written to the log.
     */
    private void setData(List<DataItem> data) {

        if (data!=null)
        for (DataItem item : data) {
            cardMahsools.add(new CardMahsool(item));
            Log.d("like ", item.isIsUserLikedProduct() + "");
        }

        adapterProducts.notifyDataSetChanged();
        binding.progresBarPagination.setVisibility(View.GONE);
        isGettingData = false;

    }


    /**
     * Missing keys give empty strings, and those are sent as they are.
     */
    private void getApiAndMobile() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        api = sharedPreferences.getString("apikey", "");
        mobile = sharedPreferences.getString("mobile", "");
    }

}
