/*
 * Shows a store's printer menu and opens one of three screens from it: printer settings
 * (PrintActivity), receipt reprinting (OrderReplacementActivity) or cloud printers
 * (CloudPrinterActivity), while the back row closes the menu. Only the reprint screen receives the
 * "store_id" extra that this activity was started with.
 */
package com.melrora.shouyintai.activityhome.order.printer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.print.PrintActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 打印机
 */
public class PrinterActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_printer;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("打印机");
    }

    @Override
    public void initData() {

    }


    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // No presenter is supplied; the screen only navigates.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.lin_dayinjishezhi, R.id.lin_xiaopiaobuda, R.id.lin_yundayinji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_dayinjishezhi://打印机设置
                // Opens the printer settings screen without extras.
                startActivity(new Intent(PrinterActivity.this, PrintActivity.class));
                break;
            case R.id.lin_xiaopiaobuda://小票补打
                // Forwards the store id so that OrderReplacementActivity can send it with its list
                // and print requests; if this activity was started without that extra, null is
                // forwarded.
                startActivity(new Intent(PrinterActivity.this, OrderReplacementActivity.class).putExtra("store_id", getIntent().getStringExtra("store_id")));
                break;
            case R.id.lin_yundayinji://云打印机
                // Opens the cloud printer screen without extras.
                startActivity(new Intent(PrinterActivity.this, CloudPrinterActivity.class));
                break;
        }
    }
}
