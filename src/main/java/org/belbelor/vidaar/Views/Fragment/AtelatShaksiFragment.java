/*
 * Fragment that only inflates its view-bound layout and returns its root, with no behaviour of its
 * own; the binding stays in a field for later access.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.databinding.FragmentAtelatShaksiBinding;

public class AtelatShaksiFragment extends Fragment {
    FragmentAtelatShaksiBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding=FragmentAtelatShaksiBinding.inflate(inflater,container,false);
        return  binding.getRoot();
    }
}
