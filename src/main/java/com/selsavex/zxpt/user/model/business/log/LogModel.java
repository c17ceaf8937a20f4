/*
 * Holds four string fields describing a log entry, each read and written through a plain getter
 * and setter with no checks. Any field stays null until it is set, and clear() leaves all of them
 * as they are.
 */
package com.selsavex.zxpt.user.model.business.log;

import com.selsavex.zxpt.user.model.BaseModel;

public class LogModel implements BaseModel {

    private String mType;
    private String mOpType;
    private String mLogType;
    private String mContent;


    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getOpType() {
        return mOpType;
    }

    public void setOpType(String opType) {
        mOpType = opType;
    }

    public String getLogType() {
        return mLogType;
    }

    public void setLogType(String logType) {
        mLogType = logType;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    @Override
    public void clear() {

    }
}
