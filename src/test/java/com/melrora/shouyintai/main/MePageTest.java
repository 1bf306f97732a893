package com.melrora.shouyintai.main;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melrora.shouyintai.MyApplication;

import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.SettingActivity;
import com.melrora.shouyintai.activityme.setting.staff.StaffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me page shows the store and account from the server and opens its entries. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest extends MainTest {

    @Test
    public void showsStoreAndOpensSettings() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tv_me_name) != null
                && ((TextView) main.findViewById(R.id.tv_me_name)).getText().length() > 0);
        assertEquals("示例商户", ((TextView) main.findViewById(R.id.tv_me_name)).getText().toString());
        assertEquals("示例店", ((TextView) main.findViewById(R.id.tv_me_title)).getText().toString());
        main.findViewById(R.id.tvAnQuanGuanLi).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashierSeesRoleAndIsKeptOutOfStoreManagement() throws Exception {
        signedIn();
        addCashier("13900000001", "222222", "小李");
        MyApplication.sp.edit().remove("login_token").remove("login_store_id").commit();
        signIn("13900000001", "222222");
        waitFor(() -> !MyApplication.sp.getString("login_store_id", "").isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tvMingCheng) != null
                && ((TextView) main.findViewById(R.id.tvMingCheng)).getText().length() > 0);
        assertEquals("收银员", ((TextView) main.findViewById(R.id.tvMingCheng)).getText().toString());
        main.findViewById(R.id.tvMenDianGuanLi).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有该权限", texts(ShadowToast.getLatestToast().getView()).trim());
    }

    @Test
    public void staffEntryListsTheStoresStaff() throws Exception {
        signedIn();
        addCashier("13900000002", "222222", "小王");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tvDianYuanGuanLi) != null);
        main.findViewById(R.id.tvDianYuanGuanLi).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StaffActivity.class.getName(), open.getComponent().getClassName());
        StaffActivity staff = Robolectric.buildActivity(StaffActivity.class, open).setup().get();
        ListView cashiers = staff.findViewById(R.id.staffs_listview);
        waitFor(() -> cashiers.getAdapter() != null && !cashiers.getAdapter().isEmpty());
        String row = texts(cashiers.getAdapter().getView(cashiers.getAdapter().getCount() - 1, null, cashiers));
        assertTrue(row, row.contains("小王") && row.contains("手机号：13900000002"));
    }
}
