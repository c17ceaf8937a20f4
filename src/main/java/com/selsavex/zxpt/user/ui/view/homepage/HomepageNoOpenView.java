/*
 * Shows the "not open" block as a RelativeLayout with a drawable background. ButterKnife connects
 * taps on rl_open_my_home to openMyHome, which passes them to the registered listener if one is
 * set.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;

public class HomepageNoOpenView extends RelativeLayout {

    /**
     * Stays null until set; taps before then do nothing.
     */
    private OnClickOpenMyHomeListener mOnClickOpenMyHomeListener;

    @OnClick(R.id.rl_open_my_home)
    public void openMyHome() {
        if (mOnClickOpenMyHomeListener != null) {
            mOnClickOpenMyHomeListener.onClickOpenMyHome();
        }
    }

    public HomepageNoOpenView(Context context) {
        super(context);
        init(context);
    }

    public HomepageNoOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.homepage_my_requirement_no_open, this);
        setBackgroundResource(R.drawable.home_page_bg_no_open);
        // Runs after the inflate so the @OnClick target view can be found among the children.
        ButterKnife.bind(this);
    }

    public void setOnClickOpenMyHomeListener(OnClickOpenMyHomeListener onClickOpenMyHomeListener) {
        mOnClickOpenMyHomeListener = onClickOpenMyHomeListener;
    }

    public interface OnClickOpenMyHomeListener {
        void onClickOpenMyHome();
    }
}
