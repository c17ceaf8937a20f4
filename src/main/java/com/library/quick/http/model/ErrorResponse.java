/*
 * Carries a message and a numeric status for a failed request, with chainable setters and a
 * conversion to ApiException. It also has an enum of two fixed client-side errors, and each can
 * build a pre-filled instance. A status of 1 counts as success.
 */
package com.library.quick.http.model;

import com.library.quick.http.exception.ApiException;

public class ErrorResponse {

    private String message;
    private int status;

    /**
     * The codes -2 and -1 are negative, so an instance built from them never reports isSuccessful.
     */
    public static enum ErrorConstant{

        ERROR_UNKNOW(-2,"未知异常，点击此处重试"),
        ERROR_NETWORK(-1,"网络异常，请检查网络是否正常！\n点击此处重试");


        private int error_code;
        private String error_message;

        ErrorConstant(int code,String message){
            this.error_code = code;
            this.error_message = message;
        }

        public int getError_code() {
            return error_code;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }

        public String getError_message() {
            return error_message;
        }

        public void setError_message(String error_message) {
            this.error_message = error_message;
        }

        /**
         * Builds a new instance from this constant's current code and message.
         */
        public ErrorResponse getErrorResponse(){
            return new ErrorResponse().setError(this);
        }

    }

    public ErrorResponse() {
    }
    public ErrorResponse setMessage(String message) {
        this.message = message;
        return this;
    }
    public ErrorResponse setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Overwrites both status and message with the constant's values.
     */
    public ErrorResponse setError(ErrorConstant errorConstant){
        status = errorConstant.getError_code();
        message = errorConstant.getError_message();
        return this;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        // Never returns null; an unset message yields a fixed placeholder.
        return message ==null?"unkonw":message;
    }

    public boolean isSuccessful(){
        return status == 1;
    }

    public ApiException getApiException(){
        return new ApiException(this);
    }
}
