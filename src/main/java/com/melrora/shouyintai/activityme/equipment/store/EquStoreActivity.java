/*
 * Lets the user pick one store for a device and returns that choice to the caller. On start the
 * presenter loads the store list, and onBranchSearchSuccess fills the list. A tap saves the chosen
 * row's id, short name and logo in fields, then isStorePerfect asks the server about that store.
 * The reply arrives in handler case 1, which either opens EditStoreActivity for the store or
 * finishes with result code 6042 carrying the choice. The fields must be set before the request,
 * because the handler reads them only when the reply comes back.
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
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class EquStoreActivity extends BaseAvtivity<EquStoreContract.IPresenter> implements EquStoreContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;
    /**
     * Row index taken from the caller's add_equ_Store_position extra, or 0 when the extra is
     * absent; it is passed to EquStoreAdapter when the list is built.
     */
    private int positions;
    /**
     * Index of the last tapped row. It stays -1 until a tap, and the result is only sent after a
     * tap, so by then it holds the tapped row's index.
     */
    int positionItem = -1;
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
        // While the adapter is unset or empty, the ListView shows the no-data layout instead.
        listview.setEmptyView(llFlowNodata);
        positions = getIntent().getIntExtra("add_equ_Store_position", 0);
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
        // A new adapter is built each time the list loads, and the item listener is re-bound to
        // this beanList; taps index into this captured final list.
        EquStoreAdapter adapter = new EquStoreAdapter(this, beanList, positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's data is copied into fields before the request, because the reply is
                // handled later in handler, which reads storeId, storeShortName and logo from
                // there.
                positionItem = position;
                storeId = beanList.get(position).store_id;
                storeShortName = beanList.get(position).store_short_name;
                logo = beanList.get(position).logo;
                isStorePerfect();
            }
        });
    }

    /**
     * Posts the completeness check for storeId with the saved login token, or an empty string when
     * none is saved. The message is obtained from handler with what 1, so the reply is processed
     * in case 1 of handleMessage.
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
            // The loading dialog opened in isStorePerfect is closed here before the reply is
            // inspected.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                // 是否完善 工商信息 结算信息
                case 1:
                    // When CommonUtils.dataStatus returns true, the store is opened for editing
                    // and this screen stays open, so the user comes back to the list; otherwise
                    // the choice is returned.
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        Intent intent = new Intent(EquStoreActivity.this, EditStoreActivity.class);
                        intent.putExtra("store_id", storeId);
                        startActivity(intent);
                    } else {
                        // Reuses the launching intent, so its original extras, such as
                        // add_equ_Store_position, go back along with the new ones; the caller must
                        // match result code 6042.
                        Intent intent = getIntent();
                        intent.putExtra("add_equ_Store_position_return", positionItem);
                        intent.putExtra("add_equ_Store_id", storeId);
                        intent.putExtra("add_equ_Store_name", storeShortName);
                        intent.putExtra("logo", logo);
                        EquStoreActivity.this.setResult(6042, intent);
                        finish();
                    }
                    break;
            }
        }
    };


}
