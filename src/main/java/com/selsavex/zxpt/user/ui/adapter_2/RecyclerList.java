/*
 * Keeps a pool of spare views for one layout and uses it to make a container hold exactly one
 * child per data element. dynamicFill removes extra children into the pool, or adds children taken
 * from the pool or newly inflated. It then passes each child, wrapped in a ViewHolder, along with
 * its data to the FillListener.
 */
package com.selsavex.zxpt.user.ui.adapter_2;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 动态列表
 */

public class RecyclerList<T extends ViewHolder, D> extends LinkedList<View> {

    private Context mContext;
    private int mLayoutId;

    public RecyclerList(Context context, @LayoutRes int itemLayoutId) {
        mContext = context;
        mLayoutId = itemLayoutId;
    }

    public View get() {
        View view;
        // Takes the oldest pooled view first. When the pool is empty, it inflates a new view from
        // the layout with no parent.
        if (size() > 0) {
            view = getFirst();
            removeFirst();
        } else {
            view = View.inflate(mContext, mLayoutId, null);
        }
        return view;
    }

    /**
     * 将数据填充到特定视图容器中去
     *
     * @param parentLayout 用于容装视图的容器
     * @param list         填充到视图容器中去的数据来源
     * @param arg          自定义参数
     */
    @SuppressWarnings("all")
    public void dynamicFill(ViewGroup parentLayout, List<D> list, Object... arg) {
        int currentCount = parentLayout.getChildCount();
        int newCount = list == null ? 0 : list.size();
        // Surplus children are taken from the front and pooled, and missing ones are added at the
        // front. For example, 5 children and 3 elements sends the first two children to the pool.
        if (currentCount >= newCount) {
            for (int i = 0; i < currentCount - newCount; i++) {
                add(parentLayout.getChildAt(0));
                parentLayout.removeViewAt(0);
            }
        } else {
            for (int i = 0; i < newCount - currentCount; i++) {
                View view = get();
                parentLayout.addView(view, 0);
            }
        }

        currentCount = parentLayout.getChildCount();
        for (int i = 0; i < currentCount; i++) {
            // temporary holder wrapping the child view for the listener
            ViewHolder tempViewHolder = new ViewHolder(parentLayout.getChildAt(i), 0);
            if (mFillListener != null) {
                // Child i is paired with element i of the list, along with the extra arguments
                // passed in.
                mFillListener.fillData2View(i, tempViewHolder, list.get(i), arg);
            }
        }
    }

    private FillListener mFillListener;

    /**
     * The listener's holder and data types come from this list's type parameters.
     */
    public void setFillListener(FillListener<T, D> listener) {
        mFillListener = listener;
    }

    public interface FillListener<A extends ViewHolder, B> {

        void fillData2View(int position, A holder, B data, Object... arg);
    }
}
