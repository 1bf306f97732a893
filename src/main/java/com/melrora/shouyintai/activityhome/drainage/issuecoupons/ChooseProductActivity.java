/*
 * Builds a two-column product picker from placeholder data: ten rows on the left with one row
 * marked selected, and thirty blank rows on the right. A tap on a left row's clickable child moves
 * the single selection flag there and redraws the list; the right list does not react to it. Only
 * the back bar is handled as a click, and it finishes the screen.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.adapter.ChooseProductLeftAdapter;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.adapter.ChooseProductRightAdapter;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.bean.ChooseProductListBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class ChooseProductActivity extends BaseAvtivity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView recyclerRight;

    /**
     * Kept as fields so the child-click listener can read and rewrite the left adapter's data.
     */
    ChooseProductLeftAdapter chooseProductLeftAdapter;
    ChooseProductRightAdapter chooseProductRightAdapter;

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
        return R.layout.activity_chooseproduct;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("发优惠券");
        // Only index 0 starts with blo true, so exactly one left row is selected on first display.
        List<ChooseProductListBean> listBeanLeft = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ChooseProductListBean productListBean = new ChooseProductListBean();
            if (i == 0){
                productListBean.blo = true;
            }else {
                productListBean.blo = false;
            }
            listBeanLeft.add(productListBean);
        }
        // Thirty fresh beans with default fields; no values are set on them here.
        List<ChooseProductListBean> listBeanRight = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            ChooseProductListBean productListBean = new ChooseProductListBean();
            listBeanRight.add(productListBean);
        }
        recyclerLeft.setLayoutManager( new LinearLayoutManager(this));
        chooseProductLeftAdapter = new ChooseProductLeftAdapter(this,R.layout.adapter_chooseproduct_left);
        recyclerLeft.setAdapter(chooseProductLeftAdapter);
        chooseProductLeftAdapter.setNewData(listBeanLeft);
        // Fires only for child views the left adapter registers for clicks, not for a tap anywhere
        // on the row.
        chooseProductLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every flag is cleared, then the tapped one is set.
                // Tapping position 3 leaves rows 0-2 and 4-9 false and row 3 true;
                // notifyDataSetChanged then rebinds all ten rows.
                for (int i = 0; i < chooseProductLeftAdapter.getData().size(); i++) {
                    chooseProductLeftAdapter.getData().get(i).blo = false;
                }
                chooseProductLeftAdapter.getData().get(position).blo = true;
                chooseProductLeftAdapter.notifyDataSetChanged();
            }
        });
        // Filled once and never updated from the left selection.
        recyclerRight.setLayoutManager( new LinearLayoutManager(this));
        chooseProductRightAdapter = new ChooseProductRightAdapter(this,R.layout.adapter_chooseproduct_right);
        recyclerRight.setAdapter(chooseProductRightAdapter);
        chooseProductRightAdapter.setNewData(listBeanRight);
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }
}
