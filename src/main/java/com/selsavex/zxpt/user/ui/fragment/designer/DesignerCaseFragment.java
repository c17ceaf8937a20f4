/*
 * Lists a designer's cases in a refreshable list and opens a case's detail on tap. The arguments
 * give a designer id and a user id. The user id drives the presenter's query, while the designer
 * id is only passed on when navigating. After each load the case count is reported to an optional
 * listener.
 */
package com.selsavex.zxpt.user.ui.fragment.designer;

import android.os.Bundle;

import com.selsavex.zxpt.user.model.json.designer.DesignerCaseModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.designer.DesignerCasePresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.designer.DesignerCaseAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

public class DesignerCaseFragment extends SwipeRefreshListFragment implements DesignerCaseAdapter.ItemClickListener {

    private String mDesignerId;
    /**
     * Bundle.getInt yields 0 when the key is missing.
     */
    private int mUserId;
    private OnToolbarChangeListener mListener;

    public void setListener(OnToolbarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected BasePresenter createPresenter() {
        DesignerCasePresenter designerCasePresenter = new DesignerCasePresenter();
        designerCasePresenter.setUserId(mUserId);
        return designerCasePresenter;
    }

    @Override
    protected void initArgumentsData(Bundle data) {
        mDesignerId = data.getString("intent.extra.DESIGNER_ID");
        mUserId = data.getInt("intent.extra.USER_ID");
    }

    @Override
    protected IRVAdapter getAdapter(List data) {
        DesignerCaseAdapter designerCaseAdapter = new DesignerCaseAdapter(data);
        designerCaseAdapter.setListener(this);
        return designerCaseAdapter;
    }

    @Override
    public void showPageView(Object data) {
        // Unchecked cast. The count reported below is the size of this loaded list; for example, 3
        // cases gives onTitleChange(3).
        ArrayList<DesignerCaseModel> designerCaseList = (ArrayList<DesignerCaseModel>) data;
        setListData(designerCaseList);
        if (mListener != null) {
            mListener.onTitleChange(designerCaseList.size());
        }
    }

    @Override
    public void onItemClick(int id) {
        // The id comes from the adapter's clicked row and is forwarded with the designer id from
        // the arguments.
        NavUtils.get().navToDesignerCaseDetail(getActivity(), id, mDesignerId);
    }

    /**
     * Separate from DesignerCaseDetailFragment's interface of the same name: this one takes a
     * count, not a title.
     */
    public interface OnToolbarChangeListener {
        void onTitleChange(int count);
    }
}
