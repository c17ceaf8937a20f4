/*
 * Fetches the current user's quotations as a paged GET to quotation, with no parameters, and the
 * result is a list of MyQuotationModel.
 */
package com.selsavex.zxpt.user.network.request.quotation;

import com.selsavex.zxpt.user.model.json.quotation.MyQuotationModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

public class MyQuotationReq extends PageRequest<List<MyQuotationModel>> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "quotation";
    }

}
