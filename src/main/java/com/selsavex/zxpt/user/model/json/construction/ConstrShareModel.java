/*
 * Carries what sharing a construction project needs: house title, address, cover image, share URL
 * and the listed steps. Values are read-only and clear does nothing, so the step list stays
 * intact.
 */
package com.selsavex.zxpt.user.model.json.construction;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class ConstrShareModel implements BaseModel {
    @SerializedName("house_title")
    private String mTitle;

    @SerializedName("house_address")
    private String mHouseAddress;

    @SerializedName("house_cover")
    private String mCover;

    /**
     * Maps the project_nodes key to process models rather than node models.
     */
    @SerializedName("project_nodes")
    private List<ConstrProcessModel> mConstrProcessList;

    @SerializedName("share_url")
    private String mUrl;

    public String getTitle() {
        return mTitle;
    }

    public String getHouseAddress() {
        return mHouseAddress;
    }

    public String getCover() {
        return mCover;
    }

    public List<ConstrProcessModel> getConstrProcessList() {
        return mConstrProcessList;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void clear() {

    }
}
