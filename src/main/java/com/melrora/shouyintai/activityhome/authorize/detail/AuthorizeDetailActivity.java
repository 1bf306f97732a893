/*
 * Drives one pre-authorization order through its presenter. initData asks for the detail, and
 * onFlowerAuthorizeSuccess stores the reply in dataBean and redraws the page; every action button
 * is ignored until dataBean is set. Transfer, cancel and refund each go through the presenter and
 * end by reloading the detail, so the buttons follow the new deposit_status; a refund reloads only
 * when the success screen returns. A transfer reported as still processing is re-queried every 3 s
 * through the handler, counted by statusTries. refund_money carries the amount across the password
 * check and the success screen, and print binds the built-in printer service.
 */
package com.melrora.shouyintai.activityhome.authorize.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.melrora.shouyintai.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.melrora.shouyintai.activityhome.flower.RefundSuccessActivity;
import com.melrora.shouyintai.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.EditInputFilter;
import com.melrora.shouyintai.utils.PublicDialog;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;

/**
 * 预授权详情：按订单号（intent "out_trade_no"）读出授权单，显示金额、方式、状态与其它信息；
 * 已授权的单可转支付（完成）或撤销，已转支付的可退款（先验证支付密码），可刷新状态、打印。
 */
public class AuthorizeDetailActivity extends BaseAvtivity<AuthorizeDetailContract.IPresenter> implements AuthorizeDetailContract.IView {

    /**
     * These are the views the page writes to. onFlowerAuthorizeSuccess fills the amount, status
     * and other-info texts and shows or hides the three action buttons and
     * lt_authorize_details_none by deposit_status.
     */
    TextView tvBaseTitle;
    TextView tv_authorize_detail_money;
    ImageView ivDetailsBill;
    TextView tv_authorize_detail_ways;
    TextView tv_authorize_detail_zhuangtai;
    TextView tv_authorize_detail_moneys;
    TextView tv_authorize_detail_zhifu;
    TextView tv_authorize_detail_tuihuan;
    ImageView ivDetailsOther;
    LinearLayout llDetailsHide;
    TextView tvOtherStore;
    TextView tvOtherStaff;
    TextView tvOtherTime;
    TextView tvOtherOrder;
    TextView tvOtherType;
    TextView tvOtherInfo;
    TextView tv_authorize_details_print;
    TextView tv_authorize_details_refund;
    TextView tv_authorize_details_cacel;
    TextView tv_authorize_details_finish;
    TextView tv_de_shuaxin;
    LinearLayout llOtherHide;
    LinearLayout lt_other_shouquantime;
    LinearLayout lt_other_tuikuantime;
    LinearLayout lt_authorize_details_none;
    TextView tv_other_shouquantime;
    TextView tv_other_tuikuantime;

    /**
     * onActivityResult uses these request codes to tell the password check from the refund success
     * screen, so their values only need to differ.
     */
    private static final int REQUEST_PROVING = 1669;
    private static final int REQUEST_REFUND_SUCCESS = 6035;

    /**
     * Order number used to load the detail. It starts as the intent extra and is replaced by the
     * server's out_trade_no once a detail arrives.
     */
    private String out_trade_no;
    /**
     * Last loaded detail, null until the first load succeeds. Every action, the refresh path and
     * the status polling check it first, because they need its store_id and order numbers.
     */
    private AuthorizeDetailBean.DataBean dataBean;
    /**
     * Amount typed in the refund dialog, kept until the password check returns so that the refund
     * request and the success screen use the same value.
     */
    private String refund_money;
    /**
     * Current printer binding, kept so it can be unbound before the next print and in onDestroy.
     */
    private InnerPrinterCallback innerPrinterCallback;
    /**
     * 转支付处理中时查询状态的剩余次数
     */
    private int statusTries;

    @Override
    protected AuthorizeDetailContract.IPresenter createPresenter(IBaseView view) {
        // The presenter gets this activity as its view, so its results come back through the IView
        // methods below.
        return new AuthorizeDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("预授权详情");
    }

