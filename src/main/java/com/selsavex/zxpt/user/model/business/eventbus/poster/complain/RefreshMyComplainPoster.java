package com.selsavex.zxpt.user.model.business.eventbus.poster.complain;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 刷新我的报修
 */
public class RefreshMyComplainPoster implements BaseEventPosterModel {
}
