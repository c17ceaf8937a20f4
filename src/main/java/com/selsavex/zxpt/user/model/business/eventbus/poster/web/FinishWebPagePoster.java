/*
 * Event type with no fields, so only its class sets it apart from other events.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.web;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class FinishWebPagePoster implements BaseEventPosterModel {
}
