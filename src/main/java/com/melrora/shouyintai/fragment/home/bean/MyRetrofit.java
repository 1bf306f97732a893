/*
 * Retrofit GET to any URL passed per call; @Streaming returns the body without loading it all into
 * memory first.
 */
package com.melrora.shouyintai.fragment.home.bean;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载接口
 */
public class MyRetrofit {

    public interface ApiStores {
        @Streaming
        @GET
        Flowable<ResponseBody> download(@Url String url);
    }
}
