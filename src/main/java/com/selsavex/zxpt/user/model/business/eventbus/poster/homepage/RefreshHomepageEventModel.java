package com.selsavex.zxpt.user.model.business.eventbus.poster.homepage;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 刷新主页的事件
 */
public class RefreshHomepageEventModel implements BaseEventPosterModel {
}
