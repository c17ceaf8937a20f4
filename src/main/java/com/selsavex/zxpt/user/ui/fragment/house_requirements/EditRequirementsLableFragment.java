/*
 * Lets the user move requirement labels between two tag lists: the chosen labels in `mLables` and
 * the remaining ones in `mRestLables`. The presenter's loaded data arrives in `showPageView`,
 * which appends to both lists and refreshes both adapters. Tapping a movable tag in either list
 * moves it to the end of the other list. `updateLables` sends both lists to the presenter. On
 * success it posts a refresh event for `HomeRequirementsFragment` and closes the activity; on
 * failure it shows a toast.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLableListMode;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLableModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementsLableModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.EditRequirementsLableContract;
import com.selsavex.zxpt.user.presenter.house_requirement.EditRequirementsLablePresenter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommomViewHolder;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkNewFragment;
import com.selsavex.zxpt.user.utils.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class EditRequirementsLableFragment extends PageNetworkNewFragment implements EditRequirementsLableContract.View{

    private EditRequirementsLablePresenter mPresenter;
    private TagFlowLayout mLableRecView;
    /**
     * Each adapter wraps one of these list objects, so the lists are only mutated and never
     * reassigned; mutation followed by `notifyDataChanged` is how the views update.
     */
    private ArrayList<RequirementLableModel> mLables = new ArrayList<RequirementLableModel>();
    private ArrayList<RequirementLableModel> mRestLables = new ArrayList<RequirementLableModel>();
    private TagAdapter mRestLableAdapter;
    private TagAdapter mLableAdapter;
    private TagFlowLayout mRestLableRecView;

    public static final EditRequirementsLableFragment getInstance() {
        EditRequirementsLableFragment fragment = new EditRequirementsLableFragment();
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The created presenter is also kept as a typed field, because `updateLables` calls
        // `updateLabel` on it directly.
        mPresenter = new EditRequirementsLablePresenter();
        return mPresenter;
    }

    @Override
    public void showPageView(Object obj) {
        // `obj` must be a `RequirementsLableModel`. Loaded labels are appended to whatever the
        // lists already hold, and a null list from the server leaves its side untouched.
        RequirementsLableModel model = (RequirementsLableModel) obj;
        RequirementLableListMode info = model.getRequirement();
        if (info.getLables() != null) {
            mLables.addAll(info.getLables());
        }
        if (info.getRestLables() != null) {
            mRestLables.addAll(info.getRestLables());
        }
        // Both adapters are built in `initView`, so this relies on the view having been set up
        // before data arrives.
        mLableAdapter.notifyDataChanged();
        mRestLableAdapter.notifyDataChanged();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_edit_requirements_lable;
    }

    @Override
    protected void initView(View parentView) {
        mLableRecView = (TagFlowLayout) parentView.findViewById(R.id.rv_my_lables);
        mLableAdapter = new TagAdapter<RequirementLableModel>(mLables) {
            @Override
            public View getView(FlowLayout parent, int position, RequirementLableModel requirementLableModel) {
                CommomViewHolder holder = new CommomViewHolder(getActivity(), R.layout.view_item_drag, parent);
                TextView tv = holder.getView(R.id.tv_item);
                tv.setText(requirementLableModel.getmLableName());
                // A remove flag of 1 draws the tag filled, with white text and the delete marker
                // shown. Any other value draws it white, with yellow text and no marker.
                if (requirementLableModel.getmRemove() == 1) {
                    holder.setBackgroundRes(R.id.tv_item, R.drawable.shape_r_yellow_45);
                    holder.setTextColor(R.id.tv_item, ResourceUtils.getColor(R.color.white));
                    holder.setVisible(R.id.view_delete, true);
                } else {
                    holder.setBackgroundColor(R.id.tv_item, ResourceUtils.getColor(R.color.white));
                    holder.setTextColor(R.id.tv_item, ResourceUtils.getColor(R.color.yellow_FFAE00));
                    holder.setVisible(R.id.view_delete, false);
                }
                return holder.getView();
            }
        };
        mLableRecView.setAdapter(mLableAdapter);
        mLableRecView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Guards against a click position at or beyond the list size, e.g. position 3 on a
                // list of 3 items.
                if (mLables.size() >= position + 1) {
                    RequirementLableModel item = mLables.get(position);
                    // Labels whose remove flag is 0 are fixed and stay where they are.
                    if (item.getmRemove() != 0) {
                        mLables.remove(item);
                        // Both adapters are notified because both lists changed.
                        mRestLables.add(item);
                        mLableAdapter.notifyDataChanged();
                        mRestLableAdapter.notifyDataChanged();
                    }
                }
                return true;
            }
        });

        mRestLableRecView = (TagFlowLayout) parentView.findViewById(R.id.rv_rest_lables);
        mRestLableAdapter = new TagAdapter<RequirementLableModel>(mRestLables) {
            @Override
            public View getView(FlowLayout parent, int position, RequirementLableModel requirementLableModel) {
                CommomViewHolder holder = new CommomViewHolder(getActivity(), R.layout.view_item_drag, parent);
                holder.setText(R.id.tv_item, requirementLableModel.getmLableName());
                // Remaining labels are always drawn gray with no delete marker, whatever their
                // remove flag.
                holder.setTextColor(R.id.tv_item, ResourceUtils.getColor(R.color.gray_666666));
                holder.setBackgroundRes(R.id.tv_item, R.drawable.shape_gray_border_normal);
                holder.setVisible(R.id.view_delete, false);
                return holder.getView();
            }
        };
        mRestLableRecView.setAdapter(mRestLableAdapter);
        mRestLableRecView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mRestLables.size() >= position + 1) {
                    RequirementLableModel item = mRestLables.get(position);
                    if (item.getmRemove() != 0) {
                        mRestLables.remove(item);
                        // Inserting at index `size()` appends, so a re-added label goes to the end
                        // of the chosen list.
                        mLables.add(mLables.size(),item);
                        mLableAdapter.notifyDataChanged();
                        mRestLableAdapter.notifyDataChanged();
                    }
                }
                return true;
            }
        });
    }

    public void updateLables() {
        // Sends both lists in their current order, including any moves made on this screen.
        mPresenter.updateLabel(mLables,mRestLables);
    }

    @Override
    public void updateSuccess() {
        // The refresh is posted before the activity closes, so the requirements page reloads with
        // the new labels.
        HomeRequirementsFragment.postRefreshEventKey();
        getActivity().finish();
    }

    @Override
    public void updateFail() {
        ToastUtils.show(R.string.toast_upgrade_failed);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
