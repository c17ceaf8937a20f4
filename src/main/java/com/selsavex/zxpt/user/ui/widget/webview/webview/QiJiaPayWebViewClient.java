/*
 * Routes a WebView's loads: gateway and configured post URLs are fetched here as OkHttp POSTs, a
 * finish URL becomes a bridge call, and Alipay schemes go to an external app. Callers set headers,
 * body, post URL and bridge through the setters before loading, since createNewResponse reads
 * mHeaders and mBody when each request runs. Both shouldInterceptRequest overloads share one flow.
 * A 302 answer yields a Location that is loaded through view.post, and any other answer is stored
 * in mPostResponse and returned as the intercepted response. Customer and stage ids taken from the
 * headers feed the finish call of the request-based overload.
 */
package com.selsavex.zxpt.user.ui.widget.webview.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.ui.widget.webview.AndroidJSBridge;
import com.selsavex.zxpt.user.ui.widget.webview.Header;
import com.library.quick.http.okhttp.LoggerInterceptor;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class QiJiaPayWebViewClient extends WebViewClient {
    /**
     * Matched with contains, so it counts anywhere inside the URL, query string included.
     */
    private static final String ACTION_PROTOCOL_FINISH = "http://finish.wallet.example";

    private List<Header> mHeaders;

    private String mCustomerId;

    private String mStageId;

    private String postUrl;

    /**
     * Path fragment matched by substring, so any host serving this path is fetched as a POST.
     */
    private static final String ACTION_PAY_QIJIA_WALLET = "mag/gateway/receiveOrder.do";

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public void setJSBridge(AndroidJSBridge jsBridge) {
        mJSBridge = jsBridge;
    }

    public void setHeaders(List<Header> headers) {
        mHeaders = headers;
    }

    public void setBody(String body) {
        mBody = body;
    }

    private String mBody;

    private AndroidJSBridge mJSBridge;

    /**
     * Non-302 answer of the latest createNewResponse call; it is reset to null on each call, so a
     * failed call makes the intercept return null and the WebView loads the URL itself.
     */
    private WebResourceResponse mPostResponse;

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error stops the load with no prompt to the user.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Assumes the WebView was built with an Activity context; any other context makes this
        // cast throw.
        final Activity context = (Activity) view.getContext();

        if (!url.startsWith("alipays:") && !url.startsWith("alipay")) {
            // Loads in the same view; returning true below keeps the WebView from also navigating
            // on its own.
            view.loadUrl(url);
        } else {
            try {
                // startActivity throws when no installed app handles the scheme, which leads to
                // the install dialog in the catch.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                new AlertDialog.Builder(context).setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }

                        }).setNegativeButton("取消", null).show();

            }
        }
        // True in both branches, so this method owns every navigation.
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
        WebResourceResponse response = null;
        // If mJSBridge is null this test fails and the finish URL falls through to the other
        // branches.
        if (url != null && url.contains(ACTION_PROTOCOL_FINISH) && mJSBridge != null) {
            // response stays null, so the WebView still loads the finish URL after the bridge
            // call.
            mJSBridge.onCall("{\"action\":\"redirect\",\"data\":{\"url\":\"homeapp.example/my_home\"}}");
        } else if (url != null && url.contains(ACTION_PAY_QIJIA_WALLET)) {
            // Runs the POST synchronously on the thread that calls shouldInterceptRequest; loadUrl
            // is then posted because it must run on the view's UI thread.
            final String redirect = createNewResponse(url, null);
            if (!TextUtils.isEmpty(redirect))
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(redirect);
                    }
                });
            else
                response = mPostResponse;
        } else if (url != null && !TextUtils.isEmpty(postUrl) && url.contains(postUrl)) {
            // Same handling as the gateway branch, applied to the URL given through setPostUrl.
            final String redirect = createNewResponse(url, null);
            if (!TextUtils.isEmpty(redirect))
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(redirect);
                    }
                });
            else
                response = mPostResponse;
        } else {
            response = super.shouldInterceptRequest(view, url);
        }
        return response;
    }

    /**
     * On API 21 and up the WebView calls this overload, so only this one sends customer and stage
     * ids.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
        WebResourceResponse response = null;

        String url = request.getUrl().toString();
        if (url != null && url.contains(ACTION_PROTOCOL_FINISH) && mJSBridge != null) {
            // The ids are only set inside createNewResponse, so before any POST both are null and
            // the JSON carries the text null.
            mJSBridge.onCall("{\"action\":\"redirect\",\"data\":{\"url\":\"homeapp.example/my_home_2\",\"customer_id\":\"" + mCustomerId + "\",\"stage_id\":\"" + mStageId + "\"}}");
        } else if (url != null && url.contains(ACTION_PAY_QIJIA_WALLET)) {
            final String redirect = createNewResponse(url, null);
            if (!TextUtils.isEmpty(redirect))
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(redirect);
                    }
                });
            else
                response = mPostResponse;
        } else if (url != null && !TextUtils.isEmpty(postUrl) && url.contains(postUrl)) {
            final String redirect = createNewResponse(url, null);
            if (!TextUtils.isEmpty(redirect))
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(redirect);
                    }
                });
            else
                response = mPostResponse;
        } else {
            response = super.shouldInterceptRequest(view, request);
        }
        return response;
    }

    /**
     * Answers the redirect of a 302; any other answer is kept in mPostResponse for the WebView.
     */
    private String createNewResponse(String url, WebResourceResponse webResourceResponse) {
        // Cleared first so a stale answer from an earlier request is never returned for this one.
        mPostResponse = null;
        try {
            String redirect = null;
            // Redirects are not followed so that a 302 Location can be handed back to the WebView
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .addNetworkInterceptor(new LoggerInterceptor().setLevel(LoggerInterceptor.Level.BODY))
                    .build();
            // Trimmed because stray whitespace in the URL would make the builder reject it.
            Request.Builder builder = new Request.Builder().url(url.trim());
            // Default media type, replaced by a content-type header whatever its case.
            String mediaTypeStr = "text/x-markdown; charset=utf-8";
            if (mHeaders != null && mHeaders.size() > 0) {
                for (Header header : mHeaders) {
                    if ("content-type".equals(header.getKey().toLowerCase())) {
                        mediaTypeStr = header.getValue();
                    } else if ("intent.extra.CUSTOMER_ID".equals(header.getKey())) {
                        mCustomerId = header.getValue();
                    } else if ("intent.extra.STAGE_ID".equals(header.getKey())) {
                        mStageId = header.getValue();
                    } else {
                        builder.addHeader(header.getKey(), header.getValue());
                    }
                }
            }

            // Every intercepted request is sent as a POST with mBody, whatever method the page
            // used.
            builder.post(RequestBody.create(MediaType.parse(mediaTypeStr), mBody));
            Response response = okHttpClient.newCall(builder.build()).execute();
            // Only 302 counts as a redirect; 301, 303 or 307 answers are handed to the WebView as
            // content.
            if (response.code() == 302) {
                redirect = response.header("Location");
            } else {
                // Mime type is left null and the encoding comes from the content-encoding header,
                // for example "utf-8" when that header is absent.
                mPostResponse = new WebResourceResponse(null, response.header("content-encoding", "utf-8"), response.body().byteStream());
            }
            return redirect;
        } catch (Exception e) {
            // Any exception from building or running the call is logged, so the method returns
            // null with mPostResponse still null.
            LogUtils.logException(e);
        }
        return null;
    }

    public static class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
