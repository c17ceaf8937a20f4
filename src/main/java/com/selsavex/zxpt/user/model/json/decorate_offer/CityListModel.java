/*
 * Gson-mapped city entry with a numeric id and a name. Both getPickerViewText and toString return
 * the name, so the picker and any default string display show the same text. That text is null
 * when the name is missing.
 */
package com.selsavex.zxpt.user.model.json.decorate_offer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * One city of the offer city list; the picker shows its name.
 */
public class CityListModel implements BaseModel {
    @SerializedName("city_id")
    private int mCityId;

    @SerializedName("city_name")
    private String mCityName;

    public int getCityId() {
        return mCityId;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getPickerViewText() {
        return getCityName();
    }

    @Override
    public String toString() {
        return getCityName();
    }

    @Override
    public void clear() {

    }
}
