/*
 * Event carrying a tab index that is fixed at construction and read by subscribers through
 * getTabIndex.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.main;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class MainActivityTabChangePoster implements BaseEventPosterModel {
    /**
     * Stored without a range check, so any int, negatives included, passes through unchanged.
     */
    private int mTabIndex;

    public MainActivityTabChangePoster(int tabIndex) {
        mTabIndex = tabIndex;
    }

    public int getTabIndex() {
        return mTabIndex;
    }
}
