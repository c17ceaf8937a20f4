/*
 * Contract for the failed-acceptance page. The view shows picked images, shows and hides a
 * compression wait dialog, and can close itself. The presenter takes a picker, then picks, removes
 * and uploads images together with text.
 */
package com.selsavex.zxpt.user.presenter.acceptance_record;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;

import java.util.List;

public class AcceptanceFailContract {
    public interface View extends MvpView {
        void showAddPickImageView(List<String> pathList);

        // 显示压缩等待框
        void showCompressDialog();

        // 隐藏压缩等待框
        void hideCompressDialog();

        // 返回
        void finishPage();
    }

    public interface Presenter {
        // 设置Picker
        void setImageFilePicker(ImageFilePicker imageFilePicker);

        void startPhotoPickerForPic();

        void removeUploadFile(String path);

        void upload(String contentText);
    }
}
