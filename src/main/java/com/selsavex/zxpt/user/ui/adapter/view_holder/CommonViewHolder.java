/*
 * Row holder for CommonAdapter. A new one is created only when the list offers no convertView. It
 * stores itself as the root view's tag, so get can recover it from a recycled row.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link com.selsavex.zxpt.user.ui.adapter.CommonAdapter} 的行 holder: 复用 convertView 上的 holder, 记录当前位置.
 */
public class CommonViewHolder extends CommomViewHolder {

    private int mPosition;

    private CommonViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
        getView().setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        CommonViewHolder holder = convertView == null ? new CommonViewHolder(context, layoutId, parent)
                : (CommonViewHolder) convertView.getTag();
        // The position is updated on reuse as well, because a recycled holder last served a
        // different row.
        holder.mPosition = position;
        return holder;
    }

    public int getPosition() {
        return mPosition;
    }

    public CommonViewHolder setTag(int viewId, int key, Object tag) {
        getView(viewId).setTag(key, tag);
        return this;
    }
}