    @Override
    public void initData() {
        // A missing extra leaves out_trade_no null, and it is passed to the detail request as is.
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        mPresenter.requestAuthorizeDetails(out_trade_no);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // The bill and other-info sections work as an accordion: opening one collapses the
            // other and swaps the two arrow icons.
            case R.id.ll_details_bill:
                ivDetailsBill.setImageResource(R.drawable.login_shang);
                llDetailsHide.setVisibility(View.VISIBLE);
                ivDetailsOther.setImageResource(R.drawable.real_arrow);
                llOtherHide.setVisibility(View.GONE);
                break;
            case R.id.ll_details_other:
                ivDetailsOther.setImageResource(R.drawable.login_shang);
                llOtherHide.setVisibility(View.VISIBLE);
                ivDetailsBill.setImageResource(R.drawable.real_arrow);
                llDetailsHide.setVisibility(View.GONE);
                break;
            case R.id.tv_de_shuaxin:
                // With a loaded order, refresh queries the transfer status with statusTries reset,
                // so it gets a full 40 polls. Before any detail has loaded, it retries the detail
                // load instead.
                if (dataBean != null) {
                    statusTries = 0;
                    mPresenter.requestAuthorizePayStatus(dataBean.store_id, dataBean.out_order_no);
                } else {
                    mPresenter.requestAuthorizeDetails(out_trade_no);
                }
                break;
            case R.id.tv_authorize_details_finish:
                // Taps before the first successful load do nothing, since the dialogs and requests
                // read dataBean.
                if (dataBean != null) {
                    payDialog();
                }
                break;
            case R.id.tv_authorize_details_cacel:
                if (dataBean != null) {
                    // Cancel asks for confirmation first. Only the positive button sends the
                    // request, and success shows a toast and reloads the detail.
                    new AlertDialog.Builder(this)
                            .setMessage("确定撤销该笔预授权吗？撤销后冻结金额将退回顾客")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.requestAuthorizeCacel(dataBean.store_id, dataBean.out_order_no);
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_authorize_details_refund:
                if (dataBean != null) {
                    refundDialog();
                }
                break;
            case R.id.tv_authorize_details_print:
                if (dataBean != null) {
                    print();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the amount box for both dialogs, with a decimal number keyboard and EditInputFilter
     * applied; a null prefill is shown as empty text.
     */
    private EditText amountEdit(String value) {
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new EditInputFilter()});
        editText.setText(value == null ? "" : value);
        return editText;
    }

    /**
     * 转支付：默认整笔授权金额，可改小
     */
    private void payDialog() {
        // The box is prefilled with the whole authorized amount. The only check here is that the
        // trimmed text is not empty.
        final EditText editText = amountEdit(dataBean.amount);
        new AlertDialog.Builder(this)
                .setTitle("转支付金额")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pay_amount = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(pay_amount)) {
                            ToastUtils.showShort("转支付金额不能为空");
                        } else {
                            // The transfer is keyed by out_order_no. Its reply reaches
                            // onAuthorizePaySuccess, which starts the status handling with the
                            // poll count reset.
                            mPresenter.requestAuthorizePay(dataBean.store_id, dataBean.out_order_no, pay_amount);
                        }
                    }
                })
                .show();
    }

    /**
     * 退款：默认已转支付金额，确认后先验证支付密码
     */
    private void refundDialog() {
        // The box is prefilled with the amount already transferred; a null pay_amount shows as
        // empty.
        final EditText editText = amountEdit(dataBean.pay_amount);
        new AlertDialog.Builder(this)
                .setTitle("退款金额")
                .setMessage("退款成功后，金额将原路返回")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This is stored in the field rather than a local because the refund is
                        // only sent after ProvingPayActivity returns.
                        refund_money = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(refund_money)) {
                            ToastUtils.showShort("退款金额不能为空");
                        } else {
                            // The password check gets the amount and type "3". The refund itself
                            // is sent later, from onActivityResult.
                            Intent intent = new Intent(AuthorizeDetailActivity.this, ProvingPayActivity.class);
                            intent.putExtra("withdraw_pwd_money", refund_money);
                            intent.putExtra("type", "3");
                            startActivityForResult(intent, REQUEST_PROVING);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the password check that carries result data sends the refund; resultCode
        // is not checked, and a return without data sends nothing. The refund is keyed by
        // out_trade_no, while pay, cancel and status use out_order_no.
        if (requestCode == REQUEST_PROVING && data != null && dataBean != null) {
            mPresenter.requestAuthorizeRefund(dataBean.store_id, dataBean.out_trade_no, refund_money);
        }
        // Whatever the success screen returns, the detail is reloaded so the amounts and buttons
        // show the refund.
        if (requestCode == REQUEST_REFUND_SUCCESS) {
            mPresenter.requestAuthorizeDetails(out_trade_no);
        }
    }

    /**
     * Formats an amount for the breakdown lines. Null or empty becomes "0.00元"; anything else gets
     * 元 appended unchanged, e.g. "12.5" gives "12.5元".
     */
    private static String money(String value) {
        return TextUtils.isEmpty(value) ? "0.00元" : value + "元";
    }

    @Override
    public void onFlowerAuthorizeSuccess(AuthorizeDetailBean.DataBean flowerBean) {
        // Stored before drawing, so the buttons and the polling act on this detail.
        dataBean = flowerBean;
        // The server's order number replaces the current one only when present, so an empty field
        // in the reply keeps the number from the intent.
        if (!TextUtils.isEmpty(flowerBean.out_trade_no)) {
            out_trade_no = flowerBean.out_trade_no;
        }
        // The headline shows the raw amount, while the breakdown uses money(). A null amount is
        // therefore blank at the top but 0.00元 below.
        tv_authorize_detail_money.setText(flowerBean.amount);
        tv_authorize_detail_ways.setText(flowerBean.ways_source_desc);
        tv_authorize_detail_zhuangtai.setText(flowerBean.deposit_status_desc);
        tv_authorize_detail_moneys.setText(money(flowerBean.amount));
        tv_authorize_detail_zhifu.setText(money(flowerBean.pay_amount));
        tv_authorize_detail_tuihuan.setText(money(flowerBean.refund_amount));

        tvOtherStore.setText(flowerBean.store_name);
        tvOtherStaff.setText(TextUtils.isEmpty(flowerBean.merchant_name) ? "" : flowerBean.merchant_name);
        // Shows the pay time once a transfer has happened, otherwise the authorization time.
        tvOtherTime.setText(TextUtils.isEmpty(flowerBean.pay_time) ? flowerBean.deposit_time : flowerBean.pay_time);
        tvOtherOrder.setText(flowerBean.out_order_no);
        tvOtherType.setText(flowerBean.deposit_status_desc);
        tvOtherInfo.setText(TextUtils.isEmpty(flowerBean.remark) ? "" : flowerBean.remark);
        // Time rows are hidden, not left blank, when the server gives no time.
        if (TextUtils.isEmpty(flowerBean.deposit_time)) {
            lt_other_shouquantime.setVisibility(View.GONE);
        } else {
            lt_other_shouquantime.setVisibility(View.VISIBLE);
            tv_other_shouquantime.setText(flowerBean.deposit_time);
        }
        if (TextUtils.isEmpty(flowerBean.refund_time)) {
            lt_other_tuikuantime.setVisibility(View.GONE);
        } else {
            lt_other_tuikuantime.setVisibility(View.VISIBLE);
            tv_other_tuikuantime.setText(flowerBean.refund_time);
        }

        // 1 已授权：可转支付、撤销；2 已完成：可退款；3 已撤销：无操作
        tv_authorize_details_finish.setVisibility(flowerBean.deposit_status == 1 ? View.VISIBLE : View.GONE);
        tv_authorize_details_cacel.setVisibility(flowerBean.deposit_status == 1 ? View.VISIBLE : View.GONE);
        tv_authorize_details_refund.setVisibility(flowerBean.deposit_status == 2 ? View.VISIBLE : View.GONE);
        // Any status other than 1 or 2 hides every action and shows the no-action layout.
        lt_authorize_details_none.setVisibility(flowerBean.deposit_status == 1 || flowerBean.deposit_status == 2
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean dataCacelBean) {
        // Reloads so the buttons follow the order's new status.
        ToastUtils.showShort("撤销成功");
        mPresenter.requestAuthorizeDetails(out_trade_no);
    }

    @Override
    public void onAuthorizePaySuccess(AuthorizePayBean requestAuthorizePayBean) {
        // A new transfer starts a fresh polling budget. onAuthorizePayStatusSuccess does not reset
        // it, so all polls for one transfer share the 40.
        statusTries = 0;
        onPayResult(requestAuthorizePayBean);
    }

    @Override
    public void onAuthorizePayStatusSuccess(AuthorizePayBean authorizePayBean) {
        onPayResult(authorizePayBean);
    }

    /**
     * pay_status 1 成功、3 失败，2 处理中时 3 秒后再查（最多 40 次）；最后都重新读取详情
     */
    private void onPayResult(AuthorizePayBean bean) {
        // A reply without data counts as status 0, which is neither processing nor failed, so it
        // only shows the message and reloads.
        int pay_status = bean.data == null ? 0 : bean.data.pay_status;
        // While processing, schedule another status query in 3 s and skip the reload. Example: at
        // statusTries 39 one more poll runs and the count becomes 40; the next processing reply
        // falls through, shows its message and reloads, about 120 s after the transfer. Without
        // dataBean there are no order numbers to poll with.
        if (pay_status == 2 && statusTries < 40 && dataBean != null) {
            statusTries++;
            handler.sendEmptyMessageDelayed(1, 3000);
            return;
        }
        if (pay_status == 3) {
            // pay_status 3 can only come from non-null data here. The server's status text is
            // preferred, with the reply message as the fallback.
            onAuthorizePayError(bean.data.pay_status_desc == null ? bean.message : bean.data.pay_status_desc);
        } else if (!TextUtils.isEmpty(bean.message)) {
            ToastUtils.showShort(bean.message);
        }
        // Every outcome that does not poll ends by reloading the detail, so amounts and buttons
        // reflect the result.
        mPresenter.requestAuthorizeDetails(out_trade_no);
    }

    /**
     * Runs the delayed status query. It is created with the activity, so it runs on the main
     * thread. Only message 1 is handled, and a null dataBean drops the poll and ends the chain.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && dataBean != null) {
                mPresenter.requestAuthorizePayStatus(dataBean.store_id, dataBean.out_order_no);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onAuthorizeRefundSuccess(AuthorizeRefundBean authorizeRefundBean) {
        // The success screen is opened for a result so that its return triggers the detail reload
        // in onActivityResult.
        Intent intent = new Intent(this, RefundSuccessActivity.class);
        intent.putExtra("refund_success_money", refund_money);
        startActivityForResult(intent, REQUEST_REFUND_SUCCESS);
    }

    @Override
    public void onRefundError(String msg) {
        // Both error callbacks show the same dialog, with the message or, when it is empty, the
        // app_error string. The presenter only decides which callback is used.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, TextUtils.isEmpty(msg) ? getString(R.string.app_error) : msg,
                getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAuthorizePayError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, TextUtils.isEmpty(msg) ? getString(R.string.app_error) : msg,
                getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 打印预授权小票
     */
    private void print() {
        // Receipt text: an empty cashier name prints as 全部收银员, and an empty transferred or
        // refunded amount prints as 0.00. The trailing blank lines add space after the separator.
        final StringBuilder sb = new StringBuilder();
        sb.append("商户名称：").append(dataBean.store_name).append("\n");
        sb.append("收银员：").append(TextUtils.isEmpty(dataBean.merchant_name) ? "全部收银员" : dataBean.merchant_name).append("\n");
        sb.append("授权单号：").append(dataBean.out_order_no).append("\n");
        sb.append("授权金额：").append(dataBean.amount).append("\n");
        sb.append("已转支付：").append(TextUtils.isEmpty(dataBean.pay_amount) ? "0.00" : dataBean.pay_amount).append("\n");
        sb.append("已退款：").append(TextUtils.isEmpty(dataBean.refund_amount) ? "0.00" : dataBean.refund_amount).append("\n");
        sb.append("支付方式：").append(dataBean.ways_source_desc).append("\n");
        sb.append("授权状态：").append(dataBean.deposit_status_desc).append("\n");
        sb.append("授权时间：").append(dataBean.deposit_time).append("\n\n");
        sb.append("-----------------------------\n\n\n\n");
        // Any binding from an earlier print is released first, so repeated prints do not pile up
        // service connections.
        if (innerPrinterCallback != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(this, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // Printing happens only once the service connects. Print results and errors are ignored,
        // so a failed print gives no feedback.
        innerPrinterCallback = new InnerPrinterCallback() {
            @Override
            protected void onConnected(SunmiPrinterService service) {
                try {
                    service.printText(sb.toString(), new InnerResultCallbcak() {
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
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onDisconnected() {
            }
        };
        try {
            // A binding failure is only logged, and nothing is printed then.
            InnerPrinterManager.getInstance().bindService(this, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending poll messages so that no status query fires after the page is gone.
        handler.removeCallbacksAndMessages(null);
        // Releases the printer binding if a print was ever started.
        if (innerPrinterCallback != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(this, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
