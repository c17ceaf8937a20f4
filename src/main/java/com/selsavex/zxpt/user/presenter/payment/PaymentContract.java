/*
 * Declares the payment page's view and presenter. The presenter picks, removes and uploads images
 * together with a text. The view shows the picked images and a compress dialog, and closes the
 * page when done.
 */
package com.selsavex.zxpt.user.presenter.payment;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;

import java.util.List;

public class PaymentContract {
    public interface View extends MvpView {
        void finishPage();

        void showAddPickImageView(List<String> filePathList);

        void showCompressDialog();

        void hideCompressDialog();
    }

    public interface Presenter {
        void startPhotoPickerForPic();

        void removeUploadFile(String filePath);

        void setImageFilePicker(ImageFilePicker imageFilePicker);

        void upload(String content);
    }
}
