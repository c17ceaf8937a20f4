/*
 * Unchecked exception for an invalid parameter, carrying only a message.
 */
package com.selsavex.zxpt.user.exception;

/**
 * 非法的参数
 */
public class IllegalParamException extends RuntimeException {

    public IllegalParamException(String detailMessage) {
        super(detailMessage);
    }
}
