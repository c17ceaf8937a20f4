/*
 * A popup that lists the projects passed in the bundle under "intent.extra.PROJECT_LIST". Each row
 * shows an address and a contract number. Tapping a row reports that entity to the optional
 * ChangeListener and then dismisses the popup, and tapping the container dismisses it too. mType
 * is only stored and returned through its accessors.
 */
package com.selsavex.zxpt.user.ui.view.popup_window;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.evaluation.ProjectInfoModel;
import com.selsavex.zxpt.user.ui.adapter.CommonAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommonViewHolder;

import java.util.List;

public class SwitchProjectComplaintPop extends BasePopupWindow implements AdapterView.OnItemClickListener {

    /**
     * Read in initArgumentsData, which BasePopupWindow calls before initView, so the list exists
     * by the time the adapter is built.
     */
    List<ProjectInfoModel.CustomerListEntity> mProjectList;
    CommonAdapter<ProjectInfoModel.CustomerListEntity> mAdapter;
    /**
     * Filled by the view binding during createWindow, before initView uses it.
     */
    @BindView(R.id.listview)
    ListView mListview;
    ChangeListener mChangeListener;

    int mType;
    public interface ChangeListener{
        void change(ProjectInfoModel.CustomerListEntity model);
    }

    public SwitchProjectComplaintPop(Activity activity, Bundle parameter) {
        super(activity, parameter);
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // The bundle must be non-null because getSerializable is called on it directly; if the key
        // is absent, mProjectList stays null.
        mProjectList = (List<ProjectInfoModel.CustomerListEntity>) bundle.getSerializable("intent.extra.PROJECT_LIST");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.pupupwindow_switch_project_complaint;
    }

    @Override
    protected void initView(View parentView) {
        // Each row shows the entity's house address and contract number.
        mAdapter = new CommonAdapter<ProjectInfoModel.CustomerListEntity>(mActivity, mProjectList, R.layout.list_item_switch_project_complaint) {

            @Override
            public void convert(CommonViewHolder holder, ProjectInfoModel.CustomerListEntity model) {
                holder.setText(R.id.tv_address, model.getHouse_address());
                holder.setText(R.id.tv_number, model.getContract_number());
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes mProjectList directly. The listener is called only when it is
        // set and the entry is non-null, and the popup is dismissed in every case.
        ProjectInfoModel.CustomerListEntity projectModel = mProjectList.get(position);
        if (mChangeListener != null && projectModel != null) {
            mChangeListener.change(projectModel);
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

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
