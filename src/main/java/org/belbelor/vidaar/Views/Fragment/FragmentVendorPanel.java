package org.belbelor.vidaar.Views.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.databinding.FragmentVendorPanelBinding;
import org.belbelor.vidaar.helper.JavaScriptInterface;

/**
 * The vendor's web panel, signed in by the user's mobile and api key. The page may call
 * Android.WvScrollToTop() to scroll the profile back to its top, and its file inputs open the
 * system picker, whose result MainActivity.onActivityResult hands back.
 */
public class FragmentVendorPanel extends Fragment {

    /**
     * Public because MainActivity.handleBack goes back in binding.webView's history.
     */
    public FragmentVendorPanelBinding binding;
    String mobile, apikey;
    NestedScrollView nestedScrollView;

    public FragmentVendorPanel(String mobile, String apikey, NestedScrollView nestedScrollView) {
        this.mobile = mobile;
        this.apikey = apikey;
        this.nestedScrollView = nestedScrollView;
    }

    public FragmentVendorPanel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVendorPanelBinding.inflate(inflater, container, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.addJavascriptInterface(new JavaScriptInterface(binding.webView, nestedScrollView), "JavaScriptInterface");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loading.getRoot().setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loading.getRoot().setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An unanswered earlier request is closed first, or the page could not ask again.
                if (MainActivity.mUploadMessage != null)
                    MainActivity.mUploadMessage.onReceiveValue(null);
                MainActivity.mUploadMessage = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                // Started through the activity, so the request code reaches MainActivity unchanged.
                requireActivity().startActivityForResult(Intent.createChooser(intent, null), MainActivity.FILECHOOSER_RESULTCODE);
                return true;
            }
        });
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        binding.webView.loadUrl(Client.getBaseUrl() + "vendor_panel?mobile=" + Uri.encode(mobile)
                + "&api_key=" + Uri.encode(apikey));
        return binding.getRoot();
    }
}
