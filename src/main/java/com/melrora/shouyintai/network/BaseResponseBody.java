package com.melrora.shouyintai.network;

import java.io.Serializable;

/**
 * 服务器回复实体的基类；status、message、data 由各实体自己声明
 */
public class BaseResponseBody implements Serializable {
}
