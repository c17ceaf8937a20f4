/*
 * Submits a customer's details for an insurance check as a JSON POST. getParamsIntent runs the
 * base handling and then copies five string extras into fields. getPostBody maps each field to one
 * snake_case key, so the two calls must run in that order. A missing extra becomes a null value
 * under its key.
 */
package com.selsavex.zxpt.user.network.request.pingan;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class PinganPostReq extends DialogRequest<EmptyModel> {

    private String mCustomerId;
    private String mCustomerName;
    private String mIdNumber;
    private String mHouseAddress;
    private String mPhone;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "customer/check-insurance";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mCustomerName = intent.getStringExtra("intent.extra.CUSTOMER_NAME");
        // The extra key CUSTOMER_IDNUMBER and the body key id_number must each stay in step, one
        // with the sender and the other with the server.
        mIdNumber = intent.getStringExtra("intent.extra.CUSTOMER_IDNUMBER");
        mHouseAddress = intent.getStringExtra("intent.extra.CUSTOMER_ADDRESS");
        mPhone = intent.getStringExtra("intent.extra.PHONE_NUMBER");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        body.put("customer_id", mCustomerId);
        body.put("customer_name", mCustomerName);
        body.put("id_number", mIdNumber);
        body.put("house_address", mHouseAddress);
        body.put("phone", mPhone);
        return body;
    }

}
