/*
 * Provides an input field with a clear button and a shake animation for feedback forms. It
 * inflates its own layout and focuses the field, and it listens to its own text, focus and button
 * clicks. All three listeners send the button through displayClearButton. The button shows only
 * when the field has focus and non-empty text. setShakeAnimation runs the static shakeAnimation on
 * the whole view.
 */
package com.selsavex.zxpt.user.ui.view.feedback;

import android.content.Context;
import android.text.Editable;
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

import com.selsavex.zxpt.user.R;
import com.cyvirel.quick.base_library.utils.android.DensityUtils;

public class ClearableTextView extends FrameLayout
        implements
        View.OnClickListener,
        TextWatcher,
        View.OnFocusChangeListener {

    /**
     * Number of back-and-forth cycles in one shake.
     */
    private static final int CONUT = 35;
    /**
     * Shake length in milliseconds; with 35 cycles each swing takes about 28.6 ms.
     */
    private static final int DEFAULT_DURATION = 1000;
    /**
     * Shake amplitude in dp, converted to pixels when the animation is built.
     */
    private static final int DEFAULT_TO_X_DELTA = 3;
    private static final int DEFAULT_DELTA = 0;
    private EditText mEditText;
    private ImageButton mClearButton;

    public ClearableTextView(Context context) {
        super(context);
        initViews(context);
    }

    public ClearableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ClearableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Builds the layout into this FrameLayout, focuses the field and toggles the soft keyboard. It
     * then hooks listeners and starts with the button hidden.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_clearable_textview, this, true);
        mEditText = (EditText) view.findViewById(R.id.et_input);
        mClearButton = (ImageButton) view.findViewById(R.id.ib_clear);
        mEditText.requestFocus();
        mEditText.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mEditText.addTextChangedListener(this);
        mEditText.setOnFocusChangeListener(this);
        mClearButton.setOnClickListener(this);
        displayClearButton(false);

    }

    /**
     * Takes a string resource id and resolves it through getResources. Unlike the String overload,
     * it does not check mEditText for null.
     */
    public void setHint(int hint) {
        String hintText = getResources().getString(hint);
        mEditText.setHint(hintText);
    }

    public void setHint(String hint) {
        if (null != mEditText) {
            mEditText.setHint(hint);
        }
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Clearing the Editable also triggers afterTextChanged, and the explicit hide keeps the
        // button hidden even if that refresh runs first.
        if (mClearButton == v) {
            Editable e = mEditText.getText();
            e.clear();
            displayClearButton(false);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        refreshClearButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshClearButtonState();
    }

    /**
     * Example: text "ab" with focus shows the button; "ab" without focus or "" with focus hides
     * it.
     */
    private void refreshClearButtonState() {
        String text = mEditText.getText().toString();
        boolean focus = mEditText.isFocused();
        if (!TextUtils.isEmpty(text) && focus) {
            displayClearButton(true);
        } else {
            displayClearButton(false);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift;
     * visibility is set only when it actually changes.
     */
    public void displayClearButton(boolean visible) {
        if (visible) {
            if (mClearButton.getVisibility() != View.VISIBLE) {
                mClearButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (mClearButton.getVisibility() != View.INVISIBLE) {
                mClearButton.setVisibility(View.INVISIBLE);
            }
        }
    }


    public void setShakeAnimation() {
        this.startAnimation(shakeAnimation(CONUT));
    }

    /**
     * Translates from 0 to 3 dp horizontally with no vertical movement. CycleInterpolator turns
     * that into counts sine cycles, so the view swings between -3 dp and +3 dp.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, DensityUtils.dip2px(DEFAULT_TO_X_DELTA),
                0, DEFAULT_DELTA);
        translateAnimation
                .setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(DEFAULT_DURATION);
        return translateAnimation;

    }
}
