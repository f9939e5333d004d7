/*
 * Shows a page from the web service, the base URL followed by the path about_us_raw, inside a
 * WebView, with a loading overlay on top while a page loads. The settings are applied before the
 * load begins. The WebViewClient is attached right after loadUrl in the same call, and it drives
 * two things: hiding and showing the overlay on page start and finish, and sending every link tap
 * to an external app so the WebView itself never navigates away from the page.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.databinding.FragmentAboutWebviewBinding;

public class FragmentAbout extends Fragment {

    private FragmentAboutWebviewBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentAboutWebviewBinding.inflate(inflater,container,false);
        View root=binding.getRoot();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http subresources such as images and
        // scripts instead of having them blocked.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webView.loadUrl(Client.getBaseUrl() + "about_us_raw");
        binding.webView.setWebViewClient(new WebViewClient(){
            // Links clicked inside the page are opened in an external app
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                 final Intent intent=new Intent(Intent.ACTION_VIEW,request.getUrl());
                startActivity(intent);
                // Returning true tells the WebView not to load the URL itself; startActivity
                // throws ActivityNotFoundException if no installed app can handle the URL.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                // loading is an included layout binding, so its root view is what gets shown and
                // hidden.
                binding.loading.getRoot().setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loading.getRoot().setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

        });

        return root;
    }
}
