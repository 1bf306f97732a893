/*
 * Address model that adds nothing beyond BaseModel.
 */
package com.melrora.shouyintai.activityme.setting.address;

import com.melrora.shouyintai.base.BaseModel;

public class MyAddressModel extends BaseModel implements MyAddressContract.IModel {
    public MyAddressModel() {
    }
}
