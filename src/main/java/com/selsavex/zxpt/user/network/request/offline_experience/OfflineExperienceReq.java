/*
 * Fetches exhibition-hall info for one city and one exhibition as a paged POST with a JSON body.
 * getParamsIntent must run before getPostBody, because the body is built from the two fields it
 * fills. An absent extra leaves its field null, and that null is what put receives.
 */
package com.selsavex.zxpt.user.network.request.offline_experience;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.offline_experience.OfflineExperienceModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class OfflineExperienceReq extends PageRequest<OfflineExperienceModel> {

    private String mCity;
    private String mExhibitionId;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postJSONBody = new PostJSONBody();
        postJSONBody.put("city", mCity);
        postJSONBody.put("exhibition_id", mExhibitionId);
        return postJSONBody;
    }

    @Override
    public void getParamsIntent(Intent bundle) {
        // Does not call super.getParamsIntent, so only these two extras are read from the intent.
        mCity = bundle.getStringExtra("intent.extra.CITY_NAME");
        mExhibitionId = bundle.getStringExtra("intent.extra.EXHIBITION_ID");
    }

    @Override
    protected String getUrlPath() {
        return "exhibition-hall/info";
    }

}
