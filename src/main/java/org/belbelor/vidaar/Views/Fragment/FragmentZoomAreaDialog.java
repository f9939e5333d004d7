/*
 * Shows one area in a dialog with no title and a transparent background: its image loaded with
 * Picasso above a horizontal list holding one card per dot. The area comes only from the
 * constructor. When it is absent, onCreateView dismisses the dialog and returns no view. Otherwise
 * onViewCreated fills the image and the list and wires the close button.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.ItemsItem;
import org.belbelor.vidaar.ViewModels.CardProductArea;
import org.belbelor.vidaar.Views.Adapter.AdapterAreaProduct;
import org.belbelor.vidaar.databinding.FragmentZoomAreaDialogBinding;

public class FragmentZoomAreaDialog extends DialogFragment {


    /**
     * Keeps the area whose image and dots the dialog will show.
     */
    public FragmentZoomAreaDialog(ItemsItem area) {
        this.area =area;
    }

    public FragmentZoomAreaDialog() {
    }

    FragmentZoomAreaDialogBinding binding;
    ItemsItem area;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated through the no-argument constructor (rotation, process restore), it has no
        // area to show and closes.
        if (area == null) {
            dismiss();
            // With no view returned, onViewCreated is not called, so setUpData never reads the
            // null area.
            return null;
        }

        // The title feature has to be requested before the dialog's content is set, which happens
        // after this method returns the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        binding = FragmentZoomAreaDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpData();
        binding.btnClose.setOnClickListener(v->{

            dismiss();
        });


    }

    private void setUpData() {


        setImage();
        setRV();
    }

    private void setRV() {
        ArrayList<CardProductArea> cardProductAreas=new ArrayList<>();

        // A null dot list leaves the card list empty, and the adapter is still installed.
        if (area.getDots()!=null)
            for (DotsItem dot: area.getDots()) {
                cardProductAreas.add(new CardProductArea(dot));
            }

        AdapterAreaProduct adapterAreaProduct=new AdapterAreaProduct(getActivity(),cardProductAreas);

        binding.rvProduct.setAdapter(adapterAreaProduct);

        // reverseLayout is true, so the cards run opposite to the usual horizontal order.
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
    }

    private void setImage() {
        // With no image, imageAreas keeps whatever the layout declares.
        if (area.getImage()!=null)
        {
            Picasso.get().load(area.getImage()).into(binding.imageAreas);
        }
    }


}
