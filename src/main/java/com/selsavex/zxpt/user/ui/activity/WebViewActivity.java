/*
 * Hosts a WebViewFragment with a back arrow and a refresh button in the toolbar. Callers build or
 * start the page through static helpers that pack URL, HTML data, title, log key and, for POST,
 * headers and body into extras. initData reads the URL, data, title and log key back and finishes
 * when neither URL nor data is set. initView then creates the fragment from those fields and
 * registers a FinishWebPageReceiver on the event bus; onDestroy unregisters it, and its finish
 * callback closes the page.
 */
package com.selsavex.zxpt.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.web.FinishWebPageReceiver;
import com.selsavex.zxpt.user.ui.fragment.webview.WebViewFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.ui.widget.webview.Header;

import java.io.Serializable;
import java.util.List;

public class WebViewActivity extends BaseActivity implements WebViewFragment.OnTitleFromWebViewListener, FinishWebPageReceiver.OnFinishPageListener {

    //region member params
    private FinishWebPageReceiver mFinishReceiver;
    private WebViewFragment mWebViewFragment;
    private String mUrl;
    private String mData;
    private String mTitle;
    private String mLogKey;
    //endregion

    //region life circle
    public static Intent getCallingIntent(Context context, String url, String data, String title, String webLogKey) {
        // Returns the intent instead of starting it, so the caller decides how to launch it;
        // REQ_TYPE is always GET here.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent.extra.REQ_TYPE", "GET");
        intent.putExtra("intent.extra.WEBVIEW_URL", url);
        intent.putExtra("intent.extra.WEBVIEW_DATA", data);
        intent.putExtra("intent.extra.WEBVIEW_TITLE", title);
        intent.putExtra("intent.extra.LOG_KEY", webLogKey);
        return intent;
    }

    public static Intent getCallingIntent4Post(Context context, String url, String data, String title, String webLogKey, List<Header> headers, String body) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent.extra.REQ_TYPE", "POST");
        intent.putExtra("intent.extra.WEBVIEW_URL", url);
        intent.putExtra("intent.extra.WEBVIEW_DATA", data);
        intent.putExtra("intent.extra.WEBVIEW_TITLE", title);
        intent.putExtra("intent.extra.LOG_KEY", webLogKey);
        // The list is cast to Serializable, so it must be a serializable List such as ArrayList,
        // or the cast throws ClassCastException.
        intent.putExtra("intent.extra.WEBVIEW.HEADER", (Serializable) headers);
        intent.putExtra("intent.extra.WEBVIEW.BODY", body);
        // The URL is stored a second time under WEB_NEED_POST_URL alongside the normal URL extra.
        intent.putExtra("intent.extra.WEB_NEED_POST_URL", url);
        return intent;
    }

    public static void openGet(Context context, String url, String title) {
        // Starts the page directly with only URL and title. Data is absent, so initData finishes
        // whenever the URL is empty.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent.extra.REQ_TYPE", "GET");
        intent.putExtra("intent.extra.WEBVIEW_URL", url);
        intent.putExtra("intent.extra.WEBVIEW_TITLE", title);
        context.startActivity(intent);
    }

    public static void openPost(Context context, String url, String title, List<Header> headers, String body) {
        // Same as getCallingIntent4Post without data or log key, and it starts the activity
        // immediately.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent.extra.REQ_TYPE", "POST");
        intent.putExtra("intent.extra.WEBVIEW_URL", url);
        intent.putExtra("intent.extra.WEBVIEW_TITLE", title);
        intent.putExtra("intent.extra.WEBVIEW.HEADER", (Serializable) headers);
        intent.putExtra("intent.extra.WEBVIEW.BODY", body);
        intent.putExtra("intent.extra.WEB_NEED_POST_URL", url);
        context.startActivity(intent);
    }

    @Override protected int getLayoutViewId() {
        return R.layout.activity_common;
    }

    @Override protected void initView() {
        mFinishReceiver = new FinishWebPageReceiver();
        mFinishReceiver.setOnFinishListener(this);
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(mFinishReceiver);
        // Built from the fields that initData fills, so those must already be set when this runs.
        mWebViewFragment = WebViewFragment.getInstance(mUrl, mData, mLogKey);
        setToolbarTitle(mTitle);
        setToolbarLeft(R.drawable.toolbar_arrow_left, new ToolbarView.OnToolbarLeftClickListener() {
            @Override public void onToolbarLeftClick() {
                // The arrow goes back through the fragment, the same as the system back key.
                mWebViewFragment.back();
            }
        });
        setToolbarRight(R.drawable.toolbar_refresh, new ToolbarView.OnToolbarRightClickListener() {
            @Override public void onToolbarRightClick() {
                mWebViewFragment.onRefresh();
            }
        });
        showFragment(mWebViewFragment);
    }

    /**
     * Lets other code remove the refresh button after the toolbar is set up.
     */
    public void hiddenToolbarRight() {
        setToolbarRightGone();
    }

    @Override protected void initData(Intent intent) {
        super.initData(intent);
        mUrl = intent.getStringExtra("intent.extra.WEBVIEW_URL");
        mData = intent.getStringExtra("intent.extra.WEBVIEW_DATA");
        mTitle = intent.getStringExtra("intent.extra.WEBVIEW_TITLE");
        mLogKey = intent.getStringExtra("intent.extra.LOG_KEY");
        // Nothing to load, so the page closes.
        if (TextUtils.isEmpty(mUrl) && TextUtils.isEmpty(mData)) {
            finish();
        }
    }
    //endregion

    //region OnTitleFromWebViewListener
    @Override public void onTitleFromWebView(String title) {
        // A title passed by the caller wins; the page's own title is used only when none was
        // given.
        if (TextUtils.isEmpty(mTitle)) {
            setToolbarTitle(title);
        }
    }
    //endregion

    //region system methods
    @Override public void onBackPressed() {
        // The fragment decides how to go back; the default only runs before initView has created
        // it.
        if (mWebViewFragment != null) {
            mWebViewFragment.back();
        } else {
            super.onBackPressed();
        }
    }
    //endregion

    //region life circle
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(mFinishReceiver);
    }
    //endregion

    //region OnFinishPageListener
    @Override public void onFinishPage() {
        // Called by FinishWebPageReceiver when a finish event arrives on the bus.
        finish();
    }
    //endregion
}
