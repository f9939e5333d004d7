package org.belbelor.vidaar.helper;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

public class JavaScriptInterface {
    private WebView webView;
    NestedScrollView nestedScrollView;
    public JavaScriptInterface(WebView webView, NestedScrollView nestedScrollView){
        this.webView = webView;
        this.nestedScrollView = nestedScrollView;
    }
    // this method can be called by javascript in WebView
    @JavascriptInterface
    public void WvScrollToTop(){
        // Scrolls the enclosing NestedScrollView, not the WebView itself, back to its top-left
        // corner. The page calls this on the WebView's bridge thread, so the scroll is posted to
        // the UI thread.
        nestedScrollView.post(() -> nestedScrollView.scrollTo(0,0));
    }
}
