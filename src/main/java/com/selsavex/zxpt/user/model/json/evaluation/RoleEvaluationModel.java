/*
 * Parses shop_name, tag_list and edit_role_body. getEditRoleBody creates the body on first access,
 * so callers always get an object to fill. clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.TagSelectedModel;

import java.util.List;

/**
 * Tags offered for one role at the chosen score, with the shop and the person filling the role.
 */
public class RoleEvaluationModel implements BaseModel {
    /**
     * Has no SerializedName, so Gson reads it from a key spelled exactly like the field.
     */
    private String shop_name;

    @SerializedName("tag_list")
    private List<TagSelectedModel> mTagList;

    @SerializedName("edit_role_body")
    private EditRoleBody mEditRoleBody;

    public String getShop_name() {
        return shop_name;
    }

    public List<TagSelectedModel> getTagList() {
        return mTagList;
    }

    /**
     * Never null, so the caller can fill in role and customer even when the key is absent.
     */
    public EditRoleBody getEditRoleBody() {
        if (mEditRoleBody == null) {
            // The created body is stored in the field, so later calls return the same instance and
            // edits made to it persist.
            mEditRoleBody = new EditRoleBody();
        }
        return mEditRoleBody;
    }

    @Override
    public void clear() {

    }
}
