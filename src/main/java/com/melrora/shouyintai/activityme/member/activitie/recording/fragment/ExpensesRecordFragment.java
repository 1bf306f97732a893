/*
 * Shows a paged list of member consumption rows from api/new_member/consume_count, filtered by
 * store, time range, phone and pay status. onCreateView reads the filters from the arguments,
 * wires the RecyclerView and adapter, and asks for the first page. Each request goes through
 * NetTask, and the reply comes back to handler as message 1. The shared page counter links the
 * load-more callback, the request and the handler.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recording.adapter.ExpensesRecordAdapter;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.ExpensesRecordBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class ExpensesRecordFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin_developing)
    LinearLayout linDeveloping;
    Unbinder unbinder;

    ExpensesRecordAdapter rrecordingAdapter;
    String pay_status = "";
    String time_start = "";
    String time_end = "";
    String phone = "";
    /**
     * The page last asked for, starting at 1. The load-more callback raises it before each
     * request, so the second request sends p=2. handler lowers it again after a failed later page.
     */
    public int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rrecording, container, false);
        Bundle b = getArguments();
        // Bundle.getString returns null for a missing key, so any of these fields can become null
        // instead of its empty default. Only phone is turned back into an empty string when it is
        // sent.
        if (b != null) {
            pay_status = b.getString("pay_status");
            time_start = b.getString("time_start");
            time_end = b.getString("time_end");
            phone = b.getString("phone");
        }
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rrecordingAdapter = new ExpensesRecordAdapter(getActivity(), R.layout.adapter_rrecording);
        recyclerView.setAdapter(rrecordingAdapter);
        linDeveloping.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        rrecordingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                storedValueCount(time_start, time_end, phone);
            }
        }, recyclerView);
        storedValueCount(time_start, time_end, phone);
        return view;
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so NetTask
     * replies sent through it are processed on that thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result from CommonUtils.dataStatus is treated as success; any other
                    // result leaves the shown rows untouched.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ExpensesRecordBean rechargeBean = (ExpensesRecordBean) responseBody.obj;
                        if (page == 1) {
                            if (rechargeBean.list.size() == 0) {
                                rrecordingAdapter.getData().clear();
                                rrecordingAdapter.notifyDataSetChanged();
                            } else {
                                rrecordingAdapter.setNewData(rechargeBean.list);
                            }
                        } else {
                            if (rechargeBean.list.size() == 0) {
                                rrecordingAdapter.loadMoreEnd();
                            } else {
                                rrecordingAdapter.addData(rechargeBean.list);
                                rrecordingAdapter.loadMoreComplete();
                            }
                        }
                    } else if (page > 1) {
                        page--;
                        rrecordingAdapter.loadMoreFail();
                    }
                    break;
            }
        }
    };

    /**
     * Stores the filters in the fields so later load-more calls send the same ones, then requests
     * the page held in page. page is not reset here, so a caller that changes filters must set
     * page to 1 first.
     */
    public void storedValueCount(String todayData, String endDataTime, String phone) {
        time_start = todayData;
        time_end = endDataTime;
        this.phone = phone;
        ClientParams params = new ClientParams();
        params.getMethod = "api/new_member/consume_count";
        params.extras.put("store_id", getActivity().getIntent().getStringExtra("store_id"));
        params.extras.put("time_start", todayData);
        params.extras.put("time_end", endDataTime);
        params.extras.put("phone", phone == null ? "" : phone);
        params.extras.put("pay_status", pay_status);
        params.extras.put("l", 20);
        params.extras.put("p", page);
        // Message code 1 is what handler's case matches. The class passed here has to agree with
        // the ExpensesRecordBean cast in handler.
        new NetTask(handler.obtainMessage(1), params, ExpensesRecordBean.class).execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
