/*
 * Describes one acceptance entry: stage, date, person, portrait, role, comment, photos and videos.
 * Gson maps each JSON key to a field through the SerializedName names.
 */
package com.selsavex.zxpt.user.model.json.acceptance_record;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.model.json.file.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceModel {

    /**
     * Only the video list has a setter. Gson fills the other fields by writing them directly.
     */
    @SerializedName("stage_name")
    private String mStageName;

    @SerializedName("acceptance_date")
    private String mAcceptanceDate;

    @SerializedName("acceptance_by")
    private String mAcceptancePersion;

    @SerializedName("portrait_url")
    private String mPortraitUrl;

    @SerializedName("role_name")
    private String mRoleName;

    @SerializedName("comment")
    private String mComment;
    @SerializedName("photos")
    private List<PhotoModel> mPhotoList;
    @SerializedName("videos")
    private List<VideoModel> mVideoModels;

    public List<VideoModel> getVideoModels() {
        return mVideoModels;
    }

    public void setVideoModels(List<VideoModel> videoModels) {
        this.mVideoModels = videoModels;
    }

    public String getStageName() {
        return mStageName;
    }

    public String getAcceptanceDate() {
        return mAcceptanceDate;
    }

    public String getAcceptancePersion() {
        return mAcceptancePersion;
    }

    public String getPortraitUrl() {
        return mPortraitUrl;
    }

    public String getRoleName() {
        return mRoleName;
    }

    public String getComment() {
        return mComment;
    }

    public List<PhotoModel> getPhotoList() {
        return mPhotoList;
    }

    /**
     * Builds a new list of the photo URLs in photo order. It returns null, not an empty list, when
     * there are no photos. For example, two photos give a two-element list, while a null or empty
     * photo list gives null, so callers must check for null.
     */
    public List<String> getImageList() {
        List<String> imageList = null;
        if (mPhotoList != null && !mPhotoList.isEmpty()) {
            imageList = new ArrayList<>();
            for (PhotoModel item : mPhotoList) {
                imageList.add(item.getUrl());
            }
        }
        return imageList;
    }
}
