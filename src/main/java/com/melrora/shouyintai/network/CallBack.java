package com.melrora.shouyintai.network;

import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调（在主线程执行）：onStart → onSuccess / onFailure / onNetError → onFinish
 */
public interface CallBack<T> {

    default void onStart(Disposable disposable) {
    }

    void onSuccess(T t);

    //请求或解析出错
    default void onFailure(Throwable error) {
    }

    default void onFinish() {
    }

    //连不上服务器
    default void onNetError() {
    }
}
