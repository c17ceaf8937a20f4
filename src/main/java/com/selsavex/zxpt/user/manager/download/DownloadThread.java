/*
 * Runs one blocking HTTP GET with OkHttp on the thread that runs it, streams the body into the
 * task's path and reports through OnDownloadListener. Callbacks come in this order: status BEGIN
 * after the response, status GOING on the first chunk, progress after every chunk, then a result,
 * then status END. The listener must be set before run, and cancellation is checked between chunks
 * through setCancel.
 */
package com.selsavex.zxpt.user.manager.download;

import com.selsavex.utils.FileUtils;
import com.selsavex.zxpt.user.exception.InitializationNotCompleteException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadThread implements Runnable {

    private OnDownloadListener mOnDownloadListener;
    private OkHttpClient mOkHttpClient;
    private boolean mIsCancel;
    /**
     * Each read fills at most this many bytes, and each chunk written triggers one progress
     * callback. Reads that return 1024, 1024 and 952 bytes report 1024, 2048 and 3000.
     */
    private static final int DOWNLOAD_BYTE_SIZE = 1024;

    private DownloadTask mDownloadTask;

    public DownloadThread(OkHttpClient okHttpClient, DownloadTask downloadTask) {
        mOkHttpClient = okHttpClient;
        mDownloadTask = downloadTask;
    }

    public void setCancel(boolean cancel) {
        mIsCancel = cancel;
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
    }


    @Override
    public void run() {
        Response response = null;
        InputStream is;
        long currentLength = 0; // 当前文件的长度
        long totalLength; // 所有文件的长度
        byte[] bs = new byte[DOWNLOAD_BYTE_SIZE];
        int len;
        OutputStream os = null;

        try {
            if (mOnDownloadListener == null) {
                throw new InitializationNotCompleteException("Must set OnDownloadProgressListener ");
            }
            Request.Builder builderReq = new Request.Builder();
            builderReq.url(mDownloadTask.getUrl());
            addRequestHeader(builderReq, mDownloadTask);
            response = mOkHttpClient.newCall(builderReq.build()).execute();


            // 获取 ContentLength
            totalLength = response.body().contentLength();
            mDownloadTask.setTotalLength(totalLength);
            mDownloadTask.setStatus(DownloadTask.DOWNLOAD_STATUS_BEGIN);

            // 执行 开始下载的回调;
            mOnDownloadListener.onDownloadStatusChanged(mDownloadTask);

            is = response.body().byteStream();
            os = new FileOutputStream(mDownloadTask.getPath());

            while ((len = is.read(bs)) != -1) {

                // Cancelling deletes the partial file, reports FAILURE and END here, then returns.
                // The finally block still runs and releases the response body.
                if (mIsCancel) { // 当前下载是否需要取消
                    os.close();
                    is.close();
                    downloadFailed();
                    downloadEnd();
                    return;
                }
                os.write(bs, 0, len);
                currentLength = currentLength + len;
                // Status switches to GOING only once, so the status callback fires on the first
                // chunk and not on every one.
                if (mDownloadTask.getStatus() != DownloadTask.DOWNLOAD_STATUS_GOING) {
                    mDownloadTask.setStatus(DownloadTask.DOWNLOAD_STATUS_GOING);
                    mOnDownloadListener.onDownloadStatusChanged
                            (mDownloadTask);
                }
                mDownloadTask.setCurrentLength(currentLength);
                // 执行进度回调;
                mOnDownloadListener.onDownloadProgressChanged(mDownloadTask);

            }
            os.close();
            is.close();
            // The success check comes after the body is written, so an error response's body is
            // downloaded first and then deleted by downloadFailed.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }
            // 执行 下载成功的回调;
            mDownloadTask.setResult(DownloadTask.DOWNLOAD_RESULT_SUCCESS);
            mOnDownloadListener.onDownloadResultChanged(mDownloadTask);
        } catch (IOException e) {
            e.printStackTrace();
            downloadFailed();
        } catch (Exception e) {
            e.printStackTrace();
            downloadFailed();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }

        // Reached on success and on any caught failure, so both end with status END after their
        // result callback.
        downloadEnd();
    }

    /**
     * 下载失败
     */
    private void downloadFailed() {
        // Deletes whatever has been written to the task's path before reporting FAILURE.
        FileUtils.delete(mDownloadTask.getPath());
        mDownloadTask.setResult(DownloadTask.DOWNLOAD_RESULT_FAILURE);
        mOnDownloadListener.onDownloadResultChanged(mDownloadTask);
    }

    private void downloadEnd() {
        mDownloadTask.setStatus(DownloadTask.DOWNLOAD_STATUS_END);
        mOnDownloadListener.onDownloadStatusChanged(mDownloadTask);
    }

    /**
     * 根据下载地址地址封装Request对象
     *
     * @param url 所需要下载的地址
     * @return request 请求对象
     */
    private Request createRequest(String url) {
        return (new Request.Builder()).url(url).build();
    }

    /**
     * Only map entries whose key and value are both non-null become request headers.
     */
    private void addRequestHeader(Request.Builder builder, DownloadTask task) {
        HashMap<String, String> headers = task.getHeaders();
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
    }


}
