/*
 * Shows recharge totals for the store whose id comes in the launching intent, fetched from
 * api/member/recharge_count each time the screen resumes or the refresh icon is tapped. The
 * NetTask result arrives as message 1 on the activity's Handler, which closes the loading dialog,
 * fills the total views and stamps the refresh time. Two flags shared with imageRunnable drive the
 * spinning refresh icon: bola blocks new taps while a refresh runs, and bol stays true until a
 * response has been handled. The other buttons open event management or one of two record lists,
 * passing the same store id.
 */
package com.melrora.shouyintai.activityme.member.activitie.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recharge.bean.RechargeBean;
import com.melrora.shouyintai.activityme.member.activitie.recharge.management.EventManagementActivity;
import com.melrora.shouyintai.activityme.member.activitie.recording.ExpensesRecordActivity;
import com.melrora.shouyintai.activityme.member.activitie.recording.RecordingActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeActivity extends BaseAvtivity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.img_sx)
    ImageView imgSx;
    @BindView(R.id.tv_chongzhi_jine)
    TextView tvChongzhiJine;
    @BindView(R.id.tv_xiaofei_jine)
    TextView tvXiaofeiJine;
    @BindView(R.id.tv_weixiaofei_jine)
    TextView tvWeixiaofeiJine;
    @BindView(R.id.tv_chuzhi_renshu)
    TextView tvChuzhiRenshu;
    @BindView(R.id.tv_xiaofei_bishu)
    TextView tvXiaofeiBishu;
    @BindView(R.id.tv_huodong_guanli)
    TextView tvHuodongGuanli;
    @BindView(R.id.tv_xiaofei_jilu)
    TextView tvXiaofeiJilu;
    @BindView(R.id.tv_chuzhi_jilu)
    TextView tvChuzhiJilu;
    @BindView(R.id.tv_shuaxin_sj)
    TextView tvShuaxinSj;
    /**
     * Loaded once in initView and started on each accepted refresh tap.
     */
    Animation rotate;
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // There is no presenter: requests go straight through NetTask, and results come back to
        // the handler below.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("充值活动");
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // Any message reaching the handler dismisses this dialog, whatever the response status.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here means the totals also update on return from the screens opened below.
        memberCount();
    }

    public void memberCount() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/recharge_count";
        params.extras.put("store_id",getIntent().getStringExtra("store_id"));
        // The reply is parsed as RechargeBean and posted back as a message with what == 1.
        NetTask netTask = new NetTask(handler.obtainMessage(1), params, RechargeBean.class);
        netTask.execute();
    }

    @OnClick({R.id.ll_bass_back, R.id.img_sx, R.id.tv_huodong_guanli, R.id.tv_xiaofei_jilu, R.id.tv_chuzhi_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.img_sx:
                // bola is false from the tap until imageRunnable sees the response handled, so
                // extra taps during that time do nothing.
                if(bola){
                    bola=false;
                    bol = true;
                    imgSx.startAnimation(rotate);
                    // The first check for a finished response happens one delay (1000 ms) after
                    // the tap.
                    handler.postDelayed(imageRunnable, delays);
                    memberCount();
                }
                break;
            case R.id.tv_huodong_guanli:
                Intent intentHD=new Intent(this, EventManagementActivity.class);
                intentHD.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intentHD);
                break;
            case R.id.tv_xiaofei_jilu:
                Intent intent=new Intent(this, ExpensesRecordActivity.class);
                // The two record screens get the same store id but type "1" here and "2" below.
                intent.putExtra("type","1");
                intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intent);
                break;
            case R.id.tv_chuzhi_jilu:
                Intent intentcz=new Intent(this, RecordingActivity.class);
                intentcz.putExtra("type","2");
                intentcz.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intentcz);
                break;
        }
    }
    long delays=1000l;
    /**
     * The handler is built with the activity on the main thread, so handleMessage may update views
     * directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            // Clearing bol on any message, success or not, lets imageRunnable stop the spin.
            bol=false;
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The views are filled only when dataStatus returns false, so for any other
                    // result the previous figures stay on screen.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        RechargeBean rechargeBean = (RechargeBean) responseBody.obj;
                        tvChongzhiJine.setText(rechargeBean.recharge_amount);
                        // Only the two consumption amounts get the ￥ prefix; the other values are
                        // shown as received.
                        tvXiaofeiJine.setText("￥"+rechargeBean.in_consumer);
                        tvWeixiaofeiJine.setText("￥"+rechargeBean.not_in_consumer);
                        tvChuzhiRenshu.setText(rechargeBean.recharge_count);
                        tvXiaofeiBishu.setText(rechargeBean.consumer_count);
                        // The time stamp uses the pattern month-day hour:minute:second and follows
                        // the "as of" label.
                        SimpleDateFormat formatter  = new SimpleDateFormat("MM-dd HH:mm:ss");
                        Date curDate = new Date(System .currentTimeMillis());
                        tvShuaxinSj.setText("截止时间"+formatter.format(curDate));
                    }
                    break;
            }
        }
    };
    boolean bol=false;
    boolean bola=true;
    // Keeps the refresh icon spinning until the response has arrived, then re-enables refreshing.
    private Runnable imageRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: a tap at 0 s with a response at 1.4 s leaves bol true at the 1 s check, so
            // the runnable reposts itself. At 2 s bol is false, so the spin stops and bola
            // re-enables the icon. Because of this, the spin always lasts whole seconds.
            if(!bol){
                imgSx.clearAnimation();
                handler.removeCallbacks(this);
                bola=true;
            }else{
                handler.postDelayed(this,delays);
            }

        }
    };
}
