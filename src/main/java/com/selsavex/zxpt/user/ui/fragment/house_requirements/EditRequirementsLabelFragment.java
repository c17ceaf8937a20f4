/*
 * Lets the user choose which requirement labels are theirs. It shows two tag flows, one for the
 * user's current labels and one for the remaining labels, and fills them from the page data passed
 * to showPageView. Tapping a tag whose remove flag is non-zero moves it to the end of the other
 * list, and both flows are then redrawn. updateLabels copies both lists, in order, into edit
 * models and passes them to the presenter. On updateSuccess the homepage is told to refresh and
 * the activity closes; updateFail only shows a toast.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationEditLabelModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelListMode;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementsLabelModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.EditRequirementsLabelPresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.EditRequirementsLableContract;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommomViewHolder;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class EditRequirementsLabelFragment extends PageNetworkFragment implements EditRequirementsLableContract.View {

    private TagFlowLayout mLabelRecView;
    private TagFlowLayout mRestLabelRecView;
    /**
     * Backing lists given to the two TagAdapters in initView. Every move changes these lists
     * directly and then calls notifyDataChanged on both adapters, so the two flows stay in step.
     */
    private ArrayList<RequirementLabelModel> mLabels = new ArrayList<>();
    private ArrayList<RequirementLabelModel> mRestLabels = new ArrayList<>();
    private TagAdapter mLabelAdapter;
    private TagAdapter mRestLabelAdapter;
    /**
     * Typed presenter reference, set in createPresenter, so updateLabels can call updateLabel
     * without a cast.
     */
    private EditRequirementsLabelPresenter mPresenter;

    public static final EditRequirementsLabelFragment getInstance() {
        EditRequirementsLabelFragment fragment = new EditRequirementsLabelFragment();
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new EditRequirementsLabelPresenter();
        return mPresenter;
    }

    @Override
    public void showPageView(Object data) {
        // The cast assumes the page data is a RequirementsLabelModel. Either label array may be
        // null; a null array is skipped and its list stays as it was.
        RequirementsLabelModel model = (RequirementsLabelModel) data;
        RequirementLabelListMode list = model.getRequirement();
        if (list.getLables() != null) {
            mLabels.addAll(list.getLables());
        }
        if (list.getRestLables() != null) {
            mRestLabels.addAll(list.getRestLables());
        }
        // Both adapters are refreshed after the lists are filled, because the TagAdapters were
        // built in initView over lists that were still empty then.
        mLabelAdapter.notifyDataChanged();
        mRestLabelAdapter.notifyDataChanged();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_edit_requirements_lable;
    }

    @Override
    protected void initView(View contentView) {
        mLabelRecView = (TagFlowLayout) contentView.findViewById(R.id.rv_my_lables);
        mLabelAdapter = new TagAdapter<RequirementLabelModel>(mLabels) {
            @Override
            public View getView(FlowLayout parent, int position, RequirementLabelModel requirementLableModel) {
                CommomViewHolder vh = new CommomViewHolder(getActivity(), R.layout.view_item_drag, parent);
                TextView tvItem = (TextView) vh.getView(R.id.tv_item);
                tvItem.setText(requirementLableModel.getName());
                // A remove value of 1 draws a filled yellow tag with white text and shows the
                // delete marker. Any other value gives a white background, yellow text and no
                // marker.
                if (requirementLableModel.getRemove() == 1) {
                    vh.setBackgroundRes(R.id.tv_item, R.drawable.shape_r_yellow_45);
                    vh.setTextColor(R.id.tv_item, ResourceUtils.getColor(R.color.white));
                    vh.setVisible(R.id.view_delete, true);
                } else {
                    vh.setBackgroundColor(R.id.tv_item, ResourceUtils.getColor(R.color.white));
                    vh.setTextColor(R.id.tv_item, ResourceUtils.getColor(R.color.yellow_FFAE00));
                    vh.setVisible(R.id.view_delete, false);
                }
                return vh.getView();
            }

        };
        mLabelRecView.setAdapter(mLabelAdapter);
        mLabelRecView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Index guard: with 3 labels, positions 0 to 2 pass (3 >= position + 1) and larger
                // positions are ignored. Only a tag with a non-zero remove flag moves.
                // remove(model) drops the first element equal to it, and the tag is appended to
                // the end of mRestLabels. Returning true marks the click as handled.
                if (mLabels.size() >= position + 1) {
                    RequirementLabelModel model = mLabels.get(position);
                    if (model.getRemove() != 0) {
                        mLabels.remove(model);
                        mRestLabels.add(model);
                        mLabelAdapter.notifyDataChanged();
                        mRestLabelAdapter.notifyDataChanged();
                    }
                }
                return true;
            }
        });

        mRestLabelRecView = (TagFlowLayout) contentView.findViewById(R.id.rv_rest_lables);
        mRestLabelAdapter = new TagAdapter<RequirementLabelModel>(mRestLabels) {
            @Override
            public View getView(FlowLayout parent, int position, RequirementLabelModel requirementLableModel) {
                // Rest tags always get grey text and a grey border with the delete marker hidden,
                // whatever their remove flag is.
                CommomViewHolder vh = new CommomViewHolder(getActivity(), R.layout.view_item_drag, parent);
                vh.setText(R.id.tv_item, requirementLableModel.getName());
                vh.setTextColor(R.id.tv_item, ResourceUtils.getColor(R.color.gray_666666));
                vh.setBackgroundRes(R.id.tv_item, R.drawable.shape_gray_border_normal);
                vh.setVisible(R.id.view_delete, false);
                return vh.getView();
            }

        };
        mRestLabelRecView.setAdapter(mRestLabelAdapter);
        mRestLabelRecView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Uses the same bounds and remove-flag check as the first flow. The tapped label
                // is inserted at index mLabels.size(), which is the end of the user's list, so it
                // appears last in the top flow.
                if (mRestLabels.size() >= position + 1) {
                    RequirementLabelModel model = mRestLabels.get(position);
                    if (model.getRemove() != 0) {
                        mRestLabels.remove(model);
                        mLabels.add(mLabels.size(), model);
                        mLabelAdapter.notifyDataChanged();
                        mRestLabelAdapter.notifyDataChanged();
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    /**
     * Builds the request payload in display order. Each RequirementLabelModel is copied into a new
     * DecorationEditLabelModel through fill, first the user's labels and then the rest. Both
     * lists, presized to their source sizes, go to the presenter in a single updateLabel call.
     */
    public void updateLabels() {
        ArrayList<DecorationEditLabelModel> lables = new ArrayList<>(mLabels.size());
        for (RequirementLabelModel item : mLabels) {
            DecorationEditLabelModel requirementLableModel = new DecorationEditLabelModel();
            requirementLableModel.fill(item);
            lables.add(requirementLableModel);
        }

        ArrayList<DecorationEditLabelModel> restLables = new ArrayList<>(mRestLabels.size());
        for (RequirementLabelModel item : mRestLabels) {
            DecorationEditLabelModel requirementLableModel = new DecorationEditLabelModel();
            requirementLableModel.fill(item);
            restLables.add(requirementLableModel);
        }


        mPresenter.updateLabel(lables, restLables);
    }

    @Override
    public void updateSuccess() {
        // Posts a RefreshHomepageEventModel before closing so subscribers can reload with the
        // saved labels. finish() is called on getActivity(), so this callback needs the fragment
        // to still be attached.
        EventBusUtils.post(new RefreshHomepageEventModel());
        getActivity().finish();
    }

    @Override
    public void updateFail() {
        // Neither list is touched on failure, so the user's arrangement stays on screen and
        // updateLabels can be called again.
        ToastUtils.show(R.string.toast_upgrade_failed);
    }
}
