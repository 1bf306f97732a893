/*
 * Shows the progress of one record named by the out_request_no intent extra and lets the user
 * settle it. initView uses the boolean fhjs extra to pick which of butJiesuan or butFanhui is
 * visible, then calls details. details and settleAccounts each start a NetTask, and its reply
 * arrives on the shared handler as message 1 or 2. Message 1 fills the time text, the progress
 * text and the weights of two progress images. Message 2 sends a broadcast with the
 * EquDetailsActivity action, opens SesameSettlementActivity and finishes this screen. Both
 * requests send the same out_request_no extra.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.add.bean.SesameCardBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class SesameCardActivity extends BaseAvtivity {

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.but_jiesuan)
    Button butJiesuan;
    @BindView(R.id.but_fanhui)
    Button butFanhui;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yiwancheng)
    TextView tvYiwancheng;
    @BindView(R.id.img_num)
    ImageView imgNum;
    @BindView(R.id.img_min_num)
    ImageView imgMinNum;
    @BindView(R.id.img_zhimaka)
    ImageView imgZhimaka;


    /**
     * Receives the replies of both NetTasks on the looper of the thread that creates the activity.
     * msg.what tells them apart: 1 comes from details and 2 from settleAccounts. msg.obj is cast
     * to ResponseBody in both cases.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is hidden before any branch runs, so it closes for every reply,
            // including one with an unmatched what or a failing status.
            hideLoadingDialog();
            ResponseBody body = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1: //--------详情
                    // The bean is read only when dataStatus returns false for the reply's status
                    // and message.
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        SesameCardBean sbody = (SesameCardBean) body.obj;
                        tvTime.setText(sbody.exp_invalid_time);
                        tvYiwancheng.setText("任务进度："+sbody.num+" / "+sbody.min_num+"天");
                        // num and min_num arrive as strings and must hold decimal integers,
                        // because Integer.parseInt throws NumberFormatException on anything else.
                        int nm = Integer.parseInt(sbody.num);
                        // The remaining days are clamped at zero. For example, num 3 and min_num
                        // 10 give weights 3 and 7, so imgNum gets 3/10 of the spare width and
                        // imgMinNum gets 7/10. With num 12 and min_num 10 the weights are 12 and
                        // 0, which leaves imgMinNum with only its wrap-content width.
                        int mnm = Math.max(Integer.parseInt(sbody.min_num)-nm, 0);
                        // New LinearLayout params with WRAP_CONTENT width let the weights alone
                        // decide how the leftover row width is split between the two images.
                        LinearLayout.LayoutParams numLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        numLP.weight = nm;
                        imgNum.setLayoutParams(numLP);
                        LinearLayout.LayoutParams mnmLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mnmLP.weight = mnm;
                        imgMinNum.setLayoutParams(mnmLP);

                    }
                    break;
                case 2://--------结算
                    // On success the broadcast goes out first, then the next screen opens and this
                    // one finishes.
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        Intent intent=new Intent();
                        // Sends a broadcast with the action string EquDetailsActivity, which
                        // reaches any receiver registered for that action.
                        intent.setAction("EquDetailsActivity");
                        sendBroadcast(intent);
                        Intent intent1=new Intent(SesameCardActivity.this,SesameSettlementActivity.class);
                        // The same out_request_no is passed on, so the settlement screen works on
                        // the same record.
                        intent1.putExtra("out_request_no",getIntent().getStringExtra("out_request_no"));
                        startActivityForResult(intent1,1000);
                        finish();
                    }
                    break;

            }
        }
    };


    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // No presenter is used here; both requests go straight through NetTask.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sesamecard;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and onViewClicked to this activity's views, and none of them
        // may be used before this call.
        ButterKnife.bind(this);
    }

    /**
     * Handles the three views wired in the binding class: the back view and butFanhui just finish,
     * while butJiesuan asks for confirmation first.
     */
    @SuppressLint("ResourceType")
    @OnClick({R.id.ll_bass_back, R.id.but_jiesuan, R.id.but_fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;

            case R.id.but_jiesuan:
                // Only the dialog's right button calls settleAccounts, and the left one just
                // dismisses, so nothing is sent unless the user confirms.
                new PromptShuangDialog.Builder(SesameCardActivity.this)
                        .setHeight(1f)
                        .setWidth(1f)
                        .setContentTitle("是否确定结算")
                        .setContentTextColor(R.color.pop_action_sheet_message)
                        .setContentText("到期完成任务，免费享受设备；\n如未完成任务，通过支付宝扣除已享受优惠金额；")
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                            @Override
                            public void clickLeftButton(PromptShuangDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(PromptShuangDialog dialog, View view) {
                                dialog.dismiss();
                                settleAccounts();
                            }
                        }).build().show();
                break;
            case R.id.but_fanhui:
                finish();
                break;
        }
    }

    @Override
    public void initView() {

        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("芝麻GO卡");

        // fhjs defaults to false, which shows butFanhui and hides butJiesuan; settlement is
        // offered only when the extra is true.
        boolean bol= getIntent().getBooleanExtra("fhjs",false);
        if (bol){
            butFanhui.setVisibility(View.GONE);
            butJiesuan.setVisibility(View.VISIBLE);
        }else{
            butFanhui.setVisibility(View.VISIBLE);
            butJiesuan.setVisibility(View.GONE);
        }

        // The details request is sent once on each initView call.
        details();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&requestCode==1000){
            Intent intent = getIntent();
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Sends out_request_no to api/zmgo/details and has NetTask parse the reply as SesameCardBean,
     * which message 1 then casts from body.obj.
     */
    public void details() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/zmgo/details";
        params.extras.put("out_request_no", getIntent().getStringExtra("out_request_no"));
        new NetTask(handler.obtainMessage(1), params, SesameCardBean.class).execute();
    }

    /**
     * Sends the settlement request to api/zmgo/gb_js without a bean class, so message 2 only
     * checks the status fields before moving on.
     */
    public void settleAccounts() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/zmgo/gb_js";
        params.extras.put("out_request_no", getIntent().getStringExtra("out_request_no"));
        new NetTask(handler.obtainMessage(2), params).execute();
    }
}
