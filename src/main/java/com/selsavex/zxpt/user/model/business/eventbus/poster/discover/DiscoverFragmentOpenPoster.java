/*
 * Event type with no fields, so only its class sets it apart from other BaseEventPosterModel
 * events.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.discover;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class DiscoverFragmentOpenPoster implements BaseEventPosterModel {
}
