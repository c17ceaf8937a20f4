/*
 * Marker model with no fields, whose clear method does nothing.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.selsavex.zxpt.user.model.BaseModel;

/**
 * 我不确定json对象
 */
public class NoIdeaModel implements BaseModel {

    @Override
    public void clear() {

    }
}
