/*
 * Represents one construction node with an id, a name and the ConstrProcessModel steps under it,
 * read by Gson from project_processes.
 */
package com.selsavex.zxpt.user.model.json.construction;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class ConstrNodeModel implements BaseModel {
    @SerializedName("project_node_id")
    private int mId;

    @SerializedName("name")
    private String mName;

    /**
     * Package-private, unlike the other fields, so code in this package can reach the list
     * directly.
     */
    @SerializedName("project_processes")
    List<ConstrProcessModel> mProcessModelList;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public List<ConstrProcessModel> getProcessModelList() {
        return mProcessModelList;
    }

    public void setProcessModelList(List<ConstrProcessModel> processModelList) {
        mProcessModelList = processModelList;
    }

    /**
     * Calls clear on each process first, then empties the list in place; a null list is skipped.
     */
    @Override
    public void clear() {
        if (mProcessModelList != null) {
            for (ConstrProcessModel processModel : mProcessModelList) {
                processModel.clear();
            }
            mProcessModelList.clear();
        }
    }
}
