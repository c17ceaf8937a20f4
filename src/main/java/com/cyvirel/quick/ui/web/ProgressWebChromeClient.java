/*
 * WebChromeClient that forwards each page-load progress value, 0 to 100, to one optional listener.
 * Setting a listener replaces the previous one, and passing null stops the callbacks.
 */
package com.cyvirel.quick.ui.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 把加载进度回调给监听者
 */
public class ProgressWebChromeClient extends WebChromeClient {

    private OnProgressChangedListener mListener;

    public ProgressWebChromeClient setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mListener != null) {
            mListener.onProgressChanged(newProgress);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int newProgress);
    }
}
