package com.selsavex.zxpt.user.model.business.eventbus.poster;

/**
 * 事件提交基类
 */
public interface BaseEventPosterModel {
}
