/*
 * Fetches insurance details with a paged GET to insurance/info. Before the response is handed on,
 * it caches the safeguard code and expiry date in the account preferences. The cache is written
 * only when the bind flag set by SafeguardBindReq is true and no code is stored yet, so the first
 * stored values stay in place on later loads.
 */
package com.selsavex.zxpt.user.network.request.safeguard;

import android.text.TextUtils;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.model.json.safeguard.SafeguardDetailsModel;
import com.selsavex.zxpt.user.network.request.PageRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class SafeguardDetailsReq extends PageRequest<SafeguardDetailsModel> {
    @Override
    public String getMethod() {
        return GET;
    }

    @Override
    protected String getUrlPath() {
        return "insurance/info";
    }

    @Override
    protected void onResponseModelBefore(SafeguardDetailsModel responseModel) {
        if (AccountSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_BIND_SAFEGUARD)) {
            // TextUtils.isEmpty covers both a missing and an empty stored code. Either one leads
            // to writing the response values.
            if (TextUtils.isEmpty(AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_SAFEGUARD_CODE))) {
                // The code and expiry date are written together, so they come from the same
                // response.
                AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_SAFEGUARD_CODE, responseModel.getCode());
                AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_SAFEGUARD_EXPIRY_DATE, responseModel.getExpiryDate());
            }
        }
    }

    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {

    }
}
