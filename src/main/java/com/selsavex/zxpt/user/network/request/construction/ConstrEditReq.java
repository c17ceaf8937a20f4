/*
 * Builds a POST to the progress-edit endpoint from values read out of an Intent. getParamsIntent
 * must run before getPostBody, because the JSON body is built only from the fields it fills.
 * Optional values are left out of the body while they still hold their "absent" defaults, but
 * photos is always sent.
 */
package com.selsavex.zxpt.user.network.request.construction;

import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class ConstrEditReq extends DialogRequest<BaseModel> {

    private int mId;
    private int mPublicFlag;
    private ArrayList<String> mPhotos;
    private String mComment;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // -1 is returned when the extra is missing, and getPostBody treats -1 as "don't send
        // public_flag", so 0 stays a real value that is sent.
        mPublicFlag = intent.getIntExtra("intent.extra_PUBLIC_FLAG", -1);
        mPhotos = intent.getStringArrayListExtra("intent.extra.IMG_URL_LIST");
        mId = intent.getIntExtra("intent.extra.TEMPLATE_PROCESS_ID", 0);
        mComment = intent.getStringExtra("intent.extra.COMMENT");
    }

    @Override
    protected String getUrlPath() {
        return "projects/progress/edit";
    }

    @Override
    public PostBody getPostBody() {
        final PostObjectJSONBody body = new PostObjectJSONBody();
        // An id of 0, the Intent default, means no id was passed, so the key is omitted.
        if (mId != 0) {
            body.put("project_template_process_id", mId);
        }
        if (mPublicFlag != -1) {
            body.put("public_flag", mPublicFlag);
        }
        // Null and "" are treated alike, so an empty comment is never sent.
        if (!TextUtils.isEmpty(mComment)) {
            body.put("comment", mComment);
        }
        // A missing list becomes an empty array, so the server sees [] rather than no photos key.
        if (mPhotos == null) {
            body.put("photos", new ArrayList<String>());
        } else {
            body.put("photos", mPhotos);
        }
        return body;
    }

}
