/*
 * Screen that edits an existing staff member of a store. initView fills the name, type and phone
 * fields from extras of the launching intent. Tapping save sends the trimmed name, with the
 * store_id and merchant_id extras, to the AddStaffPresenter through requestEditStaff. The
 * presenter answers through onAddStaffError, which shows a one-button dialog, or through
 * onAddStaffSuccess, whose dialog button ends the screen with result code 6022. A type picker
 * returning on request code 6023 switches the type text and the field hints between the two staff
 * types.
 */
package com.melrora.shouyintai.activityme.store.editstaff;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TishiDialog;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.addstaff.AddStaffContract;
import com.melrora.shouyintai.activityme.store.addstaff.AddStaffPresenter;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

public class EditStaffActivity extends BaseAvtivity<AddStaffContract.IPresenter> implements AddStaffContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.et_add_staff_type)
    EditText etAddStaffType;
    @BindView(R.id.et_add_staff_name)
    EditText etAddStaffName;
    @BindView(R.id.et_add_staff_phone)
    TextView etAddStaffPhone;
    @BindView(R.id.et_add_staff_pwd)
    EditText etAddStaffPwd;
    /**
     * Staff type chosen in onActivityResult, either "1" or "2"; it starts at "2".
     */
    private String cashierType = "2";

    @Override
    protected AddStaffContract.IPresenter createPresenter(IBaseView baseView) {
        return new AddStaffPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_staff;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.add_store_staff_title));
        tvBaseConserve.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");

        etAddStaffName.setText(name);
        etAddStaffType.setText(intent.getStringExtra("typename"));

        etAddStaffPhone.setText(intent.getStringExtra("phone"));

        // Puts the cursor after the prefilled name; this is skipped when the extra is missing or
        // empty, since name.length() cannot be called on null.
        if(!StringUtils.isEmpty(name)){
            etAddStaffName.setSelection(name.length());
        }

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_conserve:
                conserveCashier();
                break;
        }
    }

    /**
     * 保存
     */
    private void conserveCashier() {

        // Only the name is taken from the form. The two ids come from the launching intent's
        // extras, so a missing extra is passed on to the presenter as null.
        String name = etAddStaffName.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入姓名");
        } else {
            Intent intent = getIntent();
            String store_id = intent.getStringExtra("store_id");
            String merchant_id = intent.getStringExtra("merchant_id");
            mPresenter.requestEditStaff(store_id, name, merchant_id);

        }
    }

    @Override
    public void onAddStaffError(String error) {
        // Shows the presenter's error text in a prompt dialog with a single confirm button.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddStaffSuccess() {
        // The screen does not finish when the request succeeds; it finishes only when the dialog
        // button is tapped, through onAddressSuccessDialog.
        new TishiDialog.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setContentText("修改成功")
                .setbuttext(getString(R.string.app_prompt_dialog_1))
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        onAddressSuccessDialog();
                        dialog.dismiss();
                    }
                })
                .build().show();

    }

    /**
     * 点击提示
     */
    @Override
    public void onAddressSuccessDialog() {
        // Hands back the launching intent itself, plus one extra, with result code 6022, so the
        // caller receives non-null result data; then the screen closes.
        Intent intent = getIntent();
        intent.putExtra("ssd", "dddf");
        setResult(6022, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6023 carries the picked type in the add_staff_type_name extra. "1" switches
        // to the 店长 label and the hint strings ending in 2, "2" switches back to 收银员 and the plain
        // hints, and any other value leaves the form unchanged.
        if (requestCode == 6023) {
            if (data != null) {
                String type = data.getStringExtra("add_staff_type_name");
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
    }
}
