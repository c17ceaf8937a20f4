/*
 * Unchecked exception that carries an ErrorResponse. Its message is the response's message, so
 * errorResponse must be non-null because getMessage is called on it.
 */
package com.library.quick.http.exception;

import com.library.quick.http.model.ErrorResponse;

/**
 * 服务端返回非成功状态时抛出，携带ErrorResponse
 */
public class ApiException extends RuntimeException {

    private final ErrorResponse mErrorResponse;

    public ApiException(ErrorResponse errorResponse) {
        super(errorResponse.getMessage());
        mErrorResponse = errorResponse;
    }

    public ErrorResponse getErrorResponse() {
        return mErrorResponse;
    }
}
