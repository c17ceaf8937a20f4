/*
 * Declares the create-complaint contract. The presenter takes an image picker, binds the node
 * name, picks and removes photos, and uploads with text. The view toggles the node name and a
 * compression dialog, shows picked images and closes.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;

import java.util.List;

public class CreateComplainContract {

    public interface View extends MvpView{
        void showNodeNameView(CharSequence nodeName, CharSequence houseNum);
        void hideNodeNameView();

        void showCompressDialog();
        void hideCompressDialog();

        void showAddPickImageView(List<String> imgUrlList);

        void finishPage();
    }

    public interface Presenter{
        void setImageFilePicker(ImageFilePicker imageFilePicker);
        void bindNodeName();

        void startPhotoPickerForPic();
        void removeUploadFile(String imgUrl);

        void upload(String content);
    }

}
