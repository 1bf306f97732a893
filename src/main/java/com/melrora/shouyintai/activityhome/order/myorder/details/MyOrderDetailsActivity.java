/*
 * Shows one order's details and lets staff move the order to its next stage. initView starts
 * orderDetail, which sends a request through NetTask tagged with handler message 1. The handler
 * stores the reply in myOrderDetailsBean and calls shujujz, which fills every view from that bean.
 * The single action button tvButcz picks a cancel, accept, delivery or scan-to-verify step from
 * order_status. Each of those requests answers with message 2, whose new status is written into
 * the bean before shujujz runs again. Leaving by the back key or the back row passes out_trade_no
 * and the current status back to the caller through setResult.
 */
package com.melrora.shouyintai.activityhome.order.myorder.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.myorder.adapter.MyOrderDishesAdapter;
import com.melrora.shouyintai.activityhome.order.myorder.details.bean.ChangeOrderBean;
import com.melrora.shouyintai.activityhome.order.myorder.details.bean.MyOrderDetailsBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PhoneUtils;
import com.melrora.shouyintai.zxings.Capture2Activity;

/**
 * Implements the BaseAvtivity hooks getLayoutId, initView, initData and createPresenter. No
 * presenter is returned, so this class builds every request itself and handles every reply in its
 * own handler.
 */
