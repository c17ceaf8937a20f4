/*
 * Provides a single-field text editor for a profile value. It takes its starting text and hint
 * from fragment arguments, and confirm returns the trimmed input to the caller only when that
 * input is non-empty, passes the nickname pattern and differs from the starting text.
 */
package com.selsavex.zxpt.user.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.MyStringUtils;

public class MyProfileTextEditFragment extends BaseFragment {
    private String mContentEt;
    private String mHintEt;
    private EditText mEditText;

    public MyProfileTextEditFragment() {
    }

    /**
     * Both strings are stored under the keys that initArgumentsData reads back.
     */
    public static MyProfileTextEditFragment getInstance(String etContent, String etHint) {
        MyProfileTextEditFragment fragment = new MyProfileTextEditFragment();
        Bundle args = new Bundle();
        args.putString("intent.extra.EDIT_TEXT_CONTENT", etContent);
        args.putString("intent.extra.EDIT_TEXT_HINT", etHint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle bundle){
        mContentEt = bundle.getString("intent.extra.EDIT_TEXT_CONTENT");
        mHintEt = bundle.getString("intent.extra.EDIT_TEXT_HINT");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_profile_edit_text;
    }

    @Override
    protected void initView(View parentView) {
        mEditText = (EditText) parentView.findViewById(R.id.et_input);
        mEditText.setText(mContentEt);
        mEditText.setHint(mHintEt);
        // Puts the cursor after any existing text so the user can go on typing at the end.
        if (!TextUtils.isEmpty(mContentEt)){
            mEditText.setSelection(mContentEt.length());
        }
    }

    /**
     * Needs initView to have run, because it reads mEditText.
     */
    public void confirm(){
        String currentStr = mEditText.getText().toString().trim();
        // Blank input or input made only of spaces closes the screen without setting a result.
        if (TextUtils.isEmpty(currentStr)) {
            finishActivity();
            return;
        }
        // Invalid input keeps the screen open so the user can correct it.
        if (!MyStringUtils.isMatchNickname(currentStr)) {
            ToastUtils.show(R.string.toast_match_nickname);
            return;
        }
        // The starting text is not trimmed, so a start of "Tom" with the input "  Tom " trims to
        // "Tom", matches, and closes the screen without a result.
        if(currentStr.equals(mContentEt)){
            finishActivity();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("intent.extra.EDIT_TEXT_CONTENT", currentStr);
        setResultOK(intent);
        finishActivity();
    }
}
