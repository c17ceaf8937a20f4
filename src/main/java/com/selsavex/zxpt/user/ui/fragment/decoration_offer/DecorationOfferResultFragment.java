/*
 * Shows the offer computed for a city and area as a vertical list of item views. initData reads
 * the city id, area and city name from the launch intent, and createPresenter copies them into a
 * new presenter. The presenter's result arrives in showPageView, which rebuilds the container with
 * one item view per offer model. createPresenter copies the fields as they stand, so it passes the
 * zero and null defaults unless initData has already run.
 */
package com.selsavex.zxpt.user.ui.fragment.decoration_offer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.decorate_offer.DecorateOfferModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.decoration_offer.DecorationOfferResultContract;
import com.selsavex.zxpt.user.presenter.decoration_offer.DecorationOfferResultPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.decoration_offer.ContarctItemView;

import java.util.ArrayList;

public class DecorationOfferResultFragment extends PageNetworkFragment implements DecorationOfferResultContract.View {

    LinearLayout mContainer;
    private int mCityId;
    private float mArea;
    private String mCityName;
    private ArrayList<DecorateOfferModel> mDecorateOfferList;
    /**
     * Kept with its concrete type so the setters can be called; createPresenter also returns it to
     * the base class.
     */
    private DecorationOfferResultPresenter mPresenter;

    public static DecorationOfferResultFragment getInstance() {
        return new DecorationOfferResultFragment();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Missing extras fall back to 0 and 0f; a missing city name leaves null.
        mCityId = intent.getIntExtra("intent.extra.CITY_ID", 0);
        mArea = intent.getFloatExtra("intent.extra.AREA", 0f);
        mCityName = intent.getStringExtra("intent.extra.CITY_NAME");
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new DecorationOfferResultPresenter();
        mPresenter.setArea(mArea);
        mPresenter.setCityId(mCityId);
        mPresenter.setCityName(mCityName);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_decorate_offer_result;
    }

    @Override
    protected void initView(View view) {
        // mContainer is found by hand here rather than bound, so it is null until initView has
        // run.
        mContainer = (LinearLayout) view.findViewById(R.id.ll_item_container);
    }

    @Override
    public void showPageView(Object data) {
        mDecorateOfferList = (ArrayList<DecorateOfferModel>) data;
        // A null or empty result leaves whatever the container already shows untouched.
        if (mDecorateOfferList != null && mDecorateOfferList.size() > 0) {
            mContainer.removeAllViews();
            // One params object is shared by every item: full width, wrapped height, and a 15dp
            // top margin converted to pixels for the screen's density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtils.dip2px(15), 0, 0);
            for (DecorateOfferModel model : mDecorateOfferList) {
                ContarctItemView contarctItemView = new ContarctItemView(getActivity());
                contarctItemView.bindData(model);
                contarctItemView.setLayoutParams(layoutParams);
                mContainer.addView(contarctItemView);
            }
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
