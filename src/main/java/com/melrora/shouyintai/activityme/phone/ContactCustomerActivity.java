/*
 * Shows the manager and customer-service phone numbers and offers to call them. initData asks the
 * presenter for the data. The presenter answers through onContactSuccess, which stores pid_phone
 * and sys_phone and fills the two text views, or through onContactError, which shows a prompt
 * dialog. The click handler reads the stored numbers, so a tap before success passes null to
 * PhoneUtils.dialogPhone.
 */
package com.melrora.shouyintai.activityme.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.phone.bean.ContactCustomerBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PhoneUtils;
import com.melrora.shouyintai.utils.PublicDialog;

public class ContactCustomerActivity extends BaseAvtivity<ContactCustomerContract.IPresenter>
    implements ContactCustomerContract.IView {

  @BindView(R.id.tv_base_title) TextView tvBaseTitle;
  @BindView(R.id.tv_con_customer) TextView tvConCustomer;
  @BindView(R.id.tv_con_manager) TextView tvConManager;

  /**
   * Both numbers are written only in onContactSuccess and read in onViewClicked.
   */
  private String pid_phone;
  private String sys_phone;

  @Override protected ContactCustomerContract.IPresenter createPresenter(IBaseView view) {
    return new ContactCustomerPresenter(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_contact_customer;
  }

  @Override public void initView() {
    fullScreen();
    setStatusBarMode(this);
    tvBaseTitle.setText(getString(R.string.contact_customer_title));
  }

  @Override public void initData() {

    mPresenter.requestContact();
  }

  @OnClick({ R.id.ll_bass_back, R.id.ll_con_manager, R.id.ll_con_customer })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_bass_back:
        finish();
        break;
      case R.id.ll_con_manager:
        PhoneUtils.dialogPhone(this, pid_phone);
        break;
      case R.id.ll_con_customer:
        PhoneUtils.dialogPhone(this, sys_phone);
        break;
    }
  }

  @Override public void onContactError(String errorStr) {
    PublicDialog.getPublicDialog().show4Toast(this, errorStr,
        getString(R.string.app_prompt_dialog_1));
  }

  @Override public void onContactSuccess(ContactCustomerBean.DataBean data) {
    pid_phone = data.pid_phone;
    // With pid_phone "123" and pid_name "A" the label reads "123 (A)"; a null part prints as the
    // text null.
    tvConManager.setText(pid_phone + " (" + data.pid_name + ")");
    sys_phone = data.sys_phone;
    tvConCustomer.setText(sys_phone);
  }
}
