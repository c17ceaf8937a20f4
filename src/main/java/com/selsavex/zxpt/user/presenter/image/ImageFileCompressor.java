/*
 * Turns a list of image paths into paths of downscaled, rotated JPEG copies held near a byte
 * target, and reuses any copy already on disk. For each input, getCompressedFile looks for a
 * cached copy named from the MD5 of the absolute source path. Only when no copy exists does
 * compressByByte decode a sampled bitmap, rotate it by its stored orientation, compress it and
 * write it to that same derived path. Inputs that fail to decode or write are dropped, so the
 * result can be shorter than the input. The listener is called once, on the calling thread, with
 * the collected list.
 */
package com.selsavex.zxpt.user.presenter.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.selsavex.utils.BitmapUtils;
import com.selsavex.utils.FileUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.utils.MD5Utils;
import com.selsavex.zxpt.user.exception.InitializationNotCompleteException;
import com.selsavex.zxpt.user.utils.MyFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFileCompressor {

    /**
     * Bounds for the sampled decode. getFileWidth and getFileHeight swap them for images stored at
     * 90 or 270 degrees.
     */
    private int mWidth = 800;

    private int mHeight = 1500;

    /**
     * Target size in kilobytes, multiplied by 1024 before use, so 200 becomes 204800 bytes.
     */
    private int mSize;

    private OnImageFileCompressListener mOnImageFileCompressListener;

    /**
     * @param size KB
     */
    public ImageFileCompressor(int size, OnImageFileCompressListener onImageFileCompressListener) {
        mSize = size;
        mOnImageFileCompressListener = onImageFileCompressListener;
    }


    public void compress(List<String> filePathList) {
        // A null or empty list returns without calling the listener at all.
        if (filePathList != null && filePathList.size() > 0) {
            List<String> compressedfilePathList = new ArrayList<>();
            for (String filePath : filePathList) {
                String compressedFilePathOld = getCompressedFile(new File(filePath));
                if (TextUtils.isEmpty(compressedFilePathOld)) {
                    String compressedFilePathNew = compressByByte(new File(filePath));
                    if (!TextUtils.isEmpty(compressedFilePathNew)) {
                        compressedfilePathList.add(compressedFilePathNew);
                    }
                } else {
                    compressedfilePathList.add(compressedFilePathOld);
                }
            }
            // The listener is checked only after every file has been processed, so when it is
            // missing the compressed files are already written before the exception is thrown.
            if (mOnImageFileCompressListener == null) {
                throw new InitializationNotCompleteException("ImageFileCompressor must set OnImageFileCompressListener");
            }
            mOnImageFileCompressListener.onImageFileCompressListener(compressedfilePathList);
        }
    }

    /**
     * Returns the cached path if that file exists, or an empty string. The key depends only on the
     * absolute path, so a different image later saved at the same path still gets the old copy.
     */
    private String getCompressedFile(File file) {
        String fileName = MD5Utils.getMD5(file.getAbsolutePath());
        String filePath = MyFileUtils.getCompressorImageFilePath(fileName);
        File compressedFile = new File(filePath);
        if (!compressedFile.exists()) {
            filePath = "";
        }
        return filePath;
    }

    private String compressByByte(File file) {
        String filePath;
        // An unusable decoded bitmap gives an empty path, and compress then skips the file.
        Bitmap bitmap = BitmapUtils.decodeBitmapBySampleSizeFromFile(file.getAbsolutePath(),
                getFileWidth(file.getAbsolutePath()), getFileHeight(file.getAbsolutePath()));
        if (!BitmapUtils.isAvailable(bitmap)) {
            filePath = "";
        } else {
            // For a 90 degree photo the decode bounds are 1500 wide by 800 high, and this rotation
            // turns the result upright to 800 by 1500.
            int degree = FileUtils.getImageFileOrientation(file.getAbsolutePath());
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            if (bitmap != null) {
                LogUtils.d("compress src bitmap W:" + bitmap.getWidth() + " H:" + bitmap.getHeight());
            }

            // Uses the same MD5 key as getCompressedFile, which is what lets a later call find
            // this file.
            String fileName = MD5Utils.getMD5(file.getAbsolutePath());
            filePath = MyFileUtils.getCompressorImageFilePath(fileName);
            Bitmap bitmapResult = BitmapUtils.compressBitmap(bitmap, mSize * 1024);
            boolean isWriteOK = FileUtils.writeBitmap(bitmapResult, new File(filePath), Bitmap.CompressFormat.JPEG);
            // A failed write returns an empty path, so the caller leaves this image out.
            if (!isWriteOK) {
                filePath = "";
            }
        }

        return filePath;
    }

    /**
     * Orientation 0 or 180 gives 800 and anything else gives 1500. getFileHeight gives 800 only
     * for 90 or 270, so an orientation outside these four gets 1500 for both bounds.
     */
    private int getFileWidth(String filePath) {
        return FileUtils.getImageFileOrientation(filePath) == 0 || FileUtils
                .getImageFileOrientation(filePath) == 180 ? mWidth : mHeight;
    }


    private int getFileHeight(String filePath) {
        return FileUtils.getImageFileOrientation(filePath) == 90 || FileUtils
                .getImageFileOrientation(filePath) == 270 ? mWidth : mHeight;
    }

    /**
     * Receives the compressed paths on whatever thread ran compress.
     */
    public interface OnImageFileCompressListener {

        /**
         * @param filePathList 压缩后图片路径
         */
        void onImageFileCompressListener(List<String> filePathList);
    }
}
