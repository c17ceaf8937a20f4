/*
 * Shows a message dialog with a single cancel button that closes it, using two strings from its
 * arguments. newInstance stores them, initArgumentsData reads them back, and initView puts them
 * into views it looks up itself.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

public class HitMsgDialog extends MyBaseDialogFragment implements View.OnClickListener
{
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mCancelBtn;
    private String mTitle;
    private String mContent;

    public static HitMsgDialog newInstance(String title, String content)
    {
        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.hit.dialog.title", title);
        bundle.putString("intent.extra.DIALOG_MESSAGE", content);
        HitMsgDialog instance = new HitMsgDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutViewId()
    {
        return R.layout.dialog_hit_msg;
    }

    @Override
    protected void initView(View parentView)
    {
        mTvContent = (TextView) parentView.findViewById(R.id.tv_content);
        mCancelBtn = (TextView) parentView.findViewById(R.id.btn_cancel);
        mTvTitle = (TextView) parentView.findViewById(R.id.tv_title);
        mCancelBtn.setOnClickListener(this);
        // The first newInstance argument, stored as mTitle, goes into the content view, and the
        // second, mContent, goes into the title view.
        mTvContent.setText(mTitle);
        // When the second argument is empty, the title view is hidden and the remaining text is
        // centred.
        if (!TextUtils.isEmpty(mContent))
        {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mContent);
        }
        else
        {
            mTvTitle.setVisibility(View.GONE);
            mTvContent.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void initArgumentsData(Bundle bundle)
    {
        super.initArgumentsData(bundle);
        mTitle = bundle.getString("intent.extra.hit.dialog.title");
        mContent = bundle.getString("intent.extra.DIALOG_MESSAGE");
    }

    @Override
    public final void onClick(View v)
    {
        // Only the cancel button registers this listener, and any other id falls through without
        // action.
        switch (v.getId())
        {
            case R.id.btn_cancel:
                dismissDialog();
                break;
        }
    }
}
