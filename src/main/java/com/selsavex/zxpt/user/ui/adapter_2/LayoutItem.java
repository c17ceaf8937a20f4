/*
 * Item types that implement this create this package's ViewHolder, which adds an item count and
 * click and tag setters.
 */
package com.selsavex.zxpt.user.ui.adapter_2;

import android.view.View;

/**
 * 与本包 ViewHolder 搭配的条目类型, 成员同 cyvirel 的 LayoutItem; 这里重新声明 createViewHolder,
 * 让原始类型调用也返回本包的 ViewHolder.
 */
public interface LayoutItem<T, V extends ViewHolder> extends com.cyvirel.quick.ui.adapter.LayoutItem<T, V> {

    @Override
    V createViewHolder(View view, int itemType);
}
