/*
 * Shows a local image in a CropImageView, circular or rectangular as the caller asked, and on save
 * writes the cropped region as a JPEG to the temp directory. The source path and shape arrive in
 * the arguments bundle under intent.extra.FILE_PATH and intent.extra.PREVIEW_IS_CIRCLE. The result
 * path goes back under the same FILE_PATH key.
 */
package com.selsavex.zxpt.user.ui.fragment.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.rennevan.cropimageview.CropImageView;
import com.selsavex.utils.BitmapUtils;
import com.selsavex.utils.FileUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.MyFileUtils;

import java.io.File;

/**
 * 裁剪一张本地图片; save 把裁剪结果写到临时目录, 以 intent.extra.FILE_PATH 返回给调用页.
 */
public class CropPicFragment extends BaseFragment {

    /**
     * 解码时的最大边长, 避免原图过大
     */
    private static final int MAX_SIZE = 1280;

    private String mFilePath;
    private boolean mIsCircle;
    private CropImageView mCropImageView;

    public static CropPicFragment getInstance(String filePath, boolean isCircle) {
        CropPicFragment fragment = new CropPicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.FILE_PATH", filePath);
        bundle.putBoolean("intent.extra.PREVIEW_IS_CIRCLE", isCircle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        mFilePath = bundle.getString("intent.extra.FILE_PATH");
        mIsCircle = bundle.getBoolean("intent.extra.PREVIEW_IS_CIRCLE");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_crop_pic;
    }

    @Override
    protected void initView(View parentView) {
        mCropImageView = (CropImageView) parentView.findViewById(R.id.crop_image_view);
        mCropImageView.setCircle(mIsCircle);
        // Decoded with a sample size bounded by MAX_SIZE on each side. The result may not be
        // usable, which the isAvailable check below guards against.
        Bitmap bitmap = BitmapUtils.decodeBitmapBySampleSizeFromFile(mFilePath, MAX_SIZE, MAX_SIZE);
        int degree = FileUtils.getImageFileOrientation(mFilePath);
        // The orientation from the file is applied by redrawing the bitmap through a rotation
        // matrix. With degree 90, a 1280x960 bitmap becomes 960x1280; a degree of 0 or an unusable
        // bitmap skips this step.
        if (BitmapUtils.isAvailable(bitmap) && degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        mCropImageView.setImageBitmap(bitmap);
    }

    public void save() {
        // The timestamp gives each crop its own file name.
        File file = new File(MyFileUtils.getTempDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        if (FileUtils.writeBitmap(mCropImageView.getCroppedImage(), file, Bitmap.CompressFormat.JPEG)) {
            Intent intent = new Intent();
            intent.putExtra("intent.extra.FILE_PATH", file.getAbsolutePath());
            setResultOK(intent);
            finishActivity();
        } else {
            // On a failed write the page stays open and no result is set.
            ToastUtils.show(R.string.toast_crop_pic_failed);
        }
    }
}
