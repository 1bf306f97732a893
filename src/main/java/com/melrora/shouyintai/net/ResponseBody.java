package com.melrora.shouyintai.net;

import java.util.List;

/**
 * NetTask 的结果：base 为服务器回复，成功（status 为 "1"）时 obj 或 list 为解析出的数据
 */
public class ResponseBody {

    public Base base;
    public Object obj;
    public List list;
}
