/*
 * Wraps an EditText and a clear button in a FrameLayout, and shows the button only while the field
 * holds text, has focus and the clear option is on. Text-change and focus callbacks both go
 * through refreshClearButtonState, so the button's visibility is worked out again whenever either
 * one changes. Tapping the button empties the text. Construction inflates the layout, focuses the
 * field and toggles the soft keyboard. A static helper builds a horizontal shake animation, which
 * setShakeAnimation plays on the whole view.
 */
package com.selsavex.zxpt.user.ui.view.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;

public class CleanableTextView extends FrameLayout
        implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    private EditText mEditText;
    private ImageButton mImageBtnClean;
    /**
     * Gate read by refreshClearButtonState: when false, the button stays hidden whatever the text
     * or focus. The setter does not refresh the button, so a new value only shows on the next text
     * or focus change.
     */
    private boolean isShowClearBtn = true;
    private static final int DEFAULT_TO_X_DELTA = 3;
    private static final int DEFAULT_DURATION = 1000;
    private static final int DEFAULT_DELTA = 0;
    /**
     * Number of back-and-forth cycles that setShakeAnimation passes to the CycleInterpolator.
     */
    private static final int COUNT = 35;

    public CleanableTextView(Context context) {
        super(context);
        initViews(context);
    }

    public CleanableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CleanableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * X runs from 0 to 3 dp and Y stays at 0. CycleInterpolator maps progress to a sine wave, so
     * the offset swings between about -3 and +3 dp. With counts 35 and 1000 ms, each swing lasts
     * roughly 29 ms.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(DEFAULT_DELTA, DensityUtils.dip2px(DEFAULT_TO_X_DELTA), DEFAULT_DELTA, DEFAULT_DELTA);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(DEFAULT_DURATION);
        return translateAnimation;
    }

    private void initViews(Context context) {
        // Inflating with this as the parent attaches the layout's children directly to this
        // FrameLayout, so root is this view.
        View root = LayoutInflater.from(context).inflate(R.layout.view_clearable_textview, this);
        mEditText = (EditText) root.findViewById(R.id.et_input);
        mImageBtnClean = (ImageButton) root.findViewById(R.id.ib_clear);
        mEditText.requestFocus();
        mEditText.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current visibility rather than forcing it to show.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mEditText.addTextChangedListener(this);
        mEditText.setOnFocusChangeListener(this);
        mImageBtnClean.setOnClickListener(this);
        // Focus was requested before the listeners were registered, so no callback ran for it. The
        // button starts hidden, and the listeners decide its visibility from here on.
        showClearButton(false);
    }

    public void setHint(int resId){
        mEditText.setHint(getResources().getString(resId));
    }

    public void setHint(String txt){
        mEditText.setHint(txt);
    }

    public String getText(){
        return mEditText.getText().toString();
    }

    public void setText(String text){
        mEditText.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (mImageBtnClean == v) {
            // clear() fires afterTextChanged, which already hides the button because the input is
            // now empty. This call repeats that step.
            mEditText.getText().clear();
            showClearButton(false);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        refreshClearButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshClearButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The button shows only when all three hold: non-empty text, focus on the field and
     * isShowClearBtn. For example, text "a" in an unfocused field hides it.
     */
    private void refreshClearButtonState() {
        String input = mEditText.getText().toString();
        boolean isFocused = mEditText.isFocused();
        if (!TextUtils.isEmpty(input) && isFocused && isShowClearBtn) {
            showClearButton(true);
        } else {
            showClearButton(false);
        }
    }

    /**
     * Replaces any existing filters with this single LengthFilter, which limits later edits to
     * length characters.
     */
    public void setMaxInputLength(int length){
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setShowClearBtn(boolean showClearBtn) {
        isShowClearBtn = showClearBtn;
    }

    public void showClearButton(boolean isShow) {
        mImageBtnClean.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShakeAnimation(){
        startAnimation(shakeAnimation(COUNT));
    }
}
