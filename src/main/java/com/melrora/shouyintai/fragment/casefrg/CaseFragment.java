/*
 * Bottom-tab fragment that only sets its header title; it supplies no presenter and loads no data.
 */
package com.melrora.shouyintai.fragment.casefrg;

import android.view.View;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

/**
 * 首页底部"案例"页：显示标题
 */
public class CaseFragment extends BaseFragment<IBasePresenter> {

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is supplied, so this fragment sends no requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_case;
    }

    @Override
    public void initView() {
        // getView() is null until the fragment's view exists, hence the guard before looking up
        // the title.
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_base_title)).setText("案例");
        }
    }

    @Override
    public void initData() {

    }
}
