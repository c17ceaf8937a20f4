/*
 * Posts a JSON string taken from an Intent to my-house/start. When a response model arrives, it
 * posts a homepage refresh event on the event bus. getParamsIntent must run before getPostBody,
 * because the body is built from the stored string.
 */
package com.selsavex.zxpt.user.network.request.discover;

import android.content.Intent;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONStrBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class OpenHouseReq extends DialogRequest<EmptyModel> {

    private String mJsonStr;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/start";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONStrBody postJSONStrBody = new PostJSONStrBody();
        // The string is passed on as given, with no parsing or checking here. A missing extra
        // leaves it null.
        postJSONStrBody.setJsonStr(mJsonStr);
        return postJSONStrBody;
    }

    @Override
    protected void onResponseModelBefore(EmptyModel responseModel) {
        // The base hook runs first, and only then is the refresh event posted. Keep this order if
        // more steps are added.
        super.onResponseModelBefore(responseModel);
        // A new event object is posted for each response, so every subscriber registered on the
        // bus is told the homepage should refresh.
        EventBusUtils.post(new RefreshHomepageEventModel());
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mJsonStr = intent.getStringExtra("intent.extra.OPEN_HOUSE_JSON");
    }
}
