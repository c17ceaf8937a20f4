/*
 * Read-only Gson holder for one question's numeric id and display name, listed inside
 * DecorationUnknownQuestionModel; clear does nothing since no collection is held.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

public class DecorationQuestionModel implements BaseModel, Serializable {
    @SerializedName("question_id")
    private int mId;
    @SerializedName("question_name")
    private String mName;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void clear() {

    }
}
