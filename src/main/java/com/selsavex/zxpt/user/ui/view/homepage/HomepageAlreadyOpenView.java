/*
 * Shows the "already open" block as a vertical, grey-backed layout with a current count, a total
 * count and two tappable views. Both constructors inflate and bind the layout, bindView fills in
 * the numbers, and a tap on either tappable view is passed to the one registered listener.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;

public class HomepageAlreadyOpenView extends LinearLayout {

    @BindView(R.id.tv_current_count)
    TextView mTvCurrent;
    @BindView(R.id.tv_total_count)
    TextView mTvTotal;

    /**
     * Stays null until setOnIntoMyHomeClickListener is called; taps before then are ignored.
     */
    private OnIntoMyHomeClickListener mOnIntoMyHomeClickListener;

    /**
     * ButterKnife wires both ids to this method during bind in init, so the banner and the "into
     * my home" view behave the same.
     */
    @OnClick({R.id.tv_homepage_already_open_banner, R.id.tv_into_my_home})
    public void intoMyHome() {
        if (mOnIntoMyHomeClickListener != null) {
            mOnIntoMyHomeClickListener.onIntoMyHomeClickListener();
        }
    }

    public HomepageAlreadyOpenView(Context context) {
        super(context);
        init(context);
    }

    public HomepageAlreadyOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.homepage_my_requirement_already_open, this);
        setBackgroundResource(R.color.gray_F2F2F2);
        setOrientation(LinearLayout.VERTICAL);
        // Must run after the inflate so that the views it looks up by id already exist as
        // children.
        ButterKnife.bind(this);
    }

    public void bindView(int current, int total) {
        // Writes plain decimal text, e.g. current 3 and total 10 give "3" and "10"; nothing checks
        // that current is at most total.
        mTvCurrent.setText(String.valueOf(current));
        mTvTotal.setText(String.valueOf(total));
    }

    public void setOnIntoMyHomeClickListener(
        OnIntoMyHomeClickListener onIntoMyHomeClickListener) {
        mOnIntoMyHomeClickListener = onIntoMyHomeClickListener;
    }

    public interface OnIntoMyHomeClickListener {
        void onIntoMyHomeClickListener();
    }
}
