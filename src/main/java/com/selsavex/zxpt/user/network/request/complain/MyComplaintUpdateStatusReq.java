/*
 * Changes a complaint's status by sending a PATCH to the complaint endpoint with the complaint id,
 * new status, complaint number and customer id read from the intent. The status value is passed
 * through as given.
 */
package com.selsavex.zxpt.user.network.request.complain;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class MyComplaintUpdateStatusReq extends DialogRequest<EmptyModel> {

    private int mComplaintId;
    private String mStatus;
    private String mCustomerId;
    private String mComplaintNo;

    @Override
    protected String getUrlPath() {
        return "complaint";
    }

    @Override
    public String getMethod() {
        return "PATCH";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody params = new PostJSONBody();
        // The int id is turned into text because every value in this string-based JSON body is a
        // string; a missing id extra is sent as "0".
        params.put("complaint_id", String.valueOf(mComplaintId));
        params.put("complaint_status", mStatus);
        params.put("complaint_no", mComplaintNo);
        params.put("customer_id", mCustomerId);
        return params;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mComplaintId = intent.getIntExtra("intent.extra.COMPLAINT_ID", 0);
        mStatus = intent.getStringExtra("intent.extra.COMPLAINT_STATUS");
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mComplaintNo = intent.getStringExtra("intent.extra.COMPLAINT_NO");
    }

}
