/*
 * Fetches by GET the list of cases for one user, parsed as an ArrayList of case models, with a
 * user id from an Intent in the URL path.
 */
package com.selsavex.zxpt.user.network.request.designer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.designer.DesignerCaseModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.ArrayList;

public class DesignerCaseReq extends PageRequest<ArrayList<DesignerCaseModel>> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        this.mUserId = intent.getIntExtra("intent.extra.USER_ID", 0);
    }

    private int mUserId;

    @Override
    protected String getUrlPath() {
        // User id 5 gives designer-info/cases/5. The id stays 0 until getParamsIntent has run.
        return "designer-info/cases/" + mUserId;
    }
}
