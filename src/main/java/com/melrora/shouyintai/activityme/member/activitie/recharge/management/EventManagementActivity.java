/*
 * Shows a store's recharge promotion rules and lets the user add, switch on or off, and delete
 * them. initView sets up the list and calls rechargeRuleList, and the reply comes back on handler
 * as message 1, which fills the adapter. rechargeOpt is called from the add dialog and from the
 * adapter's row controls; its reply comes back as message 2, and on success the list is fetched
 * again. Each request sends the launching Intent's "store_id" extra. r_amount and r_s_amount are
 * shared fields that the add dialog writes just before rechargeOpt reads them, so status and
 * delete calls carry the last amounts entered, or empty strings.
 */
package com.melrora.shouyintai.activityme.member.activitie.recharge.management;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recharge.management.adapter.EventManagementAdapter;
import com.melrora.shouyintai.activityme.member.activitie.recharge.management.bean.EventManagementBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

//会员--活动活动管理
public class EventManagementActivity extends BaseAvtivity {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView; onViewClicked reads its data to count the existing rules, and it holds
     * a reference back to this activity so rows can call rechargeOpt.
     */
    EventManagementAdapter eventManagementAdapter;
    AlertDialog.Builder builder;
    /**
     * Set only by the add dialog's confirm button, but sent with every rechargeOpt call.
     */
    String r_amount = "";//充值金额
    String r_s_amount = "";//赠送金额
    @Override
    public int getLayoutId() {
        return R.layout.activity_eventmanagement;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("活动管理");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing this activity rather than a plain Context lets the adapter call rechargeOpt
        // directly.
        eventManagementAdapter = new EventManagementAdapter(this,R.layout.adapter_eventmanagement);
        recyclerView.setAdapter(eventManagementAdapter);
        // The handler hides this dialog when message 1 arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        rechargeRuleList();
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @BindView fields are filled only once
        // the base class's onCreate has finished.
        ButterKnife.bind(this);
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // There is no presenter here; requests go straight through NetTask and replies through
        // handler.
        return null;
    }

    @OnClick({R.id.ll_bass_back, R.id.but_add_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_add_chongzhi:
                // Caps the list at six rules; for example, with six rows shown, the toast appears
                // and no dialog opens. If the data is null, the check is skipped and the dialog
                // opens.
                if (eventManagementAdapter.getData() != null && eventManagementAdapter.getData().size() >= 6){
                    ToastUtils.showShort("只能添加6条活动");
                    return;
                }
                dlo();
                break;
        }
    }
    /**
     * The TypeToken tells NetTask to parse the reply into an ArrayList of EventManagementBean,
     * which the handler reads from responseBody.list under message 1. No loading dialog is shown
     * here, so refreshes after an operation reuse the dialog from rechargeOpt.
     */
    public void rechargeRuleList(){
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/recharge_rule_list";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        new NetTask(handler.obtainMessage(1),params,new TypeToken<ArrayList<EventManagementBean>>(){}.getType()).execute();
    }

    /**
     *
     * @param id 活动id
     * @param type 1 修改状态，2 删除，3 新增
     * @param r_type 充值状态，1进行中 2已下线
     */
    public void rechargeOpt(String id,String type,String r_type){
        // The handler hides this dialog when message 2 arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/recharge_opt";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("id", id);
        params.extras.put("type", type);
        params.extras.put("r_type", r_type);
        params.extras.put("r_amount", r_amount);
        params.extras.put("r_s_amount", r_s_amount);
        // No result type is given, because the handler checks only the status of this reply.
        new NetTask(handler.obtainMessage(2),params).execute();
    }
    /**
     * Builds and shows the add-rule dialog. Two text watchers keep the hint view up to date as
     * either amount changes, and the confirm button uses that hint's visibility to decide whether
     * to submit.
     */
    public void dlo(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_huodong,null);
        builder = new AlertDialog.Builder(this);

