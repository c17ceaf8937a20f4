/*
 * Fetches grouped house requirements with a paged GET to my-house/requirement/group and takes no
 * parameters from an intent.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import com.selsavex.zxpt.user.model.json.house_requirement.HomeRequirementsModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class HomeRequirementsReq extends PageRequest<HomeRequirementsModel> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/requirement/group";
    }
}
