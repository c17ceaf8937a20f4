/*
 * Fetches the list of requirement labels with a paged GET to my-house/requirement/label, with no
 * intent parameters and no body.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import com.selsavex.zxpt.user.model.json.house_requirement.RequirementsLabelModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class RequirementsLableListReq extends PageRequest<RequirementsLabelModel> {


    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/requirement/label";
    }
}
