/*
 * Footer row for paged lists that switches between a small spinner with a loading message and a
 * plain no-more-data message. It starts in the loading state, and callers switch it with the two
 * show methods as pages arrive.
 */
package com.selsavex.zxpt.user.ui.widget.list;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部的分页状态: 加载中或没有更多数据.
 */
public class ListFooterView extends LinearLayout {

    private final ProgressBar mPbLoading;
    private final TextView mTvMsg;

    public ListFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp, so the gap varies with screen density.
        setPadding(0, 24, 0, 24);
        mPbLoading = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mTvMsg = new TextView(context);
        addView(mPbLoading);
        addView(mTvMsg);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showLoading();
    }

    public void showLoading() {
        mPbLoading.setVisibility(VISIBLE);
        mTvMsg.setText("正在加载...");
    }

    public void showNoMoreData() {
        // Only the spinner is hidden; the footer itself stays in the list.
        mPbLoading.setVisibility(GONE);
        mTvMsg.setText("没有更多了");
    }
}
