/*
 * Inflates the vendor layout through its view binding and returns the root view; no listeners or
 * data are attached, so the screen shows only what the layout itself declares.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.databinding.FragmentVendorBinding;

public class FragmentVendor extends Fragment {


    FragmentVendorBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVendorBinding.inflate(inflater, container, false);




        return binding.getRoot();
    }
}
