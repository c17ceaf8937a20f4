/*
 * Event with no fields; posting it makes RefreshCProgressStageReceiver call its listener's
 * onRefreshCProgressStage.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.construction_progress;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class RefreshCProgressStagePoster implements BaseEventPosterModel {
}
