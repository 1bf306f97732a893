/*
 * Lists the store's devices of type "s" and decides, for each tapped row, whether to launch a URI
 * carried by the row or open the device detail screen. initView sends the user to LoginActivity
 * when no saved password exists, and initData reads the store id. onResume asks ScanPresenter to
 * reload, so the list refreshes on first display and again each time the user comes back from the
 * add or detail screens. The presenter answers through onPrintSuccess, which installs the adapter
 * and click handler, or through onPrintError, which shows a dialog.
 */
package com.melrora.shouyintai.activityme.equipment.scan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.adapter.PrintAdapter;
import com.melrora.shouyintai.activityme.equipment.add.AddEquipmentActivity;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.activityme.equipment.details.EquDetailsActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.utils.PublicDialog;

import java.net.URISyntaxException;
import java.util.List;

public class ScanAcitivity extends BaseAvtivity<ScanContract.IPresenter> implements ScanContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.scan_listview)
    ListView scanListview;
    @BindView(R.id.ll_scan_nodata)
    LinearLayout llScanNodata;

    private String store_id;

    @Override
    protected ScanContract.IPresenter createPresenter(IBaseView view) {
        return new ScanPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_acitivity;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.equipment_scan_title));

        // An empty or missing saved password is treated as not logged in.
        String pwd = (String) MyApplication.sp.getString("login_pwd_news", "");//上次密码
        if (TextUtils.isEmpty(pwd)) {
            Intent intent = new Intent(ScanAcitivity.this, LoginActivity.class);
            startActivity(intent);
            // finish() does not stop this method, so the empty view below is still set before the
            // activity closes.
            finish();
        }

        scanListview.setEmptyView(llScanNodata);
    }

    @Override
    public void initData() {
        store_id = (String) MyApplication.sp.getString("login_store_id", "");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first included, with whatever store_id initData stored.
        mPresenter.requestPrint("s", store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_scan_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_scan_add:
                Intent intent = new Intent(ScanAcitivity.this, AddEquipmentActivity.class);
                intent.putExtra("add_print_equ_type", "s");
                // onActivityResult does not handle this result. The refresh comes from onResume
                // when this screen shows again.
                startActivityForResult(intent, 6045);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPrintError(String message) {
        PublicDialog.getPublicDialog().show4Toast(ScanAcitivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> beanList) {
        PrintAdapter adapter = new PrintAdapter(this, beanList);
        scanListview.setAdapter(adapter);

        scanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrintBean.DataBean dataBean = beanList.get(position);


                // Example: device_type "ruyi_lite" with ruyi_type "2" and is_zhimago "0" takes
                // this branch. The same device with ruyi_type "1" or is_zhimago "1" opens
                // EquDetailsActivity instead.
                if ("ruyi_lite".equals(dataBean.device_type) && !StringUtils.isEmpty(dataBean.is_zhimago)
                        && "2".equals(dataBean.ruyi_type)
                        && "0".equals(dataBean.is_zhimago)
                        ) {


                    // Inside this branch the row never opens the detail screen. It either launches
                    // zmgo_url or shows a toast, when the URL is empty or when the package checked
                    // below is not installed.
                    if (!StringUtils.isEmpty(dataBean.zmgo_url)) {


                        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {

                            Intent intent = null;
                            try {
                                // URI_INTENT_SCHEME parses an intent-style URI into a full Intent.
                                // On a syntax error the intent stays null, and the tap does
                                // nothing beyond printing the stack trace.
                                intent = Intent.parseUri(dataBean.zmgo_url, Intent.URI_INTENT_SCHEME);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort("您未安装支付宝，请先安装支付宝app");
                        }

                    } else {
                        ToastUtils.showShort("该设备暂不允许免押金（免费使用）");
                    }


                } else {

                    Intent intent = new Intent(ScanAcitivity.this, EquDetailsActivity.class);
                    intent.putExtra("details_equ_list", dataBean);
                    intent.putExtra("add_print_equ_type", "s");
                    // onActivityResult does not match 6046 either, so the reload on return comes
                    // from onResume.
                    startActivityForResult(intent, 6046);
                }

            }
        });


    }


}
