/*
 * Loads one complaint's detail with a GET, addressed by complaint number when one is given and by
 * numeric id otherwise.
 */
package com.selsavex.zxpt.user.network.request.complain;

import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.model.json.my.MyComplaintModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ComplaintDetailReq extends PageRequest<MyComplaintModel> {

    private int mId;
    private String complaint_no;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // TextUtils.isEmpty treats null and empty alike: id 42 with no number gives
        // complaint/detail/42, while number C1 gives complaint/detail-by-complaintNo/C1.
        return TextUtils.isEmpty(complaint_no) ? "complaint/detail/" + mId : "complaint/detail-by-complaintNo/" + complaint_no;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mId = intent.getIntExtra("intent.extra.COMPLAINT_ID", mId);
        complaint_no = intent.getStringExtra("intent.extra.COMPLAINT_NO");
    }

}
