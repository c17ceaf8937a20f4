/*
 * A designer's case parsed by Gson: id, cover and floor-plan images, title, building and estate
 * names, area, labels and pictures. The labels are exposed only as one joined string through
 * getLabelText.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class DesignerCaseModel implements BaseModel {

    @SerializedName("case_id")
    private int mId;

    @SerializedName("case_cover")
    private String mCover;

    @SerializedName("house_diagram")
    private String mHouseDiagram;

    @SerializedName("title")
    private String mTitle;//标题

    @SerializedName("building_name")
    private String mBuildingName;//楼盘名称

    @SerializedName("house_name")
    private String mHouseName;//小区名称

    @SerializedName("area")
    private float mArea;//面积大小

    @SerializedName("labels")
    private List<String> mLabels;//案例标签

    @SerializedName("case_pictures")
    private List<DesignerCaseDetailModel> mDesignerCaseDetail;//大图实景

    public String getHouseDiagram() {
        return mHouseDiagram;
    }

    public List<DesignerCaseDetailModel> getDesignerCaseDetail() {
        return mDesignerCaseDetail;
    }

    public int getId() {
        return mId;
    }

    public String getCover() {
        return mCover;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBuildingName() {
        return mBuildingName;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public float getArea() {
        return mArea;
    }

    /**
     * Prefixes each label with "#" and follows it with a space, so ["modern", "loft"] gives
     * "#modern #loft " with a trailing space. A null or empty list gives an empty string, and a
     * null label is written as "#null ".
     */
    public String getLabelText() {
        StringBuilder sb = new StringBuilder();
        if (mLabels != null) {
            for (String label : mLabels) {
                sb.append("#").append(label).append(" ");
            }
        }

        return sb.toString();
    }

    @Override
    public void clear() {

    }

}
