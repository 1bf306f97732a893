/*
 * Runs the login after a password reset and turns the server's LoginBean into view callbacks. On
 * status 1 it stores the login through LoginStorageUtils and saves the password, store id, store
 * type and an out_app_broadcast flag in the app's shared preferences, then calls onLoginSuccess.
 * Statuses 2, -1 and 303 pass the server message to onLoginError. A null body, a failure or a
 * network error give the generic app_error text.
 */
package com.melrora.shouyintai.login.forgotpwd;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.login.login.bean.LoginBean;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.utils.LoginStorageUtils;

public class ForgotPwdSuccessPresenter extends BasePresenter<ForgotPwdSuccessContract.IModel,ForgotPwdSuccessContract.IView> implements ForgotPwdSuccessContract.IPresenter{

    public ForgotPwdSuccessPresenter(ForgotPwdSuccessContract.IView iView) {
        super(iView);
    }

    @Override
    protected ForgotPwdSuccessContract.IModel createModel() {
        return new ForgotPwdSuccessModel();
    }

    @Override
    public void login(final String name, final String password, String jpush_id) {
        mModel.login(name,password,jpush_id,new CallBack<LoginBean>(){
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean !=null){
                    // Any other status value matches no case, so neither view callback is called.
                    switch (loginBean.status){
                        case 1:
                            //  存储用户名跟密码

                            LoginStorageUtils.loginStorage(name,loginBean);
                            // Each commit() writes its value to the preferences synchronously
                            // before the next step. All of them are stored before onLoginSuccess
                            // runs.
                            MyApplication.sp.edit().putString("login_pwd_news",password).commit();
                            MyApplication.sp.edit().putString("login_store_id",loginBean.data.store_id).commit();
                            MyApplication.sp.edit().putString("login_store_type",loginBean.data.store_type + "").commit();
                            MyApplication.sp.edit().putBoolean("out_app_broadcast",true).commit();

                            mView.onLoginSuccess();

                            break;
                        case 2:
                        case -1:
                        case 303:
                            mView.onLoginError(loginBean.message);
                            break;
                    }
                }else {
                    mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onLoginError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
