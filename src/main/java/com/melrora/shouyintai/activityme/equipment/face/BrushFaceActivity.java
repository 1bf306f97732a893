/*
 * Lists the store's face-scanning devices, reusing the print device layout, adapter and bean, and
 * lets the user add one or open one for editing. The store id read from preferences in initData is
 * kept for later reloads. Adding and editing both go out through startActivityForResult with
 * equipment type "f", and when either screen returns with data the list is fetched again so it
 * reflects the change.
 */
package com.melrora.shouyintai.activityme.equipment.face;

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
import com.melrora.shouyintai.activityme.equipment.add.AddEquipmentActivity;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.activityme.equipment.details.EquDetailsActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class BrushFaceActivity extends BaseAvtivity<BrushFaceContract.IPresenter> implements BrushFaceContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.print_listview)
    ListView printListview;
    @BindView(R.id.ll_equ_nodata)
    LinearLayout llEquNodata;

    private String store_id;

    @Override
    protected BrushFaceContract.IPresenter createPresenter(IBaseView view) {
        return new BrushFacePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.shualian));
        // With the empty view set, the ListView shows llEquNodata whenever the adapter is absent
        // or has no rows, including before the first response arrives.
        printListview.setEmptyView(llEquNodata);
    }

    @Override
    public void initData() {
        // An empty string is the default when no store id was saved, and it is still sent as the
        // store_id parameter.
        store_id = MyApplication.sp.getString("login_store_id", "");
        mPresenter.requestPrint("f", store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_print_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_print_add:
                Intent intent = new Intent(BrushFaceActivity.this, AddEquipmentActivity.class);
                intent.putExtra("add_print_equ_type", "f");
                startActivityForResult(intent, 6045);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of data decide the reload; resultCode is not
        // checked, so any result that carries an intent triggers a new fetch.
        if (6045 == requestCode && data != null) {
            //添加设备
            mPresenter.requestPrint("f", store_id);
        }
        if (6046 == requestCode && data != null) {
            //编辑设备
            mPresenter.requestPrint("f", store_id);
        }
    }

    @Override
    public void onPrintError(String string) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(BrushFaceActivity.this, string, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> beanList) {
        PrintAdapter printAdapter = new PrintAdapter(BrushFaceActivity.this, beanList);
        printListview.setAdapter(printAdapter);
        printListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's bean is passed whole to the details screen together with the
                // same type "f" used for the list request, and request code 6046 routes its return
                // to the reload in onActivityResult.
                PrintBean.DataBean dataBean = beanList.get(position);
                Intent intent = new Intent(BrushFaceActivity.this, EquDetailsActivity.class);
                intent.putExtra("details_equ_list", dataBean);
                intent.putExtra("add_print_equ_type", "f");
                startActivityForResult(intent, 6046);

            }
        });
    }
}
