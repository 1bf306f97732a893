/*
 * Declares the model, view and presenter roles for the address screen; each extends its base type
 * and adds no members.
 */
package com.melrora.shouyintai.activityme.setting.address;

import com.melrora.shouyintai.base.IBaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IFunction;

public interface MyAddressContract {
    interface IModel extends IBaseModel{

    }
    interface IView extends IFunction{

    }
    interface IPresenter extends IBasePresenter{

    }
}
