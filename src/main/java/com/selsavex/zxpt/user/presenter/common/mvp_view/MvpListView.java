/*
 * List screen callbacks to fill or initialize the adapter, clear on refresh, switch footer states
 * and show the empty view.
 */
package com.selsavex.zxpt.user.presenter.common.mvp_view;

import java.util.List;

public interface MvpListView{
    void setAdapterData(List dataList);
    boolean initAdapter(List dataList);
    void clearDataOnRefresh();
    void initFooter();
    void showFooterLoading();
    void showFooterNoMoreData();
    void showPageLoadingEmptyView();
}
