/*
 * Static pre-authorization page that sets the activity_authorize layout, goes full screen with the
 * status bar mode set, titles itself and closes on back. It does no network work, so it builds no
 * presenter and initData stays empty.
 */
package com.melrora.shouyintai.activityhome.authorize;

import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 预授权页面：显示标题和返回
 */
public class AuthorizeActivity extends BaseAvtivity<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is created, so nothing on this page may call mPresenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("预授权");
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
