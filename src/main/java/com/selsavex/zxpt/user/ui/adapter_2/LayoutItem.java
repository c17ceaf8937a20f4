package com.selsavex.zxpt.user.ui.adapter_2;

/**
 * 与 {@link com.selsavex.zxpt.user.ui.adapter_2} 的 ViewHolder 搭配的条目类型, 成员同 cyvirel 的 LayoutItem.
 */
public interface LayoutItem<T, V extends ViewHolder> extends com.cyvirel.quick.ui.adapter.LayoutItem<T, V> {
}
