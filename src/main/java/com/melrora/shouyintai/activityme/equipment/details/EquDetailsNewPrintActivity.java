/*
 * Shows one printer's details and lets the user pick a store, staff member, device type and
 * product groups, then save the printer. initData reads the device type from the launching intent
 * and asks the presenter for the matching type list. onTypeSuccess then fills the type field from
 * the first entry. Each picker is a separate activity started for a result: request codes 6042,
 * 6043, 6044 and 1000. onActivityResult stores the picks in fields that the save branch of
 * onViewClicked later reads. Save validates the form, turns the switches into "1"/"2" codes and
 * calls the presenter. A successful save or delete sets result 6046 on the launching intent.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wevey.selector.dialog.AddEquipmentDialog;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.EquTypeBean;
import com.melrora.shouyintai.activityme.equipment.equtype.EquTypeActivity;
import com.melrora.shouyintai.activityme.equipment.staff.EquStaffActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PhotoZoom;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

public class EquDetailsNewPrintActivity extends BaseAvtivity<EquDetailsContract.IPresenter>
        implements EquDetailsContract.IView {


    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_jieshi)
    TextView tvJieshi;
    @BindView(R.id.et_equ_det_mingcheng)
    EditText etEquDetMingcheng;
    @BindView(R.id.et_equ_det_xinghao)
    EditText etEquDetXinghao;
    @BindView(R.id.et_equ_det_miyao)
    EditText etEquDetMiyao;
    @BindView(R.id.et_equ_det_type)
    EditText etEquDetType;
    @BindView(R.id.et_equ_det_staff)
    EditText etEquDetStaff;
    @BindView(R.id.et_equ_det_store)
    EditText etEquDetStore;

    @BindView(R.id.switch_zddy)
    Switch switchZddy;
    @BindView(R.id.switch_ycyd)
    Switch switchYcyd;
    @BindView(R.id.switch_spfz)
    Switch switchSpfz;
    @BindView(R.id.tv_shangpinfenzu)
    TextView tvShangpinfenzu;
    @BindView(R.id.lin_shangpinlist)
    LinearLayout linShangpinlist;
    @BindView(R.id.img_scode)
    ImageView imgScode;
    @BindView(R.id.edt_weizhi)
    EditText edtWeizhi;

    /**
     * The device category passed in by the caller under "add_print_equ_type". It is reused for the
     * type lookup, the type picker and the save request.
     */
    private String type_equ;
    /**
     * List positions returned by the pickers are sent back to them on the next launch.
     * store_positions defaults to 0. The staff and type positions use -1 until a pick comes back.
     */
    private int store_positions = 0;
    private String store_id;
    /**
     * The empty string means no staff is chosen. The model then leaves out both merchant fields.
     */
    private String merchant_id = "";
    private int merchant_positions = -1;
    private int type_positions = -1;
    /**
     * Holds the device_type id from either onTypeSuccess or the type picker, whichever came last.
     * It is sent as the device_type parameter.
     */
    private String type_id = "";
    private String equ_id;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;

    @Override
    protected EquDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EquDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_printer;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.details_equipment_title));
    }

    @Override
    public void initData() {
        type_equ = getIntent().getStringExtra("add_print_equ_type");
        // Shows the product-group row only while the grouping switch is on. Hiding it does not
        // clear group_printer_cids, but the model drops the ids whenever grouping is off.
        switchSpfz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    linShangpinlist.setVisibility(View.VISIBLE);
                } else {
                    linShangpinlist.setVisibility(View.GONE);
                }
            }
        });
        // The response comes back through onTypeSuccess or onTypeError. Until then the type field
        // stays as laid out.
        mPresenter.requestType(type_equ);
    }

    @OnClick({R.id.but_baocun, R.id.et_equ_det_store, R.id.et_equ_det_staff
            , R.id.et_equ_det_type
            , R.id.et_equ_det_xinghao, R.id.et_equ_det_miyao,R.id.edt_weizhi,
            R.id.tv_shangpinfenzu,R.id.ll_bass_back,R.id.tv_base_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Turns on editing for the name, the switches, the group row, the location, the store
            // and the staff. The model and key fields stay read-only because tapping them offers a
            // copy instead.
            case R.id.tv_base_modify://修改
                tvBaseModify.setVisibility(View.GONE);
                etEquDetMingcheng.setFocusableInTouchMode(true);
                switchZddy.setEnabled(true);
                switchYcyd.setEnabled(true);
                switchSpfz.setEnabled(true);
                tvShangpinfenzu.setEnabled(true);
                edtWeizhi.setEnabled(true);
                etEquDetStore.setEnabled(true);
                etEquDetStaff.setEnabled(true);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_shangpinfenzu:
                // Passes the current store and the already chosen group ids so the grouping screen
                // can work on them. The answer returns under request code 1000.
                Intent intent1 = new Intent(EquDetailsNewPrintActivity.this, CommodityGroupingActivity.class);
                intent1.putExtra("store_id", store_id);//门店id
                intent1.putExtra("orderwork_group_printer_cids", group_printer_cids);//商品分组字段
                startActivityForResult(intent1, 1000);
                break;
            case R.id.edt_weizhi:
                // The chosen label is written into the location field as text. The save branch
                // maps it back to a code.
                final String[] items = new String[]{"前厅", "后厨"};
                new AlertDialog.Builder(this).
                        setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                edtWeizhi.setText(items[i]);
                            }
                        }).show();
                break;
            case R.id.but_baocun:
                // Checks run in order: model, key, name, then at least one print mode. The first
                // failure shows a prompt and breaks out of the switch, so no request is sent.
                String type_xinghao = etEquDetXinghao.getText().toString().trim();
                if (TextUtils.isEmpty(type_xinghao)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入设备型号", getString(R.string.app_prompt_dialog_1));
                    break;
                }
                String type_miyao = etEquDetMiyao.getText().toString().trim();
                if (TextUtils.isEmpty(type_miyao)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入设备秘钥", getString(R.string.app_prompt_dialog_1));
                    break;
                }
                String mingchneg = etEquDetMingcheng.getText().toString().trim();
                if (TextUtils.isEmpty(mingchneg)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入打印机名称", getString(R.string.app_prompt_dialog_1));
                    break;
                }
                // The nested checks only reject the form when all three switches are off. Any
                // single switch turned on passes.
                if (!switchZddy.isChecked()) {
                    if (!switchSpfz.isChecked()) {
                        if (!switchYcyd.isChecked()) {
                            PublicDialog.getPublicDialog();
                            PublicDialog.show4Toast(this, "请选择至少一种打印方式", getString(R.string.app_prompt_dialog_1));
                            break;
                        }
                    }
                }
                String store_equ = etEquDetStore.getText().toString().trim();
                String staff_equ = etEquDetStaff.getText().toString().trim();
                String type_name = etEquDetType.getText().toString().trim();
                // p_location stays "" when the field holds neither label, for example when no
                // location was ever picked. It is then sent as an empty value.
                String p_location="" ;
                if("前厅".equals(edtWeizhi.getText().toString())){
                    p_location = "1";
                }else if("后厨".equals(edtWeizhi.getText().toString())){
                    p_location = "2";
                }
                String total_order_printer;
                // Each switch is encoded as "2" for on and "1" for off. For example, whole-order
                // on and one-item-per-slip off give total_order_printer "2" and one_menu "1".
                if (switchZddy.isChecked()) {
                    total_order_printer = "2";
                }else {
                    total_order_printer = "1";
                }
                String one_menu ;
                if (switchYcyd.isChecked()){
                    one_menu = "2";
                }else {
                    one_menu = "1";
                }
                String group_printer ;
                if (switchSpfz.isChecked()) {
                    group_printer = "2";
                    // When grouping is on, the save is refused if no group ids are held. It is
                    // also refused when the ids are the two-character string "\"\"" returned for
                    // an empty pick. A toast is shown and no request is sent.
                    if (StringUtils.isEmpty(group_printer_cids) || "\"\"".equals(group_printer_cids)) {
                        ToastUtils.showShort("请选择商品分组");
                        break;
                    }
                }else {
                    group_printer = "1";
                }
                // Goes through addmodifyquipmentNew, which the model posts to the add endpoint
                // without equ_id. staff_equ only reaches the server when merchant_id is non-empty.
                mPresenter.addmodifyquipmentNew(equ_id, type_equ, type_id, type_name,
                        store_id, merchant_id, type_xinghao, type_miyao, store_equ, staff_equ,
                        p_location,total_order_printer,one_menu,group_printer,group_printer_cids,mingchneg);
                break;
            case R.id.et_equ_det_store:
                // Sends the last store position so the picker can mark it. The result comes back
                // under 6042.
                Intent intent = new Intent(this, EquStoreActivity.class);
                intent.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intent, 6042);
                break;
            case R.id.et_equ_det_staff:
                // The staff picker gets the current store_id, so the staff on offer depend on the
                // chosen store.
                Intent intents = new Intent(this, EquStaffActivity.class);
                intents.putExtra("add_equ_Staff_position", merchant_positions);
                intents.putExtra("add_equ_Staff_store_id", store_id);
                startActivityForResult(intents, 6043);
                break;
            case R.id.et_equ_det_type:
                // Sends the type position and the device category. The result comes back under
                // 6044.
                Intent intentss = new Intent(this, EquTypeActivity.class);
                intentss.putExtra("add_equ_type_position", type_positions);
                intentss.putExtra("add_type_equ_ment", type_equ);
                startActivityForResult(intentss, 6044);
                break;
            // Tapping the model or key field opens a confirm dialog that copies the shown text. It
            // never edits the field.
            case R.id.et_equ_det_xinghao://复制
                String xinghao = etEquDetXinghao.getText().toString().trim();
                PhotoZoom.copyDialog("是否复制设备型号？", xinghao, this);
                break;
            case R.id.et_equ_det_miyao:
                String miyao = etEquDetMiyao.getText().toString().trim();
                PhotoZoom.copyDialog("是否复制设备秘钥？", miyao, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are only applied when data is non-null, so backing out of a picker
        // changes nothing.
        if (6042 == requestCode) {
            if (null != data) {
                String new_store_id = data.getStringExtra("add_equ_Store_id");
                // When the store id changes, the staff id, staff position, dialog selection list
                // and staff text are all cleared. This is because the staff picker is scoped to
                // store_id. Picking the same store again keeps the staff.
                if (!TextUtils.equals(store_id, new_store_id)) {
                    merchant_id = "";
                    merchant_positions = -1;
                    alists = new ArrayList<>();
                    etEquDetStaff.setText("");
                }
                store_id = new_store_id;
                String store_name = data.getStringExtra("add_equ_Store_name");
                store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
                etEquDetStore.setText(store_name);
            }
        }
        if (6043 == requestCode) {
            if (null != data) {
                merchant_id = data.getStringExtra("add_equ_Staff_id");
                String staff_name = data.getStringExtra("add_equ_Staff_name");
                // Falls back to -1 when the picker returns no position, matching the initial
                // no-selection value.
                merchant_positions = data.getIntExtra("add_equ_Staff_position_return", -1);
                etEquDetStaff.setText(staff_name);
            }
        }
        if (6044 == requestCode) {
            if (null != data) {
                type_id = data.getStringExtra("add_equ_type_id");
                String type_name = data.getStringExtra("add_equ_type_name");
                // The type position falls back to 0 here, while its initial value is -1.
                type_positions = data.getIntExtra("add_equ_type_position_return", 0);
                etEquDetType.setText(type_name);
            }
        }

        // The group result is only applied with RESULT_OK. "strId" replaces group_printer_cids as
        // returned. "strName" is parsed as a JSON string list and shown joined with "、". For
        // example, ["A","B"] displays as "A、B".
        if (resultCode == RESULT_OK && requestCode == 1000) {
            group_printer_cids = data.getStringExtra("strId");
            String strName = data.getStringExtra("strName");
            List<String> dlg = CommonUtils.gson.fromJson(strName, new TypeToken<List<String>>() {
            }.getType());
            tvShangpinfenzu.setText("");
            for (int i = 0; i < dlg.size(); i++) {
                if (i != 0) {
                    tvShangpinfenzu.setText(tvShangpinfenzu.getText() + "、");
                }
                tvShangpinfenzu.setText(tvShangpinfenzu.getText() + dlg.get(i));
            }
        }
    }


    @Override
    public void onModifyEquipmentError(String errMsg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, errMsg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModifyEquipmentSuccess(String msg) {
        Intent intent = getIntent();
        intent.putExtra("sasd", "FDsafa");
        setResult(6046, intent);
        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onDeleteEquipmentSuccess(String msg) {
        Intent intent = getIntent();
        intent.putExtra("dsas", "sadad");
        setResult(6046, intent);
        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Holds the selection handed to and returned from AddEquipmentDialog, so reopening the dialog
     * keeps earlier picks. A store change resets it.
     */
    private List<String> alists = new ArrayList<>();

    @Override
    public void onBranchSearchSuccess(String strs) {
        AddEquipmentDialog.Builder builder = new AddEquipmentDialog.Builder(this);
        builder.setHeight(1.0f).setWidth(1.0f).setList(strs).setAList(alists).setCanceledOnTouchOutside(false)
                .setOnclickListener(new com.wevey.selector.dialog.DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog>() {
                    @Override
                    public void clickSingleButton(AddEquipmentDialog dialog, View view, String id, String str, List<String> alist) {
                        alists = alist;
                        merchant_id = id;
                        etEquDetStaff.setText(str);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Holds the group id string returned by the grouping picker. It starts empty and is sent to
     * the picker and to the save request as-is.
     */
    String group_printer_cids = "";

    @Override
    public void onTypeError(String errMsg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, errMsg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onTypeSuccess(List<EquTypeBean.DataBean> dataBean) {
        if (dataBean.size() > 0) {
            type_id = dataBean.get(0).device_type;
            etEquDetType.setText(dataBean.get(0).device_name);
        }
    }
}
