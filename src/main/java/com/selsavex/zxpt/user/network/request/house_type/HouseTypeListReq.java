/*
 * Fetches a page of house types as a JSON POST to house/list, filtered by city and community name,
 * and parses the reply into a list of HouseTypeModel. Both filters come from Intent extras read in
 * getParamsIntent, so that call must come before getPostBody.
 */
package com.selsavex.zxpt.user.network.request.house_type;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.house_type.HouseTypeModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.ArrayList;

public class HouseTypeListReq extends PageRequest<ArrayList<HouseTypeModel>>{

    private String mRegion;

    private String mCommunityName;

    @Override
    public void getParamsIntent(Intent intent) {
        // Either extra may be absent, which leaves that filter null.
        mRegion = intent.getStringExtra("intent.extra.REGION");
        mCommunityName = intent.getStringExtra("intent.extra.COMMUNITY_NAME");
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        body.put("city", mRegion);
        body.put("house_name", mCommunityName);
        return body;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "house/list";
    }
}
