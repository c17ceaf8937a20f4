/*
 * WebChromeClient that keeps the default progress handling and also passes each new load progress
 * value, from 0 to 100, to an optional listener.
 */
package com.selsavex.zxpt.user.ui.widget.webview.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 把页面加载进度转给 OnProgressChangedListener
 */
public class CustomWebChromeClient extends WebChromeClient {
    private OnProgressChangedListener mOnProgressChangedListener;

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        mOnProgressChangedListener = onProgressChangedListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // If no listener is set, the progress value is simply dropped.
        if (mOnProgressChangedListener != null) mOnProgressChangedListener.onProgressChanged(newProgress);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
