/*
 * Posts a stage check result for a customer to customer/check-stage as a JSON body and expects an
 * empty model in reply. getParamsIntent copies ids, the stage name, payable phases, an operation,
 * a comment and image URLs from an Intent into fields. getPostBody later writes those fields under
 * snake_case keys, so the Intent must be read before the body is built. Each image URL is wrapped
 * in a PhotoModel. Customer and stage ids can also be set directly through the setters.
 */
package com.selsavex.zxpt.user.network.request.acceptance_record;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceFailReq extends DialogRequest<EmptyModel> {

    private String mCustomerId;
    private String mStageId;
    private String mStageName;
    private String mPayablePhase;
    private String mUserPayablePhase;
    private String mOperation;
    private String mComment;
    private List<PhotoModel> mImageList;

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public String getStageId() {
        return mStageId;
    }

    public void setStageId(String stageId) {
        mStageId = stageId;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "customer/check-stage";
    }

    @Override
    public PostBody getPostBody() {
        // The comment field goes out under the key audit_note, and the image list goes out as
        // photos.
        PostJSONBody body = new PostJSONBody();
        body.put("customer_id", mCustomerId);
        body.put("stage_id", mStageId);
        body.put("stage_name", mStageName);
        body.put("user_payable_phase", mUserPayablePhase);
        body.put("payable_phase", mPayablePhase);
        body.put("operation", mOperation);
        body.put("audit_note", mComment);
        body.put("photos", mImageList);
        // This flag is sent as true on every call and does not come from the Intent.
        body.put("can_confirm_all", true);
        return body;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // Unlike most requests here, this method does not call super.getParamsIntent.
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mStageId = intent.getStringExtra("intent.extra.STAGE_ID");
        mStageName = intent.getStringExtra("intent.extra.STAGE_NAME");
        mPayablePhase = intent.getStringExtra("intent.extra.PAYABLE_PHASE");
        mUserPayablePhase = intent.getStringExtra("intent.extra.USER_PAYABLE_PHASE");
        mComment = intent.getStringExtra("intent.extra.COMMENT");
        // The key must match the sender's spelling exactly. If the extra is absent, mOperation is
        // null.
        mOperation = intent.getStringExtra("intent.extra.OPEARTION");
        ArrayList<String> imageList = intent.getStringArrayListExtra("intent.extra.IMG_URL_LIST");
        // mImageList is built only for a non-empty list. On a fresh request, a null or empty extra
        // leaves it null. For example, two URLs give two PhotoModel objects in the same order,
        // each with only its url set.
        if (imageList != null && !imageList.isEmpty()) {
            mImageList = new ArrayList<>();
            for (String image : imageList) {
                PhotoModel model = new PhotoModel();
                model.setUrl(image);
                mImageList.add(model);
            }
        }
    }
}
