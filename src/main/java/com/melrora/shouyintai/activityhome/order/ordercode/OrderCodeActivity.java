/*
 * Acts as a menu for a store's ordering codes: each tap opens the table-sticker, poster or
 * electronic-code screen and passes along the store identity this activity received. It keeps no
 * state of its own and fetches nothing; whatever store_id and store_name extras arrive here are
 * copied unchanged, so a missing extra reaches the next screen as null.
 */
package com.melrora.shouyintai.activityhome.order.ordercode;

import android.content.Intent;
import com.melrora.shouyintai.activityhome.fission.PosterActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

public class OrderCodeActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;

    /**
     * No presenter; this screen only routes taps to other activities.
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
        return R.layout.activity_ordercode;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("点单码");
    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves four views; the back view closes this screen and the other three each
     * start a new activity on top of it.
     */
    @OnClick({R.id.ll_bass_back, R.id.lin_zhuotie, R.id.lin_haibao, R.id.lin_dianziban})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_zhuotie:
                // Table stickers receive only store_id.
                Intent intentzt = new Intent(this, TableStickersActivity.class);
                intentzt.putExtra("store_id", getIntent().getStringExtra("store_id"));
                startActivity(intentzt);
                break;
            case R.id.lin_haibao:
                Intent intenthb = new Intent(this, PosterActivity.class);
                intenthb.putExtra("store_id", getIntent().getStringExtra("store_id"));
                startActivity(intenthb);
                break;
            case R.id.lin_dianziban:
                // Only the electronic-code screen also gets store_name, which it shows under its
                // QR code and puts into its share titles.
                Intent intentzxddm = new Intent(this, ElectronicOrderCodeActivity.class);
                intentzxddm.putExtra("store_id", getIntent().getStringExtra("store_id"));
                intentzxddm.putExtra("store_name", getIntent().getStringExtra("store_name"));
                startActivity(intentzxddm);
                break;
        }
    }
}
