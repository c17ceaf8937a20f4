/*
 * Contract for delivering a queued notification and for telling the dispatcher whether to pause
 * afterwards.
 */
package com.selsavex.zxpt.user.manager.getui.delivery;

import com.selsavex.zxpt.user.model.business.getui.NotifyMsgModel;

/**
 * 消息派发接口
 *
 */

public interface Delivery {


    public boolean isPauseMsgDispatcher();

    public void delivery(NotifyMsgModel msg);
}
