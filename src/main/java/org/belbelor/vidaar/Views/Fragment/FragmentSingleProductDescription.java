/*
 * Shows a product description as HTML in a WebView with JavaScript turned on. The text is held
 * only in a field, not in the arguments. An instance built by the empty constructor, as after
 * recreation, therefore shows an empty page.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.databinding.FragmentDescriptionProductBinding;

public class FragmentSingleProductDescription extends Fragment {
    FragmentDescriptionProductBinding binding;
    String description;

    public FragmentSingleProductDescription() {
        description = "";
    }

    public FragmentSingleProductDescription(String description) {
        this.description = description;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDescriptionProductBinding.inflate(inflater, container, false);
        setUpWebView();
        return binding.getRoot();
    }

    private void setUpWebView() {
        // A null description is skipped, leaving the WebView blank.
        if (description != null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", "");
        }
    }

}
