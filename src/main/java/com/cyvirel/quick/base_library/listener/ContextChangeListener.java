/*
 * Callback interface for a root Context's lifecycle: release, first creation, and replacement,
 * with both the old and new instances passed.
 */
package com.cyvirel.quick.base_library.listener;

import android.content.Context;

public interface ContextChangeListener
{
    /**
     * RootContext被释放
     */
    void contextIsNull();

    /**
     * RootContext被创建
     */
    void contextInit(Context currentContext);


    /**
     * RootContext变化
     */
    void contextChange(Context oldContext, Context currentContext);
}
