/*
 * Fetches all of the user's house requirements with a paged GET to my-house/all-requirement and
 * reads no intent parameters.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import com.selsavex.zxpt.user.model.json.house_requirement.MyHouseRequirementModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class MyHouseRequirementReq extends PageRequest<MyHouseRequirementModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/all-requirement";
    }
}
