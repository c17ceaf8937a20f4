/*
 * Has the same shape as the sys/upload-image request but posts to upload-image. It sends local
 * image paths taken from the intent as a multipart POST and expects a list of UploadImageFileModel
 * back.
 */
package com.selsavex.zxpt.user.network.request.file;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.file.UploadImageFileModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostMultiPartBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.ArrayList;

public class UploadImageFileToServerReq extends DialogRequest<ArrayList<UploadImageFileModel>> {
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
        return "upload-image";
    }

    @Override
    public PostBody getPostBody() {
        PostMultiPartBody postMultiPartBody = new PostMultiPartBody();
        postMultiPartBody.addFilePath(mFilePathList);
        return postMultiPartBody;
    }
}
