/*
 * Queues a download with the system DownloadManager, saving it in the public Downloads directory
 * under a name FileUtils derives from the URL, with a notification that stays visible after
 * completion.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.java.FileUtils;

/**
 * @Description: 下载类
 */
public final class DownloadUtils {
    /**
     * 一步下载文件
     */
    public static void downloadFile(String url){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,FileUtils.decodeFileName(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dm = (DownloadManager) ContextHolder.getInstance().getContext().getSystemService(Context.DOWNLOAD_SERVICE);
       // The download id returned by enqueue is discarded, so callers cannot track or cancel this
       // download.
       dm.enqueue(request);
    }

}
