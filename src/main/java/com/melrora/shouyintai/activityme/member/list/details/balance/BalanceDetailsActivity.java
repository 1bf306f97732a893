/*
 * Shows one member's paged record list with a total at the top, optionally limited to a chosen
 * date-time range. initView builds the list and a date picker, then fires the first request.
 * mbIntegralInfo sends a request whose reply reaches handler as message 1, which replaces, appends
 * to or ends the list and adjusts page. Picking a range calls onDateSet, which stores both bounds,
 * resets page to 1 and requests again; page, todayData and endDataTime are the state every request
 * reads.
 */
package com.melrora.shouyintai.activityme.member.list.details.balance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.list.details.bean.MemberDetailsBean;
import com.melrora.shouyintai.activityme.member.list.details.points.adapter.PointsDetailsAdapter;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BalanceDetailsActivity extends BaseAvtivity implements OnDateSetListener{


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_riqi)
    TextView tvRiqi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    /**
     * Rows are drawn by PointsDetailsAdapter with the adapter_memberdetails layout, fed with
     * Record lists by the handler.
     */
    PointsDetailsAdapter pointsDetailsAdapter;
    private TimePickerDialog mDialogAll;
    /**
     * Sent as time_start and time_end; both stay empty until a range is picked, so the first
     * request carries empty bounds.
     */
    public String todayData="";
    public String endDataTime="";
    /**
     * Used by getDateToString; the first ten characters of its output are the yyyy-MM-dd part that
     * onDateSet shows.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private PopWindow popWindow;


    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter; this screen talks to the network directly through NetTask and handler.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balancedetails;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("余额明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pointsDetailsAdapter=new PointsDetailsAdapter(this,R.layout.adapter_memberdetails);
        recyclerView.setAdapter(pointsDetailsAdapter);

        // Ten 365-day years in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000, far beyond
        // int range, so the leading 10L keeps every product in long; the picker's maximum is now
        // plus this span.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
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
                .setCyclic(false)//是否循环滚动
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))

                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();

        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);

        // Load-more advances page before requesting; if that request fails, the handler steps page
        // back so the next scroll retries the same page.
        pointsDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mbIntegralInfo();


            }
        },recyclerView);
        // The handler hides this dialog on every reply, success or failure.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        mbIntegralInfo();

    }

    @Override
    public void initData() {

    }
    @OnClick({R.id.tv_riqi, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_riqi:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }
    /**
     * Page number sent as p; it starts at 1, and the handler replaces the list when it is 1 and
     * appends otherwise.
     */
    int page=1;
    //会员积分消费明细
    public void mbIntegralInfo(){
        ClientParams clientParams=new ClientParams();
        clientParams.getMethod="api/member/consume_count";
        // The store id comes from shared preferences (empty string if absent) and mb_id from the
        // intent that opened this screen.
        clientParams.extras.put("store_id",MyApplication.sp.getString("login_store_id",""));
        clientParams.extras.put("mb_id",getIntent().getStringExtra("mb_id"));
        clientParams.extras.put("l",20);//条数
        clientParams.extras.put("p",page);//页数
        clientParams.extras.put("time_start",todayData);
        clientParams.extras.put("time_end",endDataTime);
        // The handler expects msg.obj to be a ResponseBody whose obj is a MemberDetailsBean, so
        // the class passed here must match that cast.
        new NetTask(handler.obtainMessage(1),clientParams,MemberDetailsBean.class).execute();
    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody body= (ResponseBody) msg.obj;
            switch (msg.what){
                case 1:
                    // A true result from dataStatus is treated as failure: on a later page the
                    // counter is rolled back and the adapter shows its load-more failure state,
                    // while a failed first page leaves the list unchanged.
                    if (CommonUtils.dataStatus(body.base.status,body.base.message)){
                        if (page>1){
                            page--;
                            pointsDetailsAdapter.loadMoreFail();
                        }
                        return;
                    }
                    MemberDetailsBean memberDetailsBean= (MemberDetailsBean) body.obj;
                    // The total is refreshed from every successful reply, later pages included.
                    tvJifen.setText(memberDetailsBean.integral);
                    // First page: an empty record list clears any existing rows, otherwise the new
                    // list replaces them.
                    if (page==1){
                        if (memberDetailsBean.record.size()==0){
                            pointsDetailsAdapter.getData().clear();
                            pointsDetailsAdapter.notifyDataSetChanged();

                            return;
                        }
                        pointsDetailsAdapter.setNewData(memberDetailsBean.record);
                    }else {
                        // Later page: an empty list means no more data, so load-more is ended;
                        // otherwise rows are appended and the load-more footer is reset for the
                        // next scroll.
                        if (memberDetailsBean.record.size()==0){
                            pointsDetailsAdapter.loadMoreEnd();
                            return;
                        }
                        pointsDetailsAdapter.addData(memberDetailsBean.record);
                        pointsDetailsAdapter.loadMoreComplete();
                    }
                    break;
            }
        }
    };
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        String text = getDateToString(millseconds);
        String text2 = getDateToString(twomillseconds);
        todayData=text;
        endDataTime=text2;
        String mo=text.substring(0,10);
        String mou=text2.substring(0,10);
        tvRiqi.setText("从"+mo+"到"+mou);
        // Resetting page makes the reply replace the current rows instead of being appended to
        // them.
        page=1;
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        mbIntegralInfo();

    }
    /**
     * Formats epoch milliseconds with sf, in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

}
