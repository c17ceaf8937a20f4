/*
 * Carries no fields, so its clear() has nothing to reset.
 */
package com.selsavex.zxpt.user.model.json;

import com.selsavex.zxpt.user.model.BaseModel;

public class EmptyModel implements BaseModel {
    @Override
    public void clear() {

    }
}
