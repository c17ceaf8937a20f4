/*
 * Holds a single count of stages not yet confirmed. It reads 0 until set, and clear() does not
 * reset it.
 */
package com.selsavex.zxpt.user.model.json.acceptance_record;

import com.selsavex.zxpt.user.model.BaseModel;

public class AcceptanceUnconfimResultModel implements BaseModel {

    private int un_confirm_stage_count;

    public int getUn_confirm_stage_count() {
        return un_confirm_stage_count;
    }

    public void setUn_confirm_stage_count(int un_confirm_stage_count) {
        this.un_confirm_stage_count = un_confirm_stage_count;
    }

    @Override
    public void clear() {
    }
}
