/*
 * A single customer review parsed by Gson: the reviewer's name, avatar, location and house area,
 * along with the action type, score, labels, comment text and date. There are no setters, so all
 * fields are read-only after parsing.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.ArrayList;

public class CustomerAssessmentListModel implements BaseModel {
    @SerializedName("customer_name")
    private String mName;//业主名字

    @SerializedName("city")
    private String mCity;// 城市

    @SerializedName("district")
    private String mDistrict;//地点

    @SerializedName("area")
    private float mArea;// 房子面积

    @SerializedName("head_img")
    private String mImgURL;//业主头像

    @SerializedName("op_type")
    private String mType;//具体执行的行为

    @SerializedName("score")
    private float mScore;//分数

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here. getLabelList
     * returns it without copying, and it is null when "labels" is absent.
     */
    @SerializedName("labels")
    private ArrayList<String> mLabelList;

    @SerializedName("comment")
    private String mComment;//用户评价

    /**
     * Kept as the server's date string; nothing here parses it.
     */
    @SerializedName("op_date")
    private String mDate;

    public String getName() {
        return mName;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public float getArea() {
        return mArea;
    }

    public String getImgURL() {
        return mImgURL;
    }

    public String getType() {
        return mType;
    }

    public float getScore() {
        return mScore;
    }

    public ArrayList<String> getLabelList() {
        return mLabelList;
    }

    public String getComment() {
        return mComment;
    }

    public String getDate() {
        return mDate;
    }

    @Override
    public void clear() {

    }
}
