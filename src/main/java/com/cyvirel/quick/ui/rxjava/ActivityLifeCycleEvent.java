/*
 * Names lifecycle stages of activities and fragments, from attach through detach, as enum
 * constants.
 */
package com.cyvirel.quick.ui.rxjava;

/**
 * 生命周期事件枚举
 */
public enum  ActivityLifeCycleEvent {
    ATTACH,
    CREATE,
    CREATEVIEW,
    ACTIVITYCREATED,
    START,
    RESTORE,
    RESUME,
    SAVESTATE,
    PAUSE,
    STOP,
    RESTART,
    DESTORYVIEW,
    DESTROY,
    DETACH
}
