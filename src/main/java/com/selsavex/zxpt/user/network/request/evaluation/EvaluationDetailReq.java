/*
 * Loads one stage evaluation's detail by GET, appending the evaluation id from the Intent to
 * new-stage-evaluate/.
 */
package com.selsavex.zxpt.user.network.request.evaluation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.evaluation.EvaluateDetailModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class EvaluationDetailReq extends PageRequest<EvaluateDetailModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "new-stage-evaluate/" + mId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // Reads the key id-evaluate, unlike the intent.extra.* keys used elsewhere, so callers
        // must put the id under exactly this key.
        mId
                = intent.getStringExtra("id-evaluate");
    }

    private String mId;
}
