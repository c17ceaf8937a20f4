/*
 * Fetches red-dot state with a GET to read/check. In its response hook it saves four boolean flags
 * from the returned model into the common shared preferences.
 */
package com.selsavex.zxpt.user.network.request.homepage;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.homepage.RedCheckModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;

public class DiscoverRedCheckReq extends BaseRequest<RedCheckModel> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "read/check";
    }

    @Override
    protected void onResponseModelBefore(RedCheckModel redCheckModel) {
        // Each flag is copied to its own key, with the construction flag going to
        // PREF_QUOTATION_CONSTR_CHECK. The model is dereferenced without a null check, so a null
        // model throws NullPointerException here.
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_DISCOVER_RED_CHECK, redCheckModel.isDiscoveryRed());
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_APPLY_DESIGNER_CHECK, redCheckModel.isApplyDesignerRed());
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_QUOTATION_RED_CHECK, redCheckModel.isQuotationRed());
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK, redCheckModel.isConstructionFlag());
    }
}
