package com.melrora.shouyintai.base;

/**
 * 页面提供给 Presenter 调用的公共功能
 */
public interface IFunction extends IBaseView {

    //显示加载框
    void showLoadingDialog(String message);

    //关闭加载框
    void hideLoadingDialog();
}
