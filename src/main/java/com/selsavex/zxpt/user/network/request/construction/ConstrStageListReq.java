/*
 * Requests project stages as a paged GET, optionally narrowed to one customer. The id can come
 * from setCustomerId or from the Intent, and whichever ran last wins because both write the same
 * field.
 */
package com.selsavex.zxpt.user.network.request.construction;

import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.model.json.construction.ConstrProjectModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ConstrStageListReq extends PageRequest<ConstrProjectModel> {

    private String mCustomerId;

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // An empty or null id drops the query string; otherwise the id is appended as given, e.g.
        // "projects/stages?customerId=42".
        return TextUtils.isEmpty(mCustomerId) ? "projects/stages" : "projects/stages?customerId="+mCustomerId;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // The superclass handling runs first; the next line then replaces any id set through
        // setCustomerId, with null if the extra is absent.
        super.getParamsIntent(intent);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }
}
