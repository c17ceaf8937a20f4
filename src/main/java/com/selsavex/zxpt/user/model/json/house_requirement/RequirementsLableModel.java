/*
 * Top-level wrapper for the label response; the JSON object under "requirement" is bound to a
 * RequirementLableListMode.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

public class RequirementsLableModel implements Serializable,BaseModel {
    @JsonProperty("requirement")
    RequirementLableListMode mRequirement;

    public RequirementLableListMode getRequirement() {
        return mRequirement;
    }

    /**
     * Does not clear the nested lists; call clear on getRequirement() to empty them.
     */
    @Override
    public void clear() {

    }
}
