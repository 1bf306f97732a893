/*
 * Shows one stored printer device, taken from the launching intent, and lets the user unlock, edit
 * and save its settings or delete it. initData reads the bean and calls setData, which fills the
 * fields and the id state the rest of the class shares. Taps on the store, staff, type and group
 * fields open pickers for a result; onActivityResult writes each choice back into the fields and
 * ids. modifyEqu checks the inputs, turns the switches and location into "1"/"2" codes and hands
 * everything to the presenter. The presenter calls back through the IView methods, which show the
 * message and set result 6046 for the caller.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.app.Activity;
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
import com.melrora.shouyintai.activityme.equipment.bean.PrintBean;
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

/**
 * 文件作用： 设备管理 打印机详情
 * <p>
 * 修改时提交的参数
 * 类型   键                     值
 * 1                         String                   equ_id                              设备id
 * 2                         String                   type_equ                          设备类型
 * 3                         String                   type_id                                 打印机功能分类ID
 * 4                         String                   device_name                    打印机功能分类名称
 * 5                         String                   store_id                                门店id
 * 7                         String                   merchant_id                      商户ID
 * 8                         String                   device_no                                型号
 * 9                         String                   device_key                            密钥
 * 10                         String                   store_name                       门店名称
 * 11                        String                   merchant_name                   商户名称
 * 12                        String                    p_location                       1前厅2后厨
 * 13                         String                   total_order_printer           是否总单打印 1否 2是
 * 14                        String                    one_menu                       单桌菜单 1否 2是
 * 15                         String                   group_printer                 是否商品分组 1否 2是
 * 16                        String                    group_printer_cids          商品分组的商品分类
 * 17                        String                    p_name                                打印机名称
 */

