/*
 * Drives a customer agreement page that works in one of two modes. load() requests either the
 * supervision or the third-party agreement for mCustomerId, chosen by isSupervision, and the
 * matching post methods submit confirmation. When a confirm request succeeds, an event with the
 * customer and stage ids is posted and the page closes. getPdf follows the same download path as
 * the policy presenter: a task flagged with hashCode(), a result relayed through mMainHandler, and
 * showPdf with the file or null in handleMainMessage.
 */
package com.selsavex.zxpt.user.presenter.agrrement;

import android.os.Bundle;
import android.os.Message;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.manager.download.DownloadManager;
import com.selsavex.zxpt.user.manager.download.DownloadTask;
import com.selsavex.zxpt.user.manager.download.OnDownloadListener;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.network.RequestHeader;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.io.File;

@SuppressWarnings("FieldCanBeLocal")
public class ThirdPartyAgrrementPresenter extends BasePresenter<ThirdPartyAgrrementContract.View>
        implements ThirdPartyAgrrementContract.Presenter, OnDownloadListener {

    /**
     * Selects the supervision endpoints in load(); it and the ids below must be set before load()
     * reads them.
     */
    private boolean isSupervision;
    private String mCustomerId;
    /**
     * Used only in the refresh event posted after a successful confirm.
     */
    private String mStageId;


    public void setSupervision(boolean supervision) {
        isSupervision = supervision;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public void setStageId(String mStageId) {
        this.mStageId = mStageId;
    }

    @Override
    public void load() {
        if (isSupervision){
            reqSupervisionAgrrement(mCustomerId);
        } else {
            reqThirdPartyAgrrement(mCustomerId);
        }
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void reqThirdPartyAgrrement(String customerId) {
        sendRequest(RequestIntentFactory.getThirdPartyAgrrement(customerId));
    }

    public void reqSupervisionAgrrement(String customerId) {
        sendRequest(RequestIntentFactory.getSupervisionAgrrement(customerId));
    }

    @Override
    public void postThirdPartyAgrrement(String customerId) {
        sendRequest(RequestIntentFactory.postThirdPartyAgrrement(customerId));
    }

    public void postSupervisionAgrrement(String customerId) {
        sendRequest(RequestIntentFactory.postSupervisionAgrrement(customerId));
    }


    @Override
    public void onRequestResultSuccess(BaseRequest request, Object result) {
        super.onRequestResultSuccess(request, result);

        // Only these two actions post the refresh event and close the page; other successful
        // requests just go through the base handling.
        if (request.getAction() == RequestActionKey.ACTION_SURE_THIRD_PROTOCOL ||
                request.getAction() == RequestActionKey.ACTION_POST_120) {
            // Carries mCustomerId and mStageId as last set through the setters; a stage id never
            // set is passed as null.
            EventBusUtils.post(new RefreshInfo4StagePoster(mCustomerId, mStageId));
            getMvpView().closePage();
        }
    }

    @Override
    public void getPdf(String url, File file) {
        DownloadTask task = new DownloadTask().setUrl(url).setPath(file.getAbsolutePath())
                .setHeaders(RequestHeader.getInstance().getHeaders())
                .setFlag(hashCode());
        DownloadManager.getInstance().register(this).addDownloadTask(task);
    }


    @Override
    public void onDownloadStatusChanged(DownloadTask task) {

    }

    @Override
    public void onDownloadProgressChanged(DownloadTask task) {

    }

    @Override
    public void onDownloadResultChanged(DownloadTask task) {

        // Unregisters only on the result callback for this presenter's own task flag.
        if (task.getFlag() == hashCode()) {
            DownloadManager.getInstance().unregister(this);
        }

        // arg1 carries hashCode() so handleMainMessage can pick out this presenter's messages, and
        // arg2 is 1 for success or -1 otherwise.
        Message msg = mMainHandler.obtainMessage();
        // Success means getResult() == 1; any other result value is reported as a failure.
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

        // Messages whose arg1 differs are left to super.handleMainMessage alone.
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
