/*
 * A popup that lists the projects passed in the bundle and highlights the one whose checked flag
 * is set. mCurrentProject tracks that project, both from a scan in initView and whenever a checked
 * row is drawn. Tapping another project while a listener is set moves the checked flag, refreshes
 * the list, reports the previous and new projects, and then updates mCurrentProject. The popup is
 * dismissed after every row tap and on a container tap.
 */
package com.selsavex.zxpt.user.ui.view.popup_window;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.new_home.CustomerTypeModel;
import com.selsavex.zxpt.user.ui.adapter.CommonAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommonViewHolder;

import java.util.List;

public class SwitchProjectPop extends BasePopupWindow implements AdapterView.OnItemClickListener {

    List<CustomerTypeModel.Project> mProjectList;
    /**
     * The project whose checked flag is set, or null when none is.
     */
    CustomerTypeModel.Project mCurrentProject;
    CommonAdapter<CustomerTypeModel.Project> mAdapter;
    @BindView(R.id.listview)
    ListView mListview;
    ChangeListener mChangeListener;
    public interface ChangeListener{
        void change(CustomerTypeModel.Project previousProject, CustomerTypeModel.Project currentProject);
    }

    public SwitchProjectPop(Activity activity, Bundle parameter) {
        super(activity, parameter);
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // The bundle must be non-null; if the key is absent, the list stays null.
        mProjectList = (List<CustomerTypeModel.Project>) bundle.getSerializable("intent.extra.PROJECT_LIST");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pupupwindow_switch_project;
    }

    @Override
    protected void initView(View parentView) {
        // mCurrentProject is taken from the list up front, so it is known before any row is drawn.
        if (mProjectList != null) {
            // If several projects are checked, the last one in the list wins.
            for (CustomerTypeModel.Project p : mProjectList) {
                if (p != null && p.isChecked()) {
                    mCurrentProject = p;
                }
            }
        }
        mAdapter = new CommonAdapter<CustomerTypeModel.Project>(mActivity, mProjectList, R.layout.list_item_switch_project) {

            @Override
            public void convert(CommonViewHolder holder, CustomerTypeModel.Project projectModel) {
                holder.setText(R.id.tv_address, projectModel.getHouseAddress());
                if (projectModel.isChecked()) {
                    // Drawing a checked row also records it as the current project.
                    SwitchProjectPop.this.mCurrentProject = projectModel;
                    // A checked row gets a gray background and a visible tick; other rows get a
                    // white background and an INVISIBLE tick, which still keeps its space.
                    holder.setBackgroundColor(R.id.layout_item, ResourceUtils.getColor(R.color.gray_F2F2F2));
                    holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
                } else {
                    holder.setBackgroundColor(R.id.layout_item, ResourceUtils.getColor(R.color.white_FFFFFF));
                    holder.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);

                }
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, with list [A checked, B], tapping B checks B, unchecks A, calls change(A,
        // B) and makes B current.
        CustomerTypeModel.Project project = mProjectList.get(position);
        // Projects are compared by reference. Tapping the current project, or tapping any row with
        // no listener set, changes nothing and only dismisses the popup.
        if (mChangeListener != null && project != null && mCurrentProject != project) {
            project.setChecked(true);
            if (mCurrentProject != null) {
                mCurrentProject.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
            // Called before mCurrentProject is reassigned, so it still passes the previous
            // project, which may be null.
            mChangeListener.change(mCurrentProject, project);
            mCurrentProject = project;
        }
        dismiss();
    }

    @OnClick(R.id.layout_container)
    void layoutContainerOnClick() {
        dismiss();
    }

    public void setChangeListener(ChangeListener changeListener) {
        mChangeListener = changeListener;
    }
}
