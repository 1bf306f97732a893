package com.melrora.shouyintai.base;

/**
 * Model 的基础接口
 */
public interface IBaseModel {
}
