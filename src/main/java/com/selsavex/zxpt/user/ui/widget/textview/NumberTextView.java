package com.selsavex.zxpt.user.ui.widget.textview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

/**
 * TextView that counts its displayed integer up or down to a target through a property animation.
 */
public class NumberTextView extends TextView {

    /**
     * ObjectAnimator drives this name by reflection through setNumber, so renaming that method
     * stops the animation from working.
     */
    private static final String PROPERTY_NAME_NUMBER = "number";
    private static final long DEFAULT_DURATION = 1000;
    private static final int DEFAULT_START_NUMBER = 0;

    private ObjectAnimator mObjectAnimator;

    private long mDuration = DEFAULT_DURATION;
    private int number;
    private int startNumber = DEFAULT_START_NUMBER;

    private Animator.AnimatorListener animatorListener;

    public NumberTextView(Context context) {
        super(context);
        initView(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

    }

    public void cancelAnim(){
        if(mObjectAnimator != null){
            mObjectAnimator.cancel();
        }
    }

    public void startAnim(int targetNumber) {
        if(mObjectAnimator != null && mObjectAnimator.isRunning()){
            cancelAnim();
        }
        // Starts from the last value shown; setIntValues below replaces the values, so the range
        // runs from the value held when the call was made to the target.
        mObjectAnimator = ObjectAnimator.ofInt(this, PROPERTY_NAME_NUMBER, startNumber);
        if(animatorListener != null){
            mObjectAnimator.addListener(animatorListener);
        }
        mObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mObjectAnimator.setDuration(getDuration());
        // With a single value, the animator takes the start from the property's current getter
        // value at start time, so 0 to 42 counts up from the last shown number.
        mObjectAnimator.setIntValues(targetNumber);
        mObjectAnimator.start();
    }

    public long getDuration() {
        return mDuration;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public int getNumber() {
        return number;
    }


    /**
     * Each frame updates startNumber too, so a cancelled run resumes from the number on screen.
     */
    private void setNumber(int num) {
        this.number = num;
        startNumber = num;
        setText(String.valueOf(num));
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation when the view leaves the window, so it does not keep updating a
        // detached view.
        if(mObjectAnimator != null){
            mObjectAnimator.cancel();
        }
    }
}
