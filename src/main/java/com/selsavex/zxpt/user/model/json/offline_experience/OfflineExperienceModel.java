/*
 * Holds a hall's name, address, phone, opening time and coordinates, all read-only once parsed;
 * clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.offline_experience;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * An exhibition hall for offline experience: where it is and how to reach it.
 */
public class OfflineExperienceModel implements BaseModel {
    @SerializedName("name")
    private String mName;

    @SerializedName("address")
    private String mAddress;

    //联系电话
    @SerializedName("number")
    private String mNumber;

    //营业时间
    @SerializedName("time")
    private String mTime;

    /**
     * A double parsed from latitude. An absent key leaves 0.0, which looks the same as a real zero
     * coordinate, and longitude behaves the same way.
     */
    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getTime() {
        return mTime;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public void clear() {

    }
}
