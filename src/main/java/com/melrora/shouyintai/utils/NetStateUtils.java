/*
 * Reports whether the device has a connected network. It returns false when the application
 * context, the connectivity service or an active network is missing.
 */
package com.melrora.shouyintai.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melrora.shouyintai.MyApplication;

/**
 * 网络状态
 */
public class NetStateUtils {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean networkIsAvailable() {
        Context context = MyApplication.getAppManager();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network that is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }
}