        builder.setView(view);
        builder.create();
        AlertDialog dialog2 = builder.show();
        EditText edtChongzhi = view.findViewById(R.id.edt_chongzhi);
        EditText edtSong = view.findViewById(R.id.edt_song);
        TextView tvTishi = view.findViewById(R.id.tv_tishi);
        view.findViewById(R.id.img_destroy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        view.findViewById(R.id.but_add_chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint doubles as the validity flag: the watchers hide it only when both
                // amounts pass every check, so a visible hint blocks submission.
                if (tvTishi.getVisibility() == View.VISIBLE){
                    ToastUtils.showShort("请填写正确的金额");
                }
                else

                {

                    r_amount = edtChongzhi.getText().toString().trim();
                    r_s_amount = edtSong.getText().toString().trim();
                    // An empty id, type "3" (add) and r_type "1" (running), as the parameter doc
                    // above describes, so a new rule starts out active.
                    rechargeOpt("","3","1");
                    dialog2.dismiss();
                }

            }
        });
        edtChongzhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               // In this watcher s is the recharge text, and the gift amount is read from the
               // other field.
               String songDouble = edtSong.getText().toString().trim();

                // Both amounts are parsed with Double.valueOf and must be non-empty and between 1
                // and 1000 inclusive; for example, a recharge of 0 or a gift of 1001 shows the
                // range hint.
                if (StringUtils.isEmpty(songDouble) || Double.valueOf(songDouble)<1 || Double.valueOf(songDouble)>1000
                        ||StringUtils.isEmpty(s.toString()) || Double.valueOf(s.toString())<1 || Double.valueOf(s.toString())>1000){
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("请输入1-1000的整数金额");
                }else {
                    // The gift may equal the recharge amount but not exceed it: recharge 100 with
                    // gift 150 shows the hint, and recharge 100 with gift 100 hides it.
                    if (Double.valueOf(songDouble)>Double.valueOf(s.toString())){
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTishi.setText("赠送的金额不能超过转入金额");
                    }else {
                        tvTishi.setVisibility(View.GONE);
                    }
                }
            }
        });
        edtSong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In this watcher songDouble holds the recharge text and s is the gift text, so
                // the check below is the same rule seen from the other field.
                String songDouble = edtChongzhi.getText().toString().trim();

                    if (StringUtils.isEmpty(songDouble) || Double.valueOf(songDouble)<1 || Double.valueOf(songDouble)>1000
                            ||StringUtils.isEmpty(s.toString()) || Double.valueOf(s.toString())<1 || Double.valueOf(s.toString())>1000){
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTishi.setText("请输入1-1000的整数金额");
                    }else {
                        // For example, recharge 50 with gift 80 shows the hint.
                        if (Double.valueOf(songDouble)<Double.valueOf(s.toString())){
                            tvTishi.setVisibility(View.VISIBLE);
                            tvTishi.setText("赠送的金额不能超过转入金额");
                        }else {
                            tvTishi.setVisibility(View.GONE);
                        }
                    }
            }
        });
    }


    /**
     * The Handler is created without a Looper argument, so it binds to the looper of the thread
     * that constructs the activity. Every reply hides the loading dialog first; what 1 is the list
     * reply and what 2 is an operation reply.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what){
                case 1:
                    // The code treats a false return from CommonUtils.dataStatus as success.
                    if(!CommonUtils.dataStatus(responseBody.base.status,responseBody.base.message)){
                        List<EventManagementBean> rechargeBean = responseBody.list;
                            // setNewData replaces the whole list instead of appending to it.
                            eventManagementAdapter.setNewData(rechargeBean);
                    }
                    break;
                case 2:
                    if(!CommonUtils.dataStatus(responseBody.base.status,responseBody.base.message)){
                        // A successful add, status change or delete reloads the full list from the
                        // server.
                        rechargeRuleList();
                    }
                    break;
            }
        }
    };
}
