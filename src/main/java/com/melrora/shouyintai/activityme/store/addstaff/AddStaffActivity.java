/*
 * Screen where a user enters a staff member's name, phone and password and submits them through
 * the presenter, which adds the account to the store whose id arrives as the "store_staff_id"
 * extra. The role starts as "2" and can be changed by opening StaffTypeActivity for request code
 * 6023; onActivityResult then applies the chosen role. When CommonUtils.jsBranchManagerType
 * accepts the stored "new_id_type", the role picker stays closed and the role stays "2". The
 * presenter reports back through onAddStaffError and onAddStaffSuccess. onAddressSuccessDialog
 * hands result code 6022 back to the caller and closes the screen.
 */
package com.melrora.shouyintai.activityme.store.addstaff;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

public class AddStaffActivity extends BaseAvtivity<AddStaffContract.IPresenter> implements AddStaffContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.et_add_staff_type)
    EditText etAddStaffType;
    @BindView(R.id.et_add_staff_pwd)
    EditText etAddStaffPwd;
    @BindView(R.id.et_add_staff_phone)
    EditText etAddStaffPhone;
    @BindView(R.id.et_add_staff_name)
    EditText etAddStaffName;
    @BindView(R.id.img_juese)
    ImageView imgJuese;
    /**
     * Role code sent as the request's "type". It is "2" unless onActivityResult switches it to
     * "1", the other value StaffTypeActivity can return.
     */
    private String cashierType = "2";

    @Override
    protected AddStaffContract.IPresenter createPresenter(IBaseView view) {
        // Passing this activity as the presenter's view is what routes the presenter's callbacks
        // back to the methods below.
        return new AddStaffPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_store_staff_title));
        tvBaseConserve.setVisibility(View.VISIBLE);
        // "new_id_type" falls back to an empty string when unset. The same jsBranchManagerType
        // check also decides in onViewClicked whether the role picker may open, so hiding imgJuese
        // and blocking the picker always go together.
        if (CommonUtils.jsBranchManagerType(MyApplication.sp.getString("new_id_type",""))){
            imgJuese.setVisibility(View.GONE);
        }else {
            imgJuese.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {

    }


    /**
     * The generated binding attaches this single handler to all three views, so each case must
     * match one of the listed ids.
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve, R.id.et_add_staff_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_conserve:
                conserveCashier();
                break;
            case R.id.et_add_staff_type:
                if (!CommonUtils.jsBranchManagerType(MyApplication.sp.getString("new_id_type",""))){
                    // 6023 must equal the request code checked in onActivityResult, or the chosen
                    // role is never applied.
                    startActivityForResult(new Intent(AddStaffActivity.this,StaffTypeActivity.class),6023);
                }
                break;
        }
    }


    //保存收银员
    private void conserveCashier() {
        String name = etAddStaffName.getText().toString().trim();
        String phone = etAddStaffPhone.getText().toString().trim();
        String ped = etAddStaffPwd.getText().toString().trim();

        // Fields are checked in the order name, phone, password, and only the first empty one is
        // reported. Values are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入姓名");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码");
        } else if (TextUtils.isEmpty(ped)) {
            ToastUtil.showToast(this, "请输入登录密码");
        } else {
            // The cast yields null when the caller did not supply this extra, and that null is
            // passed on as the store id.
            String store_id = (String) getIntent().getSerializableExtra("store_staff_id");
            mPresenter.requestAddStaff(store_id, cashierType, name, phone, ped);
        }
    }

    //添加财务，收银员错误方法
    @Override
    public void onAddStaffError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, error, this.getString(R.string.app_prompt_dialog_1));
    }

    //添加财务，收银员成功
    @Override
    public void onAddStaffSuccess() {
        PublicDialog.getPublicDialog();
        PublicDialog.show11Toast(this, "添加成功", this.getString(R.string.app_prompt_dialog_1));
    }

    //添加财务，收银员成功返回上个页面刷新
    @Override
    public void onAddressSuccessDialog() {
        // Reuses the launching intent as the result data. Result code 6022 is what the calling
        // screen can test to know a staff member was added.
        Intent intent = getIntent();
        intent.putExtra("ssd", "dddf");
        this.setResult(6022, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pressing back in StaffTypeActivity finishes without setting a result, so data is null
        // and the current role and hints stay as they are.
        if (requestCode == 6023 && data != null) {
            // Every result StaffTypeActivity sets carries this extra as "1" or "2". Any other
            // value would leave cashierType and the hints unchanged.
            String type = data.getStringExtra("add_staff_type_name");
            // For example, choosing "1" sets cashierType to "1", the field to 店长 and the *2 hint
            // strings. Choosing "2" restores 收银员 and the default hints.
            if (type.equals("1")) {
                cashierType = "1";
                etAddStaffType.setText("店长");
                etAddStaffName.setHint(getString(R.string.add_store_staff_name2));
                etAddStaffPhone.setHint(getString(R.string.add_store_staff_phone2));
                etAddStaffPwd.setHint(getString(R.string.add_store_staff_pwd2));
            } else if (type.equals("2")) {
                cashierType = "2";
                etAddStaffType.setText("收银员");
                etAddStaffName.setHint(getString(R.string.add_store_staff_name));
                etAddStaffPhone.setHint(getString(R.string.add_store_staff_phone));
                etAddStaffPwd.setHint(getString(R.string.add_store_staff_pwd));
            }
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate. The generated binding throws if any required view
        // is absent from the layout in place at that point.
        ButterKnife.bind(this);
    }
}
