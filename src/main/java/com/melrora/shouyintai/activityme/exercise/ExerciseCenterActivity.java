/*
 * Sets up a screen with a title and a back control. initView sets tv_base_title's text and makes
 * ll_bass_back finish the activity, createPresenter supplies none, and initData loads nothing.
 */
package com.melrora.shouyintai.activityme.exercise;

import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 活动中心页面：显示标题和返回
 */
public class ExerciseCenterActivity extends BaseAvtivity<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_center;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("活动中心");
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
