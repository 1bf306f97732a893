/*
 * Form screen for registering a device with a store and a staff member. The launching intent's
 * type code sets the title. The chosen store, the chosen type and the scanned serial come back
 * through onActivityResult from picker and scanner screens, while the staff list comes from the
 * presenter and is shown in a dialog. Save checks the fields in a fixed order, then either sends
 * them straight to the presenter or, for one type name, first asks the server through isZmgo
 * whether a guide screen must run before adding. Success is reported by setting result 6045 on
 * this screen's own launching intent.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.wevey.selector.dialog.AddEquipmentDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.bean.AddEquBean;
import com.melrora.shouyintai.activityme.equipment.equtype.EquTypeActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.Capture2Activity;

import java.util.ArrayList;
import java.util.List;

public class AddEquipmentActivity extends BaseAvtivity<AddEquipmentContract.IPresenter>
        implements AddEquipmentContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.img_scode)
    ImageView imgScode;
    @BindView(R.id.et_equ_type)
    EditText etEquType;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.et_equ_store)
    EditText etEquStore;
    @BindView(R.id.et_equ_staff)
    EditText etEquStaff;
    @BindView(R.id.tv_jieshi)
    TextView tvJieshi;
    @BindView(R.id.et_equ_xinghao)
    EditText etEquXinghao;
    @BindView(R.id.et_equ_miyao)
    EditText etEquMiyao;
    /**
     * List index of the chosen store, sent to the store picker so it can mark that row. It starts
     * at 0 while the store is still the default login store.
     */
    private int store_positions = 0;
    /**
     * Id of the chosen store. Staff are requested for it and it is sent when saving. When a
     * different store is picked, the chosen staff member is cleared.
     */
    private String store_id;
    /**
     * Id of the chosen staff member. Empty means none has been chosen, and save refuses to proceed
     * until one is.
     */
    private String merchant_id = "";
    private int merchant_positions = -1;
    /**
     * Device category code from the launching intent. initView handles "p", "s", "v" and "f", and
     * the code is passed on to the type picker and to every save call.
     */
    private String type_equ;
    /**
     * Position of the chosen type in the type picker. It stays -1 until a type comes back, and it
     * is sent on each picker launch so the picker can mark the current choice.
     */
    private int type_positions = -1;
    private String type_id = "";
    /**
     * These form values are copied from the fields at save time. They are kept as fields so the
     * handler can forward them after the asynchronous server check returns.
     */
    String type;//设备名称
    String xinghao;
    String miyao;
    String store_name;
    String staff_name;


    @Override
    protected AddEquipmentContract.IPresenter createPresenter(IBaseView baseView) {
        return new AddEquipmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_equipment;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_equipment_title));

        // The launching intent must supply this extra, because equals is called on it directly.
        // Code "s" also relabels the save button as a next step.
        type_equ = getIntent().getStringExtra("add_print_equ_type");
        if (type_equ.equals("p")) {
            //打印机
            tvBaseTitle.setText(getString(R.string.add_equipment_title));
        } else if (type_equ.equals("s")) {
            //扫码
            butBaocun.setText("下一步");
            tvBaseTitle.setText(getString(R.string.add_scan_equ_title));
        } else if (type_equ.equals("v")) {
            //播报
            tvBaseTitle.setText(getString(R.string.add_bobao_equ_title));
        } else if (type_equ.equals("f")) {
            //人脸
            tvBaseTitle.setText(getString(R.string.add_face_equ_title));
        }

        // The title-bar save action is hidden, so saving is done through the form button.
        tvBaseConserve.setVisibility(View.GONE);
        //默认门店是登录的门店
        etEquStore.setText(Constants.APP_STORE_NAME);
        // The store defaults to the one stored at login, with its id read from shared preferences,
        // and store_positions stays 0 for it.
        store_id = MyApplication.sp.getString("login_store_id", "");
    }

    @Override
    public void initData() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful return from the guide screen started with request 1000 ends this screen
        // with result 6045 on its own launching intent. The early return keeps the picker branches
        // below from running.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {

            Intent datas = getIntent();
            datas.putExtra("sasd", "FDsafa");
            setResult(6045, datas);
            finish();
            return;
        }

        // Result from the store picker, which returns the store's id, name and list position.
        if (6042 == requestCode) {
            if (data != null) {
                String new_store_id = data.getStringExtra("add_equ_Store_id");
                // When the store actually changes, the staff chosen for the old store, its id and
                // the dialog's remembered selection are dropped. For example, picking store B
                // after choosing staff from store A leaves merchant_id empty, so save asks for
                // staff again.
                if (!TextUtils.equals(new_store_id, store_id)) {
                    merchant_id = "";
                    etEquStaff.setText("");
                    alists = new ArrayList<>();
                }
                store_id = new_store_id;
                String name = data.getStringExtra("add_equ_Store_name");
                store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
                etEquStore.setText(name);
            }
        }
        if (6030 == requestCode) {
            if (data != null) {
                // The scanner's decoded text fills the model/serial field, which can still be
                // edited by hand.
                String data_scode = data.getStringExtra("codedContent");
                etEquXinghao.setText(data_scode);
            }
        }
        if (6044 == requestCode) {
            if (data != null) {
                type_id = data.getStringExtra("add_equ_type_id");
                String name = data.getStringExtra("add_equ_type_name");

                // Substring tests on the returned type name choose an illustration and hint text.
                // The outer tests run in order, so a name containing both the printer word and the
                // box word falls into the printer group. Within a group the first matching test
                // wins, and every branch sets both the image visibility and the hint, so nothing
                // from a previous pick stays on screen.
                if (name.contains("打印机")) {
                    if (name.contains("支付宝打印机")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_zfbdyj);
                        tvJieshi.setText("");
                    } else if (name.contains("佳博")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_jbdyj);
                        tvJieshi.setText("");
                    } else if (name.contains("易联云")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_ylydyj);
                        tvJieshi.setText("开机后，长按右边菜单键，打印小票上即可看到打印机设备 终端号和秘钥");
                    } else if (name.contains("智联博众")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_zlbz);
                        tvJieshi.setText("开机后，长按打印键在打印小票上即可看到打印机设备终端 号和秘钥");
                    } else if (name.contains("扫码盒子(sl51)")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs);
                        tvJieshi.setText("");
                    } else if (name.contains("微信扫码")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs_wx);
                        tvJieshi.setText("");
                    } else {
                        tvJieshi.setText("");
                        imgPic.setVisibility(View.GONE);
                    }

                } else if (name.contains("扫码盒子")) {
                    if (name.contains("sl51")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs);
                        tvJieshi.setText("");
                    } else if (name.contains("微信")) {
                        imgPic.setVisibility(View.VISIBLE);
                        imgPic.setBackgroundResource(R.drawable.pic_smxs_wx);
                        tvJieshi.setText("");
                    } else {
                        tvJieshi.setText("");
                        imgPic.setVisibility(View.GONE);
                    }

                } else if (name.contains("支付宝蜻蜓")) {
                    imgPic.setVisibility(View.VISIBLE);
                    imgPic.setBackgroundResource(R.drawable.pic_qtsb);
                    tvJieshi.setText("联网启动蜻蜓设备小程序后点击小键盘的设置键，进入小程 序【应用设置】—【系统设置】—【关于本机】，即可看到 设备SN号");

                } else if (name.contains("播报设备")) {
                    if (name.contains("支付宝云收款")) {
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

                // Kept so the next launch of the type picker can mark this row.
                type_positions = data.getIntExtra("add_equ_type_position_return", 0);
                etEquType.setText(name);
            }
        }

    }

    /**
     * Handles every form click bound by ButterKnife. The back layout simply closes the screen.
     */
    @OnClick({R.id.but_baocun, R.id.tv_base_conserve, R.id.et_equ_store, R.id.et_equ_staff, R.id.et_equ_type, R.id.img_scode, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.img_scode:

                // Opens the scanner under request 6030. Its result is written into the
                // model/serial field by onActivityResult.
                Intent intent2 = new Intent(this, Capture2Activity.class);
                intent2.putExtra("isdeng", 1);
                startActivityForResult(intent2, 6030);
                break;
            case R.id.et_equ_type:
                //添加类型
                Intent intent3 = new Intent(this, EquTypeActivity.class);
                intent3.putExtra("add_equ_type_position", type_positions);
                intent3.putExtra("add_type_equ_ment", type_equ);
                startActivityForResult(intent3, 6044);
                break;
            // Staff are loaded for the currently chosen store. The selection dialog appears only
            // when the presenter reports back through onBranchSearchSuccess.
            case R.id.et_equ_staff:
                //添加人员
                mPresenter.requestStoreStaff(store_id);

                break;
            case R.id.et_equ_store:
                //选择门店
                Intent intent = new Intent(this, EquStoreActivity.class);
                intent.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intent, 6042);

                break;
            case R.id.but_baocun:
            case R.id.tv_base_conserve://保存
                // Checks run in this order: staff, type, model, key. The first empty value shows a
                // prompt dialog and stops the save.
                if (TextUtils.isEmpty(merchant_id)) {

                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(AddEquipmentActivity.this, "请选择使用员工", getString(R.string.app_prompt_dialog_1));
                } else {

                    type = etEquType.getText().toString().trim();
                    if (TextUtils.isEmpty(type)) {

                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(AddEquipmentActivity.this, "请选择设备类型", getString(R.string.app_prompt_dialog_1));
                    } else {
                        xinghao = etEquXinghao.getText().toString().trim();
                        if (TextUtils.isEmpty(xinghao)) {

                            PublicDialog.getPublicDialog();
                            PublicDialog.show4Toast(AddEquipmentActivity.this, "请输入设备型号", getString(R.string.app_prompt_dialog_1));
                        } else {
                            miyao = etEquMiyao.getText().toString().trim();
                            if (TextUtils.isEmpty(miyao)) {

                                PublicDialog.getPublicDialog();
                                PublicDialog.show4Toast(AddEquipmentActivity.this, "请输入设备秘钥", getString(R.string.app_prompt_dialog_1));
                            } else {

                                // Store and staff names are taken from the text currently
                                // displayed, not from the stored ids.
                                store_name = etEquStore.getText().toString().trim();
                                staff_name = etEquStaff.getText().toString().trim();
                                // Only this exact type name goes through the server check first.
                                // Every other type is added directly, with scancode "1".
                                if ("如意Lite".equals(type)) {
                                    isZmgo(xinghao);
                                } else {
                                    mPresenter.addEquipmentSaoMa(type_equ, type_id, type, store_id, merchant_id,
                                            xinghao, miyao, store_name, staff_name, "1");
                                }


                            }

                        }
                    }
                }
                break;
        }
    }


    /**
     * Asks the server about device_no under the is_zmgo endpoint. The loading dialog stays up
     * until the handler receives the reply as message 1.
     */
    public void isZmgo(String device_no) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams cp = new ClientParams();
        cp.getMethod = "api/zmgo/is_zmgo";
        cp.extras.put("device_no", device_no);
        NetTask task = new NetTask(handler.obtainMessage(1), cp);
        task.execute();
    }

    /**
     * Receives NetTask replies on the thread that created this activity. For every message it
     * hides the loading dialog first, then reads the response from msg.obj.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody body = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // Status "0" opens the usage guide with every form value under request 1000.
                    // Status "1" adds the device right away. Any other status shows the server's
                    // message.
                    if ("0".equals(body.base.status)) {
                        Intent intent = new Intent(AddEquipmentActivity.this, HowToUseEquipmentActiivity.class);
                        intent.putExtra("type_equ", type_equ);
                        intent.putExtra("type_id", type_id);
                        intent.putExtra("type", type);
                        intent.putExtra("store_id", store_id);
                        intent.putExtra("merchant_id", merchant_id);
                        intent.putExtra("xinghao", xinghao);
                        intent.putExtra("miyao", miyao);
                        intent.putExtra("store_name", store_name);
                        intent.putExtra("staff_name", staff_name);
                        startActivityForResult(intent,1000);

                    } else if ("1".equals(body.base.status)) {
                        mPresenter.addEquipmentSaoMa(type_equ,type_id,type,store_id,merchant_id,
                                xinghao,miyao,store_name,staff_name,"1");
                    } else {
                        ToastUtils.showShort(body.base.message);
                    }


                    break;

                default:
                    break;
            }
        }
    };



    @Override
    public void onAddEquipmentError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(AddEquipmentActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddEquipmentSuccess(String message) {

        // The result is set on the launching intent before the dialog appears, so the caller
        // receives 6045 however the screen is later closed. This method does not finish the screen
        // itself.
        Intent data = getIntent();
        data.putExtra("sasd", "FDsafa");
        setResult(6045, data);

        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(AddEquipmentActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddEquipmentSaoMaSuccess(AddEquBean bean) {
        // This success path reports back to the caller the same way, but takes the dialog message
        // from the returned bean.
        Intent data = getIntent();
        data.putExtra("sasd", "FDsafa");
        setResult(6045, data);

        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(AddEquipmentActivity.this, bean.message, getString(R.string.app_prompt_dialog_1));

    }


    /**
     * Staff entries the dialog last reported as selected. They are handed back to the dialog on
     * the next open, and the list is reset to empty when the store changes.
     */
    private List<String> alists = new ArrayList<>();

    @Override
    public void onBranchSearchSuccess(String message) {

        // Builds a full-size staff dialog from the raw list string, and touching outside the
        // dialog does not close it. The chosen id, name and selection list are stored before the
        // dialog is dismissed, so a later save sees the new merchant_id.
        new AddEquipmentDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(message)
                .setAList(alists)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog>() {
                    @Override
                    public void clickSingleButton(AddEquipmentDialog dialog, View view,
                                                  String id, String name, List<String> alist) {

                        alists = alist;
                        merchant_id = id;
                        etEquStaff.setText(name);

                        dialog.dismiss();
                    }

                })
                .build()
                .show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


}
