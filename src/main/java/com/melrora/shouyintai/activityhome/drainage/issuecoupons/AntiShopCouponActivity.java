/*
 * Shows the issue-coupon screen: it binds views with ButterKnife, sets the header title, and
 * routes taps so the back bar closes the screen and the submit button opens SharePageActivity. No
 * presenter is created.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.share.SharePageActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

public class AntiShopCouponActivity extends BaseAvtivity {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;


    /**
     * Returns null because this screen has no presenter; nothing in this class calls one.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_antishopcoupon;
    }

    @Override
    public void initData() {

    }

    /**
     * Needs tvBaseTitle already bound by ButterKnife, or setText throws a NullPointerException.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("发优惠券");
    }


    @OnClick({R.id.ll_bass_back,R.id.but_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Opens the share page without extras and leaves this screen on the back stack.
            case R.id.but_submission:
                ActivityUtils.startActivity(SharePageActivity.class);
                break;
        }
    }
}
