/*
 * Lets the user edit a construction-share entry: its comment text and which of its photos to keep.
 * The arguments supply the entry id, the current comment and the photo URLs. initView turns each
 * URL into a preselected PhotoModel in a four-column multi-select grid. On save, the URLs of the
 * photos still selected and the comment text go to the presenter, which performs the save.
 */
package com.selsavex.zxpt.user.ui.fragment.construction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.construction.ConstrShareEditPresenter;
import com.selsavex.zxpt.user.ui.adapter.construction.ConstrEditPhotoAdapter;
import com.selsavex.zxpt.user.ui.adapter.image.Selectable;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridSelectLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstrShareEditFragment extends BaseFragment implements MvpView {
    @BindView(R.id.igsl_cover)
    ImageGridSelectLayout mSelectCoverLayout;
    @BindView(R.id.et_my_comment)
    CleanableTextView mEtMyComment;
    @BindView(R.id.tv_tips)
    TextView mTvTip;
    private ConstrShareEditPresenter mPresenter;
    private String mMyComment;
    private ArrayList<String> mPhotos;
    /**
     * Defaults to 0 when the argument is missing, since Bundle.getInt returns 0 for an absent key.
     */
    private int mId;

    @Override
    protected void initArgumentsData(Bundle args) {
        mId = args.getInt("intent.extra.TEMPLATE_PROCESS_ID");
        mMyComment = args.getString("intent.extra.COMMENT");
        mPhotos = args.getStringArrayList("intent.extra.IMG_URL_LIST");
    }

    @Override
    protected BasePresenter createPresenter() {
        // Kept in a field as well as returned so clickSave can call save on the concrete presenter
        // type.
        mPresenter = new ConstrShareEditPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_edit_constr_share;
    }

    @Override
    protected void initView(View viewRoot) {
        mEtMyComment.setHint(R.string.edit_constr_shape_hint);
        mEtMyComment.setText(mMyComment);
        mEtMyComment.setMaxInputLength(20);
        mSelectCoverLayout.setSpanCount(4);

        List<Selectable> modelSelectableList = new ArrayList<>();
        // The photo argument must be present. With no photos the tip is hidden and the grid gets
        // no adapter, so nothing can be selected and save sends a null list.
        if (mPhotos.isEmpty()) {
            mTvTip.setVisibility(View.GONE);
        } else {
            for (String url : mPhotos) {
                modelSelectableList.add(createPhotoModel(url));
            }
            ConstrEditPhotoAdapter adapter = new ConstrEditPhotoAdapter(modelSelectableList);
            mSelectCoverLayout.setAdapter(adapter);
            mSelectCoverLayout.setMultiSelect(true);
        }
    }

    private PhotoModel createPhotoModel(String url) {
        PhotoModel photoModel = new PhotoModel();
        // Every existing photo starts selected, so saving without touching the grid keeps all of
        // them; the user deselects a photo to drop it.
        photoModel.setSelect(true);
        photoModel.setUrl(url);
        return photoModel;
    }

    @OnClick(R.id.tv_save)
    void clickSave() {
        // An empty selection sends null rather than an empty list. For example, after deselecting
        // all three of three photos, the presenter receives null with the comment.
        if (!mSelectCoverLayout.getSelectedData().isEmpty()) {
            List<Selectable> photoModels = mSelectCoverLayout.getSelectedData();
            mPresenter.save(mId, getPhotos(photoModels), mEtMyComment.getText());
        } else {
            mPresenter.save(mId, null, mEtMyComment.getText());
        }
    }

    private ArrayList<String> getPhotos(List<Selectable> models) {
        ArrayList<String> photoUrls = new ArrayList<>();
        for (Selectable selectable : models) {
            // The cast holds because initView builds the grid's adapter only from PhotoModel
            // items.
            PhotoModel photoModel = (PhotoModel) selectable;
            photoUrls.add(photoModel.getUrl());
        }
        return photoUrls;
    }
}
