/*
 * A paged GET to house/assistant/contact, parsed as a DesignerRongCloudModel. It adds no
 * parameters or hooks beyond the method and path.
 */
package com.selsavex.zxpt.user.network.request.search;

import com.selsavex.zxpt.user.model.json.designer.DesignerRongCloudModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class SearchHouseDesignerPageReq extends PageRequest<DesignerRongCloudModel> {
    @Override
    public String getMethod() {
        return GET;
    }

    @Override
    protected String getUrlPath() {
        return "house/assistant/contact";
    }
}
