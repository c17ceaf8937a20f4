/*
 * Saves an edited construction share through one request and closes the hosting activity once that
 * request succeeds.
 */
package com.selsavex.zxpt.user.presenter.construction;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;

import java.util.ArrayList;

public class ConstrShareEditPresenter extends BasePresenter<MvpView> implements ConstrShareEditContract.Presenter {

    @Override
    public void save(int id, ArrayList<String> fileIds, String content) {
        // The second argument is always -1 here; only the id, file ids and content come from the
        // caller.
        sendRequest(RequestIntentFactory.editConstrShare(id, -1, fileIds, content));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object resultData) {
        super.onRequestResultSuccess(request, resultData);
        if (request.getAction() == RequestActionKey.ACTION_CONSTR_EDIT) {
            // The activity can be gone by the time the result arrives, so the finish call is
            // skipped in that case.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
