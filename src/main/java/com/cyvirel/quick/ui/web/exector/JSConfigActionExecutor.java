/*
 * Executor that JSCallBean builds from the JSON when the action is config.
 */
package com.cyvirel.quick.ui.web.exector;

public class JSConfigActionExecutor extends JSActionExecutor{

    @Override
    public void execute() {
    }
}
