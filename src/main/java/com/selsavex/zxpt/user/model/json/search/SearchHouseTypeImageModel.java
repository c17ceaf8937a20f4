/*
 * Holds a community name and its house-type image count exactly as parsed. An absent count reads
 * as 0, and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.search;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * A community found by the house-type search, with how many house-type images it has.
 */
public class SearchHouseTypeImageModel implements BaseModel {
    @SerializedName("name")
    private String mName;

    @SerializedName("house_type_img_count")
    private int mHouseTypeImgCount;

    public String getName() {
        return mName;
    }

    public int getHouseTypeImgCount() {
        return mHouseTypeImgCount;
    }

    @Override
    public void clear() {

    }
}
