/*
 * Inflates the cart layout through its view binding and returns the root view; it sets no
 * listeners, data or other state.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.databinding.FragmentCartBinding;

public class FragmentCart  extends Fragment {
    FragmentCartBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCartBinding.inflate(inflater, container, false);



        return binding.getRoot();
    }
}
