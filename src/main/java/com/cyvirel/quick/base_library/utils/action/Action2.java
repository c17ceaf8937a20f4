package com.cyvirel.quick.base_library.utils.action;

/**
 * 程序的回调动作接口，有两个输入参数，并且没有返回值
 */
public interface Action2<T, D> {
    /**
     * 当此事件发生时，将会调用的方法
     */
    void onCall(T t, D d);
}
