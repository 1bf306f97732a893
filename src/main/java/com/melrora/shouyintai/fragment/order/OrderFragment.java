package com.melrora.shouyintai.fragment.order;

import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 首页底部"订单"页：首提交只留下了它的名字，这里只显示标题
 */
public class OrderFragment extends BaseFragment<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_base_title)).setText("订单");
        }
    }

    @Override
    public void initData() {

    }
}
