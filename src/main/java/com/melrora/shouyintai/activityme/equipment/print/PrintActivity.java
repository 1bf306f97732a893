/*
 * Shows the store's receipt-printer devices in a list and routes taps to the add or detail
 * screens. initData reads the store id from shared preferences and asks PrintPresenter for type
 * "p" devices, and the presenter answers through onPrintSuccess or onPrintError. When the add
 * screen (request 6045) or the detail screen (request 6046) returns with a result Intent, the same
 * request runs again, so the list is rebuilt from the server.
 */
package com.melrora.shouyintai.activityme.equipment.print;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.adapter.PrintAdapter;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.activityme.equipment.details.EquDetailsNewPrintActivity;
import com.melrora.shouyintai.activityme.equipment.details.EquDetailsPrintActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

/**
 * 小票打印设备管理
 */
public class PrintActivity extends BaseAvtivity<PrintContract.IPresenter> implements PrintContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.print_listview)
    ListView printListview;
    @BindView(R.id.ll_equ_nodata)
    LinearLayout llEquNodata;

    /**
     * Saved store id. It is read once in initData and reused by every later reload in
     * onActivityResult, and it is an empty string if none was stored.
     */
    private String store_id;

    @Override
    protected PrintContract.IPresenter createPresenter(IBaseView view) {
        return new PrintPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.equipment_print_title));

        // The ListView shows the no-data layout while no adapter is set or the adapter is empty,
        // so that layout is visible until a load returns items.
        printListview.setEmptyView(llEquNodata);
    }

    @Override
    public void initData() {
        store_id = (String) MyApplication.sp.getString("login_store_id", "");

        mPresenter.requestPrint("p", store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_print_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_print_add:


                Intent intent = new Intent(PrintActivity.this, EquDetailsNewPrintActivity.class);
                intent.putExtra("add_print_equ_type", "p");
                // onActivityResult matches request code 6045 to reload the list after an add.
                startActivityForResult(intent, 6045);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so any return with a non-null data Intent reloads. A plain
        // back press normally gives null data and no reload.
        if (6045 == requestCode && null != data) {
            mPresenter.requestPrint("p", store_id);
        }

        if (6046 == requestCode && null != data) {//从小票打印机详情回来，再次请求数据
            mPresenter.requestPrint("p", store_id);
        }
    }

    @Override
    public void onPrintError(String message) {
        PublicDialog.getPublicDialog().show4Toast(PrintActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> beanList) {
        // Each load installs a new adapter, and the listener below captures this same beanList, so
        // a tapped position indexes the list now on screen.
        PrintAdapter adapter = new PrintAdapter(this, beanList);
        printListview.setAdapter(adapter);

        printListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrintBean.DataBean dataBean = beanList.get(position);

                Intent intent = new Intent(PrintActivity.this, EquDetailsPrintActivity.class);
                intent.putExtra("details_equ_list", dataBean);
                intent.putExtra("add_print_equ_type", "p");
                // 6046 matches the detail-return branch in onActivityResult.
                startActivityForResult(intent, 6046);
            }
        });
    }
}
