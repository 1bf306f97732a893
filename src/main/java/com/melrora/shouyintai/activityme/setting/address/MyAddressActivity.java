/*
 * Shows the user's address list in a ListView, with an empty-state layout shown when the adapter
 * has no rows. A header button switches the adapter between guanliType 1 and 2, and the guanli and
 * conserve buttons swap visibility so only one of them shows. Another button opens
 * AddAddresssActivity. The presenter comes from createPresenter as a MyAddressPresenter.
 */
package com.melrora.shouyintai.activityme.setting.address;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.address.adapter.MyAddressAdapter;
import com.melrora.shouyintai.activityme.setting.address.add.AddAddresssActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;

public class MyAddressActivity extends BaseAvtivity<MyAddressContract.IPresenter> implements MyAddressContract.IView{

    @BindView(R.id.ress_listview)
    ListView ressListview;
    @BindView(R.id.ll_ress_nodata)
    LinearLayout llRessNodata;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    private int guanliType = 1;
    private MyAddressAdapter adapter;

    @Override
    protected MyAddressContract.IPresenter createPresenter(IBaseView view) {
        // Passes this activity as the view the presenter works with.
        return new MyAddressPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initView() {
        fullScreen();//设置全屏
        setStatusBarMode(this);//状态栏图标为深色
        tvBaseTitle.setText(getString(R.string.my_address_title));
        tvBaseGuanli.setVisibility(View.VISIBLE);
        // The ListView shows llRessNodata on its own whenever the adapter reports no items.
        ressListview.setEmptyView(llRessNodata);
    }

    @Override
    public void initData() {
        // The adapter is created here, and onViewClicked uses it, so clicks on the two header
        // buttons rely on this having run.
        adapter = new MyAddressAdapter(this);
        ressListview.setAdapter(adapter);
        adapter.setOnMorenAddress(new MyAddressAdapter.onMorenAddress() {
            @Override
            public void myOnMorenAddress() {

            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve, R.id.tv_base_guanli, R.id.ll_ress_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Switches the adapter back to guanliType 1 and shows the guanli button again in place
            // of conserve.
            case R.id.tv_base_conserve:
                adapter.guanliType(1);
                tvBaseGuanli.setVisibility(View.VISIBLE);
                tvBaseConserve.setVisibility(View.GONE);
                break;
            // Switches the adapter to guanliType 2 and shows conserve in place of guanli, so the
            // two buttons alternate.
            case R.id.tv_base_guanli:
                adapter.guanliType(2);
                tvBaseGuanli.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_ress_add:
                startActivity(new Intent(this,AddAddresssActivity.class));
                break;
        }
    }
}
