/*
 * Lets the user enter an email and submits it for the store without a presenter: createPresenter
 * returns null, and a nested Model sends the request directly. The confirm button runs submit,
 * which rejects an empty entry and builds a form from the saved login token and the email. submit
 * then posts the form through the model, with a loading dialog shown while the request runs. On
 * status 1 the activity sets RESULT_OK with a store_email_success flag and closes. Any other
 * outcome shows an error dialog and keeps the screen open for another try.
 */
package com.melrora.shouyintai.activityme.storeinfo.bindingemail;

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
 * 绑定门店邮箱：邮箱经 add_email 提交，成功后带数据返回门店资料页
 */
public class BindingEmailActivity extends BaseAvtivity<IBasePresenter> {

    private EditText etBindingEmail;
    /**
     * The model is created with the activity and used for every submit; no presenter exists to
     * hold it.
     */
    private final Model model = new Model();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_email;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("绑定邮箱");
        etBindingEmail = (EditText) findViewById(R.id.et_binding_email);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_binding_email_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
    }

    private void submit() {
        // trim removes surrounding spaces, so input made only of spaces counts as empty and no
        // request is sent.
        String etBindingEmailText = etBindingEmail.getText().toString().trim();
        if (TextUtils.isEmpty(etBindingEmailText)) {
            showError("请输入邮箱");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // login_token is read from shared preferences at submit time; if no value is stored, the
        // map holds null for token.
        map.put("token", MyApplication.sp.getString("login_token", null));
        map.put("email", etBindingEmailText);
        model.request(map, new CallBack<StoreEmailBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreEmailBean bean) {
                if (bean != null && bean.status == 1) {
                    onSubmitSuccess(bean.message);
                } else {
                    // A status other than 1 shows the server message; a null reply falls back to
                    // app_error.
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

    private void onSubmitSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        // The launching intent is reused as the result data, so its existing extras go back
        // together with the new store_email_success flag.
        Intent intent = getIntent();
        intent.putExtra("store_email_success", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showError(String message) {
        PublicDialog.getPublicDialog();
        // The dialog text is the given message, and its button label comes from
        // app_prompt_dialog_1.
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    static class Model extends BaseModel {
        void request(Map<String, String> map, CallBack<StoreEmailBean> callBack) {
            // Builds the call with mApi.requestBindingEmail and hands it to normalServer, which
            // reports through the given callback.
            normalServer().request(mApi.requestBindingEmail(map), callBack);
        }
    }
}
