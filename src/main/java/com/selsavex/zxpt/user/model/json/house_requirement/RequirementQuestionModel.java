/*
 * Gson holder for a question to be sent to a chat: a "rong_user_id" string, a type string and the
 * question itself.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class RequirementQuestionModel implements BaseModel {
    private static final String TYPE_GROUP = "group";
    private static final String TYPE_USER = "single";
    @SerializedName("rong_user_id")
    private String mRongChatId;
    @SerializedName("rong_user_type")
    private String mChatType;
    @SerializedName("question")
    private MyRequirementQuestionModel mQuestion;

    public String getRongChatId() {
        return mRongChatId;
    }

    public MyRequirementQuestionModel getQuestion() {
        return mQuestion;
    }

    public int getRongChatTo() {
        // Maps the type string to a code: "group" gives 2, "single" gives 1, and anything else,
        // null included, gives 0.
        return TYPE_GROUP.equals(mChatType) ? 2 : TYPE_USER.equals(mChatType) ? 1 : 0;
    }

    @Override
    public void clear() {

    }
}
