/*
 * Builds in code a white, padded settings-style row: a title, a content TextView that fills the
 * middle with right-aligned text, and a trailing ">" arrow. Setters fill in the title, hint and
 * content, and the arrow is shown by default.
 */
package com.selsavex.zxpt.user.ui.widget.item_layout;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;

/**
 * 设置页样式的一行: 左边标题, 右边内容(空时显示提示), 可选的右箭头.
 */
public class ItemTextLayout extends LinearLayout {

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvArrow;

    public ItemTextLayout(Context context) {
        this(context, null);
    }

    public ItemTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.white);
        setPadding(DensityUtils.dip2px(15), DensityUtils.dip2px(12), DensityUtils.dip2px(15), DensityUtils.dip2px(12));
        mTvTitle = new TextView(context);
        mTvContent = new TextView(context);
        mTvContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mTvArrow = new TextView(context);
        mTvArrow.setText(">");
        mTvArrow.setPadding(DensityUtils.dip2px(8), 0, 0, 0);
        addView(mTvTitle);
        addView(mTvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTvArrow);
    }

    public void setTitle(@StringRes int strId) {
        mTvTitle.setText(strId);
    }

    /**
     * The hint appears only while the content text is empty.
     */
    public void setHintText(@StringRes int strId) {
        mTvContent.setHint(strId);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * Returns the real text and never the hint, so an empty row gives an empty string.
     */
    public String getContentText() {
        return mTvContent.getText().toString();
    }

    /**
     * INVISIBLE, not GONE, keeps the arrow's space, so the content stays lined up with rows that
     * show the arrow.
     */
    public void setShowArrow(boolean isShow) {
        mTvArrow.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }
}
