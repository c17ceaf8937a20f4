/*
 * Holds two label lists read from JSON: the user's own labels under "my_labels" and the remaining
 * labels under "rest_labels".
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RequirementLableListMode implements Serializable,BaseModel{
    @JsonProperty("my_labels")
    private ArrayList<RequirementLableModel> mLables;
    @JsonProperty("rest_labels")
    private ArrayList<RequirementLableModel> mRestLables;

    public ArrayList<RequirementLableModel> getLables() {
        return mLables;
    }

    public ArrayList<RequirementLableModel> getRestLables() {
        return mRestLables;
    }

    /**
     * Empties both lists in place; a list that was absent from the JSON stays null. The getters
     * return these same lists, so callers holding them see the clearing.
     */
    @Override
    public void clear() {
        if(mLables!=null)
            mLables.clear();
        if(mRestLables!=null)
            mRestLables.clear();
    }
}
