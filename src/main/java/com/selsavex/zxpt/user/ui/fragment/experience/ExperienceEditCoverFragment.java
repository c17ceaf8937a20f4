/*
 * Shows an editing screen for an experience's title and cover: the title field is set with
 * maxLength(20), and the cover grid uses single selection over two columns filled from the
 * presenter's data. Title and cover id arrive as intent extras read by initData, and the cover id
 * is handed to the presenter when it is created. The save button passes the title currently in the
 * field and the grid's selection to the presenter's save.
 */
package com.selsavex.zxpt.user.ui.fragment.experience;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.experience.ExperienceEditCoverPresenter;
import com.selsavex.zxpt.user.ui.adapter.image.ExperienceEditCoverAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.view.image.ImageGridSelectLayout;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextEditLayout;

public class ExperienceEditCoverFragment extends NetworkFragment {

    private CharSequence mTitle;

    private String mCoverId;

    private ExperienceEditCoverPresenter mPresenter;

    /**
     * Stores title and cover id in the arguments bundle under the same keys that initData reads
     * from its intent, so the keys in both places must stay identical.
     */
    public static ExperienceEditCoverFragment getInstance(CharSequence title, String coverId) {
        ExperienceEditCoverFragment fgt = new ExperienceEditCoverFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("intent.extra.EXPERIENCE_TITLE", title);
        bundle.putString("intent.extra.EXPERIENCE_COVER_ID", coverId);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new ExperienceEditCoverPresenter();
        mPresenter.setCoverId(mCoverId);
        return mPresenter;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mTitle = intent.getCharSequenceExtra("intent.extra.EXPERIENCE_TITLE");
        mCoverId = intent.getStringExtra("intent.extra.EXPERIENCE_COVER_ID");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_experience_edit_cover;
    }

    @BindView(R.id.itel_title)
    public ItemTextEditLayout mLayoutTitle;

    @BindView(R.id.igsl_cover)
    public ImageGridSelectLayout mSelectCoverLayout;

    @Override
    protected void initView(View rootView) {
        mLayoutTitle.setTitle(R.string.experience_edit_title);
        mLayoutTitle.setContent(mTitle);
        mLayoutTitle.setEditGravity(Gravity.LEFT);
        mLayoutTitle.maxLength(20);

        // The adapter is built from mPresenter.getData(), so the presenter must already exist when
        // initView runs.
        mSelectCoverLayout.setMultiSelect(false);
        mSelectCoverLayout.setSpanCount(2);
        ExperienceEditCoverAdapter adapter = new ExperienceEditCoverAdapter(mPresenter.getData());
        mSelectCoverLayout.setAdapter(adapter);
    }

    @OnClick(R.id.tv_save)
    public void clickSave() {
        mPresenter.save(mLayoutTitle.getContent(), mSelectCoverLayout.getSelectedData());
    }
}
