/*
 * Runs the complaint detail page for one complaint id and number. start registers an event-bus
 * receiver, whose refresh event reloads the detail, and builds an image uploader; end unregisters
 * the receiver. Recording a note stores its text and uploads the picked files. The record request
 * is sent only when the uploader returns file ids. A successful record or status update reloads
 * the detail and posts a refresh event. Every success and main-thread message is also passed to
 * the uploader.
 */
package com.selsavex.zxpt.user.presenter.complain;

import android.os.Message;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.complain.RefreshMyComplainPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.complain.RefreshMyComplainReceiver;
import com.selsavex.zxpt.user.model.json.my.MyComplaintModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class ComplainDetailPresenter extends BasePresenter<ComplainDetailContract.View> implements ComplainDetailContract.Presenter, RefreshMyComplainReceiver.OnRefreshMyComplainListener {
    private int mId;
    private String mComplaintNo;
    private String mContractNumber;
    private MyComplaintModel mMyComplaintModel;
    /**
     * Created and registered in start, unregistered in end.
     */
    private RefreshMyComplainReceiver mRefreshHomeInfoReceiver;
    /**
     * The current status given to the last updateStatus call, checked once that update succeeds.
     */
    private String mStatus;
    private ImageFileUploader mImageFileUploader;
    /**
     * Note text held from record until the uploader's callback sends it, then cleared.
     */
    private String mContent;

    public ComplainDetailPresenter(int id, String compliantNo) {
        this.mId = id;
        this.mComplaintNo = compliantNo;
    }

    public void setContractNumber(String mContractNumber) {
        this.mContractNumber = mContractNumber;
    }

    public void setComplaintModel(MyComplaintModel ComplaintModel) {
        this.mMyComplaintModel = ComplaintModel;
    }

    @Override
    public void start() {
        super.start();
        mRefreshHomeInfoReceiver = new RefreshMyComplainReceiver();
        mRefreshHomeInfoReceiver.setOnRefreshMyComplainListener(this);
        EventBusUtils.register(mRefreshHomeInfoReceiver);
        // record and handleMainMessage use this uploader, so both rely on start having run first.
        mImageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
        mImageFileUploader.setOnUploadFileListener(new ImageFileUploader.OnUploadFileListener() {
            @Override
            public void onUploadFileCompressStart() {
                if (getMvpView() != null) {
                    getMvpView().showCompressDialog();
                }
            }

            @Override
            public void onUploadFile(List<String> fileIdList) {
                // The customer id is read from the model given to setComplaintModel, so that
                // setter must have been called by now.
                sendRequest(RequestIntentFactory.recordCompaint(mId, mContent, fileIdList, mComplaintNo, mContractNumber, mMyComplaintModel.getCustomer_id()));
                // Cleared so a later upload does not resend this text.
                mContent = null;
            }

            @Override
            public void onUploadFileCompressEnd() {
                if (getMvpView() != null) {
                    getMvpView().hideCompressDialog();
                }
            }
        });
    }

    @Override
    public void end() {
        super.end();
        EventBusUtils.unregister(mRefreshHomeInfoReceiver);
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getComplaintDetail(mId, mComplaintNo));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void getComplainDetail() {

        // Sends the same request as load.
        sendRequest(RequestIntentFactory.getComplaintDetail(mId, mComplaintNo));
    }

    @Override
    public void updateStatus(String currentStatus, String nextStatus, String customerId, String complaintNo) {
        mStatus = currentStatus;
        sendRequest(RequestIntentFactory.updateComplaintStatus(mId, nextStatus, customerId, complaintNo));
    }

    @Override
    public void record(String content, List<String> imgURLList) {
        mContent = content;
        // Queues the files and starts the upload; the record request follows in onUploadFile.
        mImageFileUploader.addUploadFile(imgURLList);
        mImageFileUploader.upload();
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_RECORD_COMPLAIN) {
            // When no view is attached, nothing here runs: no reload and no refresh event.
            if (!isEmptyView()) {
                getComplainDetail();
                EventBusUtils.post(new RefreshMyComplainPoster());
                getMvpView().dismissDialog();
            }
        }

        if (request.getAction() == RequestActionKey.ACTION_UPDATE_COMPLAINT) {
            if (!isEmptyView()) {
                getComplainDetail();
                EventBusUtils.post(new RefreshMyComplainPoster());
                // When the current status passed to updateStatus equals this fixed value, the user
                // is taken to this complaint's evaluation page.
                if (mStatus.equals("已整改")) {
                    NavUtils.get().navToComplaintEvaluation(getActivity(), mId);
                }
            }
        }
        // Passed on for every successful request, whatever its action.
        mImageFileUploader.onRequestResultSuccess(request, model);
    }

    @Override
    public void onRefreshMyComplain() {
        // A refresh event from the bus reloads the detail.
        load();
    }

    @Override
    protected void handleMainMessage(Message msg) {
        super.handleMainMessage(msg);
        // The uploader gets every main-thread message after the base handling.
        mImageFileUploader.handleMainMessage(msg);
    }
}
