/*
 * Turns the model's login callbacks into view calls: every request shows a loading dialog when it
 * starts and hides it when it finishes, and the response status decides between saving session
 * data to shared preferences and reporting an error. A password login with status 1 saves the
 * account details and the password, then either succeeds or, if the store id is empty, sends the
 * view the fixed message that opens store setup. A WeChat login with status 1 saves the session
 * and succeeds, and status 2 tells the view the WeChat account is not bound. A status not listed
 * in a switch produces no view call beyond hiding the dialog.
 */
package com.melrora.shouyintai.login.login;

import com.blankj.utilcode.util.StringUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.login.bean.LoginBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.LoginStorageUtils;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.IModel, LoginContract.IView> implements LoginContract.IPresenter {
    public LoginPresenter(LoginContract.IView iView) {
        super(iView);
    }

    @Override
    protected LoginContract.IModel createModel() {
        return new LoginModel();
    }

    @Override
    public void login(final String name, final String password, String jpush_id) {
        mModel.login(name, password, jpush_id, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    switch (loginBean.status) {
                        case 1:
                            // Passes the typed account name with the response; the WeChat path
                            // passes null here instead.
                            LoginStorageUtils.loginStorage(name, loginBean);
                            // Saved under login_pwd_news, the key LoginActivity reads for its
                            // automatic login when started with istoken set to 1.
                            MyApplication.sp.edit().putString("login_pwd_news", password).commit();
                            MyApplication.sp.edit().putString("login_store_type", loginBean.data.store_type).commit();
                            MyApplication.sp.edit().putString("login_login_type", loginBean.data.type).commit();//设置登录类型
                            MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();//设置广播开关
                            MyApplication.sp.edit().putString("login_merchant_id", loginBean.data.merchant_id).commit();//设置merchant_id商家
                            MyApplication.sp.edit().putString("new_id_type", loginBean.data.new_id_type).commit();//设置new_id_type商家

                            //判断store_id是否为空,如果为空就说明没有开通门店，需跳到开通页面
                            if (StringUtils.isEmpty(loginBean.data.store_id)){
                                mView.onLoginError("暂未开通门店zxm");
                            }else {
                                MyApplication.sp.edit().putString("login_store_id", loginBean.data.store_id).commit();
                                mView.onLoginSuccess();
                            }

                            break;
                        // Statuses 2, -1 and 303 all show the server's own message.
                        case 2:
                        case -1:
                        case 303:
                            mView.onLoginError(loginBean.message);
                            break;
                    }
                } else {
                    // A null body falls back to the generic app_error text, as do transport
                    // failures and network errors below.
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onFinish() {
                // Runs after success or failure, pairing with the dialog shown in onStart.
                mView.hideLoadingDialog();

            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    //微信登陆
    @Override
    public void weixinLogin(String weixin_openid, String jpush_id) {
        mModel.weixinLogin(weixin_openid, jpush_id, new CallBack<LoginBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.login_loading));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    switch (loginBean.status) {
                        case 1:
                            // Unlike password login, the store id is stored without an emptiness
                            // check, and no password or merchant fields are saved.
                            LoginStorageUtils.loginStorage(null, loginBean);
                            MyApplication.sp.edit().putString("login_store_id", loginBean.data.store_id).commit();
                            MyApplication.sp.edit().putString("login_store_type", loginBean.data.store_type).commit();//设置门店类型
                            MyApplication.sp.edit().putBoolean("out_app_broadcast", true).commit();//设置广播开关
                            mView.onLoginSuccess();
                            break;

                        case 2:
                            // Status 2 means something different here than for password login: it
                            // triggers the unbound-account prompt instead of the server message.
                            mView.onWeixinLoginError();//微信登陆，如果没有绑定，执行此方法
                            break;

                        case -1:
                        case 303:
                            mView.onLoginError(loginBean.message);
                            break;
                    }
                } else {
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable error) {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
