/*
 * Posts a reply to an existing complaint, carrying text, image URLs and the complaint, contract
 * and customer identifiers taken from the launching intent. The object body holds an int id and a
 * string list alongside the text values. getPostBody only reads the fields, so getParamsIntent
 * must run first.
 */
package com.selsavex.zxpt.user.network.request.complain;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.List;

public class ComplaintRecordReq extends DialogRequest<EmptyModel> {

    private int mId;
    private String mContent;
    private String mComplaintNo;
    private String mContractNumber;
    private String mCustomerId;
    private List<String> mIMGURLList;

    @Override
    protected String getUrlPath() {
        return "complaint/reply";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // A missing id becomes 0 and a missing image list stays null; both are sent as they are.
        mId = intent.getIntExtra("intent.extra.COMPLAINT_ID", 0);
        mContent = intent.getStringExtra("intent.extra.COMPLAINT_CONTENT");
        mComplaintNo = intent.getStringExtra("intent.extra.COMPLAINT_NO");
        mContractNumber = intent.getStringExtra("intent.extra.CONTRACT_NUMBER");
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        // Uses getStringArrayListExtra, so the images must be put as an ArrayList of strings.
        mIMGURLList = intent.getStringArrayListExtra("intent.extra.IMG_URL_LIST");
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody params = new PostObjectJSONBody();
        params.put("complaint_id", mId);
        params.put("content", mContent);
        params.put("complaint_images", mIMGURLList);
        params.put("complaint_no", mComplaintNo);
        params.put("contract_number", mContractNumber);
        params.put("customer_id", mCustomerId);
        return params;
    }
}
