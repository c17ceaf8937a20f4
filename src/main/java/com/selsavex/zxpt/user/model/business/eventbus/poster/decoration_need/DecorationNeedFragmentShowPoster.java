/*
 * Event with no fields; posting it makes DecorationNeedFragmentShowReceiver call
 * onShowDecorationFragment on its listener.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.decoration_need;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class DecorationNeedFragmentShowPoster implements BaseEventPosterModel {
}
