/*
 * Shows a money-collection summary for one store (or all stores), one staff member (or all staff)
 * and a time range, and paints it into total fields plus per-channel and per-pay-type rows. The
 * filter lives in the fields store_id, merchant_id, time_type, todayData and endDataTime. Each
 * user action (a preset range tap, the custom range dialog, or a pick in the store or staff
 * drop-down) updates those fields and then calls orderAccountReceipt, which sends them as a
 * request and routes the reply to handler. Store and staff lists arrive later through the
 * presenter callbacks onBranchSearchSuccess and onStoreStaffSuccess, which fill the ListView of
 * the popup opened most recently. orderAccountReceiptTwo refetches after first resetting the
 * filter when the logged-in store has changed.
 */
package com.melrora.shouyintai.activityhome.reconciliation.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.account.BalanceAccountContract;
import com.melrora.shouyintai.activityhome.account.BalanceAccountPresenter;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityhome.reconciliation.fragment.bean.CollectMoneyBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.fragment.fill.adapter.StaffFlowingAdapter;
import com.melrora.shouyintai.fragment.fill.adapter.StoreFlowingAdapter;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;

import io.reactivex.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * View side of the BalanceAccountContract presenter, and OnDateSetListener for the custom range
 * dialog. The bound view fields are set by ButterKnife.bind in onCreateView and are usable only
 * between that call and unbind in onDestroyView.
 */
