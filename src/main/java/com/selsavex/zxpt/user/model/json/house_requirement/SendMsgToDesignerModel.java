/*
 * Gson holder for a message with text content and a list of RichContentModel items read from
 * "picture_message_list"; clear does nothing, leaving the list intact.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class SendMsgToDesignerModel implements BaseModel {

    @SerializedName("content")
    private String mContent;

    @SerializedName("picture_message_list")
    private List<RichContentModel> mRichContentList;

    public List<RichContentModel> getRichContentList() {
        return mRichContentList;
    }

    @Override
    public void clear() {

    }

    public String getContent() {
        return mContent;
    }
}
