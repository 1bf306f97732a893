/*
 * Loads a store's points rule options, shows three choices from each of the xf, dk and new_mb
 * lists, and submits the chosen combination. initView fetches the options with integral_rule_list.
 * The handler's case 1 stores them in pointBean, fills the labels and preselects the choices that
 * match the intent's extras. Taps on the nine option views set selectTJ, selectGZ or selectJF and
 * repaint that group's highlight, and but_submission posts the current choices through
 * integral_set. Case 2 closes the activity after a successful save.
 */
package com.melrora.shouyintai.activityme.member.point;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.point.bean.PointBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class PointActivity extends BaseAvtivity {
    @BindView(R.id.tvTiaoJianOne)
    TextView tvTiaoJianOne;
    @BindView(R.id.tvTiaoJianTwo)
    TextView tvTiaoJianTwo;
    @BindView(R.id.tvTiaoJianThree)
    TextView tvTiaoJianThree;
    @BindView(R.id.guiZeOne)
    RelativeLayout guiZeOne;
    @BindView(R.id.guiZeTwo)
    RelativeLayout guiZeTwo;
    @BindView(R.id.guiZeThree)
    RelativeLayout guiZeThree;
    @BindView(R.id.jiFenOne)
    RelativeLayout jiFenOne;
    @BindView(R.id.jiFenTwo)
    RelativeLayout jiFenTwo;
    @BindView(R.id.jiFenThree)
    RelativeLayout jiFenThree;
    @BindView(R.id.tiaoJianOne)
    RelativeLayout tiaoJianOne;
    @BindView(R.id.tiaoJianTwo)
    RelativeLayout tiaoJianTwo;
    @BindView(R.id.tvGuiZeOne)
    TextView tvGuiZeOne;
    @BindView(R.id.tvGuiZeTwo)
    TextView tvGuiZeTwo;
    @BindView(R.id.tiaoJianThree)
    RelativeLayout tiaoJianThree;
    @BindView(R.id.tvGuiZeThree)
    TextView tvGuiZeThree;
    @BindView(R.id.tvJiFenOne)
    TextView tvJiFenOne;
    @BindView(R.id.tvJiFenTwo)
    TextView tvJiFenTwo;
    @BindView(R.id.tvJiFenThree)
    TextView tvJiFenThree;
    @BindView(R.id.linearZK)
    LinearLayout linearZK;
    @BindView(R.id.imgzk)
    ImageView imgzk;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_point;
    }

    @Override
    public void initView() {
        fullScreen();
        integralRuleList();
    }

    /**
     * true means the next imgzk tap hides linearZK and shows btn_zd; false means the tap shows
     * linearZK again with btn_zk.
     */
    boolean bolzksq=true;

    @OnClick({R.id.ll_bass_back,R.id.guiZeOne
    ,R.id.guiZeTwo,R.id.guiZeThree,R.id.jiFenOne,R.id.jiFenTwo,R.id.jiFenThree
            ,R.id.tiaoJianOne
            ,R.id.tiaoJianTwo
            ,R.id.tiaoJianThree
            ,R.id.but_submission
    ,R.id.imgzk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_submission:
                integralSet();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.imgzk:
                if(bolzksq)
                {
                    imgzk.setImageResource(R.drawable.btn_zd);
                    linearZK.setVisibility(View.GONE);
                    bolzksq=false;
                }else {
                    imgzk.setImageResource(R.drawable.btn_zk);
                    linearZK.setVisibility(View.VISIBLE);
                    bolzksq=true;
                }
                break;
            // Each option tap records a 1-based index in its group and repaints only that group's
            // backgrounds.
            case R.id.tiaoJianOne:
                selectTJ=1;
                dianjiTJ();
                break;
            case R.id.tiaoJianTwo:
                selectTJ=2;
                dianjiTJ();
                break;
            case R.id.tiaoJianThree:
                selectTJ=3;
                dianjiTJ();
                break;
            case R.id.guiZeOne:
                selectGZ=1;
                dianjiGZ();
                break;
            case R.id.guiZeTwo:
                selectGZ=2;
                dianjiGZ();
                break;
            case R.id.guiZeThree:
                selectGZ=3;
                dianjiGZ();
                break;
            case R.id.jiFenOne:
                selectJF=1;
                dianjiJF();
                break;
            case R.id.jiFenTwo:
                selectJF=2;
                dianjiJF();
                break;
            case R.id.jiFenThree:
                selectJF=3;
                dianjiJF();
                break;
        }
    }
    /**
     * Set only by a successful case 1 reply; integralSet returns early while it is null, so
     * submitting before the options load does nothing.
     */
    PointBean pointBean;
    /**
     * Fetches the option lists for the store_id intent extra; the result arrives in the handler's
     * case 1.
     */
    public void integralRuleList()
    {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/integral_rule_list";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        new NetTask(handler.obtainMessage(1), params, PointBean.class).execute();
    }
    /**
     * 1-based choices into xf, dk and new_mb. xf and dk start on their first entry, so those are
     * submitted unless changed; selectJF 0 means no new_mb choice.
     */
    int selectTJ=1;
    int selectGZ=1;
    int selectJF=0;
    /**
     * Posts the chosen entries' values for the store, turning each 1-based index into a list
     * position by subtracting one.
     */
    public void integralSet()
    {
        if (pointBean == null)
            return;
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/integral_set";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));

        // selectTJ 2, for example, sends the fields of pointBean.xf.get(1).
        params.extras.put("xf", pointBean.xf.get(selectTJ - 1).xf);//消费金额
        params.extras.put("xf_s_jf", pointBean.xf.get(selectTJ - 1).xf_s_jf);//单金额所赠积分

        params.extras.put("dk_jf_m", pointBean.dk.get(selectGZ - 1).dk_jf_m);//抵扣积分门槛
        params.extras.put("dk_rmb", pointBean.dk.get(selectGZ - 1).dk_rmb);//可抵扣金额

        // status is always sent as the string "1".
        params.extras.put("status", 1+"");

        // With selectJF at 0 the new_mb_s_jf field is left out of the request.
        if(selectJF!=0)
            params.extras.put("new_mb_s_jf", pointBean.new_mb.get(selectJF - 1).new_mb_s_jf);//一次性送的积分

        // No response class is passed here; case 2 reads only the base status and message.
        new NetTask(handler.obtainMessage(2), params).execute();
    }

    /**
     * Resets all three xf option views to the unselected background, then highlights the one
     * matching selectTJ; a value outside 1 to 3 leaves none highlighted.
     */
    public void dianjiTJ()
    {
        tiaoJianOne.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        tiaoJianTwo.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        tiaoJianThree.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        if(selectTJ==1)
        {
            tiaoJianOne.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
        else if(selectTJ==2)
        {
            tiaoJianTwo.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
        else if(selectTJ==3)
        {
            tiaoJianThree.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
    }
    /**
     * Same pattern as dianjiTJ for the dk options and selectGZ.
     */
    public void dianjiGZ()
    {
        guiZeOne.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        guiZeTwo.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        guiZeThree.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        if(selectGZ==1)
        {
            guiZeOne.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
        else if(selectGZ==2)
        {
            guiZeTwo.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
        else if(selectGZ==3)
        {
            guiZeThree.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
    }
    /**
     * Same pattern for the new_mb options; with selectJF 0 all three end up unselected.
     */
    public void dianjiJF()
    {
        jiFenOne.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        jiFenTwo.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        jiFenThree.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
        if(selectJF==1)
        {
            jiFenOne.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
        else if(selectJF==2)
        {
            jiFenTwo.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
        else if(selectJF==3)
        {
            jiFenThree.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
        }
    }
    @Override
    public void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hidden first so the dialog closes whatever the outcome.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            // what 1 is the rule list reply and what 2 the save reply, matching the codes given to
            // obtainMessage.
            switch (msg.what) {
                case 1:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        pointBean = (PointBean) responseBody.obj;
                        // The fixed indices 0 to 2 require each list in the reply to hold at least
                        // three entries.
                        tvTiaoJianOne.setText(pointBean.xf.get(0).xf_desc);
                        tvTiaoJianTwo.setText(pointBean.xf.get(1).xf_desc);
                        tvTiaoJianThree.setText(pointBean.xf.get(2).xf_desc);
                        tvGuiZeOne.setText(pointBean.dk.get(0).dk_desc);
                        tvGuiZeTwo.setText(pointBean.dk.get(1).dk_desc);
                        tvGuiZeThree.setText(pointBean.dk.get(2).dk_desc);

                        tvJiFenOne.setText(pointBean.new_mb.get(0).new_mb_desc);
                        tvJiFenTwo.setText(pointBean.new_mb.get(1).new_mb_desc);
                        tvJiFenThree.setText(pointBean.new_mb.get(2).new_mb_desc);

                        Intent intent=getIntent();
                        String xf = intent.getStringExtra("xf");//消费金额
                        String xf_s_jf = intent.getStringExtra("xf_s_jf");//单金额所赠积分

                        // Preselection runs only when the xf extra is non-empty; the dk and new_mb
                        // matching sit inside this block, so without xf all three groups keep
                        // their defaults.
                        if(!StringUtils.isEmpty(xf)) {
                            for (int i = 0; i < pointBean.xf.size(); i++) {
                                // xf values are compared as numbers, so "10" matches "10.00",
                                // while xf_s_jf must match as an exact string; the first matching
                                // entry wins, and its position plus one becomes selectTJ.
                                if (Double.valueOf(pointBean.xf.get(i).xf) - Double.valueOf(xf) == 0 && pointBean.xf.get(i).xf_s_jf.equals(xf_s_jf)) {
                                    selectTJ = i + 1;
                                    dianjiTJ();
                                    break;
                                }
                            }

                            String dk_jf_m = intent.getStringExtra("dk_jf_m");//抵扣积分门槛
                            String dk_rmb = intent.getStringExtra("dk_rmb");//可抵扣金额
                            for (int i = 0; i < pointBean.dk.size(); i++) {
                                // dk_rmb is compared numerically and dk_jf_m as an exact string;
                                // if no entry matches, selectGZ keeps its value.
                                if (Double.valueOf(pointBean.dk.get(i).dk_rmb) - Double.valueOf(dk_rmb) == 0 && pointBean.dk.get(i).dk_jf_m.equals(dk_jf_m)) {
                                    selectGZ = i + 1;
                                    dianjiGZ();
                                    break;
                                }
                            }

                            String new_mb_s_jf = intent.getStringExtra("new_mb_s_jf");//一次性送的积分
                            // new_mb is matched by exact string, and only when its extra is
                            // non-empty; otherwise selectJF stays 0 and no new_mb option is
                            // highlighted.
                            if(!StringUtils.isEmpty(new_mb_s_jf)) {
                                for (int i = 0; i < pointBean.new_mb.size(); i++) {
                                    if (pointBean.new_mb.get(i).new_mb_s_jf.equals(new_mb_s_jf)) {
                                        selectJF = i + 1;
                                        dianjiJF();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // On a successful save the activity closes; on failure it stays open with
                        // the current choices.
                        ToastUtils.showShort("设置成功");
                        finish();
                    }
                    break;
            }
        }
    };
}
