/*
 * Reports single taps on RecyclerView items by watching touch events in onInterceptTouchEvent
 * without ever claiming them, so scrolling and child clicks keep working. A GestureDetector
 * decides whether an event completes a tap. The child under the finger is then mapped to its
 * adapter position and passed to the listener.
 */
package com.selsavex.zxpt.user.ui.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 条目单击监听, 回调条目 View 和它的 adapter 位置; 有头部时头部(位置 0)的点击不回调.
 */
public class CustomRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;
    private boolean mHasHeader;

    public CustomRecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true for the up event of
                // a tap, which is the only signal used below.
                return true;
            }
        });
    }

    public void setHasHeader(boolean hasHeader) {
        mHasHeader = hasHeader;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            // Skips children with no adapter position yet, and skips position 0 when
            // setHasHeader(true) was called.
            if (position != RecyclerView.NO_POSITION && !(mHasHeader && position == 0)) {
                mListener.onItemClick(child, position);
            }
        }
        // Never intercepts, so the RecyclerView keeps handling the gesture itself.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
