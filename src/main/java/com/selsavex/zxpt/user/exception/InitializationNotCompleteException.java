/*
 * Unchecked exception for use before setup; DownloadThread raises it without a listener.
 */
package com.selsavex.zxpt.user.exception;

/**
 * 使用前未完成必要的初始化时抛出
 */
public class InitializationNotCompleteException extends RuntimeException {

    public InitializationNotCompleteException(String detailMessage) {
        super(detailMessage);
    }
}
