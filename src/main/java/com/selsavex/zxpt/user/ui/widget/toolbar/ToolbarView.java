/*
 * Provides a white title bar with an optional left button, a centered title, a right area holding
 * an image, a label or both, and a divider line. The left area, title and right area start
 * INVISIBLE, so they keep their space in the layout and appear only once a setter gives them
 * content. Clicks on the left layout or its image button reach the left listener, and clicks on
 * the right layout or its image button reach the right listener; either listener may stay unset.
 */
package com.selsavex.zxpt.user.ui.widget.toolbar;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;

public class ToolbarView extends RelativeLayout implements View.OnClickListener {
    private ImageButton mIbLeft;
    private TextView mTvTitle;

    private ImageButton mIbRight;
    private TextView mTvRight;

    private RelativeLayout mRlParent;
    private View mViewLine;
    private View mLayoutLeft;
    private View mLayoutRight;
    private OnToolbarLeftClickListener mOnToolbarLeftClickListener;
    private OnToolbarRightClickListener mOnToolbarRightClickListener;

    public ToolbarView(Context context) {
        super(context);
        init(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    /**
     * The inflated layout sets the view ids that onClick switches on, so it must run before any
     * setter or click.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this);
        mRlParent = (RelativeLayout) findViewById(R.id.rl_toolbar);
        mRlParent.setBackgroundResource(R.color.white_FFFFFF);
        mLayoutLeft = findViewById(R.id.layout_toolbar_left);
        // INVISIBLE, not GONE, keeps the title centered between two reserved side areas until
        // setLeftRes or a right setter shows them.
        mLayoutLeft.setVisibility(INVISIBLE);
        mLayoutLeft.setOnClickListener(this);
        mIbLeft = (ImageButton) findViewById(R.id.ib_toolbar_left);
        mIbLeft.setOnClickListener(this);

        mTvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        mTvTitle.setTextColor(ResourceUtils.getColor(R.color.black_333333));
        mTvTitle.setVisibility(INVISIBLE);

        mLayoutRight = findViewById(R.id.layout_toobar_right);
        mLayoutRight.setOnClickListener(this);
        mLayoutRight.setVisibility(INVISIBLE);
        // The right label gets no click listener of its own; right clicks arrive through the right
        // layout or the right image button.
        mTvRight = (TextView) findViewById(R.id.tv_toolbar_right);

        mIbRight = (ImageButton) findViewById(R.id.ib_toolbar_right);
        mIbRight.setOnClickListener(this);

        mViewLine = findViewById(R.id.view_line_expand);
    }

    /**
     * No shown method makes the line visible again once it is gone.
     */
    public void setLineGone() {
        mViewLine.setVisibility(GONE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(VISIBLE);
    }

    /**
     * Changing only the color also makes the title visible, even if no text was set yet.
     */
    public void setTitleColor(@ColorRes int colorId) {
        mTvTitle.setTextColor(ResourceUtils.getColor(colorId));
        mTvTitle.setVisibility(VISIBLE);
    }

    public void setLeftRes(@DrawableRes int resId) {
        mIbLeft.setBackgroundResource(resId);
        mLayoutLeft.setVisibility(VISIBLE);
    }
    /**
     * Shows the image alone: the label is set GONE so it takes no space beside the icon.
     */
    public void setRightRes(@DrawableRes int resId){
        mIbRight.setBackgroundResource(resId);
        mIbRight.setVisibility(VISIBLE);
        mTvRight.setVisibility(GONE);
        mLayoutRight.setVisibility(VISIBLE);
    }

    /**
     * The label replaces the icon: the icon is set GONE and the string is looked up by resource
     * id.
     */
    public void setRightString(@StringRes int strId) {
        mTvRight.setText(ResourceUtils.getString(strId));
        mTvRight.setVisibility(VISIBLE);
        mIbRight.setVisibility(GONE);
        mLayoutRight.setVisibility(VISIBLE);
    }

    /**
     * Shows icon and label together; a later setRightRes or setRightString hides one of them
     * again.
     */
    public void setRight(@StringRes int strId, @DrawableRes int resId) {
        mIbRight.setBackgroundResource(resId);
        mTvRight.setText(ResourceUtils.getString(strId));
        mIbRight.setVisibility(VISIBLE);
        mTvRight.setVisibility(VISIBLE);
        mLayoutRight.setVisibility(VISIBLE);
    }

    /**
     * GONE, unlike the INVISIBLE start state, frees the right area's space in the layout.
     */
    public void setToolbarRightGone() {
        mLayoutRight.setVisibility(GONE);
    }

    /**
     * The color resource is applied as a background resource, replacing the white set in init.
     */
    public void setBgColor(@ColorRes int colorId) {
        mRlParent.setBackgroundResource(colorId);
    }

    public void setOnToolbarLeftClickListener(OnToolbarLeftClickListener onToolbarLeftClickListener) {
        mOnToolbarLeftClickListener = onToolbarLeftClickListener;
    }

    public void setOnToolbarRightClickListener(OnToolbarRightClickListener onToolbarRightClickListener){
        mOnToolbarRightClickListener = onToolbarRightClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_toolbar_left:
            case R.id.ib_toolbar_left:
                if (mOnToolbarLeftClickListener != null) {
                    mOnToolbarLeftClickListener.onToolbarLeftClick();
                }
                break;
            case R.id.layout_toobar_right:
            case R.id.ib_toolbar_right:
                if (mOnToolbarRightClickListener != null) {
                    mOnToolbarRightClickListener.onToolbarRightClick();
                }
                break;
            default:
                break;
        }
    }


    public interface OnToolbarLeftClickListener {
        void onToolbarLeftClick();
    }
    public interface OnToolbarRightClickListener {
        void onToolbarRightClick();
    }
}
