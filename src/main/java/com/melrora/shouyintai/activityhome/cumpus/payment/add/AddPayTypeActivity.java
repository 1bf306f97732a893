/*
 * Screen for adding a pay type. It opens MoneyDetailActivity for the fee details, shows the total
 * that screen returns, and owns the static beanList that the detail screens fill. Because the list
 * is static it outlives any one instance of this activity, so it is emptied only when the activity
 * finishes.
 */
package com.melrora.shouyintai.activityhome.cumpus.payment.add;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.JineDetailBean;
import com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail.MoneyDetailActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.CountRateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加缴费类型：金额明细保存在 beanList，由金额明细页（MoneyDetailActivity）及其添加、修改页共同读写
 */
public class AddPayTypeActivity extends BaseAvtivity<IBasePresenter> {

    /**
     * 当前缴费类型的金额明细
     */
    public static List<JineDetailBean.DataBean> beanList = new ArrayList<>();

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is created; this screen only navigates and shows a returned total.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_pay_type;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("添加缴费类型");
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_add_pay_type_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same 6053 is the result code that onActivityResult checks.
                startActivityForResult(new Intent(AddPayTypeActivity.this, MoneyDetailActivity.class), 6053);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开页面后，下一个缴费类型从空的金额明细开始
        if (isFinishing()) {
            // isFinishing is false when the activity is destroyed for a configuration change, so
            // the details survive into the rebuilt activity.
            beanList.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //金额明细页返回的总金额
        if (resultCode == 6053) {
            // Matches on the result code, not the request code, so the detail screen must finish
            // with result 6053. The extra must be present and numeric, because parseDouble throws
            // otherwise; the value is then passed to retainDecimal with 2.
            double total = Double.parseDouble(data.getStringExtra("money_details_total"));
            ((TextView) findViewById(R.id.tv_add_pay_type_total)).setText(CountRateUtils.retainDecimal(2, total) + "元");
        }
    }
}
