/*
 * Holds one uploaded quotation's id, name, image URLs, problem count and two review flags. Only
 * getters exist and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.quotation;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * One quotation the user uploaded for review, with its review state.
 */
public class MyQuotationModel implements BaseModel {
    /**
     * An int id; an absent key yields 0.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    //审核出的问题数
    @SerializedName("count")
    private int mCount;

    @SerializedName("image_url_list")
    private List<String> mImageUrlList;

    //是否已审核
    @SerializedName("checked")
    private boolean mIsChecked;

    //审核结果: 安全 或 有风险
    @SerializedName("safe")
    private boolean mIsSafe;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getCount() {
        return mCount;
    }

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * Only meaningful once isChecked is true. An absent safe key parses as false, the same value
     * as a risky result.
     */
    public boolean isSafe() {
        return mIsSafe;
    }

    @Override
    public void clear() {

    }
}
