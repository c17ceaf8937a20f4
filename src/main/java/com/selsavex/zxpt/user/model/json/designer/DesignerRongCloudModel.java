/*
 * Chat-user details parsed by Gson from the "rong_user_id", "rong_user_name", "rong_user_portrait"
 * and "rong_user_type" keys, plus a title from "user_title". All values stay strings, including
 * the type, and there are no setters.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class DesignerRongCloudModel implements BaseModel {

    @SerializedName("rong_user_id")
    private String mId;

    @SerializedName("rong_user_name")
    private String mName;

    @SerializedName("rong_user_portrait")
    private String mIconUrl;

    @SerializedName("rong_user_type")
    private String mType;

    @SerializedName("user_title")
    private String mDesignerTitle;

    public String getDesignerTitle() {
        return mDesignerTitle;
    }

    public String getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public String getId() {
        return mId;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    @Override
    public void clear() {

    }
}
