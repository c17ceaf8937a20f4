/*
 * Opens the photo picker, either for several pictures or for a single icon, after checking camera
 * and storage permissions, and routes the Activity results back to a listener. The host Activity
 * must forward its onActivityResult and onRequestPermissionsResult calls here. A picture selection
 * goes straight to the listener as a list. An icon selection first goes to a crop screen, and only
 * the cropped path reaches the listener, as a one-item list. Request codes tell the flows apart,
 * so the icon flow passes through onActivityResult twice.
 */
package com.selsavex.zxpt.user.presenter.image;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.MyPermissionUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于预览图片或拍照
 */
public class ImageFilePicker {


    /**
     * Results are matched by code alone, so another request of the host that used one of these
     * codes would be dispatched here too.
     */
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1000;
    public static final int PERMISSION_REQUEST_CODE_WRITE_STORAGE_EXTERNAL = 1001;
    private static final int REQUEST_CODE_CROP_PIC = 1002;
    private static final int REQUEST_CODE_OPEN_PHOTO_PICKER_ICON = 1005;
    private static final int REQUEST_CODE_OPEN_PHOTO_PICKER_PIC = 1006;


    /**
     * Used for permission checks and navigation. Its results must be forwarded here.
     */
    private Activity mActivity;

    private OnImageFilePickerResultListener mOnImageFilePickerResultListener;

    public ImageFilePicker(Activity activity) {
        mActivity = activity;
    }

    /**
     * photoCount is passed through to the picker as its count.
     */
    public void startPhotoPickerForPic(int photoCount) {
        startPhotoPicker(REQUEST_CODE_OPEN_PHOTO_PICKER_PIC, photoCount);
    }

    /**
     * The icon flow always asks for exactly one photo.
     */
    public void startPhotoPickerForIcon() {
        startPhotoPicker(REQUEST_CODE_OPEN_PHOTO_PICKER_ICON, 1);
    }

    /**
     * 打开图片管理,并处理权限
     */
    private void startPhotoPicker(int requestCode, int photoCount) {
        // Camera permission is checked first. When it is missing, this call requests it, with a
        // toast when no rationale is due, and does not open the picker; the user must start the
        // picker again after granting. When storage permission is missing, nothing happens at all.
        if (!MyPermissionUtils.checkCameraPermission(mActivity)) {
            if (MyPermissionUtils.checkShouldRequestCamera(mActivity)) {
                MyPermissionUtils.requestCameraPermission(mActivity, PERMISSION_REQUEST_CODE_CAMERA);
            } else {
                MyPermissionUtils.requestCameraPermission(mActivity, PERMISSION_REQUEST_CODE_CAMERA);
                ToastUtils.show(R.string.toast_permission_pls_open);
            }
        } else if (MyPermissionUtils.checkWriteExternalStoragePermission(mActivity)) {
            // requestCode comes back in onActivityResult and decides whether the selection is
            // cropped as an icon or passed on as pictures.
            NavUtils.get().navToPhotoPicker(mActivity, photoCount, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is read, and only the camera code reacts, with a toast. The
        // picker is not reopened here.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE_CAMERA:
                    ToastUtils.show(R.string.toast_permission_camera_open);
                    break;
            }
        }
    }

    /**
     * 获取Activity结果
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the listener hears nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_OPEN_PHOTO_PICKER_ICON:
                    onPhotoPickerResult(data);
                    break;

                case REQUEST_CODE_CROP_PIC:
                    onCropIconResult(data);
                    break;

                case REQUEST_CODE_OPEN_PHOTO_PICKER_PIC:
                    onPhotoPickerPicResult(data);
                    break;
            }
        }
    }

    /**
     * 完成裁剪
     */
    private void onCropIconResult(Intent data) {
        // The crop screen returns its output path in this extra. A missing extra gives null, which
        // is still wrapped in the one-item list.
        String filePath = data.getStringExtra("intent.extra.FILE_PATH");
        if (mOnImageFilePickerResultListener != null) {
            List<String> filePathList = new ArrayList<>();
            filePathList.add(filePath);
            mOnImageFilePickerResultListener.onImageFilePickerResult(filePathList);
        }
    }

    /**
     * 这个图片有一张即可
     */
    private void onPhotoPickerResult(Intent intent) {
        if (intent != null) {
            // Only the first selected photo is cropped, and any others are ignored. The toolbar
            // title and flag go to the crop screen.
            List<String> photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() > 0) {
                NavUtils.get().navCropPic(mActivity, ResourceUtils.getString(R.string.toolbar_edit_icon), photos.get(0), true, REQUEST_CODE_CROP_PIC);
            }
        }
    }

    /**
     * 多张图片,交给监听处理
     */
    private void onPhotoPickerPicResult(Intent intent) {
        if (intent != null) {
            // All selected paths go to the listener unchanged. An empty or missing selection sends
            // nothing.
            List<String> photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() > 0) {
                if (mOnImageFilePickerResultListener != null) {
                    mOnImageFilePickerResultListener.onImageFilePickerResult(photos);
                }
            }
        }
    }

    public void setOnImageFilePickerResultListener(OnImageFilePickerResultListener onImageFilePickerResultListener) {
        mOnImageFilePickerResultListener = onImageFilePickerResultListener;
    }

    public interface OnImageFilePickerResultListener {

        /**
         * Receives the whole selection for pictures, or the single cropped path for an icon.
         */
        void onImageFilePickerResult(@NonNull List<String> filePathList);
    }
}
