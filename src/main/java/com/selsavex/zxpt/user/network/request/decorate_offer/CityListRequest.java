/*
 * Fetches the city list as a paged GET with no parameters and reads the response as a list of city
 * models.
 */
package com.selsavex.zxpt.user.network.request.decorate_offer;

import com.selsavex.zxpt.user.model.json.decorate_offer.CityListModel;
import com.selsavex.zxpt.user.network.request.PageRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

import java.util.ArrayList;

public class CityListRequest extends PageRequest<ArrayList<CityListModel>> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "city/list";
    }

    /**
     * Left empty with no super call, so the base version of this hook is not run before a failure
     * is handled.
     */
    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {
    }

    /**
     * Likewise empty with no super call, so the base version is skipped before the city list is
     * handled.
     */
    @Override
    protected void onResponseModelBefore(ArrayList<CityListModel> responseModel) {
    }
}
