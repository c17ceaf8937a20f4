/*
 * Returns false for every navigation, so the WebView itself loads each url instead of handing it
 * elsewhere.
 */
package com.selsavex.zxpt.user.ui.widget.webview.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
