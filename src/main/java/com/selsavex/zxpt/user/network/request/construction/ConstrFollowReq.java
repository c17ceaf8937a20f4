/*
 * Sends a follow or unfollow for one template process as a GET whose path carries both values. The
 * getters let callers read back which process and which direction the request was for.
 */
package com.selsavex.zxpt.user.network.request.construction;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class ConstrFollowReq extends DialogRequest<EmptyModel> {

    private int mTemplateProcessId;

    private int mFollow;

    public int getTemplateProcessId() {
        return mTemplateProcessId;
    }

    /**
     * Any positive FOLLOW_CHANGE counts as following; 0, the default when the extra is absent, and
     * negatives do not.
     */
    public boolean isFollow() {
        return mFollow > 0;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mTemplateProcessId = intent.getIntExtra("intent.extra.TEMPLATE_PROCESS_ID", 0);
        mFollow = intent.getIntExtra("intent.extra.FOLLOW_CHANGE", 0);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // For process 12 and flag 1 the path is "projects/process_attention/12/1".
        return "projects/process_attention/" + mTemplateProcessId + "/" + mFollow;
    }

}
