/*
 * Config action executor whose execute does nothing, so config actions are accepted and ignored.
 */
package com.selsavex.zxpt.user.ui.widget.webview.exector;

/**
 * js 执行 配置动作; 同 com.cyvirel.quick.ui.web.exector.JSConfigActionExecutor, 本地无需处理
 */
public class JSConfigActionExecutor extends JSActionExecutor {

    @Override
    public void execute() {
    }
}
