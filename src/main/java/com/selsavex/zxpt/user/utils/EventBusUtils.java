/*
 * Wraps the default EventBus instance so that register, unregister and post never throw to the
 * caller. Any exception is printed and swallowed.
 */
package com.selsavex.zxpt.user.utils;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>消息中心工具类</p>
 */
public final class EventBusUtils {

	private EventBusUtils() {

	}

	public static void register(BaseEventReceiverModel eventReceiver) {
		// A null receiver is ignored without touching the bus.
		if (eventReceiver == null) {
			return;
		}

		try {
			// EventBus throws, for instance, for a receiver with no @Subscribe methods or one that
			// is already registered. Here such errors are only printed.
			EventBus.getDefault().register(eventReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void unregister(BaseEventReceiverModel eventReceiver) {
		// A null receiver is ignored here as well.
		if (eventReceiver == null) {
			return;
		}

		try {
			EventBus.getDefault().unregister(eventReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void post(BaseEventPosterModel eventModel) {
		try {
			EventBus.getDefault().post(eventModel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
