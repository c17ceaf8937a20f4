/*
 * Shows one design case: a header with the building, house, style and a floor-plan image, followed
 * by the case's detail images as list rows. The case id comes from the arguments and goes to the
 * presenter. showPageView takes the loaded case, fills the list and the header, and reports the
 * case title to a listener the host may set. Tapping a row opens a photo browser over every detail
 * image, starting at the tapped one, and tapping the floor plan opens it alone.
 */
package com.selsavex.zxpt.user.ui.fragment.designer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerCaseDetailModel;
import com.selsavex.zxpt.user.model.json.designer.DesignerCaseModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.designer.DesignerCaseDetailPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.designer.DesignerCaseDetailAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DesignerCaseDetailFragment extends SwipeRefreshListFragment implements DesignerCaseDetailAdapter.ImageItemClickListener, View.OnClickListener {

    private int mCaseId;
    private List<DesignerCaseDetailModel> mDesignerCaseList;
    /**
     * Optional; set by the host through setListener and null-checked before use.
     */
    private OnToolbarChangeListener mListener;
    /**
     * Kept so the floor-plan click opens the same image that was displayed.
     */
    private String mHouseDiagramURL;

    public void setListener(OnToolbarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected BasePresenter createPresenter() {
        DesignerCaseDetailPresenter designerCaseDetail = new DesignerCaseDetailPresenter();
        designerCaseDetail.setCaseId(mCaseId);
        return designerCaseDetail;
    }

    @Override
    protected IRVAdapter getAdapter(List data) {
        DesignerCaseDetailAdapter designerCaseDetailAdapter = new DesignerCaseDetailAdapter(data);
        // Row image clicks come back to this fragment through imageItemClick.
        designerCaseDetailAdapter.setListener(this);
        return designerCaseDetailAdapter;
    }


    TextView mTvBuildName;
    TextView mTvHouseName;
    TextView mTvStyle;
    ImageView mIvHouseDiagram;

    @Override
    public void showPageView(Object data) {
        DesignerCaseModel designerCase = (DesignerCaseModel) data;
        mDesignerCaseList = designerCase.getDesignerCaseDetail();
        // A null or empty detail list skips everything: no rows, no header and no title callback.
        if (mDesignerCaseList != null && !mDesignerCaseList.isEmpty()) {
            setListData(mDesignerCaseList);
            View layoutHead = LayoutInflater.from(getActivity()).inflate(R.layout.view_designer_case_detail_head, null);
            mTvBuildName = ViewInjectionUtils.findById(layoutHead, R.id.tv_build_name);
            mTvHouseName = ViewInjectionUtils.findById(layoutHead, R.id.tv_house_name);
            mTvStyle = ViewInjectionUtils.findById(layoutHead, R.id.tv_style);
            mIvHouseDiagram = ViewInjectionUtils.findById(layoutHead, R.id.iv_house_diagram);
            // The fragment handles this click itself, and onClick filters on this view's id.
            mIvHouseDiagram.setOnClickListener(this);
            mTvBuildName.setText(designerCase.getBuildingName());
            mTvHouseName.setText(designerCase.getHouseName());
            mTvStyle.setText(designerCase.getLabelText());
            mHouseDiagramURL = designerCase.getHouseDiagram();
            // An empty or null URL hides the image view, so no blank frame takes space in the
            // header.
            if (!TextUtils.isEmpty(mHouseDiagramURL)) {
                MyImageUtils.displayPic(mHouseDiagramURL, mIvHouseDiagram);
            } else {
                mIvHouseDiagram.setVisibility(View.GONE);
            }
            mRecyclerView.setNormalHeader(layoutHead);
            if (mListener != null) {
                mListener.onTitleChange(designerCase.getTitle());
            }
        }
    }

    @Override
    protected void initArgumentsData(Bundle data) {
        // Bundle.getInt gives 0 when the key is missing.
        mCaseId = data.getInt("intent.extra.DESIGNER_CASE_ID");
    }


    @Override
    public void imageItemClick(int pos) {
        // Builds the browser's list from every detail in order, so its indices match the adapter
        // rows after the header. For example, tapping the first row gives pos 1, which opens index
        // 0.
        ArrayList<String> imgURLList = new ArrayList<>();
        for (DesignerCaseDetailModel designerCase : mDesignerCaseList) {
            imgURLList.add(designerCase.getImgURL());
        }
        // position counts the list header
        NavUtils.get().navToPhotoBrowser(getActivity(), imgURLList, pos - 1);
    }

    @Override
    public void onClick(View v) {
        // Only the floor-plan view is registered with this listener; the id check keeps any other
        // view from opening the browser.
        if (v.getId() == R.id.iv_house_diagram) {
            NavUtils.get().navToPhotoBrowser(getActivity(), mHouseDiagramURL);
        }
    }

    /**
     * Receives the loaded case's title once for each load that has details.
     */
    public interface OnToolbarChangeListener {
        void onTitleChange(String title);
    }
}
