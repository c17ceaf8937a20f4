/*
 * Declares the quotation upload contract. The presenter checks a remark, picks and removes images,
 * and uploads them. The view shows the picked images and a compress dialog, and closes the page
 * when the upload is done.
 */
package com.selsavex.zxpt.user.presenter.quotation;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;

import java.util.List;

public class QuotationUploadContract {

    public interface View extends MvpView {
        void finishPage();

        void showAddPickImageView(List<String> filePathList);

        void showCompressDialog();

        void hideCompressDialog();
    }

    public interface Presenter {
        void confirmUpload(CharSequence remark);

        void startPhotoPickerForPic();

        void removeUploadFile(String filePath);

        void setImageFilePicker(ImageFilePicker imageFilePicker);
    }
}
