/*
 * Requests the detail of one designer case by GET, with the case id taken from an Intent and
 * appended to the URL path.
 */
package com.selsavex.zxpt.user.network.request.designer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.designer.DesignerCaseModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class DesignerCaseDetailReq extends PageRequest<DesignerCaseModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // Case id 7 yields designer-info/case/detail/7. Without the extra, the id defaults to 0.
        return "designer-info/case/detail/" + mCaseId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        this.mCaseId = intent.getIntExtra("intent.extra.DESIGNER_CASE_ID", 0);
    }

    private int mCaseId;

}
