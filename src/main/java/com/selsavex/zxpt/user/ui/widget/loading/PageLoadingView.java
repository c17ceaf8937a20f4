/*
 * Full-page overlay that covers the page content with a spinner, a message with a retry link, or a
 * view the caller supplies, and hides again on dismiss. Both default states go through
 * showDefault, which hides any custom view, shows or hides each child depending on whether its
 * text is null, and brings the overlay to the front. setCustomResultView replaces any earlier
 * custom view and hides the default layout; the next showLoading or show switches back. A tap on
 * the retry text reaches the listener given to setOnPageLoadingViewClickListener.
 */
package com.selsavex.zxpt.user.ui.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selsavex.zxpt.user.utils.ResourceUtils;

/**
 * 盖在页面内容上的整页状态视图: 加载中、失败/空(提示+重试)、或调用方给的结果视图; dismiss 后隐藏.
 */
public class PageLoadingView extends FrameLayout implements View.OnClickListener {

    private final LinearLayout mLayoutDefault;
    private final ProgressBar mPbLoading;
    private final TextView mTvMsg;
    private final TextView mTvRetry;
    /**
     * Holds only the latest view passed to setCustomResultView, kept so it can be removed or
     * hidden later.
     */
    private View mCustomView;
    private OnPageLoadingViewClickListener mOnPageLoadingViewClickListener;

    public PageLoadingView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // 盖住下面的内容, 触摸不往下传
        setClickable(true);
        mLayoutDefault = new LinearLayout(context);
        mLayoutDefault.setOrientation(LinearLayout.VERTICAL);
        mLayoutDefault.setGravity(Gravity.CENTER);
        mPbLoading = new ProgressBar(context);
        mTvMsg = new TextView(context);
        mTvRetry = new TextView(context);
        mTvRetry.setTextColor(Color.GRAY);
        mTvRetry.setPadding(0, 20, 0, 20);
        mTvRetry.setOnClickListener(this);
        mLayoutDefault.addView(mPbLoading);
        mLayoutDefault.addView(mTvMsg);
        mLayoutDefault.addView(mTvRetry);
        addView(mLayoutDefault, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The overlay starts hidden; nothing shows until one of the show methods runs.
        setVisibility(GONE);
    }

    public void setOnPageLoadingViewClickListener(OnPageLoadingViewClickListener listener) {
        mOnPageLoadingViewClickListener = listener;
    }

    public void showLoading() {
        showDefault(true, null, null);
    }

    public void show(int msgResId, int retryResId) {
        show(ResourceUtils.getString(msgResId), ResourceUtils.getString(retryResId));
    }

    public void show(String msg, String retry) {
        showDefault(false, msg, retry);
    }

    public void setCustomResultView(View customView) {
        if (mCustomView != null) {
            // The previous custom view is removed, so at most one sits beside the default layout.
            removeView(mCustomView);
        }
        mCustomView = customView;
        addView(customView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        customView.setVisibility(VISIBLE);
        mLayoutDefault.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    private void showDefault(boolean isLoading, String msg, String retry) {
        if (mCustomView != null) {
            mCustomView.setVisibility(GONE);
        }
        mLayoutDefault.setVisibility(VISIBLE);
        mPbLoading.setVisibility(isLoading ? VISIBLE : GONE);
        mTvMsg.setText(msg);
        // A null message or retry text hides its view entirely. For example, showLoading passes
        // null for both and leaves only the spinner.
        mTvMsg.setVisibility(msg == null ? GONE : VISIBLE);
        mTvRetry.setText(retry);
        mTvRetry.setVisibility(retry == null ? GONE : VISIBLE);
        setVisibility(VISIBLE);
        // Raises the overlay above siblings added after it, so it still covers the content.
        bringToFront();
    }

    @Override
    public void onClick(View v) {
        if (mOnPageLoadingViewClickListener != null) {
            mOnPageLoadingViewClickListener.onPageLoadingViewClick();
        }
    }

    public interface OnPageLoadingViewClickListener {
        void onPageLoadingViewClick();
    }
}
