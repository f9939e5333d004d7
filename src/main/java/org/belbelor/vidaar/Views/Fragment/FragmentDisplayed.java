/*
 * Shows the products stored in the local Room table of seen products as a grid of product cards.
 * onCreateView assigns binding before calling getData, because setData writes the layout manager,
 * item decoration and adapter into that binding. getData reads every row synchronously and passes
 * the list to setData. setData wraps each row in a CardMahsool and picks a column count from the
 * screen width.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.DataBase.DBRoom;
import org.belbelor.vidaar.Models.Roomdb.ProductDbSeen;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.databinding.FragmentDisplayedBinding;
import org.belbelor.vidaar.helper.Helper;

public class FragmentDisplayed extends Fragment {
    FragmentDisplayedBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDisplayedBinding.inflate(inflater, container, false);
        getData();
        return binding.getRoot();
    }

    /**
     * Builds a Room database on every call, queries it on the main thread, which
     * allowMainThreadQueries permits, and closes it. The name is the database file, so other
     * builders must use the same name to see the same rows.
     */
    private void getData() {
        DBRoom db = Room.databaseBuilder(getActivity().getApplicationContext(),
                DBRoom.class, "database-name").allowMainThreadQueries().build();
        setData(db.productDbSeenDAo().getAllProductDbSeen());
        db.close();
    }

    /**
     * A null list is treated like an empty one, so the grid still gets an adapter but shows no
     * cards.
     */
    private void setData(List<ProductDbSeen> products) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        if (products != null) {
            for (ProductDbSeen productDbSeen : products) {
                CardMahsool cardMahsool = new CardMahsool(productDbSeen);

                cardMahsools.add(cardMahsool);
            }
        }

        // Column count grows with the screen width
        float screenWidth = Helper.getScreenWidth(getActivity());
        // Each bound is exclusive. For example, a width of 700 fails < 599 but passes < 800, which
        // gives 3 columns. A width of exactly 599 also gives 3.
        int columncount;
        if (screenWidth < 599) {
            columncount = 2;

        } else if (screenWidth < 800) {
            columncount = 3;

        } else if (screenWidth < 1000) {
            columncount = 4;

        } else if (screenWidth < 1200) {
            columncount = 5;

        } else {
            columncount = 6;

        }

        binding.rwDisplayed.setLayoutManager(new GridLayoutManager(getContext(), columncount, GridLayoutManager.VERTICAL, false));
        // Forces zero left and right offsets for every item, so cards sit edge to edge
        // horizontally. Top and bottom are left as set by the super call.
        binding.rwDisplayed.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;
            }
        });
        // The adapter receives the list built above.
        binding.rwDisplayed.setAdapter(new AdapterProducts(getContext(), cardMahsools));
    }

}
