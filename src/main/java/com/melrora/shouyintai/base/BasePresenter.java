package com.melrora.shouyintai.base;

/**
 * Presenter 基类：持有页面 mView 和由 createModel() 创建的 mModel
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IFunction> implements IBasePresenter {

    protected M mModel;
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
        this.mModel = createModel();
    }

    protected abstract M createModel();
}
