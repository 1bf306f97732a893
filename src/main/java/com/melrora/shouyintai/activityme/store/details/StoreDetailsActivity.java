/*
 * Shows one store's detail screen from a store record passed in by the caller, displaying its
 * short name and, when pid is 0, a certification icon. Taps lead to certification, the store QR
 * code, staff management, store settings, reward funds and branch deletion. The reward-funds tap
 * sends an is_store_perfect request through NetTask to the Handler, which then opens either the
 * store editor or FissionHomeActivity. Deletion asks for confirmation first and then goes through
 * StoreDetailsPresenter. The presenter answers with onModifyBranchSuccess or onStoreDetailsError,
 * and success returns result code 6027 to the caller and closes the screen.
 */
package com.melrora.shouyintai.activityme.store.details;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.FissionHomeActivity;
import com.melrora.shouyintai.activityme.editstore.EditStoreActivity;
import com.melrora.shouyintai.activityme.realname.RealnameAttestationActivity;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.StoreStaffActivity;
import com.melrora.shouyintai.activityme.store.storecode.StoreCodeActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

import java.util.List;

public class StoreDetailsActivity extends BaseAvtivity<StoreDetailsContract.IPresenter> implements StoreDetailsContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_store_detail_name)
    TextView tv_store_detail_name;
    @BindView(R.id.tv_deta_detele)
    TextView tvDetaDetele;
    @BindView(R.id.iv_store_detail_renzheng)
    ImageView iv_store_detail_renzheng;
    @BindView(R.id.lt_store_detail_erweima)
    LinearLayout lt_store_detail_erweima;
    @BindView(R.id.lt_store_detail_yuangong)
    LinearLayout lt_store_detail_yuangong;
    @BindView(R.id.lt_store_detail_jifen)
    LinearLayout lt_store_detail_jifen;

    /**
     * Set in initData and read by the click handlers and the Handler, so every later use expects
     * initData to have filled it.
     */
    private StoreManageBean.DataBean dataBean;
    private String store_id;
    private LinearLayout ll_choice_qu;
    private TextView tv_choice_sheng,tv_choice_shi,tv_choice_hide,tv_choice_line2,tv_choice_line1;
    private ListView choice_listview;
    private int addressType=1;
    private String address;
    private PopupWindow popWindow;
    private TextView tv_choice_address;

    // 门店完善情况查询结果
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides the dialog that isStorePerfect showed, before the response is inspected.
            hideLoadingDialog();
            // The cast expects obj to hold a ResponseBody, and what is 1 because isStorePerfect
            // builds the message with obtainMessage(1).
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what){
                case 1:
                    // When CommonUtils.dataStatus accepts the returned status and message, the
                    // user goes to EditStoreActivity with only the store id. Otherwise the user
                    // goes to FissionHomeActivity with the id, name and logo.
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        Intent intent = new Intent(StoreDetailsActivity.this, EditStoreActivity.class);
                        intent.putExtra("store_id", dataBean.store_id);
                        startActivity(intent);
                    } else {
                        Intent intentFission = new Intent(StoreDetailsActivity.this, FissionHomeActivity.class);
                        intentFission.putExtra("store_id", dataBean.store_id);
                        intentFission.putExtra("store_name", dataBean.store_name);
                        intentFission.putExtra("logo", dataBean.logo);
                        startActivity(intentFission);
                    }
                    break;
            }
        }
    };

    @Override
    protected StoreDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new StoreDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText(getString(R.string.store_staff_details_title));
    }

    @Override
    public void initData() {
        // The caller must put the record under "store_staff_content". If it is absent,
        // getSerializableExtra yields null and the next line throws a NullPointerException.
        dataBean = (StoreManageBean.DataBean)getIntent().getSerializableExtra("store_staff_content");
        store_id = dataBean.store_id;
        // Only pid 0 makes the certification icon visible; for other values it keeps its layout
        // visibility.
        if (dataBean.pid == 0){
            iv_store_detail_renzheng.setVisibility(View.VISIBLE);
        }
        tv_store_detail_name.setText(dataBean.store_short_name);
    }

    @OnClick({R.id.ll_bass_back, R.id.iv_store_detail_renzheng, R.id.tv_deta_detele,R.id.lt_store_detail_yuangong,
            R.id.lt_store_detail_erweima,R.id.lt_store_detail_shezhi,R.id.lt_store_detail_jifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_store_detail_renzheng: // 去认证
                Intent intent = new Intent(this,RealnameAttestationActivity.class);
                intent.putExtra("attestation_return",2);
                startActivity(intent);
                break;
            case R.id.lt_store_detail_erweima: // 门店二维码
                Intent intentcode = new Intent(this, StoreCodeActivity.class);
                intentcode.putExtra("store_staff_content",dataBean);
                intentcode.putExtra("isstore", 1);
                startActivity(intentcode);
                break;
            case R.id.lt_store_detail_yuangong: // 员工管理
                Intent intent1 = new Intent(StoreDetailsActivity.this, StoreStaffActivity.class);
                intent1.putExtra("store_staff_content", dataBean);
                startActivity(intent1);
                break;
            case R.id.lt_store_detail_shezhi:  // 门店设置
                // Stops with a toast rather than opening the editor without an id.
                if (StringUtils.isEmpty(store_id)){
                    ToastUtils.showShort("未找到门店id");
                    return;
                }
                Intent intent2 = new Intent(this,EditStoreActivity.class);
                intent2.putExtra("store_id",store_id);
                // Unlike the Handler's route to EditStoreActivity, this route also passes istype
                // 1.
                intent2.putExtra("istype",1);
                startActivity(intent2);
                break;
            case R.id.lt_store_detail_jifen: // 奖励金
                isStorePerfect();
                break;
            case R.id.tv_deta_detele: // 删除
                // Reads the account type saved under "new_id_type", defaulting to "". When
                // CommonUtils.jsBranchManagerType returns true, deletion is refused with a toast
                // and no dialog opens.
                if (CommonUtils.jsBranchManagerType(MyApplication.sp.getString("new_id_type", ""))) {
                    ToastUtils.showShort("没有该权限");
                }else {
                    deteleStaff();
                }
                break;
        }
    }

    /**
     * Shows a loading dialog that only the Handler hides, so the dialog stays up until the request
     * posts its message.
     */
    public void isStorePerfect(){
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/n_merchant/is_store_perfect";
        params.extras.put("token", MyApplication.sp.getString("login_token", ""));
        params.extras.put("store_id", dataBean.store_id);
        // Message code 1 ties the result to case 1 in the Handler.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    // 删除分店
    private void deteleStaff() {
        // For the head store the dialog is informational only: both buttons just dismiss it and no
        // request is sent.
        if (dataBean.pid == 0){
            new PromptShuangDialog.Builder(this)
                    .setHeight(1.0f)
                    .setWidth(1.0f)
                    .setContentTitle("提示")
                    .setContentText("实名认证的总店不支持删除")
                    .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                        @Override
                        public void clickLeftButton(PromptShuangDialog dialog, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRightButton(PromptShuangDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }else {
            new PromptShuangDialog.Builder(this)
                    .setHeight(1.0f)
                    .setWidth(1.0f)
                    .setContentTitle("提示")
                    .setContentText("确定要删除该分店，同时删除该门店下所有员工？")
                    .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                        @Override
                        public void clickLeftButton(PromptShuangDialog dialog, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRightButton(PromptShuangDialog dialog, View view) {
                            // Starts the delete request, then dismisses the dialog while the
                            // request runs. The presenter's loading dialog and callbacks report
                            // the outcome.
                            mPresenter.requestModifyBranch(store_id);
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }

    }

    @Override
    public void onStoreDetailsError(String message) {
        PublicDialog.getPublicDialog();
        // Every presenter failure lands here: server messages for status 2 or -1, and the generic
        // app_error text otherwise.
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreDetailsSuccess() {

        ToastUtil.showToast(this,"修改成功");
        Intent intent = getIntent();
        intent.putExtra("SGSF","FDSGS");
        // Both success callbacks return code 6027 with the same extra, so the caller cannot tell
        // an edit from a deletion by the result alone.
        setResult(6027,intent);
        finish();
    }

    @Override
    public void onModifyBranchSuccess() {
        ToastUtil.showToast(this, "删除成功");
        Intent intent = getIntent();
        intent.putExtra("SGSF","FDSGS");
        setResult(6027,intent);
        finish();
    }

    @Override
    public void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen) {
    }

    private void conserveBranch() {
    }

    private void showPopwindow() {
    }
}
