/*
 * Shows the progress and settlement state of a Sesame GO card task identified by the
 * out_request_no intent extra, and polls the api/zmgo/details endpoint until a final state
 * arrives. initView sends a request and schedules a Timer that repeats details() every 5 seconds
 * on the timer's own thread. Each NetTask is handed a message from handler with what = 1, and
 * handleMessage renders the SesameCardBean carried in the reply. A settled ("Y") or failed ("N")
 * status cancels the timer task, and onDestroy cancels both the task and the timer. ButterKnife
 * binds the views in onCreate, and both the back area and the return button close the screen.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description:(芝麻GO结算)
 */
public class SesameSettlementActivity extends BaseAvtivity {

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
    @BindView(R.id.but_fanhui)
    Button butFanhui;
    @BindView(R.id.img_num)
    ImageView imgNum;
    @BindView(R.id.img_min_num)
    ImageView imgMinNum;
    @BindView(R.id.tv_yiwancheng)
    TextView tvYiwancheng;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.img_zhimaka)
    ImageView imgZhimaka;
    @BindView(R.id.tv_wenxintishi)
    TextView tvWenxintishi;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sesamesettlement;
    }

    @SuppressLint("ResourceType")
    @OnClick({R.id.ll_bass_back, R.id.but_fanhui})
    public void onViewClicked(View view) {
        // The back area case has no break, so it falls through to the return button case and
        // either click finishes the activity.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                //返回
            case R.id.but_fanhui:
                finish();
                break;
        }
    }

    /**
     * Created without an explicit Looper, so it handles messages on the thread that builds the
     * activity, which keeps UI updates off the timer thread. It reacts only to what = 1, the code
     * details() attaches to its request.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is dismissed for every reply, including ones with an error
            // status, before anything else is checked.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The bean is read only when dataStatus returns false for the reply's status
                    // and message. Any other reply only dismisses the dialog.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        SesameCardBean sesameCardBean = (SesameCardBean) responseBody.obj;
                        tvYiwancheng.setText("任务进度：" + sesameCardBean.num + " / " + sesameCardBean.min_num + "天");
                        // Both counts arrive as strings, and parseInt throws NumberFormatException
                        // if either one is not a plain integer.
                        int num = Integer.parseInt(sesameCardBean.num);
                        int min_num = Integer.parseInt(sesameCardBean.min_num);
                        // Remaining days, floored at zero: num 3 with min_num 7 gives 4, while num
                        // 9 with min_num 7 gives 0 rather than -2.
                        int mnm = Math.max(min_num - num, 0);
                        if (num >= min_num) {
                            tvBiaoti.setText("已完成支小蜜·芝麻GO任务");
                        } else {
                            tvBiaoti.setText("未完成支小蜜·芝麻GO任务");
                        }
                        LinearLayout.LayoutParams paramNum = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // The two images split their parent by layout weight, so the filled part
                        // is num out of num + mnm. With 3 and 4, the first image takes 3/7 of the
                        // space. Once the task is complete, the second image gets weight 0 and the
                        // first takes all of it.
                        paramNum.weight = num;
                        imgNum.setLayoutParams(paramNum);

                        LinearLayout.LayoutParams paramMinNum = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        paramMinNum.weight = mnm;
                        imgMinNum.setLayoutParams(paramMinNum);
                        // Y and N are final states: they hide the tip, show the return button and
                        // cancel timeoutTask so polling stops. Any other value, including null,
                        // keeps polling and hides the return button.
                        if ("Y".equals(sesameCardBean.settle_status)) {
                            tvZhuangtai.setText("已结算");
                            tvWenxintishi.setVisibility(View.GONE);
                            butFanhui.setVisibility(View.VISIBLE);
                            timeoutTask.cancel();
                        } else if ("N".equals(sesameCardBean.settle_status)) {
                            tvZhuangtai.setText("结算失败");
                            tvWenxintishi.setVisibility(View.GONE);
                            butFanhui.setVisibility(View.VISIBLE);
                            timeoutTask.cancel();
                        } else {
                            tvZhuangtai.setText("结算中");
                            tvWenxintishi.setVisibility(View.VISIBLE);
                            butFanhui.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * The Timer owns one background thread that runs timeoutTask, and onDestroy cancels it.
     */
    Timer timer = new Timer();
    /**
     * Runs details() on the timer thread. Only the NetTask is started here, and its result is
     * applied through handler.
     */
    private TimerTask timeoutTask = new TimerTask() {
        public void run() {
            details();
        }
    };

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("芝麻GO卡");
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        details();
        // The first run comes after 0 ms, then one every 5000 ms, until a final status or
        // onDestroy cancels the task.
        timer.schedule(timeoutTask, 0, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both the task and the timer stops any further polls once the screen is
        // destroyed.
        timeoutTask.cancel();
        timer.cancel();
    }

    @Override
    public void initData() {

    }

    /**
     * Builds one request for api/zmgo/details keyed by the out_request_no extra, which is read
     * from the intent on every call. The reply is sent to handler as message what 1, and the
     * screen is updated there.
     */
    public void details() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/zmgo/details";
        params.extras.put("out_request_no", getIntent().getStringExtra("out_request_no"));
        new NetTask(handler.obtainMessage(1), params, SesameCardBean.class).execute();
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView iView) {
        // There is no presenter, because this screen calls NetTask directly.
        return null;
    }

    /**
     * 初始化ButterKnife
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity. The view fields
        // stay null until this runs.
        ButterKnife.bind(this);
    }
}
