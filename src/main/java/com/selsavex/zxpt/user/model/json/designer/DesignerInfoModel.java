/*
 * A designer's profile parsed by Gson: identifiers, portrait, name, introduction, style, a chat
 * group id, case thumbnails, an EvaluateModel rating and a list of questions. It can also be built
 * from a chat-library UserInfo through convert, which fills only the designer id and the name.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import io.rong.imlib.model.UserInfo;

import java.util.List;

public class DesignerInfoModel implements BaseModel {

    @SerializedName("user_id")
    private String mUserId;

    @SerializedName("head_image")
    private String mPortrait;

    @SerializedName("real_name")
    private String mName;

    @SerializedName("self_introduction")
    private String mIntroduction;

    @SerializedName("good_style")
    private String mGoodStyle;

    @SerializedName("designer_id")
    private String mDesignerId;

    /**
     * Parsed as an int, unlike the string ids above; a missing key leaves it at 0.
     */
    @SerializedName("erp_user_id")
    private int mERPUserId;

    /**
     * Despite the field name, this value is read from the "rong_group_id" key.
     */
    @SerializedName("rong_group_id")
    private String mChatId;

    @SerializedName("case_list")
    private List<DesignerInfoCaseListModel> mDesignerInfoCaseList;

    @SerializedName("evaluate")
    private EvaluateModel mEvaluate;

    @SerializedName("questions")
    private List<String> mQuestions;

    /**
     * Copies the UserInfo's user id into the designer id, not into mUserId, and copies the name;
     * every other field stays null or 0. A null userInfo throws NullPointerException.
     */
    public static DesignerInfoModel convert(UserInfo userInfo) {
        DesignerInfoModel designerInfoModel = new DesignerInfoModel();
        designerInfoModel.setDesignerId(userInfo.getUserId());
        designerInfoModel.setName(userInfo.getName());
        return designerInfoModel;
    }

    public int getERPUserId() {
        return mERPUserId;
    }

    public String getChatId() {
        return mChatId;
    }

    public List<DesignerInfoCaseListModel> getDesignerInfoCaseList() {
        return mDesignerInfoCaseList;
    }

    public EvaluateModel getEvaluate() {
        return mEvaluate;
    }

    public List<String> getQuestions() {
        return mQuestions;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getDesignerId() {
        return mDesignerId;
    }

    public void setDesignerId(String designerId) {
        mDesignerId = designerId;
    }

    public String getPortrait() {
        return mPortrait;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getGoodStyle() {
        return mGoodStyle;
    }

    public String getIntroduction() {
        return mIntroduction;
    }

    @Override
    public void clear() {

    }
}
