/*
 * Screen for viewing and saving the store's short name. On load it fills the edit box from
 * Constants.APP_STORE_NAME and shows a modify button. When no name is stored, it instead puts the
 * box straight into edit mode with a save button. Saving trims the text, rejects an empty result
 * with a prompt, and otherwise asks StoreCallPresenter to send it with the store id kept in
 * MyApplication.sp. Results come back through onSettingCallError or onSettingCallSuccess.
 */
package com.melrora.shouyintai.activityme.setting.call;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;

public class StoreCallActivity extends BaseAvtivity<StoreCallContract.IPresenter> implements StoreCallContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.et_call_name)
    EditText etCallName;
    @BindView(R.id.iv_call_empty)
    ImageView ivCallEmpty;

    @Override
    protected StoreCallContract.IPresenter createPresenter(IBaseView iView) {
        return new StoreCallPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_call;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.store_call_title));
    }

    @Override
    public void initData() {
        String call_name = Constants.APP_STORE_NAME;
        // TextUtils.isEmpty treats null and "" alike, so either one sends the screen straight to
        // edit mode with save shown.
        if (!TextUtils.isEmpty(call_name)) {
            etCallName.setText(call_name);
            tvBaseModify.setVisibility(View.VISIBLE);
        } else {
            etCallName.setFocusable(true);
            etCallName.setFocusableInTouchMode(true);
            tvBaseModify.setVisibility(View.GONE);
            tvBaseConserve.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_modify, R.id.tv_base_conserve, R.id.iv_call_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                //返回
                finish();
                break;
            case R.id.tv_base_modify://修改
                // Making the box focusable lets the user type, and save is revealed in place of
                // modify.
                etCallName.setFocusable(true);
                etCallName.setFocusableInTouchMode(true);
                tvBaseModify.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_base_conserve://保存
                // Trimming means input such as "  Shop A " is sent as "Shop A", and
                // whitespace-only input counts as empty.
                String name = etCallName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    PublicDialog.getPublicDialog().
                            show4Toast(this,"请输入门店简称",
                                    getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // The store id defaults to an empty string when none is saved under
                // login_store_id.
                mPresenter.requestSettingCall(name,
                        MyApplication.sp.getString("login_store_id",""));
                break;
            case R.id.iv_call_empty:
                etCallName.getText().clear();
                break;
        }
    }

    @Override
    public void onSettingCallError(String err) {
        PublicDialog.getPublicDialog().show4Toast(this, err, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onSettingCallSuccess(String store_short_name) {
        // Caches the name the server returned rather than the typed text, and sets APP_STORE_CALL
        // to 2. The box stays in edit mode after saving.
        Constants.APP_STORE_NAME = store_short_name;
        Constants.APP_STORE_CALL=2;
        PublicDialog.getPublicDialog().show12Toast(this, "保存成功", getString(R.string.app_prompt_dialog_1));
    }
}
