/*
 * Runs the instalment checkout screen. The cashier enters an amount and picks a mode, a period
 * count, who pays the fee and a store, then either scans the customer's code or shows a QR code.
 * Picking a period count or a fee payer clears the rate and asks the presenter for a new one; when
 * the rate arrives, showRepayment computes zong, which every order sends. A waiting order is
 * queried by handler message 3 every three seconds while the countdown in number stays above zero;
 * message 4 lowers that countdown once a second. A paid or failed result opens a result screen and
 * finishes this one.
 */
package com.melrora.shouyintai.activityhome.flower;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.CollectFailActivity;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerModeBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerStagesBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.CaptureActivity;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.math.BigDecimal;
import java.util.List;

/**
 * 花呗分期收款：填写金额，选分期方式、期数、手续费承担方和门店，按费率算出每期还款，
 * 然后扫顾客付款码或出示二维码收款，等待中的订单每 3 秒查询一次结果（最多约 120 秒）。
 */
public class FlowerStagesActivity extends BaseAvtivity<FlowerStagesContract.IPresenter> implements FlowerStagesContract.IView {

    TextView tvBaseTitle;
    LinearLayout llBassBill;
    EditText etFlowerPrice;
    EditText etFlowerMode;
    EditText etFlowerNumber;
    EditText etFlowerBear;
    EditText etFlowerStore;
    TextView etFlowerPayment;
    TextView tvRemarksHide;
    TextView tvRemarksShow;
    EditText etRemarksName;
    EditText etRemarksPhone;
    EditText etRemarksInfo;
    TextView tvRepaymentEach;
    TextView tvRepaymentNumber;
    TextView tvRepaymentTotal;
    Button butFlowerScan;
    Button butFlowerCode;

    /**
     * Request code that matches the scanner's reply in onActivityResult to this screen.
     */
    private static final int REQUEST_SCAN = 6031;

    private String modeJson;//分期方式原始回复
    private String modeCode;//ways_source
    private String qishuJson;//期数原始回复
    private String qishuNum;//期数
    private String bearCode;//hb_fq_seller_percent：0 用户承担，100 商户承担
    private double feilv = -1;//费率（百分数），未取得时为 -1
    private String store_id;
    /**
     * Index of the chosen store in the last store list, or -1 so the chooser first opens with
     * nothing checked.
     */
    private int storePosition = -1;

    private String zong;//顾客实付（含用户承担的手续费）
    private String out_trade_no;
    private String ways_type;
    private String config_id;
    private String order_store_id;
    /**
     * Created on the first scan and reused after that; it stays up while a scanned order is paid
     * or awaited.
     */
    private Dialog progressDialog;
    /**
     * Holds the QR code dialog so that a new code, a payment result or onDestroy can close it.
     */
    private AlertDialog codeDialog;
    private boolean remarksShown = false;
    /**
     * 倒计时（秒），为 0 后等待中的订单不再查询
     */
    private int number = 120;

