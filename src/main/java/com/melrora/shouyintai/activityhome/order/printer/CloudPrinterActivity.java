/*
 * Shows the cloud printer screen with the title "云打印机" and handles taps on its rows: the back row
 * closes the screen, and each of the two printer rows opens AddPrinterActivity.
 */
package com.melrora.shouyintai.activityhome.order.printer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

public class CloudPrinterActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloudprinter;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("云打印机");
    }

    @Override
    public void initData() {

    }


    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // No presenter is supplied; the screen only reacts to taps.
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler below to this activity's inflated
        // views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.lin_qianting, R.id.lin_houchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_qianting:
                // Both printer rows start the same screen with no extras, so AddPrinterActivity
                // gets an identical Intent whichever row is tapped.
                ActivityUtils.startActivity(AddPrinterActivity.class);
                break;
            case R.id.lin_houchu:
                ActivityUtils.startActivity(AddPrinterActivity.class);
                break;
        }
    }
}
