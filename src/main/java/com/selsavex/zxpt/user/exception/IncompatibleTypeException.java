/*
 * Unchecked exception for a type mismatch, carrying only a detail message.
 */
package com.selsavex.zxpt.user.exception;

/**
 * 类型异常
 */
public class IncompatibleTypeException extends RuntimeException {

    public IncompatibleTypeException(String detailMessage) {
        super(detailMessage);
    }
}
