/*
 * clear empties the parsed role-name list in place and skips a null list, so any other holder of
 * that same list also sees it empty.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * Names of the roles to be scored for one stage.
 */
public class EvaluateRoleModel implements BaseModel {
    private List<String> stage_role_list;

    public List<String> getStage_role_list() {
        return stage_role_list;
    }

    @Override
    public void clear() {
        if (stage_role_list != null) {
            stage_role_list.clear();
        }
    }
}
