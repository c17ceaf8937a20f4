/*
 * BaseViewHolder that caches no views: initView does nothing, and setText calls findViewById on
 * every use, so the id must name a TextView in the row.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

/**
 * 简单列表行的 holder: 子 View 在绑定时按 id 查找.
 */
public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    @Override
    protected void initView(View view) {
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
