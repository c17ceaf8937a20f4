/*
 * Asks the server to send the user's requirements to a designer with a POST to
 * my-house/send/requirement and expects a SendMsgToDesignerModel back.
 */
package com.selsavex.zxpt.user.network.request.house_requirements;

import com.selsavex.zxpt.user.model.json.house_requirement.SendMsgToDesignerModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class SendMsgToDesingerReq extends DialogRequest<SendMsgToDesignerModel> {
    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/send/requirement";
    }

    @Override
    public PostBody getPostBody() {
        // The JSON body is created with no fields, so the request carries no parameters of its
        // own.
        PostJSONBody postBody = new PostJSONBody();
        return postBody;
    }
}
