/*
 * Presenter for the address screen, built with the activity as its view, that supplies a
 * MyAddressModel through createModel and adds no further behaviour.
 */
package com.melrora.shouyintai.activityme.setting.address;

import com.melrora.shouyintai.base.BasePresenter;

public class MyAddressPresenter extends BasePresenter<MyAddressContract.IModel,MyAddressContract.IView> implements MyAddressContract.IPresenter{
    public MyAddressPresenter(MyAddressContract.IView iView) {
        super(iView);
    }

    @Override
    protected MyAddressContract.IModel createModel() {
        return new MyAddressModel();
    }
}
