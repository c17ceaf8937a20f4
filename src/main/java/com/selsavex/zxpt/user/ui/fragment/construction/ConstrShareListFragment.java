/*
 * Shows a swipe-refreshable list of construction shares for one customer. getInstance stores the
 * customer id in the arguments, initArgumentsData reads it back, and createPresenter hands it to
 * the presenter, so the arguments must be read before the presenter is created. Each loaded
 * ConstrShareModel goes first to the optional title listener, and then its process list fills the
 * adapter. Tapping edit on an item opens the edit screen with that item's comment, photo URLs and
 * id.
 */
package com.selsavex.zxpt.user.ui.fragment.construction;

import android.os.Bundle;

import com.selsavex.zxpt.user.model.json.construction.ConstrShareModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.construction.ConstrSharePresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.construction.ConstrShareAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.construction.ConstrShareVH;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstrShareListFragment extends SwipeRefreshListFragment {
    private ConstrSharePresenter mPresenter;
    private String mCustomerId;
    private OnChangeTitleListener mListener;

    /**
     * Use this factory rather than the constructor so the customer id reaches initArgumentsData.
     */
    public static ConstrShareListFragment getInstance(String customerId) {
        ConstrShareListFragment fragment = new ConstrShareListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.CUSTOMER_ID", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle args) {
        super.initArgumentsData(args);
        mCustomerId = args.getString("intent.extra.CUSTOMER_ID");
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new ConstrSharePresenter();
        mPresenter.setCustomerId(mCustomerId);
        return mPresenter;
    }

    @Override
    protected IRVAdapter getAdapter(List dataSource) {
        ConstrShareAdapter adapter = new ConstrShareAdapter(dataSource);
        adapter.setOnEditConstrListener(new ConstrShareVH.OnEditConstrListener() {
            @Override
            public void onNavToEdit(String myComment, ArrayList<String> photoUrls, int id) {
                NavUtils.get().navToConstrEdit(getActivity(), 200, myComment, photoUrls, id);
            }
        });
        return adapter;
    }

    /**
     * Reloads the whole list through the presenter, which already holds the customer id.
     */
    public void refresh() {
        mPresenter.load();
    }

    @Override
    public void showPageView(Object data) {
        ConstrShareModel constrShareModel = (ConstrShareModel) data;
        // The title listener is optional; without one only the list is updated.
        if (mListener != null) {
            mListener.onChangeTitle(constrShareModel);
        }
        setListData(constrShareModel.getConstrProcessList());
    }


    public void setListener(OnChangeTitleListener listener) {
        mListener = listener;
    }

    public interface OnChangeTitleListener {
        void onChangeTitle(ConstrShareModel constrShareModel);
    }
}
