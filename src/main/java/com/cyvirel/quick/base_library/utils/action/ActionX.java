package com.cyvirel.quick.base_library.utils.action;

/**
 * 程序的回调动作接口,表示有任意类型的多个参数，没有返回值
 */
public interface ActionX<T> {

    /**
     * 事件回调，如若真有返回值，可以采用的取巧方法是，
     * 建立一个返回结果的民间类，使该类中含有一个属性T，用于传递返回结果，
     * 在被调用的方法中首先访问该类，并将值赋予其中，然后在这里再访问即可
     */
    void onCall(T... t);
}
