/*
 * Stores objects as JSON strings in a DiskLruCache under the app cache directory, one string per
 * key at index 0. Every public method is synchronized on the instance, so reads and writes through
 * one manager do not interleave.
 */
package com.selsavex.zxpt.user.manager.cache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.UserApplication;

import java.io.File;
import java.io.IOException;

public class DiskCacheManager {

    private DiskLruCache mDiskLruCache;

    public DiskCacheManager() {
        try {
            // 缓存上限 10MB
            mDiskLruCache = DiskLruCache.open(
                    new File(UserApplication.getApplication().getCacheDir(), "cache"),
                    68, 1, 10485760L);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized boolean exits(String key) {
        try {
            DiskLruCache.Snapshot value = mDiskLruCache.get(key);
            if (value != null) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized <T> T get(String key, Class<T> clazz) {
        T t = null;

        try {

            // For a missing key, get returns null and getString then throws. The catch turns that,
            // and any JSON read failure, into a null result.
            String data = mDiskLruCache.get(key).getString(0);
            t = JsonUtils.read(data, clazz);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    public synchronized boolean put(String key, Object obj) {
        boolean isOk = false;
        try {
            DiskLruCache.Editor editor = mDiskLruCache.edit(key);
            editor.set(0, JsonUtils.write(obj));
            editor.commit();
            isOk = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isOk;
    }

}
