// Stand-in for hongyang's FlowLayout library (not served): gives the tag views of a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mDatas;
    Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public TagAdapter(T[] datas) {
        this(Arrays.asList(datas));
    }

    int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tag views of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }
}
