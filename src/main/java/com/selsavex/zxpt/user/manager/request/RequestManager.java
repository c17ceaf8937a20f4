/*
 * A lazily created singleton whose send runs a RequestSender directly on the caller's thread.
 */
package com.selsavex.zxpt.user.manager.request;

/**
 * 执行RequestSender; RequestService已在自己的工作线程中, 这里同步执行
 */
public final class RequestManager {

    private static RequestManager sInstance;

    private RequestManager() {
    }

    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    public void send(RequestSender sender) {
        // Returns only when run returns, and any exception from run reaches the caller.
        sender.run();
    }
}
