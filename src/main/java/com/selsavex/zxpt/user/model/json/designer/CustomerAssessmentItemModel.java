/*
 * One rating category with its score, parsed by Gson; the title comes from the "op_type" key, not
 * from a key named title.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class CustomerAssessmentItemModel implements BaseModel {
    @SerializedName("op_type")
    private String mTitle; //评价大项

    @SerializedName("score")
    private float mScore; //评分

    public float getScore() {
        return mScore;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void clear() {

    }
}
