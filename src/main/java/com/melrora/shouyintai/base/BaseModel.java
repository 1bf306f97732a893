package com.melrora.shouyintai.base;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.network.NetServerApi;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Model 基类：声明为 String 的回复原样交回，其余解析成实体（mApi 与 mApiNoGson 是同一个接口）；
 * 服务器地址取设置 "server_url"
 */
public class BaseModel implements IBaseModel {

    public static final String DEFAULT_SERVER_URL = "https://pay.example/";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    protected NetServerApi mApi;
    protected NetServerApi mApiNoGson;

    public BaseModel() {
        mApi = createApi();
        mApiNoGson = mApi;
    }

    public static NetServerApi createApi() {
        return new Retrofit.Builder()
                .client(CLIENT)
                .baseUrl(MyApplication.sp.getString("server_url", DEFAULT_SERVER_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NetServerApi.class);
    }

    protected Server normalServer() {
        return new Server();
    }

    protected Server noGsonServer() {
        return new Server();
    }

    /**
     * 在 io 线程发请求，在主线程回调
     */
    public static class Server {

        public <T> void requestNoGson(Flowable<T> flowable, CallBack<T> callBack) {
            request(flowable, callBack);
        }

        public <T> void request(Flowable<T> flowable, final CallBack<T> callBack) {
            flowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSubscriber<T>() {
                        @Override
                        protected void onStart() {
                            callBack.onStart(this);
                            super.onStart();
                        }

                        @Override
                        public void onNext(T t) {
                            callBack.onSuccess(t);
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (t instanceof IOException) {
                                callBack.onNetError();
                            } else {
                                callBack.onFailure(t);
                            }
                            callBack.onFinish();
                        }

                        @Override
                        public void onComplete() {
                            callBack.onFinish();
                        }
                    });
        }
    }
}
