/*
 * Shows a product's specifications as name and value rows in a vertical RecyclerView. The list
 * arrives only through the one-argument constructor, so an instance made with the empty
 * constructor has a null list and shows no rows.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.ProductSpecsItem;
import org.belbelor.vidaar.ViewModels.Moshakasat;
import org.belbelor.vidaar.Views.Adapter.AdapterProductSingleSpecs;
import org.belbelor.vidaar.databinding.FragmentProductSingleSpecsBinding;

public class FragmentProductSingleSpecs extends Fragment {
    FragmentProductSingleSpecsBinding binding;
    List<ProductSpecsItem> productSpecsItems;

    public FragmentProductSingleSpecs(List<ProductSpecsItem> productSpecsItems) {
        this.productSpecsItems = productSpecsItems;
    }

    public FragmentProductSingleSpecs() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductSingleSpecsBinding.inflate(inflater,container,false);
        setUpResaicelerViewProductSpecifications(productSpecsItems);
        // Logs the list, or "null", under the devlog tag after the view has been set up.
        Log.d("devlog",String.valueOf(productSpecsItems));
        return binding.getRoot();
    }
    private void setUpResaicelerViewProductSpecifications(List<ProductSpecsItem> productSpecsItems){
        if (productSpecsItems!=null){
            ArrayList<Moshakasat> moshakasats = new ArrayList<>();
            for (ProductSpecsItem data :productSpecsItems){
                // Moshakasat takes the value first and the name second, the reverse of the order
                // in which they are read from the spec item.
                moshakasats.add(new Moshakasat(data.getValue(),data.getName()));
            }
            binding.recyclerViewProductSpecifications.setNestedScrollingEnabled(false);
            binding.recyclerViewProductSpecifications.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
            binding.recyclerViewProductSpecifications.setAdapter(new AdapterProductSingleSpecs(moshakasats));
        }
    }
}
