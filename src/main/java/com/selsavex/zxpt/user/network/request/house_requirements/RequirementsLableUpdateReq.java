/*
 * Saves the user's edited requirement labels as a JSON object POST to my-house/requirement/update.
 * It sends the chosen labels and the remaining labels as two arrays, both read from serializable
 * intent extras in getParamsIntent.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationEditLabelModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostObjectJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class RequirementsLableUpdateReq extends DialogRequest<EmptyModel> {
    private ArrayList<DecorationEditLabelModel> mLables;
    private ArrayList<DecorationEditLabelModel> mRestLables;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/requirement/update";
    }

    @Override
    public PostBody getPostBody() {
        PostObjectJSONBody postBody = new PostObjectJSONBody();
        postBody.put("my_labels", mLables);
        postBody.put("rest_labels", mRestLables);
        return postBody;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // The casts are unchecked: because of erasure only the ArrayList type is verified here, so
        // a list with another element type fails later, when its items are used. An absent extra
        // leaves the field null.
        mLables = (ArrayList<DecorationEditLabelModel>) intent.getSerializableExtra("intent.extra.MY_LABELS");
        mRestLables = (ArrayList<DecorationEditLabelModel>) intent.getSerializableExtra("intent.extra.REST_LABELS");
    }
}
