/*
 * Handles the finish action by posting a FinishWebPagePoster, the same event that the bridge's
 * closeWebview posts.
 */
package com.selsavex.zxpt.user.ui.widget.webview.exector;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.web.FinishWebPagePoster;

public class JSFinishWebPageExecutor extends JSActionExecutor {
    @Override
    public void execute() {
        EventBusUtils.post(new FinishWebPagePoster());
    }
}
