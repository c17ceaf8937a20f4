/*
 * Event with no payload; posting it makes RefreshHomeInfoReceiver call its listener.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.my_home;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class RefreshHomeInfoEventPoster implements BaseEventPosterModel {
}
