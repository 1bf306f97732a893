/*
 * Shows a list of equipment types fetched for the type string passed in by the caller, and returns
 * the tapped type to that caller. initView reads the incoming extras before initData asks the
 * presenter to load, and the presenter answers through onTypeSuccess or onTypeError. The adapter
 * and its click handler are built only once data arrives, and a tap finishes the screen with
 * result code 6044.
 */
package com.melrora.shouyintai.activityme.equipment.equtype;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.adapter.EquTypeAdapter;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class EquTypeActivity extends BaseAvtivity<EquTypeContract.IPresenter> implements EquTypeContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.listview)
    ListView listview;

    private String type_equ;
    private int positions;

    @Override
    protected EquTypeContract.IPresenter createPresenter(IBaseView view) {
        return new EquTypePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_type;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择类型");
        Intent intent = getIntent();
        // The position defaults to 0 when the caller passes none and is handed to the adapter;
        // type_equ is null when its extra is absent and is still sent as the request filter.
        positions = intent.getIntExtra("add_equ_type_position", 0);
        type_equ = intent.getStringExtra("add_type_equ_ment");

    }

    @Override
    public void initData() {
        mPresenter.requestType(type_equ);
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTypeError(String string) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(EquTypeActivity.this, string, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onTypeSuccess(final List<EquTypeBean.DataBean> typeBeans) {
        EquTypeAdapter adapter = new EquTypeAdapter(EquTypeActivity.this, typeBeans, positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getIntent returns the launching intent, so the caller's original extras travel
                // back alongside the chosen position, device_type and device_name.
                Intent intent = getIntent();
                intent.putExtra("add_equ_type_position_return", position);
                intent.putExtra("add_equ_type_id", typeBeans.get(position).device_type);
                intent.putExtra("add_equ_type_name", typeBeans.get(position).device_name);
                setResult(6044, intent);
                finish();
            }
        });

    }
}
