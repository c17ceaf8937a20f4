// Stand-in for willy's SimpleRatingBar (not served): a row of five stars; tapping a star sets the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;

    private float mRating;
    private boolean mTouchable = true;
    private OnRatingChangeListener mOnRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        // This stub reads none of the library's XML attributes, such as the star count or the
        // starting rating, so there are always five stars.
        super(context, attrs);
        for (int i = 1; i <= NUM_STARS; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(22);
            final int rating = i;
            star.setOnClickListener(v -> {
                if (mTouchable) {
                    setRating(rating);
                }
            });
            addView(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(NUM_STARS, rating));
        // Fractions light whole stars in this stub, so 2.5 colours three, where the library draws
        // a partial star.
        for (int i = 0; i < NUM_STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < mRating ? 0xFFFFAE00 : 0xFFDDDDDD);
        }
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, mRating);
        }
    }

    public float getRating() {
        return mRating;
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
        for (int i = 0; i < NUM_STARS; i++) {
            getChildAt(i).setClickable(touchable);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }
}
