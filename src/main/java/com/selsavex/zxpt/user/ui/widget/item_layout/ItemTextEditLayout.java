/*
 * Builds in code a white, padded horizontal row with a title, an EditText and a unit label that
 * starts hidden; the EditText takes all the space left between the other two. Setters change each
 * part. The row registers itself as the EditText's TextWatcher and passes each finished change to
 * the OnItemTextEditChangedListener as a String.
 */
package com.selsavex.zxpt.user.ui.widget.item_layout;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;

/**
 * 一行输入: 左边标题, 中间输入框, 右边可选单位; 输入变化时回调监听.
 */
public class ItemTextEditLayout extends LinearLayout implements TextWatcher {

    private final TextView mTvTitle;
    private final EditText mEtContent;
    private final TextView mTvUnit;
    private OnItemTextEditChangedListener mOnItemTextEditChangedListener;

    public ItemTextEditLayout(Context context) {
        this(context, null);
    }

    public ItemTextEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.white);
        setPadding(DensityUtils.dip2px(15), DensityUtils.dip2px(8), DensityUtils.dip2px(15), DensityUtils.dip2px(8));
        mTvTitle = new TextView(context);
        mEtContent = new EditText(context);
        // A null background removes the EditText's default underline, so the field looks like
        // plain text in the row.
        mEtContent.setBackground(null);
        mEtContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mEtContent.addTextChangedListener(this);
        mTvUnit = new TextView(context);
        mTvUnit.setVisibility(GONE);
        addView(mTvTitle);
        // A width of 0 with weight 1 lets the EditText fill whatever space the title and unit
        // leave free.
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTvUnit);
    }

    public void setTitle(@StringRes int strId) {
        mTvTitle.setText(strId);
    }

    public void setHintText(@StringRes int strId) {
        mEtContent.setHint(strId);
    }

    /**
     * The unit stays GONE and takes no space until this is first called; nothing in this class
     * hides it again.
     */
    public void setUnit(@StringRes int strId) {
        mTvUnit.setText(strId);
        mTvUnit.setVisibility(VISIBLE);
    }

    /**
     * setText fires afterTextChanged, so the listener also hears about content set from code. The
     * cursor is then moved to the end of the new text.
     */
    public void setContent(CharSequence content) {
        mEtContent.setText(content);
        mEtContent.setSelection(mEtContent.getText().length());
    }

    public String getContent() {
        return mEtContent.getText().toString();
    }

    /**
     * Replaces the whole filter array, so any filter set earlier is dropped.
     */
    public void maxLength(int maxLength) {
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Overrides the END and vertical-centre gravity set in the constructor.
     */
    public void setEditGravity(int gravity) {
        mEtContent.setGravity(gravity);
    }

    public void setEditTextInputType(int inputType) {
        mEtContent.setInputType(inputType);
    }

    /**
     * Focus is requested first because the input method shows only for a focused view.
     * SHOW_IMPLICIT marks this as not an explicit request from the user.
     */
    public void showSoftKeyboard() {
        mEtContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtContent, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setOnItemTextEditChangedListener(OnItemTextEditChangedListener listener) {
        mOnItemTextEditChangedListener = listener;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mOnItemTextEditChangedListener != null) {
            mOnItemTextEditChangedListener.onItemTextEditChanged(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int before, int count, int after) {
    }

    public interface OnItemTextEditChangedListener {
        void onItemTextEditChanged(String content);
    }
}
