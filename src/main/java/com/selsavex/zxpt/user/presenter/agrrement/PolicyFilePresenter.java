/*
 * Loads a policy PDF for its view, reusing a cached copy when one exists and downloading it
 * otherwise. downloadPDF derives a cache file from the URL set through setPDFDownloadUrl; a
 * missing or empty file triggers getPdf, which registers this presenter with the shared
 * DownloadManager and queues a task tagged with hashCode(). The result arrives in
 * onDownloadResultChanged, is relayed through mMainHandler, and handleMainMessage then calls
 * showPdf with the file or null.
 */
package com.selsavex.zxpt.user.presenter.agrrement;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.selsavex.utils.FileUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.manager.download.DownloadManager;
import com.selsavex.zxpt.user.manager.download.DownloadTask;
import com.selsavex.zxpt.user.manager.download.OnDownloadListener;
import com.selsavex.zxpt.user.network.RequestHeader;
import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.io.File;

public class PolicyFilePresenter extends BasePresenter<PolicyFileContract.View>
        implements PolicyFileContract.Presenter, OnDownloadListener {

    /**
     * Must be set before load or downloadPDF runs; a null or empty value leads straight to
     * showPdf(null).
     */
    private String mFileUrl;

    public void setPDFDownloadUrl(String url) {
        this.mFileUrl = url;
    }

    @Override
    public void getPdf(String url, File file) {
        // The flag ties the result back to this instance, since onDownloadResultChanged compares
        // it with hashCode().
        DownloadTask task = new DownloadTask().setUrl(url).setPath(file.getAbsolutePath())
                .setHeaders(RequestHeader.getInstance().getHeaders())
                .setFlag(hashCode());
        DownloadManager.getInstance().register(this).addDownloadTask(task);
    }

    @Override
    public void downloadPDF() {

        if (getMvpView() != null) {
            getMvpView().showLoading();

            if (TextUtils.isEmpty(mFileUrl)) {
                getMvpView().showPdf(null);
            } else {

                // The name keeps the URL's last segment including its slash, e.g.
                // .../docs/terms.pdf gives /terms.pdf_policy.qpdf; a URL with no slash makes
                // lastIndexOf return -1 and substring throw.
                File mFile = FileUtils
                        .getCacheFile(getActivity(), mFileUrl.substring(mFileUrl.lastIndexOf('/')) + "_policy.qpdf");

                LogUtils.i("PolicyFilePresenter: file exits=%b ,path:%s", mFile.exists(), mFile.getAbsolutePath());

                // A zero-length file counts as missing, so an empty leftover file is downloaded
                // again.
                if (!mFile.exists() || mFile.length() <= 0) {
                    getPdf(mFileUrl, mFile);
                } else {
                    getMvpView().showPdf(mFile);
                }
            }
        }
    }

    @Override
    public void load() {
        downloadPDF();
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void onDownloadStatusChanged(DownloadTask task) {

    }

    @Override
    public void onDownloadProgressChanged(DownloadTask task) {

    }

    @Override
    public void onDownloadResultChanged(DownloadTask task) {

        // Results for other presenters' tasks are ignored; the listener is removed once this
        // presenter's own result arrives.
        if (task.getFlag() != hashCode()) {
            return;
        }
        // Unregistering after this presenter's own result stops any further download callbacks to
        // it.
        DownloadManager.getInstance().unregister(this);

        Message msg = mMainHandler.obtainMessage();
        if (task.getResult() == 1 && task.getFlag() == hashCode()) {
            msg.arg1 = hashCode();
            msg.arg2 = 1;
            Bundle data = new Bundle();
            data.putString("intent.extra.PDF_FILE_PATH", task.getPath());
            msg.setData(data);
            mMainHandler.sendMessage(msg);
        } else if (task.getFlag() == hashCode()) {
            msg.arg1 = hashCode();
            msg.arg2 = -1;
            mMainHandler.sendMessage(msg);
        }
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);

        if (msg.arg1 == hashCode()) {
            if (msg.arg2 == 1) {
                // pdf下载成功
                File file = new File(msg.getData().getString("intent.extra.PDF_FILE_PATH"));
                LogUtils.i("file exists=%s, path=%s", file.exists(), file.getAbsolutePath());
                getMvpView().showPdf(file);
            } else {
                // pdf下载失败
                getMvpView().showPdf(null);
            }
        }
    }
}
