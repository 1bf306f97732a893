/*
 * Takes a payment at the counter. The amount is read from shared preferences under "amount". The
 * cashier then either scans the customer's payment code or picks a channel to show a code. A scan
 * calls the presenter's requestCollectScan. A "waiting" result makes the handler send message 3
 * every 3 s, which calls requestJudgeIfSuccess until the payment succeeds, fails, or the
 * 120-second countdown kept by message 4 runs out. On success the amount is spoken, the order is
 * fetched into handler1 and printed on the built-in Sunmi printer, and the success screen opens.
 * Picking a store in the drop-down changes coll_store, which later requests use.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hmy.popwindow.PopWindow;
import com.iflytek.cloud.SpeechSynthesizer;
import com.sunmi.peripheral.printer.ICallback;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.adapter.CollectStoreAdapter;
import com.melrora.shouyintai.activityhome.collect.bean.ChoiceChannelBean;
import com.melrora.shouyintai.activityhome.collect.bean.CollectScanBean;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityhome.flower.FlowerSuccessActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.jpush.bean.FlowBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.KDXFUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.CaptureActivity;

import java.util.List;

/**
 * 收款
 */

public class CollectMoneyActivity extends BaseAvtivity<CollectMoneyContract.IPresenter> implements CollectMoneyContract.IView {

    /**
     * Remarks button, shown in initView; tapping it opens RemarksActivity with request code 6032.
     */
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    /**
     * Bound to the store-name label. Its text starts as Constants.APP_STORE_NAME, changes to the
     * picked store's short name, and is passed as the title to ChoiceChannelActivity.
     */
    @BindView(R.id.tv_coll_store)
    TextView tvBaseTitle;
    @BindView(R.id.iv_coll_store)
    ImageView ivCollStore;

    private Dialog progressDialog;//进度条
    /**
     * store_id, out_trade_no, ways_type and config_id are filled from a "waiting" scan result and
     * sent again on each poll by message 3. Until then they are null.
     */
    private String store_id;//门店id
    private String out_trade_no;//订单编号
    private String ways_type;
    private String config_id;
    private ListView coll_listview;//条目
    private PopWindow popWindow;//弹窗
    /**
     * Store id sent with scan and code requests. It starts from "login_store_id" (empty string if
     * none is saved) and is replaced when a store is picked in the pop window.
     */
    private String coll_store;//门店id
    private TextView tv_coll_hide;//隐藏
    private AudioManager audioManager;//音频播报
    /**
     * Countdown in seconds, decremented once per second by message 4. When it reaches 0, a
     * "waiting" payment result closes the screen instead of polling again, which caps polling at
     * about 120 seconds from the scan.
     */
    private int number=120;

    @Override
    protected CollectMoneyContract.IPresenter createPresenter(IBaseView view) {
        return new CollectMoneyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_money;
    }

    @Override
    public void initView() {
       fullScreen();
       setStatusBarMode(this);
       tvBaseRemarks.setVisibility(View.VISIBLE);
       coll_store = MyApplication.sp.getString("login_store_id","");
       tvBaseTitle.setText(Constants.APP_STORE_NAME);
       // Starts the countdown as soon as the view exists; each scan starts the 120 s window
       // again.
       handler.sendEmptyMessageDelayed(4,1000);
    }

