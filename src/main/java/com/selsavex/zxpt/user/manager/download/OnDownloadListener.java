/*
 * Receives a download's callbacks on the worker thread running DownloadThread, each call passing
 * the same shared task.
 */
package com.selsavex.zxpt.user.manager.download;

import android.support.annotation.WorkerThread;

public interface OnDownloadListener {
    // 下载进度更新
    @WorkerThread
    void onDownloadProgressChanged(DownloadTask task);

    // 下载结果
    @WorkerThread
    void onDownloadResultChanged(DownloadTask task);

    @WorkerThread
    void onDownloadStatusChanged(DownloadTask task);
}
