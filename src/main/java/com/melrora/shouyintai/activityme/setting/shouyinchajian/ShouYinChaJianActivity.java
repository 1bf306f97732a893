/*
 * Lists the cashier-plugin activation codes of one store and lets the user issue a new code for a
 * chosen cashier. The store comes from the intent extra "store_id" and goes with every request.
 * codeList fetches pages of 20 through NetTask, and the reply reaches handler as message 1.
 * Pull-to-refresh resets page to 1, and the adapter's load-more callback advances it. The button
 * loads the store's cashiers with a direct OkHttp call and shows them in a pick list; picking one
 * runs addCode, whose reply comes back as message 2 and puts the new secret_key in the code view.
 */
package com.melrora.shouyintai.activityme.setting.shouyinchajian;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.shouyinchajian.adapter.ShouYinChaJianAdapter;
import com.melrora.shouyintai.activityme.setting.shouyinchajian.bean.ShouYinChaJianBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.login.LoginContract;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no presenter: createPresenter returns null, and every request is built and sent from this
 * class.
 */
public class ShouYinChaJianActivity extends BaseAvtivity<LoginContract.IPresenter> implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyClerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    ShouYinChaJianAdapter shouYinChaJianAdapter;
    /**
     * One-based page number sent as "p". codeList reads it, onRefresh resets it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    int page = 1;
    @BindView(R.id.code)
    TextView code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouyinchajian;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("收银插件激活码");
        swipeRefresh.setProgressViewOffset(true,0,30);
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shouYinChaJianAdapter = new ShouYinChaJianAdapter(this, R.layout.adapter_shouyinchajian);
        recyclerView.setAdapter(shouYinChaJianAdapter);

        // Each load-more raises page before requesting, so after page 1 the next call asks for
        // page 2; the handler undoes the step if that page fails.
        shouYinChaJianAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                codeList();
            }
        }, recyclerView);
        // The first load uses page 1.
        codeList();
    }

    /**
     * Requests one page of codes for the store. The reply is parsed as a list of
     * ShouYinChaJianBean and handled as message 1, which also hides the loading dialog shown here.
     */
    public void codeList() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/qwx/code_list";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("p", page);
        params.extras.put("l", "20");
        new NetTask(handler.obtainMessage(1), params, new TypeToken<ArrayList<ShouYinChaJianBean>>() {
        }.getType()).execute(new Void[0]);
    }

    /**
     * Asks the server to create a code for the given cashier in this store; the single-object
     * reply is handled as message 2.
     */
    public void addCode(int merchant_id) {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/qwx/add_code";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("merchant_id", merchant_id);
        new NetTask(handler.obtainMessage(2), params, ShouYinChaJianBean.class).execute(new Void[0]);
    }

    /**
     * Created with the activity, so it runs on the UI thread and may touch views. It first clears
     * the loading dialog and the refresh spinner, since either may be active, then branches on
     * msg.what: 1 for a page of codes, 2 for a new code. Any exception, such as a missing body, is
     * printed and otherwise ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                hideLoadingDialog();
                if (swipeRefresh!=null)
                    swipeRefresh.setRefreshing(false);
                ResponseBody responseBody = (ResponseBody) msg.obj;
                switch (msg.what) {
                    case 1:
                        // A false result from CommonUtils.dataStatus is treated as success.
                        if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                            List<ShouYinChaJianBean> list = (List<ShouYinChaJianBean>) responseBody.list;
                            // Page 1 replaces the whole list, as after a refresh; later pages
                            // append and close the load-more state.
                            if (page == 1) {
                                shouYinChaJianAdapter.getData().clear();
                                shouYinChaJianAdapter.setNewData(list);
                                shouYinChaJianAdapter.notifyDataSetChanged();
                            } else {
                                shouYinChaJianAdapter.addData(list);
                                shouYinChaJianAdapter.loadMoreComplete();
                            }
                            // An empty page marks the end, so the adapter stops asking for more.
                            if (list.size() == 0) {
                                shouYinChaJianAdapter.loadMoreEnd();
                            }
                        } else if (page > 1) {
                            page--;
                            shouYinChaJianAdapter.loadMoreFail();
                        }
                        break;
                    case 2:
                        // The new code is shown in the code view; the list itself is not reloaded.
                        if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                            ShouYinChaJianBean shouYinChaJianBean = (ShouYinChaJianBean) responseBody.obj;
                            code.setText(shouYinChaJianBean.secret_key);
                        }
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Back closes the activity; the button starts the cashier pick flow.
     */
    @OnClick({R.id.ll_bass_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.button:
                showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
                // Starts the staff lookup for the picker; the loading dialog shown here is hidden
                // on the UI thread once a reply or a failure arrives.
                requestData(MyApplication.sp.getString("login_token", null), getIntent().getStringExtra("store_id"));
                break;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Posts token and store_id as a form to merchant_lists on the stored server address, outside
     * NetTask. OkHttp runs the callbacks on a background thread, so every view change and toast is
     * posted back with runOnUiThread.
     */
    private void requestData(String token, String store_id) {

        OkHttpClient httpClient = new OkHttpClient();
        //创建Post请求的body
        RequestBody requestBody = new FormBody.Builder()
                .add("token", token)
                .add("store_id", store_id)
                .build();

        //创建Request
        Request requestPost = new Request.Builder()
                .url(MyApplication.sp.getString("server_url", "https://pay.example/") + "api/merchant/merchant_lists")
                .post(requestBody)
                .build();
        //执行Post请求
        Call call = httpClient.newCall(requestPost);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call arg0, IOException arg1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("获取收银员失败");
                    }
                });
            }

            @Override
            public void onResponse(Call arg0, Response response) throws IOException {
                try {

                    JSONObject obj = new JSONObject(response.body().string());
                    // Only status "1" counts as success; any other value shows the failure toast.
                    if (obj.optString("status").equals("1")) {
                        Gson gson = new Gson();
                        JSONArray data = obj.optJSONArray("data");
                        // The data array is wrapped as {"data": [...]} so that Gson can map it
                        // onto CodeStoreStaffBean, whose data field holds the list.
                        String json = "{\"data\":" + data.toString() + "}";
                        final CodeStoreStaffBean bean = gson.fromJson(json, CodeStoreStaffBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                // An empty list shows a toast and opens no dialog.
                                if (bean.data.size() == 0) {
                                    ToastUtils.showShort("没有找到收银员");
                                } else {
                                    // Names are filled in the same order as bean.data, so the
                                    // picked index which addresses the same cashier there.
                                    String[] items = new String[bean.data.size()];
                                    for (int i = 0; i < bean.data.size(); i++) {
                                        items[i] = bean.data.get(i).name;
                                    }
                                    AlertDialog.Builder listDialog = new AlertDialog.Builder(ShouYinChaJianActivity.this);
                                    listDialog.setTitle("选择收银员");
                                    listDialog.setItems(items, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            addCode(bean.data.get(which).merchant_id);
                                        }
                                    });

                                    listDialog.create().show();
                                }

                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                ToastUtils.showShort("获取收银员失败");
                            }
                        });
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    protected LoginContract.IPresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Pull-to-refresh reloads from the first page.
     */
    @Override
    public void onRefresh() {
        page=1;
        codeList();
    }
}
