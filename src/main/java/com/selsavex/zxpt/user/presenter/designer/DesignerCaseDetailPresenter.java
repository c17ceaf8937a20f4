/*
 * Requests the detail of one designer case, identified by the case id set before loading, and adds
 * no result handling.
 */
package com.selsavex.zxpt.user.presenter.designer;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class DesignerCaseDetailPresenter extends BasePresenter<MvpView> implements MvpRequestPagePresenter {

    private int mCaseId;

    /**
     * Must be called before load runs; otherwise the request is sent with the default id 0.
     */
    public void setCaseId(int caseId) {
        mCaseId = caseId;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getDesignerCaseDetail(mCaseId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
