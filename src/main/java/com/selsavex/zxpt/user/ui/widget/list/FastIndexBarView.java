/*
 * Draws A to Z in equal vertical cells and turns touches into letters. On each down or move, the y
 * position is mapped to a cell. Only a change of cell updates the optional preview TextView and
 * calls the listener. Lifting or cancelling the touch hides the preview and resets the state.
 */
package com.selsavex.zxpt.user.ui.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 竖排 A-Z 字母索引条: 按住滑动时回调当前字母, 并在给定的 TextView 上放大显示.
 */
public class FastIndexBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is held, so the first touch always reports, even on the letter that was
     * held last time.
     */
    private int mTouchIndex = -1;
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener mListener;

    public FastIndexBarView(Context context) {
        this(context, null);
    }

    public FastIndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 times scaledDensity gives a 12sp text size in pixels that follows the user's font
        // scale.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextDialog(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each baseline sits a quarter cell above the bottom of its cell. With a height of
            // 520, each cell is 20, so A is drawn at y 15.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * (i + 1) - cellHeight / 4, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mTouchIndex = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(INVISIBLE);
            }
            return true;
        }
        // Example: y 250 on a height of 520 gives 250/520*26 = 12.5, which truncates to 12, letter
        // M. A y at or past the bar's height gives 26 or more and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (index != mTouchIndex && index >= 0 && index < LETTERS.length) {
            mTouchIndex = index;
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(VISIBLE);
            }
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        // Returning true keeps the gesture, so move events keep arriving here.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
