package com.melrora.shouyintai.login.login.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 已登录账号记录. The list of DataBean is kept as JSON under "login_name_news" in
 * MyApplication.sp; the sign-in screen offers its accounts and the settings screen reads the
 * first one.
 */
public class LoginAccountBean {

    public List<DataBean> data;

    public static class DataBean {

        @Expose
        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
