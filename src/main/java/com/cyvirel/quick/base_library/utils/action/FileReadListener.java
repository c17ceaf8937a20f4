/*
 * Callbacks for reading a file: start, progress, parse bytes to a result, finish, error.
 */
package com.cyvirel.quick.base_library.utils.action;

public interface FileReadListener<T> {

    void start(int size);

    void progress(int process, int total);

    void finish(T result);

    T parseResult(byte[] bytes);

    void error(Exception e);

}
