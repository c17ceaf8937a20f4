/*
 * A TextView that counts its displayed integer up or down to a target using an ObjectAnimator.
 * Each startAnim call builds a new animator over a custom "number" property. That property's
 * setter updates number, startNumber and the text together, so every frame shows the current
 * value. The duration and the optional listener are read when startAnim runs, and detaching from
 * the window cancels any running count.
 */
package com.selsavex.zxpt.user.ui.widget.textview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class NumberTextView extends TextView {

    /**
     * Name of the animated property, which ObjectAnimator reads through getNumber and writes
     * through setNumber.
     */
    private static final String PROPERTY_NAME_NUMBER = "number";
    private static final long DEFAULT_DURATION = 1000;
    private static final int DEFAULT_START_NUMBER = 0;

    /**
     * Replaced on each startAnim call; if the previous one is still running it is cancelled first.
     */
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
        // The single value set by setIntValues below replaces the one passed here, so the
        // animation starts from getNumber() when it begins. For example, a view showing 5 with a
        // target of 20 counts from 5 to 20 over mDuration.
        mObjectAnimator = ObjectAnimator.ofInt(this, new Property<NumberTextView, Integer>(Integer.class, PROPERTY_NAME_NUMBER) {
            @Override
            public Integer get(NumberTextView view) {
                return view.getNumber();
            }

            @Override
            public void set(NumberTextView view, Integer value) {
                view.setNumber(value);
            }
        }, startNumber);
        // Only a listener set before this call is attached; a later setAnimatorListener takes
        // effect on the next startAnim.
        if(animatorListener != null){
            mObjectAnimator.addListener(animatorListener);
        }
        mObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mObjectAnimator.setDuration(getDuration());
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
        // Stops the animator from updating a view that has left the window.
        if(mObjectAnimator != null){
            mObjectAnimator.cancel();
        }
    }
}
