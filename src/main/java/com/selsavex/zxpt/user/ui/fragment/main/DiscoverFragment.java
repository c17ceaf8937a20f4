/*
 * Runs a two-tab screen that swaps between a "my house" child and a broadcast child fragment. The
 * starting tab comes from setCurrentIndex and is applied once in initView. Later switches come
 * from either a tab click or an event-bus callback, and both paths end in setIndex or selectTab.
 * The tab setters share mIndex and mCurrentFragment, which also decide when Umeng page events are
 * sent. Umeng page events are sent only for the broadcast child.
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.discover.DiscoverFragmentTabChangeReceiver;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.DecorationBroadcastFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.MyHouseContainerFragment;
import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.utils.ResourceUtils;
import com.selsavex.zxpt.user.utils.UmengUtils;

public class DiscoverFragment extends BaseFragment implements View.OnClickListener, DiscoverFragmentTabChangeReceiver
        .OnDiscoverFragmentTabChangeListener {

    /**
     * Only these two indices exist; setIndex treats any value other than 0 as the broadcast tab.
     */
    private final static int TAB_INDEX_MY_HOME = 0;
    private final static int TAB_INDEX_BROADCAST = 1;

    /**
     * Holds the requested starting tab until initView applies it, then the selected tab; the Umeng
     * guards read it, so it must change between the end and start calls.
     */
    private int mIndex;
    private TextView mTvMyHome;
    private TextView mTvBroadcast;

    private BaseFragment mMyHomeFragment;
    private BaseFragment mBroadcastFragment;
    /**
     * The child fragment currently shown; it is null until the first tab is applied.
     */
    private BaseFragment mCurrentFragment;

    private DiscoverFragmentTabChangeReceiver mDiscoverFragmentTabChangeReceiver;

    /**
     * Only stores the value, so it must be called before the view is built; calling it later does
     * not switch tabs.
     */
    public void setCurrentIndex(int index) {
        mIndex = index;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The receiver lives from initData to onDestroy, so tab-change events arriving in between
        // reach onDiscoverFragmentTabChange.
        mDiscoverFragmentTabChangeReceiver = new DiscoverFragmentTabChangeReceiver();
        mDiscoverFragmentTabChangeReceiver.setOnDiscoverFragmentTabChangeListener(this);
        EventBusUtils.register(mDiscoverFragmentTabChangeReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(mDiscoverFragmentTabChangeReceiver);
    }

    public static DiscoverFragment getInstance() {
        return new DiscoverFragment();
    }

    @Override
    protected void initView(View rootView) {
        mTvMyHome = ((TextView) rootView.findViewById(R.id.tv_my_home));
        mTvBroadcast = ((TextView) rootView.findViewById(R.id.tv_broadcast));
        mTvMyHome.setOnClickListener(this);
        mTvBroadcast.setOnClickListener(this);
        // Applies the starting tab, which also creates and shows the first child fragment.
        setIndex(mIndex);
    }

    @Override
    public void onClick(View v) {
        selectTab(v.getId());
    }

    private void selectTab(int viewId) {
        switch (viewId) {
            case R.id.tv_my_home:
                setTabOne();
                break;
            case R.id.tv_broadcast:
                setTabTwo();
                break;

        }
    }

    /**
     * The page end is reported before mIndex changes, so it fires only when leaving the broadcast
     * tab. The page start checks the new index, which is home, so home is never reported.
     */
    private void setTabOne() {
        setUmengPageEnd(mCurrentFragment);
        mIndex = TAB_INDEX_MY_HOME;
        mTvMyHome.setBackgroundResource(R.drawable.shape_bg_tab_discover_my_home_pressed);
        mTvMyHome.setTextColor(ResourceUtils.getColor(R.color.white));
        mTvBroadcast.setBackgroundResource(R.drawable.shape_bg_tab_discover_broadcast_normal);
        mTvBroadcast.setTextColor(ResourceUtils.getColor(R.color.red_D23F3F));
        // The home child is added with showFragment on first use; after that it is swapped in
        // against the current child.
        if (null == mMyHomeFragment) {
            mMyHomeFragment = MyHouseContainerFragment.getInstance();
            showFragment(mMyHomeFragment);
        } else {
            switchContent(mCurrentFragment, mMyHomeFragment, null);
        }
        mCurrentFragment = mMyHomeFragment;
        setUmengPageStart(mCurrentFragment);
    }

    private void setTabTwo() {
        setUmengPageEnd(mCurrentFragment);
        mIndex = TAB_INDEX_BROADCAST;
        mTvMyHome.setBackgroundResource(R.drawable.shape_bg_tab_discover_my_home_normal);
        mTvMyHome.setTextColor(ResourceUtils.getColor(R.color.red_D23F3F));
        mTvBroadcast.setBackgroundResource(R.drawable.shape_bg_tab_discover_broadcast_pressed);
        mTvBroadcast.setTextColor(ResourceUtils.getColor(R.color.white));
        // The broadcast child is created lazily but always goes through switchContent. When
        // broadcast is the starting tab, the from argument is null.
        if (null == mBroadcastFragment) {
            mBroadcastFragment = DecorationBroadcastFragment.getInstance();
        }
        switchContent(mCurrentFragment, mBroadcastFragment, null);
        mCurrentFragment = mBroadcastFragment;
        setUmengPageStart(mCurrentFragment);
    }

    /**
     * Examples: 0 selects home, while 1, 2 or -1 all select broadcast.
     */
    private void setIndex(int index) {
        switch (index) {
            case TAB_INDEX_MY_HOME:
                setTabOne();
                break;
            default:
                setTabTwo();
                break;
        }
    }

    @Override
    public void onDiscoverFragmentTabChange(int index) {
        setIndex(index);
    }

    /**
     * Called with the outgoing fragment while mIndex still holds the old tab. Re-selecting
     * broadcast therefore ends and then restarts the same page.
     */
    private void setUmengPageEnd(Fragment fragment) {
        if (null != fragment && mIndex == TAB_INDEX_BROADCAST) {
            UmengUtils.onPageEnd(fragment.getClass().getSimpleName());
        }
    }

    private void setUmengPageStart(Fragment fragment) {
        if (null != fragment && mIndex == TAB_INDEX_BROADCAST) {
            UmengUtils.onPageStart(fragment.getClass().getSimpleName());
        }
    }

    @Override
    protected void onResumeSetCurrentPageName() {
        // Page names are written to the session only while MainActivity reports index 2;
        // onPauseSetPrePageName applies the same check.
        if (MainActivity.getCurrentIndex() == 2) {
            SessionManager.getInstance().setCurrentPageName(mTag);
        }
    }

    @Override
    protected void onPauseSetPrePageName() {
        if (MainActivity.getCurrentIndex() == 2) {
            SessionManager.getInstance().setPrePageName(mTag);
        }
    }
}
