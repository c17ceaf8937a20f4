/*
 * Fetches one page of the user's complaints with a GET, optionally filtered to one customer, with
 * paging and the filter encoded in the query string.
 */
package com.selsavex.zxpt.user.network.request.complain;

import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.model.json.my.MyComplaintListModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class MyComplaintReq extends PageRequest<MyComplaintListModel> {

    private static final int PAGE_SIZE = 10;
    private String mCustomerId;
    private int mPageNumber;

    @Override
    public void getParamsIntent(Intent intent) {
        mPageNumber = intent.getIntExtra("intent.extra.PAGE_NUMBER", 0);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        // Page size is fixed at 10: page 2 with customer 7 adds page-index=2, page-size=10 and
        // customerId=7, while a null or empty customer drops the last parameter.
        return TextUtils.isEmpty(mCustomerId) ? "complaint/list?&page-index=" + mPageNumber + "&page-size=" + PAGE_SIZE : "complaint/list?&page-index=" + mPageNumber + "&page-size=" + PAGE_SIZE + "&customerId=" + mCustomerId;
    }
}
