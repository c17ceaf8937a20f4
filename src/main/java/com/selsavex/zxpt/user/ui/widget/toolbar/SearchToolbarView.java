/*
 * Provides a search bar with a tappable title, a text field, an action label and a clear icon, and
 * forwards user events to two optional listeners. Taps on the title or arrow, the clear icon and
 * the action label each map to their own click callback. Each edit of the field goes to the edit
 * listener first, and then the clear icon is shown or hidden to match whether the field holds
 * text. The clear icon only reports the tap; emptying the field is left to the caller, for example
 * through clearEditText.
 */
package com.selsavex.zxpt.user.ui.widget.toolbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.utils.SoftKeyboardUtils;
import com.selsavex.zxpt.user.R;

public class SearchToolbarView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private TextView mTvTitle;
    private EditText mEtInput;
    private TextView mTvAction;
    private ImageView mIvClean;

    /**
     * Both listeners may stay null; every dispatch checks for null first, so events are dropped
     * until a listener is set.
     */
    private OnSearchToolbarClickListener mOnSearchToolbarClickListener;
    private OnSearchToolbarEditChangedListener mOnSearchToolbarEditChangedListener;

    public SearchToolbarView(Context context) {
        super(context);
        init(context);
    }

    public SearchToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnSearchToolbarClickListener(OnSearchToolbarClickListener onSearchToolbarClickListener) {
        mOnSearchToolbarClickListener = onSearchToolbarClickListener;
    }

    public void setOnSearchToolbarEditChangedListener(OnSearchToolbarEditChangedListener onSearchToolbarEditChangedListener) {
        mOnSearchToolbarEditChangedListener = onSearchToolbarEditChangedListener;
    }

    /**
     * Setting empty text fires onTextChanged, so the edit listener hears the empty value and the
     * clear icon is hidden again.
     */
    public void clearEditText() {
        mEtInput.setText("");
    }

    public void showSoftKeyboard() {
        SoftKeyboardUtils.showDelay(mEtInput, getContext());
    }

    public void setTitle(String content) {
        mTvTitle.setText(content);
    }

    public String getTitleContent() {
        return mTvTitle.getText().toString().trim();
    }

    /**
     * Null or empty content is ignored rather than clearing the field, so use clearEditText to
     * empty it; the cursor is moved to the end of the new text.
     */
    public void setInputContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mEtInput.setText(content);
            mEtInput.setSelection(content.length());
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_search_toolbar, this);
        mTvTitle = (TextView) findViewById(R.id.tv_search_title);
        mTvTitle.setOnClickListener(this);
        findViewById(R.id.iv_arrow_down).setOnClickListener(this);
        mEtInput = (EditText) findViewById(R.id.et_search_input);
        mEtInput.addTextChangedListener(this);
        mTvAction = (TextView) findViewById(R.id.tv_search_action);
        mTvAction.setOnClickListener(this);
        mIvClean = (ImageView) findViewById(R.id.iv_search_clean);
        mIvClean.setOnClickListener(this);
        // The field starts empty, so the clear icon starts hidden until the first non-empty edit.
        mIvClean.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clean:
                if (null != mOnSearchToolbarClickListener) {
                    mOnSearchToolbarClickListener.onSearchToolbarClickClean();
                }
                break;
            case R.id.tv_search_action:
                if (null != mOnSearchToolbarClickListener) {
                    mOnSearchToolbarClickListener.onSearchToolbarClickAction();
                }
                break;
            // The title text and the arrow icon share one callback, so tapping either opens the
            // same title action.
            case R.id.tv_search_title:
            case R.id.iv_arrow_down:
                if (null != mOnSearchToolbarClickListener) {
                    mOnSearchToolbarClickListener.onSearchToolbarClickTitle();
                }
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The listener is told before the icon visibility is updated, and it hears every change,
        // including programmatic ones from setInputContent and clearEditText.
        if (null != mOnSearchToolbarEditChangedListener) {
            mOnSearchToolbarEditChangedListener.onSearchToolbarEditChanged(s);
        }
        // Both branches keep the action label visible; only the clear icon toggles, visible for
        // text such as "a" and gone for "".
        if (!TextUtils.isEmpty(s)) {
            showCleanView();
        } else {
            showActionView();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private void showCleanView() {
        mIvClean.setVisibility(VISIBLE);
        mTvAction.setVisibility(VISIBLE);
    }

    private void showActionView() {
        mIvClean.setVisibility(GONE);
        mTvAction.setVisibility(VISIBLE);
    }

    public interface OnSearchToolbarClickListener {
        void onSearchToolbarClickTitle();

        void onSearchToolbarClickClean();

        void onSearchToolbarClickAction();
    }

    public interface OnSearchToolbarEditChangedListener {
        void onSearchToolbarEditChanged(CharSequence s);
    }
}
