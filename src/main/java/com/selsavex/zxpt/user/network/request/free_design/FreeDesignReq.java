/*
 * Submits a free design service application as a JSON POST to user/apply-service, with source,
 * name, phone and city read from the intent. getParamsIntent calls the parent version first and
 * then fills the four fields that getPostBody later puts in the body.
 */
package com.selsavex.zxpt.user.network.request.free_design;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class FreeDesignReq extends DialogRequest<EmptyModel> {

    private String mSource;
    private String mName;
    private String mPhone;
    private String mLocation;



    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "user/apply-service";
    }

    @Override
    public PostBody getPostBody() {
        // The field names differ from the JSON keys: name goes out as user_name, phone as mobile
        // and location as city. Any absent extra leaves its field null.
        PostJSONBody postBody = new PostJSONBody();
        postBody.put("source", mSource);
        postBody.put("user_name", mName);
        postBody.put("mobile", mPhone);
        postBody.put("city", mLocation);
        return postBody;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        mSource = intent.getStringExtra("intent.extra.SOURCE_TYPE");
        mLocation = intent.getStringExtra("intent.extra.CITY_NAME");
        mName = intent.getStringExtra("intent.extra.USERNAME");
        mPhone = intent.getStringExtra("intent.extra.PHONE_NUMBER");
    }
}
