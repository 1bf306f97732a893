package com.melrora.shouyintai.base;

/**
 * Presenter 的基础接口
 */
public interface IBasePresenter {
}
