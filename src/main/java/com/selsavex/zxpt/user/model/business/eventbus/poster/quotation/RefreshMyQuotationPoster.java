package com.selsavex.zxpt.user.model.business.eventbus.poster.quotation;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 刷新我的报价
 */
public class RefreshMyQuotationPoster implements BaseEventPosterModel {
}
