/*
 * Uploads a quotation remark and its image URLs as a POST to quotation/upload.
 */
package com.selsavex.zxpt.user.network.request.quotation;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class QuotationUploadReq extends DialogRequest<EmptyModel> {

    private String mRemark;
    private ArrayList<String> mImageUrlList;

    @Override
    public void getParamsIntent(Intent intent) {
        mRemark = intent.getStringExtra("intent.extra.QUOTATION_REMARK");
        // Null if the intent has no such extra; the list goes into the body unchanged.
        mImageUrlList = intent.getStringArrayListExtra("intent.extra.IMG_URL_LIST");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "quotation/upload";
    }

    @Override
    public PostBody getPostBody() {
        // Uses PostObjectJSONBody and puts the raw URL strings under quotation_url, whereas
        // PaymentReq wraps each URL in a PhotoModel.
        PostObjectJSONBody body = new PostObjectJSONBody();
        body.put("quotation_memo", mRemark);
        body.put("quotation_url", mImageUrlList);
        return body;
    }

}
