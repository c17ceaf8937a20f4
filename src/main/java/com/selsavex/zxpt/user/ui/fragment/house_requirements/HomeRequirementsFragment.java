/*
 * Shows the house header, a completion count and grouped requirement labels that the presenter
 * loads into `showPageView`. Every tap opens another screen, but only when the presenter reports a
 * logged-in user. The page reloads through `onRefresh` on three triggers: an event-bus event
 * posted by `postRefreshEventKey`, a broadcast with action `BROADCAST_REFRESH_HOUSE_INFO`, and
 * `onResume` after leaving for a screen that set `mNeedRefresh`. Both receivers are registered in
 * `onCreate` and unregistered in `onDestroy`. Each load also stores a preference flag that records
 * whether any label is unread.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.my_home.RefreshHomeInfoEventPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.my_home.RefreshHomeInfoReceiver;
import com.selsavex.zxpt.user.model.json.house_requirement.HomeRequirementsModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementGroupInfoModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementInfoModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.HomeRequirementsContract;
import com.selsavex.zxpt.user.presenter.house_requirement.HomeRequirementsPresenter;
import com.selsavex.zxpt.user.ui.adapter.house_requirements.RequirementsAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.main.RequirementsLableVH;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshNewFragment;
import com.selsavex.zxpt.user.ui.view.homepage.HouseInfoView;
import com.selsavex.zxpt.user.ui.widget.list.FixListView;
import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ResourceUtils;

import java.util.ArrayList;

public class HomeRequirementsFragment extends SwipeRefreshNewFragment implements HomeRequirementsContract.View,RequirementsLableVH.ItemClickListener,View.OnClickListener,RefreshHomeInfoReceiver.OnRefreshHomeInfoListener{

    private HomeRequirementsPresenter mPresenter;
    private HouseInfoView mHeadInfoView;

    private TextView mCompleteInfoTv;
    /**
     * This is the last loaded model. The navigation handlers read house info from it, so it is
     * null until the first load completes.
     */
    private HomeRequirementsModel mInfo;
    private FixListView mFixView;
    private RequirementsAdapter mAdapter;
    /**
     * Set just before opening a screen whose changes affect this page; `onResume` consumes it.
     */
    private boolean mNeedRefresh;
    private RefreshHomeInfoReceiver mRefreshHomeInfoReceiver;
    private BroadcastReceiver mRefreshInfoReceiver;

    /**
     * Action of the broadcast that makes any live instance reload.
     */
    public static final String BROADCAST_REFRESH_HOUSE_INFO = "com.selsavex.zxpt.user.REFRESH_HOUSE_INFO";

    public static HomeRequirementsFragment getInstance() {
        HomeRequirementsFragment fragment = new HomeRequirementsFragment();
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        mPresenter = new HomeRequirementsPresenter();
        return mPresenter;
    }

    @Override
    public void showPageView(Object obj) {
        mInfo = (HomeRequirementsModel) obj;
        mHeadInfoView.bindInfo(mInfo.getHouseInfo());
        RequirementInfoModel temp = mInfo.getRequirementInfo();
        mCompleteInfoTv.setText(handCompleteText(temp.getFinishCount(), temp.getTotalCount()));
        ArrayList<RequirementGroupInfoModel> groupList = temp.getGroupLabelList();
        // The adapter is refreshed even when the group list is null or empty.
        mAdapter.refresh(groupList);

        // The unread flag is only rewritten when at least one group exists; otherwise the stored
        // value is left as it was.
        if (groupList != null && groupList.size() > 0) {
            checkDiscoverRedCircle(groupList);
        }
    }

    private void checkDiscoverRedCircle(ArrayList<RequirementGroupInfoModel> groupList) {
        // The inner `break` exits the label loop and the outer check then exits the group loop.
        // Example: groups A with read statuses 1,1 and B with 1,0 give `hasUnRead` true, and the
        // stored value is 1.
        boolean hasUnRead = false;
        for (RequirementGroupInfoModel group : groupList) {
            ArrayList<RequirementLabelModel> list = group.getLabelModelList();
            if (list != null && !list.isEmpty()) {
                for (RequirementLabelModel item : list) {
                    if (item.getReadStatus() == 0) {
                        hasUnRead = true;
                        break;
                    }
                }
                if (hasUnRead) {
                    break;
                }
            }
        }

        if(hasUnRead){
            AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_DISCOVER_RED_CHECK, 1);
        }else{
            AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_DISCOVER_RED_CHECK, 0);
        }
    }

    private SpannableString handCompleteText(int finishCount, int totalCount) {
        String all = ResourceUtils.getString(R.string.require_lable_title, mInfo.getRequirementInfo().getFinishCount(), mInfo.getRequirementInfo().getTotalCount());
        // the finished count starts at a fixed offset in the title text
        int startPos = 7;
        // Example: a finish count of 12 gives end 7 + 2 = 9, so characters 7 and 8 are colored.
        // The formatted title must be at least that long, or `setSpan` throws.
        int endPost = startPos + (mInfo.getRequirementInfo().getFinishCount() + "").length();
        SpannableString sp = new SpannableString(all);
        // With `SPAN_EXCLUSIVE_INCLUSIVE`, text inserted at the span's end would take the color
        // too.
        sp.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.yellow_FFAE00)), startPos, endPost, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sp;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_home_requirements;
    }

    @Override
    protected void initView(View parentView) {
        mHeadInfoView = (HouseInfoView) parentView.findViewById(R.id.view_house_info);
        mHeadInfoView.setOnClickListener(new HouseInfoView.OnClickListener() {
            @Override
            public void ivOnclick(View v, int state) {
                // The house-type log is written for every image click by a logged-in user. States
                // 0 and 1 open the designer search, state 2 opens the house picture screen, and
                // any other state only logs.
                if(mPresenter.isLogin()){
                    mPresenter.addHouseTypeLog();
                    switch (state) {
                        case 0:
                        case 1:
                            NavUtils.get().navToSearchHouseByDesigner(getActivity(), mInfo.getHouseInfo().getCity(), mInfo.getHouseInfo().getHouseName());
                            break;
                        case 2:
                            NavUtils.get().navToRestHousePic(getActivity(), mInfo.getHouseInfo());
                            break;
                    }
                }
            }

            @Override
            public void btnOnclick(View v) {
                if(mPresenter.isLogin()) {
                    // Flagged before leaving so that coming back reloads the page with the edited
                    // requirements.
                    mNeedRefresh = true;
                    NavUtils.get().navToMyHouseRequirement(getActivity());
                }
            }

            @Override
            public void helpOnclick(View v) {
                if(mPresenter.isLogin()) {
                    NavUtils.get().navToDecorationNeed(getActivity());
                }
            }
        });

        mCompleteInfoTv = (TextView) parentView.findViewById(R.id.tv_complete_info);
        parentView.findViewById(R.id.ll_edit_lables).setOnClickListener(this);
        mFixView = (FixListView) parentView.findViewById(R.id.lv_requirements);
        // The adapter starts without data until `showPageView` supplies the groups.
        mAdapter = new RequirementsAdapter(getActivity(), null);
        mAdapter.setItemClickListener(this);
        mFixView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are created in `onCreate` rather than in `initView`, so they live for the
        // fragment's whole life and pair with the unregister calls in `onDestroy`.
        mRefreshHomeInfoReceiver = new RefreshHomeInfoReceiver();
        mRefreshHomeInfoReceiver.setOnRefreshHomeInfoListener(this);

        mRefreshInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onRefresh();
            }
        };

        EventBusUtils.register(mRefreshHomeInfoReceiver);
        IntentFilter filter = new IntentFilter(BROADCAST_REFRESH_HOUSE_INFO);
        // The broadcast receiver is registered on the activity, so `onDestroy` must unregister it
        // from the same activity.
        getActivity().registerReceiver(mRefreshInfoReceiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the check, so one return from another screen triggers only one
        // reload.
        if (mNeedRefresh) {
            onRefresh();
        }
        mNeedRefresh = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(mRefreshHomeInfoReceiver);
        if (mRefreshInfoReceiver != null) {
            getActivity().unregisterReceiver(mRefreshInfoReceiver);
        }
    }

    @Override
    public void onItemClick(View itemView, RequirementLabelModel data) {
        if (mPresenter.isLogin()){
            // The base-info label is recognized by comparing its name to the localized string and
            // opens the house edit step without setting the refresh flag. Every other label opens
            // its URL in a web view and flags a reload.
            if (ResourceUtils.getString(R.string.label_base_info).equals(data.getName())) {
                NavUtils.get().navToEditMyHouseStep(getActivity());
            } else {
                mNeedRefresh = true;
                NavUtils.get().navToWebViewActivity(getActivity(), data.getUrl());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mPresenter.isLogin()) {
            switch (v.getId()) {
                case R.id.ll_edit_lables:
                    // No refresh flag is set here; the labels screen posts the refresh event
                    // itself when its update succeeds.
                    NavUtils.get().navToEditLabels(getActivity());
                    break;
            }
        }
    }

    /**
     * Static so other screens can trigger a reload. Every instance whose event-bus receiver is
     * registered gets `onRefreshHomeInfo`.
     */
    public static void postRefreshEventKey(){
        EventBusUtils.post(new RefreshHomeInfoEventPoster());
    }

    @Override
    public void onRefreshHomeInfo() {
        onRefresh();
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
