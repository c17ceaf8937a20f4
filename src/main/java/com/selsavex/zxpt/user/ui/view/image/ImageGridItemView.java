/*
 * Defines one cell of an image grid. The ImageFileModel given to bindDate decides whether the cell
 * shows a picked image or video, an example placeholder or an add button. Subclasses supply only
 * the layout, which must contain iv_photo and iv_close, and inflation and view binding happen in
 * the constructor. Taps on the photo and close views go to an OnClickImageGridItemViewListener,
 * which is how ImageGridLayout learns to add, preview or remove cells.
 */
package com.selsavex.zxpt.user.ui.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

import java.io.File;

public abstract class ImageGridItemView extends RelativeLayout {
    public interface OnClickImageGridItemViewListener {
        void onClickImageGridItemViewRemove(ImageGridItemView view);

        void onClickImageGridItemViewReview(ImageFileModel imageFileModel);

        void onClickImageGridItemViewAdd();
    }

    @BindView(R.id.iv_photo)
    public ImageView mIvPhoto;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    /**
     * Found by a plain findViewById lookup, so it stays null when the layout has no
     * view_video_icon.
     */
    public View mViewVideoIcon;

    private ImageFileModel mImageFileModel;
    private OnClickImageGridItemViewListener mOnClickImageGridItemViewListener;
    /**
     * Read only inside bindDate, so a change affects the next bind but not the visibility already
     * shown.
     */
    private boolean mShowCloseView = true;

    protected abstract int getLayoutViewId();

    public ImageGridItemView(Context context) {
        super(context);
        init(context);
    }

    public ImageGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Example and add cells both ask for a new pick, and any other bound cell asks for a preview
     * of its own model. Nothing happens before bindDate or while no listener is set.
     */
    @OnClick(R.id.iv_photo)
    public void clickPhoto() {
        //查看图片
        if (mImageFileModel != null && mOnClickImageGridItemViewListener != null) {
            if (mImageFileModel.isExample() || mImageFileModel.isAdd()) {
                mOnClickImageGridItemViewListener.onClickImageGridItemViewAdd();
            } else {
                mOnClickImageGridItemViewListener.onClickImageGridItemViewReview(mImageFileModel);
            }
        }
    }

    @OnClick(R.id.iv_close)
    public void clickClose() {
        //删除图片
        if (mImageFileModel != null && mOnClickImageGridItemViewListener != null) {
            mOnClickImageGridItemViewListener.onClickImageGridItemViewRemove(ImageGridItemView.this);
        }
    }

    /**
     * Inflation must come before binding, because binding looks up iv_photo and iv_close in the
     * inflated layout. getLayoutViewId runs here, before the subclass constructor has finished.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(getLayoutViewId(), this);

        ViewInjectionUtils.bind(ImageGridItemView.this);

        mViewVideoIcon = findViewById(R.id.view_video_icon);
    }

    /**
     * A null model leaves the previous model and views as they were. The cases are tested in the
     * order video, example, add, file, so a model flagged as both video and example is shown as a
     * video. Example and add cells always hide the close button, while video and file cells follow
     * mShowCloseView.
     */
    public void bindDate(ImageFileModel imageFileModel) {
        if (imageFileModel != null) {
            mImageFileModel = imageFileModel;
            if (mViewVideoIcon != null) mViewVideoIcon.setVisibility(GONE);

            if (imageFileModel.isVideo()) {
                mViewVideoIcon.setVisibility(VISIBLE);
                if (mShowCloseView) {
                    mIvClose.setVisibility(VISIBLE);
                } else {
                    mIvClose.setVisibility(GONE);
                }
            } else if (imageFileModel.isExample()) {
                mIvPhoto.setBackgroundResource(imageFileModel.getExampleResId());
                mIvClose.setVisibility(GONE);
            } else if (imageFileModel.isAdd()) {
                mIvPhoto.setBackgroundResource(imageFileModel.getAddResId());
                mIvClose.setVisibility(GONE);
            } else {
                // Paths that StringUtils.isURL accepts are loaded as remote addresses, and any
                // other path is treated as a local file.
                if (StringUtils.isURL(mImageFileModel.getFilePath())) {
                    MyImageUtils.displayPic(mImageFileModel.getFilePath(), mIvPhoto);
                } else {
                    MyImageUtils.displayPic(new File(mImageFileModel.getFilePath()), mIvPhoto);
                }
                if (mShowCloseView) {
                    mIvClose.setVisibility(VISIBLE);
                } else {
                    mIvClose.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Needs a non-null bindDate call first.
     */
    public String getFilePath() {
        return mImageFileModel.getFilePath();
    }

    public void setShowCloseView(boolean isShowCloseView) {
        this.mShowCloseView = isShowCloseView;
    }

    public boolean isExampleView() {
        return mImageFileModel != null && mImageFileModel.isExample();
    }

    public boolean isAddView() {
        return mImageFileModel != null && mImageFileModel.isAdd();
    }

    public void setOnClickImageGridItemViewListener(OnClickImageGridItemViewListener onClickImageGridItemViewListener) {
        mOnClickImageGridItemViewListener = onClickImageGridItemViewListener;
    }
}
