/*
 * Submits the answers from an OpenMyHouseControl and, on a successful result, hands the same
 * control back to the listener that was given to open.
 */
package com.selsavex.zxpt.user.presenter.discover;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.ui.fragment.discover.control.HouseStepListener;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;

public class OpenMyHousePresenter extends BasePresenter<MvpView> implements OpenMyHouseContract.Presenter {

    private HouseStepListener mListener;

    private OpenMyHouseControl mControl;

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object result) {
        super.onRequestResultSuccess(request, result);
        // The listener is null until open runs; any success, whatever its action, triggers onDone
        // with the stored control.
        if (mListener != null) {
            mListener.onDone(mControl);
        }
    }

    @Override
    public void open(HouseStepListener listener, OpenMyHouseControl control) {
        mListener = listener;
        mControl = control;
        // Listener and control are stored before the request is sent, so both are in place when
        // the result arrives.
        sendRequest(RequestIntentFactory.openHouse(control.buildJson()));
    }
}
