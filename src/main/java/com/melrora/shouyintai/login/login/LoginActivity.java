/*
 * Runs the login screen: it fills the account field from a JSON list of saved accounts in shared
 * preferences, lets the user pick or delete saved accounts from a drop-down, type digits on an
 * in-layout keypad and toggle password visibility. Password login and WeChat login both go through
 * the presenter. The WeChat path starts when a broadcast with the action registered in initView
 * arrives carrying an openid extra. The presenter answers through onLoginSuccess, onLoginError or
 * onWeixinLoginError. The account buffer mirrors the name field and has to be kept in step
 * whenever that field is set, because keypad presses append to the buffer and rewrite the field
 * from it.
 */
package com.melrora.shouyintai.login.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.Manifest;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.news.NewsWebviewActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.forgotpwd.pwdone.FotgotPwdOneActivity;
import com.melrora.shouyintai.login.login.adapter.LoginAccountAdapter;
import com.melrora.shouyintai.login.login.bean.LoginAccountBean;
import com.melrora.shouyintai.login.openshop.OpenShopActivity;
import com.melrora.shouyintai.login.register.phone.RegisterPhoneActivity;
import com.melrora.shouyintai.utils.CallKeyboardUtils;
import com.melrora.shouyintai.utils.NetStateUtils;
import com.melrora.shouyintai.utils.OnInputChangeListener;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.SoftKeyboardStateHelper;
import com.melrora.shouyintai.utils.ToastUtil;
import com.melrora.shouyintai.view.LoginPopwindow;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseAvtivity<LoginContract.IPresenter> implements LoginContract.IView {

    /**
     * Read by moveDown: when true, the next collapse is skipped once and the flag resets; when
     * false, the keypad is hidden and the centre logo returns.
     */
    private boolean openkey = false;//true为需要弹下来  false为不需要弹下来
    private boolean judgeEye = false;//true为睁眼  false为闭眼
    /**
     * Registered in initView and unregistered in onDestroy, so its lifetime matches the
     * activity's.
     */
    MyReceiver myReceiver = new MyReceiver();//接收器对象
    private LoginAccountAdapter accountAdapter;//适配器
    /**
     * Holds what the keypad has typed: each digit key appends here and then rewrites etLoginName,
     * so any other write to the name field must also reset this buffer, as the list item click
     * does.
     */
    private StringBuffer account = new StringBuffer();//点击键盘数字之后对应的账号
    /**
     * Replaced in setAccountData by the parsed saved list; Gson yields null for an empty stored
     * string, which is why the drop-down handler checks for both null and empty.
     */
    private List<LoginAccountBean.DataBean> list = new ArrayList<>();//账号默认列表


    @BindView(R.id.ll_login_main)
    LinearLayout llLoginMain;

    @BindView(R.id.account_listview)
    ListView accountListview;//账号列表

    @BindView(R.id.app_keyboard)
    LinearLayout appKeyboard;//自定义键盘
    @BindView(R.id.iv_login_icon)
    ImageView ivLoginIcon;//logo图标
    @BindView(R.id.iv_login_icon2)
    ImageView ivLoginIcon2;//左上角的logo图标

    @BindView(R.id.et_login_name)//账号输入框
    EditText etLoginName;

    @BindView(R.id.et_login_pwd)//密码输入框
    EditText etLoginPwd;
    @BindView(R.id.iv_login_account)//下拉图标
    ImageView ivLoginAccount;
    @BindView(R.id.iv_login_eye)//眼睛形状
    ImageView ivLoginEye;
    @BindView(R.id.tv_login_register)//注册
    TextView tvLoginRegister;
    @BindView(R.id.but_login)//登陆
    Button butLogin;

    @BindView(R.id.dropDownMenu)
    LoginPopwindow dropDownMenu;//下拉菜单

    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;//复选框
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;//协议和隐私前面的字
    @BindView(R.id.linear_xieyi)
    LinearLayout linearXieyi;//协议和隐私
    @BindView(R.id.tv_yonhu)
    TextView tvYonhu;//用户协议
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;//隐私协议


    /**
     * The presenter gets this activity as its view, so its results arrive in onLoginSuccess,
     * onLoginError and onWeixinLoginError below.
     */
    @Override
    protected LoginContract.IPresenter createPresenter(IBaseView view) {
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        //全面屏
        fullScreen();
        //设置状态栏模式
        setStatusBarMode(this);

        //设置软键盘监听,在LoginActivity中若要检测到EditText以外的软键盘弹起事件，应在最外层的事件上设置setListenerFotEditText()
        setListenerFotEditText(llLoginMain);

        // Must run before the auto-login below, because that step reads the account name that this
        // call puts in etLoginName from the first saved entry.
        setAccountData();//设置账号默认显示的列表

        // Broadcasts on this action carry a WeChat openid in the extra dayin_name_s, which
        // MyReceiver turns into a WeChat login request.
        IntentFilter intentFilter = new IntentFilter("dayin_message_s");//微信登录广播
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {// below API 33 the app's own signature permission keeps other apps out
            registerReceiver(myReceiver, intentFilter, Manifest.permission.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, null);
        }
        try {
            // An istoken extra of exactly 1 starts an automatic login with the stored password; a
            // missing extra reads as -1, which leaves the form for manual entry.
            if (1 == getIntent().getIntExtra("istoken", -1)) {
                if (com.melrora.shouyintai.utils.NetStateUtils.networkIsAvailable()) {//用保存的密码直接发送登录请求
                    // Fills the password saved by the presenter after the last successful password
                    // login, or an empty string if there is none.
                    etLoginPwd.setText(MyApplication.sp.getString("login_pwd_news", ""));
                    String name = etLoginName.getText().toString().trim();
                    String pwd = etLoginPwd.getText().toString().trim();
                    String jpush_id = JPushInterface.getRegistrationID(this);
                    mPresenter.login(name, pwd, jpush_id);
                } else {
                    ToastUtil.showToast(LoginActivity.this, "暂无网络，请先检查网络！");
                }
                //启用登录按钮
                butLogin.setBackgroundResource(R.drawable.button2);
                butLogin.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myReceiver);
    }

    /**
     * Only the password field is watched, so the button's state is recomputed when the password
     * changes, not when only the account changes.
     */
    @Override
    public void initData() {

        //密码监听，判断账号或密码是否为空，以改变登陆按钮的颜色
        etLoginPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeEmpty();//判空方法
                // Moves the cursor to the end after each change, including changes made by
                // setText, such as the stored password filled in by initView.
                etLoginPwd.setSelection(etLoginPwd.getText().toString().length());
            }
        });

    }

    /**
     * A single handler serves every bound view and dispatches on the clicked view's id.
     */
    @OnClick({2131756080, 2131756087, 2131756081, 2131756084, 2131756085, 2131756089, 2131756965, 2131756966,
            2131756967, 2131756968, 2131756969, 2131756970, 2131756971, 2131756972, 2131756973, 2131756974, 2131756975,
            2131756090, 2131756076, 2131756088, 2131756091, 2131756094, 2131756095})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login_main://登录界面的大布局,点击，键盘收缩
                judgeHideAccount();//判断下拉菜单的显示和隐藏
                etLoginName.setTextSize(15);//设置输入框字体大小
                // Clearing openkey first makes the following moveDown always hide the keypad and
                // bring back the centre logo.
                openkey = false;
                moveDown();
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, this);
                break;
            case R.id.ll_login_account://下拉帐号按钮,默认隐藏软键盘
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, this);
                appKeyboard.setVisibility(View.GONE);
                // With no saved accounts the arrow does nothing; otherwise the menu toggles and
                // the arrow icon points up while the menu is open.
                if (list != null && list.size() != 0) {
                    if (!dropDownMenu.isOpen()) {
                        //打开下拉菜单
                        dropDownMenu.open();
                        ivLoginAccount.setImageResource(R.drawable.login_shang);
                    } else {
                        dropDownMenu.close();
                        ivLoginAccount.setImageResource(R.drawable.login_xia);
                    }
                }
                break;
            case R.id.ll_login_eye://睁闭眼按钮判断
                judgeEye();
                break;
            case R.id.tv_login_register://跳到注册页面
                // Request codes 6008 here and 6007 below are matched in onActivityResult.
                startActivityForResult(new Intent(LoginActivity.this, RegisterPhoneActivity.class), 6008);
                break;
            case R.id.tv_login_forgot://跳到忘记密码界面
                startActivityForResult(new Intent(LoginActivity.this, FotgotPwdOneActivity.class), 6007);
                break;
            case R.id.but_login:
                // The request is never sent unless the agreement box is ticked.
                if (!checkXieyi.isChecked()){
                    ToastUtils.showShort("请勾选用户协议和隐私协议");
                    return;
                }
                if (com.melrora.shouyintai.utils.NetStateUtils.networkIsAvailable()) {
                    String name = etLoginName.getText().toString().trim();
                    String pwd = etLoginPwd.getText().toString().trim();
                    String jpush_id = JPushInterface.getRegistrationID(this);
                    // The trimmed name and password are sent together with the JPush registration
                    // id; the presenter shows a loading dialog and reports back through the view
                    // callbacks.
                    mPresenter.login(name, pwd, jpush_id);
                } else {
                    ToastUtil.showToast(LoginActivity.this, "暂无网络，请先检查网络！");
                }
                break;
            case R.id.iv_login_weixin:
                // Only sends a WeChat authorization request; this activity starts a WeChat login
                // only when MyReceiver receives an openid broadcast.
                if (MyApplication.mWxApi.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "diandi_wx_login";
                    MyApplication.mWxApi.sendReq(req);
                } else {
                    ToastUtil.showToast(this, "您还未安装微信客户端");
                }
                break;
            case R.id.linear_xieyi://协议前面按钮
                // Tapping anywhere on the agreement row flips the checkbox.
                checkXieyi.setChecked(!checkXieyi.isChecked());
                break;
            case R.id.tv_yonhu://跳转用户协议跳转
                Intent intentYonhu = new Intent(this, NewsWebviewActivity.class);
                intentYonhu.putExtra("my_news_webview","https://www.payterminal.example/agreement/yhxy.html");
                startActivity(intentYonhu);
                break;
            case R.id.tv_yinsi://跳转隐私协议
                Intent intentYinsi = new Intent(this, NewsWebviewActivity.class);
                intentYinsi.putExtra("my_news_webview","https://www.payterminal.example/agreement/ysxy.html");
                startActivity(intentYinsi);
                break;

            // Each digit key appends to the buffer and rewrites the field from it; for example, a
            // buffer of "13" followed by key 5 gives "135", with the cursor at the end.
            case R.id.ll_key_shu1:
                account.append("1");
                showAccount();
                break;
            case R.id.ll_key_shu2:
                account.append("2");
                showAccount();
                break;
            case R.id.ll_key_shu3:
                account.append("3");
                showAccount();
                break;
            case R.id.ll_key_shu4:
                account.append("4");
                showAccount();
                break;
            case R.id.ll_key_shu5:
                account.append("5");
                showAccount();
                break;
            case R.id.ll_key_shu6:
                account.append("6");
                showAccount();
                break;
            case R.id.ll_key_shu7:
                account.append("7");
                showAccount();
                break;
            case R.id.ll_key_shu8:
                account.append("8");
                showAccount();
                break;
            case R.id.ll_key_shu9:
                account.append("9");
                showAccount();
                break;
            case R.id.ll_key_shu0:
                account.append("0");
                showAccount();
                break;
            case R.id.ll_key_delete:
                deleteAccount();
                break;
        }
    }

    //返回执行的方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that carries data from forgot-password (6007) or registration (6008) closes
        // login; a return with no data keeps this screen open.
        if (6007 == requestCode) {
            if (null != data) {
                finish();//关闭当前页面
            }
        }

        if (6008 == requestCode) {
            if (null != data) {
                finish();//关闭当前页面
            }
        }
    }

    //登录失败，未开通门店时跳到开通页面，否则弹出提示
    @Override
    public void onLoginError(String message) {
        // The presenter sends this exact text when a password login succeeds but returns no store
        // id, so the user is taken to store opening instead of seeing a dialog.
        if ("暂未开通门店zxm".equals(message)){
            ActivityUtils.startActivity(OpenShopActivity.class);
        }else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onLoginSuccess() {
        // Finishing here removes login from the back stack, so pressing back on the main screen
        // does not return to this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    /**
     * Registered without a handler, so onReceive runs on the main thread; it sends the openid and
     * the JPush registration id to the presenter's WeChat login.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String weixin_openid = intent.getExtras().getString("dayin_name_s");
            String jpush_id = JPushInterface.getRegistrationID(LoginActivity.this);
            mPresenter.weixinLogin(weixin_openid, jpush_id);
        }
    }

    //微信登陆如果没有绑定就跳到这里
    @Override
    public void onWeixinLoginError() {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, "您的微信没有绑定，请先绑定", getString(R.string.app_prompt_dialog_1));
    }


    //删除帐号中的一位数字
    private void deleteAccount() {
        // With an empty buffer nothing happens, and the field is left as it is.
        if (account.length() != 0) {
            account.deleteCharAt(account.length() - 1);
            etLoginName.setText(account.toString());
            etLoginName.setSelection(account.length());
        }
    }

    //键盘输入框点击显示出对应的数字
    private void showAccount() {
        // The cursor position is the buffer length, which is valid because the field text was just
        // set from that same buffer.
        etLoginName.setText(account.toString());
        etLoginName.setSelection(account.length());
    }


    /**
     * 监听编辑框对应的软键盘事件
     *
     * @param view 当前视图的根布局
     */
    private void setListenerFotEditText(View view) {
        // Only the closed event does anything: it calls moveDown, which collapses the keypad
        // unless openkey asks to skip once.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                //软键盘关闭时执行
                moveDown();
            }
        });
    }

    //软键盘弹起之后判断是否需要回到原位
    private void moveDown() {
        // A true openkey consumes one collapse and resets itself; the next call then hides the
        // keypad and swaps the logos back.
        if (openkey) {
            openkey = false;
        } else {
            appKeyboard.setVisibility(View.GONE);
            ivLoginIcon2.setVisibility(View.GONE);
            ivLoginIcon.setVisibility(View.VISIBLE);
        }
    }

    //显示左上角的logo，隐藏中间的logo
    private void moveUp() {
        ivLoginIcon2.setVisibility(View.VISIBLE);
        ivLoginIcon.setVisibility(View.GONE);
    }

    //设置输入框可编辑和获取焦点
    private void setTrue(EditText et) {
        // Both focus flags are set before the focus requests, since a view that cannot take focus
        // ignores requestFocus.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.requestFocusFromTouch();
    }

    //设置输入框不可编辑和不能获取焦点
    private void setFalse(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    //设置账号默认显示的列表
    private void setAccountData() {
        // Saved accounts are stored as a JSON array under login_name_news; if the stored string is
        // empty, list becomes null and the adapter setup below is skipped.
        String list_json = MyApplication.sp.getString("login_name_news", "");
        list = new Gson().fromJson(list_json, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            etLoginName.setText(list.get(0).getAccount());//显示第一个账号
            //点击键盘数字之后对应的账号
            account.append(list.get(0).getAccount());

            accountAdapter = new LoginAccountAdapter(this, list);
            accountListview.setAdapter(accountAdapter);

            // Deleting removes the entry from the same list the adapter shows, rewrites the stored
            // JSON synchronously with commit, and then refreshes the list view.
            accountAdapter.setOnItemDeleteListener(new LoginAccountAdapter.OnItemDeleteListener() {
                @Override
                public void onItemDelete(View view, int position) {
                    //账号记录的删除
                    list.remove(position);

                    String json = new Gson().toJson(list);

                    MyApplication.sp.edit().putString("login_name_news", json).commit();

                    accountAdapter.notifyDataSetChanged();
                }
            });
        }

        //列表的单击事件
        accountListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                String accounts = list.get(position).getAccount();//获取点击的账号字符串
                etLoginName.setText(accounts);
                //清除之前的账号
                account.delete(0, account.length());
                account.append(accounts);
                dropDownMenu.close();
                ivLoginAccount.setImageResource(R.drawable.login_xia);
            }
        });
    }

    //睁闭眼按钮的点击判断
    private void judgeEye() {
        // HideReturnsTransformationMethod shows the password characters and
        // PasswordTransformationMethod masks them; the flag, icon and method always change
        // together.
        if (!judgeEye) {
            ivLoginEye.setImageResource(R.drawable.login_openeye);
            etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivLoginEye.setImageResource(R.drawable.login_closeeye);
            etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }


    //判空方法，判断账号或密码是否为空
    private void judgeEmpty() {
        String name = etLoginName.getText().toString().trim();
        String pwd = etLoginPwd.getText().toString().trim();
        // Text made only of whitespace counts as empty after trimming, so the button is enabled
        // only when both fields have visible characters.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
            butLogin.setBackgroundResource(R.drawable.button2);
            butLogin.setEnabled(true);
        } else {
            butLogin.setBackgroundResource(R.drawable.button1);
            butLogin.setEnabled(false);
        }
    }

    //判断下拉菜单的显示和隐藏
    private void judgeHideAccount() {
        if (dropDownMenu.isOpen()) {
            dropDownMenu.close();
            ivLoginAccount.setImageResource(R.drawable.login_xia);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the home screen instead of finishing this activity, so login stays in its
        // task; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the BindView fields and wires onViewClicked here; those fields are
        // null before this call.
        ButterKnife.bind(this);
    }
}
