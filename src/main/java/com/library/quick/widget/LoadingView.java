/*
 * Full-size overlay that shows either a spinning progress bar or a tip message, and hides itself
 * when stopped. Each constructor inflates the layout into the view itself. start, setTipMsg and
 * stop then switch the visibility of the children and of the overlay. The tip text carries a click
 * listener and a tag object, so a single listener can tell which target the tip belongs to.
 */
package com.library.quick.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;

public class LoadingView extends ConstraintLayout {
    ProgressBar mProgressBar;
    TextView mTvTips;
    OnClickListener mTvTipsOnclickListener;
    Object mTarget;

    public void setTvTipsOnclickListener(OnClickListener tvTipsOnclickListener){
        mTvTipsOnclickListener = tvTipsOnclickListener;
        if (mTvTips!=null){
            mTvTips.setOnClickListener(mTvTipsOnclickListener);
        }
    }

    /**
     * The tag lets the click listener read the target back from the clicked view through getTag.
     */
    public void setTarget(Object target) {
        this.mTarget = target;
        if (mTvTips != null) {
            mTvTips.setTag(mTarget);
        }
    }

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * inflate with this as root attaches the layout and returns this view, so the white background
     * is set on the overlay itself. The null checks mirror those in the setters, which apply their
     * values at once when mTvTips already exists.
     */
    void init() {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_load_page,this);
        view.setBackgroundColor(ResourceUtils.getColor(R.color.white_FFFFFF));
        mTvTips = (TextView) view.findViewById(R.id.tv_tips);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        if (mTvTipsOnclickListener!=null){
            mTvTips.setOnClickListener(mTvTipsOnclickListener);
        }
        if (mTarget!=null){
            mTvTips.setTag(mTarget);
        }
    }

    /**
     * Shows the spinner and hides the tip, so a message left by setTipMsg disappears when loading
     * restarts.
     */
    public void start() {
        if (getContext() == null) {
            return;
        }
        mProgressBar.setVisibility(VISIBLE);
        mTvTips.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void stop() {
        if (getContext() == null) {
            return;
        }
        setVisibility(GONE);
    }

    /**
     * Swaps the spinner for the message and shows the overlay again, so this also works after stop
     * has hidden it.
     */
    public void setTipMsg(String msg) {
        if (getContext() == null) {
            return;
        }
        mProgressBar.setVisibility(GONE);
        mTvTips.setVisibility(VISIBLE);
        mTvTips.setText(msg);
        setVisibility(VISIBLE);
    }
}
