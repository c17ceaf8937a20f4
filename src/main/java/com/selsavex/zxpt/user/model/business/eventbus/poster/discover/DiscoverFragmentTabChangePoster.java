/*
 * Event object carrying one tab index; DiscoverFragmentTabChangeReceiver receives it through
 * EventBus and passes the index to its listener.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.discover;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class DiscoverFragmentTabChangePoster implements BaseEventPosterModel {

    private int mTabIndex;

    public DiscoverFragmentTabChangePoster(int tabIndex) {
        mTabIndex = tabIndex;
    }

    public int getTabIndex() {
        return mTabIndex;
    }
}
