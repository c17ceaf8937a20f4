/*
 * A Handler that holds its target only weakly, so queued messages don't keep the target reachable.
 * Each message is forwarded with the live target to handleMessage(T, Message), or dropped once the
 * target is collected.
 */
package com.cyvirel.quick.ui.other;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 功能描述:Handler持有弱引用
 */

public abstract class WeakReferenceHandler<T> extends Handler{

    private WeakReference<T> mReference;

    public WeakReferenceHandler(T reference) {
        mReference = new WeakReference<>(reference);
    }

    /**
     * Replaces the target and returns this for chaining.
     */
    public WeakReferenceHandler setWeakRefence(T reference) {
        mReference = new WeakReference<>(reference);
        return this;
    }

    /**
     *  当拿不到被引用的对象的时候，Handler不做处理
     * @param msg
     */
    @Override public void handleMessage(Message msg) {
        T t = mReference.get();
        if (null != t) {
            handleMessage(t,msg);
        }
    }

    protected abstract void handleMessage(T reference, Message msg);
}
