/*
 * Equipment management screen that links to one sub-screen per device kind and shows how many of
 * each are bound to the store. Each onResume calls device, which sends the store id to the device
 * list endpoint through NetTask. The result comes back as message 1 to the handler, which writes a
 * bound count into each of the five labels or restores the label's original text kept in its tag.
 * Clicks on the rows start the matching activity, and the back area finishes this one.
 */
package com.melrora.shouyintai.activityme.equipment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.apply.ApplyEquActivity;
import com.melrora.shouyintai.activityme.equipment.bean.EquipmentBean;
import com.melrora.shouyintai.activityme.equipment.bobao.BaobaoActivity;
import com.melrora.shouyintai.activityme.equipment.ccode.CollectionCodeListActivity;
import com.melrora.shouyintai.activityme.equipment.face.BrushFaceActivity;
import com.melrora.shouyintai.activityme.equipment.print.PrintActivity;
import com.melrora.shouyintai.activityme.equipment.scan.ScanAcitivity;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.FullScreen;

public class EquipmentActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_bd_dayin)
    TextView tvBdDayin;
    @BindView(R.id.tv_bd_saoma)
    TextView tvBdSaoma;
    @BindView(R.id.tv_bd_bobao)
    TextView tvBdBobao;
    @BindView(R.id.tv_bd_shualian)
    TextView tvBdShualian;
    @BindView(R.id.tv_bd_shoukuan)
    TextView tvBdShoukuan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_equipment);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.equipment_guanli_title));
        // Each label's layout text is saved in its tag before any count is written, so the handler
        // can put it back when a count later turns empty or 0; without this the old count would
        // stay on screen.
        tvBdDayin.setTag(tvBdDayin.getText());
        tvBdSaoma.setTag(tvBdSaoma.getText());
        tvBdBobao.setTag(tvBdBobao.getText());
        tvBdShualian.setTag(tvBdShualian.getText());
        tvBdShoukuan.setTag(tvBdShoukuan.getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here means the counts are requested again every time this screen comes back to
        // the front, including after a sub-screen closes.
        device();
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_equ_print, R.id.ll_equ_scan, R.id.ll_equ_bobao, R.id.ll_equ_face, R.id.ll_equ_shoukuan, R.id.tv_equ_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_equ_print:
                startActivity(new Intent(EquipmentActivity.this, PrintActivity.class));
                break;
            case R.id.ll_equ_scan:
                startActivity(new Intent(EquipmentActivity.this, ScanAcitivity.class));
                break;
            case R.id.ll_equ_bobao:
                startActivity(new Intent(EquipmentActivity.this, BaobaoActivity.class));
                break;
            case R.id.ll_equ_face:
                startActivity(new Intent(EquipmentActivity.this, BrushFaceActivity.class));
                break;
            case R.id.ll_equ_shoukuan:
                // This row starts its activity through ActivityUtils with only the class, not with
                // an Intent built on this activity like the other rows.
                ActivityUtils.startActivity(CollectionCodeListActivity.class);
                break;
            case R.id.tv_equ_register:
                startActivity(new Intent(EquipmentActivity.this, ApplyEquActivity.class));
                break;
        }
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it
     * handles messages on the thread that created the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // msg.obj is cast to ResponseBody for each message, before the switch on what looks at
            // the message id.
            ResponseBody body = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The labels change only when CommonUtils.dataStatus returns false for this
                    // status and message; otherwise they keep whatever text they had.
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        // body.obj is cast to EquipmentBean, the class handed to NetTask in
                        // device.
                        EquipmentBean equipmentBean = (EquipmentBean) body.obj;

                        // Counts arrive as strings. An empty count or "0" shows the layout text;
                        // p = "3" shows 已绑定3台.
                        if (!StringUtils.isEmpty(equipmentBean.p) && !"0".equals(equipmentBean.p)) {
                            tvBdDayin.setText("已绑定" + equipmentBean.p + "台");

                        } else {
                            tvBdDayin.setText((CharSequence) tvBdDayin.getTag());
                        }
                        // The same empty-or-0 rule applies to s, v, f and q, each feeding its own
                        // label.
                        if (!StringUtils.isEmpty(equipmentBean.s) && !"0".equals(equipmentBean.s)) {
                            tvBdSaoma.setText("已绑定" + equipmentBean.s + "台");

                        } else {
                            tvBdSaoma.setText((CharSequence) tvBdSaoma.getTag());
                        }
                        if (!StringUtils.isEmpty(equipmentBean.v) && !"0".equals(equipmentBean.v)) {
                            tvBdBobao.setText("已绑定" + equipmentBean.v + "台");

                        } else {
                            tvBdBobao.setText((CharSequence) tvBdBobao.getTag());
                        }
                        if (!StringUtils.isEmpty(equipmentBean.f) && !"0".equals(equipmentBean.f)) {
                            tvBdShualian.setText("已绑定" + equipmentBean.f + "台");

                        } else {
                            tvBdShualian.setText((CharSequence) tvBdShualian.getTag());
                        }
                        if (!StringUtils.isEmpty(equipmentBean.q) && !"0".equals(equipmentBean.q)) {
                            tvBdShoukuan.setText("已绑定" + equipmentBean.q + "台");

                        } else {
                            tvBdShoukuan.setText((CharSequence) tvBdShoukuan.getTag());
                        }
                    }
                    break;
            }
        }
    };

    //设备信息
    public void device() {
        //绑定设备信息
        ClientParams params = new ClientParams(); //设置参数
        // getMethod holds the endpoint path for the device list.
        params.getMethod = "api/merchant_device/lists";
        // Falls back to an empty store id when none is saved, and the request is still sent.
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));

        // The message is obtained with what set to 1, so the handler's case 1 receives the result.
        NetTask task = new NetTask(handler.obtainMessage(1), params,
                EquipmentBean.class);
        task.execute();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the app manager before the platform teardown in
        // super.onDestroy.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
