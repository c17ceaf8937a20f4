/*
 * Configures a CustomWebView for payment pages: init reads the default user agent, relaxes
 * mixed-content rules on API 21 and above, and installs a QiJiaPayWebViewClient wired to the
 * inherited JS bridge. Headers, body and post URL are kept in fields and also forwarded to the
 * client. Each setter pushes its value at once if the client already exists, while init forwards
 * whatever was stored before it ran, so either call order reaches the client.
 */
package com.selsavex.zxpt.user.ui.widget.webview.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.selsavex.zxpt.user.ui.widget.webview.Header;

import java.util.List;

/**
 * 支付用的专用webview
 */

public class QijiaPayWebView extends CustomWebView {

    private String postUrl;

    private List<Header> mHeaders;

    private String mBody;

    String mUserAgent;

    QiJiaPayWebViewClient mWebViewClient;

    public QijiaPayWebView(Context context) {
        super(context);
    }

    public QijiaPayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        final WebSettings settings = getSettings();

        mUserAgent = settings.getUserAgentString();
        // 允许 HTTPS 页面加载 HTTP 内容
        if (Build.VERSION.SDK_INT >= 21) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, and the API check is needed because
            // setMixedContentMode does not exist below Lollipop.
            settings.setMixedContentMode(0);
        }

        mWebViewClient = new QiJiaPayWebViewClient();
        mWebViewClient.setJSBridge(mJsBridge);

        if (null != mHeaders) {
            mHeaders.add(new Header().put("User-Agent", mUserAgent));
            mWebViewClient.setHeaders(mHeaders);
        }
        if (null != mBody) {
            mWebViewClient.setBody(mBody);
        }
        mWebViewClient.setPostUrl(postUrl);

        setWebViewClient(mWebViewClient);
    }

    /**
     * Once init has run, this appends a User-Agent entry to the caller's own list, so the list
     * passed in is changed.
     */
    public void setHeaders(List<Header> headers) {
        mHeaders = headers;
        if (null != mWebViewClient) {
            if (null != mUserAgent) {
                headers.add(new Header().put("User-Agent", mUserAgent));
            }
            mWebViewClient.setHeaders(headers);
        }
    }

    public void setBody(String body) {
        mBody = body;
        if (null != mWebViewClient) {
            mWebViewClient.setBody(body);
        }
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
        if (null != mWebViewClient) {
            mWebViewClient.setPostUrl(postUrl);
        }
    }
}
