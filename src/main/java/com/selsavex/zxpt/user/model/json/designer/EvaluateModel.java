/*
 * A score and a count read by Gson from "score" and "count". It does not implement BaseModel, so
 * it has no clear().
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;

public class EvaluateModel {
    @SerializedName("score")
    private double mScore;

    @SerializedName("count")
    private int mCount;

    public double getScore() {
        return mScore;
    }

    public int getCount() {
        return mCount;
    }
}
