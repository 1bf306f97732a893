/*
 * Edits a store's recharge plans. Each plan holds a jine and a songjine value, and songjine may
 * not exceed jine. The first plan comes from two fixed input fields, and up to five more rows are
 * held by MemberAdapter. TextWatchers on the fixed fields refresh a hint after every edit. On
 * submit, memberCount puts the fixed pair at the front of the adapter's list and validates every
 * plan. It then serialises the list to JSON and sends it with store_id through NetTask. The reply
 * arrives on handler as message 1, which closes the screen on success.
 */
package com.melrora.shouyintai.activityme.member.activitie;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.adapter.MemberAdapter;
import com.melrora.shouyintai.activityme.member.activitie.bean.MemberBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.List;

/**
 * 门店会员充值活动设置
 */
public class MemberActivity extends BaseAvtivity {

    @BindView(R.id.edt_jine_one)
    EditText edtJine;
    @BindView(R.id.edt_song_jine_one)
    EditText edtSongJine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the plan rows after the fixed pair; memberCount also uses the list it returns for the
     * submission.
     */
    MemberAdapter equipmentCollectionAdapter;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memberactivity;
    }

    @Override
    public void initView() {
        fullScreen();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        equipmentCollectionAdapter = new MemberAdapter(this, R.layout.adapter_member);

        recyclerView.setAdapter(equipmentCollectionAdapter);

        // After each edit of edtJine, both fields must be non-empty and between 1 and 1000, and
        // edtSongJine may not exceed edtJine. For example, 100 and 150 show the exceed message,
        // while 100 and 100 hide the hint.
        edtJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strsongjine = edtSongJine.getText().toString().trim();
                if (StringUtils.isEmpty(strsongjine) || Double.valueOf(strsongjine) < 1 || Double.valueOf(strsongjine) > 1000 || StringUtils.isEmpty(editable.toString()) || Double.valueOf(editable.toString()) < 1 || Double.valueOf(editable.toString()) > 1000) {
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("请输入1-1000的整数金额");
                } else if (Double.valueOf(strsongjine) > Double.valueOf(editable.toString())) {
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("赠送的金额不能超过转入金额");
                } else {
                    tvTishi.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the watcher above. Here editable is edtSongJine, so the comparison flips to
        // edtJine < edtSongJine.
        edtSongJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strjine = edtJine.getText().toString().trim();
                if (StringUtils.isEmpty(strjine) || Double.valueOf(strjine) < 1 || Double.valueOf(strjine) > 1000 || StringUtils.isEmpty(editable.toString()) || Double.valueOf(editable.toString()) < 1 || Double.valueOf(editable.toString()) > 1000) {
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("请输入1-1000的整数金额");
                } else if (Double.valueOf(strjine) < Double.valueOf(editable.toString())) {
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("赠送的金额不能超过转入金额");
                } else {
                    tvTishi.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.imgTJ, R.id.but_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.imgTJ:
                List<MemberBean> memberBeans = equipmentCollectionAdapter.getData();
                // Five adapter rows plus the fixed pair make six plans, which is the limit named
                // in the toast.
                if (memberBeans.size() == 5) {
                    ToastUtils.showShort("充值方案最多设置6个");
                    return;
                }

                MemberBean memberBean = new MemberBean();
                // Adds an empty row; memberCount rejects the submission while any plan lacks
                // values.
                equipmentCollectionAdapter.addData(memberBean);
                equipmentCollectionAdapter.notifyDataSetChanged();
                break;

            case R.id.but_submission:
                memberCount();
                break;

        }
    }

    /**
     * Created as a field of the activity, so it handles messages on the activity's thread. Each
     * message first hides the loading dialog that memberCount shows.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:// 提交充值方案
                    // The screen confirms and finishes only when dataStatus returns false;
                    // otherwise it stays open.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("设置成功");
                        finish();
                    }
                    break;

            }
        }
    };

    /**
     * Worked case: a fixed pair of 100/20 and one row of 50/60 give the list [100/20, 50/60]. The
     * second plan fails because 50 < 60, so the inserted head is removed and a toast is shown.
     * Every failure branch removes index 0 before returning, and the success path removes it after
     * toJson. The list returned by getData therefore ends with the same entries it started with.
     */
    public void memberCount() {
        String strjine = edtJine.getText().toString().trim();
        String strsongjine = edtSongJine.getText().toString().trim();
        List<MemberBean> memberBeanList = equipmentCollectionAdapter.getData();

        MemberBean memberBean = new MemberBean();
        memberBean.setJine(strjine);
        memberBean.setSongjine(strsongjine);
        memberBeanList.add(0, memberBean);

        for (MemberBean memberBean1 : memberBeanList) {
            if (StringUtils.isEmpty(memberBean1.getJine()) || Double.valueOf(memberBean1.getJine()) < 1 || Double.valueOf(memberBean1.getJine()) > 1000) {
                memberBeanList.remove(0);
                ToastUtils.showShort("请填写正确的金额");
                return;

            } else if (StringUtils.isEmpty(memberBean1.getSongjine()) || Double.valueOf(memberBean1.getSongjine()) < 1 || Double.valueOf(memberBean1.getSongjine()) > 1000) {
                memberBeanList.remove(0);
                ToastUtils.showShort("请填写正确的金额");
                return;
            } else if (Double.valueOf(memberBean1.getJine()) < Double.valueOf(memberBean1.getSongjine())) {
                memberBeanList.remove(0);
                ToastUtils.showShort("请填写正确的金额");
                return;
            }
        }

        // The dialog stays up until handler receives the reply.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));

        ClientParams params = new ClientParams();
        params.getMethod = "api/member/recharge_set";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // The JSON is built while the fixed pair is still at index 0, so it is sent as the first
        // plan. Removing it right after keeps it out of the adapter rows.
        params.extras.put("rule", CommonUtils.gson.toJson(memberBeanList));
        memberBeanList.remove(0);
        params.extras.put("status", "1");
        // status is always sent as "1". The request carries a message with what=1, which handler
        // treats as the submission reply.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
