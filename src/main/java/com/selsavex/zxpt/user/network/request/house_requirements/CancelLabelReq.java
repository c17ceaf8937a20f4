/*
 * Cancels one requirement label with a GET whose path carries the label id taken from the intent.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class CancelLabelReq extends DialogRequest<EmptyModel> {
    private int mLabelId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mLabelId = intent.getIntExtra("intent.extra.label.id", 0);
    }

    @Override
    protected String getUrlPath() {
        // The id is appended as a path segment, so 15 gives my-house/requirement/cancel/15. A
        // missing extra defaults to 0 and yields my-house/requirement/cancel/0.
        return "my-house/requirement/cancel/" + mLabelId;
    }
}
