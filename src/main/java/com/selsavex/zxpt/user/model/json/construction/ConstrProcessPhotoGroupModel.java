/*
 * Holds one group of photos and videos sharing a comment, read by Gson from photos, videos and
 * comment. getPhotoUrlList turns the photo models into URL strings and keeps them for later calls;
 * videos get no such list.
 */
package com.selsavex.zxpt.user.model.json.construction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.model.json.file.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class ConstrProcessPhotoGroupModel {
    @SerializedName("photos")
    private List<PhotoModel> mPhotoModelList;

    @SerializedName("videos")
    private List<VideoModel> mVideoModels;

    public List<VideoModel> getVideoModels() {
        return mVideoModels;
    }

    public void setVideoModels(List<VideoModel> videoModels) {
        mVideoModels = videoModels;
    }

    @SerializedName("comment")
    private String mComent;

    /**
     * Cache for getPhotoUrlList, marked with Expose as neither serialized nor deserialized.
     */
    @Expose(serialize = false, deserialize = false)
    private List<String> mPhotoUrlList;

    public String getComent() {
        return mComent;
    }

    public void setComent(String coment) {
        this.mComent = coment;
    }

    public List<PhotoModel> getPhotoModelList() {
        return mPhotoModelList;
    }

    public void setPhotoModelList(List<PhotoModel> photoModelList) {
        mPhotoModelList = photoModelList;
    }

    /**
     * Fills the cache once, in photo order, only when it is null and photos exist; a null or empty
     * photo list gives null, and replacing the photos later leaves the cached URLs unchanged.
     */
    public List<String> getPhotoUrlList() {
        if (mPhotoUrlList == null && mPhotoModelList != null && mPhotoModelList.size() > 0) {
            mPhotoUrlList = new ArrayList<>();
            for (PhotoModel photoModel : mPhotoModelList) {
                mPhotoUrlList.add(photoModel.getUrl());
            }
        }
        return mPhotoUrlList;
    }
}
