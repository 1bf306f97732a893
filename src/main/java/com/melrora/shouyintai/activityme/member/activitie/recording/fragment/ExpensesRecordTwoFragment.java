/*
 * Shows a paged list of member order rows from api/new_merchant/order_account_member, filtered by
 * store, merchant, time type, channel and an optional date range. onCreateView copies all filters
 * from the arguments, sets up the list and adapter, and fetches the first page. storedValueCount
 * sends one page through NetTask, and the reply comes back to handler as message 1. handler
 * replaces or appends rows and drives the adapter's load-more state. The page counter is the
 * shared state between the load-more callback and handler.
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
import com.melrora.shouyintai.activityme.member.activitie.recording.adapter.ExpensesRecordTwoAdapter;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.ExpensesRecordTwoBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class ExpensesRecordTwoFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin_developing)
    LinearLayout linDeveloping;
    Unbinder unbinder;

    ExpensesRecordTwoAdapter expensesRecordTwoAdapter;
    String store_id = "";
    String merchant_id = "";
    String time_type = "";
    String pay_status = "";
    String time_start = "";
    String time_end = "";
    String phone = "";
    String channel_type = "";
    /**
     * Page last requested, starting at 1. The load-more callback raises it before fetching, so the
     * second request carries p=2. A failed later page lowers it again so the same page is retried.
     */
    public int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rrecording, container, false);
        Bundle b = getArguments();
        // Bundle.getString returns null when a key is missing, so these filters can turn null
        // instead of keeping their empty defaults. They are then sent as they are.
        if (b != null) {
            store_id = b.getString("store_id");
            merchant_id = b.getString("merchant_id");
            time_type = b.getString("time_type");
            pay_status = b.getString("pay_status");
            time_start = b.getString("time_start");
            time_end = b.getString("time_end");
            phone = b.getString("phone");
            channel_type = b.getString("channel_type");
        }
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        expensesRecordTwoAdapter = new ExpensesRecordTwoAdapter(getActivity(), R.layout.adapter_rrecording);
        recyclerView.setAdapter(expensesRecordTwoAdapter);
        linDeveloping.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        // Scrolling to the end reuses the stored filters, so only page differs between successive
        // requests.
        expensesRecordTwoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                storedValueCount(store_id, merchant_id, time_type, time_start, time_end, phone);
            }
        }, recyclerView);
        storedValueCount(store_id, merchant_id, time_type, time_start, time_end, phone);
        return view;
    }

    /**
     * Created with the no-argument constructor, so replies are handled on the looper of the thread
     * that constructs the fragment.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false dataStatus result counts as success. On page one an empty reply
                    // clears the rows in place and a full one replaces them; on later pages an
                    // empty reply ends load-more and a full one is appended.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ExpensesRecordTwoBean orderAccount = (ExpensesRecordTwoBean) responseBody.obj;
                        if (page == 1) {
                            if (orderAccount.list.size() == 0) {
                                expensesRecordTwoAdapter.getData().clear();
                                expensesRecordTwoAdapter.notifyDataSetChanged();
                            } else {
                                expensesRecordTwoAdapter.setNewData(orderAccount.list);
                            }
                        } else {
                            if (orderAccount.list.size() == 0) {
                                expensesRecordTwoAdapter.loadMoreEnd();
                            } else {
                                expensesRecordTwoAdapter.addData(orderAccount.list);
                                expensesRecordTwoAdapter.loadMoreComplete();
                            }
                        }
                    } else if (page > 1) {
                        page--;
                        expensesRecordTwoAdapter.loadMoreFail();
                    }
                    break;
            }
        }
    };

    /**
     * Stores store_id, merchant_id, time_type and the range so load-more repeats them.
     * channel_type keeps the value it got from the arguments. The request uses the current page,
     * which this method never resets.
     */
    public void storedValueCount(String store_id, String merchant_id, String time_type, String todayData, String endDataTime, String phone) {
        this.store_id = store_id;
        this.merchant_id = merchant_id;
        this.time_type = time_type;
        time_start = todayData;
        time_end = endDataTime;
        ClientParams params = new ClientParams();
        params.getMethod = "api/new_merchant/order_account_member";
        params.extras.put("store_id", store_id);
        params.extras.put("merchant_id", merchant_id);
        params.extras.put("time_type", time_type);
        params.extras.put("channel_type", channel_type);
        // The date range is sent only when time_type is exactly "4"; with any other value,
        // including null, no s_time or e_time goes out. Writing "4".equals(...) keeps a null
        // time_type from throwing.
        if ("4".equals(time_type)) {
            params.extras.put("s_time", todayData);
            params.extras.put("e_time", endDataTime);
        }
        params.extras.put("l", 20);
        params.extras.put("p", page);
        // The bean class given here has to match the ExpensesRecordTwoBean cast that handler
        // applies to the reply.
        new NetTask(handler.obtainMessage(1), params, ExpensesRecordTwoBean.class).execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
