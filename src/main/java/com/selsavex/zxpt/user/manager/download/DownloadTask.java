/*
 * Mutable record shared by a download's caller, DownloadThread and the listener. The caller sets
 * url, path, headers and flag through chained setters, and the thread updates lengths, status and
 * result as it runs. The result stays 0 until the thread reports success or failure.
 */
package com.selsavex.zxpt.user.manager.download;

import com.selsavex.zxpt.user.model.BaseModel;

import java.util.HashMap;

public class DownloadTask implements BaseModel {

    public static final int DOWNLOAD_STATUS_BEGIN = 1;
    public static final int DOWNLOAD_STATUS_GOING = 2;
    public static final int DOWNLOAD_STATUS_END = 3;

    public static final int DOWNLOAD_RESULT_SUCCESS = 1;
    public static final int DOWNLOAD_RESULT_FAILURE = -1;

    private int mResult; // 1 表示下载成功,-1表示失败
    private int mStatus; // 1表示开始,2表示过程,3表示结束
    private long mCurrentLength; // 当前长度
    private long mTotalLength; // 总长度
    private String mPath; // 文件保存路径
    private String mUrl; // 文件的网络路径
    /**
     * DownloadThread neither reads nor sets this value; it travels with the task for the caller.
     */
    private int mFlag;

    /**
     * Created lazily by addHeader. Null means no extra headers, and DownloadThread skips entries
     * with a null key or value.
     */
    private HashMap<String, String> mHeaders;

    public int getResult() {
        return mResult;
    }

    public void setResult(int result) {
        mResult = result;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public long getCurrentLength() {
        return mCurrentLength;
    }

    public void setCurrentLength(long currentLength) {
        mCurrentLength = currentLength;
    }

    public long getTotalLength() {
        return mTotalLength;
    }

    public void setTotalLength(long totalLength) {
        mTotalLength = totalLength;
    }

    public String getPath() {
        return mPath;
    }

    public DownloadTask setPath(String path) {
        mPath = path;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public DownloadTask setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * A later call with the same key replaces the earlier value, since a HashMap keeps one value
     * per key.
     */
    public DownloadTask addHeader(String key, String value) {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        mHeaders.put(key, value);
        return this;
    }

    /**
     * Drops the whole map, so the next addHeader starts a new one.
     */
    public DownloadTask cleanHeader() {
        if (mHeaders != null) {
            mHeaders = null;
        }
        return this;
    }

    public HashMap<String, String> getHeaders() {
        return mHeaders;
    }

    public DownloadTask setHeaders(HashMap<String, String> headers) {
        mHeaders = headers;
        return this;
    }

    public int getFlag() {
        return mFlag;
    }

    public DownloadTask setFlag(int flag) {
        mFlag = flag;
        return this;
    }

    @Override
    public void clear() {

    }
}
