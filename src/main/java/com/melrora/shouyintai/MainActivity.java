/*
 * Hosts the app's five bottom tabs, keeping one fragment per tab in id_content and showing one at
 * a time. onCreate binds views, picks up tabs the fragment manager restored under their tab0 to
 * tab4 tags, opens tab 0, and starts LocalService and RemoteService. Every tab change goes through
 * setTabSelection: it resets all tab buttons, hides every existing fragment, then highlights one
 * button and adds or shows its fragment, all in a single transaction. onNewIntent stores the
 * incoming intent so that onResume can switch to tab 2 when Constants.MAIN_RESUME is 2 and the
 * intent carries a main_liushui extra.
 */
package com.melrora.shouyintai;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.TagAliasCallback;

import com.melrora.shouyintai.activityhome.reconciliation.ReconciliationFragment;
import com.melrora.shouyintai.fragment.casefrg.CaseFragment;
import com.melrora.shouyintai.fragment.me.Me2Fragment;
import com.melrora.shouyintai.fragment.newhome.HomePage3Fragment;
import com.melrora.shouyintai.fragment.order.OrderFragment;
import com.melrora.shouyintai.jpush.LocalService;
import com.melrora.shouyintai.jpush.RemoteService;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.FullScreen;

import java.util.Set;

public class MainActivity extends FragmentActivity {
    @BindView(R.id.iv_main_home)
    ImageView ivMainHome;
    @BindView(R.id.tv_main_home)
    TextView tvMainHome;
    @BindView(R.id.iv_main_data)
    ImageView ivMainData;
    @BindView(R.id.tv_main_data)
    TextView tvMainData;
    @BindView(R.id.iv_main_bill)
    ImageView ivMainBill;
    @BindView(R.id.tv_main_bill)
    TextView tvMainBill;
    @BindView(R.id.iv_main_me)
    ImageView ivMainMe;
    @BindView(R.id.tv_main_me)
    TextView tvMainMe;
    @BindView(R.id.iv_order_list)
    ImageView ivOrderList;
    @BindView(R.id.tv_order_list)
    TextView tvOrderList;
    @BindView(R.id.ll_order_list)
    LinearLayout llOrderList;
    /**
     * Set in onCreate before the first setTabSelection, which needs it to open transactions.
     */
    private FragmentManager fragmentManager;
    /**
     * There is one field per tab, and each stays null until its tab is first chosen or its
     * fragment is restored by the fragment manager. Index 0 to 4
     * maps to mTab01 to mTab05.
     */
    private HomePage3Fragment mTab01;
    private ReconciliationFragment mTab02;
    private CaseFragment mTab03;
    private OrderFragment mTab04;
    private Me2Fragment mTab05;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        changeStatusBarTextColor(true);
        MyApplication.getAppManager().addActivity(MainActivity.this);

        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager re-adds earlier tab fragments under their tags.
        // Picking them up here keeps setTabSelection from adding a second copy on top of a
        // restored one. On a fresh start the fields stay null.
        if (savedInstanceState != null) {
            mTab01 = (HomePage3Fragment) fragmentManager.findFragmentByTag("tab0");
            mTab02 = (ReconciliationFragment) fragmentManager.findFragmentByTag("tab1");
            mTab03 = (CaseFragment) fragmentManager.findFragmentByTag("tab2");
            mTab04 = (OrderFragment) fragmentManager.findFragmentByTag("tab3");
            mTab05 = (Me2Fragment) fragmentManager.findFragmentByTag("tab4");
        }
        // Tab 0 is chosen on every create, including after recreation, so whichever tab was
        // showing before is hidden in favour of the home tab.
        setTabSelection(0);
        // Both services are started on every create; startService on a service that is already
        // running only delivers another start request.
        startService(new Intent(this, LocalService.class));
        startService(new Intent(this, RemoteService.class));
        FullScreen.obtainCamera(this);
        FullScreen.verifyStoragePermissions(this);
    }

    @OnClick({R.id.ll_main_home, R.id.ll_main_data, R.id.ll_main_bill, R.id.ll_order_list, R.id.ll_main_me})
    public void onViewClicked(View view) {
        // Each tab sets the status-bar mode before switching; only the ll_main_bill tab, index 2,
        // uses false.
        switch (view.getId()) {
            case R.id.ll_main_home:
                changeStatusBarTextColor(true);
                setTabSelection(0);
                break;
            case R.id.ll_main_data:
                changeStatusBarTextColor(true);
                setTabSelection(1);
                break;
            case R.id.ll_main_bill:
                changeStatusBarTextColor(false);
                setTabSelection(2);
                break;
            case R.id.ll_order_list:
                changeStatusBarTextColor(true);
                setTabSelection(3);
                break;
            case R.id.ll_main_me:
                changeStatusBarTextColor(true);
                setTabSelection(4);
                break;
        }
    }


    /**
     * @param mode true 字体变黑色，false：字体变白色
     */
    private void changeStatusBarTextColor(boolean mode) {
        int i = Build.VERSION.SDK_INT;
        // The check requires an SDK level of 23 or above, so below 23 the status bar flags are
        // left untouched.
        if (i >= 23) {
            // setSystemUiVisibility replaces the whole flag set, so each branch lists every flag
            // it needs. Both keep LAYOUT_FULLSCREEN so content still lays out under the status
            // bar, and only the true branch adds LIGHT_STATUS_BAR.
            if (mode) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Constants.MAIN_RESUME is shared static state. A value of 2 plus a non-empty main_liushui
        // extra opens tab 2 and sets it to 1, so later resumes leave the chosen tab alone. With an
        // empty or missing extra it stays 2 and is checked again on the next resume.
        if (Constants.MAIN_RESUME == 2) {
            String sss = getIntent().getStringExtra("main_liushui");
            if (!TextUtils.isEmpty(sss)) {
                setTabSelection(2);
                Constants.MAIN_RESUME = 1;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent, and getIntent otherwise keeps returning the launch
        // intent, so without this the check in onResume would read the launch intent's extras
        // instead of the new ones.
        setIntent(intent);

    }



    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标，取值0到4。
     */
    private void setTabSelection(int index) {
        // 每次选中之前先清楚之前的选中状态
        resetBtn();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // An index outside 0 to 4 matches no case, so every tab is left unhighlighted and every
        // fragment hidden when the transaction commits.
        switch (index) {
            case 0:
                // 当点击了首页tab时，改变控件的图片和文字颜色
                ivMainHome.setImageResource(R.drawable.ico_home_selected);
                tvMainHome.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab01 == null) {
                    // 如果mTab01为空，则创建一个并添加到界面上
                    mTab01 = new HomePage3Fragment();
                    transaction.add(R.id.id_content, mTab01, "tab0");
                } else {
                    // 如果mTab01不为空，则直接将它显示出来
                    transaction.show(mTab01);
                }
                break;
            case 1:
                ivMainData.setImageResource(R.drawable.icon_dz_sel);
                tvMainData.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab02 == null) {
                    // 如果mTab02为空，则创建一个并添加到界面上
                    mTab02 = new ReconciliationFragment();
                    transaction.add(R.id.id_content, mTab02, "tab1");
                } else {
                    // 如果mTab02不为空，则直接将它显示出来
                    transaction.show(mTab02);
                    // shuaxin is called only when the fragment already existed; a newly added one
                    // is not. It runs before commit, while the show is still pending.
                    mTab02.shuaxin();
                }
                break;
            case 2:
                ivMainBill.setImageResource(R.drawable.icon_al_sel);
                tvMainBill.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab03 == null) {
                    // 如果mTab03为空，则创建一个并添加到界面上
                    mTab03 = new CaseFragment();
                    transaction.add(R.id.id_content, mTab03, "tab2");
                } else {
                    // 如果mTab03不为空，则直接将它显示出来
                    transaction.show(mTab03);
                }
                break;
            case 3:
                ivOrderList.setImageResource(R.drawable.icon_dd_sel);
                tvOrderList.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab04 == null) {
                    // 如果mTab04为空，则创建一个并添加到界面上
                    mTab04 = new OrderFragment();
                    transaction.add(R.id.id_content, mTab04, "tab3");
                } else {
                    // 如果mTab04不为空，则直接将它显示出来
                    transaction.show(mTab04);
                }
                break;
            case 4:
                ivMainMe.setImageResource(R.drawable.ico_user_selected);
                tvMainMe.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab05 == null) {
                    // 如果mTab05为空，则创建一个并添加到界面上
                    mTab05 = new Me2Fragment();
                    transaction.add(R.id.id_content, mTab05, "tab4");
                } else {
                    // 如果mTab05不为空，则直接将它显示出来
                transaction.show(mTab05);
                    // The same holds for initData on the tab-4 fragment: it is called only on
                    // repeat visits and before the show is committed.
                    mTab05.initData();
                }
                break;
        }
        // commit schedules the transaction on the main thread rather than applying it at once. As
        // with any commit, calling it after the activity's state is saved throws
        // IllegalStateException.
        transaction.commit();
    }

    /**
     * Puts every tab icon back to its unselected drawable and every label to login_other, so that
     * setTabSelection only needs to highlight the chosen tab afterwards.
     */
    private void resetBtn() {
        ivMainHome.setImageResource(R.drawable.ico_home_default);
        tvMainHome.setTextColor(getResources().getColor(R.color.login_other));
        ivMainData.setImageResource(R.drawable.icon_dd_def);
        tvMainData.setTextColor(getResources().getColor(R.color.login_other));
        ivMainBill.setImageResource(R.drawable.icon_al_def);
        tvMainBill.setTextColor(getResources().getColor(R.color.login_other));
        ivOrderList.setImageResource(R.drawable.icon_dd);
        tvOrderList.setTextColor(getResources().getColor(R.color.login_other));
        ivMainMe.setImageResource(R.drawable.ico_user_default);
        tvMainMe.setTextColor(getResources().getColor(R.color.login_other));
    }


    /**
     * Tabs are created lazily, so only non-null fragments are hidden. Hiding all of them before
     * the show keeps two tab fragments from being visible together.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab03 != null) {
            transaction.hide(mTab03);
        }
        if (mTab04 != null) {
            transaction.hide(mTab04);
        }
        if (mTab05 != null) {
            transaction.hide(mTab05);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 捕捉返回键
            // 下面的实现模拟Home健，相当于将应用程序退到后台。
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            // Returning true consumes the key, so the default handling does not also finish the
            // activity. Only the back key is handled here; every other key falls through to super.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Maps a push alias/tag result code to a log line: 0 is success, 6002 is a timeout, and every
     * other code is logged with its number. All three cases log at error level.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
            }
            Log.e("测试测试sssssss111", logs);
        }
    };

}
