/*
 * Saves the login result to MyApplication.sp and keeps the list of accounts that have logged in,
 * most recent first. Both changes go through one editor, and a single commit at the end writes
 * them together. The account list is stored as a Gson JSON array of LoginAccountBean.DataBean.
 */
package com.melrora.shouyintai.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.login.login.bean.LoginAccountBean;
import com.melrora.shouyintai.login.login.bean.LoginBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 登录成功后保存登录信息和登录过的账号列表
 */
public class LoginStorageUtils {

    /**
     * 保存 token 和登录返回的身份信息；把账号 name 放到账号列表（"login_name_news"）的最前面，
     * 已有的同名账号去掉，登录页下拉列表和设置页都读这个列表的第一个账号
     */
    public static void loginStorage(String name, LoginBean loginBean) {
        SharedPreferences.Editor editor = MyApplication.sp.edit();
        // When loginBean or its data is null, the token and identity keys keep their old values
        // and only the account list can change.
        if (loginBean != null && loginBean.data != null) {
            LoginBean.DataBean data = loginBean.data;
            editor.putString("login_token", data.token);
            editor.putString("login_merchant_id", data.merchant_id);
            editor.putString("new_id_type", data.new_id_type);
            editor.putString("login_store_type", data.store_type);
            editor.putString("login_login_type", data.type);
        }

        if (!TextUtils.isEmpty(name)) {
            List<LoginAccountBean.DataBean> list = null;
            String json = MyApplication.sp.getString("login_name_news", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    // If the stored JSON does not parse, the exception is logged and list stays
                    // null. The list is then rebuilt empty, so earlier accounts are dropped.
                    list = CommonUtils.gson.fromJson(json, new TypeToken<List<LoginAccountBean.DataBean>>() {
                    }.getType());
                } catch (Exception e) {
                    CommonUtils.log(e);
                }
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            Iterator<LoginAccountBean.DataBean> it = list.iterator();
            while (it.hasNext()) {
                LoginAccountBean.DataBean bean = it.next();
                // Null entries and every entry equal to name are removed, so name ends up in the
                // list exactly once. For example, a stored [b, a, c] with name a becomes [a, b,
                // c].
                if (bean == null || name.equals(bean.getAccount())) {
                    it.remove();
                }
            }
            LoginAccountBean.DataBean account = new LoginAccountBean.DataBean();
            account.setAccount(name);
            list.add(0, account);
            editor.putString("login_name_news", CommonUtils.gson.toJson(list));
        }
        // Nothing reaches storage before this commit. It writes synchronously on the calling
        // thread.
        editor.commit();
    }
}
