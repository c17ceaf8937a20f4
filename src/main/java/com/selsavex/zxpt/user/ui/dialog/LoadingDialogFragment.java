/*
 * Loading dialog whose message travels through the fragment arguments: getInstance stores it and
 * sets the cancelable flag, initArgumentsData reads it back, and initView shows it.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

/**
 * 请求时的加载框, 显示一行提示文字; 可否取消由调用方决定.
 */
public class LoadingDialogFragment extends MyBaseDialogFragment {

    TextView mTvMessage;

    private String mMessage;

    public static LoadingDialogFragment getInstance(String message, boolean cancelable) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle bundle = new Bundle();
        // Must be the same key that initArgumentsData reads.
        bundle.putString("bundle.extra.LOADING_MESSAGE", message);
        fragment.setArguments(bundle);
        // Cancelability is set on the fragment itself, not in the arguments.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        mMessage = bundle.getString("bundle.extra.LOADING_MESSAGE");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initView(View view) {
        mTvMessage.setText(mMessage);
        // A null or empty message hides the text view instead of leaving a blank line.
        mTvMessage.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
    }
}
