/*
 * Lists transaction records page by page, 15 per request, filtered by store, staff member, payment
 * mode, status and time range. Each filter lives in a field (store_id, merchant_id, modeID,
 * typeID, startData and endDataTime). Popups and the time picker change those fields, then call
 * requestFlowing with page 1. Pull-to-refresh resets every filter, and load-more asks for the next
 * page. The state field, set before a request, tells onFlowingSuccess and onFlowingError whether
 * to replace or append rows and which loading indicator to finish. The store and staff popups are
 * filled asynchronously by onBranchSearchSuccess and onStoreStaffSuccess, which write into the
 * ListView of the popup opened most recently.
 */
package com.melrora.shouyintai.fragment.fill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityflowing.FlowingDetailsActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.fragment.fill.adapter.FlowingAdapter;
import com.melrora.shouyintai.fragment.fill.adapter.StaffFlowingAdapter;
import com.melrora.shouyintai.fragment.fill.adapter.StoreFlowingAdapter;
import com.melrora.shouyintai.fragment.fill.bean.FlowingBean;
import com.melrora.shouyintai.utils.NetStateUtils;
import com.melrora.shouyintai.utils.ObtainTime;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 流水（Fragment 版，与 FlowingActivity 同一套筛选：门店、员工、支付方式 / 状态、时间）
 */

