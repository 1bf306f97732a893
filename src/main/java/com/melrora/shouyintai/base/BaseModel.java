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
 * Model 基类：mApi 把回复解析成实体，mApiNoGson 把回复原样交回（String）；
 * 服务器地址取设置 "server_url"
 */
public class BaseModel implements IBaseModel {

    public static final String DEFAULT_SERVER_URL = "https://pay.example/";

    protected NetServerApi mApi;
    protected NetServerApi mApiNoGson;

    public BaseModel() {
        mApi = createApi(false);
        mApiNoGson = createApi(true);
    }

    public static NetServerApi createApi(boolean noGson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .baseUrl(MyApplication.sp.getString("server_url", DEFAULT_SERVER_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (noGson) {
            builder.addConverterFactory(ScalarsConverterFactory.create());
        }
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build().create(NetServerApi.class);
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

        public <T> void request(Flowable<T> flowable, CallBack<T> callBack) {
            subscribe(flowable, callBack);
        }

        public <T> void requestNoGson(Flowable<T> flowable, CallBack<T> callBack) {
            subscribe(flowable, callBack);
        }

        private <T> void subscribe(Flowable<T> flowable, final CallBack<T> callBack) {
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
