/*
 * Shows the store's signing rates screen: a fixed title, a back button that closes the activity,
 * and a set of TextViews for rate figures. The homeData method sends a request to the merchant
 * count endpoint with the saved login token and store id. NetTask delivers the response as message
 * 1 to the handler, which hides the loading dialog and, if the status check passes, resets the
 * rate fields. The screen uses no presenter, and initData does nothing, so the fields change only
 * when homeData is invoked.
 */
package com.melrora.shouyintai.activityme.storeinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.newhome.bean.HomeDataBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class SigningRateActivity extends BaseAvtivity {


    /**
     * The views below are assigned by ButterKnife.bind in onCreate; they are null before that call
     * and again after the binding is unbound.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_fl_zfb)
    TextView tvFlZfb;
    @BindView(R.id.tv_fl_wx)
    TextView tvFlWx;
    @BindView(R.id.tv_fl_jdqb)
    TextView tvFlJdqb;
    @BindView(R.id.tv_fl_yl)
    TextView tvFlYl;
    @BindView(R.id.tv_fl_yzf)
    TextView tvFlYzf;
    @BindView(R.id.tv_sm_dr)
    TextView tvSmDr;
    @BindView(R.id.tv_sm_drdb)
    TextView tvSmDrdb;
    @BindView(R.id.tv_sm_dy)
    TextView tvSmDy;
    @BindView(R.id.tv_sk_dr)
    TextView tvSkDr;
    @BindView(R.id.tv_sk_drdb)
    TextView tvSkDrdb;
    @BindView(R.id.tv_sk_dy)
    TextView tvSkDy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signingrate;
    }

    /**
     * Returning null means this screen has no presenter; it makes its network call straight from
     * the activity.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // The title is a fixed literal set once per view setup; it is not loaded from string
        // resources.
        tvBaseTitle.setText("签约费率");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the annotated fields can be used only after this
        // line.
        ButterKnife.bind(this);
    }

    public void homeData() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/merchant/mercahnt_count";
        // Missing preferences fall back to an empty string, so a request made before login sends
        // an empty token and store id rather than failing here.
        params.extras.put("token", MyApplication.sp.getString("login_token", ""));
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        // obtainMessage(1) ties the reply to case 1 in the handler; NetTask fills msg.obj with a
        // ResponseBody whose obj is parsed as HomeDataBean.
        new NetTask(handler.obtainMessage(1), params, HomeDataBean.class).execute(new Void[0]);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is hidden for every message, before the message code is checked, so an
            // unknown code still clears it.
            hideLoadingDialog();
            ResponseBody o = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The fields are touched only when CommonUtils.dataStatus returns false for
                    // the response's status and message.
                    if (!CommonUtils.dataStatus(o.base.status, o.base.message)) {
                        HomeDataBean bean = (HomeDataBean) o.obj;
                        tvFlZfb.setText("");
                        tvFlWx.setText("");
                        tvFlJdqb.setText("");
                        tvFlYl.setText("");
                        tvSmDr.setText("");
                        tvSmDrdb.setText("");
                        tvSmDy.setText("");
                        tvSkDr.setText("");
                        tvSkDrdb.setText("");
                        tvSkDy.setText("");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked(View view) {
        // Only the back container is registered for this handler, so the default branch is reached
        // only if another id is added to the annotation.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            default:
                break;
        }
    }
}
