/*
 * Shows a payment failure: it sets the title, shows the reason passed as "flower_scan_fail" or a
 * default text, and closes when either the back area or the confirm button is tapped.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 收款失败：显示调用方传来的失败原因 "flower_scan_fail"（可能为空）
 */
public class CollectFailActivity extends BaseAvtivity<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_fail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("收款失败");
        // One listener serves both buttons, so back and confirm act the same way and just finish.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.ll_bass_back).setOnClickListener(close);
        findViewById(R.id.bt_collect_fail_confirm).setOnClickListener(close);
    }

    @Override
    public void initData() {
        String message = getIntent().getStringExtra("flower_scan_fail");
        TextView tvCollectFailMessage = (TextView) findViewById(R.id.tv_collect_fail_message);
        // TextUtils.isEmpty covers both a missing extra (null) and "", so the default line shows
        // instead of a blank message.
        tvCollectFailMessage.setText(TextUtils.isEmpty(message) ? "收款失败" : message);
    }
}
