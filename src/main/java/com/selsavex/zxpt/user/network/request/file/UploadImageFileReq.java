/*
 * Uploads one or more local image files as a multipart POST to sys/upload-image and expects a list
 * of UploadImageFileModel back. The file paths come from the intent, and checkCanSend reports
 * whether that path list gives anything to send.
 */
package com.selsavex.zxpt.user.network.request.file;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.file.UploadImageFileModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostMultiPartBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class UploadImageFileReq extends DialogRequest<ArrayList<UploadImageFileModel>> {
    private ArrayList<String> mFilePathList;

    @Override
    protected boolean checkCanSend() {
        return mFilePathList != null && mFilePathList.size() > 0;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mFilePathList = intent.getStringArrayListExtra("intent.extra.FILE_PATH_LIST");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "sys/upload-image";
    }

    @Override
    public PostBody getPostBody() {
        PostMultiPartBody postMultiPartBody = new PostMultiPartBody();
        postMultiPartBody.addFilePath(mFilePathList);
        return postMultiPartBody;
    }
}
