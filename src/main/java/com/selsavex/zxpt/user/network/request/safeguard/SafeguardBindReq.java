/*
 * Sends a GET to insurance/bind through the dialog request base and, once a response model
 * arrives, records in the account preferences that the safeguard is bound.
 */
package com.selsavex.zxpt.user.network.request.safeguard;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class SafeguardBindReq extends DialogRequest<EmptyModel> {
    @Override
    public String getMethod() {
        return GET;
    }

    @Override
    protected String getUrlPath() {
        return "insurance/bind";
    }

    @Override
    protected void onResponseModelAfter(EmptyModel responseModel) {
        // SafeguardDetailsReq reads this flag to decide whether to cache the safeguard code and
        // expiry date.
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IS_BIND_SAFEGUARD, true);
    }

    /**
     * Left empty, so a failed bind adds no handling here.
     */
    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {

    }
}
