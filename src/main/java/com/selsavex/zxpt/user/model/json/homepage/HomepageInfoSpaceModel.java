/*
 * Holds one hall's id, name, address, service phone and service time as parsed strings. There are
 * no setters and clear does nothing, so an instance only ever holds what parsing gave it.
 */
package com.selsavex.zxpt.user.model.json.homepage;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * One exhibition hall shown on the home page.
 */
public class HomepageInfoSpaceModel implements BaseModel {
    @SerializedName("exhibition_id")
    private String mExhibitionId;

    @SerializedName("name")
    private String mName;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("service_phone")
    private String mServicePhone;

    @SerializedName("service_time")
    private String mServiceTime;

    /**
     * Any absent key leaves its getter returning null.
     */
    public String getExhibitionId() {
        return mExhibitionId;
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getServicePhone() {
        return mServicePhone;
    }

    public String getServiceTime() {
        return mServiceTime;
    }

    @Override
    public void clear() {

    }
}
