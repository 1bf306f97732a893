/*
 * Sends the contact request with the token stored under login_token in MyApplication.sp, or null
 * if none is saved, and passes the server's reply to callBack.
 */
package com.melrora.shouyintai.activityme.phone;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.activityme.phone.bean.ContactCustomerBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

public class ContactCustomerModel extends BaseModel implements ContactCustomerContract.IModel {
  @Override public void requestContact(CallBack<ContactCustomerBean> callBack) {
    String token = MyApplication.sp.getString("login_token", null);
    normalServer().request(mApi.requestContact(token), callBack);
  }
}
