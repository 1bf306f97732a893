/*
 * Lets the user pick a store and then opens the screen the caller asked for, instead of returning
 * a result. It shares EquStorePresenter with the device store picker: the store list loads on
 * start, a tap keeps the row's id, short name and logo in fields, and isStorePerfect checks the
 * store with the server. In handler case 1, when CommonUtils.dataStatus accepts the reply, the
 * store goes to EditStoreActivity. Otherwise it opens MemberManagementActivity when the type extra
 * is 1, or ShouYinChaJianActivity for any other value, and this screen then closes.
 */
package com.melrora.shouyintai.activityme.equipment.store;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.editstore.EditStoreActivity;
import com.melrora.shouyintai.activityme.equipment.adapter.EquStoreAdapter;
import com.melrora.shouyintai.activityme.member.MemberManagementActivity;
import com.melrora.shouyintai.activityme.setting.shouyinchajian.ShouYinChaJianActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class EquStoreSelectActivity extends BaseAvtivity<EquStoreContract.IPresenter> implements EquStoreContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;
    private int positions;
    String storeId;
    String storeShortName;
    String logo;

    @Override
    protected EquStoreContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EquStorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_store;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择门店");
        listview.setEmptyView(llFlowNodata);
        getIntent();
    }

    @Override
    public void initData() {
        mPresenter.requestBankBranch();
    }

    @OnClick(R.id.base_back_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onAccountError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Passes -1 as the adapter's position, unlike the device picker, which passes the caller's
        // index, so no index from the caller reaches the adapter here.
        EquStoreAdapter adapter = new EquStoreAdapter(this, beanList, -1);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // handleMessage reads these fields later, so they must be filled before
                // isStorePerfect posts the request.
                storeId = beanList.get(position).store_id;
                storeShortName = beanList.get(position).store_short_name;
                logo = beanList.get(position).logo;
                isStorePerfect();
            }
        });
    }
    /**
     * Runs the same check as the device picker: storeId and the saved token, or an empty string
     * when none is saved, go to is_store_perfect. The reply comes back to handler as a message
     * with what 1.
     */
    public void isStorePerfect(){
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/n_merchant/is_store_perfect";
        params.extras.put("token", MyApplication.sp.getString("login_token", ""));
        params.extras.put("store_id", storeId);
        NetTask netTask = new NetTask(handler.obtainMessage(1), params);
        netTask.execute();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the dialog opened by isStorePerfect, whichever way the reply goes.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                // 是否完善 工商信息 结算信息
                case 1:
                    // On true the store is sent for editing and this list stays open for the
                    // user's return; only the other branch finishes.
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        Intent intent = new Intent(EquStoreSelectActivity.this, EditStoreActivity.class);
                        intent.putExtra("store_id", storeId);
                        startActivity(intent);
                    } else {
                        // The type extra picks the next screen. A value of 1 opens member
                        // management with id, name and logo. Any other value, including the -1
                        // default when the extra is missing, opens ShouYinChaJianActivity with
                        // only the store id.
                        int type = getIntent().getIntExtra("type",-1);
                        if (type == 1) {
                            Intent intent = new Intent(EquStoreSelectActivity.this, MemberManagementActivity.class);
                            intent.putExtra("store_id", storeId);
                            intent.putExtra("store_name", storeShortName);
                            intent.putExtra("logo", logo);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(EquStoreSelectActivity.this, ShouYinChaJianActivity.class);
                            intent.putExtra("store_id", storeId);
                            startActivity(intent);
                        }
                        // Closing after either branch removes this picker from the back stack, so
                        // pressing Back on the opened screen skips it.
                        finish();
                    }
                    break;
            }
        }
    };


}
