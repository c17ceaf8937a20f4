/*
 * Describes one construction process step read by Gson: its ids, names, standard text, operator,
 * finish date, comments, photos and photo groups, a public flag, a follow status and the stage it
 * belongs to. Derived views sit on top of the raw fields: isFinished tests the finish date,
 * isFollowing and the follow-toggle methods work off the attention value, and getPhotoUrlList
 * builds and keeps a list of photo URLs from the photo models. clear does nothing here, so the
 * parent clears only empty the lists that hold these objects.
 */
package com.selsavex.zxpt.user.model.json.construction;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class ConstrProcessModel implements BaseModel {
    @SerializedName("photos")
    private List<PhotoModel> mPhotoModelList;

    @SerializedName("project_node_name")
    private String mNodeName;
    /**
     * Set through setNodeId; the node name beside it comes from project_node_name.
     */
    private int mNodeId;

    @SerializedName("attention")
    private int mFollowStatus;

    @SerializedName("project_process_id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("project_process_name")
    private String mProcessName;

    @SerializedName("standard")
    private String mContent;

    @SerializedName("operator")
    private String mOperatorName;

    @SerializedName("finish_date")
    private String mFinishedDate;

    @SerializedName("comment")
    private String mComment;

    @SerializedName("project_template_process_id")
    private int mTemplateId;

    @SerializedName("public_flag")
    private int mFlag;

    /**
     * Cache filled lazily by getPhotoUrlList; the Expose annotation marks it as neither serialized
     * nor deserialized by Gson.
     */
    @Expose(serialize = false, deserialize = false)
    private List<String> mPhotoUrlList;

    @SerializedName("my_comment")
    private String mMyComment;

    @SerializedName("photos_with_comment")
    private List<ConstrProcessPhotoGroupModel> mPhotoGroupModelList;

    @SerializedName("project_stage")
    private String mProjectStage;

    public List<PhotoModel> getPhotoModelList() {
        return mPhotoModelList;
    }

    public void setPhotoModelList(List<PhotoModel> photoModelList) {
        mPhotoModelList = photoModelList;
    }

    /**
     * True only when public_flag is exactly 0; a value of 1 or any other number gives false.
     */
    public boolean isFlag() {
        return mFlag == 0;
    }

    public int getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(int followStatus) {
        mFollowStatus = followStatus;
    }

    public int getNodeId() {
        return mNodeId;
    }

    public void setNodeId(int nodeId) {
        mNodeId = nodeId;
    }

    public String getNodeName() {
        return mNodeName;
    }

    public void setNodeName(String nodeName) {
        mNodeName = nodeName;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getProcessName() {
        return mProcessName;
    }

    public void setProcessName(String processName) {
        mProcessName = processName;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getOperatorName() {
        return mOperatorName;
    }

    public void setOperatorName(String operatorName) {
        mOperatorName = operatorName;
    }

    public String getFinishedDate() {
        return mFinishedDate;
    }

    public void setFinishedDate(String finishedDate) {
        mFinishedDate = finishedDate;
    }

    /**
     * A finish date that is null or empty means the step is unfinished; any non-empty text,
     * whatever its format, counts as finished.
     */
    public boolean isFinished() {
        return !TextUtils.isEmpty(getFinishedDate());
    }

    public boolean isFollowing() {
        return mFollowStatus > 0;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public int getTemplateId() {
        return mTemplateId;
    }

    public void setTemplateId(int templateId) {
        mTemplateId = templateId;
    }

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    public String getMyComment() {
        return mMyComment;
    }

    public void setMyComment(String myComment) {
        mMyComment = myComment;
    }

    public List<ConstrProcessPhotoGroupModel> getPhotoGroupModelList() {
        return mPhotoGroupModelList;
    }

    public void setPhotoGroupModelList(List<ConstrProcessPhotoGroupModel> photoGroupModelList) {
        mPhotoGroupModelList = photoGroupModelList;
    }

    public String getProjectStage() {
        return mProjectStage;
    }

    public void setProjectStage(String projectStage) {
        mProjectStage = projectStage;
    }

    @Override
    public void clear() {

    }

    /**
     * Returns the status a toggle would produce: a following step (attention 1) gives 0 and an
     * unfollowed one gives 1, matching what changeFollowStatus will store.
     */
    public int getFollowChange() {
        return isFollowing() ? 0 : 1;
    }

    /**
     * Any positive attention counts as following and drops to 0, so a value of 2 becomes 0 rather
     * than 1; zero or a negative value becomes 1.
     */
    public void changeFollowStatus() {
        if (isFollowing()) {
            mFollowStatus = 0;
        } else {
            mFollowStatus = 1;
        }
    }

    /**
     * Built once from the photo models' URLs, in the same order, when the cache is null and the
     * photo list is non-empty; with no photos it returns null unless a list was given to
     * setPhotoUrlList. Replacing the photos through setPhotoModelList does not rebuild it, so the
     * earlier URLs stay until setPhotoUrlList resets the cache.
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

    public void setPhotoUrlList(List<String> photoUrlList) {
        mPhotoUrlList = photoUrlList;
    }
}
