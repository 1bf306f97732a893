/*
 * Shows the merchant discount and stored-value totals from the
 * api/new_merchant/order_account_discount endpoint, filtered by store, staff member and a time
 * type. Taps on the period buttons, the store and staff popups and the date-range dialog update
 * the shared filter fields store_id, merchant_id, time_type, todayData and endDataTime. Each
 * change then calls orderAccountDiscount, which sends a NetTask whose result comes back to handler
 * as message 1 and fills the amount views. The store and staff lists arrive later through the
 * presenter callbacks onBranchSearchSuccess and onStoreStaffSuccess, which write into the list
 * views that the popup code in onViewClicked created just before its request.
 */
package com.melrora.shouyintai.activityhome.reconciliation.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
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

import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.account.BalanceAccountContract;
import com.melrora.shouyintai.activityhome.account.BalanceAccountPresenter;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityhome.reconciliation.fragment.bean.MerchantOffersBean;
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
 * Acts as the presenter's view for the store and staff lists, and as the date dialog's callback
 * through onDateSet.
 */
public class MerchantOffersFragment extends BaseFragment<BalanceAccountContract.IPresenter> implements OnDateSetListener, BalanceAccountContract.IView {

    @BindView(R.id.tv_jinri)
    TextView tvJinri;
    @BindView(R.id.tv_zuori)
    TextView tvZuori;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.lin_zidingyi)

    LinearLayout linZidingyi;
    @BindView(R.id.tv_zidingyi)
    TextView tvZidingyi;
    @BindView(R.id.img_zidingyi)
    ImageView imgZidingyi;
    @BindView(R.id.ll_mendian)
    LinearLayout llMendian;
    @BindView(R.id.ll_yuangong)
    LinearLayout llYuangong;
    @BindView(R.id.img_shishou)
    ImageView imgShishou;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_shangjia_yhq)
    TextView tvShangjiaYhq;
    @BindView(R.id.tv_huiyuan_zk)
    TextView tvHuiyuanZk;
    @BindView(R.id.tv_huiyuan_jf)
    TextView tvHuiyuanJf;
    @BindView(R.id.tv_yuangong)
    TextView tvYuangong;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.img_yuangong)
    ImageView imgYuangong;
    @BindView(R.id.img_mendian)
    ImageView imgMendian;
    @BindView(R.id.ll_qudao_sqzk)
    LinearLayout llQudaoSqzk;
    @BindView(R.id.img_fenge_zidingyi)
    ImageView imgFengeZidingyi;
    @BindView(R.id.img_zx_xq)
    ImageView imgZxXq;
    @BindView(R.id.ll_youhui)
    LinearLayout llYouhui;
    @BindView(R.id.tv_chuzhi_zonge)
    TextView tvChuzhiZonge;
    @BindView(R.id.tv_chuzhi_zengsong)
    TextView tvChuzhiZengsong;
    @BindView(R.id.tv_chuzhi_jine)
    TextView tvChuzhiJine;
    @BindView(R.id.tv_zk_xq)
    TextView tvZkXq;
    /**
     * Holds only the most recently opened popup, because the store and staff branches both
     * overwrite it; list item clicks dismiss whichever popup is current.
     */
    private PopWindow popWindow;
    /**
     * Set when the store popup opens, before requestBankBranch, so that onBranchSearchSuccess has
     * a list to fill.
     */
    private ListView viewById;
    /**
     * An empty value sends no store filter; the staff popup refuses to open while it is empty.
     */
    private String store_id = "";
    /**
     * The login store id last seen; orderAccountDiscountTwo compares the stored preference against
     * it to detect a change.
     */
    private String isStoreId = "";
    /**
     * -1 means no single store is selected, which is also the state after choosing the whole-list
     * option.
     */
    private int storePositon = -1;
    private TextView tv_store_whole;
    private TextView tv_store_hide;
    private String merchant_id = "";
    /**
     * Index into the staff list including the placeholder added at index 0, so 0 goes with an
     * empty merchant_id.
     */
    private int merchantPositon = 0;
    private ListView viewByIdStaff;
    private TimePickerDialog mDialogAll;
    /**
     * This value and endDataTime are full formatted strings; they are sent as s_time and e_time
     * only while time_type is "4".
     */
    public String todayData="";
    public String endDataTime="";
    /**
     * The pattern yields a 19-character string whose first 10 characters are the yyyy-MM-dd part
     * that onDateSet displays.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchantoffers, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both fields read the same preference, so orderAccountDiscountTwo sees no change until
        // the stored login store id changes.
        store_id=MyApplication.sp.getString("login_store_id", "");
        isStoreId=MyApplication.sp.getString("login_store_id", "");
        tvMendian.setText(Constants.APP_STORE_NAME);
        //默认日期
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // Built once and reused for every custom range; the wheels start at the current time and
        // stop ten years ahead, and the chosen values come back through onDateSet.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(MerchantOffersFragment.this)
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
        // Dismissal sets bol back to true so the dialog can be opened again; the click handler
        // clears bol before showing it.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                bol=true;
            }
        },getActivity());
        //入口
        qudaozhankai=true;
        llYouhui.setVisibility(View.VISIBLE);
        tvZkXq.setText("收起");
        imgZxXq.setBackgroundResource(R.drawable.icon_shoukuan_zk);
        // The first request uses the login store, no staff filter and the default time_type "1".
        orderAccountDiscount();
        return view;
    }

    @Override
    protected BalanceAccountContract.IPresenter createPresenter(IBaseView view) {
        return new BalanceAccountPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateView inflates the layout itself.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @OnClick({R.id.tv_jinri, R.id.tv_zuori, R.id.tv_benyue, R.id.lin_zidingyi, R.id.ll_mendian, R.id.ll_yuangong, R.id.img_shishou,R.id.ll_qudao_sqzk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jinri:
                dianji(1);
                break;
            case R.id.tv_zuori:
                dianji(2);
                break;
            case R.id.tv_benyue:
                dianji(3);
                break;
            case R.id.lin_zidingyi:
                // The bol guard stops a second tap from showing the dialog again while it is
                // already open.
                if (bol){
                    bol=false;
                    mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                }
                break;
            case R.id.ll_mendian:
                imgMendian.setBackgroundResource(R.drawable.icon_sjsx__b_up);
                // A new popup view is inflated on each tap; its list stays empty until
                // onBranchSearchSuccess runs.
                View inflate = View.inflate(getActivity(), R.layout.flower_bill_store_three, null);
                viewById = inflate.findViewById(R.id.store_listview);
                tv_store_whole = inflate.findViewById(R.id.tv_store_whole);
                tv_store_hide = inflate.findViewById(R.id.tv_store_hide);
                popWindow = new PopWindow.Builder(getActivity()).setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflate).show(view);
                mPresenter.requestBankBranch();

                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        imgMendian.setBackgroundResource(R.drawable.icon_sjsx__b_down);
                    }
                });
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // Clears both the store and staff filters, resets both positions to their "none"
                // values and reloads the totals before closing.
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvMendian.setText("全部门店");
                        storePositon = -1;
                        merchant_id = "";
                        store_id = "";
                        merchantPositon=0;
                        tvYuangong.setText("全部员工");
                        orderAccountDiscount();
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_yuangong:
                // Staff are requested per store, so without a store id the code only shows a
                // prompt and returns.
                if (TextUtils.isEmpty(store_id)) {
                    PublicDialog.getPublicDialog().show4Toast(getActivity(), "请先选择门店", getString(R.string.app_prompt_dialog_1));
                    return;
                }
                imgYuangong.setBackgroundResource(R.drawable.icon_sjsx__b_up);
                View inflatestaff = View.inflate(getActivity(), R.layout.flower_bill_staff, null);
                viewByIdStaff = inflatestaff.findViewById(R.id.store_listview);
                popWindow = new PopWindow.Builder(getActivity()).setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflatestaff).show(view);
                // The result arrives in onStoreStaffSuccess, which fills viewByIdStaff from this
                // popup.
                mPresenter.requestStoreStaff(store_id);
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        imgYuangong.setBackgroundResource(R.drawable.icon_sjsx__b_down);
                    }
                });
                break;
            case R.id.img_shishou:
                PublicDialog.getPublicDialog().show4Toast(getActivity(), "商家优惠指顾客使用商家优惠券、会员 折扣、会员积分优惠的金额", getString(R.string.app_prompt_dialog_1));
                break;
            case R.id.ll_qudao_sqzk:
                // qudaozhankai records whether the details panel is visible; each tap flips it and
                // swaps the label and icon to match.
                if (qudaozhankai==true){
                    qudaozhankai=false;
                    llYouhui.setVisibility(View.GONE);
                    tvZkXq.setText("详情");
                    imgZxXq.setBackgroundResource(R.drawable.icon_shoukuan_sq);
                }else {
                    qudaozhankai=true;
                    llYouhui.setVisibility(View.VISIBLE);
                    tvZkXq.setText("收起");
                    imgZxXq.setBackgroundResource(R.drawable.icon_shoukuan_zk);
                }
                break;
        }
    }
    /**获取商家优惠*/
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hidden before any status check, so the loading dialog also closes when the request
            // fails.
            hideLoadingDialog();
            // Relies on NetTask putting a ResponseBody into msg.obj.
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // Views are filled only when dataStatus returns false for the response status
                    // and the views are still bound.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message) && tvShishou != null) {
                        // The amounts are shown exactly as the bean holds them, without
                        // formatting.
                        MerchantOffersBean object= (MerchantOffersBean) responseBody.obj;
                        tvShishou.setText(object.total_amount);
                        tvDingdan.setText(object.order_amount);
                        tvYouhui.setText(object.discount_amount);
                        tvShangjiaYhq.setText(object.coupon_amount);
                        tvHuiyuanZk.setText(object.dis_amount);
                        tvHuiyuanJf.setText(object.integral_amount);
                        tvChuzhiZonge.setText(object.cz_total_amount);
                        tvChuzhiJine.setText(object.cz_amount);
                        tvChuzhiZengsong.setText(object.cz_s_amount);
                    }
                    break;
            }
        }
    };
    @Override
    public void onAccountSuccess(BalanceAccountBean.DataBean data) {

    }
    @Override
    public void onAccountError(String msg) {

    }
    /**获取门店*/
    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList) {
        // storePositon changes only on a match, so with no match it keeps its earlier value, for
        // example -1 after the whole-list option.
        for (int i = 0; i <beanList.size() ; i++) {
            if (store_id.equals(beanList.get(i).store_id)){
                storePositon=i;
            }
        }
        // With -1 the whole-list option gets the highlight colour; otherwise it gets the other
        // colour.
        if (storePositon == -1) {
            tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        } else {
            tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
        }
        // The adapter receives both the index and the id of the current store to mark the selected
        // row.
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(getActivity(), beanList, storePositon,store_id);
        viewById.setAdapter(adapter);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                store_id = dataBean.store_id;
                storePositon = position;
                tvMendian.setText(dataBean.store_short_name);
                // A new store resets the staff filter, since staff are listed per store.
                tvYuangong.setText("全部员工");
                merchant_id = "";
                merchantPositon = 0;
                popWindow.dismiss();
                orderAccountDiscount();
            }
        });
    }
    /**获取员工*/
    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList) {
        // A placeholder holding only a name is inserted at index 0 of the received list, shifting
        // every real staff member up by one.
        StoreStaffBean.DataBean dataBeans = new StoreStaffBean.DataBean();
        dataBeans.name = "全部员工";
        beanList.add(0, dataBeans);
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(getActivity(), beanList, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = beanList.get(position);
                // Index 0 is the placeholder, so it clears the filter; other rows send merchant_id
                // converted to a string.
                if (position == 0) {
                    merchant_id = "";
                } else {
                    merchant_id = dataBean.merchant_id + "";
                }
                merchantPositon = position;
                tvYuangong.setText(dataBean.name);
                popWindow.dismiss();
                orderAccountDiscount();
            }
        });
    }

    /**
     * Resets all four period controls to the unselected style, sets time_type to the state's
     * digit, then highlights the chosen control. For example, dianji(2) gives time_type "2" and
     * reloads. State 4 does not reload, because onDateSet requests right after calling it.
     */
    @SuppressLint("ResourceType")
    public void dianji(int state){
        tvJinri.setBackgroundResource(R.color.dianji);
        tvJinri.setTextColor(getResources().getColor(R.color.white));
        tvZuori.setBackgroundResource(R.color.dianji);
        tvZuori.setTextColor(getResources().getColor(R.color.white));
        tvBenyue.setBackgroundResource(R.color.dianji);
        tvBenyue.setTextColor(getResources().getColor(R.color.white));
        linZidingyi.setBackgroundResource(R.color.dianji);
        tvZidingyi.setTextColor(getResources().getColor(R.color.white));
        imgZidingyi.setBackgroundResource(R.drawable.icon_time_def);

        time_type=""+state;
        if (state==1){
            tvJinri.setBackgroundResource(R.color.white);
            tvJinri.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountDiscount();
        }else if (state==2){
            tvZuori.setBackgroundResource(R.color.white);
            tvZuori.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountDiscount();
        }else if (state==3){
            tvBenyue.setBackgroundResource(R.color.white);
            tvBenyue.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            orderAccountDiscount();
        }else if (state==4){
            linZidingyi.setBackgroundResource(R.color.white);
            tvZidingyi.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            imgZidingyi.setBackgroundResource(R.drawable.icon_time_sel);
        }
    }
    /**
     * The default "1" matches the initial request made in onCreateView.
     */
    String time_type="1";
    /**
     * Shows the loading dialog and sends the request; handler case 1 hides the dialog when the
     * response arrives.
     */
    public void orderAccountDiscount(){
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/new_merchant/order_account_discount";
        clientParams.extras.put("store_id", store_id);
        clientParams.extras.put("merchant_id", merchant_id);
        clientParams.extras.put("time_type", time_type);
        // Only the custom range carries explicit start and end times.
        if ("4".equals(time_type)){
            clientParams.extras.put("s_time", todayData);
            clientParams.extras.put("e_time", endDataTime);
        }
        new NetTask(handler.obtainMessage(1), clientParams, MerchantOffersBean.class).execute();
    }
    /**
     * Same request without showing a loading dialog. If the stored login store id differs from
     * isStoreId, it first switches to that store and clears the staff filter. For example, with
     * isStoreId "A" and the preference now "B", store_id becomes "B" and merchant_id becomes
     * empty.
     */
    public void orderAccountDiscountTwo(){
        String isStoreIdTwo=MyApplication.sp.getString("login_store_id", "");
        if (!isStoreIdTwo.equals(isStoreId)){
            store_id=MyApplication.sp.getString("login_store_id", "");
            isStoreId=MyApplication.sp.getString("login_store_id", "");
            merchant_id = "";
            merchantPositon = 0;
            tvMendian.setText(Constants.APP_STORE_NAME);
            tvYuangong.setText("全部员工");
        }
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/new_merchant/order_account_discount";
        clientParams.extras.put("store_id", store_id);
        clientParams.extras.put("merchant_id", merchant_id);
        clientParams.extras.put("time_type", time_type);
        if ("4".equals(time_type)){
            clientParams.extras.put("s_time", todayData);
            clientParams.extras.put("e_time", endDataTime);
        }
        new NetTask(handler.obtainMessage(1), clientParams, MerchantOffersBean.class).execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind nulls the bound view fields, which is why handler checks tvShishou
        // before filling views.
        unbinder.unbind();
    }
    /**
     * Formats an epoch-millisecond value with sf, giving yyyy-MM-dd HH:mm:ss.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        //millseconds开始时间，twomillseconds结束时间
        String s = getDateToString(millseconds);
        String e = getDateToString(twomillseconds);
        todayData=s;
        endDataTime=e;
        s=s.substring(0,10);
        e=e.substring(0,10);
        tvZidingyi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f);
        tvZidingyi.setText(s+"~\n"+e);
        dianji(4);
        orderAccountDiscount();
    }
    /**
     * True while the date dialog may be shown.
     */
    boolean bol=true;
    /**
     * Starts false, but onCreateView sets it to true together with the visible panel.
     */
    boolean qudaozhankai=false;
}
