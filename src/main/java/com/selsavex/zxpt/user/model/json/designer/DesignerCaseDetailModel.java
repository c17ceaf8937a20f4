/*
 * One picture of a design case, with its image link and description, built by Gson for each
 * element of "case_pictures" in DesignerCaseModel.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class DesignerCaseDetailModel implements BaseModel {
    @SerializedName("img_url")
    private String mImgURL;

    @SerializedName("description")
    private String mDescription;

    @Override
    public void clear() {

    }

    public String getDescription() {
        return mDescription;
    }

    public String getImgURL() {
        return mImgURL;
    }
}
