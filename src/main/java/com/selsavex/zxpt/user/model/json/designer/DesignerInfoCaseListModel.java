/*
 * A case thumbnail in a designer's profile: the case id and cover image, read from "case_id" and
 * "case_cover" just as in DesignerCaseModel.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class DesignerInfoCaseListModel implements BaseModel {
    @SerializedName("case_id")
    private int mCaseId;

    @SerializedName("case_cover")
    private String mImgURL;

    public int getCaseId() {
        return mCaseId;
    }

    public String getImgURL() {
        return mImgURL;
    }

    @Override
    public void clear() {

    }
}
