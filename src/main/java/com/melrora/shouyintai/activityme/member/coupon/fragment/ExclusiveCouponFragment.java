/*
 * Shows one tab of exclusive coupons as a list with pull-to-refresh and load-more, filtered by the
 * status argument. couponList sends the store id from the host activity's intent, the status, the
 * current page and a page size of 20. The reply arrives on handler, which updates the host's
 * counters and then replaces or extends the adapter data. page is the only paging state: the first
 * load, a refresh and a returning detail screen reset it to 1, load-more raises it, and a failed
 * later page lowers it again. The host must be an ExclusiveCouponActivity, and the arguments must
 * carry status.
 */
package com.melrora.shouyintai.activityme.member.coupon.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.coupon.ExclusiveCouponActivity;
import com.melrora.shouyintai.activityme.member.coupon.ExclusiveCouponDetailsActivity;
import com.melrora.shouyintai.activityme.member.coupon.adapter.ExclusiveCouponAdapter;
import com.melrora.shouyintai.activityme.member.coupon.bean.ExclusiveCouponBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import io.reactivex.annotations.Nullable;

public class ExclusiveCouponFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyClerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;
    /**
     * Sent as coupon_type on every request; read once from the arguments in onCreateView.
     */
    String status = "";
    ExclusiveCouponAdapter exclusiveCouponAdapter;
    /**
     * 1-based page number sent as p: 1 replaces the list and higher values append to it.
     */
    int page = 1;
    int position = 0;
    private IWXAPI api;
    ExclusiveCouponActivity  exclusiveCouponActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huodong, container, false);
        // Binding must come first, because the swipe and list fields are null until then.
        unbinder = ButterKnife.bind(this, view);
        status = getArguments().getString("status");
        // The host receives the counters, the loading-dialog calls and the refresh callbacks, so
        // it must be this activity type.
        exclusiveCouponActivity = (ExclusiveCouponActivity)getActivity();
        // The spinner starts at the top and rests 30dp down, converted to pixels for this screen.
        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(getActivity(), 30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        exclusiveCouponAdapter = new ExclusiveCouponAdapter(getActivity(),this,R.layout.adapter_exclusivecoupon);
        recyclerView.setAdapter(exclusiveCouponAdapter);
        // Load-more raises page before requesting; the handler undoes the raise if that request
        // fails.
        exclusiveCouponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                couponList();
            }
        }, recyclerView);
        exclusiveCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // pos indexes the adapter's current data, so it matches the row as last bound.
                ExclusiveCouponBean.EXlist eXlist = exclusiveCouponAdapter.getData().get(pos);
                Intent intent = new Intent(getActivity(), ExclusiveCouponDetailsActivity.class);
                intent.putExtra("id",eXlist.id);
                intent.putExtra("store_id",getActivity().getIntent().getStringExtra("store_id"));
                // Request code 1000 is matched in onActivityResult to reload once the detail
                // screen reports RESULT_OK.
                startActivityForResult(intent,1000);
            }
        });
        // The first load runs with page 1 after the adapter and listeners are in place.
        couponList();
        api = WXAPIFactory.createWXAPI(getActivity(), MyApplication.wxAppid, false);
        return view;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
              // Reloads from the first page and calls sxZcq on the host, so rows and counts
              // reflect changes made on the detail screen.
              page = 1;
                couponList();
                exclusiveCouponActivity.sxZcq();
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a reply that arrives later finds swipeRefresh null, which
        // handleMessage checks.
        unbinder.unbind();
    }
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs for every reply, successful or not, so the dialog and the spinner do not stay
            // up.
            exclusiveCouponActivity.hideLoadingDialog();
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            ResponseBody res = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result from dataStatus is taken as success; otherwise only a later
                    // page is rolled back.
                    if (!CommonUtils.dataStatus(res.base.status, res.base.message)) {
                        ExclusiveCouponBean exclusiveCouponBean = (ExclusiveCouponBean)res.obj;
                        exclusiveCouponActivity.sx(exclusiveCouponBean.processing,exclusiveCouponBean.not_start,exclusiveCouponBean.over);
                        // Page 1 replaces the rows; later pages are appended and the load-more
                        // footer is reset.
                        if (page == 1){
                            exclusiveCouponAdapter.getData().clear();
                            exclusiveCouponAdapter.setNewData(exclusiveCouponBean.list);
                            exclusiveCouponAdapter.notifyDataSetChanged();
                        }else {
                            exclusiveCouponAdapter.addData(exclusiveCouponBean.list);
                            exclusiveCouponAdapter.loadMoreComplete();
                        }
                        // An empty page, whatever its number, marks the list as fully loaded, so
                        // scrolling stops requesting.
                        if (exclusiveCouponBean.list.size() == 0){
                            exclusiveCouponAdapter.loadMoreEnd();
                        }
                    } else if (page > 1) {
                        // Undoes the load-more raise so the next scroll retries the same page: if
                        // page 3 fails, page goes back to 2, and the next scroll asks for 3 again.
                        page--;
                        exclusiveCouponAdapter.loadMoreFail();
                    }
                    break;
                case 2:
                    // A successful reply with what 2 restarts the list from page 1.
                    if (!CommonUtils.dataStatus(res.base.status, res.base.message)) {
                        page = 1;
                        couponList();
                    }

                    break;
            }
        }

    };

    public void couponList(){
        ClientParams params = new ClientParams();
        params.getMethod = "api/n_merchant/directional_coupon_list";
        params.extras.put("store_id",getActivity().getIntent().getStringExtra("store_id"));
        params.extras.put("coupon_type",status);
        params.extras.put("p",page);
        // Page size, sent as text, while p is sent as a number.
        params.extras.put("l","20");
        // The message targets handler with what 1, which is how list replies reach the case 1
        // branch.
        new NetTask(handler.obtainMessage(1), params, ExclusiveCouponBean.class).execute();
    }

    @Override
    public void onRefresh() {
        // A swipe refresh always restarts at page 1, so the reply replaces any appended pages.
        page = 1;
        couponList();
    }
}
