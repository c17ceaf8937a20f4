/*
 * Runs each download task as a DownloadThread on a cached thread pool that shares one OkHttp
 * client. It passes every progress, result and status callback on to all registered listeners.
 * Tasks are kept in a map from task to thread so they can be looked up by url or cancelled.
 */
package com.selsavex.zxpt.user.manager.download;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * 下载管理: 每个任务由 DownloadThread 在线程池中执行, 回调(工作线程)分发给所有已注册的监听,
 * 监听按 DownloadTask 的 flag/url 区分自己的任务.
 */
public class DownloadManager implements OnDownloadListener {
    private static final DownloadManager sInstance = new DownloadManager();

    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * A cached pool starts a thread per concurrent task and reuses idle ones, so the number of
     * simultaneous downloads is not capped here.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    /**
     * Copy-on-write lets callbacks on worker threads iterate while listeners are added or removed
     * on other threads, without ConcurrentModificationException.
     */
    private final List<OnDownloadListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<DownloadTask, DownloadThread> mTasks = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return sInstance;
    }

    public DownloadManager register(OnDownloadListener listener) {
        // A duplicate registration is ignored so a listener gets each callback once. Returning
        // this allows calls to be chained.
        if (!mListeners.contains(listener)) mListeners.add(listener);
        return this;
    }

    public void unregister(OnDownloadListener listener) {
        mListeners.remove(listener);
    }

    public void addDownloadTask(DownloadTask task) {
        // The manager itself listens to the thread, so every callback flows through the methods
        // below.
        DownloadThread thread = new DownloadThread(mOkHttpClient, task);
        thread.setOnDownloadListener(this);
        // The task goes into the map before execute, so it is tracked before its thread can report
        // anything.
        mTasks.put(task, thread);
        mExecutor.execute(thread);
    }

    /**
     * 该地址是否有已添加且未结束的任务
     */
    public boolean isDownloading(String url) {
        for (DownloadTask task : mTasks.keySet()) {
            // A task stays in the map after it ends until remove is called, so the status check is
            // what leaves finished tasks out.
            if (TextUtils.equals(url, task.getUrl()) && task.getStatus() != DownloadTask.DOWNLOAD_STATUS_END) return true;
        }
        return false;
    }

    /**
     * 移除任务, 未结束的任务会被取消
     */
    public void remove(DownloadTask task) {
        DownloadThread thread = mTasks.remove(task);
        // Cancelling only sets a flag on the thread. A task that is not in the map is ignored.
        if (thread != null) thread.setCancel(true);
    }

    @Override
    public void onDownloadProgressChanged(DownloadTask task) {
        // Runs on the download's worker thread, so a listener that touches views must move to the
        // UI thread itself.
        for (OnDownloadListener listener : mListeners) listener.onDownloadProgressChanged(task);
    }

    @Override
    public void onDownloadResultChanged(DownloadTask task) {
        for (OnDownloadListener listener : mListeners) listener.onDownloadResultChanged(task);
    }

    @Override
    public void onDownloadStatusChanged(DownloadTask task) {
        for (OnDownloadListener listener : mListeners) listener.onDownloadStatusChanged(task);
    }
}
