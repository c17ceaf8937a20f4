package com.selsavex.zxpt.user.model.business.eventbus.poster.evaluation;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 刷新评价
 */
public class RefreshEvaluationPoster implements BaseEventPosterModel {
}
