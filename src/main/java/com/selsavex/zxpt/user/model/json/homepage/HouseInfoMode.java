/*
 * Holds a house's name, floor plan image, city, building area and matching status as parsed by
 * Gson. The status is compared against the three constants below.
 */
package com.selsavex.zxpt.user.model.json.homepage;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

public class HouseInfoMode implements BaseModel, Serializable {
    public static final int UNMATCH = 0;
    public static final int MATCHING = 1;
    public static final int MATCH_FINISHED = 2;

    /**
     * 小区名称
     */
    @SerializedName("house_name")
    private String mHouseName;

    /**
     * 户型图
     */
    @SerializedName("house_diagram")
    private String mDiagram;

    @SerializedName("building_area")
    private double mArea;

    /**
     * {0: 反选中 1：选中未关联设计师 2:选中已关联设计师}
     */
    @SerializedName("status")
    private int mState = UNMATCH;

    @SerializedName("city")
    private String mCtiy;

    public int getState() {
        return mState;
    }

    public String getCity() {
        return mCtiy;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public double getArea() {
        return mArea;
    }

    /**
     * This is the only setter, so area is the one field that can change after parsing.
     */
    public void setArea(double mArea) {
        this.mArea = mArea;
    }

    public String getDiagram() {
        return mDiagram;
    }

    @Override
    public void clear() {

    }
}
