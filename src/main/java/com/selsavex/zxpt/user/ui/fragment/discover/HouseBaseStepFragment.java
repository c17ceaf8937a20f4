/*
 * Shared base for the home setup step screens. It reads an OpenMyHouseControl from the arguments,
 * shows the current step's title and a "step/total" counter, and fills a tag flow layout with that
 * step's labels. Subclasses pick single or multi choice through isMultiChoice and supply a tag
 * layout. Their buttons read the selection and then call next or back. Those calls move the shared
 * control and then notify the step listener.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.discover.OpenMyHousePresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.control.HouseStepListener;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class HouseBaseStepFragment extends NetworkFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;

    protected OpenMyHouseControl mControl;
    protected OpenMyHousePresenter mOpenMyHousePresenter;
    protected HouseStepListener mStepListener;
    protected LayoutInflater mLayoutInflater;
    private TagAdapter<String> mTagAdapter;
    protected HouseInfoModel mHouseInfoModel;
    /**
     * Single-choice selection. An empty string means nothing is chosen, and the step fragments
     * test for that with TextUtils.isEmpty.
     */
    private String mSelectedData = "";
    /**
     * Multi-choice selection, kept in the order the tags were clicked; an empty list means nothing
     * is chosen.
     */
    private List<String> mSelectedListData = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // Keeps a typed reference so that subclasses can call open on the presenter directly.
        mOpenMyHousePresenter = new OpenMyHousePresenter();
        return mOpenMyHousePresenter;
    }

    public void setStepListener(HouseStepListener stepListener) {
        mStepListener = stepListener;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // Reads the control from the same key that every step's getInstance writes it under.
        mControl = bundle.getParcelable("intent.extra.OPEN_HOUSE");
    }

    @Override
    protected void initView(View parentView) {
        if (mControl != null) {
            mHouseInfoModel = mControl.get();
            if (mHouseInfoModel != null) {
                // Shows the control's step over its count, so step 2 of 4 reads "2/4".
                mTvNext.setText(mControl.getStep() + "/" + mControl.count());
                mTvTitle.setText(mHouseInfoModel.getTitle());
            }
        }

        mLayoutInflater = LayoutInflater.from(getActivity());
        // Single choice uses the layout's tag click callback, while multi choice sets a click
        // listener on each tag view inside getView instead.
        if (!isMultiChoice()) {
            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Stores the label text, not its position, so getView finds the selected tag
                    // with equals. Redrawing every tag clears the old highlight.
                    mSelectedData = mHouseInfoModel.getLabels().get(position);
                    mTagAdapter.notifyDataChanged();
                    return true;
                }
            });
        }

        // Labels the control already holds preselect tags: multi choice takes the whole list,
        // single choice only the first entry.
        if (!mControl.getSelectedLabels().isEmpty()) {
            if (isMultiChoice()) {
                mSelectedListData = mControl.getSelectedLabels();
            } else {
                mSelectedData = mControl.getSelectedLabels().get(0);
            }
        }
        // The tags are the model's labels, so mHouseInfoModel must be non-null when this runs.
        mTagAdapter = new TagAdapter<String>(mHouseInfoModel.getLabels()) {
            @Override
            public View getView(FlowLayout parent, int position, final String s) {
                TextView tv = (TextView) mLayoutInflater.inflate(
                        tagLayoutId(),
                        parent, false);
                // A selected tag gets white text on the yellow rounded shape; an unselected one
                // gets yellow text on the step background.
                if (isMultiChoice()) {
                    if (mSelectedListData.contains(s)) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.white));
                        tv.setBackgroundResource(R.drawable.shape_r_yellow_50);
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                        tv.setBackgroundResource(R.drawable.shape_bg_my_home_step);
                    }
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles by string value, so two labels with equal text share one
                            // selection state.
                            if (mSelectedListData.contains(s)) {
                                mSelectedListData.remove(s);
                            } else {
                                mSelectedListData.add(s);
                            }
                            // Rebinds all tag views so that their colours match the updated list.
                            notifyDataChanged();
                        }
                    });
                } else {
                    if (mSelectedData.equals(s)) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.white));
                        tv.setBackgroundResource(R.drawable.shape_r_yellow_50);
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                        tv.setBackgroundResource(R.drawable.shape_bg_my_home_step);
                    }
                }
                tv.setText(s);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);
    }

    abstract int tagLayoutId();

    public List<String> getSelectedListData() {
        return mSelectedListData;
    }

    /**
     * Subclasses return true to switch to list selection; the default is single choice.
     */
    public boolean isMultiChoice() {
        return false;
    }

    public String getSelectedData() {
        return mSelectedData;
    }

    /**
     * The control moves first, so the listener sees the updated step.
     */
    public void back() {
        mControl.back();
        mStepListener.onBack();
    }

    /**
     * The control records the label for the current step before onStep receives the control.
     */
    public void next(String label) {
        mControl.next(label);
        mStepListener.onStep(mControl);
    }
}
