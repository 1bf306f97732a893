package com.melrora.shouyintai.base;

/**
 * 页面（Activity / Fragment）的基础接口
 */
public interface IBaseView {
}
