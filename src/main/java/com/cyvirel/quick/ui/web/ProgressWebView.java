/*
 * A WebView that turns on JavaScript and zoom settings, then loads either a stored URL or a stored
 * HTML string. Callers call setUrl or setData first, and then call load. Progress events from the
 * chrome client are passed on to two optional listeners, and each event also sends the current
 * page title. The Back key walks back through the page history. An AndroidJSBridge object is
 * exposed to page script, and it can ask this view to call a named JavaScript function on the UI
 * thread.
 */
package com.cyvirel.quick.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.VersionUtils;
import com.cyvirel.quick.ui.web.js.AndroidJSBridge;

public class ProgressWebView extends WebView implements ProgressWebChromeClient.OnProgressChangedListener,
        AndroidJSBridge.NativeCallJscript {

    /**
     * This is the prefix that nativeCallJscript puts before a generated call, so loadUrl runs the
     * call as script instead of loading a page.
     */
    private static final String JAVASCRIPT = "javascript: ";
    private static final String MIME_TYPE = "text/html";
    private static final String ENCODING = "UTF-8";
    private AndroidJSBridge mJsBridge;
    /**
     * Only load() reads these, and the URL wins over the HTML string. Both may stay null, and then
     * load() does nothing.
     */
    private String mUrl, mData;
    private LoadProgressListener mProgressListener;
    private WebTitleListener mTitleListener;


    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setData(String data) {
        this.mData = data;
    }

    /**
     * An empty or null URL is skipped. For example, setUrl("") followed by setData("<p>x</p>")
     * loads the HTML.
     */
    public void load() {
        if (!TextUtils.isEmpty(mUrl)) {
            loadUrl(mUrl);
            return;
        }
        if (!TextUtils.isEmpty(mData)) {
            // Both the base URL and the history URL are null, so the page has no real origin and
            // relative links in the HTML have nothing to resolve against.
            loadDataWithBaseURL(null, mData, MIME_TYPE, ENCODING, null);
        }
    }

    public void reloadCurrentPage() {
        reload();
    }

    /**
     * Both constructors call this method. JavaScript must be enabled here, or the bridge
     * registered below could not be reached from page script.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init(Context context) {
        setVerticalScrollBarEnabled(true);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        /* 设置使用够根据HTML的viewport meta tag的值（'viewport'），否则采用一个比较大的固定值（self.layout_size）*/
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport setting above, this zooms the page out to fit the screen
        // width.
        webSettings.setLoadWithOverviewMode(true);
        /* 设置WebView使用内置的缩放机制时，是否展现在屏幕缩放控件上默认:true */
        webSettings.setBuiltInZoomControls(true);
        /* 设置是否显示两个屏幕缩放的按比例缩放的控件 默认false*/
        webSettings.setDisplayZoomControls(false);

        /* 设置是否允许从file访问其他文件*/
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // TEXT_AUTOSIZING is set only when VersionUtils.hasKitkat() is true, so older devices keep
        // the default layout algorithm.
        if (VersionUtils.hasKitkat()) {
            /*设置页面的显示和渲染的优先级 */
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        /*设置是否支持HTTPS和HTTP混合内容
        MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
        MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
        MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格；*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        //创建WebChromeClient,用于辅助WebView处理JavaScript的对话框，网站图标，网站title，加载进度
        ProgressWebChromeClient webChromeClient = new ProgressWebChromeClient().setOnProgressChangedListener(this);
        //创建WebViewClient，用于辅助WebView帮助WebView处理各种通知、请求事件；
        DefaultWebViewClient webViewClient = new DefaultWebViewClient();

        // The chrome client was given this view as its listener, and that routes its progress
        // updates into onProgressChanged below.
        setWebChromeClient(webChromeClient);
        setWebViewClient(webViewClient);
        mJsBridge = new AndroidJSBridge();
        mJsBridge.setNativeCallJscript(this);
        // Page script reaches the bridge as window.jsBridge. Calls that the bridge makes back to
        // native code come into nativeCallJscript.
        addJavascriptInterface(mJsBridge, "jsBridge");
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // The title is read again on every progress tick, so the listener may get the same title
        // several times while a page loads.
        if (mTitleListener != null)
            mTitleListener.receiveWebViewTitle(getTitle());
        if (mProgressListener != null)
            mProgressListener.onProgressChanged(newProgress);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // While there is history, Back goes to the previous page and the event is marked as
        // handled. Otherwise the WebView's default key handling decides.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack();
            b = true;
        } else b = super.onKeyDown(keyCode, event);
        return b;
    }

    @Override
    public void nativeCallJscript(final String methodName, final String args, final Runnable mRunnable) {
        // Both tasks are posted to this view's queue, so the script call is queued before
        // mRunnable. An empty methodName skips the script, but mRunnable is still posted.
        if (getContext() != null) {
            if (!TextUtils.isEmpty(methodName)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("onJSCallbackjavascript: " + methodName + "(" + args + ")");
                        // The argument always goes in as one single-quoted string. For example,
                        // methodName "show" with args "it's" gives javascript: show('it\'s').
                        loadUrl(JAVASCRIPT + methodName + "('" + escapeJsString(args) + "')");
                    }
                });
            }
            if (mRunnable != null) {
                post(mRunnable);
            }
        }
    }

    /**
     * 转义参数，使其可以安全地放入单引号的JS字符串中
     */
    private static String escapeJsString(String value) {
        // Backslashes are escaped first, so the ones added for quotes and newlines stay single. A
        // percent sign becomes a JS escape, as the WebView percent-decodes a javascript: URL.
        if (value == null) {
            // A null value is returned as it is, without escaping.
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
                .replace("%", "\\x25");
    }

    /**
     * Both setters return this view so calls can be chained. Passing null stops those callbacks.
     */
    public ProgressWebView setWebTitleListener(WebTitleListener webTitleListener) {
        this.mTitleListener = webTitleListener;
        return this;
    }

    public ProgressWebView setWebLoadProgressListener(LoadProgressListener webLoadProgressListener) {
        this.mProgressListener = webLoadProgressListener;
        return this;
    }

    public interface WebTitleListener {
        void receiveWebViewTitle(String title);
    }

    public interface LoadProgressListener {
        void onProgressChanged(int newProgress);
    }
}
