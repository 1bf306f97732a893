/*
 * Shows the security-settings screen and handles its taps by opening other screens, flipping a
 * local switch, or calling the presenter, whose results come back through the
 * SettingContract.IView callbacks below. Local state lives in shared preferences: the broadcast
 * flag, the stored account list shown with its middle masked, and the login keys cleared on
 * logout. Binding an empty code is a chain of three steps: a store-list request opens a picker
 * that fills store_ids and merchant_ids, then the scanner's result in onActivityResult sends them
 * with the scanned text. The update path sends the installed version code, then installs a cached
 * or freshly downloaded APK only after its signature matches this app's.
 */
package com.melrora.shouyintai.activityme.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wevey.selector.dialog.BangdingCodeDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.wevey.selector.dialog.UpdataDialog;
import com.wevey.selector.dialog.bean.UpdataBean;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreSelectActivity;
import com.melrora.shouyintai.activityme.setting.bean.CheckPayBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.activityme.setting.call.StoreCallActivity;
import com.melrora.shouyintai.activityme.setting.loginpwd.LoginPwdActivity;
import com.melrora.shouyintai.activityme.setting.loginsetting.LoginSettingActivity;
import com.melrora.shouyintai.activityme.setting.modifypay.ModifyPaymentActivity;
import com.melrora.shouyintai.activityme.setting.order.OrderCollectionActivity;
import com.melrora.shouyintai.activityme.setting.payment.NewPaymentPwdActivity;
import com.melrora.shouyintai.activityme.setting.phoneone.PhoneOneActivity;
import com.melrora.shouyintai.activityme.setting.shouyinchajian.ShouYinChaJianActivity;
import com.melrora.shouyintai.activityme.setting.weixin.WeixinNoticeActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.home.bean.CommonProgressDialog;
import com.melrora.shouyintai.fragment.home.bean.HttpService;
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.login.login.bean.LoginAccountBean;
import com.melrora.shouyintai.network.DownloadCallBack;
import com.melrora.shouyintai.utils.AppUtil;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.FileUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.Capture2Activity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class SettingActivity extends BaseAvtivity<SettingContract.IPresenter> implements SettingContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_set_broadcast)
    ImageView ivSetBroadcast;
    @BindView(R.id.tv_set_username)
    TextView tvSetUsername;
    @BindView(R.id.tv_set_phone)
    TextView tvSetPhone;
    @BindView(R.id.tv_set_versionname)
    TextView tvSetVersionname;
    @BindView(R.id.ll_set_login_password)
    LinearLayout llSetLoginPassword;
    @BindView(R.id.ll_set_payment_password)
    LinearLayout llSetPaymentPassword;
    @BindView(R.id.ll_set_update)
    LinearLayout llSetUpdate;
    @BindView(R.id.ll_shouyinchajian)
    LinearLayout llShouyinchajian;
    /**
     * Created in the download's onStart and only dismissed, never set back to null, by
     * hideupDateProgress; it is null until the first download starts, which is why progress and
     * hideupDateProgress check it first.
     */
    private CommonProgressDialog mProgressDialog;//下载新版本对话框

    @Override
    protected SettingContract.IPresenter createPresenter(IBaseView view) {
        // The view argument is not used; the presenter is given this activity directly.
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("安全管理");

        tvSetVersionname.setText(AppUtils.getAppVersionName());
    }

    @Override
    public void initData() {
        //是否开启语音播报
        boolean aBoolean = SPUtils.getInstance().getBoolean("app_broadcast", true);
        // The flag defaults to on when the key was never written, so a fresh install shows the
        // open icon.
        if (aBoolean) {
            ivSetBroadcast.setImageResource(R.drawable.licence_open);
        } else {
            ivSetBroadcast.setImageResource(R.drawable.licence_close);
        }
        //手机号用户名
        String jsons = MyApplication.sp.getString("login_name_news", "");
        // The key holds a JSON array of accounts; a missing or empty value gives null or an empty
        // list, and the guard below then leaves both labels unchanged.
        Gson gson = new Gson();
        List<LoginAccountBean.DataBean> list = gson.fromJson(jsons, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            // Only the first stored account is shown, in full in the username label and masked in
            // the phone label.
            String account = list.get(0).getAccount();//多账户
            tvSetUsername.setText(account);
            // Masks the middle of the account for display: the first 3 characters, then "****",
            // then everything from index 7 on. For example, "12345678901" is shown as
            // "123****8901". Any account shorter than 7 characters is shown unmasked.
            if (account.length() >= 7) {
                String substring = account.substring(0, 3);
                String substring1 = account.substring(7, account.length());
                tvSetPhone.setText(substring + "****" + substring1);
            } else {
                tvSetPhone.setText(account);
            }
        }
    }

    /**
     * Each of the sixteen ids listed here has a case below, and a view reaches this method only if
     * its id is listed, so a new row needs both an entry here and a case.
     */
    @OnClick({R.id.password, R.id.ll_bass_back, R.id.ll_set_login, R.id.ll_set_order, R.id.ll_set_weixin, R.id.ll_set_payment, R.id.ll_set_kongma,
            R.id.ll_shouyinchajian, R.id.ll_set_call, R.id.ll_set_phone, R.id.iv_set_broadcast, R.id.tv_set_out, R.id.ll_set_payment_password,
            R.id.ll_set_login_password, R.id.ll_set_update, R.id.ll_set_dlshezhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_set_dlshezhi://登录设置
                ActivityUtils.startActivity(LoginSettingActivity.class);
                break;
            // Both login-password rows open the same screen; request code 6038 makes
            // onActivityResult close this screen when it returns with data.
            case R.id.ll_set_login_password:
            case R.id.ll_set_login://登录密码
                Intent login = new Intent(this, LoginPwdActivity.class);//设置登录密码
                startActivityForResult(login, 6038);
                break;
            case R.id.ll_set_phone://绑定手机
                // Request code 6039 likewise makes onActivityResult close this screen when the
                // phone screen returns with data.
                Intent phone = new Intent(this, PhoneOneActivity.class);
                startActivityForResult(phone, 6039);
                break;
            case R.id.ll_set_payment_password://支付密码
                // When CommonUtils.jsCashierType is true for the stored new_id_type, a
                // no-permission toast is shown instead of the check; the ll_set_payment row below
                // runs the same check without this test.
                if (CommonUtils.jsCashierType(MyApplication.sp.getString("new_id_type", ""))) {
                    ToastUtils.showShort("没有该权限");
                } else {
                    // The reply arrives in onCheckPaySuccess, which picks the create or modify
                    // screen.
                    mPresenter.requestCheckPay();//检测支付密码
                }
                break;
            case R.id.ll_set_payment:
                mPresenter.requestCheckPay();
                break;
            case R.id.ll_set_call://呼叫设置
                // The reply arrives in onStoreCallSuccess or onStoreCallError.
                mPresenter.requestStoreCall();
                break;
            case R.id.iv_set_broadcast://语音开关
                // Reads the current flag (on if never set), writes the opposite and swaps the icon
                // to match; commit() writes before it returns.
                boolean aBoolean = SPUtils.getInstance().getBoolean("app_broadcast", true);
                if (aBoolean) {
                    ivSetBroadcast.setImageResource(R.drawable.licence_close);
                    MyApplication.sp.edit().putBoolean("app_broadcast", false).commit();//保存app语音播报
                } else {
                    ivSetBroadcast.setImageResource(R.drawable.licence_open);
                    MyApplication.sp.edit().putBoolean("app_broadcast", true).commit();//保存app语音播报
                }
                break;
            case R.id.ll_set_weixin://微信提示音设置
                // The reply arrives in onCheckWeixinSuccess.
                mPresenter.requestCheckWeixin();
                break;
            case R.id.ll_set_kongma://绑定空码
                // Starts the empty-code binding chain; the store list comes back unparsed in
                // onBranchSearchSuccess.
                mPresenter.requestBankBranch();
                break;
            case R.id.ll_set_order://订单收款
                if (CommonUtils.jsCashierType(MyApplication.sp.getString("new_id_type", ""))) {
                    ToastUtils.showShort("没有该权限");
                } else {
                    Intent order = new Intent(this, OrderCollectionActivity.class);
                    startActivity(order);
                }
                break;
            case R.id.ll_shouyinchajian://绑定收银插件
                ActivityUtils.startActivity(EquStoreSelectActivity.class);
                break;
            case R.id.ll_set_update://版本更新
                // The installed version code is sent as a string; the presenter answers through
                // onUpDataSuccess or onUpDataError.
                mPresenter.requestUpData(AppUtils.getAppVersionCode() + "");
                break;
            case R.id.tv_set_out://退出
                dialogOut();
                break;
            case R.id.password://密码设置
                Intent intent = new Intent(this, PasswordSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 6038 and 6039 only the presence of data is checked, not resultCode, so any returned
        // Intent closes this screen.
        if (6038 == requestCode && data != null) {
            //修改登录密码
            finish();
        }
        if (6039 == requestCode && data != null) {
            //用户名
            finish();
        }
        // 6030 is the scanner started from the empty-code dialog; it needs RESULT_OK and data, and
        // sends the scanned codedContent together with the store and merchant ids saved when the
        // dialog button was pressed.
        switch (requestCode) {
            case 6030:
                if (requestCode == 6030 && resultCode == RESULT_OK) {
                    if (data != null) {
                        String codedContent = data.getStringExtra("codedContent");
                        mPresenter.requestBingCode(codedContent, store_ids, merchant_ids);
                    }
                }
                break;
        }
    }

    //呼叫异常
    @Override
    public void onStoreCallError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    //呼叫成功
    @Override
    public void onStoreCallSuccess(StoreCallBean.DataBean dataBean) {
        // The store's short name reaches the call screen under the store_call_name extra.
        String store_short_name = dataBean.store_short_name;
        Intent call = new Intent(this, StoreCallActivity.class);
        call.putExtra("store_call_name", store_short_name);
        startActivity(call);
    }

    //检测密码成功
    @Override
    public void onCheckPaySuccess(CheckPayBean.DataBean dataBean) {
        // 0 opens the create-password screen and 1 the modify screen; any other value opens
        // nothing.
        int is_pay_password = dataBean.is_pay_password;
        if (is_pay_password == 0) {//不存在
            Intent intent = new Intent(this, NewPaymentPwdActivity.class);
            startActivity(intent);
        } else if (is_pay_password == 1) {//存在
            Intent intent = new Intent(this, ModifyPaymentActivity.class);
            startActivity(intent);
        }
    }

    //检测微信提示音成功
    @Override
    public void onCheckWeixinSuccess(CheckWeixinBean.DataBean dataBean) {
        // The server's is_wx_notify value is passed on unchanged as check_weixin.
        Intent intent = new Intent(this, WeixinNoticeActivity.class);
        intent.putExtra("check_weixin", dataBean.is_wx_notify);
        startActivity(intent);
    }

    //商户ID
    private String merchant_ids;
    //门店ID
    private String store_ids;

    //商户绑定 成功
    @Override
    public void onBranchSearchSuccess(String beanList) {
        //绑定空码dialog
        new BangdingCodeDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(beanList)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BangdingCodeDialog>() {
                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View view, String store_id, String merchant_id, String store_name, String merchant_name) {
                        // The ids go into fields before the scanner starts because the scan result
                        // arrives later in onActivityResult, which reads them for request code
                        // 6030; until this button is pressed they stay null.
                        store_ids = store_id;//门店ID
                        merchant_ids = merchant_id;//商户ID
                        //扫一扫
                        Intent intent = new Intent(SettingActivity.this, Capture2Activity.class);
                        startActivityForResult(intent, 6030);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    //绑定空码 成功
    @Override
    public void onBindCodeSuccess(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    //绑定聚合码，选择门店
    @Override
    public void onBranchSearchSuccessJHM(final List<StoreManageBean.DataBean> beanList) {
        // Names are copied in list order, so the clicked index i below maps back to the same
        // entry's store_id.
        String[] items = new String[beanList.size()];
        for (int i = 0; i < beanList.size(); i++) {
            items[i] = beanList.get(i).store_name;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择门店");
        builder.setItems(items, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                //绑定收银插件
                Intent intent = new Intent(SettingActivity.this, ShouYinChaJianActivity.class);
                intent.putExtra("store_id", beanList.get(i).store_id);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    //退出登录的dialog
    private void dialogOut() {
        TuikuanDialog builder = new TuikuanDialog.Builder(this)
                .setHeight(0.2f)
                .setWidth(1f)
                .setTitle("提示")
                .setContentText("确定退出登录吗？")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.bbbbb)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.bbbbb)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                        // Logout resets the in-memory store constants to their empty values and
                        // the no-store name, removes the saved store id and login_pwd_news, and
                        // turns off out_app_broadcast before leaving.
                        dialog.dismiss();
                        Constants.APP_STORE_ICON = "";
                        Constants.APP_STORE_ID = "";
                        Constants.APP_STORE_NAME = "暂无门店";
                        Constants.APP_STORE_PHONE = "";
                        MyApplication.sp.edit().remove("login_store_id").commit();//登录门店ID
                        MyApplication.sp.edit().remove("login_pwd_news").commit();
                        //保存关闭
                        MyApplication.sp.edit().putBoolean("out_app_broadcast", false).commit();
                        //跳转
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        // LoginActivity is started first, then the activities tracked by the app
                        // manager are finished.
                        MyApplication.getAppManager().finishAllActivity();
                    }
                })
                .build();
        builder.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the @BindView fields stay null until this bind call.
        ButterKnife.bind(this);//绑定ButterKnife
    }

    @Override
    public void onUpDataSuccess(String json) {
        Gson gson = new Gson();
        // The JSON is parsed here for the click handler's version and app_url, and also handed
        // whole to the dialog through setList.
        final UpdataBean bean = gson.fromJson(json, UpdataBean.class);
        UpdataDialog builder = new UpdataDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(json)
                .setSingleListener(new DialogInterface.OnSingleClickListener<UpdataDialog>() {
                    @Override
                    public void clickSingleButton(UpdataDialog dialog, View view) {
                        //安装APK
                        String apkName = bean.data.version + "shanghu.apk";
                        // The file name is built from the server's version, e.g. version 2.1 gives
                        // 2.1shanghu.apk; a version such as ../x gives a name whose last segment
                        // differs from the whole, so the dialog closes with the failure prompt.
                        if (!isPlainFileName(apkName)) {
                            dialog.dismiss();
                            PublicDialog.getPublicDialog();
                            PublicDialog.show4Toast(SettingActivity.this, "下载新版本失败", getString(R.string.app_prompt_dialog_1));
                            return;
                        }
                        File file = new File(Constants.FILE_DIR, apkName);
                        // A cached file is installed without downloading only if it exists and
                        // carries this app's signature; the update dialog stays open in that
                        // branch.
                        if (FileUtils.isExists(file) && hasOwnSignature(file)) {
                            AppUtil.installApk(SettingActivity.this, file);
                        } else {
                            //下载
                            downloadApk(bean.data.app_url, bean.data.version);
                            dialog.dismiss();
                        }
                    }
                })
                .build();
        builder.show();
    }

    @Override
    public void onUpDataError(String message) {
        // Any error from the update check is shown as the already-latest toast.
        ToastUtils.showShort("当前已是最新版本");
    }


    //开始下载
    private void downloadApk(String httpURL, final String version) {
        //删除旧版本
        FileUtils.delete(Constants.FILE_DIR, version + "shanghu.apk");
        /**
         * 下载新版本
         */
        HttpService appApkClient = new HttpService();
        // The download is saved under the same name the cache check looks for, after any older
        // copy with that name has been deleted just above.
        appApkClient.download(httpURL, new DownloadCallBack(Constants.FILE_DIR, version + "shanghu.apk") {

            @Override
            public void onStart() {
                // The dialog built here is the one that progress updates and hideupDateProgress
                // dismisses.
                mProgressDialog = new CommonProgressDialog(SettingActivity.this, "正在下载新版本");
                mProgressDialog.show();
            }

            @Override
            public void progress(long progress, long total) {
                // Progress that arrives before any dialog exists is dropped.
                if (null != mProgressDialog) {
                    mProgressDialog.setProgress(total, progress);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideupDateProgress();
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(SettingActivity.this, "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveSuccess() {
                File file = new File(Constants.FILE_DIR, version + "shanghu.apk");
                // The saved file must pass the signature check again; on a mismatch it is deleted
                // so a later cache check cannot reuse it, and the failure prompt is shown.
                if (hasOwnSignature(file)) {
                    AppUtil.installApk(SettingActivity.this, file);
                } else {
                    FileUtils.delete(Constants.FILE_DIR, version + "shanghu.apk");
                    hideupDateProgress();
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(SettingActivity.this, "下载新版本失败", getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onSaveError(Exception e) {
                hideupDateProgress();
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(SettingActivity.this, "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }


            @Override
            public void onFinish() {

            }

            @Override
            public void onSaveFinish() {
                // The install branch of onSaveSuccess leaves the progress dialog up; this callback
                // is where it is hidden.
                hideupDateProgress();
            }
        });
    }

    /**
     * 隐藏更新进度条
     */
    private void hideupDateProgress() {
        // Does nothing when no download has started yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private static boolean isPlainFileName(String name) {
        // True only when the name has no directory part: File.getName returns the last path
        // segment, so 2.1shanghu.apk passes while a/b.apk, whose last segment is b.apk, does not.
        return name.equals(new File(name).getName());
    }

    private boolean hasOwnSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            // Reads the archive's package name and signatures without installing it; null means
            // the file could not be read as a package.
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // An archive with no signatures, or with a package name other than this app's, is
            // rejected before any comparison.
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both arrays must hold the
            // same signatures in the same order.
            return Arrays.equals(archive.signatures, own.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when this app's own package info cannot be found; that counts as no match.
            return false;
        }
    }

}
