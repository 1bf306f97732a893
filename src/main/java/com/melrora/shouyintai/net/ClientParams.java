/*
 * Describes one request for NetTask: HTTP method, timeout, base address plus method path, and form
 * parameters. getParams builds the form string that is used as the POST body and, when the static
 * GETTYPE is not "0", as the GET query string. It adds the stored login token each time it runs,
 * and because GETTYPE is static a change to it affects every later request.
 */
package com.melrora.shouyintai.net;

import com.blankj.utilcode.util.StringUtils;
import com.melrora.shouyintai.MyApplication;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求参数实体
 */
public class ClientParams implements Serializable {

    private static final long serialVersionUID = -1325540944167846125L;

    public static final String HTTP_GET = "GET";
    public static final String HTTP_POST = "POST";

    /**
     * Get请求时参数是否拼接到url 0否，1是
     */
    public static String GETTYPE = "0";
    /**
     * 请求方式（GET或POST）
     */
    public String http_method = HTTP_POST;
    /**
     * 超时连接（单位为毫秒，默认为10秒）
     */
    public int timeout = 10000;
    /**
     * 协议：http
     */
    public String scheme = "http://";

    /**
     * 请求的方法名
     */
    public String getMethod = "";

    /**
     * url：请求的域名和路径
     */
    public String authority = MyApplication.sp.getString("server_url", "https://pay.example/");

    /**
     * gson入参
     */
    public String toGson = "";

    /**
     * 请求参数
     */
    public Map<String, String> params = new HashMap<String, String>();

    public Map<String, File> file = new HashMap<String, File>();
    /**
     * 扩展参数
     */
    public Map<String, Object> extras = new HashMap<String, Object>();

    /**
     * 拼接请求参数
     */
    public String getParams() {
        // The token is written into extras, so it stays in this instance's map after the call;
        // calling again only overwrites the same "token" key.
        String loginToken = MyApplication.sp.getString("login_token", null);
        if (!StringUtils.isEmpty(loginToken)) {
            extras.put("token", loginToken);
        }
        String paramsStr = "";
        if (!extras.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // HashMap iteration order is unspecified, and keys and values are joined as they are
            // with no URL encoding; extras {page=1} plus token t yields "page=1&token=t" or
            // "token=t&page=1".
            for (String key : extras.keySet()) {
                if (sb.length() == 0) {
                    sb.append(key + "=" + extras.get(key));
                } else {
                    sb.append("&" + key + "=" + extras.get(key));
                }
            }
            paramsStr = sb.toString();
        }
        // Returns "" when extras is empty and no token is stored.
        return paramsStr;
    }

    public String getToGson() {
        return toGson;
    }

    public void setToGson(String toGson) {
        this.toGson = toGson;
    }

    @Override
    public String toString() {
        return "ClientParams [http_method=" + http_method + ", timeout="
                + timeout + ", scheme=" + scheme + ", authority=" + authority
                + ", params=" + params + ", extras=" + extras + "]";
    }

}
