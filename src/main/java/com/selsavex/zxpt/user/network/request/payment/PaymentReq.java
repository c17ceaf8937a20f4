/*
 * Sends a payment freeze action for one customer as a JSON POST, carrying the operation, a note,
 * an optional photo list and the payable phase. getParamsIntent copies the intent extras into
 * package-private fields, and getPostBody serialises those fields, so the intent must be read
 * first.
 */
package com.selsavex.zxpt.user.network.request.payment;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class PaymentReq extends DialogRequest<EmptyModel> {

    String mCustomerId;
    String mComment;
    /**
     * Stays null when the intent has no image URL extra or an empty list, and that null is then
     * put under the photos key.
     */
    ArrayList<PhotoModel> mImageList;
    String mPayablePhase;
    String mOperation;


    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "customer/freeze-payment";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        body.put("customer_id", mCustomerId);
        body.put("operation", mOperation);
        body.put("audit_note", mComment);
        body.put("photos", mImageList);
        body.put("payable_phase", mPayablePhase);
        return body;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mComment = intent.getStringExtra("intent.extra.COMMENT");
        mPayablePhase = intent.getStringExtra("intent.extra.PAYABLE_PHASE");
        // The extra key is matched exactly as spelled here, so the sending side must use the same
        // string.
        mOperation = intent.getStringExtra("intent.extra.OPEARTION");
        // Each URL becomes a PhotoModel with only its url set, kept in input order; for example,
        // two URLs give a two-element list.
        ArrayList<String> imageList = intent.getStringArrayListExtra("intent.extra.IMG_URL_LIST");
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
