/*
 * A WebView that loads either a URL or an HTML string. It turns on JavaScript, zoom gestures and
 * wide-viewport layout, and exposes an AndroidJSBridge object to page script. Progress reports
 * from the chrome client go to two optional listeners, and the page title is re-read and sent on
 * each progress tick. When the bridge calls back, the view posts a javascript: URL to its UI
 * thread that calls the named page function with the escaped argument as one quoted string, then
 * posts any runnable given with it. The back key walks page history before falling back to default
 * handling.
 */
package com.selsavex.zxpt.user.ui.widget.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selsavex.zxpt.user.ui.widget.webview.webview.CustomWebChromeClient;
import com.selsavex.zxpt.user.utils.Utils;
import com.orhanobut.logger.Logger;

/**
 * <p>自定义的WebView</p>
 */
public class CustomWebView extends WebView implements CustomWebChromeClient.OnProgressChangedListener, AndroidJSBridge.OnJSCallbackListener {

	private static final String MIME_TYPE = "text/html";
	/**
	 * Page script reaches the bridge object under this global name.
	 */
	private static final String ANDROID_JS_BRIDGE = "AndroidJSBridge";
	private static final String ENCODING = "UTF-8";

	/**
	 * This prefix is put in front of every script call built in onJSCallback.
	 */
	private static final String JAVASCRIPT = "javascript: ";

	private AndroidJSBridge mJsBridge;

	private String mUrl;
	private String mData;

	private OnGetWebViewTitleListener mOnGetWebViewTitleListener;

	private OnWebProgressChangedListener mOnWebProgressChangedListener;

	public interface OnGetWebViewTitleListener {
		void onGetWebViewTitle(String title);
	}

	public interface OnWebProgressChangedListener {
		void onWebProgressChanged(int newProgress);
	}

	public void setOnGetWebViewTitleListener(OnGetWebViewTitleListener onGetWebViewTitleListener) {
		this.mOnGetWebViewTitleListener = onGetWebViewTitleListener;
	}

	public void setOnWebProgressChangedListener(OnWebProgressChangedListener onWebProgressChangedListener) {
		this.mOnWebProgressChangedListener = onWebProgressChangedListener;
	}

	/**
	 * This only stores the URL; nothing is fetched until load() is called.
	 */
	public void setUrl(String url) {
		this.mUrl = url;
	}

	public void setData(String data) {
		this.mData = data;
	}

	/**
	 * 加载webview
	 */
	public void load() {
		// The URL takes priority, so data set alongside a URL is ignored. When both are null or
		// empty, nothing loads.
		if (!TextUtils.isEmpty(mUrl)) {
			loadUrl(mUrl);
		} else if (!TextUtils.isEmpty(mData)) {
			// A null base URL and a null history URL are passed, and the string is declared as
			// text/html in UTF-8.
			loadDataWithBaseURL(null, mData, MIME_TYPE, ENCODING, null);
		}
	}

	public CustomWebView(Context context) {
		super(context);
		init(context);
	}

	public CustomWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void init(Context context) {
		setVerticalScrollBarEnabled(true);
		WebSettings webSettings = getSettings();
		//告诉WebView启用JavaScript执行。默认的是false
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		//是否支持WebView使用屏幕缩放控件和手势缩放
		webSettings.setBuiltInZoomControls(true);
		//设置WebView使用内置缩放机制时，是否展现在屏幕缩放控件上
		webSettings.setDisplayZoomControls(false);

		// TEXT_AUTOSIZING exists only from API 19 (KitKat), so older devices keep the default
		// layout algorithm.
		if (Utils.hasKITKAT()) {
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		}

		final CustomWebChromeClient webChromeClient = new CustomWebChromeClient();
		webChromeClient.setOnProgressChangedListener(this);
		final CustomWebViewClient webViewClient = new CustomWebViewClient();
		setWebChromeClient(webChromeClient);
		setWebViewClient(webViewClient);

		mJsBridge = new AndroidJSBridge();
		// The listener is attached before the object is exposed, so any call from script can reach
		// this view.
		mJsBridge.setOnJSCallbackListener(this);
		addJavascriptInterface(mJsBridge, ANDROID_JS_BRIDGE);
	}

	@Override
	public void onProgressChanged(int newProgress) {
		//获取标题只需要在这里回调即可
		if (mOnGetWebViewTitleListener != null) {
			mOnGetWebViewTitleListener.onGetWebViewTitle(getTitle());
		}

		//WebView页面加载进度回调
		if (mOnWebProgressChangedListener != null) {
			mOnWebProgressChangedListener.onWebProgressChanged(newProgress);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed only while there is history to return to. Otherwise the superclass
		// handles the key as usual.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onJSCallback(final String methodName, final String args, Runnable runnable) {
		// An empty method name sends nothing to the page, but the runnable below is still posted.
		if (!TextUtils.isEmpty(methodName)) {
			// loadUrl must run on the UI thread, and bridge calls can arrive on another thread, so
			// the script call is queued through post.
			post(new Runnable() {
				@Override
				public void run() {
					Logger.d("onJSCallback" + JAVASCRIPT + methodName + "(" + args + ")");
					// For example, method "show" with args "it's" loads javascript: show('it\'s').
					// A null args value becomes the literal text 'null'.
					loadUrl(JAVASCRIPT + methodName + "('" + escapeJsString(args) + "')");
				}
			});
		}

		// Both tasks go to the same message queue, so the runnable runs after the script call has
		// been issued.
		if (runnable != null) {
			post(runnable);
		}
	}

	/**
	 * 转义参数，使其可以安全地放入单引号的JS字符串中
	 */
	private static String escapeJsString(String value) {
		// Backslashes are escaped first; otherwise the backslashes added for quotes and newlines
		// would be doubled. A percent sign becomes a JS escape, as the WebView percent-decodes a
		// javascript: URL.
		if (value == null) {
			// A null value is passed through unchanged. The caller's concatenation then turns it
			// into the text null.
			return null;
		}
		// Example: the input a\b'c becomes a\\b\'c. U+2028 and U+2029 are escaped because they end
		// a line inside an older JavaScript string literal.
		return value.replace("\\", "\\\\")
				.replace("'", "\\'")
				.replace("\n", "\\n")
				.replace("\r", "\\r")
				.replace("\u2028", "\\u2028")
				.replace("\u2029", "\\u2029")
				.replace("%", "\\x25");
	}
}
