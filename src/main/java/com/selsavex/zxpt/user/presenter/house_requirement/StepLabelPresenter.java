/*
 * Loads the requirement questions for one label id, which setLabelId sets before load. It handles
 * no results itself, leaving them to BasePresenter, and returns true from isAutoLoadPage.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class StepLabelPresenter extends BasePresenter<MvpView> implements MvpRequestPagePresenter {
    private int mLabelId;

    public void setLabelId(int labelId) {
        mLabelId = labelId;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getRequirementsQuestionIntent(mLabelId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
