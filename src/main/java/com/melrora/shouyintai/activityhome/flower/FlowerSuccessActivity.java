/*
 * Shows a collection-success screen with no presenter: the title, the amount from the launching
 * Intent with a yuan sign in front, and two controls that both just close the page.
 */
package com.melrora.shouyintai.activityhome.flower;

import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 收款成功：显示调用方传来的收款金额 "flower_scan_success"
 */
public class FlowerSuccessActivity extends BaseAvtivity<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // Returning null means this page has no presenter and sends no requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_success;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("收款成功");
        // One listener is shared by the back area and the confirm button, so both close the page
        // the same way, with no result set for the caller.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.ll_bass_back).setOnClickListener(close);
        findViewById(R.id.bt_flower_success_confirm).setOnClickListener(close);
    }

    @Override
    public void initData() {
        // A missing extra shows empty text rather than "￥null". An amount of "12.50" shows as
        // "￥12.50".
        String amount = getIntent().getStringExtra("flower_scan_success");
        TextView tvFlowerSuccessMoney = (TextView) findViewById(R.id.tv_flower_success_money);
        tvFlowerSuccessMoney.setText(amount == null ? "" : "￥" + amount);
    }
}
