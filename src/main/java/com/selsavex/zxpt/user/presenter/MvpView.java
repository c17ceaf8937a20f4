package com.selsavex.zxpt.user.presenter;

/**
 * 最基础的view层mvp接口
 */
public interface MvpView {

}
