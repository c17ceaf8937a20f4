/*
 * Renders a fixed list of quotation models as a vertical stack of item views separated by thin
 * divider lines. The list reaches the fragment through its arguments bundle. initArgumentsData
 * reads it back, and initView turns it into views once.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.quotation.MyQuotationModel;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.quotation.QuotationItemView;

import java.io.Serializable;
import java.util.List;

public class MyQuotationListFragment extends BaseFragment {

    @BindView(R.id.layout_container)
    public LinearLayout mLayoutContainer;
    private List<MyQuotationModel> mData;

    /**
     * The list is stored as Serializable, so the caller must pass a Serializable implementation
     * such as ArrayList or the cast throws.
     */
    public static MyQuotationListFragment getInstance(List<MyQuotationModel> data) {
        MyQuotationListFragment fragment = new MyQuotationListFragment();
        Bundle args = new Bundle();
        args.putSerializable("intent.extra.MY_QUOTATION_LIST", (Serializable)data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        super.initArgumentsData(arguments);
        mData = (List<MyQuotationModel>) arguments.getSerializable("intent.extra.MY_QUOTATION_LIST");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_quotation_list;
    }

    @Override
    protected void initView(View parentView) {
        // Each divider is one pixel high, full width, and indented 15dp on the left.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lp.setMargins(DensityUtils.dip2px(15.0F),0,0,0);
        for (MyQuotationModel model : mData) {
            // indexOf yields the first index of an element equal to this model.
            int position = mData.indexOf(model);
            QuotationItemView itemView = new QuotationItemView(getContext());
            itemView.bindView(model);
            mLayoutContainer.addView(itemView);
            // A divider follows every item except the last. For three models the container gets
            // item, line, item, line, item; an empty list adds nothing.
            if (position < mData.size() - 1) {
                mLayoutContainer.addView(getLineView(), lp);
            }
        }
    }

    /**
     * Returns a new View on each call, since a single view cannot be added to a parent twice.
     */
    private View getLineView() {
        View view = new View(getContext());
        view.setBackgroundResource(R.color.gray_E5E5E5);
        return view;
    }
}
