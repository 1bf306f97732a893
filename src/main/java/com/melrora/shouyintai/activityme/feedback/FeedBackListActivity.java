/*
 * Shows the signed-in store's past suggestions in a vertical list. initView sets the title,
 * attaches a FeedBackListAdapter to the RecyclerView and starts the adviceList request. The result
 * comes back as a Message to the handler field, which hides the loading dialog and, for what 1,
 * hands the parsed list to the adapter. The @BindView fields are filled by ButterKnife.bind in
 * onCreate and stay null until that call.
 */
package com.melrora.shouyintai.activityme.feedback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.feedback.adapter.FeedBackListAdapter;
import com.melrora.shouyintai.activityme.feedback.bean.FeedBackListBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseAvtivity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView and later filled by the handler, so initView has to run before any
     * response arrives.
     */
    FeedBackListAdapter feedBackListAdapter;


    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedbacklist;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("我的建议");
        // A vertical LinearLayoutManager makes the RecyclerView a single scrolling column of
        // feedback entries.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        // Each row is inflated from adapter_feedbacklist. The list starts empty until setNewData
        // supplies entries.
        feedBackListAdapter = new FeedBackListAdapter(this, R.layout.adapter_feedbacklist);
        recyclerView.setAdapter(feedBackListAdapter);
        adviceList();

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and registers the @OnClick handler for ll_bass_back on this
        // activity.
        ButterKnife.bind(this);
    }

    /**
     * Only the back bar is wired. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    /**
     * 我的建议
     */
    public void adviceList() {
        ClientParams clientParams = new ClientParams();
        // Names the endpoint, and the store id read from the app's shared preferences under
        // login_store_id is added as an extra parameter.
        clientParams.getMethod = "api/merchant/advice_list";
        clientParams.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        // The anonymous TypeToken keeps the generic type ArrayList<FeedBackListBean> at runtime so
        // the response can be parsed as a typed list. The message passed in carries what 1, which
        // is the case the handler matches.
        NetTask netTask = new NetTask(handler.obtainMessage(1), clientParams, new TypeToken<ArrayList<FeedBackListBean>>() {
        }.getType());
        netTask.execute();
    }


    /**
     * Created as a field initializer, this Handler binds to the Looper of the thread that
     * constructs the activity. That means handleMessage runs there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch, so the loading dialog is hidden for every message, not only
            // the advice list.
            hideLoadingDialog();
            ResponseBody ResponseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                // 我的建议
                case 1:
                    // The adapter is updated only when CommonUtils.dataStatus returns false for
                    // the response's status and message. Otherwise the list keeps its current
                    // contents.
                    if (!CommonUtils.dataStatus(ResponseBody.base.status, ResponseBody.base.message)) {
                        List<FeedBackListBean> list = ResponseBody.list;
                        feedBackListAdapter.setNewData(list);
                    }
                    break;
            }
        }

    };

}
