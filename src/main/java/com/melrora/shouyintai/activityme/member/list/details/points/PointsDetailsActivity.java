/*
 * Shows a member's points history as a paged list that can be filtered by a date range picked in a
 * dialog. initView builds the list and the picker, then requests page 1. Scrolling to the end
 * raises page and fetches the next slice. Picking a range resets page to 1 and fetches again. Each
 * request sends the store_id and mb_id intent extras with the shared page and range fields, and
 * the handler replaces, appends to or ends the list depending on page and on the record count.
 */
package com.melrora.shouyintai.activityme.member.list.details.points;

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

public class PointsDetailsActivity extends BaseAvtivity implements OnDateSetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_riqi)
    TextView tvRiqi;
    /**
     * Created in initView; the handler fills it with each page of records.
     */
    PointsDetailsAdapter pointsDetailsAdapter;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pointsdetails;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("积分明细");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        pointsDetailsAdapter = new PointsDetailsAdapter(this, R.layout.adapter_memberdetails);
        recyclerView.setAdapter(pointsDetailsAdapter);

        // Ten years in milliseconds, ignoring leap days: 10 × 365 × 86,400,000 = 315,360,000,000.
        // The leading 10L makes the product a long; in int arithmetic it would overflow.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The picker's upper bound is ten years ahead and it opens on the current time; picks
        // arrive in onDateSet because this activity is the callback.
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

        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);


        // page is raised before the request so it fetches the next slice; the handler lowers it
        // again if that request fails, so the next attempt asks for the same page.
        pointsDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;

                mbIntegralInfo();

            }
        }, recyclerView);

        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        mbIntegralInfo();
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
    public void initData() {

    }

    /**
     * Start and end of the chosen range in sf's yyyy-MM-dd HH:mm:ss form, sent as time_start and
     * time_end; both keep their initial values until onDateSet runs.
     */
    public String todayData="";
    public String endDataTime="";
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        String text = getDateToString(millseconds);
        String textTwo = getDateToString(twomillseconds);
        todayData=text;
        endDataTime=textTwo;
        String textToday = text.substring(0,10);
        String textEnd = textTwo.substring(0,10);
        tvRiqi.setText("从"+textToday+"到"+textEnd);
        page=1;
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        mbIntegralInfo();
    }

    /**
     * 将毫秒值转换为时间字符串
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        // sf sets no time zone, so the device's default zone applies.
        return sf.format(d);
    }

    private TimePickerDialog mDialogAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 1-based page number shared by the load-more listener, onDateSet and the handler.
     */
    int page = 1;

    /**
     * Requests 20 records (l) at page p for the store and member from the intent, limited to the
     * chosen range; the handler's case 1 reads the reply from msg.obj.
     */
    public void mbIntegralInfo() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/mb_integral_info";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("mb_id", getIntent().getStringExtra("mb_id"));
        params.extras.put("l", 20);
        params.extras.put("p", page);
        params.extras.put("time_start", todayData);
        params.extras.put("time_end", endDataTime);
        new NetTask(handler.obtainMessage(1), params, MemberDetailsBean.class).execute();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hidden before any branch, so the dialog closes on success and on failure.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        MemberDetailsBean memberDetailsBean = (MemberDetailsBean) responseBody.obj;
                        tvJifen.setText(memberDetailsBean.integral);

                        // On page 1 the list is replaced, or emptied when nothing came back, so a
                        // new range never mixes with old rows.
                        if (page == 1) {
                            if (memberDetailsBean.record.size() == 0) {
                                pointsDetailsAdapter.getData().clear();
                                pointsDetailsAdapter.notifyDataSetChanged();
                            } else {
                                pointsDetailsAdapter.setNewData(memberDetailsBean.record);
                            }
                        } else {
                            // On later pages an empty reply ends loading, and a non-empty one is
                            // appended before the current load-more is completed.
                            if (memberDetailsBean.record.size() == 0) {
                                pointsDetailsAdapter.loadMoreEnd();
                            } else {
                                pointsDetailsAdapter.addData(memberDetailsBean.record);
                                pointsDetailsAdapter.loadMoreComplete();
                            }
                        }
                    } else if (page > 1) {
                        // A failed later page undoes the listener's increment and marks the load
                        // as failed; a failed page 1 leaves page and list unchanged.
                        page--;
                        pointsDetailsAdapter.loadMoreFail();
                    }
                    break;
            }
        }
    };
}
