/*
 * WebViewClient that never overrides navigation, so every link the page follows loads inside this
 * same WebView.
 */
package com.cyvirel.quick.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 返回 false，由 WebView 自行加载该地址
        return false;
    }
}
