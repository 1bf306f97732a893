package com.melrora.shouyintai.network;

/**
 * 不经 Gson 解析的请求回调（HttpService 使用，在主线程执行）
 */
public interface CallBack2<T> {

    void onStart();

    void onSuccess(T t);

    void onFailure(Throwable t);

    void onFinish();
}
