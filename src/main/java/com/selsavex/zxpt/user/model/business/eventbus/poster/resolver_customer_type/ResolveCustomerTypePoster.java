package com.selsavex.zxpt.user.model.business.eventbus.poster.resolver_customer_type;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 专门用来解析用户类型
 */
public class ResolveCustomerTypePoster implements BaseEventPosterModel {
}
