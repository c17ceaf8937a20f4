/*
 * Builds in code a vertical, horizontally centred panel holding one red, clickable TextView. A
 * click on that text is forwarded to the OnBindViewClickListener and ignored while no listener is
 * set.
 */
package com.selsavex.zxpt.user.ui.view.safeguard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

/**
 * 未绑定保障时的面板: 提示与"绑定保障"按钮, 点击交给监听.
 */
public class SafeguardDetailsUnbindView extends LinearLayout implements View.OnClickListener {

    private OnBindViewClickListener mOnBindViewClickListener;

    public SafeguardDetailsUnbindView(Context context) {
        this(context, null);
    }

    public SafeguardDetailsUnbindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tvBind = new TextView(context);
        tvBind.setText(R.string.lbl_tv_bind_safeguard);
        tvBind.setTextColor(getResources().getColor(R.color.red_D04043));
        // The top and bottom padding are raw pixels, not dp, so the size of the tap area changes
        // with screen density.
        tvBind.setPadding(0, 30, 0, 30);
        // Only the text is clickable; taps elsewhere on the panel do nothing.
        tvBind.setOnClickListener(this);
        addView(tvBind);
    }

    public void setOnBindViewClickListener(OnBindViewClickListener listener) {
        mOnBindViewClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnBindViewClickListener != null) {
            mOnBindViewClickListener.onBindViewClick();
        }
    }

    public interface OnBindViewClickListener {
        void onBindViewClick();
    }
}
