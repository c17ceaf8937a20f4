/*
 * Lists the construction processes the user follows in a swipe-refreshable list. A non-empty
 * result fills the list and puts a banner image header above it. A null or empty result instead
 * shows a dedicated empty view through the page loading area. The page also turns on page
 * statistics.
 */
package com.selsavex.zxpt.user.ui.fragment.construction;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.construction.ConstrFocusPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.construction.ConstructionFocusAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.ui.view.construction.ConstructionFocusEmptyView;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;

import java.util.ArrayList;
import java.util.List;

public class ConstructionFocusFragment extends SwipeRefreshListFragment {
    public static ConstructionFocusFragment getInstance() {
        return new ConstructionFocusFragment();
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        enableRefresh();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ConstrFocusPresenter();
    }

    @Override
    protected IRVAdapter getAdapter(List dataSource) {
        return new ConstructionFocusAdapter(dataSource);
    }

    @Override
    public void showPageView(Object data) {
        // The cast checks only that the data is an ArrayList; its elements are unchecked, so a
        // wrong element type fails only when an item is used.
        ArrayList<ConstrProcessModel> constrProcessModelList = (ArrayList<ConstrProcessModel>) data;
        if (null != constrProcessModelList && !constrProcessModelList.isEmpty()) {
            setListData(constrProcessModelList);
            // A new banner view is created on every non-empty load and set as the header.
            AdjustableImageView viewBanner = new AdjustableImageView(getActivity());
            viewBanner.setAdjustViewBounds(true);
            viewBanner.setImageResource(R.drawable.constr_focus_banner);
            mRecyclerView.setNormalHeader(viewBanner);
        } else {
            showPageLoadingCustomView(new ConstructionFocusEmptyView(getContext()));
        }
     }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        // Returning true turns page statistics on for this fragment.
        return true;
    }
}
