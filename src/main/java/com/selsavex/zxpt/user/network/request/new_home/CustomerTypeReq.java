/*
 * Defines a GET request, built on PageRequest, to the customer-type endpoint whose response is
 * parsed into a CustomerTypeModel; it reads no parameters of its own.
 */
package com.selsavex.zxpt.user.network.request.new_home;

import com.selsavex.zxpt.user.model.json.new_home.CustomerTypeModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class CustomerTypeReq extends PageRequest<CustomerTypeModel> {


    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "customer/get-customer-type";
    }
}
