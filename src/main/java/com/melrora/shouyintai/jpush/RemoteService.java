/*
 * Stays running once started and does no work. It refuses binding by returning null from onBind.
 */
package com.melrora.shouyintai.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 主页面启动的常驻服务（与 LocalService 一起保持应用在后台接收推送）；被系统回收后自动重启
 */
public class RemoteService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart may deliver a null intent, which does no harm here because the intent
        // is never read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
