/*
 * Sends a cancel-label or feedback request and, on success, routes by the request action to the
 * matching view callback. Failures are not overridden, so the view hears only of success.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class LabelCompletePresenter extends BasePresenter<LabelCompleteContract.View> implements LabelCompleteContract.Presenter {

    @Override
    public void cancelLabel(int labelId) {
        sendRequest(RequestIntentFactory.cancelLabel(labelId));
    }

    @Override
    public void feedback(String reason, int groupId) {
        sendRequest(RequestIntentFactory.labelFeedback(reason, groupId));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Each branch checks isEmptyView first, so a result that arrives after the view is
        // detached is dropped. Other actions reach only the base handler.
        if (request.getAction() == RequestActionKey.ACTION_CANCEL_LABEL) {
            if (!isEmptyView()) {
                getMvpView().cancel();
            }
        } else if (request.getAction() == RequestActionKey.ACTION_LABEL_FEEDBACK) {
            if (!isEmptyView()) {
                getMvpView().feedbackSuccess();
            }
        }
    }
}
