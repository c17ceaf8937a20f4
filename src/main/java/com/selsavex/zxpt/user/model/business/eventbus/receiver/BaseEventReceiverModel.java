package com.selsavex.zxpt.user.model.business.eventbus.receiver;

/**
 * 事件的订阅基类
 */
public interface BaseEventReceiverModel {
}
