package com.melrora.shouyintai.activityme.storeinfo.modifyemail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreEmailBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 更换门店邮箱：显示当前邮箱 "store_query_email"，新邮箱经 add_email 提交，成功后带数据返回门店资料页（它重新查询邮箱）
 */
public class ModifyEmailActivity extends BaseAvtivity<IBasePresenter> {

    private EditText etModifyEmail;
    private String email;
    private final Model model = new Model();
    private Disposable submitDisposable;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_email;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("更换邮箱");
        etModifyEmail = (EditText) findViewById(R.id.et_modify_email);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_modify_email_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        email = intent.getStringExtra("store_query_email");
        ((TextView) findViewById(R.id.tv_modify_email_old)).setText(email);
    }

    private void submit() {
        String etModifyEmailText = etModifyEmail.getText().toString().trim();
        if (TextUtils.isEmpty(etModifyEmailText)) {
            showError("请输入新邮箱");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.sp.getString("login_token", null));
        map.put("email", etModifyEmailText);
        model.request(map, new CallBack<StoreEmailBean>() {
            @Override
            public void onStart(Disposable disposable) {
                submitDisposable = disposable;
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreEmailBean bean) {
                if (bean != null && bean.status == 1) {
                    onSubmitSuccess(bean.message);
                } else {
                    showError(bean != null ? bean.message : getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                showError(getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                showError(getString(R.string.app_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (submitDisposable != null && !submitDisposable.isDisposed()) {
            submitDisposable.dispose();
        }
        super.onDestroy();
    }

    private void onSubmitSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        Intent intent = getIntent();
        intent.putExtra("store_email_success", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    static class Model extends BaseModel {
        void request(Map<String, String> map, CallBack<StoreEmailBean> callBack) {
            normalServer().request(mApi.requestBindingEmail(map), callBack);
        }
    }
}
