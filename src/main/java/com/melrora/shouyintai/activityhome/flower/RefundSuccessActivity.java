/*
 * Shows the refund-success screen with the refunded amount. Every way out, whether the back area,
 * the confirm button or the hardware back key, goes through back(). back() reuses the launching
 * Intent, marks it with refund_success "1" and sets result code 6035 before finishing.
 */
package com.melrora.shouyintai.activityhome.flower;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 退款成功：显示退款金额 "refund_success_money"；关闭时带数据返回，交易详情据此刷新
 */
public class RefundSuccessActivity extends BaseAvtivity<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_success;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("退款成功");
        // Both controls call back() rather than finish(), so the result is always set before the
        // page closes.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        };
        findViewById(R.id.ll_bass_back).setOnClickListener(close);
        findViewById(R.id.bt_refund_success_confirm).setOnClickListener(close);
    }

    @Override
    public void initData() {
        String money = getIntent().getStringExtra("refund_success_money");
        TextView tvRefundSuccessMoney = (TextView) findViewById(R.id.tv_refund_success_money);
        // A null extra shows empty text. A value of "30" shows as "￥30".
        tvRefundSuccessMoney.setText(money == null ? "" : "￥" + money);
    }

    private void back() {
        // Because the incoming Intent is reused, the result carries every extra the caller sent,
        // including refund_success_money, plus the added flag.
        Intent intent = getIntent();
        intent.putExtra("refund_success", "1");
        setResult(6035, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Taking the back key and returning true stops the default close, so the system back press
        // also returns code 6035 with the flag. All other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
