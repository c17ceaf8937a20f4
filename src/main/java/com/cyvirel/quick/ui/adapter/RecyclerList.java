/*
 * Fills a container with one child view per data item, inflating from a single layout and keeping
 * removed children in this list for reuse. The container's dynamic children form one block
 * starting at dataPos, separate from its fixed children. dynamicFill first resizes that block to
 * the data size, moving extra children into the pool or inserting pooled or newly inflated views,
 * and then passes each child, wrapped in a new ViewHolder of type 0, to the fill listener.
 */
package com.cyvirel.quick.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public class RecyclerList<D> extends LinkedList<View> {
  private Context mContext;
  @LayoutRes private int mLayoutId;
  private FillListener mFillListener;

  public RecyclerList(Context context, @LayoutRes int layoutId) {
    mContext = context;
    mLayoutId = layoutId;
  }

  /**
   * Takes pooled views first and inflates only when the pool is empty; inflating without a parent
   * means the layout's root params are not applied.
   */
  public View get() {
    View view;
    if (size() > 0) {
      view = getFirst();
      removeFirst();
    } else {
      view = View.inflate(mContext, mLayoutId, null);
    }
    return view;
  }

  /**
   * 不会移动固定子View，直接在动态的子View中进行操作
   * @param layout 数据填充的容器布局
   * @param data 需要填充的数据
   * @param object 任意多的参数
   */
  public void dynamicFill(ViewGroup layout, List<D> data, Object... object) {
    dynamicFill(layout, 0, 0, data, object);
  }

  /**
   * 默认可以对传递过来的布局进行复用，优化内存和性能,不会移动固定子View，直接在动
   * 态的子View中进行操作
   *
   * @param layout 填充的容器布局
   * @param fixCount 固定的子view数量
   * @param dataPos 动态子View在容器中开始的位置
   * @param data 需要填充的数据
   * @param object 任意多的参数
   */
  public void dynamicFill(ViewGroup layout,
                          int fixCount,
                          int dataPos,
                          List<D> data,
                          Object... object) {
    // Example: 4 children with 1 fixed and 2 data items gives viewSize 3, so one child is removed
    // at dataPos and pooled.
    int viewSize = layout.getChildCount() - fixCount;
    int dataSize = (data == null ? 0 : data.size());
    if (viewSize >= dataSize) {
      for (int i = 0; i < viewSize - dataSize; i++) {
        // Removing at the same index each time works because the next child shifts down into
        // dataPos.
        add(layout.getChildAt(dataPos));
        layout.removeViewAt(dataPos);
      }
    } else {
      for (int i = 0; i < dataSize - viewSize; i++) {
        View view = get();
        layout.addView(view, dataPos);
      }
    }
    // With null data the size is 0, so the loop never runs and data is never read.
    for (int i = 0; i < dataSize; i++) {
      ViewHolder vh = new ViewHolder(layout.getChildAt(dataPos + i), 0);
      if (mFillListener != null) {
        mFillListener.fillData2View(i, vh, data.get(i), object);
      }
    }
  }

  public void setFillListener(FillListener<D> fillListener) {
    this.mFillListener = fillListener;
  }

  public interface FillListener<B> {
    void fillData2View(int position, ViewHolder viewHolder, B data, Object... object);
  }
}
