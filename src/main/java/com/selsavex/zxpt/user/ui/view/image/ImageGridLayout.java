/*
 * Manages a grid of ImageGridItemView cells: picked files, an optional example cell kept first and
 * an optional add cell kept last. The host implements OnClickPickImageListener, which supplies
 * each cell view plus the example and add models, and which hears about picks and removals. That
 * listener must be set before bindView, bindView4Video or either showDefault method, because they
 * call it without a null check. Cells report taps back to this layout, which rebuilds the example
 * and add cells after each removal.
 */
package com.selsavex.zxpt.user.ui.view.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.file.VideoModel;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageGridLayout extends RelativeLayout implements ImageGridItemView.OnClickImageGridItemViewListener {
    public interface OnClickPickImageListener {
        void onClickPickImage();

        void onClickRemovePickedImage(String filePath);

        ImageFileModel getExampleImageFileModel();

        ImageFileModel getAdderImageFileModel();

        /**
         * 如果override这个函数，并返回true，那么LookBigPic就不会显示
         */
        boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel);

        ImageGridItemView getItemView();
    }

    @BindView(R.id.grid_layout)
    public GridLayout mGridLayout;

    private OnClickPickImageListener mOnClickPickImageListener;

    /**
     * Caps the child count, counting example and add cells. It defaults to 0, and while it is 0
     * canAddView is false, so bindView and bindView4Video add no cells until setMaxCount is
     * called.
     */
    private int mMaxCount;
    // 是否一直显示添加图片按钮
    private boolean mIsShowAdderView = true;
    // 是否显示一个示例图
    private boolean mIsShowDefaultExample;
    // 是否必须显示一个添加图片的按钮
    private boolean mIsShowAddExample;

    public ImageGridLayout(Context context) {
        super(context);
        init(context);
    }

    public ImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public void setShowAdderView(boolean showAdderView) {
        this.mIsShowAdderView = showAdderView;
    }

    /**
     * Removes every cell, example and add cells included, but leaves the show flags and mMaxCount
     * as they were.
     */
    public void clearAllViews() {
        mGridLayout.removeAllViews();

    }

    /**
     * A null or empty list changes nothing, so any example and add cells stay. Otherwise the
     * example cell is removed, then the add cell is looked up and removed, so neither uses up a
     * slot. Each path is inserted at index 0 while room remains. An add cell is appended if
     * mIsShowAdderView is set and room is still left. With max 4 and paths a, b, c on an empty
     * grid, the result is c, b, a, add; with max 3, no add cell is appended.
     */
    public void bindView(List<String> filePathList) {
        if (filePathList != null && filePathList.size() > 0) {
            int exampleViewIndex = getExampleViewIndex();
            if (exampleViewIndex >= 0) {
                mGridLayout.removeViewAt(exampleViewIndex);
            }

            int addViewIndex = getAddViewIndex();
            if (addViewIndex >= 0) {
                mGridLayout.removeViewAt(addViewIndex);
            }

            for (String filePath : filePathList) {
                boolean canAdd = canAddView();
                if (canAdd) {
                    ImageFileModel imageFileModel = new ImageFileModel();
                    imageFileModel.setFilePath(filePath);
                    // getItemView must return a view with no parent on every call, because addView
                    // rejects a child that already has one.
                    mGridLayout.addView(bindItemView(imageFileModel, mOnClickPickImageListener.getItemView()), 0);
                }
            }

            boolean canAddAddView = canAddView();
            if (mIsShowAdderView) {
                if (canAddAddView) {
                    addAdderView();
                }
            }
        }
    }

    public void bindView4Video(List<VideoModel> videoPathList) {
        if (videoPathList != null && videoPathList.size() > 0) {
            int exampleViewIndex = getExampleViewIndex();
            if (exampleViewIndex >= 0) {
                mGridLayout.removeViewAt(exampleViewIndex);
            }

            int addViewIndex = getAddViewIndex();
            if (addViewIndex >= 0) {
                mGridLayout.removeViewAt(addViewIndex);
            }

            for (VideoModel video : videoPathList) {
                boolean canAdd = canAddView();
                if (canAdd) {
                    ImageFileModel imageFileModel = new ImageFileModel();
                    imageFileModel.setIsVideo(true);
                    imageFileModel.setFilePath(video.getUrl());
                    ImageGridItemView itemView = mOnClickPickImageListener.getItemView();
                    video.bindDisplayView(itemView.mIvPhoto);
                    mGridLayout.addView(bindItemView(imageFileModel, itemView), 0);
                }
            }

            boolean canAddAddView = canAddView();
            if (mIsShowAdderView) {
                if (canAddAddView) {
                    addAdderView();
                }
            }
        }
    }

    public void setColumnCount(int columnCount) {
        mGridLayout.setColumnCount(columnCount);
    }

    /**
     * Neither showDefault method checks mMaxCount, and each call adds another cell, so calling one
     * twice gives two cells.
     */
    public void showDefaultExampleView() {
        mIsShowDefaultExample = true;
        addExampleView();
    }

    public void showDefaultAddView() {
        mIsShowAddExample = true;
        addAdderView();
    }

    private void addExampleView() {
        mGridLayout.addView(bindItemView(mOnClickPickImageListener.getExampleImageFileModel(), mOnClickPickImageListener.getItemView()), 0);
    }

    private void addAdderView() {
        mGridLayout.addView(bindItemView(mOnClickPickImageListener.getAdderImageFileModel(), mOnClickPickImageListener.getItemView()));
    }

    /**
     * Example and add cells are counted, so an add cell takes one of the mMaxCount slots.
     */
    private boolean canAddView() {
        boolean canAdd = mGridLayout.getChildCount() < mMaxCount;
        return canAdd;
    }

    private ImageGridItemView bindItemView(ImageFileModel model, ImageGridItemView itemView) {
        itemView.setOnClickImageGridItemViewListener(ImageGridLayout.this);
        itemView.bindDate(model);
        return itemView;
    }

    private int getExampleViewIndex() {
        int exampleViewIndex = -1;
        for (int i = 0; i < mGridLayout.getChildCount(); ++i) {
            View view = mGridLayout.getChildAt(i);
            if (view instanceof ImageGridItemView) {
                ImageGridItemView imageGridItemView = (ImageGridItemView) view;
                if (imageGridItemView.isExampleView()) {
                    exampleViewIndex = i;
                    return exampleViewIndex;
                }
            }
        }
        return exampleViewIndex;
    }

    private int getAddViewIndex() {
        int addViewIndex = -1;
        if (mGridLayout.getChildCount() > 0) {
            for (int i = 0; i < mGridLayout.getChildCount(); ++i) {
                View view = mGridLayout.getChildAt(i);
                if (view instanceof ImageGridItemView) {
                    ImageGridItemView imageGridItemView = (ImageGridItemView) view;
                    if (imageGridItemView.isAddView()) {
                        addViewIndex = i;
                        return addViewIndex;
                    }
                }
            }
        }
        return addViewIndex;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_image_grid, this);

        ViewInjectionUtils.bind(ImageGridLayout.this);

        mGridLayout.setUseDefaultMargins(true);
    }

    /**
     * An addViewIndex of 0 means the add cell was the first child, so no picked item was left
     * ahead of it. The example is then inserted at index 0, but only if it was enabled with
     * showDefaultExampleView.
     */
    private void buildExampleViewOnRemove(int exampleViewIndex, int addViewIndex) {
        if (exampleViewIndex < 0 && addViewIndex == 0 && mIsShowDefaultExample) {
            addExampleView();
        }
    }

    /**
     * With no add cell, one is appended when showDefaultAddView forced it or when room is left.
     * With an add cell that is now the only child and not forced, that cell is removed, leaving
     * the grid empty.
     */
    private void buildAdderViewOnRemove(int addViewIndex) {
        if (addViewIndex < 0) {
            if (mIsShowAddExample || mGridLayout.getChildCount() < mMaxCount) {
                addAdderView();
            }
        } else {
            if (mGridLayout.getChildCount() <= 1 && !mIsShowAddExample) {
                mGridLayout.removeViewAt(addViewIndex);
            }
        }
    }

    public void setOnClickPickImageListener(OnClickPickImageListener onClickPickImageListener) {
        mOnClickPickImageListener = onClickPickImageListener;
    }

    @Override
    public void onClickImageGridItemViewAdd() {
        if (mOnClickPickImageListener != null) {
            mOnClickPickImageListener.onClickPickImage();
        }
    }

    @Override
    public void onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
        // The host takes over the preview by returning true. Otherwise each cell with a non-empty
        // path is collected in grid order, and the photo browser opens at the first index of the
        // tapped path, which is -1 if that path is not in the list. Every child is cast to
        // ImageGridItemView.
        if (mOnClickPickImageListener == null || !mOnClickPickImageListener.onClickImageGridItemViewReview(imageFileModel)) {
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < mGridLayout.getChildCount(); ++i) {
                ImageGridItemView item = (ImageGridItemView) mGridLayout.getChildAt(i);
                if (!TextUtils.isEmpty(item.getFilePath())) {
                    pathList.add(item.getFilePath());
                }
            }
            NavUtils.get().navToPhotoBrowser(getContext(), pathList, pathList.indexOf(imageFileModel.getFilePath()));
        }
    }

    @Override
    public void onClickImageGridItemViewRemove(ImageGridItemView view) {
        // The path is read before the view leaves the grid and is handed to the host only after
        // the grid is rebuilt.
        String filePath = view.getFilePath();

        mGridLayout.removeView(view);

        // Both indexes are taken before either rebuild, so the example step sees the add cell's
        // old position. Trace with max 3, grid b, a, add and the example flag set. Removing a
        // leaves b, add, and nothing is rebuilt. Removing b then leaves only add at index 0; that
        // cell is removed and the example is inserted, so the grid holds just the example.
        int addViewIndex = getAddViewIndex();
        int exampleViewIndex = getExampleViewIndex();
        buildAdderViewOnRemove(addViewIndex);
        buildExampleViewOnRemove(exampleViewIndex, addViewIndex);

        if (mOnClickPickImageListener != null) {
            mOnClickPickImageListener.onClickRemovePickedImage(filePath);
        }
    }
}