public class FlowingFragment extends BaseFragment<FlowingContract.IPresenter> implements FlowingContract.IView,View.OnClickListener, OnDateSetListener {

    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.iv_flow_store)
    ImageView ivFlowStore;
    @BindView(R.id.ll_flow_store)
    LinearLayout llFlowStore;
    @BindView(R.id.tv_flow_store)
    TextView tvFlowStore;
    @BindView(R.id.tv_flow_store_hide)
    TextView tvFlowStoreHide;
    @BindView(R.id.iv_flow_staff)
    ImageView ivFlowStaff;
    @BindView(R.id.tv_flow_staff)
    TextView tvFlowStaff;
    @BindView(R.id.iv_flow_type)
    ImageView ivFlowType;
    @BindView(R.id.tv_flow_type)
    TextView tvFlowType;
    @BindView(R.id.iv_flow_time)
    ImageView ivFlowTime;
    @BindView(R.id.tv_flow_time)
    TextView tvFlowTime;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;
    @BindView(R.id.flow_listview)
    ListView flowListview;
    @BindView(R.id.flow_refresh)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;
    /**
     * Only one popup reference is kept. Each filter popup overwrites it, and the list and button
     * handlers dismiss whichever popup is current.
     */
    private PopWindow popWindow;
    /**
     * Found again every time the type popup is inflated. They are null before the first open, and
     * onClick, setShow, hideMode and hideType rely on them.
     */
    private TextView tv_mode_all, tv_mode_ali, tv_mode_weixin, tv_mode_jingdong, tv_type_all, tv_type_success, tv_type_daifu, tv_type_yitui,
            tv_type_shibai, tv_type_guanbi, bu_reset, bu_complete, tv_type_tuizhong, tv_type_yinlian,tv_type_youtui;
    private TextView tv_store_whole, tv_store_hide;
    /**
     * ListView of the current store popup, filled by onBranchSearchSuccess.
     */
    private ListView viewById;
    /**
     * ListView of the current staff popup, filled by onStoreStaffSuccess.
     */
    private ListView viewByIdStaff;
    private String store_id = "";
    /**
     * Index of the chosen store in the last store list received; -1 means all stores.
     */
    private int storePositon = -1;
    /**
     * "" means all staff. merchantPositon 0 points at the made-up "全部员工" row added in
     * onStoreStaffSuccess.
     */
    private String merchant_id = "";
    private int merchantPositon = 0;
    /**
     * Payment-mode code sent as a filter, "" for all. tv_type_yinlian also sets this field, not
     * typeID.
     */
    private String modeID = "";
    /**
     * Status code sent as a filter, "" for all; the type popup's options map to "1" to "7".
     */
    private String typeID = "";
    /**
     * Page number starting at 1, sent as a string together with the page size "15".
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1;             //正常状态
    private static final int STATE_REFRESH = 2;             //下拉刷新
    private static final int STATE_MORE = 3;                //上拉加载更多
    /**
     * Set just before each request. The success and error handlers read it to choose between
     * replacing and appending rows and to finish the matching indicator, then set it back to
     * STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    private FlowingAdapter adapter;
    /**
     * Holds only the page most recently received; the adapter keeps the rows built up across
     * pages.
     */
    private List<FlowingBean.DataBean> userBeen = new ArrayList<>();
    private TimePickerDialog mDialogAll;
    /**
     * The request time range, set from ObtainTime in initData and setRefreshData, or from the
     * picker in onDateSet.
     */
    private String startData;
    private String endDataTime;
    /**
     * Formats the picker's millisecond values in the device's default time zone; onDateSet depends
     * on the month-day part starting at character 5.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // ButterKnife fills the @BindView fields from this view; they are null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected FlowingContract.IPresenter createPresenter(IBaseView view) {
        // The presenter receives this fragment as its view and reports back through the IView
        // callbacks.
        return new FlowingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flowing;
    }

    @Override
    public void initView() {
        //分页没有返回
        llBassBack.setVisibility(View.GONE);
        tvBaseTitle.setText(getString(R.string.flowing_water_title));
        // The no-data layout appears automatically whenever the adapter is empty.
        flowListview.setEmptyView(llFlowNodata);
        //作为首页的一个分页，默认全部门店、全部员工
        store_id = "";
        merchant_id = "";
        tvFlowStore.setText("全部门店");
        tvFlowStaff.setText("全部员工");

        //门店类型 单店还是多店
        String store_type = MyApplication.sp.getString("login_store_type", "");
        // Only store type "0" keeps the store filter. An empty value, or any other value, hides
        // both the filter and the label beside it, and the staff filter then lists the logged-in
        // store's staff.
        if (TextUtils.isEmpty(store_type) || !store_type.equals("0")) {
            tvFlowStoreHide.setVisibility(View.GONE);
            llFlowStore.setVisibility(View.GONE);
        }
        adapter = new FlowingAdapter(getActivity());
        flowListview.setAdapter(adapter);
        flowListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's full list, not userBeen, because userBeen holds only
                // the last page; a row on page 2 would otherwise be out of range.
                FlowingBean.DataBean dataBean = adapter.getCurrentData().get(position);
                Intent intent = new Intent(getActivity(), FlowingDetailsActivity.class);
                intent.putExtra("flowing_water_details", dataBean.out_trade_no);
                intent.putExtra("type", dataBean.blend_type);
                // The request code 6036 is the one onActivityResult checks to reload the list.
                startActivityForResult(intent, 6036);
            }
        });
        // Ten 365-day years in milliseconds, 315,360,000,000. The leading 10L keeps the product in
        // long arithmetic, which an int could not hold.
        long TEN_YEARS = 10L * 365 * 1000 * 60 * 60 * 24L;
        // One picker is built here and reused for every time-filter tap. It shows all five wheels,
        // does not loop, starts at now and allows up to ten years ahead.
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
                .setMaxMillseconds(System.currentTimeMillis() + TEN_YEARS)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();

        // Whichever way the picker closes, both the single time label and the from/to labels go
        // back to the normal color, and both arrows point down again.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                tvFlowTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        }, getActivity());
    }

    /**
     * 默认按 ObtainTime 给出的起止时间请求流水
     */
    @Override
    public void initData() {
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            // The start is taken at midnight of the date ObtainTime gives, so the range covers
            // that whole day.
            startData = ObtainTime.startTime()+" 00:00:00";
            endDataTime = ObtainTime.endDataTime();
            // The first load uses page 1 with every filter empty, because initView has just
            // cleared the store and staff.
            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }

        // Registered even when offline, so a later pull can still retry once the network returns.
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // A pull resets every filter and the time range through setRefreshData, not
                    // just the page, and sets STATE_REFRESH so the reply finishes the refresh
                    // animation.
                    setRefreshData();
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // The page moves forward before the request. onFlowingError moves it back, so
                    // a failed page is asked for again on the next load-more.
                    page += 1;
                    state = STATE_MORE;
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Restores the default view: page 1, all stores and staff, no mode or status filter, the
     * ObtainTime range, and the single time label instead of the from/to pair. It sets
     * STATE_REFRESH; callers that did not start a pull override this afterwards. itemType is left
     * as it is.
     */
    private void setRefreshData() {
        page = 1;
        state = STATE_REFRESH;
        store_id = "";
        merchant_id = "";
        modeID = "";
        typeID = "";
        storePositon = -1;
        merchantPositon = 0;
        tvFlowStore.setText("全部门店");
        tvFlowStaff.setText("全部员工");
        startData = ObtainTime.startTime()+" 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        tvFlowTime.setVisibility(View.VISIBLE);
        ivFlowTime.setVisibility(View.VISIBLE);
        llHideTime.setVisibility(View.GONE);
        ivHideTime.setVisibility(View.GONE);
    }

    //all:全部订单;success:交易成功;daifu:待支付;yitui:已退款;shibai:交易失败;guanbi:已关闭:alipay:支付宝(typeid) weixin:微信 jd:京东 (modeid)
    int itemType = 4;

    @OnClick({R.id.ll_flow_time, R.id.ll_flow_store, R.id.ll_flow_type, R.id.ll_flow_staff,
            R.id.iv_home_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //条件
            case R.id.ll_flow_store:
                // Store filter. It highlights the label, flips the arrow up, builds a new popup,
                // then requests stores, which onBranchSearchSuccess puts into viewById.
                tvFlowStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivFlowStore.setImageResource(R.drawable.bill_arrow_shang);
                View customView = View.inflate(getActivity(), R.layout.flower_bill_store, null);
                viewById = (ListView) customView.findViewById(R.id.store_listview);
                tv_store_whole = (TextView) customView.findViewById(R.id.tv_store_whole);
                tv_store_hide = (TextView) customView.findViewById(R.id.tv_store_hide);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(view);
                //门店列表
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All stores also clears the staff choice, since staff are listed per
                        // store. The mode, status and time filters are kept, and page 1 is
                        // reloaded.
                        tvFlowStore.setText("全部门店");
                        storePositon = -1;
                        store_id = "";
                        merchant_id = "";
                        merchantPositon = 0;
                        tvFlowStaff.setText("全部员工");
                        page = 1;
                        state = STATE_NORMAL;
                        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
                        popWindow.dismiss();
                    }
                });
                break;

            case R.id.ll_flow_staff:
                String store_type = MyApplication.sp.getString("login_store_type", "");
                // A multi-store login must pick a store first, because the staff list is requested
                // by store id.
                if (store_type.equals("0")) {
                    if (TextUtils.isEmpty(store_id)) {
                        PublicDialog.getPublicDialog();
                        // Shows a prompt and returns without opening a popup.
                        PublicDialog.show4Toast(getActivity(), "请先选择门店", getString(R.string.app_prompt_dialog_1));
                        return;
                    }
                    tvFlowStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);
                    View staffView = View.inflate(getActivity(), R.layout.flower_bill_staff, null);
                    viewByIdStaff = (ListView) staffView.findViewById(R.id.store_listview);
                    popWindow = new PopWindow.Builder(getActivity())
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(staffView)
                            .show(view);
                    // onStoreStaffSuccess fills viewByIdStaff, which was set just above for this
                    // popup.
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvFlowStaff.setTextColor(getResources().getColor(R.color.login_other));
                            ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                } else {
                    //店员
                    tvFlowStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);
                    // This local variable hides the field. The staff of the logged-in store are
                    // requested, but the store_id filter sent with later requests is not changed.
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    View staffView = View.inflate(getActivity(), R.layout.flower_bill_staff, null);
                    viewByIdStaff = (ListView) staffView.findViewById(R.id.store_listview);
                    popWindow = new PopWindow.Builder(getActivity())
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(staffView)
                            .show(view);
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvFlowStaff.setTextColor(getResources().getColor(R.color.login_other));
                            ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                }
                break;

            case R.id.ll_flow_type:
                tvFlowType.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivFlowType.setImageResource(R.drawable.bill_arrow_shang);
                // The type popup is inflated fresh each time, so every option view is looked up
                // again, and setShow restores the highlight from modeID and typeID.
                View typeView = View.inflate(getActivity(), R.layout.flower_bill_type, null);
                tv_mode_all = (TextView) typeView.findViewById(R.id.tv_mode_all);
                tv_mode_ali = (TextView) typeView.findViewById(R.id.tv_mode_ali);
                tv_mode_weixin = (TextView) typeView.findViewById(R.id.tv_mode_weixin);
                tv_mode_jingdong = (TextView) typeView.findViewById(R.id.tv_mode_jingdong);

                tv_type_all = (TextView) typeView.findViewById(R.id.tv_type_all);
                tv_type_success = (TextView) typeView.findViewById(R.id.tv_type_success);
                tv_type_daifu = (TextView) typeView.findViewById(R.id.tv_type_daifu);
                tv_type_yitui = (TextView) typeView.findViewById(R.id.tv_type_yitui);
                tv_type_shibai = (TextView) typeView.findViewById(R.id.tv_type_shibai);
                tv_type_guanbi = (TextView) typeView.findViewById(R.id.tv_type_guanbi);

                tv_type_yinlian = (TextView) typeView.findViewById(R.id.tv_type_yinlian);
                tv_type_tuizhong = (TextView) typeView.findViewById(R.id.tv_type_tuizhong);

                tv_type_youtui = (TextView) typeView.findViewById(R.id.tv_type_youtui);

                bu_reset = (TextView) typeView.findViewById(R.id.bu_reset);
                bu_complete = (TextView) typeView.findViewById(R.id.bu_complete);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(typeView)
                        .show(view);
                // Must run after the views are found and before the user can tap; freshly inflated
                // options start unselected.
                setShow();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowType.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowType.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                // Every option and both buttons go to this fragment's onClick, which updates
                // modeID and typeID at once; only bu_complete sends a request.
                tv_mode_all.setOnClickListener(this);
                tv_mode_ali.setOnClickListener(this);
                tv_mode_weixin.setOnClickListener(this);
                tv_mode_jingdong.setOnClickListener(this);
                tv_type_all.setOnClickListener(this);
                tv_type_success.setOnClickListener(this);
                tv_type_daifu.setOnClickListener(this);
                tv_type_yitui.setOnClickListener(this);
                tv_type_shibai.setOnClickListener(this);
                tv_type_guanbi.setOnClickListener(this);
                bu_reset.setOnClickListener(this);
                bu_complete.setOnClickListener(this);
                tv_type_yinlian.setOnClickListener(this);
                tv_type_tuizhong.setOnClickListener(this);
                tv_type_youtui.setOnClickListener(this);
                break;
            case R.id.ll_flow_time:
                // Both forms of the time label are highlighted because either one may be visible.
                // The choice arrives in onDateSet, and the dismiss callback from initView undoes
                // the highlight.
                tvFlowTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
                mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                break;

            //头部
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // setRefreshData sets STATE_REFRESH, but this request did not come from a
                    // pull, so the state goes back to STATE_NORMAL and the reply simply replaces
                    // the list.
                    setRefreshData();
                    state = STATE_NORMAL;
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code used when a record is opened. The list reloads with default filters
        // only when the details screen returns an Intent.
        if (requestCode == 6036) {

            if (data != null) {
                setRefreshData();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
            }
        }
    }

    @Override
    public void onFlowingError(String message) {
        // The loading indicator that state says is running is stopped. For a failed load-more, the
        // page goes back by one, for example 3 to 2, so the next load-more asks for 3 again.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page -= 1;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), message, getString(R.string.app_prompt_dialog_1));
        // Reset so the next reply is not treated as a refresh or an append.
        state = STATE_NORMAL;
    }

    @Override
    public void onFlowingSuccess(List<FlowingBean.DataBean> beanList) {
        userBeen = beanList;
        // Both gestures are turned on again for every successful reply, because setNoData turns
        // them off for an empty first page.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        // A non-empty page goes to setData, and an empty one to setNoData; both read state before
        // it is reset below.
        if (beanList.size() != 0 && beanList != null) {
            setData();
        } else {
            setNoData();
        }
        state = STATE_NORMAL;
    }

    /**
     * 有数据
     */
    private void setData() {
        // STATE_NORMAL and STATE_REFRESH replace all rows with this page, while STATE_MORE appends
        // it. The two gesture states also finish their indicator.
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    /**
     * 没有数据
     */
    private void setNoData() {
        // For a first page or a refresh with no rows, the list is emptied and both gestures are
        // disabled, so the empty view shows and filters or the refresh icon reload it. An empty
        // load-more keeps the rows already shown and only shows a toast.
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                ToastUtil.showToast(getActivity(), getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    //get branch sucess之前门店的位置
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Looks for the current store_id in the new list; if there is no match, storePositon keeps
        // its earlier value.
        for (int i = 0; i < beanList.size(); i++) {
            if (store_id != null && store_id.equals(beanList.get(i).store_id)) {
                storePositon = i;
            }
        }
        // -1 means no store is picked, so the "全部门店" row is highlighted instead of a list item.
        if (storePositon == -1) {
            tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        } else {
            tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
        }
        // This local adapter is separate from the record list's adapter field.
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(getActivity(), beanList, storePositon);
        viewById.setAdapter(adapter);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                // Changing to a different store clears the staff choice, because staff belong to a
                // store; picking the same store again keeps it.
                if (!TextUtils.equals(store_id, dataBean.store_id)) {
                    merchant_id = "";
                    merchantPositon = 0;
                    tvFlowStaff.setText("全部员工");
                }
                store_id = dataBean.store_id;
                storePositon = position;
                tvFlowStore.setText(dataBean.store_short_name);
                page = 1;
                // Any new filter restarts at page 1 with STATE_NORMAL, so the reply replaces the
                // list instead of appending to it.
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
            }
        });
    }

    //get staff success之前员工的位置
    @Override
    public void onStoreStaffSuccess(final List<StoreStaffBean.DataBean> beanList) {
        // This inserts a made-up "全部员工" row at index 0 of the list it receives. Every real staff
        StoreStaffBean.DataBean bean = new StoreStaffBean.DataBean();
        // The received list itself gets a placeholder at index 0, so a list of 3 staff becomes 4
        // rows, and merchantPositon counts that row.
        bean.name = "全部员工";
        beanList.add(0, bean);
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(getActivity(), beanList, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = beanList.get(position);
                // The placeholder row has no merchant_id, so an empty id, meaning all staff, is
                // sent instead.
                if (position == 0) {
                    merchant_id = "";
                } else {
                    // Appending "" turns merchant_id into the string form the request takes.
                    merchant_id = dataBean.merchant_id + "";
                }
                merchantPositon = position;
                tvFlowStaff.setText(dataBean.name);
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        // Both ends are formatted with sf, so they follow its "yyyy-MM-dd HH:mm:ss" pattern.
        String start = getDateToString(millseconds);
        String end = getDateToString(twomillseconds);

        startData = start;
        endDataTime = end;
        // A picked range always sends itemType 4, the same value the field starts with.
        itemType = 4;
        // Swaps the single time label for the from/to pair; setRefreshData swaps them back.
        tvFlowTime.setVisibility(View.GONE);
        ivFlowTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);

        // In "yyyy-MM-dd HH:mm:ss", characters 5 to 9 are the "MM-dd" part, so each label shows
        // only the month and day.
        tvHideStartTime.setText("从"+start.substring(5, 10));
        tvHideEndTime.setText("到"+end.substring(5, 10));

        // The time picker sends its request right away, from page 1, keeping the other filters.
        page = 1;
        state = STATE_NORMAL;
        mPresenter.requestFlowing(store_id,
                merchant_id,
                typeID,
                modeID,
                startData,
                endDataTime, "" + page, "15",itemType);
    }

    /**
     * Formats in the device's default time zone, the same zone WheelCalendar uses to split picker
     * values.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onClick(View v) {
        // Option taps only change modeID or typeID and the highlight, and those values stay in the
        // fields even if the popup is closed without bu_complete. The next request of any kind
        // then uses them.
        switch (v.getId()) {
            case R.id.tv_mode_all:
                modeID = "";
                // Setting the field and then calling setModeSelected lets a second tap on the same
                // option clear it again.
                setModeSelected(tv_mode_all);
                break;
            case R.id.tv_mode_ali:
                modeID = "alipay";
                setModeSelected(tv_mode_ali);
                break;
            case R.id.tv_mode_weixin:
                modeID = "weixin";
                setModeSelected(tv_mode_weixin);
                break;
            case R.id.tv_type_yinlian:
                // This option sits in the mode group, so it sets modeID and is cleared by
                // hideMode.
                modeID = "unionpay";
                setModeSelected(tv_type_yinlian);
                break;
            case R.id.tv_type_all:
                typeID = "";
                setTypeSelected(tv_type_all);
                break;
            case R.id.tv_type_success:
                // Each status option sends its own code string as typeID; "" means no status
                // filter.
                typeID = "1";
                setTypeSelected(tv_type_success);
                break;
            case R.id.tv_type_daifu:
                typeID = "2";
                setTypeSelected(tv_type_daifu);
                break;
            case R.id.tv_type_yitui:
                typeID = "6";
                setTypeSelected(tv_type_yitui);
                break;
            case R.id.tv_type_shibai:
                typeID = "3";
                setTypeSelected(tv_type_shibai);
                break;
            case R.id.tv_type_guanbi:
                typeID = "4";
                setTypeSelected(tv_type_guanbi);
                break;
            case R.id.bu_reset:    //重置
                hideMode();
                hideType();
                // Reset highlights the "all" option in both groups and clears both codes, but
                // sends no request until bu_complete.
                tv_mode_all.setSelected(true);
                tv_type_all.setSelected(true);
                modeID = "";
                typeID = "";
                break;
            case R.id.bu_complete:
                // Applies the chosen mode and status from page 1 and closes the popup.
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15",itemType);
                break;
            case R.id.tv_mode_jingdong:             //jd:京东
                modeID = "jd";
                setModeSelected(tv_mode_jingdong);
                break;
            case R.id.tv_type_tuizhong:
                typeID = "5";
                setTypeSelected(tv_type_tuizhong);
                break;
            case R.id.tv_type_youtui:
                typeID = "7";
                setTypeSelected(tv_type_youtui);
                break;
        }
    }

    /**
     * Marks one option in each group from the current codes; any value not listed falls back to
     * that group's "all" option.
     */
    private void setShow() {
        if (modeID.equals("alipay")) {
            tv_mode_ali.setSelected(true);
        } else if (modeID.equals("weixin")) {
            tv_mode_weixin.setSelected(true);
        } else if (modeID.equals("jd")) {
            tv_mode_jingdong.setSelected(true);
        } else if (modeID.equals("unionpay")) {
            tv_type_yinlian.setSelected(true);
        } else {
            tv_mode_all.setSelected(true);
        }
        if (typeID.equals("1")) {
            tv_type_success.setSelected(true);
        } else if (typeID.equals("2")) {
            tv_type_daifu.setSelected(true);
        } else if (typeID.equals("6")) {
            tv_type_yitui.setSelected(true);
        } else if (typeID.equals("3")) {
            tv_type_shibai.setSelected(true);
        } else if (typeID.equals("4")) {
            tv_type_guanbi.setSelected(true);
        } else if (typeID.equals("5")) {
            tv_type_tuizhong.setSelected(true);
        } else if (typeID.equals("7")) {
            tv_type_youtui.setSelected(true);
        } else {
            tv_type_all.setSelected(true);
        }
    }

    /**
     * Toggles one mode option. A tap on the selected one clears both its highlight and modeID; any
     * other tap clears the group first, so only one option stays highlighted. For example, tapping
     * the same payment option twice leaves modeID "".
     */
    private void setModeSelected(TextView tv) {
        if (tv.isSelected()) {
            tv.setSelected(false);
            modeID = "";
        } else {
            hideMode();
            tv.setSelected(true);
        }
    }

    /**
     * Same toggle for the status group: a second tap clears typeID to "", and any other tap leaves
     * a single highlighted option.
     */
    private void setTypeSelected(TextView tv) {
        if (tv.isSelected()) {
            tv.setSelected(false);
            typeID = "";
        } else {
            hideType();
            tv.setSelected(true);
        }
    }

    /**
     * Clears every mode option, including tv_type_yinlian, which sets modeID.
     */
    private void hideMode() {
        tv_mode_all.setSelected(false);
        tv_mode_ali.setSelected(false);
        tv_mode_weixin.setSelected(false);
        tv_mode_jingdong.setSelected(false);
        tv_type_yinlian.setSelected(false);
    }

    /**
     * Clears every status option, including tv_type_tuizhong and tv_type_youtui.
     */
    private void hideType() {
        tv_type_all.setSelected(false);
        tv_type_success.setSelected(false);
        tv_type_daifu.setSelected(false);
        tv_type_yitui.setSelected(false);
        tv_type_shibai.setSelected(false);
        tv_type_guanbi.setSelected(false);
        tv_type_youtui.setSelected(false);
        tv_type_tuizhong.setSelected(false);
    }
}
