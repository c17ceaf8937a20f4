/*
 * Only when isItem is true does it run the subclass initView and then ViewInjectionUtils.bind on
 * the row view; otherwise neither runs.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.view.View;

import com.selsavex.zxpt.user.utils.ViewInjectionUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

public abstract class BaseViewHolder extends UltimateRecyclerviewViewHolder {
    public BaseViewHolder(View itemView, boolean isItem) {
        super(itemView);
        if (isItem) {
            initView(itemView);
            ViewInjectionUtils.bind(this, itemView);
        }
    }

    protected abstract void initView(View view);

}
