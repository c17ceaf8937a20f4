/*
 * Counts activities between onStart and onStop, raising the count in one callback and lowering it
 * in the other; the remaining callbacks do nothing.
 */
package com.selsavex.zxpt.user.manager.account;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 统计已开始(可见)的 Activity 数, 用来判断应用是否在前台; 在 Application 中注册.
 */
public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleManager sInstance = new ActivityLifecycleManager();

    /**
     * The count rises and falls in pairs for each activity. When moving between activities, the
     * next one starts before the previous one stops, so the count goes 1, 2, 1 and does not drop
     * to 0 mid-transition.
     */
    private int mStartedCount;

    private ActivityLifecycleManager() {
    }

    public static ActivityLifecycleManager getInstance() {
        return sInstance;
    }

    public boolean isForegroundProcess() {
        // False before registration and after every activity has stopped.
        return mStartedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
