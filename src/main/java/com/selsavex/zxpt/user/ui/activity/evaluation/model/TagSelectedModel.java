/*
 * Gson maps the JSON keys tag and checked onto the fields; afterwards only the checked state can
 * change.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation.model;

import com.google.gson.annotations.SerializedName;

/**
 * An evaluation tag and whether the user has ticked it.
 */
public class TagSelectedModel {
    @SerializedName("tag")
    private String mTag;

    @SerializedName("checked")
    private boolean mIsChecked;

    public String getTag() {
        return mTag;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * Lets the tick state change after parsing.
     */
    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }
}
