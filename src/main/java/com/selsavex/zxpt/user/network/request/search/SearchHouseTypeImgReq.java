/*
 * A paged POST to house/search that returns a list of house type image models, searching by
 * keyword within a city. getParamsIntent must run before getPostBody, because the body reads the
 * keyword and region it stores.
 */
package com.selsavex.zxpt.user.network.request.search;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.search.SearchHouseTypeImageModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.ArrayList;

public class SearchHouseTypeImgReq extends PageRequest<ArrayList<SearchHouseTypeImageModel>> {

    private String mKeyword;
    private String mRegion;

    @Override
    public void getParamsIntent(Intent intent) {
        mKeyword = intent.getStringExtra("intent.extra.SEARCH_KEYWORD");
        mRegion = intent.getStringExtra("intent.extra.REGION");
    }

    @Override
    public String getMethod() {
        return POST;
    }

    @Override
    protected String getUrlPath() {
        return "house/search";
    }

    @Override
    public PostBody getPostBody() {

        // Despite the variable name this is a JSON body. The region extra is sent under the key
        // city.
        PostJSONBody postFormBody = new PostJSONBody();
        postFormBody.put("city", mRegion);
        postFormBody.put("keyword", mKeyword);
        return postFormBody;
    }


}
