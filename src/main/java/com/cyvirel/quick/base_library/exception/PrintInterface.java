/*
 * Supplies the tag, message and file-logging flag the base exceptions use when printing.
 */
package com.cyvirel.quick.base_library.exception;

public interface PrintInterface {
    String getMsg();

    String getTag();

    boolean isLog2File();
}
