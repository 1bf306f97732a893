package com.melrora.shouyintai.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 共用的 OkHttpClient
 */
public class OKHttp3ClientHelper {

    private static final OKHttp3ClientHelper INSTANCE = new OKHttp3ClientHelper();
    private OkHttpClient downloadClient;

    public static OKHttp3ClientHelper getInstance() {
        return INSTANCE;
    }

    //下载用的客户端，读超时放长
    public synchronized OkHttpClient getDownloadOkHttpClient() {
        if (downloadClient == null) {
            downloadClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build();
        }
        return downloadClient;
    }
}
