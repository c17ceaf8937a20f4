/*
 * Fetches a customer list by a parameterless GET to customer/get-simple-customer-list, parsed into
 * ProjectInfoModel.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import com.selsavex.zxpt.user.model.json.evaluation.ProjectInfoModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class ProjectInfoReq extends DialogRequest<ProjectInfoModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "customer/get-simple-customer-list";
    }
}
