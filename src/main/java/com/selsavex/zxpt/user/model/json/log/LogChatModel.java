/*
 * Log payload with two public string fields, mapped to the JSON keys "enterance" and "curWindow".
 */
package com.selsavex.zxpt.user.model.json.log;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selsavex.zxpt.user.model.BaseModel;

public class LogChatModel implements BaseModel {

    @JsonProperty("enterance")
    public String mSource;
    @JsonProperty("curWindow")
    public String mTarget;

    @Override
    public void clear() {

    }
}