public class MyOrderDetailsActivity extends BaseAvtivity {
    /**
     * Divider above the discount, coupon and points rows. shujujz shows it only when at least one
     * of those three rows is shown.
     */
    @BindView(R.id.img_fgx)
    ImageView imgFgx;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.tv_dingdanzhuangtai)
    TextView tvDingdanzhuangtai;
    @BindView(R.id.lin_zhekou)
    LinearLayout linZhekou;
    @BindView(R.id.lin_youhuiquan)
    LinearLayout linYouhuiquan;
    @BindView(R.id.lin_jifen)
    LinearLayout linJifen;
    /**
     * Hidden unconditionally at the end of shujujz.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_diannei)
    TextView tvDiannei;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    @BindView(R.id.lin_dingdanhao)
    LinearLayout linDingdanhao;
    @BindView(R.id.tv_ziqushijian)
    TextView tvZiqushijian;
    @BindView(R.id.tv_shoujihao)
    TextView tvShoujihao;
    @BindView(R.id.lin_ziqushijian)
    LinearLayout linZiqushijian;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_dabaofei)
    TextView tvDabaofei;
    @BindView(R.id.tv_peisongfei)
    TextView tvPeisongfei;
    @BindView(R.id.lin_lianxiguke)
    LinearLayout linLianxiguke;
    @BindView(R.id.tv_jiucanrenshu)
    TextView tvJiucanrenshu;
    @BindView(R.id.lin_jiucanrenshu)
    LinearLayout linJiucanrenshu;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_shangpinshuliang)
    TextView tvShangpinshuliang;
    @BindView(R.id.tv_hejijine)
    TextView tvHejijine;
    @BindView(R.id.tv_dingdanbianhao)
    TextView tvDingdanbianhao;
    @BindView(R.id.tv_xiadanshijian)
    TextView tvXiadanshijian;
    @BindView(R.id.tv_zhifushijian)
    TextView tvZhifushijian;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_dingdanbeizhu)
    TextView tvDingdanbeizhu;
    /**
     * The one action button. shujujz sets its label and visibility from order_status, and
     * onViewClicked uses the same status to choose what a tap does.
     */
    @BindView(R.id.tv_butcz)
    TextView tvButcz;
    @BindView(R.id.tv_shiyongjifen)
    TextView tvShiyongjifen;
    @BindView(R.id.tv_huiyuanzhekou)
    TextView tvHuiyuanzhekou;
    @BindView(R.id.lin_waisongxinxi)
    LinearLayout linWaisongxinxi;
    @BindView(R.id.lin_dabaofei)
    LinearLayout linDabaofei;
    @BindView(R.id.lin_peisongfei)
    LinearLayout linPeisongfei;
    /**
     * Both phone icons dial the same shipp_member_phone, so the one that matters is whichever sits
     * in the section left visible for the order type.
     */
    @BindView(R.id.image_phone_one)
    ImageView imagePhoneOne;
    @BindView(R.id.image_phone_two)
    ImageView imagePhoneTwo;

    /**
     * Null until the first detail reply arrives. The click, back and scan-result paths check it
     * before use, and shujujz reads it without a check, so it may only be called once the field is
     * set. Its order_detail status fields are overwritten in place after each action request.
     */
    MyOrderDetailsBean myOrderDetailsBean;

    /**
     * Returns no presenter because every request is made directly in this activity.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorderdetails;
    }

    /**
     * Runs the one-time screen setup and then starts the detail request. The layout manager is set
     * before the request goes out, so the adapter that shujujz later attaches is laid out as a
     * vertical list.
     */
    @Override
    public void initView() {
        fullScreen();
        super.setStatusBarMode(this);//修改状态栏颜色
        tvBaseTitle.setText("订单详情");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderDetail();
    }

    /**
     * Left empty because the first data load is started from initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the release of the back key is handled here; every other key falls through to the
     * default handling. Returning true consumes the event, so the platform's own back action does
     * not also run.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (myOrderDetailsBean != null) {
                // Reuses the launching intent, so the result also carries the original extras such
                // as store_id and order_id, plus the three fields added here. If no detail has
                // loaded, the activity finishes without a result being set.
                Intent intent = getIntent();
                intent.putExtra("out_trade_no", myOrderDetailsBean.order_detail.out_trade_no);
                intent.putExtra("order_status", myOrderDetailsBean.order_detail.order_status);
                intent.putExtra("order_status_desc", myOrderDetailsBean.order_detail.order_status_desc);
                setResult(RESULT_OK, intent);
            }
            finish();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * A single handler for the on-screen back row, the two phone icons and the action button,
     * dispatched by view id.
     */
    @OnClick({R.id.ll_bass_back, R.id.image_phone_one, R.id.image_phone_two, R.id.tv_butcz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same result hand-back as the back key in onKeyUp. The two paths must be kept in
            // step, or the caller sees different results depending on how the screen was left.
            case R.id.ll_bass_back:
                if (myOrderDetailsBean != null) {
                    Intent intent = getIntent();
                    intent.putExtra("out_trade_no", myOrderDetailsBean.order_detail.out_trade_no);
                    intent.putExtra("order_status", myOrderDetailsBean.order_detail.order_status);
                    intent.putExtra("order_status_desc", myOrderDetailsBean.order_detail.order_status_desc);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            // Does nothing when the phone number is empty or the detail has not loaded yet.
            case R.id.image_phone_one:
                if (myOrderDetailsBean != null) {
                    if (!StringUtils.isEmpty(myOrderDetailsBean.order_detail.shipp_member_phone)) {
                        PhoneUtils.dialogPhone(this, myOrderDetailsBean.order_detail.shipp_member_phone);
                    }
                }
                break;
            case R.id.image_phone_two:
                if (myOrderDetailsBean != null) {
                    if (!StringUtils.isEmpty(myOrderDetailsBean.order_detail.shipp_member_phone)) {
                        PhoneUtils.dialogPhone(this, myOrderDetailsBean.order_detail.shipp_member_phone);
                    }
                }
                break;
            // Maps the current order_status to its action: "1" cancels, "2" accepts, "6" starts
            // delivery, "8" opens the scanner. Any other status makes a tap do nothing, which
            // matches shujujz leaving the button hidden for those statuses.
            case R.id.tv_butcz:
                if (myOrderDetailsBean != null) {
                    if ("1".equals(myOrderDetailsBean.order_detail.order_status)) {
                        cancelOrder(myOrderDetailsBean.order_detail.id);
                    } else if ("2".equals(myOrderDetailsBean.order_detail.order_status)) {
                        acceptOrder(myOrderDetailsBean.order_detail.id);
                    } else if ("6".equals(myOrderDetailsBean.order_detail.order_status)) {
                        deliveryOrder(myOrderDetailsBean.order_detail.id);
                    } else if ("8".equals(myOrderDetailsBean.order_detail.order_status)) {
                        // Opens the scanner with request code 6030, the same code onActivityResult
                        // checks. out_trade_no is passed so the scanner screen knows which order
                        // is being verified.
                        Intent intent_saoyi = new Intent(this, Capture2Activity.class);
                        intent_saoyi.putExtra("out_trade_no", myOrderDetailsBean.order_detail.out_trade_no);
                        startActivityForResult(intent_saoyi, 6030);
                    }
                }
                break;
        }
    }

    /**
     * Handles two outcomes of the scanner launched with code 6030. RESULT_OK carries the scanned
     * text, which is checked here and then sent for verification. Result code 101 carries an
     * already-changed status, which is applied without any request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6030 && resultCode == RESULT_OK && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            // The scanned text must equal this order's out_trade_no exactly. Scanning a code for a
            // different order, or getting no text back, shows the toast and sends no request.
            if (codedContent == null || myOrderDetailsBean == null || !codedContent.equals(myOrderDetailsBean.order_detail.out_trade_no)) {
                ToastUtils.showShort("请扫描该订单核销码");
                return;
            }

            verifyOrder(codedContent);

        }
        // Unlike the RESULT_OK path, this branch copies order_status and order_status_desc
        // straight from the returned intent into the loaded bean and redraws. No network call is
        // made.
        if (requestCode == 6030 && resultCode == 101 && data != null) {
            myOrderDetailsBean.order_detail.order_status = data.getStringExtra("order_status");
            myOrderDetailsBean.order_detail.order_status_desc = data.getStringExtra("order_status_desc");
            shujujz();
        }
    }

    /**
     * Created while the activity is being built on the main thread, so the no-argument Handler
     * binds to the main looper. handleMessage therefore runs where views may be changed, which is
     * why it can call shujujz directly. msg.what says which reply type msg.obj holds.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is closed for every reply before the status check, so a failed
            // request does not leave the dialog showing.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The reply is used only when CommonUtils.dataStatus returns false for the
                    // response's status and message. Otherwise the screen keeps whatever it showed
                    // before.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // A detail reply replaces the whole bean, including the goods list and the
                        // amounts.
                        myOrderDetailsBean = (MyOrderDetailsBean) responseBody.obj;
                        shujujz();
                    }
                    break;
                // Shared by the accept, delivery, cancel and verify replies. Only the two status
                // fields are copied in, and every other field stays as the last detail fetch left
                // it. It assumes myOrderDetailsBean is already set, which the click guards ensure
                // before any of these requests can start.
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ChangeOrderBean changeOrderBean = (ChangeOrderBean) responseBody.obj;
                        myOrderDetailsBean.order_detail.order_status = changeOrderBean.order_status;
                        myOrderDetailsBean.order_detail.order_status_desc = changeOrderBean.order_status_desc;
                        shujujz();
                    }
                    break;
            }
        }
    };

    /**
     * Renders the whole screen from myOrderDetailsBean and is re-run after every status change.
     * Among the rows, only tvButcz, linDingdanhao, imgFgx and the discount, coupon and points rows
     * are set both ways. The other rows are only ever hidden, so a row hidden on one call stays
     * hidden on the next.
     */
    public void shujujz() {
        // Hidden first so that any status without an action (3, 4, 5, 7 or an unknown value)
        // leaves the button hidden. A status branch below turns it back on.
        tvButcz.setVisibility(View.GONE);

        // This first pass by order type alone is what remains on screen for a status outside 1 to
        // 8. For statuses 1 to 8, the status branches below repeat the same per-type setup with
        // their own order-number row choices.
        if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
            tvDiannei.setText("店内");
            linDingdanhao.setVisibility(View.VISIBLE);
            // Desk and pickup number joined into one line. For example, desk_sticker_number "12"
            // and order_number "A08" give "12桌 取单号-A08".
            tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
            linWaisongxinxi.setVisibility(View.GONE);
            linZiqushijian.setVisibility(View.GONE);
            tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
            tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
            linDabaofei.setVisibility(View.GONE);
            linPeisongfei.setVisibility(View.GONE);
        } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
            tvDiannei.setText("外送");
            linDingdanhao.setVisibility(View.VISIBLE);
            tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
            linZiqushijian.setVisibility(View.GONE);
            linLianxiguke.setVisibility(View.GONE);
            linJiucanrenshu.setVisibility(View.GONE);
            // Recipient name and phone on the first line and the address on a second line. For
            // example, name "Li", phone "138" and address "X Road" show as "Li 138" then "X Road".
            tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
            // Amounts are shown exactly as the server sends them, with only the ￥ prefix added, so
            // a pack_money of "5.00" shows as "￥5.00".
            tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
        } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
            tvDiannei.setText("自提");
            linDingdanhao.setVisibility(View.GONE);
            linWaisongxinxi.setVisibility(View.GONE);
            linJiucanrenshu.setVisibility(View.GONE);
            tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
            tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
            linPeisongfei.setVisibility(View.GONE);
            tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
        }

        // Status "1": the button reads "取消" and triggers cancelOrder. The order-number row is
        // hidden for every order type in this state.
        if ("1".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            tvButcz.setVisibility(View.VISIBLE);
            tvButcz.setText("取消");

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        } else if ("2".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            tvButcz.setVisibility(View.VISIBLE);
            tvButcz.setText("去接单");

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        } else if ("3".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            linDingdanhao.setVisibility(View.GONE);

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        } else if ("4".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            linDingdanhao.setVisibility(View.GONE);

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        } else if ("5".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            linDingdanhao.setVisibility(View.GONE);

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        } else if ("6".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            tvButcz.setVisibility(View.VISIBLE);
            tvButcz.setText("去配送");

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        } else if ("7".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            linDingdanhao.setVisibility(View.GONE);

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        } else if ("8".equals(myOrderDetailsBean.order_detail.order_status)) {
            tvDingdanzhuangtai.setText(myOrderDetailsBean.order_detail.order_status_desc);
            tvButcz.setVisibility(View.VISIBLE);
            tvButcz.setText("去核销");

            if ("1".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("店内");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linWaisongxinxi.setVisibility(View.GONE);
                linZiqushijian.setVisibility(View.GONE);
                tvJiucanrenshu.setText(myOrderDetailsBean.order_detail.people_num);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linDabaofei.setVisibility(View.GONE);
                linPeisongfei.setVisibility(View.GONE);
            } else if ("2".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("外送");
                linDingdanhao.setVisibility(View.VISIBLE);
                tvDingdanhao.setText(myOrderDetailsBean.order_detail.desk_sticker_number + "桌" + " 取单号-" + myOrderDetailsBean.order_detail.order_number);
                linZiqushijian.setVisibility(View.GONE);
                linLianxiguke.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvDizhi.setText(myOrderDetailsBean.order_detail.shipp_member_name + " " + myOrderDetailsBean.order_detail.shipp_member_phone + "\n" + myOrderDetailsBean.order_detail.shipp_address);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
                tvPeisongfei.setText("￥" + myOrderDetailsBean.order_detail.delivery_price);
            } else if ("3".equals(myOrderDetailsBean.order_detail.order_type)) {//1 店内点餐 2 外卖 3 自提
                tvDiannei.setText("自提");
                linDingdanhao.setVisibility(View.GONE);
                linWaisongxinxi.setVisibility(View.GONE);
                linJiucanrenshu.setVisibility(View.GONE);
                tvZiqushijian.setText(myOrderDetailsBean.order_detail.meal_datetime);
                tvShoujihao.setText(myOrderDetailsBean.order_detail.shipp_member_phone);
                linPeisongfei.setVisibility(View.GONE);
                tvDabaofei.setText("￥" + myOrderDetailsBean.order_detail.pack_money);
            }
        }

        // A new adapter is built on every render and replaces the previous one, so the goods list
        // always reflects the order_goods of the current bean.
        MyOrderDishesAdapter myOrderDishesAdapter = new MyOrderDishesAdapter(this, R.layout.adapter_myorderdishes);
        recyclerView.setAdapter(myOrderDishesAdapter);
        myOrderDishesAdapter.setNewData(myOrderDetailsBean.order_detail.order_goods);

        // The divider starts hidden, and each of the three rows below can turn it on. For example,
        // is_discount "0", is_coupon "1" and is_jf "0" show only the coupon row and the divider.
        // Any value other than "0", including null, shows its row.
        imgFgx.setVisibility(View.GONE);
        //"是否显示会员折扣 1是 0否",
        if ("0".equals(myOrderDetailsBean.order_detail.is_discount)) {
            linZhekou.setVisibility(View.GONE);
        } else {
            linZhekou.setVisibility(View.VISIBLE);
            imgFgx.setVisibility(View.VISIBLE);
        }
        //"是否显示优惠券 1是 0否",
        if ("0".equals(myOrderDetailsBean.order_detail.is_coupon)) {
            linYouhuiquan.setVisibility(View.GONE);
        } else {
            linYouhuiquan.setVisibility(View.VISIBLE);
            imgFgx.setVisibility(View.VISIBLE);
        }
        //是否显示积分 1是 0否",
        if ("0".equals(myOrderDetailsBean.order_detail.is_jf)) {
            linJifen.setVisibility(View.GONE);
        } else {
            linJifen.setVisibility(View.VISIBLE);
            imgFgx.setVisibility(View.VISIBLE);
        }
        // discount_rate and jf_num are placed inside the parentheses exactly as received.
        tvHuiyuanzhekou.setText("会员折扣(" + myOrderDetailsBean.order_detail.discount_rate + ")");
        tvJifen.setText("使用积分(" + myOrderDetailsBean.order_detail.jf_num + "积分)");

        // Each deduction is prefixed with "-￥", so a coupon_money of "3" shows as "-￥3".
        tvZhekou.setText("-￥" + myOrderDetailsBean.order_detail.discount_money);
        tvYouhuiquan.setText("-￥" + myOrderDetailsBean.order_detail.coupon_money);
        tvShiyongjifen.setText("-￥" + myOrderDetailsBean.order_detail.jf_money);

        tvShangpinshuliang.setText("共计" + myOrderDetailsBean.order_detail.goods_num + "个商品");
        tvHejijine.setText("合计￥" + myOrderDetailsBean.order_detail.total_amount);


        tvDingdanbianhao.setText(myOrderDetailsBean.order_detail.out_trade_no);
        tvXiadanshijian.setText(myOrderDetailsBean.order_detail.order_time);
        tvZhifushijian.setText(myOrderDetailsBean.order_detail.pay_time);
        tvZhifufangshi.setText(myOrderDetailsBean.order_detail.ways_type_desc);
        // An empty or null remark is replaced by the fixed placeholder text.
        tvDingdanbeizhu.setText(StringUtils.isEmpty(myOrderDetailsBean.order_detail.remark) ? "暂无留言~" : myOrderDetailsBean.order_detail.remark);

        view.setVisibility(View.GONE);
    }

    /**
     * Loads the full order. store_id and order_id both come from the intent that launched this
     * screen. Message 1 routes the reply to the handler branch that casts responseBody.obj to
     * MyOrderDetailsBean, the class passed to NetTask here.
     */
    public void orderDetail() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/orderDetail";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        clientParams.extras.put("order_id", getIntent().getStringExtra("order_id"));
        new NetTask(handler.obtainMessage(1), clientParams, MyOrderDetailsBean.class).execute();
    }

    /**
     * Accepts the order identified by the detail's id, using the same store_id from the launching
     * intent. Message 2 makes the reply update only the status fields.
     */
    public void acceptOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/acceptOrder";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        clientParams.extras.put("order_id", order_id);
        new NetTask(handler.obtainMessage(2), clientParams, ChangeOrderBean.class).execute();
    }

    /**
     * Starts delivery for the given order id. The reply is a ChangeOrderBean on message 2, handled
     * exactly like accept and cancel.
     */
    public void deliveryOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/deliveryOrder";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        clientParams.extras.put("order_id", order_id);
        new NetTask(handler.obtainMessage(2), clientParams, ChangeOrderBean.class).execute();
    }

    /**
     * Cancels the given order id. Like the other actions, the result comes back through message 2
     * as a new status and description.
     */
    public void cancelOrder(String order_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/cancelOrder";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        clientParams.extras.put("order_id", order_id);
        new NetTask(handler.obtainMessage(2), clientParams, ChangeOrderBean.class).execute();
    }

    /**
     * Unlike the other actions, this one identifies the order by out_trade_no, which is the
     * scanned text already checked to match the loaded order. The reply on message 2 redraws the
     * screen with the new status.
     */
    public void verifyOrder(String out_trade_no) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/orderWork/verifyOrder";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        clientParams.extras.put("out_trade_no", out_trade_no);
        new NetTask(handler.obtainMessage(2), clientParams, ChangeOrderBean.class).execute();
    }

}
