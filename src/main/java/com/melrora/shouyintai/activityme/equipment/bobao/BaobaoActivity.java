/*
 * Shows the voice-broadcast device page: it sets full-screen and status-bar mode, writes the title
 * into tv_base_title and closes when the back area is tapped. No presenter is created and no data
 * is loaded.
 */
package com.melrora.shouyintai.activityme.equipment.bobao;

import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 语音播报设备页面：显示标题和返回
 */
public class BaobaoActivity extends BaseAvtivity<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baobao;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("语音播报设备");
        // A plain listener set by hand rather than through a binding class, so there is nothing to
        // unbind.
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