public class CollectMoneyFragment extends BaseFragment<BalanceAccountContract.IPresenter> implements OnDateSetListener, BalanceAccountContract.IView {
    /**
     * Binding created in onCreateView. Unbinding it in onDestroyView sets the bound view fields
     * back to null, and the handler relies on that null check.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_jinri)
    TextView tvJinri;
    @BindView(R.id.tv_zuori)
    TextView tvZuori;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.img_zidingyi)
    ImageView imgZidingyi;
    @BindView(R.id.lin_zidingyi)
    LinearLayout linZidingyi;
    @BindView(R.id.img_mendian)
    ImageView imgMendian;
    @BindView(R.id.ll_mendian)
    LinearLayout llMendian;
    @BindView(R.id.img_yuangong)
    ImageView imgYuangong;
    @BindView(R.id.ll_yuangong)
    LinearLayout llYuangong;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.img_shishou)
    ImageView imgShishou;
    @BindView(R.id.tv_shourujine)
    TextView tvShourujine;
    @BindView(R.id.tv_shouru_bishu)
    TextView tvShouruBishu;
    @BindView(R.id.tv_tuikuanjine)
    TextView tvTuikuanjine;
    @BindView(R.id.tv_tuikuan_bishu)
    TextView tvTuikuanBishu;
    @BindView(R.id.tv_junjiajine)
    TextView tvJunjiajine;
    @BindView(R.id.tv_jinge)
    TextView tvJinge;
    @BindView(R.id.img_jinge)
    ImageView imgJinge;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_qudao_sqzk)
    TextView tvQudaoSqzk;
    @BindView(R.id.lin_qudao)
    LinearLayout linQudao;
    @BindView(R.id.lin_jiaoyi)
    LinearLayout linJiaoyi;
    @BindView(R.id.img_qudao_sqzk)
    ImageView imgQudaoSqzk;
    @BindView(R.id.ll_qudao_sqzk)
    LinearLayout llQudaoSqzk;
    @BindView(R.id.tv_alipay_shishou)
    TextView tvAlipayShishou;
    @BindView(R.id.tv_alipay_shouru)
    TextView tvAlipayShouru;
    @BindView(R.id.tv_alipay_tuikuan)
    TextView tvAlipayTuikuan;
    @BindView(R.id.tv_weixin_shishou)
    TextView tvWeixinShishou;
    @BindView(R.id.tv_weixin_shouru)
    TextView tvWeixinShouru;
    @BindView(R.id.tv_weixin_tuikuan)
    TextView tvWeixinTuikuan;
    @BindView(R.id.tv_jd_shishou)
    TextView tvJdShishou;
    @BindView(R.id.tv_jd_shouru)
    TextView tvJdShouru;
    @BindView(R.id.tv_jd_tuikuan)
    TextView tvJdTuikuan;
    @BindView(R.id.tv_unqr_shishou)
    TextView tvUnqrShishou;
    @BindView(R.id.tv_unqr_shouru)
    TextView tvUnqrShouru;
    @BindView(R.id.tv_unqr_tuikuan)
    TextView tvUnqrTuikuan;
    @BindView(R.id.tv_un_shishou)
    TextView tvUnShishou;
    @BindView(R.id.tv_un_shouru)
    TextView tvUnShouru;
    @BindView(R.id.tv_un_tuikuan)
    TextView tvUnTuikuan;
    @BindView(R.id.tv_hbfq_shishou)
    TextView tvHbfqShishou;
    @BindView(R.id.tv_hbfq_shouru)
    TextView tvHbfqShouru;
    @BindView(R.id.tv_hbfq_tuikuan)
    TextView tvHbfqTuikuan;
    @BindView(R.id.img_jiaoyi_sqzk)
    ImageView imgJiaoyiSqzk;
    @BindView(R.id.tv_jiaoyi_sqzk)
    TextView tvJiaoyiSqzk;
    @BindView(R.id.ll_jiaoyi_sqzk)
    LinearLayout llJiaoyiSqzk;
    @BindView(R.id.tv_maidan_shishou)
    TextView tvMaidanShishou;
    @BindView(R.id.tv_maidan_shouru)
    TextView tvMaidanShouru;
    @BindView(R.id.tv_maidan_tuikuan)
    TextView tvMaidanTuikuan;
    @BindView(R.id.tv_chuzhi_shishou)
    TextView tvChuzhiShishou;
    @BindView(R.id.tv_chuzhi_shouru)
    TextView tvChuzhiShouru;
    @BindView(R.id.tv_chuzhi_tuikuan)
    TextView tvChuzhiTuikuan;
    @BindView(R.id.tv_tangshi_shishou)
    TextView tvTangshiShishou;
    @BindView(R.id.tv_tangshi_shouru)
    TextView tvTangshiShouru;
    @BindView(R.id.tv_tangshi_tuikuan)
    TextView tvTangshiTuikuan;
    @BindView(R.id.tv_ziti_shishou)
    TextView tvZitiShishou;
    @BindView(R.id.tv_ziti_shouru)
    TextView tvZitiShouru;
    @BindView(R.id.tv_ziti_tuikuan)
    TextView tvZitiTuikuan;
    @BindView(R.id.tv_waisong_shishou)
    TextView tvWaisongShishou;
    @BindView(R.id.tv_waisong_shouru)
    TextView tvWaisongShouru;
    @BindView(R.id.tv_waisong_tuikuan)
    TextView tvWaisongTuikuan;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_yuangong)
    TextView tvYuangong;
    @BindView(R.id.tv_zidingyi)
    TextView tvZidingyi;
    @BindView(R.id.img_fenge_zidingyi)
    ImageView imgFengeZidingyi;

    /**
     * Track whether linQudao and linJiaoyi are currently shown. Each tap on the matching toggle
     * flips the flag together with the visibility, label and icon, so the flag and the UI must
     * always change together.
     */
    boolean qudaozhankai = false;
    boolean jiaoyizhankai = false;

    /**
     * An empty string means all stores: the all-stores row sets it that way, and the staff
     * drop-down refuses to open while it is empty.
     */
    private String store_id = "";//门店
    /**
     * The login store id seen last. orderAccountReceiptTwo compares it with shared preferences to
     * notice that the login store changed.
     */
    private String isStoreId = "";
    /**
     * String form of the range type written by dianji. The value "4" makes the request also carry
     * s_time and e_time. The start value "1" matches the initial itemType.
     */
    private String time_type = "1";//日期类型
    private PopWindow popWindow;//popWindow
    private ListView viewById;//popWindow店铺
    private TextView tv_store_whole;//全部门店
    private TextView tv_store_hide;//pop-隐藏
    /**
     * Index of the highlighted store row. The value -1 marks the all-stores text as the current
     * choice.
     */
    private int storePositon = -1;//设置选中项
    private ListView viewByIdStaff;//popWindow员工
    private String merchant_id = "";//员工
    /**
     * Index of the highlighted staff row. 0 is the synthetic all-staff entry that
     * onStoreStaffSuccess inserts at the head of the list.
     */
    private int merchantPositon = 0;//设置选中项

