/*
 * A form that registers a printer device for a store: it collects a device type, a model and a
 * key, plus an optional staff choice, and hands them to the AddEquipment presenter. Store and type
 * are chosen in child activities started for request codes 6042 and 6044, a scan started for 6030
 * fills the model field, and onActivityResult copies each answer into fields and views. The staff
 * list arrives from the presenter through onBranchSearchSuccess, which opens a picker whose choice
 * sets merchant_id and alists. Changing the store clears the staff choice.
 */
package com.melrora.shouyintai.activityhome.order.printer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wevey.selector.dialog.AddEquipmentDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.add.AddEquipmentContract;
import com.melrora.shouyintai.activityme.equipment.add.AddEquipmentPresenter;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.activityme.equipment.equtype.EquTypeActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.Capture2Activity;

import java.util.ArrayList;
import java.util.List;

public class AddPrinterActivity extends BaseAvtivity<AddEquipmentContract.IPresenter> implements AddEquipmentContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.et_equ_store)
    EditText etEquStore;
    @BindView(R.id.et_equ_staff)
    EditText etEquStaff;
    @BindView(R.id.et_equ_type)
    EditText etEquType;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_jieshi)
    TextView tvJieshi;
    @BindView(R.id.et_equ_xinghao)
    EditText etEquXinghao;
    @BindView(R.id.img_scode)
    ImageView imgScode;
    @BindView(R.id.et_equ_miyao)
    EditText etEquMiyao;
    @BindView(R.id.but_baocun)
    Button butBaocun;


    /**
     * Position of the chosen store in EquStoreActivity's list; sent when that list opens and
     * replaced by the position it returns, default 0.
     */
    private int store_positions = 0;
    /**
     * Starts as the logged-in store from shared preferences and changes with each store pick;
     * onActivityResult compares it with the new id to detect a store change.
     */
    private String store_id;
    /**
     * Staff id string from the picker dialog; empty until a pick and reset whenever the store
     * changes.
     */
    private String merchant_id = "";
    private int merchant_positions = -1;
    /**
     * Position of the chosen type, -1 before any pick; sent to EquTypeActivity and replaced by the
     * position it returns.
     */
    private int type_positions = -1;
    private String type_id = "";//设备类型
    /**
     * Sent both as the type-list extra and as the first argument of addEquipment.
     */
    private String type_equ = "p";//设备类型


    @Override
    protected AddEquipmentContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new AddEquipmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_printer;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("添加打印机");
        // The header save view is hidden, which leaves but_baocun as the visible way to submit,
        // though both ids share one branch below.
        tvBaseConserve.setVisibility(View.GONE);
        etEquStore.setText(Constants.APP_STORE_NAME);
        store_id = MyApplication.sp.getString("login_store_id", "");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve, R.id.et_equ_store, R.id.et_equ_staff, R.id.et_equ_type, R.id.img_scode, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_conserve:
            case R.id.but_baocun:
                // Type, model and key are checked in that order, and the first empty one shows a
                // prompt and stops; store and staff are sent as they are, even if empty. Example:
                // a model of only spaces trims to empty, so the model prompt appears and no
                // request is made.
                String equ_type = etEquType.getText().toString().trim();
                if (TextUtils.isEmpty(equ_type)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "请选择设备类型", getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String equ_xinghao = etEquXinghao.getText().toString().trim();
                if (TextUtils.isEmpty(equ_xinghao)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "请输入设备型号", getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String equ_miyao = etEquMiyao.getText().toString().trim();//输入的密钥
                if (TextUtils.isEmpty(equ_miyao)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "请输入设备密钥", getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String equ_store = etEquStore.getText().toString().trim();
                String equ_staff = etEquStaff.getText().toString().trim();
                mPresenter.addEquipment(type_equ, type_id, equ_type, store_id, merchant_id, equ_xinghao, equ_miyao, equ_store, equ_staff);

                break;
            case R.id.et_equ_store://选择门店
                // Opens the store list at the current position; its answer comes back under
                // request code 6042.
                Intent intent = new Intent(this, EquStoreActivity.class);
                intent.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intent, 6042);
                break;
            case R.id.et_equ_staff://选择员工
                // Asks the presenter for the current store's staff; the list arrives through
                // onBranchSearchSuccess.
                mPresenter.requestStoreStaff(store_id);
                break;
            case R.id.et_equ_type://选择设备类型
                Intent intent2 = new Intent(this, EquTypeActivity.class);
                // Passes the last type position and type_equ; the answer comes back under 6044.
                intent2.putExtra("add_equ_type_position", type_positions);
                intent2.putExtra("add_type_equ_ment", type_equ);//打印机 p
                startActivityForResult(intent2, 6044);
                break;
            case R.id.img_scode:
                Intent intent3 = new Intent(this, Capture2Activity.class);
                // The scanner's answer comes back under 6030 as codedContent and fills the model
                // field.
                startActivityForResult(intent3, 6030);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode and a non-null data are checked, not resultCode, so any reply that
        // carries data is applied.
        super.onActivityResult(requestCode, resultCode, data);

        if (6042 == requestCode) {
            if (data != null) {
                //选择门店
                String new_store_id = data.getStringExtra("add_equ_Store_id");
                // TextUtils.equals treats two nulls as equal, so the staff choice is cleared only
                // when the id really changes: going from store 12 to 15 empties merchant_id,
                // alists and the staff field, while picking 12 again keeps them.
                if (!TextUtils.equals(store_id, new_store_id)) {
                    merchant_id = "";
                    alists = new ArrayList<>();
                    etEquStaff.setText("");
                }
                store_id = new_store_id;
                String store_name = data.getStringExtra("add_equ_Store_name");
                store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
                etEquStore.setText(store_name);
            }
        }
        if (6030 == requestCode) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");//扫码结果
                etEquXinghao.setText(codedContent);
            }
        }
        if (6044 == requestCode) {
            if (data != null) {
                //选择设备类型
                type_id = data.getStringExtra("add_equ_type_id");
                // Here store_name holds the chosen type's name. The picture and hint are chosen by
                // substring tests in order, and the first match wins; a name that matches no
                // branch, inner or outer, hides the picture and clears the tvJieshi text, so
                // nothing from an earlier pick remains.
                String store_name = data.getStringExtra("add_equ_type_name");//设备类型
                // Names containing the printer text are tested first, so such a name that also
                // contains the scan box text still lands here and is matched against the brand
                // substrings; only other names reach the scan box branch.
                if (store_name.contains("打印机")) {
                    if (store_name.contains("支付宝打印机")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_zfbdyj);
                        tvJieshi.setText("");
                    } else if (store_name.contains("佳博")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_jbdyj);
                        tvJieshi.setText("");
                    } else if (store_name.contains("易联云")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_ylydyj);
                        tvJieshi.setText("开机后，长按右边菜单键，打印小票上即可看到打印机设备 终端号和密钥");
                    } else if (store_name.contains("智联博众")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_zlbz);
                        tvJieshi.setText("开机后，长按打印键在打印小票上即可看到打印机设备终端 号和密钥");
                    } else if (store_name.contains("扫码盒子(sl51)")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs);
                        tvJieshi.setText("");
                    } else if (store_name.contains("微信扫码")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs_wx);
                        tvJieshi.setText("");
                    } else {
                        tvJieshi.setText("");
                        imgPic.setVisibility(View.GONE);
                    }
                } else if (store_name.contains("扫码盒子")) {
                    // sl51 is checked before the other variant.
                    if (store_name.contains("sl51")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs);
                        tvJieshi.setText("");
                    } else if (store_name.contains("微信")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs_wx);
                        tvJieshi.setText("");
                    } else {
                        tvJieshi.setText("");
                        imgPic.setVisibility(View.GONE);
                    }
                } else if (store_name.contains("支付宝蜻蜓")) {
                    imgPic.setVisibility(View.VISIBLE);
                    imgPic.setBackgroundResource(R.drawable.pic_qtsb);
                    tvJieshi.setText("联网启动蜻蜓设备小程序后点击小键盘的设置键，进入小程 序【应用设置】—【系统设置】—【关于本机】，即可看到 设备SN号");
                } else if (store_name.contains("播报设备")) {
                    if (store_name.contains("支付宝云收款")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_yskyx);
                        tvJieshi.setText("");
                    } else {
                        tvJieshi.setText("");
                        imgPic.setVisibility(View.GONE);
                    }
                } else {
                    tvJieshi.setText("");
                    imgPic.setVisibility(View.GONE);

                }
                // The type position defaults to 0 if the child sends none; the type name fills the
                // field that save validates.
                type_positions = data.getIntExtra("add_equ_type_position_return", 0);
                etEquType.setText(store_name);
            }
        }

    }

    @Override
    public void onAddEquipmentError(String err) {
        // Shows the presenter's error text; the form fields are left as they are for another try.
        PublicDialog.getPublicDialog().show4Toast(this, err, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onAddEquipmentSuccess(String err) {
        // Returns result code 6045 with the launching intent plus one extra, set before the
        // success dialog appears; the activity itself is not finished here.
        Intent intent = getIntent();
        intent.putExtra("sasd", "FDsafa");
        AddPrinterActivity.this.setResult(6045, intent);
        PublicDialog.getPublicDialog().show12Toast(AddPrinterActivity.this, err, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onAddEquipmentSaoMaSuccess(AddEquBean resMchBean) {

    }

    @Override
    public void onBranchSearchSuccess(String jsonObject) {
        // Opens a full-size staff picker built from the raw JSON reply and the ids of the last
        // pick; touching outside it does not dismiss it.
        new AddEquipmentDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setList(jsonObject)
                .setAList(alists)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog>() {
                    @Override
                    public void clickSingleButton(AddEquipmentDialog dialog, View confirmButton, String beanSub, String srt_name, List<String> list_id) {


                        // The confirmed ids, staff id string and names replace the previous
                        // choice; merchant_id feeds the next save and alists feeds the next
                        // picker.
                        alists = list_id;
                        merchant_id = beanSub;
                        etEquStaff.setText(srt_name);
                        dialog.dismiss();

                    }
                })
                .build().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Ids picked in the staff dialog, starting empty; replaced by a new list when the store
     * changes and by the dialog's list on confirm.
     */
    private List<String> alists = new ArrayList<>();

}
