/*
 * Holds a parsed login reply: a status code, a message, and a data block with the session token,
 * merchant, store and type identifiers and a url.
 */
package com.melrora.shouyintai.login.login.bean;

import com.melrora.shouyintai.network.BaseResponseBody;

/**
 * 登陆
 * */
public class LoginBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String token;
        public String new_id_type;
        public String merchant_id;
        public String store_id;
        public String store_type;
        public String type;
        public String url;
    }

}
