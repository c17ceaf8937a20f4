/*
 * Loads a customer's complaints page by page and sends status changes for single complaints.
 * Between start() and end() it listens on the event bus for refresh events. updateStatus keeps the
 * id and the old status in fields. The success callback reads them to refresh the list and, for
 * one specific old status, to open the evaluation screen for that complaint. Only the values from
 * the latest updateStatus call are kept.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.complain.RefreshMyComplainReceiver;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class MyComplaintPresenter extends BasePresenter<MyComplaintContract.View> implements MyComplaintContract.Presenter, RefreshMyComplainReceiver.OnRefreshMyComplainListener {

    private String mCustomerId;
    private RefreshMyComplainReceiver mRefreshHomeInfoReceiver;
    private int mId;
    private String mStatus;

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    @Override
    public void start() {
        super.start();
        mRefreshHomeInfoReceiver = new RefreshMyComplainReceiver();
        mRefreshHomeInfoReceiver.setOnRefreshMyComplainListener(this);
        // This receiver is registered here and unregistered in end(), so end() must follow
        // start().
        EventBusUtils.register(mRefreshHomeInfoReceiver);
    }

    @Override
    public void end() {
        super.end();
        EventBusUtils.unregister(mRefreshHomeInfoReceiver);
    }

    @Override
    public void load() {
        // The page number comes from the network presenter, so each load asks for whichever page
        // it is tracking.
        sendRequest(RequestIntentFactory.getMyComplaint(getNetworkPresenter().getPageNum(), mCustomerId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;

    }

    @Override
    public void updateStatus(int id, String oldStatus, String newStatus, String ptypeNo, String nodeName) {
        mStatus = oldStatus;
        mId = id;
        sendRequest(RequestIntentFactory.updateComplaintStatus(id, newStatus, ptypeNo, nodeName));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object resultData) {
        super.onRequestResultSuccess(request, resultData);
        if (request.getAction() == RequestActionKey.ACTION_UPDATE_COMPLAINT) {
            if (getMvpView() != null) {
                onRefreshMyComplain();
                // This tests the status the complaint had before the change, as stored by
                // updateStatus, not the new one.
                if (mStatus.equals("已整改")) {
                    NavUtils.get().navToComplaintEvaluation(getActivity(), mId);
                }
            }
        }
    }

    @Override
    public void onRefreshMyComplain() {
        LogUtils.e("onRefreshMyComplain");
        if (getMvpView() != null) {
            getMvpView().refresh();
        }
    }
}
