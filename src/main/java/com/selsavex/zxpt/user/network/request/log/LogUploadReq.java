/*
 * Sends one stored app log entry as a JSON POST to app-log/save without a dialog. getParamsIntent
 * reads the log type, content, operate type and storage type, and getPostBody maps them to
 * op_type, log_type and content. However the call ends, on success or on failure, LogTable.delete
 * is called with the log type.
 */
package com.selsavex.zxpt.user.network.request.log;

import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.zxpt.user.database.table.LogTable;
import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class LogUploadReq extends BaseRequest<EmptyModel>{

    private String mType;

    private String mContent;

    private String mOperateType;

    private String mStorageType;

    @Override
    public void getParamsIntent(Intent intent) {
        mType = intent.getStringExtra("intent.extra.LOG_TYPE");
        mContent = intent.getStringExtra("intent.extra.LOG_CONTENT");
        mOperateType = intent.getStringExtra("intent.extra.LOG_OPERATE_TYPE");
        mStorageType = intent.getStringExtra("intent.extra.LOG_STORAGE_TYPE");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "app-log/save";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody body = new PostJSONBody();
        // An empty or null operate type falls back to the log type, so a null operate type with
        // log type X gives op_type X. The field itself is overwritten, so any later call to
        // getPostBody keeps the fallback.
        if(TextUtils.isEmpty(mOperateType)){
            mOperateType = mType;
        }
        body.put("op_type", mOperateType);
        body.put("log_type", mStorageType);
        body.put("content", mContent);
        return body;
    }

    @Override
    protected void onResponseModelBefore(EmptyModel responseModel) {
        super.onResponseModelBefore(responseModel);
        LogTable.delete(mType);
    }

    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {
        super.onRequestFailureBefore(requestFailure);
        LogTable.delete(mType);
    }
}
