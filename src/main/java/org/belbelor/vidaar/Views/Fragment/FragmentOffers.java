/*
 * Shows offered products in a grid whose column count depends on the screen width, and highlights
 * this screen's tab in MainActivity's navigation. The product list is fetched with the stored
 * mobile number and kept in MainActivity's static dataItemsOffers after the first successful load.
 * Later instances then build the grid from that cache without sending a request. onCreateView
 * reads the mobile number before requesting data, because the request uses it.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Offers.DataItem;
import org.belbelor.vidaar.Models.Retrofit.Offers.Response;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentOffersBinding;
import org.belbelor.vidaar.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Product grid for offers. setUpNav uses the MainActivity from the one-argument constructor, or,
 * when recreated through the no-argument one, its host.
 */
public class FragmentOffers extends Fragment {

    private FragmentOffersBinding binding;
    /**
     * Read from the "user" preferences by getMobile; it is an empty string when no number is
     * stored.
     */
    String mobile;
    MainActivity mainActivity;

    public FragmentOffers(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public FragmentOffers() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOffersBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        float width = Helper.getScreenWidth(getActivity());
        int spanCount;
        // The column count follows width bands: a width of 700 is under 800 and gives 3 columns,
        // 1000 gives 5, and any width from 1200 up gives 6.
        if (width < 599) {
            spanCount = 2;
        } else if (width < 800) {
            spanCount = 3;
        } else if (width < 1000) {
            spanCount = 4;
        } else if (width < 1200) {
            spanCount = 5;
        } else {
            spanCount = 6;
        }


        binding.recyclerViewOffers.setLayoutManager(new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false));


        // Forces zero left and right offsets on every item so cards fill their columns.
        binding.recyclerViewOffers.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;
            }
        });
        getMobile();
        getData();
        setUpNav();
        return root;
    }

    private void getMobile() {
        SharedPreferences sh = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        mobile = sh.getString("mobile", "");
    }

    private void setUpNav() {
        // Falls back to the host activity when the fragment was built without one. requireActivity
        // throws if the fragment is not attached, and the cast requires the host to be a
        // MainActivity.
        if (mainActivity == null) mainActivity = (MainActivity) requireActivity();
        // navTvClick runs first; then this tab's tvTagfif label is made fully opaque and the
        // imgTagfif animation plays.
        mainActivity.navTvClick();
        mainActivity.binding.tvTagfif.setAlpha(1);
        mainActivity.binding.imgTagfif.playAnimation();
    }


    private void getData() {
        // A null cache means no load has succeeded yet, so the network is used; otherwise the
        // cached list is drawn at once.
        if (MainActivity.dataItemsOffers == null) {
            Iclient iclient = Client.getClient().create(Iclient.class);
            Call<Response> call = iclient.getOffers(mobile);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if (!isAdded()) return;
                    if (response.body() == null) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Only status 1 fills both the grid and the cache. Any other status becomes a
                    // failure reading "status N", so the loader is hidden and the status is shown.
                    if (response.body().getStatus() == 1) {
                        setDataOnRecyclerViewOffers(response.body().getData());
                        MainActivity.dataItemsOffers = response.body().getData();
                        binding.loading.getRoot().setVisibility(View.GONE);
                    } else onFailure(call, new IOException("status " + response.body().getStatus()));

                }

                /**
                 * The loading overlay goes and the error shows; the cache stays empty, so the next
                 * visit asks again.
                 */
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    if (!isAdded()) return;
                    binding.loading.getRoot().setVisibility(View.GONE);
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            setDataOnRecyclerViewOffers(MainActivity.dataItemsOffers);
            binding.loading.getRoot().setVisibility(View.GONE);

        }


    }


    /**
     * A null list still installs an adapter, with no items, so the grid ends up empty rather than
     * keeping earlier cards.
     */
    private void setDataOnRecyclerViewOffers(List<DataItem> dataItem) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        if (dataItem != null) {
            for (DataItem item : dataItem) {
                cardMahsools.add(new CardMahsool(item));
            }
        }
        binding.recyclerViewOffers.setNestedScrollingEnabled(false);
        binding.recyclerViewOffers.setAdapter(new AdapterProducts(getContext(), cardMahsools));
    }


}
