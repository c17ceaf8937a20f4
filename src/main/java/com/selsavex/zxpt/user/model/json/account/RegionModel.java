/*
 * Holds one region parsed from JSON by Gson, with an id, a name, a name spelling and a nested list
 * of child regions of the same type, so regions form a tree. getId substitutes "0" for a missing
 * id, and the name doubles as picker text and toString text.
 */
package com.selsavex.zxpt.user.model.json.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class RegionModel implements BaseModel {
    @SerializedName("rid")
    private String mId;

    @SerializedName("pinyin")
    private String mNameSpelling;

    @SerializedName("name")
    private String mName;

    @SerializedName("list")
    private List<RegionModel> mList;

    public String getNameSpelling() {
        return mNameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        mNameSpelling = nameSpelling;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getId() {
        // A null or empty rid is replaced by "0" and stored, so later calls and the field itself
        // keep "0".
        if (TextUtils.isEmpty(mId)) {
            mId = "0";
        }
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public List<RegionModel> getList() {
        return mList;
    }

    public void setList(List<RegionModel> list) {
        mList = list;
    }

    public String getPickerViewText() {
        return getName();
    }

    /**
     * Empties only the direct child list in place; grandchildren are not visited.
     */
    @Override
    public void clear() {
        if (getList() != null) {
            getList().clear();
        }
    }

    @Override
    public String toString() {
        return getName();
    }
}
