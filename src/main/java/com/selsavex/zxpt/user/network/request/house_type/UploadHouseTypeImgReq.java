/*
 * Uploads a new house-type plan as a JSON POST to house/upload with five values: city, community
 * name, floor area, layout type and the URL of an image that is already hosted. getParamsIntent
 * copies all five from Intent extras, and it must run before getPostBody builds the body.
 */
package com.selsavex.zxpt.user.network.request.house_type;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class UploadHouseTypeImgReq extends DialogRequest<EmptyModel>{

    private String mRegion;

    private String mCommunityName;

    private String mHouseType;

    private float mArea;

    private String mImgUrl;

    @Override
    public void getParamsIntent(Intent intent) {
        mRegion = intent.getStringExtra("intent.extra.REGION");
        mCommunityName = intent.getStringExtra("intent.extra.COMMUNITY_NAME");
        // AREA defaults to 0 when the extra is absent, so a missing area is still sent, as 0.0.
        mArea = intent.getFloatExtra("intent.extra.AREA", 0);
        mHouseType = intent.getStringExtra("intent.extra.HOUSE_TYPE");
        mImgUrl = intent.getStringExtra("intent.extra.IMAGE_URL");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "house/upload";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        body.put("city", mRegion);
        body.put("house_name", mCommunityName);
        // The float area goes out as text, so 85.5f becomes "85.5".
        body.put("building_area", String.valueOf(mArea));
        body.put("house_type", mHouseType);
        body.put("house_diagram", mImgUrl);
        return body;
    }
}
