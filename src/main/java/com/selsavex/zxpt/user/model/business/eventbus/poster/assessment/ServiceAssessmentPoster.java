/*
 * Event with no fields; RefreshServiceAssessmentReceiver subscribes to this type, so posting an
 * instance triggers that receiver's listener.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.assessment;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class ServiceAssessmentPoster implements BaseEventPosterModel {
}
