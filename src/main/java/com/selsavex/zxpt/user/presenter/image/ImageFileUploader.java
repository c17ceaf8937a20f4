/*
 * Keeps an ordered set of picked image paths, compresses them on a background thread, sends the
 * upload request and reports progress to one listener. upload starts a new thread that runs
 * ImageFileCompressor over a snapshot of the paths. The compressor's callback runs on that thread:
 * it posts a message to the main Handler and sends the request from the thread itself. The host
 * must route that message back through handleMainMessage, which fires the compress-end event on
 * the main thread. The host must also pass request successes to onRequestResultSuccess, which
 * collects the file ids, deletes the compressed copies and reports the ids.
 */
package com.selsavex.zxpt.user.presenter.image;

import android.os.Handler;
import android.os.Message;

import com.selsavex.utils.FileUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.file.UploadFileModel;
import com.selsavex.zxpt.user.model.json.file.UploadImageFileModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.common.ListPresenter;
import com.selsavex.zxpt.user.utils.MyFileUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于图片压缩,上传管理
 */
public class ImageFileUploader implements ImageFileCompressor.OnImageFileCompressListener {

    /**
     * handleMainMessage acts only on this code, which is sent once for each finished compression
     * pass.
     */
    private static final int MSG_WHAT_COMPRESS = 100;
    /**
     * Compression target in kilobytes, handed to the compressor.
     */
    private static final int COMPRESS_SIZE = 200;

    /**
     * With this server type only the first compressed path is uploaded. Any other value, including
     * the default 0, sends the whole list.
     */
    public static final int SERVER_TYPE_SYS = 1;

    private ListPresenter mListPresenter;

    private OnUploadFileListener mOnUploadFileListener;

    private Handler mMainHandler;

    /**
     * Keyed by the original path. The LinkedHashMap keeps pick order and drops duplicates, so the
     * compressor sees each path once, in the order it was added.
     */
    private Map<String, UploadFileModel> mFileList;

    private ImageFileCompressor mImageFileCompressor;

    private int mServerType;

    public ImageFileUploader(ListPresenter presenter, Handler mainHandler) {
        mListPresenter = presenter;
        mFileList = new LinkedHashMap<>();
        // The compressor reports back to this object.
        mImageFileCompressor = new ImageFileCompressor(COMPRESS_SIZE, this);
        mMainHandler = mainHandler;
    }

    public void setServerType(int serverType) {
        mServerType = serverType;
    }

    public int getFilePathCount() {
        return mFileList.size();
    }

    /**
     * 在压缩前首先添加到管理器中
     */
    public void addUploadFile(List<String> filePathList) {
        if (filePathList != null && filePathList.size() > 0) {
            for (String filePath : filePathList) {
                // A path that was already added keeps its existing model.
                if (!mFileList.containsKey(filePath)) {
                    UploadFileModel model = new UploadFileModel();
                    model.setFilePath(filePath);
                    mFileList.put(filePath, model);
                }
            }
        }
    }

    /**
     * 从管理器中移除
     */
    public void removeFile(String filePath) {
        mFileList.remove(filePath);
    }

    /**
     * 开启压缩
     */
    public void upload() {
        // With no files queued, the listener is told at once with null ids, and no thread is
        // started.
        if (mFileList != null && mFileList.size() > 0) {
            if (mOnUploadFileListener != null) {
                mOnUploadFileListener.onUploadFileCompressStart();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Copies the keys, so add or remove calls made after the copy do not change
                    // the list being compressed.
                    mImageFileCompressor.compress(new ArrayList<String>(mFileList.keySet()));
                }
            }).start();
        } else {
            if (mOnUploadFileListener != null) {
                mOnUploadFileListener.onUploadFile(null);
            }
        }
    }

    /**
     * 压缩结束后
     */
    @Override
    public void onImageFileCompressListener(List<String> filePathList) {
        // Runs on the compression thread. The message moves the compress-end event to the main
        // thread, while the request is sent from here. The cast holds because the compressor
        // builds an ArrayList.
        mMainHandler.sendEmptyMessage(MSG_WHAT_COMPRESS);
        if (mServerType == SERVER_TYPE_SYS) {
            mListPresenter.sendRequest(RequestIntentFactory.getUploadImageFile(filePathList.get(0)));
        } else {
            mListPresenter.sendRequest(RequestIntentFactory.getUploadImageFileToServer((ArrayList<String>) filePathList));
        }
    }

    public void handleMainMessage(Message msg) {
        if (msg.what == MSG_WHAT_COMPRESS) {
            if (mOnUploadFileListener != null) {
                mOnUploadFileListener.onUploadFileCompressEnd();
            }
        }
    }

    public void onRequestResultSuccess(BaseRequest request, Object model) {
        // Only the two upload actions are handled. Other requests are left alone.
        if (request.getAction() == RequestActionKey.ACTION_UPLOAD_IMAGE_FILE_TO_SERVER ||
                request.getAction() == RequestActionKey.ACTION_UPLOAD_IMAGE_FILE) {
            ArrayList<UploadImageFileModel> imageFileModel = (ArrayList<UploadImageFileModel>) model;
            List<String> fileIdList = new ArrayList<>();
            // Deletion finds the cached copy only when the returned original name equals the MD5
            // key that the compressor used as the file name.
            for (UploadImageFileModel fileModel : imageFileModel) {
                fileIdList.add(fileModel.getFileId());
                //将压缩后的文件删除
                FileUtils.delete(MyFileUtils.getCompressorImageFilePath(fileModel.getOriginalName()));
            }
            // The map is not cleared here, so the same paths are compressed and uploaded again on
            // the next upload call.
            if (mOnUploadFileListener != null) {
                mOnUploadFileListener.onUploadFile(fileIdList);
            }
        }
    }

    public void setOnUploadFileListener(OnUploadFileListener onUploadFileListener) {
        mOnUploadFileListener = onUploadFileListener;
    }

    public interface OnUploadFileListener {


        void onUploadFileCompressStart();
        /**
         * 发送请求前
         */
        void onUploadFileCompressEnd();

        /**
         * 发送请求结束
         */
        void onUploadFile(List<String> fileIdList);
    }
}
