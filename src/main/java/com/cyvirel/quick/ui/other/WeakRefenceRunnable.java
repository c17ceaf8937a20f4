/*
 * Runs a task against a weakly held target and skips it once the target is gone. Subclasses get
 * the live target in run(T), and a Bundle can carry extra data.
 */
package com.cyvirel.quick.ui.other;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 弱引用引用的Runable
 */
public abstract class WeakRefenceRunnable<T> implements Runnable{

    protected Bundle mBundle;

    private WeakReference<T> mReference;

    public WeakRefenceRunnable(T reference) {
        mReference = new WeakReference<>(reference);
    }

    public WeakRefenceRunnable setWeakRefence(T reference) {
        mReference = new WeakReference<>(reference);
        return this;
    }

    @Override
    public void run() {
        T reference = mReference.get();
        // A collected target means nothing runs.
        if (null != reference) {
            run(reference);
        }
    }

    public abstract void run(T reference);

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle reuseBundle() {
        // The Bundle is created on the first call and the same instance is returned afterwards.
        if (null == mBundle) {
            mBundle = new Bundle();
        }
        return mBundle;
    }
}