    @Override
    public void initData() {
       // Clears any amount left from an earlier collection, so the scan and code buttons refuse to
       // go on until a new value is stored under "amount". commit writes at once, before any
       // button can be tapped.
       MyApplication.sp.edit().remove("amount").commit();
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_coll_store, R.id.tv_base_remarks
            , R.id.ll_coll_scan, R.id.ll_coll_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_coll_store:
                tvBaseTitle.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivCollStore.setImageResource(R.drawable.bill_arrow_shang);
                // The pop window and its list view are built again on every tap. They are inflated
                // before requestBankBranch because onBranchSearchSuccess fills coll_listview when
                // the response arrives.
                View customView = View.inflate(this,R.layout.collect_money_store,null);
                coll_listview = customView.findViewById(R.id.coll_listview);
                tv_coll_hide = customView.findViewById(R.id.tv_coll_hide);
                popWindow= new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(view);
                //网络请求
                mPresenter.requestBankBranch();
                // Closing the pop window, by its own dismiss or by the hide text below, puts the
                // title colour and down arrow back.
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvBaseTitle.setTextColor(getResources().getColor(R.color.login_other));
                        ivCollStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });//弹窗关闭
                tv_coll_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });//条目隐藏按钮
                break;
            case R.id.tv_base_remarks:
                Intent intent = new Intent(this,RemarksActivity.class);
                startActivityForResult(intent,6032);
                break;
            // A scan needs a stored amount. The scanned content comes back in onActivityResult
            // with request code 6031.
            case R.id.ll_coll_scan:
                String amount = MyApplication.sp.getString("amount","");
                if (TextUtils.isEmpty(amount)){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,"请输入金额",getString(R.string.app_prompt_dialog_1));
                }else{
                    Intent intent2 = new Intent(this,CaptureActivity.class);
                    startActivityForResult(intent2,6031);
                }
                break;
            // The code path also needs an amount. It asks the presenter for payment channels, and
            // the answer goes to onChoiceChannelSuccess.
            case R.id.ll_coll_code:
                String amounts = MyApplication.sp.getString("amount","");
                if (TextUtils.isEmpty(amounts)){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,"请输入金额",getString(R.string.app_prompt_dialog_1));
                }else{
                    mPresenter.requestChoiceChannel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Remarks stay null until RemarksActivity returns. They are sent with the scan, where the
     * model drops them if empty, and forwarded to ChoiceChannelActivity.
     */
    private String remarks;//备注信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returned data starts a charge. A cancelled scan leaves the
        // screen unchanged.
        if (requestCode == 6031 && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("codedContent");//获取二维码内容
            String amount = MyApplication.sp.getString("amount","");//获取输入金额
            // One dialog is reused across scans, and its content view and message are set again
            // each time.
            if (progressDialog == null) {
                progressDialog = new Dialog(this, R.style.progress_dialog);
            }
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(true);
            progressDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText(getString(R.string.flower_stages_loading));
            progressDialog.show();
            // Restarts the countdown for this charge. Removing the pending message 4 first stops a
            // second tick chain, which would take 2 off number each second and halve the polling
            // window.
            number = 120;
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4,1000);
            mPresenter.requestCollectScan(coll_store,code,amount,remarks);
        }
        // Remarks are taken whatever the result code is, as long as data is present. If the extra
        // is missing, remarks becomes null.
        if (requestCode == 6032 && data != null) {
            String info = data.getStringExtra("collect_remarks_info");//获取备注信息
            remarks = info;
        }
    }

    /**
     * Shows the message as a dialog and keeps the screen open. onCollectScanError below closes it
     * and opens the failure screen instead.
     */
    @Override
    public void onCollectMoneyError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectScanError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(this,CollectFailActivity.class);
        intent.putExtra("flower_scan_fail",message);
        startActivity(intent);
        finish();
    }

    /**
     * pay_status "1" means success, "2" means waiting (ids are saved for polling) and "3" means
     * failure. Any other value schedules nothing and leaves the progress dialog showing.
     */
    @Override
    public void onCollectScanSuccess(CollectScanBean collectScanBean) {
        String pay_status = collectScanBean.pay_status;
        if (pay_status.equals("1")){//成功
           CollectScanBean.DataBean data = collectScanBean.data;
           out_trade_no = data.out_trade_no;
           scanSuccess();
        } else if (pay_status.equals("2")){//等待
            CollectScanBean.DataBean data = collectScanBean.data;
            config_id = data.config_id;
            out_trade_no = data.out_trade_no;
            store_id = data.store_id;
            // Concatenating with "" turns ways_type into the string the model puts in its
            // parameter map.
            ways_type = data.ways_type+"";
           // While the countdown lasts, the result is checked again in 3 s through message 3. For
           // example, with number at 57 a poll is queued; at 0 the dialog closes and the screen
           // finishes with no result shown.
           if(number != 0){
                handler.sendEmptyMessageDelayed(3,3000);
            }else{
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();
            }
        }else if (pay_status.equals("3")){//失败
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Intent intent = new Intent(this,CollectFailActivity.class);
            intent.putExtra("flower_scan_fail",collectScanBean.message);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean) {
        // Only status 1 carries a usable pay_status. Any other status is treated as still waiting
        // and polls again after 3 s while the countdown lasts.
        if (judgeSuccessBean.status == 1){
          String pay_status = judgeSuccessBean.pay_status;
            if (pay_status.equals("1")){//成功
               scanSuccess();
            } else if (pay_status.equals("2")){//等待
                if(number != 0){
                    handler.sendEmptyMessageDelayed(3,3000);
                }else{
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    finish();
                }
            }else if (pay_status.equals("3")){//失败
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Intent intent = new Intent(this,CollectFailActivity.class);
                intent.putExtra("flower_scan_fail",judgeSuccessBean.message);
                startActivity(intent);
                finish();
            }
        }else{//等待
            if(number != 0){
                handler.sendEmptyMessageDelayed(3,3000);
            }else{
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();
            }
        }
    }

    /**
     * 收款成功返回的数据
     */
    private void scanSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        String amount = MyApplication.sp.getString("amount","");
        //播报
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Silent or vibrate mode would mute the announcement. So the music stream is raised, then
        // set to the voice-call stream's current index, for example 5 when that stream is at 5.
        if (isSilentMode()) {//判断是否是静音模式
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);//设置音量
        }
        // Speaking is on unless "app_broadcast" has been saved as false.
        boolean bobaoshezhi = SPUtils.getInstance().getBoolean("app_broadcast", true);
        if (bobaoshezhi){
           //播报
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(this);
            mTts.startSpeaking("成功收款" + amount + "元", KDXFUtils.mSynListener);
            // The order lookup and receipt print happen only inside this branch, so turning
            // speaking off also stops the receipt.
            orderInfo(out_trade_no);
        }
        Intent intent1 = new Intent(this,FlowerSuccessActivity.class);
        intent1.putExtra("flower_scan_success",amount);
        startActivity(intent1);
        // finish leads to onDestroy, which removes pending poll and countdown messages so no
        // request follows the success.
        finish();
    }

    /**
     *
     * 商户订单信息
     */
    public void orderInfo(String id) {
        if (NetworkUtils.isConnected()) {
            ClientParams clientParams = new ClientParams();
            clientParams.getMethod = "api/merchant/order_info";
            clientParams.extras.put("out_trade_no",id);
            new NetTask(handler1.obtainMessage(1), clientParams, FlowBean.class).execute();
        }
    }

    /**
     * The adapter gets coll_position to mark the previous choice. A click saves the store id and
     * index, shows the short name and closes the pop window.
     */
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        CollectStoreAdapter collectStoreAdapter = new CollectStoreAdapter(
                this,beanList,coll_position);
        coll_listview.setAdapter(collectStoreAdapter);
        coll_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                coll_store = dataBean.store_id;
                coll_position = position;
                tvBaseTitle.setText(dataBean.store_short_name);
                popWindow.dismiss();
            }
        });
    }

    /**
     * Index into the most recently loaded store list. It is kept across reloads, so it only
     * matches if the list order stays the same.
     */
    private int coll_position = 0;//门店位置

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued poll (3) and countdown (4) messages so the presenter is not called after
        // the screen has closed.
        handler.removeCallbacksAndMessages(null);
        try {
            // Unbinds whatever printer callback is current; the exception is caught and only
            // printed.
            InnerPrinterManager.getInstance().unBindService(getApplicationContext(),innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取是否是静音模式
     */
    private boolean isSilentMode() {
        // Any ringer mode other than normal, that is silent or vibrate, counts as silent here.
        return (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL);
    }

    /**
     * 选择支付通道
     */
    @Override
    public void onChoiceChannelSuccess(List<ChoiceChannelBean.DataBean> beanList,String bean) {
        // The parsed list only decides whether any channel is open. The raw string bean is what
        // ChoiceChannelActivity receives, along with remarks, store id and title.
        if (beanList == null || beanList.size() == 0) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this,
                    "请先开通支付通道",
                    getString(R.string.app_prompt_dialog_1));
        } else {
            Intent intent3 = new Intent(this, ChoiceChannelActivity.class);
            intent3.putExtra("collect_choice_channel",bean);
            intent3.putExtra("collect_code_remarks",remarks);
            intent3.putExtra("collect_code_store",coll_store);
            intent3.putExtra("collect_code_title",tvBaseTitle.getText().toString());
            startActivity(intent3);
        }
    }

    /**
     * Message 3 runs one payment-status poll with the ids saved from the waiting result. Message 4
     * is one tick of the countdown.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 3:
                    //查询支付结果
                    mPresenter.requestJudgeIfSuccess(store_id,
                            out_trade_no,ways_type,config_id);
                    break;
                case 4:
                    // Each tick queues the next one until number reaches 0. Starting from 120 the
                    // chain ends after 120 ticks, unless a new scan resets it.
                    if(number != 0){
                        number--;
                        handler.sendEmptyMessageDelayed(4,1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Receives NetTask results. Message 1 carries the order info that becomes the printed receipt.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //1、统一提出msg
            ResponseBody bodyData = (ResponseBody) msg.obj;
            //2、分类处理
            switch (msg.what) {
                case 1:
                    // Prints only when CommonUtils.dataStatus returns false for the response
                    // status and message.
                    if (!CommonUtils.dataStatus(bodyData.base.status, bodyData.base.message)) {
                        FlowBean bean = (FlowBean) bodyData.obj;
                        // A new callback replaces the field each time, so later unbinding, after
                        // the print or in onDestroy, targets this latest one.
                        innerPrinterCallback = new InnerPrinterCallback() {
                            @Override
                            protected void onConnected(SunmiPrinterService service) {
                                try {
                                    // Sets font size 26 before printing; every result of that call
                                    // is ignored.
                                    service.setFontSize(26, new ICallback() {
                                        @Override
                                        public void onRunResult(boolean isSuccess) throws RemoteException {

                                        }

                                        @Override
                                        public void onReturnString(String result) throws RemoteException {

                                        }

                                        @Override
                                        public void onRaiseException(int code, String msg) throws RemoteException {

                                        }

                                        @Override
                                        public void onPrintResult(int code, String msg) throws RemoteException {

                                        }

                                        @Override
                                        public IBinder asBinder() {
                                            return null;
                                        }
                                    });
                                    // Builds a plain-text receipt. An empty merchant name prints
                                    // as "全部收银员" and an empty remark as blank; the dashed rule and
                                    // trailing newlines end the slip.
                                    if (bean != null) {
                                        StringBuffer sb = new StringBuffer();
                                        sb.append("商户名称：" + bean.store_name + "\n");
                                        sb.append("收银员：" + (StringUtils.isEmpty(bean.merchant_name) ? "全部收银员" : bean.merchant_name) + "\n");
                                        sb.append("订单号：" + bean.out_trade_no + "\n");
                                        sb.append("订单金额：" + bean.shop_price + "\n");
                                        sb.append("支付方式：" + bean.ways_source_desc + "\n");
                                        sb.append("支付状态：" + bean.pay_status_desc + "\n");
                                        sb.append("支付时间：" + bean.pay_time + "\n\n");
                                        sb.append("用户备注：" + (StringUtils.isEmpty(bean.remark) ? "" : bean.remark) + "\n\n");
                                        sb.append("-----------------------------\n\n\n\n");
                                        service.printText(sb.toString(), new InnerResultCallbcak() {
                                            @Override
                                            public void onRunResult(boolean isSuccess) throws RemoteException {
                                                // Unbinds the printer once the print call reports a
                                                // run result, whether or not it succeeded.
                                                try {
                                                    if (innerPrinterCallback != null) {
                                                        InnerPrinterManager.getInstance().unBindService(getApplicationContext(), innerPrinterCallback);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onReturnString(String result) throws RemoteException {

                                            }

                                            @Override
                                            public void onRaiseException(int code, String msg) throws RemoteException {

                                            }

                                            @Override
                                            public void onPrintResult(int code, String msg) throws RemoteException {

                                            }
                                        });
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            protected void onDisconnected() {

                            }
                        };
                        try {
                            // Binding is asynchronous; the printing itself runs in onConnected
                            // once the service connects.
                            InnerPrinterManager.getInstance().bindService(getApplicationContext(), innerPrinterCallback);
                        } catch (InnerPrinterException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    //打印
    InnerPrinterCallback innerPrinterCallback;
}
