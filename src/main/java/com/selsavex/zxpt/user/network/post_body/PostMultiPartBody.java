package com.selsavex.zxpt.user.network.post_body;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件的multipart body, 每个文件一个"file"部分
 */
public class PostMultiPartBody implements PostBody {

    private static final MediaType IMAGE = MediaType.parse("image/*");

    private ArrayList<String> mFilePathList = new ArrayList<>();

    public void addFilePath(ArrayList<String> filePathList) {
        mFilePathList.addAll(filePathList);
    }

    @Override
    public RequestBody get() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : mFilePathList) {
            File file = new File(path);
            // The file is read when the body is written, not here. The part's filename is the last
            // path segment; for example, /sdcard/a/b.jpg gives b.jpg.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file));
        }
        return builder.build();
    }
}
