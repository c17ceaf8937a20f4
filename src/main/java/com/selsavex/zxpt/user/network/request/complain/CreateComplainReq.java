/*
 * Files a new complaint against a project progress node by POSTing the node id and name, the
 * complaint text, image URLs and the customer id to the complaint endpoint. Values come from
 * intent extras in getParamsIntent and are copied into an object JSON body that holds the int id
 * and the image list directly.
 */
package com.selsavex.zxpt.user.network.request.complain;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class CreateComplainReq extends DialogRequest<EmptyModel> {

    private int mProgressId;
    private String mProgressName;
    private String mComplainText;
    private ArrayList<String> mImageList;
    private String mCustomerId;

    @Override
    protected String getUrlPath() {
        return "complaint";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody params = new PostObjectJSONBody();
        params.put("projectProgress_node_id", mProgressId);
        params.put("projectProgress_node_name", mProgressName);
        params.put("content", mComplainText);
        params.put("complaint_images", mImageList);
        params.put("customer_id", mCustomerId);
        return params;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // Absent extras give 0 for the node id and null for the name, text, customer and image
        // list; none are checked before sending.
        mProgressId = intent.getIntExtra("intent.extra.complain.progress.id", 0);
        mProgressName = intent.getStringExtra("intent.extra.complain.progress.name");
        mComplainText = intent.getStringExtra("intent.extra.complain.text");
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mImageList = intent.getStringArrayListExtra("intent.extra.IMG_URL_LIST");
    }

}
