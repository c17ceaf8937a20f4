/*
 * Gson maps a house type entry onto this bean: an id under diagram_id, the building area as a
 * float, the type name and an image address, each with a getter and setter pair. clear() has an
 * empty body, so calling it leaves every field as it was.
 */
package com.selsavex.zxpt.user.model.json.house_type;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class HouseTypeModel implements BaseModel {

    @SerializedName(value = "diagram_id")
    private String mId;

    // 建面
    @SerializedName(value = "building_area")
    private float mBuildArea;

    @SerializedName(value = "house_type")
    private String mHouseType;

    @SerializedName(value = "house_diagram")
    private String mImgUrl;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    /**
     * A missing building_area key leaves this at 0.0f rather than null.
     */
    public float getBuildArea() {
        return mBuildArea;
    }

    public void setBuildArea(float buildArea) {
        this.mBuildArea = buildArea;
    }

    public String getHouseType() {
        return mHouseType;
    }

    public void setHouseType(String houseType) {
        this.mHouseType = houseType;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }

    @Override
    public void clear() {

    }
}
