/*
 * Page tracking calls that only write the page name to the log, one line when a page starts and
 * one when it ends.
 */
package com.selsavex.zxpt.user.utils;

/**
 * 页面统计. 统计 SDK 不在构建中, 页面的开始与结束只写入本地日志.
 */
public final class UmengUtils {

    private UmengUtils() {
    }

    public static void onPageStart(String pageName) {
        LogUtils.i("UmengUtils", "onPageStart: " + pageName);
    }

    public static void onPageEnd(String pageName) {
        LogUtils.i("UmengUtils", "onPageEnd: " + pageName);
    }
}
