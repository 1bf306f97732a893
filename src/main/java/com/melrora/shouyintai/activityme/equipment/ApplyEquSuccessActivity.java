/*
 * Confirmation screen whose only actions close it: it sets its title, registers with the app
 * manager, and both the back area and the confirm button finish it.
 */
package com.melrora.shouyintai.activityme.equipment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.utils.FullScreen;

public class ApplyEquSuccessActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_apply_equ_success);
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so the app manager holds this activity only
        // while it lives.
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.apply_equipment_title));
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_refund_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
            // Both ids fall through to the same finish call.
            case R.id.bt_refund_confirm:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
