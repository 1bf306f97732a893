/*
 * Holds one parsed server reply together with the client-side details that NetTask adds
 * afterwards: the HTTP response code, the request parameters and, when the JSON cannot be parsed,
 * the raw reply text.
 */
package com.melrora.shouyintai.net;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 数据返回实体
 */
public class Base implements Serializable {

    private static final long serialVersionUID = -3859826962412135268L;
    /**
     * 网络状态码
     */
    public int responseCode = 0;

    /**
     * The "999" defaults remain on any Base created without parsing, such as the one NetTask
     * reports on connection errors.
     */
    @Expose
    public String state = "999";

    @Expose
    public String status = "999";

    @Expose
    public String code = "999";

    /**
     * 返回数据
     */
    @Expose
    public JsonElement data;
    /**
     * 网络提示或者错误信息
     */
    @Expose
    public String message = "数据错误";
    /**
     * 网络返回错误时的原始数据
     */
    public String content;
    /**
     * 请求参数
     */
    public ClientParams params;

    /**
     * 数据总条数
     */
    @Expose
    public int count;
    /**
     * 总页数
     */
    @Expose
    public int pages;

    /**
     * Leaves out status, code, count and pages.
     */
    @Override
    public String toString() {
        return "Base [responseCode=" + responseCode + ", state=" + state
                + ", data=" + data  + ", message=" + message + ", content="
                + content + ", params=" + params + "]";
    }

}
