/*
 * Lazily created singleton that caches whether external storage is available and writable, and how
 * much free space it has. The constructor reads the state once, then registers a receiver for
 * mount and removal broadcasts that recomputes all three values. The getters return the cached
 * volatile fields, so they reflect the last broadcast or explicit updateExternalStorageState call
 * rather than a fresh query.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.java.FileUtils;

/**
 * @description:外部存储工具类
 */
public class ExternalStorageUtils {

    private static ExternalStorageUtils mInstance;

    public static ExternalStorageUtils getInstance(){
        // The outer check skips locking once the instance exists; the inner check under the lock
        // keeps two threads from both constructing it and registering two receivers.
        if(mInstance == null){
            synchronized (ExternalStorageUtils.class){
                if(mInstance == null) mInstance = new ExternalStorageUtils();
            }
        }
        return  mInstance;
    }

    private volatile boolean mIsAvailable = false;//外存是否可用
    private volatile boolean mIsCanWrite = false;//外存是否可写
    private volatile int mFreeSpace = 0;//外存可用空间
    private BroadcastReceiver mExternalStorageReceiver;

    private ExternalStorageUtils(){
        updateExternalStorageState();
        startWatchingExternalStorage();
    }

    private void startWatchingExternalStorage(){
        mExternalStorageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateExternalStorageState();
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        //存储挂载广播携带 file:// 数据，需声明 scheme 才能匹配
        filter.addDataScheme("file");
        ContextHolder.getInstance().getContext().registerReceiver(mExternalStorageReceiver,filter);
    }

    /**
     * Unregisters the receiver so the cached values stop updating; a second call throws
     * IllegalArgumentException because the receiver is no longer registered.
     */
    void stopWatchingExternalStorage(){
        ContextHolder.getInstance().getContext().unregisterReceiver(mExternalStorageReceiver);
    }

    public void updateExternalStorageState(){
        String state = Environment.getExternalStorageState();
        boolean availble;
        boolean canWrite;
        // Mounted means readable and writable, mounted read-only means available but not writable,
        // and any other state means neither.
        if(Environment.MEDIA_MOUNTED.equals(state)){
            //存在且可写
            availble = canWrite = true;
        }else if(Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)){
            //存在,但不可写
            availble = true;
            canWrite = false;
        }else {
            //不存在
            availble = canWrite = false;
        }
        // Free space is queried only when storage is available; otherwise it is recorded as 0.
        int freeSpace = availble?FileUtils.freeSpaceOnStoreage(Environment.getExternalStorageDirectory().getAbsolutePath()):0;
        // Values are computed into locals first, so each field is written exactly once per update.
        mIsAvailable = availble;
        mIsCanWrite = canWrite;
        mFreeSpace = freeSpace;
    }

    public boolean isAvailable(){
        return mIsAvailable;
    }

    public boolean isCanWrite(){
        return mIsCanWrite;
    }

    public int getFreeSpace(){
        return mFreeSpace;
    }
}
