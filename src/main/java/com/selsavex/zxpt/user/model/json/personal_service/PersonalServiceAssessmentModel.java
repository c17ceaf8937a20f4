/*
 * Holds an assessment prompt: a title, a description and a read flag taken from "red_flag".
 */
package com.selsavex.zxpt.user.model.json.personal_service;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class PersonalServiceAssessmentModel implements BaseModel{

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDesc;

    @SerializedName("red_flag")
    private int mReadStatus;


    public String getTitle() {
        return mTitle;
    }


    public String getDesc() {
        return mDesc;
    }

    /**
     * Read when red_flag is 0 or negative, so a missing key counts as read; 1 or any other
     * positive value means unread.
     */
    public boolean isRead() {
        return mReadStatus <= 0;
    }

    @Override
    public void clear() {

    }
}
