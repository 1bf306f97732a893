/*
 * Shows one device's stored details and lets the user edit, save or delete it. initData reads the
 * PrintBean.DataBean passed as "details_equ_list", fills the fields through setData, and registers
 * a receiver for the "EquDetailsActivity" action. Pressing modify unlocks the fields. Store, staff
 * and type are then picked in other activities under request codes 6042, 6043 and 6044, and
 * onActivityResult copies the picks into the id and position fields. Saving and deleting go
 * through the presenter, whose success callbacks set result code 6046 for the caller. The zhimago
 * row opens a card or settlement screen depending on settle_status, and a successful return from
 * either also ends with 6046.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.wevey.selector.dialog.AddEquipmentDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.add.SesameCardActivity;
import com.melrora.shouyintai.activityme.equipment.add.SesameSettlementActivity;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
import com.melrora.shouyintai.activityme.equipment.equtype.EquTypeActivity;
import com.melrora.shouyintai.activityme.equipment.staff.EquStaffNoQbActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PhotoZoom;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情
 */
public class EquDetailsActivity extends BaseAvtivity<EquDetailsContract.IPresenter> implements EquDetailsContract.IView {


    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.et_equ_det_store)
    EditText etEquDetStore;
    @BindView(R.id.et_equ_det_staff)
    EditText etEquDetStaff;
    @BindView(R.id.et_equ_det_type)
    EditText etEquDetType;
    @BindView(R.id.et_equ_det_xinghao)
    EditText etEquDetXinghao;
    @BindView(R.id.et_equ_det_miyao)
    EditText etEquDetMiyao;
    @BindView(R.id.tv_equ_det_detele)
    TextView tvEquDetDetele;
    @BindView(R.id.lin_zhimago)
    LinearLayout linZhimago;
    /**
     * The device being shown; setData reads it, and the receiver and the zhimago click read and
     * change its settle_status.
     */
    PrintBean.DataBean dataBean;


    /**
     * The position values are passed to the pickers as the current selection and replaced by the
     * positions they return. Staff and type start at -1, meaning no position chosen yet; the store
     * starts at 0.
     */
    private int store_positions = 0;
    private String store_id, merchant_id = "", type_equ;
    private int merchant_positions = -1;
    private int type_positions = -1;
    private String type_id = "";
    private String equ_id;
    /**
     * Staff entries checked in the AddEquipmentDialog; they are fed back into the next dialog and
     * reset when the store changes.
     */
    private List<String> alists = new ArrayList<>();

    @Override
    protected EquDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new EquDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_details;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.details_equipment_title));

        tvBaseModify.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // Details shown here come only from this extra; no request is made to load them.
        dataBean = (PrintBean.DataBean) intent.getSerializableExtra("details_equ_list");
        type_equ = intent.getStringExtra("add_print_equ_type");
        setData(dataBean);


        // The receiver lives from initData until onDestroy, where it is unregistered.
        br = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("EquDetailsActivity");
        registerReceiver(br, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(br);
    }

    MyBroadcastReceiver br;

    /**
     * Any matching broadcast marks the device settled, so the next tap on the zhimago row opens
     * SesameSettlementActivity instead of SesameCardActivity.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            dataBean.settle_status = "Y";
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ll_bass_back, R.id.et_equ_det_store, R.id.et_equ_det_staff,
            R.id.et_equ_det_type, R.id.tv_base_modify, R.id.tv_base_conserve, R.id.tv_equ_det_detele,
            R.id.et_equ_det_xinghao, R.id.et_equ_det_miyao, R.id.lin_zhimago})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_zhimago:
                // Both "Y" and "P" lead to the settlement screen; any other value, including null,
                // opens the card screen with fhjs set to true. Request codes 1011 and 1010 tell
                // the two returns apart.
                if ("Y".equals(dataBean.settle_status) || "P".equals(dataBean.settle_status)) {
                    Intent intent1 = new Intent(this, SesameSettlementActivity.class);
                    intent1.putExtra("out_request_no", dataBean.ruyi_out_request_no);
                    startActivityForResult(intent1, 1011);
                } else {
                    Intent intent = new Intent(this, SesameCardActivity.class);
                    intent.putExtra("fhjs", true);
                    intent.putExtra("out_request_no", dataBean.ruyi_out_request_no);
                    startActivityForResult(intent, 1010);
                }
                break;

            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_equ_det_store:
                Intent intent = new Intent(this, EquStoreActivity.class);
                intent.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intent, 6042);
                break;
            case R.id.et_equ_det_staff:
                Intent intent2 = new Intent(this, EquStaffNoQbActivity.class);
                intent2.putExtra("add_equ_Staff_position", merchant_positions);
                intent2.putExtra("add_equ_Staff_store_id", store_id);
                startActivityForResult(intent2, 6043);
                break;
            case R.id.et_equ_det_type:
                Intent intent3 = new Intent(this, EquTypeActivity.class);
                intent3.putExtra("add_equ_type_position", type_positions);
                intent3.putExtra("add_type_equ_ment", type_equ);
                startActivityForResult(intent3, 6044);
                break;
            case R.id.et_equ_det_xinghao:
                String xinghao = etEquDetXinghao.getText().toString().trim();
                PhotoZoom.copyDialog("是否复制设备型号？", xinghao, this);
                break;
            case R.id.et_equ_det_miyao:
                String miyao2 = etEquDetMiyao.getText().toString().trim();
                PhotoZoom.copyDialog("是否复制设备秘钥？", miyao2, this);
                break;
            case R.id.tv_equ_det_detele:
                // Deletion sends equ_id straight to the presenter, with no confirmation step in
                // this activity.
                mPresenter.deleteEquipment(equ_id);
                break;
            // Switches to edit mode: model and key become typeable, and the three picker fields
            // become clickable. Save replaces modify so it cannot be pressed twice.
            case R.id.tv_base_modify:
                tvBaseModify.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);
                etEquDetXinghao.setFocusableInTouchMode(true);
                etEquDetMiyao.setFocusableInTouchMode(true);
                etEquDetStore.setEnabled(true);
                etEquDetStaff.setEnabled(true);
                etEquDetType.setEnabled(true);
                break;
            case R.id.tv_base_conserve:
                //保存
                String xinghao1 = etEquDetXinghao.getText().toString().trim();
                // Model and key are checked after trimming, so input of only spaces counts as
                // empty. The first failure shows a prompt and stops the save.
                if (TextUtils.isEmpty(xinghao1)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入设备型号", getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String miyao = etEquDetMiyao.getText().toString().trim();
                if (TextUtils.isEmpty(miyao)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入设备秘钥", getString(R.string.app_prompt_dialog_1));
                    return;
                }

                String store_name = etEquDetStore.getText().toString().trim();
                String staff_name = etEquDetStaff.getText().toString().trim();
                String type = etEquDetType.getText().toString().trim();

                // Store, staff and type are sent both as ids and as the names currently shown.
                // type_equ is the device category passed in by the launching screen.
                mPresenter.modifyquipment(equ_id, type_equ, type_id, type, store_id, merchant_id, xinghao1, miyao, store_name, staff_name);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //门店
        if (6042 == requestCode && data != null) {
            String new_store_id = data.getStringExtra("add_equ_Store_id");
            // Choosing a different store discards the staff selection, because that staff belonged
            // to the old store. For example, switching from store A to store B clears merchant_id
            // and shows "全部" again, while choosing A again keeps the staff. TextUtils.equals also
            // treats two nulls as equal.
            if (!TextUtils.equals(store_id, new_store_id)) {
                merchant_id = "";
                merchant_positions = -1;
                alists = new ArrayList<>();
                etEquDetStaff.setText("全部");
            }
            store_id = new_store_id;
            String name = data.getStringExtra("add_equ_Store_name");

            store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
            etEquDetStore.setText(name);
        }

        //店员
        if (6043 == requestCode && data != null) {
            merchant_id = data.getStringExtra("add_equ_Staff_id");
            String name = data.getStringExtra("add_equ_Staff_name");

            merchant_positions = data.getIntExtra("add_equ_Staff_position_return", -1);
            etEquDetStaff.setText(name);
        }

        //设备类型
        if (6044 == requestCode && data != null) {
            type_id = data.getStringExtra("add_equ_type_id");
            String name = data.getStringExtra("add_equ_type_name");

            type_positions = data.getIntExtra("add_equ_type_position_return", 0);
            etEquDetType.setText(name);
        }

        // The card and settlement screens count only with RESULT_OK. Either one passes 6046 back
        // to the caller on the original intent and closes this screen.
        if (RESULT_OK == resultCode && 1010 == requestCode ) {
            Intent intent = getIntent();
            intent.putExtra("sasd", "FDsafa");
            setResult(6046, intent);
            finish();
        }

        if (RESULT_OK == resultCode && 1011 == requestCode) {
            Intent intent = getIntent();
            intent.putExtra("sasd", "FDsafa");
            setResult(6046, intent);
            finish();
        }

    }

    /**
     * Copies the device into the fields and seeds store_id, merchant_id, type_id and equ_id, which
     * later feed the pickers, save and delete.
     */
    private void setData(PrintBean.DataBean data) {
        etEquDetStore.setText(data.store_name);
        etEquDetType.setText(data.device_name);
        etEquDetXinghao.setText(data.device_no);
        etEquDetMiyao.setText(data.device_key);

        store_id = data.store_id;

        // An empty merchant_id means the device is not tied to one staff member; "全部" is shown and
        // an empty id is kept.
        if (TextUtils.isEmpty(data.merchant_id)) {
            merchant_id = "";
            etEquDetStaff.setText("全部");
        } else {
            merchant_id = data.merchant_id;
            etEquDetStaff.setText(data.merchant_name);
        }

        type_id = data.device_type;

        // Concatenating with "" turns the id into the string the presenter calls expect.
        equ_id = "" + data.id;

        // Visibility is decided only for a ruyi_lite device with ruyi_type "2" and a non-empty
        // is_zhimago. In every other case the row keeps the visibility set by the layout.
        if ("ruyi_lite".equals(data.device_type) && !StringUtils.isEmpty(data.is_zhimago) && "2".equals(data.ruyi_type)) {
            if ("1".equals(data.is_zhimago)) {
                linZhimago.setVisibility(View.VISIBLE);
            } else {
                linZhimago.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onTypeSuccess(List<EquTypeBean.DataBean> beanList) {

    }

    @Override
    public void onTypeError(String message) {

    }

    @Override
    public void onModifyEquipmentError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Sets result 6046 on the launching intent; this method itself does not finish the activity.
     */
    @Override
    public void onModifyEquipmentSuccess(String message) {

        Intent intent = getIntent();
        intent.putExtra("sasd", "FDsafa");
        setResult(6046, intent);


        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Uses result 6046 like a successful save, but with a different extra on the returned intent.
     */
    @Override
    public void onDeleteEquipmentSuccess(String message) {
        Intent intent = getIntent();
        intent.putExtra("dsas", "sadad");
        setResult(6046, intent);

        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }


    /**
     * Shows a full-size staff picker built from the search JSON, with previously checked entries
     * pre-selected. The picked list, id and name replace alists, merchant_id and the staff text
     * before the dialog closes.
     */
    @Override
    public void onBranchSearchSuccess(String json) {
        new AddEquipmentDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(json)
                .setAList(alists)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog>() {
                    @Override
                    public void clickSingleButton(AddEquipmentDialog dialog, View view, String id, String name, List<String> alist) {
                        alists = alist;
                        merchant_id = id;
                        etEquDetStaff.setText(name);
                        dialog.dismiss();
                    }
                }).build()
                .show();
    }
}
