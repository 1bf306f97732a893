/*
 * Sends the area-code request through normalServer() with mApi.requestAddress and hands the parsed
 * StoreAddressBean to the given callback, which the presenter turns into view calls.
 */
package com.melrora.shouyintai.activityme.setting.address.add;

import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

public class AddAddresssModel extends BaseModel implements AddAddresssContract.IModel {
    @Override
    public void requestAddress(String area_code,CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(area_code), callBack);
    }
}
