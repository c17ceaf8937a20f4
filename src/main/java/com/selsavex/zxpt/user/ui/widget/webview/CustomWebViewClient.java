/*
 * Returning false from shouldOverrideUrlLoading lets every navigated link load inside the same
 * WebView.
 */
package com.selsavex.zxpt.user.ui.widget.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * <p>自定义的webviewclient</p>
 */
public class CustomWebViewClient extends WebViewClient {

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

}
