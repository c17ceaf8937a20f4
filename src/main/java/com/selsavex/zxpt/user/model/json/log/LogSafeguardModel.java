/*
 * Log payload with one integer id, mapped to the JSON key "s_id".
 */
package com.selsavex.zxpt.user.model.json.log;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selsavex.zxpt.user.model.BaseModel;

public class LogSafeguardModel implements BaseModel {

    @JsonProperty("s_id")
    public int mId;

    @Override
    public void clear() {

    }
}
