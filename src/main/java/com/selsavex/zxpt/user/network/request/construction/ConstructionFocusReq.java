/*
 * Fetches the processes the user follows as a paged GET to a fixed path, with no parameters, and
 * reads the response as a list of process models.
 */
package com.selsavex.zxpt.user.network.request.construction;

import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.ArrayList;

/**
 * 关注的施工节点类
 */
public class ConstructionFocusReq extends PageRequest<ArrayList<ConstrProcessModel>> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "projects/process_attention";
    }

}
