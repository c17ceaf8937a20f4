/*
 * A WebView preconfigured for script-driven pages. init enables JavaScript and DOM storage,
 * installs the chrome and view clients, and registers one AndroidJSBridge under three script
 * names. The bridge calls back through nativeCallJscript, which posts to the view's thread and
 * invokes a named page function by loading a javascript: url with an escaped string argument.
 * Progress from the chrome client is forwarded to two optional listeners. The back key walks the
 * page history before falling back to default handling. Callers set a url or raw HTML, then call
 * load.
 */
package com.selsavex.zxpt.user.ui.widget.webview.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.CallSuper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyvirel.quick.base_library.utils.android.AppUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.utils.OSUtils;
import com.selsavex.zxpt.user.ui.widget.webview.AndroidJSBridge;
import com.orhanobut.logger.Logger;

public class CustomWebView extends WebView implements CustomWebChromeClient.OnProgressChangedListener, AndroidJSBridge.NativeCallJscript {
    private static final String ENCODING = "UTF-8";

    private static final String MIME_TYPE = "text/html";

    private OnGetWebViewTitleListener mOnGetWebViewTitleListener;

    private OnWebProgressChangedListener mOnWebProgressChangedListener;

    private static final String JAVASCRIPT = "javascript: ";

    protected AndroidJSBridge mJsBridge;

    private String mData;

    private String mUrl;

    public CustomWebView(Context context) {
        super(context);
        init(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnGetWebViewTitleListener(OnGetWebViewTitleListener onGetWebViewTitleListener) {
        mOnGetWebViewTitleListener = onGetWebViewTitleListener;
    }

    public void setOnWebProgressChangedListener(OnWebProgressChangedListener onWebProgressChangedListener) {
        mOnWebProgressChangedListener = onWebProgressChangedListener;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setData(String data) {
        mData = data;
    }

    /**
     * A url wins when both url and data are set; with neither, nothing loads. Data is loaded with
     * a null base url and a null history url.
     */
    public void load() {
        if (!TextUtils.isEmpty(mUrl)) {
            LogUtils.w(getClass().getSimpleName() + " load url:%s", mUrl);
            loadUrl(mUrl);
        } else if (!TextUtils.isEmpty(mData)) {
            loadDataWithBaseURL(null, mData, MIME_TYPE, ENCODING, null);
        }
    }

    public void reloadCurrentPage() {
        reload();
    }

    /**
     * Called from both constructors before any subclass constructor body runs. Overrides must call
     * super and cannot rely on their own fields being initialised yet.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @CallSuper
    protected void init(Context context) {
        setVerticalScrollBarEnabled(true);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        // Text autosizing is applied only where OSUtils.hasKITKAT reports KitKat or later.
        if (OSUtils.hasKITKAT()) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        String userAgent = webSettings.getUserAgentString();
        // Keeps the default agent and appends /ZxptUser/ and the app's version name, so pages can
        // recognise the app and its version.
        webSettings.setUserAgentString(userAgent + "/ZxptUser/" + AppUtils.getAppVersionName());

        CustomWebChromeClient webChromeClient = new CustomWebChromeClient();
        webChromeClient.setOnProgressChangedListener(this);
        setWebChromeClient(webChromeClient);

        CustomWebViewClient webViewClient = new CustomWebViewClient();
        setWebViewClient(webViewClient);

        // The same bridge is exposed to pages under three names
        mJsBridge = new AndroidJSBridge();
        // The view itself is the callback target, so every executor the bridge runs calls back
        // into this view.
        mJsBridge.setNativeCallJscript(this);
        addJavascriptInterface(mJsBridge, "AndroidJSBridge");
        addJavascriptInterface(mJsBridge, "bridge");
        addJavascriptInterface(mJsBridge, "Device");
    }

    @Override
    public void onProgressChanged(int progress) {
        // The title is read again on every progress update, so the listener may receive the same
        // title many times.
        if (mOnGetWebViewTitleListener != null)
            mOnGetWebViewTitleListener.onGetWebViewTitle(getTitle());

        if (mOnWebProgressChangedListener != null)
            mOnWebProgressChangedListener.onWebProgressChanged(progress);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back moves to the previous page while history exists. On the first page the key falls
        // through to WebView's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public void nativeCallJscript(final String methodName, final String args, final Runnable runnable) {
        // Bridge calls arrive off the UI thread, so both the script and the runnable are posted to
        // this view's queue. The runnable is queued after the script call, so it runs after the
        // load is issued. It still runs when methodName is empty and no script is sent.
        if (!TextUtils.isEmpty(methodName)) {
            post(new Runnable() {
                @Override
                public void run() {
                    Logger.d("onJSCallback" + JAVASCRIPT + methodName + "(" + args + ")");
                    // The argument is always passed as one single-quoted string. For example,
                    // methodName cb with args a'b becomes javascript: cb('a\'b').
                    loadUrl(JAVASCRIPT + methodName + "('" + escapeJsString(args) + "')");
                }
            });
        }
        if (runnable != null) post(runnable);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder();
        // String.valueOf turns null args into the text "null", so the page receives that string.
        for (char c : String.valueOf(value).toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // U+2028 and U+2029 are escaped because older JavaScript treats them as line ends
                // that break a string literal. % becomes \x25 because javascript: urls may be
                // percent-decoded before the script runs.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '%': sb.append("\\x25"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public interface OnWebProgressChangedListener {
        void onWebProgressChanged(int newProgress);
    }

    public interface OnGetWebViewTitleListener {
        void onGetWebViewTitle(String title);
    }
}
