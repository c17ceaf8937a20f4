/*
 * Posts a JSON body to house/assistant through the dialog request base and expects an empty
 * response model. getParamsIntent fills the four fields from intent extras and getPostBody reads
 * them. The intent must therefore be applied before the body is built, or every field is null.
 */
package com.selsavex.zxpt.user.network.request.search;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class SearchHouseTypeByDesignerReq extends DialogRequest<EmptyModel> {


    @Override
    public String getMethod() {
        return POST;
    }

    @Override
    protected String getUrlPath() {
        return "house/assistant";
    }


    private String mCity;
    private String mHouseName;
    private String mDesignerType;
    private String mDesignerId;

    @Override
    public void getParamsIntent(Intent intent) {
        // Each getStringExtra returns null when its extra is absent.
        mCity = intent.getStringExtra("intent.extra.CITY_NAME");
        mHouseName = intent.getStringExtra("intent.extra.COMMUNITY_NAME");
        mDesignerType = intent.getStringExtra("intent.extra.DESIGNER_TYPE");
        mDesignerId = intent.getStringExtra("intent.extra.DESIGNER_ID");
    }

    @Override
    public PostBody getPostBody() {
        // The community name goes out as house_name, and the designer type and id go out as
        // rong_user_type and rong_user_id.
        PostJSONBody postJSONBody = new PostJSONBody();
        postJSONBody.put("city", mCity);
        postJSONBody.put("house_name", mHouseName);
        postJSONBody.put("rong_user_type", mDesignerType);
        postJSONBody.put("rong_user_id", mDesignerId);
        return postJSONBody;
    }
}
