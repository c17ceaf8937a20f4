/*
 * POSTs a stage name and a customer id, both read from the Intent, as a JSON body to
 * customer/stage-evaluate-role-list, and parses an EvaluateRoleModel.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.evaluation.EvaluateRoleModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class EvaluationTypeReq extends PageRequest<EvaluateRoleModel> {
    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "customer/stage-evaluate-role-list";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // This is the only request here that calls the base getParamsIntent, so the base class
        // also reads the Intent before the two fields are set.
        super.getParamsIntent(intent);
        mStageName = intent.getStringExtra("intent.extra.STAGE_NAME");
        this.mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postJSONBody = new PostJSONBody();
        // The body has two keys, stage_name and customer_id. Absent extras pass null values to
        // put.
        postJSONBody.put("stage_name", mStageName);
        postJSONBody.put("customer_id", mCustomerId);
        return postJSONBody;
    }

    private String mCustomerId, mStageName;
}
