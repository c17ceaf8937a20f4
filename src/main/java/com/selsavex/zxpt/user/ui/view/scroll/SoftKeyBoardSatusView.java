/*
 * Infers soft-keyboard changes from its own size changes. Each resize after the first layout is
 * reported as is to keyBoardStatus. A height drop or rise larger than CHANGE_SIZE is also reported
 * as keyboard shown or hidden, with the difference in pixels.
 */
package com.selsavex.zxpt.user.ui.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 铺满页面的视图, 由自身高度变化判断软键盘弹出/收起, 回调高度变化量.
 */
public class SoftKeyBoardSatusView extends LinearLayout {

    /**
     * 高度变化超过这个值(px)才算键盘
     */
    private static final int CHANGE_SIZE = 100;

    private SoftkeyBoardListener mSoftkeyBoardListener;

    public SoftKeyBoardSatusView(Context context) {
        super(context);
    }

    public SoftKeyBoardSatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoftKeyBoardListener(SoftkeyBoardListener listener) {
        mSoftkeyBoardListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An old size of 0 means this is the first layout, not a keyboard change, so nothing is
        // reported.
        if (mSoftkeyBoardListener == null || oldw == 0 || oldh == 0) {
            return;
        }
        mSoftkeyBoardListener.keyBoardStatus(w, h, oldw, oldh);
        // Example: a height change from 1800 to 1100 gives 700, which is over 100, so
        // keyBoardVisable(700) is called. A change from 1800 to 1750 gives 50, so only
        // keyBoardStatus runs.
        if (oldh - h > CHANGE_SIZE) {
            mSoftkeyBoardListener.keyBoardVisable(oldh - h);
        } else if (h - oldh > CHANGE_SIZE) {
            mSoftkeyBoardListener.keyBoardInvisable(h - oldh);
        }
    }

    public interface SoftkeyBoardListener {

        void keyBoardStatus(int width, int height, int oldWidth, int oldHeight);

        void keyBoardVisable(int move);

        void keyBoardInvisable(int move);
    }
}