    @Override
    protected FlowerStagesContract.IPresenter createPresenter(IBaseView view) {
        return new FlowerStagesPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_stages;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("花呗分期");
        // 分期账单页不在本应用中
        llBassBill.setVisibility(View.GONE);
        // 这几项点按选择，不能直接输入
        for (EditText picker : new EditText[]{etFlowerMode, etFlowerNumber, etFlowerBear, etFlowerStore}) {
            picker.setFocusable(false);
            picker.setFocusableInTouchMode(false);
        }
        // The login store is the default; the store chooser can replace store_id later.
        store_id = MyApplication.sp.getString("login_store_id", "");
        etFlowerStore.setText(Constants.APP_STORE_NAME);
        showRemarks(false);
        // Starts the countdown as soon as the screen opens; a scan or a new QR code restarts it at
        // 120.
        handler.sendEmptyMessageDelayed(4, 1000);
        // Each edit of the amount runs showRepayment again, so zong follows the amount on screen.
        etFlowerPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showRepayment();
            }
        });
    }

    @Override
    public void initData() {
        // Loads the mode list and the period list at start; each dialog requests its list again if
        // it is still missing.
        mPresenter.requestFlowerMode();
        mPresenter.requestFlowerQishu();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_bill:
                break;
            case R.id.et_flower_mode:
                mPresenter.modeDialog(this, modeJson);
                break;
            case R.id.et_flower_number:
                mPresenter.flowerQishuDialog(this, qishuJson);
                break;
            case R.id.et_flower_bear:
                mPresenter.bearDialog(this);
                break;
            case R.id.et_flower_store:
                // Fetches the store list on every tap; the chooser itself opens in
                // onBranchSearchSuccess.
                mPresenter.requestBankBranch();
                break;
            case R.id.tv_remarks_show:
                showRemarks(!remarksShown);
                break;
            case R.id.but_flower_scan:
                // The scanner opens only after the inputs pass; the order is placed in
                // onActivityResult with the scanned code.
                if (checkInput()) {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_SCAN);
                }
                break;
            case R.id.but_flower_code:
                if (checkInput()) {
                    // Sends both the entered amount and zong, the amount after fees; the remark
                    // fields may be empty.
                    mPresenter.requestFlowerCode(store_id, modeCode, price(), zong, qishuNum, bearCode,
                            text(etRemarksName), text(etRemarksPhone), text(etRemarksInfo));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows or hides the three remark fields together; the hint line is visible only while they
     * are hidden.
     */
    private void showRemarks(boolean show) {
        remarksShown = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        etRemarksName.setVisibility(visibility);
        etRemarksPhone.setVisibility(visibility);
        etRemarksInfo.setVisibility(visibility);
        tvRemarksHide.setVisibility(show ? View.GONE : View.VISIBLE);
        tvRemarksShow.setText(show ? "收起" : "展开");
    }

    /**
     * Trims the text, so spaces around the amount never reach BigDecimal or the order request.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private String price() {
        return text(etFlowerPrice);
    }

    private void prompt(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Returns null for text that is not a decimal number, including an empty field, so callers
     * test a single value.
     */
    private BigDecimal priceValue() {
        try {
            return new BigDecimal(price());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Checks the fields in the order the form is filled and prompts for the first gap; the amount
     * must be above zero.
     */
    private boolean checkInput() {
        BigDecimal amount = priceValue();
        if (amount == null || amount.signum() <= 0) {
            prompt("请输入金额");
            return false;
        }
        if (TextUtils.isEmpty(modeCode)) {
            prompt("请选择分期方式");
            return false;
        }
        if (TextUtils.isEmpty(qishuNum)) {
            prompt("请选择分期期数");
            return false;
        }
        if (TextUtils.isEmpty(bearCode)) {
            prompt("请选择手续费承担方");
            return false;
        }
        // No rate yet, or zong was cleared: asks for the rate again. bearCode and qishuNum are
        // known to be non-empty at this point, and the cashier presses the button again once the
        // rate arrives.
        if (feilv < 0 || TextUtils.isEmpty(zong)) {
            prompt("未获取到分期费率");
            mPresenter.requestFlowerFeilv(bearCode, qishuNum);
            return false;
        }
        return true;
    }

    /**
     * 按费率算顾客实付、每期还款；用户承担时手续费加在金额上，商户承担时顾客只付商品金额
     */
    private void showRepayment() {
        // If any input is missing, this clears zong, so checkInput refuses to pay, and blanks the
        // amounts; the period count stays on screen once it is chosen.
        BigDecimal amount = priceValue();
        if (amount == null || feilv < 0 || TextUtils.isEmpty(qishuNum) || TextUtils.isEmpty(bearCode)) {
            zong = null;
            etFlowerPayment.setText("");
            tvRepaymentEach.setText("");
            tvRepaymentNumber.setText(TextUtils.isEmpty(qishuNum) ? "" : qishuNum + "期");
            tvRepaymentTotal.setText("");
            return;
        }
        // The fee is the percentage rate applied to the amount, rounded half-up to cents. Example:
        // 1000 at a rate of 4.5 gives 1000 × 4.5 / 100 = 45.00.
        BigDecimal fee = amount.multiply(BigDecimal.valueOf(feilv)).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
        // bearCode "0" (the customer pays) adds the fee, giving 1045.00; "100" (the merchant pays)
        // keeps the total at 1000.00.
        BigDecimal total = "0".equals(bearCode) ? amount.add(fee) : amount;
        total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
        int num;
        // A period count that is not a number counts as one period, and Math.max below keeps the
        // divisor at least 1.
        try {
            num = Integer.parseInt(qishuNum);
        } catch (NumberFormatException e) {
            num = 1;
        }
        // Each instalment is rounded on its own: 1045.00 / 6 = 174.17, so six instalments times
        // 174.17 can differ from the total by a few cents.
        BigDecimal each = total.divide(new BigDecimal(Math.max(num, 1)), 2, BigDecimal.ROUND_HALF_UP);
        zong = total.toPlainString();
        etFlowerPayment.setText(zong);
        tvRepaymentEach.setText(each.toPlainString() + "元");
        tvRepaymentNumber.setText(qishuNum + "期");
        tvRepaymentTotal.setText(zong + "元");
    }

    /**
     * Runs after a period count or a fee payer is picked, and only once both are set. Resetting
     * feilv first stops the old rate from pricing the new choice while the request is in flight,
     * and showRepayment then clears zong until the new rate arrives.
     */
    private void requestFeilvIfReady() {
        if (!TextUtils.isEmpty(qishuNum) && !TextUtils.isEmpty(bearCode)) {
            feilv = -1;
            showRepayment();
            mPresenter.requestFlowerFeilv(bearCode, qishuNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled scans and replies to other request codes.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("codedContent");
            if (progressDialog == null) {
                progressDialog = new Dialog(this, R.style.progress_dialog);
            }
            // Sets the content again on each scan because the dialog object is reused.
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(true);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText(getString(R.string.flower_stages_loading));
            progressDialog.show();
            // Restarts the 120-second window for this order; removing message 4 first keeps two
            // countdown chains from running at once and counting down twice as fast.
            number = 120;
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4, 1000);
            mPresenter.requestFlowerScan(store_id, code, modeCode, price(), zong, qishuNum, bearCode,
                    text(etRemarksName), text(etRemarksPhone), text(etRemarksInfo));
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Every request reports errors here; an empty message falls back to the generic error text.
     * Nothing is rescheduled here, so a failed status query ends the waiting loop.
     */
    @Override
    public void onFlowerModeError(String message) {
        dismissProgress();
        prompt(TextUtils.isEmpty(message) ? getString(R.string.app_error) : message);
    }

    @Override
    public void onFlowerModeSuccess(String mode, FlowerModeBean.DataBean bean) {
        modeJson = mode;
        // Only the first load sets the default mode, so a reload triggered by modeDialog does not
        // replace the cashier's pick.
        if (TextUtils.isEmpty(modeCode)) {
            modeCode = bean.ways_source;
            etFlowerMode.setText(bean.ways_desc);
        }
    }

    @Override
    public void onModeAliSuccess(String tradeCode, String modeShow) {
        modeCode = tradeCode;
        etFlowerMode.setText(modeShow);
    }

    @Override
    public void onFlowerQishuSuccess(String qishu) {
        // Keeps the raw reply; the presenter parses it when the period dialog opens.
        qishuJson = qishu;
    }

    @Override
    public void onFlowerQishuDialog(int i, String value) {
        qishuNum = value;
        etFlowerNumber.setText(value + "期");
        requestFeilvIfReady();
    }

    @Override
    public void onBearKehuSuccess() {
        bearCode = "0";
        etFlowerBear.setText("用户承担");
        requestFeilvIfReady();
    }

    @Override
    public void onBearShanghuSuccess() {
        bearCode = "100";
        etFlowerBear.setText("商户承担");
        requestFeilvIfReady();
    }

    @Override
    public void onFlowerFeilvSuccess(double double_feilv) {
        feilv = double_feilv;
        showRepayment();
    }

    @Override
    public void onBranchSearchSuccess(String type) {
        StoreManageBean bean;
        try {
            bean = new Gson().fromJson(type, StoreManageBean.class);
        } catch (RuntimeException e) {
            bean = null;
        }
        // A reply that fails to parse, or that lists no store, gets the same no-store prompt.
        if (bean == null || bean.data == null || bean.data.isEmpty()) {
            prompt("暂无门店");
            return;
        }
        final List<StoreManageBean.DataBean> list = bean.data;
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            StoreManageBean.DataBean store = list.get(i);
            // Uses the short name, or the full name when the short name is empty.
            items[i] = TextUtils.isEmpty(store.store_short_name) ? store.store_name : store.store_short_name;
        }
        final String[] names = items;
        new AlertDialog.Builder(this)
                .setTitle("选择门店")
                .setSingleChoiceItems(items, storePosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Remembers the index so the list opens with this store checked next time.
                        storePosition = which;
                        store_id = list.get(which).store_id;
                        etFlowerStore.setText(names[which]);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onFlowerScanSuccess(FlowerStagesBean bean) {
        // pay_status 1 means paid, 2 means waiting for the customer, 3 means failed; any other
        // value goes to the error path.
        String pay_status = bean.pay_status == null ? "" : bean.pay_status;
        if ("1".equals(pay_status)) {
            paySuccess();
        } else if ("2".equals(pay_status)) {
            // Saves the order keys that message 3 queries with, then queries again in three
            // seconds unless the countdown has run out, in which case the screen closes.
            keepOrder(bean.data);
            if (number != 0) {
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                dismissProgress();
                finish();
            }
        } else if ("3".equals(pay_status)) {
            payFail(bean.message);
        } else {
            onFlowerModeError(bean.message);
        }
    }

    @Override
    public void onFlowerCodeSuccess(FlowerStagesBean.DataBean bean) {
        keepOrder(bean);
        Bitmap qrCode = null;
        try {
            // An empty code_url skips encoding; an encoding failure also leaves qrCode null.
            qrCode = TextUtils.isEmpty(bean.code_url) ? null : CodeCreator.createQRCode(bean.code_url);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (qrCode == null) {
            prompt("二维码获取失败");
            return;
        }
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(qrCode);
        // Closes any earlier code dialog before the reference is replaced.
        if (codeDialog != null) {
            codeDialog.dismiss();
        }
        codeDialog = new AlertDialog.Builder(this)
                .setTitle("请顾客用支付宝扫码，" + (zong == null ? "" : zong + "元"))
                .setView(imageView)
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the dialog drops the pending query; a reply already in flight
                        // can still schedule another one through waitAgain.
                        handler.removeMessages(3);
                    }
                })
                .create();
        codeDialog.show();
        // Starts the countdown and schedules the first status query three seconds later; removing
        // pending messages first stops a second code from doubling either chain.
        number = 120;
        handler.removeMessages(4);
        handler.sendEmptyMessageDelayed(4, 1000);
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    /**
     * Saves the keys requestJudgeIfSuccess needs; null data keeps the earlier keys. If the reply
     * has no store, the selected store_id is used.
     */
    private void keepOrder(FlowerStagesBean.DataBean data) {
        if (data != null) {
            out_trade_no = data.out_trade_no;
            ways_type = data.ways_type;
            config_id = data.config_id;
            order_store_id = TextUtils.isEmpty(data.store_id) ? store_id : data.store_id;
        }
    }

    @Override
    public void onJudgeIfSuccess(JudgeSuccessBean bean) {
        // Only status 1 carries a pay_status worth reading; any other status, or a pay_status such
        // as 2, keeps waiting.
        if (bean.status == 1) {
            String pay_status = bean.pay_status == null ? "" : bean.pay_status;
            if ("1".equals(pay_status)) {
                paySuccess();
            } else if ("3".equals(pay_status)) {
                payFail(bean.message);
            } else {
                waitAgain();
            }
        } else {
            waitAgain();
        }
    }

    /**
     * Schedules another query while number is above zero; at zero the screen closes without
     * opening a result screen.
     */
    private void waitAgain() {
        if (number != 0) {
            handler.sendEmptyMessageDelayed(3, 3000);
        } else {
            dismissProgress();
            finish();
        }
    }

    /**
     * Passes zong, the amount the customer pays, to the success screen.
     */
    private void paySuccess() {
        dismissProgress();
        if (codeDialog != null) {
            codeDialog.dismiss();
        }
        Intent intent = new Intent(this, FlowerSuccessActivity.class);
        intent.putExtra("flower_scan_success", zong);
        startActivity(intent);
        finish();
    }

    /**
     * Passes the server message to the shared failure screen.
     */
    private void payFail(String message) {
        dismissProgress();
        if (codeDialog != null) {
            codeDialog.dismiss();
        }
        Intent intent = new Intent(this, CollectFailActivity.class);
        intent.putExtra("flower_scan_fail", message);
        startActivity(intent);
        finish();
    }

    /**
     * Created on the thread that builds the activity, so messages run on the UI thread. Message 3
     * runs one status query. Message 4 lowers number and posts itself again every second until
     * number reaches 0, so 120 ticks take about two minutes.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    mPresenter.requestJudgeIfSuccess(order_store_id, out_trade_no, ways_type, config_id);
                    break;
                case 4:
                    if (number != 0) {
                        number--;
                        sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops every pending query and tick, so no request starts after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (codeDialog != null) {
            codeDialog.dismiss();
        }
        dismissProgress();
        super.onDestroy();
    }
}
