/*
 * Holds the list of acceptance report groups, each an expandable group of child items. The list is
 * null until set, and clear() does not change it.
 */
package com.selsavex.zxpt.user.model.json.acceptance_record;

import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class AcceptanceCompleteGroupModel implements BaseModel {

    private List<AcceptanceCompleteGroupItemBean> acceptance_report_group_list;

    public List<AcceptanceCompleteGroupItemBean> getAcceptance_report_group_list() {
        return acceptance_report_group_list;
    }

    public void setAcceptance_report_group_list(List<AcceptanceCompleteGroupItemBean> acceptance_report_group_list) {
        this.acceptance_report_group_list = acceptance_report_group_list;
    }

    @Override
    public void clear() {

    }
}