    private TimePickerDialog mDialogAll;//日期
    /**
     * Full "yyyy-MM-dd HH:mm:ss" strings from onDateSet. Presets 1 to 3 clear them. They are sent
     * only when time_type is "4", and they are always passed on to FlowingActivity.
     */
    public String todayData = "";//开始时间
    public String endDataTime = "";//结束时间
    /**
     * Produces 19-character strings whose first 10 characters are the date part, which onDateSet
     * cuts out for display.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set false when the dialog is shown and back to true only by the dialog's dismiss callback,
     * so repeated taps while it is open do not show it again.
     */
    boolean bol = true;//防止选择器暴力点击

    /**
     * Written only by the three preset taps and forwarded to FlowingActivity as itemType.
     */
    int itemType = 1;//日期选择类型
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated and bound here, so every @BindView field stays null until
        // ButterKnife.bind returns.
        View view = inflater.inflate(R.layout.fragment_collectmoney, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both store fields start from the login store id. Keeping the second copy lets
        // orderAccountReceiptTwo tell later whether the login store was switched.
        store_id = MyApplication.sp.getString("login_store_id","");//默认当前登录门店
        isStoreId = MyApplication.sp.getString("login_store_id","");//默认当前登录门店
        tvMendian.setText(Constants.APP_STORE_NAME);//默认当前登录门店
        // Collapsed to expanded: the section becomes VISIBLE, the label switches and the zk icon
        // appears. The reverse path hides the section again and restores the sq icon.
        llQudaoSqzk.setOnClickListener(new View.OnClickListener() {//收起展开

            @Override
            public void onClick(View v) {
                if (qudaozhankai) {
                    qudaozhankai = false;
                    linQudao.setVisibility(View.GONE);
                    tvQudaoSqzk.setText("更多");
                    imgQudaoSqzk.setBackgroundResource(R.drawable.icon_shoukuan_sq);
                } else {
                    qudaozhankai = true;
                    linQudao.setVisibility(View.VISIBLE);
                    tvQudaoSqzk.setText("收起");
                    imgQudaoSqzk.setBackgroundResource(R.drawable.icon_shoukuan_zk);
                }
            }
        });
        // Same toggle as the channel section, applied to linJiaoyi and driven by its own flag.
        llJiaoyiSqzk.setOnClickListener(new View.OnClickListener() {//收起展开

            @Override
            public void onClick(View v) {
                if (jiaoyizhankai) {
                    jiaoyizhankai = false;
                    linJiaoyi.setVisibility(View.GONE);
                    tvJiaoyiSqzk.setText("更多");
                    imgJiaoyiSqzk.setBackgroundResource(R.drawable.icon_shoukuan_sq);
                } else {
                    jiaoyizhankai = true;
                    linJiaoyi.setVisibility(View.VISIBLE);
                    tvJiaoyiSqzk.setText("收起");
                    imgJiaoyiSqzk.setBackgroundResource(R.drawable.icon_shoukuan_zk);
                }
            }
        });

        /*****************************************  自定义日期  **********************************************************/
        final long tenYears = 3650 * 24 * 60 * 60 * 1000L;
        // The latest pickable moment is now plus tenYears. 3650*24*60*60 is 315,360,000, which
        // still fits in an int, and the final 1000L turns the product into a long, 315,360,000,000
        // ms, before it can overflow. Type.ALL lets the user pick date and time, and this fragment
        // is the callback for the chosen range.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // Reopens the double-tap gate once the dialog closes by any path. The first fetch, using
        // the default filter, runs right after this setup.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                bol = true;
            }
        },getActivity());
        /*****************************************  自定义日期  **********************************************************/
        orderAccountReceipt();
        return view;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected BalanceAccountContract.IPresenter createPresenter(IBaseView view) {
        // The presenter gets this fragment as its view, so its store and staff results come back
        // through onBranchSearchSuccess and onStoreStaffSuccess.
        return new BalanceAccountPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null, and any reply that arrives late is dropped by the
        // null check in handler.
        unbinder.unbind();
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Sets storePositon to the last index whose store_id equals the current filter. With no
        // match it keeps its previous value, which is -1 once the all-stores row has been chosen.
        for (int i = 0; i < beanList.size(); i++) {//设置选中项
            if (store_id.equals(beanList.get(i).store_id)) {
                storePositon = i;
            }
        }
        // -1 colours the all-stores text as selected (common_APP_bottom); any list index gives it
        // the plain colour instead.
        if (storePositon == -1) {
            tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        } else {
            tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
        }
        // Uses viewById and tv_store_whole from the store popup built in onViewClicked, so that
        // popup must exist before this callback runs.
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(getActivity(), beanList, storePositon, store_id);
        viewById.setAdapter(adapter);
        // Choosing a store resets the staff filter to all staff, because a staff id is only
        // meaningful inside its own store. The popup then closes and the summary is refetched.
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                store_id = dataBean.store_id;
                storePositon = position;
                tvMendian.setText(dataBean.store_short_name);
                tvYuangong.setText("全部员工");
                merchant_id = "";
                merchantPositon = 0;
                popWindow.dismiss();
                orderAccountReceipt();
            }
        });
    }

    @Override
    public void onStoreStaffSuccess(final List<StoreStaffBean.DataBean> beanList) {
        // Inserts a synthetic all-staff entry at index 0 of the list passed in. List position p
        // then maps to that entry when p is 0, or to the server's staff at index p-1 otherwise,
        // and merchantPositon uses the same numbering.
        StoreStaffBean.DataBean dataBean = new StoreStaffBean.DataBean();
        dataBean.name = "全部员工";
        beanList.add(0, dataBean);
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(getActivity(), beanList, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = beanList.get(position);
                // Position 0 clears the staff filter. Otherwise the empty-string concatenation
                // turns merchant_id into its text form, so 15 becomes "15".
                if (position == 0) {
                    merchant_id = "";//如果选择是全部员工，id赋值为空
                } else {
                    merchant_id = "" + dataBean.merchant_id;
                }
                merchantPositon = position;//赋值为选择员工的位置，更换焦点颜色
                tvYuangong.setText(dataBean.name);
                popWindow.dismiss();
                orderAccountReceipt();
            }
        });
    }

    @Override
    public void onAccountError(String errMsg) {

    }

    @Override
    public void onAccountSuccess(BalanceAccountBean.DataBean dataBean) {

    }

    /**
     * One click router for every ButterKnife-bound control. Range taps, store or staff picks and
     * the two formula hints are all handled here.
     */
    @OnClick({R.id.tv_jinri, R.id.tv_zuori, R.id.tv_benyue, R.id.ll_mendian, R.id.ll_yuangong, R.id.tv_shoukuanjilu, R.id.img_jinge,R.id.lin_zidingyi,R.id.img_shishou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jinri: // 今日
                itemType = 1;
                dianji(itemType);
                break;
            case R.id.tv_zuori: // 昨日
                itemType = 2;
                dianji(itemType);
                break;
            case R.id.tv_benyue: // 本月
                itemType = 3;
                dianji(itemType);
                break;
            case R.id.lin_zidingyi: // 自定义时间
                // The bol flag blocks a second show while the dialog is already up; the dismiss
                // callback resets it.
                if (bol) {
                    bol = false;
                    mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                }
                break;
            // The store popup is rebuilt on every open and replaces popWindow, viewById and
            // tv_store_whole. The list itself is filled later, when the presenter answers
            // requestBankBranch.
            case R.id.ll_mendian: // 门店
                imgMendian.setBackgroundResource(R.drawable.icon_sjsx_up);
                View viewTwo = View.inflate(getActivity(), R.layout.flower_bill_store_two, null);
                viewById = (ListView) viewTwo.findViewById(R.id.store_listview);
                tv_store_whole = (TextView) viewTwo.findViewById(R.id.tv_store_whole);
                tv_store_hide = (TextView) viewTwo.findViewById(R.id.tv_store_hide);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)//PopUp、PopDown
                        .setView(viewTwo)
                        .show(view);
                mPresenter.requestBankBranch();
                // Flips the arrow back down when the popup is dismissed by a click outside.
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        imgMendian.setBackgroundResource(R.drawable.icon_sjsx_down);
                    }
                });
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // The all-stores choice clears both store and staff filters and sets storePositon
                // to -1 before the refetch.
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvMendian.setText("全部门店");
                        storePositon = -1;
                        merchant_id = "";
                        store_id = "";
                        merchantPositon = 0;
                        tvYuangong.setText("全部员工");
                        orderAccountReceipt();
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_yuangong: // 员工
                // A staff list needs a concrete store. With store_id empty (all stores) a prompt
                // is shown instead of the popup.
                if (TextUtils.isEmpty(store_id)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(getActivity(), "请先选择门店", getString(R.string.app_prompt_dialog_1));
                } else {
                    imgYuangong.setBackgroundResource(R.drawable.icon_sjsx_up);
                    View viewOndOne = View.inflate(getActivity(), R.layout.flower_bill_staff_two, null);
                    viewByIdStaff = (ListView) viewOndOne.findViewById(R.id.store_listview);
                    popWindow = new PopWindow.Builder(getActivity())
                            .setStyle(PopWindow.PopWindowStyle.PopDown)//PopUp、PopDown
                            .setView(viewOndOne)
                            .show(view);
                    // Asks for the staff of the selected store; onStoreStaffSuccess later fills
                    // viewByIdStaff, which was just assigned.
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            imgYuangong.setBackgroundResource(R.drawable.icon_sjsx_down);
                        }
                    });
                }
                break;
            // Shows how the actual-received figure is defined: income minus refunds.
            case R.id.img_shishou:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(), "商家实收(不包含余额支付，退款金额不扣减)＝收入金额－退款金额", getString(R.string.app_prompt_dialog_1));
                break;
            // Hands the current filter to the record list. An empty id is passed as is, while the
            // display name falls back to the all-stores or all-staff label.
            case R.id.tv_shoukuanjilu: // 收款记录
                Intent intent = new Intent(getActivity(), FlowingActivity.class);
                intent.putExtra("store_id", store_id);
                intent.putExtra("store_name", StringUtils.isEmpty(store_id) ? "全部门店" : tvMendian.getText().toString().trim());//门店名字
                intent.putExtra("merchant_id", merchant_id);
                intent.putExtra("merchant_name", StringUtils.isEmpty(merchant_id) ? "全部员工" : tvYuangong.getText().toString().trim());
                intent.putExtra("itemType", itemType);
                intent.putExtra("todayData", todayData);
                intent.putExtra("endDataTime", endDataTime);
                startActivity(intent);
                break;
            case R.id.img_jinge:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(), "商家净额＝商家实收－结算服务费", getString(R.string.app_prompt_dialog_1));
                break;
        }
    }

    /**
     * First paints all four range controls as unselected (dianji background, white text, default
     * icon), then highlights the one for i. For 1 to 3 it clears the custom range and refetches.
     * For 4 it only restyles, because onDateSet stores the range and fetches on its own.
     */
    @SuppressLint("ResourceType")
    public void dianji(int i) {
        tvJinri.setBackgroundResource(R.color.dianji);
        tvJinri.setTextColor(getResources().getColor(R.color.white));
        tvZuori.setBackgroundResource(R.color.dianji);
        tvZuori.setTextColor(getResources().getColor(R.color.white));
        tvBenyue.setBackgroundResource(R.color.dianji);
        tvBenyue.setTextColor(getResources().getColor(R.color.white));
        linZidingyi.setBackgroundResource(R.color.dianji);
        tvZidingyi.setTextColor(getResources().getColor(R.color.white));
        imgZidingyi.setBackgroundResource(R.drawable.icon_time_def);

        // For example, i = 3 gives "3". Any other i still writes time_type, even though no control
        // is highlighted for it.
        time_type = "" + i;
        if (i == 1) {// 今日
            todayData = "";
            endDataTime = "";
            tvJinri.setBackgroundResource(R.color.white);
            tvJinri.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountReceipt();
        } else if (i == 2) {// 昨日
            todayData = "";
            endDataTime = "";
            tvZuori.setBackgroundResource(R.color.white);
            tvZuori.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountReceipt();
        } else if (i == 3) {// 本月
            todayData = "";
            endDataTime = "";
            tvBenyue.setBackgroundResource(R.color.white);
            tvBenyue.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountReceipt();
        } else if (i == 4){//自定义
            linZidingyi.setBackgroundResource(R.color.white);
            tvZidingyi.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            imgZidingyi.setBackgroundResource(R.drawable.icon_time_sel);
        }
    }

    /**
     * Formats epoch milliseconds with sf, so the result is always in the shared "yyyy-MM-dd
     * HH:mm:ss" pattern.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Receives the start and end in milliseconds from the dialog. The full strings are stored for
     * the request and only their first 10 characters are shown. The fields are set before
     * dianji(4), because that branch does not clear them, and dianji makes time_type "4" before
     * orderAccountReceipt reads it.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        String text = getDateToString(millseconds);
        String endtext = getDateToString(twomillseconds);
        todayData = text;
        endDataTime = endtext;

        text = text.substring(0, 10);
        endtext = endtext.substring(0, 10);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the two-line range label is drawn at 8sp.
        tvZidingyi.setTextSize(2, 8);
        tvZidingyi.setText(text + "~\n" + endtext);
        dianji(4);
        orderAccountReceipt();
    }

    /******************************************************************************************************************************************/
    /*****************************************************************  网络请求  ***************************************************************/
    /******************************************************************************************************************************************/
    public void orderAccountReceipt() {
        // Shows a loading dialog; handler hides it when the reply arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

        ClientParams params = new ClientParams();
        // Sends the whole current filter. An empty store_id or merchant_id is sent as is and
        // stands for all stores or all staff.
        params.getMethod = "api/n_merchant/" + "order_account_receipt";
        params.extras.put("store_id", store_id);
        params.extras.put("merchant_id", merchant_id);
        params.extras.put("time_type", time_type);
        // Only the custom type carries explicit bounds; types 1 to 3 leave the range to the
        // server.
        if ("4".equals(time_type)) {
            params.extras.put("s_time", todayData);
            params.extras.put("e_time", endDataTime);
        }
        // The message is obtained with what = 1, which is the only case handler processes. The
        // response arrives in msg.obj as a ResponseBody wrapping a CollectMoneyBean.
        new NetTask(handler.obtainMessage(1), params, CollectMoneyBean.class).execute();
    }
    /**
     * Same request as orderAccountReceipt but without showing the loading dialog. When the login
     * store changed, store and staff filters first go back to the new login store and all staff,
     * while the range filter is kept.
     */
    public void orderAccountReceiptTwo(){
        String sp1 = MyApplication.sp.getString("login_store_id", "");
        // Compares the login store now in shared preferences with the one seen last.
        if (!sp1.equals(isStoreId)){
            store_id = MyApplication.sp.getString("login_store_id","");//默认当前登录门店
            isStoreId = MyApplication.sp.getString("login_store_id","");//默认当前登录门店
            merchant_id = "";
            merchantPositon = 0;
            tvMendian.setText(Constants.APP_STORE_NAME);//默认当前登录门店
            tvYuangong.setText("全部员工");
        }
        ClientParams params = new ClientParams();
        params.getMethod = "api/n_merchant/" + "order_account_receipt";
        params.extras.put("store_id", store_id);
        params.extras.put("merchant_id", merchant_id);
        params.extras.put("time_type", time_type);
        if ("4".equals(time_type)) {
            params.extras.put("s_time", todayData);
            params.extras.put("e_time", endDataTime);
        }
        new NetTask(handler.obtainMessage(1), params, CollectMoneyBean.class).execute();
    }

    /**
     * Applies each summary reply to the bound views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides the loading dialog first for every message, even one that arrives after the
            // view is gone.
            hideLoadingDialog();
            // A null tvShishou means the views were unbound in onDestroyView, so there is nothing
            // left to update.
            if (tvShishou == null) {
                return;
            }
            ResponseBody data = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // When CommonUtils.dataStatus returns true, the reply is dropped and the
                    // previously shown figures stay.
                    if (CommonUtils.dataStatus(data.base.status, data.base.message)) {
                        break;
                    }
                    CollectMoneyBean collectMoneyBean = (CollectMoneyBean) data.obj;
                    tvShishou.setText(collectMoneyBean.total_amount);//实收
                    tvShourujine.setText(collectMoneyBean.income_amount);//收入金额
                    // Counts get the 笔 suffix, so 3 is shown as "3笔".
                    tvShouruBishu.setText(collectMoneyBean.income_count+"笔");//收入笔数
                    tvTuikuanjine.setText(collectMoneyBean.refund_amount);//退款金额
                    tvTuikuanBishu.setText(collectMoneyBean.refund_count+"笔");//退款笔数
                    tvJunjiajine.setText(collectMoneyBean.single_amount);//客单价
                    tvJinge.setText(collectMoneyBean.net_amount);//商家净额
                    tvJiesuan.setText(collectMoneyBean.fee_amount);//结算服务费

                    // Each channel is matched on ways_source; unknown sources are ignored. Rows
                    // with no channel in the reply keep their old text. Income and refund cells
                    // show amount/count, for example "12.00/3".
                    for(CollectMoneyBean.Channel channel:collectMoneyBean.channel){
                        if (("alipay").equals(channel.ways_source)){
                            tvAlipayShishou.setText(channel.total_amount);
                            tvAlipayShouru.setText(channel.income_amount + "/" + channel.income_count);
                            tvAlipayTuikuan.setText(channel.refund_amount + "/" + channel.refund_count);
                        }else if(("weixin").equals(channel.ways_source)){
                            tvWeixinShishou.setText(channel.total_amount);
                            tvWeixinShouru.setText(channel.income_amount + "/" + channel.income_count);
                            tvWeixinTuikuan.setText(channel.refund_amount + "/" + channel.refund_count);
                        }else if(("jd").equals(channel.ways_source)){
                            tvJdShishou.setText(channel.total_amount);
                            tvJdShouru.setText(channel.income_amount + "/" + channel.income_count);
                            tvJdTuikuan.setText(channel.refund_amount + "/" + channel.refund_count);
                        }else if(("unqr").equals(channel.ways_source)){
                            tvUnqrShishou.setText(channel.total_amount);
                            tvUnqrShouru.setText(channel.income_amount + "/" + channel.income_count);
                            tvUnqrTuikuan.setText(channel.refund_amount + "/" + channel.refund_count);
                        }else if(("un").equals(channel.ways_source)){
                            tvUnShishou.setText(channel.total_amount);
                            tvUnShouru.setText(channel.income_amount + "/" + channel.income_count);
                            tvUnTuikuan.setText(channel.refund_amount + "/" + channel.refund_count);
                        }else if(("hbfq").equals(channel.ways_source)){
                            tvHbfqShishou.setText(channel.total_amount);
                            tvHbfqShouru.setText(channel.income_amount + "/" + channel.income_count);
                            tvHbfqTuikuan.setText(channel.refund_amount + "/" + channel.refund_count);
                        }
                    }
                    // Pay-type rows are matched on device_id the same way: unmatched ids are
                    // ignored and missing rows keep their previous text.
                    for(CollectMoneyBean.PayType payType:collectMoneyBean.pay_type){
                        if (("mini_program").equals(payType.device_id)){
                            tvMaidanShishou.setText(payType.total_amount);
                            tvMaidanShouru.setText(payType.income_amount + "/" + payType.income_count);
                            tvMaidanTuikuan.setText(payType.refund_amount + "/" + payType.refund_count);
                        }else if(("member_cz").equals(payType.device_id)){
                            tvChuzhiShishou.setText(payType.total_amount);
                            tvChuzhiShouru.setText(payType.income_amount + "/" + payType.income_count);
                            tvChuzhiTuikuan.setText(payType.refund_amount + "/" + payType.refund_count);
                        }else if(("tangshi").equals(payType.device_id)){
                            tvTangshiShishou.setText(payType.total_amount);
                            tvTangshiShouru.setText(payType.income_amount + "/" + payType.income_count);
                            tvTangshiTuikuan.setText(payType.refund_amount + "/" + payType.refund_count);
                        }else if(("ziti").equals(payType.device_id)){
                            tvZitiShishou.setText(payType.total_amount);
                            tvZitiShouru.setText(payType.income_amount + "/" + payType.income_count);
                            tvZitiTuikuan.setText(payType.refund_amount + "/" + payType.refund_count);
                        }else if(("waisong").equals(payType.device_id)){
                            tvWaisongShishou.setText(payType.total_amount);
                            tvWaisongShouru.setText(payType.income_amount + "/" + payType.income_count);
                            tvWaisongTuikuan.setText(payType.refund_amount + "/" + payType.refund_count);
                        }
                    }
                    break;
            }
        }
    };

}
