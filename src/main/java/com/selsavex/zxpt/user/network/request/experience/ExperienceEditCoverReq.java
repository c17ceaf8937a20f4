/*
 * Sends an edited experience title and its photo list as a JSON POST to projects/progress/edit and
 * expects an EmptyModel back. getParamsIntent has to run before getPostBody, because the body is
 * built only from the two fields it fills.
 */
package com.selsavex.zxpt.user.network.request.experience;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.List;

public class ExperienceEditCoverReq extends DialogRequest<EmptyModel> {

    private List<String> mPhotoList;

    private CharSequence mTitle;

    @Override
    public void getParamsIntent(Intent intent) {
        super.getParamsIntent(intent);
        // Both fields stay null when the intent lacks the matching extra.
        mTitle = intent.getCharSequenceExtra("intent.extra.EXPERIENCE_TITLE");
        mPhotoList = intent.getStringArrayListExtra("intent.extra.PHOTO_ID_LIST");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "projects/progress/edit";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postBody = new PostJSONBody();
        // The photo list goes out under photos and the title under comment; there is no separate
        // title key.
        postBody.put("photos", mPhotoList);
        postBody.put("comment", mTitle);
        return postBody;
    }
}