public class EquDetailsPrintActivity extends BaseAvtivity<EquDetailsContract.IPresenter> implements EquDetailsContract.IView {
    /**
     * ButterKnife fills these views in onCreate. Several belong to the shared title bar, and only
     * some of them are used below.
     */
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.tv_jieshi)
    TextView tvJieshi;
    @BindView(R.id.img_scode)
    ImageView imgScode;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.et_equ_det_mingcheng)
    EditText etEquDetMingcheng;
    @BindView(R.id.switch_zddy)
    Switch switchZddy;
    @BindView(R.id.switch_ycyd)
    Switch switchYcyd;
    @BindView(R.id.switch_spfz)
    Switch switchSpfz;
    @BindView(R.id.tv_shangpinfenzu)
    TextView tvShangpinfenzu;
    @BindView(R.id.edt_weizhi)
    EditText edtWeizhi;
    @BindView(R.id.lin_shangpinlist)
    LinearLayout linShangpinlist;
    @BindView(R.id.et_equ_det_type)
    EditText etEquDetType;
    @BindView(R.id.et_equ_det_xinghao)
    EditText etEquDetXinghao;
    @BindView(R.id.et_equ_det_miyao)
    EditText etEquDetMiyao;
    @BindView(R.id.et_equ_det_store)
    EditText etEquDetStore;
    @BindView(R.id.et_equ_det_staff)
    EditText etEquDetStaff;

    //接收的类型
    private String type_equ;
    //设备id
    private String equ_id;
    //门店id
    private String store_id;
    //门店位置
    private int store_positions = 0;
    //商户id
    private String merchant_id = "";
    //商户位置
    private int merchant_positions = -1;
    //设备类型位置
    private int type_positions = -1;
    //设备类型id
    private String type_id = "";
    //商品分类id
    String group_printer_cids = "";
    /**
     * Device record from the launching intent. setData reads it to fill the form, and it is not
     * changed afterwards.
     */
    PrintBean.DataBean dataBean;
    /**
     * Last selection list returned by the AddEquipmentDialog. It is passed back into the next
     * dialog so earlier picks can be shown again, and it is cleared when the store changes.
     */
    private List<String> alists = new ArrayList<>();

    /**
     * Builds the presenter with this activity as its view. The base class keeps it as mPresenter,
     * which the delete and save actions call.
     */
    @Override
    protected EquDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EquDetailsPresenter(this);
    }

    /**
     * Uses the same layout as the add-printer screen; this class gives it detail and edit
     * behaviour.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_printer;
    }

    /**
     * Title-bar setup only. The "modify" button shows first, and the "save" button appears only
     * after it is tapped.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.details_equipment_title));
        tvBaseModify.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is registered after setData. The setChecked calls in setData therefore do not
     * fire it, which is why setData opens the group list itself when grouping is on.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        dataBean = (PrintBean.DataBean) intent.getSerializableExtra("details_equ_list");
        type_equ = intent.getStringExtra("add_print_equ_type");
        setData(dataBean);
        // Shows the commodity-group row only while grouping printing is on, so turning grouping
        // off hides any groups already chosen.
        switchSpfz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linShangpinlist.setVisibility(View.VISIBLE);
                } else {
                    linShangpinlist.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One handler for every clickable field. The store, staff, type and group cases open child
     * screens whose request codes (6042, 6043, 6044, 1000) must match the checks in
     * onActivityResult.
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_base_modify, R.id.tv_base_conserve, R.id.et_equ_det_store,
            R.id.et_equ_det_staff, R.id.et_equ_det_type, R.id.tv_equ_det_detele, R.id.et_equ_det_xinghao,
            R.id.et_equ_det_miyao, R.id.edt_weizhi, R.id.tv_shangpinfenzu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Switches to edit mode: swaps the modify button for save and makes the name
            // focusable. It enables the three switches, the group picker, the location field and
            // the store and staff fields, but not the model or key fields.
            case R.id.tv_base_modify:
                tvBaseModify.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);
                etEquDetMingcheng.setFocusableInTouchMode(true);
                switchZddy.setEnabled(true);
                switchYcyd.setEnabled(true);
                switchSpfz.setEnabled(true);
                tvShangpinfenzu.setEnabled(true);
                edtWeizhi.setEnabled(true);
                etEquDetStore.setEnabled(true);
                etEquDetStaff.setEnabled(true);
                break;
            case R.id.tv_base_conserve:
                modifyEqu();
                break;
            // Passes the current store position so the picker can mark it. It starts at 0 and is
            // updated from the picker's return.
            case R.id.et_equ_det_store:
                Intent intent = new Intent(this, EquStoreActivity.class);
                intent.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intent, 6042);
                break;
            // The staff picker gets the current store_id, so the merchants it offers depend on the
            // store chosen at that moment.
            case R.id.et_equ_det_staff:
                Intent intent2 = new Intent(this, EquStaffActivity.class);
                intent2.putExtra("add_equ_Staff_position", merchant_positions);
                intent2.putExtra("add_equ_Staff_store_id", store_id);
                startActivityForResult(intent2, 6043);
                break;
            // type_positions starts at -1. After a pick it holds the position returned by the type
            // screen, which is 0 if that screen sends none.
            case R.id.et_equ_det_type:
                Intent intent3 = new Intent(this, EquTypeActivity.class);
                intent3.putExtra("add_equ_type_position", type_positions);
                intent3.putExtra("add_type_equ_ment", type_equ);
                startActivityForResult(intent3, 6044);
                break;

            // The server call happens only on "确定", using the equ_id set in setData. The negative
            // button has an empty listener, so it just closes the dialog.
            case R.id.tv_equ_det_detele:
                new AlertDialog.Builder(this)
                        .setMessage("确定删除这个打印机吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mPresenter.deleteEquipment(equ_id);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        }).show();
                break;
            // The model and key fields are not editable here; tapping one offers to copy its
            // trimmed text.
            case R.id.et_equ_det_xinghao:
                String copyStr = etEquDetXinghao.getText().toString().trim();
                PhotoZoom.copyDialog("是否复制设备型号？", copyStr, this);
                break;
            case R.id.et_equ_det_miyao:
                String copyStr2 = etEquDetMiyao.getText().toString().trim();
                PhotoZoom.copyDialog("是否复制设备秘钥？", copyStr2, this);
                break;
            // The text chosen here is what modifyEqu compares against "前厅" and "后厨" to send
            // location code 1 or 2.
            case R.id.edt_weizhi:
                final String[] items = new String[2];
                items[0] = "前厅";
                items[1] = "后厨";
                new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        edtWeizhi.setText(items[which]);
                    }
                }).show();
                break;
            // Sends the current group ids so the grouping screen can preselect them. The result
            // comes back under request code 1000.
            case R.id.tv_shangpinfenzu:
                Intent intenta = new Intent(this, CommodityGroupingActivity.class);
                intenta.putExtra("store_id", store_id);
                intenta.putExtra("orderwork_group_printer_cids", group_printer_cids);
                startActivityForResult(intenta, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * 编辑后提交到服务器
     */
    private void modifyEqu() {
        String xinghao = etEquDetXinghao.getText().toString().trim();
        if (TextUtils.isEmpty(xinghao)) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, "请输入设备型号", getString(R.string.app_prompt_dialog_1));
        } else {
            String miyao = etEquDetMiyao.getText().toString().trim();
            if (TextUtils.isEmpty(miyao)) {
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(this, "请输入设备秘钥", getString(R.string.app_prompt_dialog_1));
            } else {
                String mingchneg = etEquDetMingcheng.getText().toString().trim();
                if (TextUtils.isEmpty(mingchneg)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, "请输入打印机名称", getString(R.string.app_prompt_dialog_1));
                } else {
                    // The three switches are total-order, one-table menu and grouping printing.
                    // With all three off, the printer would have nothing to print.
                    if (!switchZddy.isChecked() && !switchSpfz.isChecked() && !switchYcyd.isChecked()) {
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(this, "请选择至少一种打印方式", getString(R.string.app_prompt_dialog_1));
                    } else {
                        String store_name = etEquDetStore.getText().toString().trim();
                        String staff_name = etEquDetStaff.getText().toString().trim();
                        String type = etEquDetType.getText().toString().trim();
                        //前厅还是后厨
                        String p_location = "";
                        if ("前厅".equals(edtWeizhi.getText().toString())) {
                            p_location = "1";
                        } else if ("后厨".equals(edtWeizhi.getText().toString())) {
                            p_location = "2";
                        }

                        // Each switch becomes "2" when on and "1" when off, the same encoding
                        // setData reads back.
                        String total_order_printer;
                        if (switchZddy.isChecked()) {
                            total_order_printer = "2";
                        } else {
                            total_order_printer = "1";
                        }
                        String one_menu;
                        if (switchYcyd.isChecked()) {
                            one_menu = "2";
                        } else {
                            one_menu = "1";
                        }
                        String group_printer;
                        if (switchSpfz.isChecked()) {
                            group_printer = "2";
                            //判断商品分组是否选择
                            if (StringUtils.isEmpty(group_printer_cids) || "\"\"".equals(group_printer_cids)) {
                                ToastUtils.showShort("请选择商品分组");
                                return;
                            }
                        } else {
                            group_printer = "1";
                        }
                        // The type name, store name and staff name are sent as the texts shown in
                        // the fields, next to their ids.
                        mPresenter.modifyquipmentNew(equ_id, type_equ, type_id, type, store_id, merchant_id, xinghao, miyao,
                                store_name, staff_name, p_location, total_order_printer, one_menu, group_printer, group_printer_cids, mingchneg);
                    }
                }
            }
        }
    }

    /*
     * 设置返回
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //门店
        if (6042 == requestCode && data != null) {
            String new_store_id = data.getStringExtra("add_equ_Store_id");
            // A new store makes the old merchant choice invalid, because the staff picker is
            // scoped by store_id. The merchant id, its position and the dialog selection are
            // reset, and the staff field goes back to "全部". Picking the same store again keeps
            // them.
            if (!TextUtils.equals(store_id, new_store_id)) {
                merchant_id = "";
                merchant_positions = -1;
                alists = new ArrayList<>();
                etEquDetStaff.setText("全部");
            }
            store_id = new_store_id;
            String name = data.getStringExtra("add_equ_Store_name");
            // Falls back to 0 when the picker sends no position, matching the field's starting
            // value.
            store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
            etEquDetStore.setText(name);
        }
        //商户
        if (6043 == requestCode && data != null) {
            merchant_id = data.getStringExtra("add_equ_Staff_id");
            String name = data.getStringExtra("add_equ_Staff_name");
            // Falls back to -1, the value the field starts with.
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
        //商品分组返回
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // strId is kept as the raw string and sent on save unchanged. strName is a JSON array
            // of group names, parsed with Gson for display only.
            group_printer_cids = data.getStringExtra("strId");
            String strName = data.getStringExtra("strName");
            List<String> fromJson = CommonUtils.gson.fromJson(strName, new TypeToken<List<String>>() {
            }.getType());
            // Clears the text first, then joins the names with "、". For example, ["凉菜","热菜"]
            // becomes "凉菜、热菜".
            tvShangpinfenzu.setText("");
            for (int i = 0; i < fromJson.size(); i++) {
                if (i != 0) {
                    tvShangpinfenzu.setText(tvShangpinfenzu.getText() + "、");
                }
                tvShangpinfenzu.setText(tvShangpinfenzu.getText() + fromJson.get(i));
            }
        }
    }

    /**
     * 设置数据
     */
    private void setData(PrintBean.DataBean dataBean) {
        etEquDetStore.setText(dataBean.store_name);
        etEquDetType.setText(dataBean.device_name);
        etEquDetXinghao.setText(dataBean.device_no);
        etEquDetMiyao.setText(dataBean.device_key);
        //门店id
        store_id = dataBean.store_id;
        //商户id
        if (TextUtils.isEmpty(dataBean.merchant_id)) {
            merchant_id = "";
            etEquDetStaff.setText("全部");
        } else {
            merchant_id = dataBean.merchant_id;
            etEquDetStaff.setText(dataBean.merchant_name);
        }
        //设备类型id
        type_id = dataBean.device_type;
        // Turns the numeric id into the string the presenter expects, for example 15 becomes "15".
        equ_id = dataBean.id + "";

        String p_location = this.dataBean.orderwork_p_location;//前后厨
        String total_order_printer = this.dataBean.orderwork_total_order_printer;//总单
        String one_menu = this.dataBean.orderwork_one_menu;//一桌菜单
        String group_printer = this.dataBean.orderwork_group_printer;//商品分组
        group_printer_cids = this.dataBean.orderwork_group_printer_cids;//商品分类id
        String orderwork_p_name = this.dataBean.orderwork_p_name;//打印机名称
        etEquDetMingcheng.setText(orderwork_p_name);

        // A location other than "1" or "2" leaves the field as it is, and the save then sends "".
        if ("1".equals(p_location)) {
            edtWeizhi.setText("前厅");
        } else if ("2".equals(p_location)) {
            edtWeizhi.setText("后厨");
        }
        // Only the exact value "1" turns a switch off. Any other value, including null, leaves it
        // on. For example, a null one_menu checks switchYcyd.
        if ("1".equals(total_order_printer)) {
            switchZddy.setChecked(false);
        } else {
            switchZddy.setChecked(true);
        }
        if ("1".equals(one_menu)) {
            switchYcyd.setChecked(false);
        } else {
            switchYcyd.setChecked(true);
        }
        if ("1".equals(group_printer)) {
            switchSpfz.setChecked(false);
        } else {
            switchSpfz.setChecked(true);
            linShangpinlist.setVisibility(View.VISIBLE);
        }

        // Builds the category text the same way as the grouping result, putting "、" between names.
        // It does not clear the field first.
        for (int i = 0; i < this.dataBean.orderwork_group_printer_categorys.length; i++) {
            if (i != 0) {
                tvShangpinfenzu.setText(tvShangpinfenzu.getText() + "、");
            }
            tvShangpinfenzu.setText(tvShangpinfenzu.getText() + this.dataBean.orderwork_group_printer_categorys[i]);
        }
    }

    /**
     * Type-list callbacks from the shared contract; this screen does nothing with them.
     */
    @Override
    public void onTypeSuccess(List<EquTypeBean.DataBean> dataBeans) {

    }

    @Override
    public void onTypeError(String msg) {

    }

    /**
     * Shows the presenter's failure message in the shared prompt dialog. The screen stays in edit
     * mode so the user can retry.
     */
    @Override
    public void onModifyEquipmentError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Returns result code 6046 on the launching intent so the caller can tell a save happened. The
     * "sasd" extra only marks the intent, and the activity is not finished here.
     */
    @Override
    public void onModifyEquipmentSuccess(String msg) {
        Intent intent = getIntent();
        intent.putExtra("sasd", "FDsafa");
        setResult(6046, intent);
        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Uses the same result code 6046 as a save, told apart only by its marker extra "dsas", before
     * showing the server message.
     */
    @Override
    public void onDeleteEquipmentSuccess(String msg) {
        Intent intent = getIntent();
        intent.putExtra("dsas", "sadad");
        setResult(6046, intent);
        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Opens the merchant chooser with the search JSON and the previous selection. A single-button
     * pick stores the list, the id as merchant_id and naame as the staff text, then closes the
     * dialog.
     */
    @Override
    public void onBranchSearchSuccess(String json) {
        new AddEquipmentDialog.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setList(json)
                .setAList(alists)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new com.wevey.selector.dialog.DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog>() {
                    @Override
                    public void clickSingleButton(AddEquipmentDialog dialog, View view, String id, String naame, List<String> list) {
                        alists = list;
                        merchant_id = id;
                        etEquDetStaff.setText(naame);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
