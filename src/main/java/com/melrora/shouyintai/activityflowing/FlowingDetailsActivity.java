/*
 * Shows the details of one payment record, identified by an order number passed in the launching
 * intent, and lets the user resync or refund it. initData asks the presenter for the details, and
 * the presenter calls back onFlowerDetailsSuccess, which fills the views and caches the store id,
 * refundable amount and order number that later actions send. A refund runs in steps: the refund
 * view opens a dialog with an editable amount, then confirming opens ProvingPayActivity with
 * request code 1669. A returned result makes the presenter send the refund, and success opens
 * RefundSuccessActivity with request code 6035, whose return flags the refund and reloads the
 * details. Once that flag is set, leaving by the back view or back key sets result code 6036 on
 * the launching intent before finishing.
 */
package com.melrora.shouyintai.activityflowing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityhome.flower.RefundSuccessActivity;
import com.melrora.shouyintai.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.EditInputFilter;
import com.melrora.shouyintai.utils.PublicDialog;

/**
 * 描述：流水详情
 */
public class FlowingDetailsActivity extends BaseAvtivity<FlowingDetailsContract.IPresenter> implements FlowingDetailsContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_de_info)
    LinearLayout llDeInfo;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_details_mode)
    TextView tvDetailsMode;
    @BindView(R.id.tv_details_money)
    TextView tvDetailsMoney;
    @BindView(R.id.tv_sjss_tishi)
    TextView tvSjssTishi;
    @BindView(R.id.tv_details_actual)
    TextView tvDetailsActual;
    @BindView(R.id.tv_details_type)
    TextView tvDetailsType;
    @BindView(R.id.tv_details_jiesuan)
    TextView tvDetailsJiesuan;
    @BindView(R.id.tv_details_print)
    TextView tvDetailsPrint;
    @BindView(R.id.tv_details_refund)
    TextView tvOtherRefund;
    @BindView(R.id.tv_details_refund2)
    TextView tvOtherRefund2;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.tv_other_staff)
    TextView tvOtherStaff;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;
    @BindView(R.id.tv_other_type)
    TextView tvOtherType;
    @BindView(R.id.ll_details_bill)
    LinearLayout llDetailsBill;
    @BindView(R.id.iv_details_bill)
    ImageView ivDetailsBill;
    @BindView(R.id.ll_details_other)
    LinearLayout llDetailsOther;
    @BindView(R.id.iv_details_other)
    ImageView ivDetailsOther;
    @BindView(R.id.ll_details_hide)
    LinearLayout llDetailsHide;
    @BindView(R.id.ll_other_hide)
    LinearLayout llOtherHide;
    @BindView(R.id.ll_de_staff)
    LinearLayout llDeStaff;
    @BindView(R.id.lin_yuezhifu)
    LinearLayout lin_yuezhifu;
    @BindView(R.id.tv_details_yue)
    TextView tv_details_yue;
    @BindView(R.id.tv_de_shuaxin)
    TextView tv_de_shuaxin;
    @BindView(R.id.tv_details_money_text)
    TextView tv_details_money_text;
    @BindView(R.id.tv_details_youhui_text)
    TextView tv_details_youhui_text;
    @BindView(R.id.tv_details_youhui)
    TextView tv_details_youhui;

    /**
     * Taken from the loaded details; null until the first load succeeds, and sent with the resync
     * request.
     */
    private String store_id;
    /**
     * Set from the server's refundable amount on each load, then overwritten by the amount typed
     * in the refund dialog. That typed value is what the refund request and the success screen
     * receive.
     */
    private String refund_money;
    /**
     * First read from the intent extra, then replaced by the server's order number on every
     * successful load.
     */
    private String out_trade_no;
    private String total_amount;
    /**
     * Handed to the printer manager's unBindService in onDestroy.
     */
    InnerPrinterCallback innerPrinterCallback;
    /**
     * Set to true only when RefundSuccessActivity returns; nothing in this class sets it back to
     * false.
     */
    private boolean refundType = false;
    /**
     * Last loaded details; null until the presenter first reports success, which the refund click
     * checks.
     */
    FlowDetailsBean.DataBean dataBean;

    @Override
    protected FlowingDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new FlowingDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flowing_details;
    }

    @Override
    public void initView() {
        //设置沉浸式状态栏,全屏显示
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.flowing_water_details_title));
    }

    @Override
    public void initData() {
        // The extra may be absent, in which case null is passed on to the presenter as the order
        // number.
        out_trade_no = getIntent().getStringExtra("flowing_water_details");
        mPresenter.requestFlowerDetails(out_trade_no);
    }
    /**
     * Dispatches clicks by view id. The two section headers behave as an accordion, so opening one
     * section collapses the other and swaps the arrow icons.
     */
    @OnClick({2131755734, 2131755456, 2131755463, 2131755984, 2131755986, 2131755478, 2131756005})
    public void onViewClicked(View view) {
        switch (view.getId()){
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
            case R.id.tv_de_shuaxin:  //刷新
                // Uses the cached store_id, which stays null if no details have loaded yet.
                mPresenter.requestTongbu(store_id, out_trade_no);
                break;
            case R.id.ll_bass_back:
                // Same exit logic as the back key in onKeyDown, so both ways of leaving report a
                // completed refund to the caller.
                if (refundType) {
                    Intent intent = getIntent();
                    intent.putExtra("fdsafa", "Sgdfs");
                    setResult(6036, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_details_refund:
                // Orders whose device_id is "member_cz" are recharge orders and are refused here.
                // If no details have loaded, the check is skipped and refundDialog decides from
                // refund_money alone.
                if (dataBean!=null&&"member_cz".equals(dataBean.device_id)){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,"充值订单不支持退款",getString(R.string.app_prompt_dialog_1));
                    return;
                }
                refundDialog();
                break;
            case R.id.tv_sjss_tishi:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(this,"商家实收不包含会员卡支付",getString(R.string.app_prompt_dialog_1));
                break;
        }
    }
    private void refundDialog(){
        // refund_money is empty before the first load, or when the server sent no refundable
        // amount, so no dialog is built then.
        if (StringUtils.isEmpty(refund_money)){
            ToastUtils.showShort("尚未读取到退款数据");
        }else {
            View view = LayoutInflater.from(this).inflate(R.layout.view_tuikuanlog, null, false);
            final TextView tv_connect = view.findViewById(R.id.tv_connect);
            // The launching intent's "type" extra picks the notice text; "1" adds that the member
            // card portion is refunded first.
            String type = getIntent().getStringExtra("type");
            if ("1".equals(type)){
                tv_connect.setText("退款成功后，金额将原路返回，优先退回会员卡支付金额");
            }else {
                tv_connect.setText("退款成功后，金额将原路返回");
            }
            final EditText editText = view.findViewById(R.id.editTuiKuanJinE);
            InputFilter[] filters = {new EditInputFilter()};
            editText.setFilters(filters);
            // The field is prefilled with the refundable amount, and the user may lower or change
            // it before confirming.
            editText.setText(refund_money);

            // The inflated view asks for full screen height, but the dialog window is resized to
            // wrap content after show(), because the dialog applies its default window size when
            // shown.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight());
            view.setLayoutParams(layoutParams);

            final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // This button only dismisses the dialog; it changes nothing.
            TextView tvZhiDaoLe = view.findViewById(R.id.tvZhiDaoLe);
            tvZhiDaoLe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            TextView tvQuXiao = view.findViewById(R.id.tvQuXiao);
            tvQuXiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trimmed amount replaces refund_money here, before verification, so the
                    // later refund request and the success screen use the typed value.
                    refund_money = editText.getText().toString().trim();
                    if (StringUtils.isEmpty(refund_money)) {
                        ToastUtils.showShort("退款金额不能为空");
                    } else {
                        Intent intent = new Intent(FlowingDetailsActivity.this, ProvingPayActivity.class);
                        intent.putExtra("withdraw_pwd_money", refund_money);
                        intent.putExtra("type", "3");
                        // The verification screen's return is handled in onActivityResult under
                        // request code 1669.
                        startActivityForResult(intent,1669);
                        dialog.dismiss();
                    }
                }
            });
        }
    }
    @Override
    public void onRefundError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,msg,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onRefundSuccess() {
        // Carries the amount that was sent with the refund; request code 6035 makes
        // onActivityResult flag the refund and reload.
        Intent intent = new Intent(this, RefundSuccessActivity.class);
        intent.putExtra("refund_success_money", refund_money);
        startActivityForResult(intent, 6035);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unBindService can throw InnerPrinterException; it is caught and printed so the
            // activity still finishes being destroyed.
            InnerPrinterManager.getInstance().unBindService(this, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onTongbuSuccess(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show16Toast(this,"同步成功", getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onRefreshData(){
        mPresenter.requestFlowerDetails(out_trade_no);
    }
    @Override
    public void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // Recharge orders relabel the two amount rows as recharge amount and bonus amount. Other
        // orders show goods amount and merchant discount. An empty value shows "0.00元".
        if ("member_cz".equals(dataBean.device_id)){
            tv_details_money_text.setText("充值金额");
            tv_details_youhui_text.setText("赠送金额");
            tv_details_youhui.setText(StringUtils.isEmpty(dataBean.cz_s_money)?"0.00元":dataBean.cz_s_money+"元");
        }else {
            tv_details_money_text.setText("商品金额");
            tv_details_youhui_text.setText("商家优惠");
            tv_details_youhui.setText(StringUtils.isEmpty(dataBean.discount_money)?"0.00元":dataBean.discount_money+"元");
        }

        store_id = dataBean.store_id;
        total_amount = dataBean.total_amount;
        // Reset from the server on every load, which discards any amount typed in an earlier
        // refund dialog.
        refund_money = dataBean.refund_money;
        tvTotalMoney.setText(dataBean.actual_amount);
        tvDetailsMode.setText(dataBean.ways_source_desc);
        tvDetailsMoney.setText(dataBean.shop_price + "元");
        // The balance row appears only when blend_type is "1", showing blend_money; otherwise it
        // is hidden.
        if (!StringUtils.isEmpty(dataBean.blend_type)&&"1".equals(dataBean.blend_type)){
            lin_yuezhifu.setVisibility(View.VISIBLE);
            tv_details_yue.setText(dataBean.blend_money + "元");
        }else {
            lin_yuezhifu.setVisibility(View.GONE);
        }
        tvDetailsActual.setText(dataBean.receipt_amount + "元");
        tvDetailsType.setText(dataBean.pay_status_desc);
        tvDetailsJiesuan.setText(dataBean.fee_amount + "元");
        tvOtherStore.setText(dataBean.store_name);
        // The resync view is hidden for orders whose ways_source is "member".
        if ("member".equals(dataBean.ways_source)){
            tv_de_shuaxin.setVisibility(View.GONE);
        }else {
            tv_de_shuaxin.setVisibility(View.VISIBLE);
        }
        String merchant_name = dataBean.merchant_name;
        // The staff row is hidden when no merchant name was returned.
        if (TextUtils.isEmpty(merchant_name)) {
            llDeStaff.setVisibility(View.GONE);
        } else {
            tvOtherStaff.setText(merchant_name);
        }
        tvOtherTime.setText(dataBean.pay_time);
        // From here on, resync, reload and refund requests use the server's order number.
        out_trade_no = dataBean.out_trade_no;
        tvOtherOrder.setText(out_trade_no);
        tvOtherType.setText(dataBean.pay_status_desc);
        // pay_status 1 shows the refund view that the click handler reacts to. Any other status
        // shows the second refund view instead, which has no case in onViewClicked.
        if (dataBean.pay_status == 1){ //退款
            tvOtherRefund.setVisibility(View.VISIBLE);
            tvOtherRefund2.setVisibility(View.GONE);
        }else {
            tvOtherRefund2.setVisibility(View.VISIBLE);
            tvOtherRefund.setVisibility(View.GONE);
        }
        String remark = dataBean.remark;
        // The remark row is hidden when the remark is empty.
        if (TextUtils.isEmpty(remark)) {
            llDeInfo.setVisibility(View.GONE);
        } else {
            tvOtherInfo.setText(remark);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the refund success screen counts, whatever its result code: the refund
        // is flagged and the details reload to show the new status.
        if (requestCode == 6035) {
            refundType = true;
            mPresenter.requestFlowerDetails(out_trade_no);
        }
        // The refund is sent whenever the verification screen returns a result intent, with the
        // amount stored when the dialog was confirmed; the result code is not checked.
        if (1669==requestCode&&data!=null){
            mPresenter.requestRefund(out_trade_no,refund_money);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the system's default back handling does
        // not run after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (refundType) {
                Intent intent = getIntent();
                intent.putExtra("fdsafa", "Sgdfs");
                setResult(6036, intent);
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the layout set up by
        // super.onCreate.
        ButterKnife.bind(this);
    }
}
