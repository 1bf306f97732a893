/*
 * Sets up process-wide state when the app starts: it opens the shared preferences in sp,
 * initialises the utilcode helpers, creates and registers the WeChat API object, and keeps itself
 * in a static that getAppManager returns. It also keeps a stack of open activities that callers
 * add to and can finish one at a time or all at once.
 */
package com.melrora.shouyintai;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Stack;

/**
 * 应用入口：保存设置（sp）、管理打开的页面、注册微信
 */
public class MyApplication extends Application {

    public static SharedPreferences sp;//应用的设置，其中 "server_url" 为服务器地址
    public static IWXAPI mWxApi;//微信接口
    public static String wxAppid = "";//微信开放平台的应用id
    public static String wxUserName = "";//小程序原始id
    public static int wxMiniprogramType = 0;//正式版:0，测试版:1，体验版:2

    private static MyApplication instance;
    private final Stack<Activity> activityStack = new Stack<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs getAppManager returns null, so callers must run after the Application
        // has started.
        instance = this;
        // SPUtils.getInstance()'s file: SettingActivity writes app_broadcast here and reads it through SPUtils
        sp = getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        Utils.init(this);
        mWxApi = WXAPIFactory.createWXAPI(this, wxAppid, false);
        mWxApi.registerApp(wxAppid);
    }

    public static MyApplication getAppManager() {
        return instance;
    }

    //添加页面到栈中
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    //关闭并移除指定的页面
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove drops only the first match, so an activity added twice stays listed
            // once.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    //关闭栈中所有页面
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
