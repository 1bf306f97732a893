/*
 * Settings screen with one on/off switch for voice broadcast and an image that plays a test
 * announcement. The switch state lives in shared preferences under app_broadcast: it is read when
 * the view is set up and written on every toggle, so the choice persists across restarts. Tapping
 * the test image hands the fixed string "100" to the VoiceUtils library through Play, which waits
 * behind any playback already running. No presenter is created, so the screen makes no network
 * calls.
 */
package com.melrora.shouyintai.activityme.setting.broadcast;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.qzs.voiceannouncementlibrary.VoiceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

public class VoiceBroadcastActivity extends BaseAvtivity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.img_shiting)
    ImageView imgShiting;
    @BindView(R.id.ll_set_quanxian)
    LinearLayout llSetQuanxian;
    @BindView(R.id.switch_is)
    Switch switchIs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView iView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voicebroadcast;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("语音播报");
        // A missing key defaults to true, so broadcasting counts as on until the user turns it
        // off.
        switchIs.setChecked(SPUtils.getInstance().getBoolean("app_broadcast", true));
        switchIs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SPUtils.getInstance().put("app_broadcast", b);
            }
        });

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.img_shiting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                //返回
                finish();
                break;
            case R.id.img_shiting:
                Play("100");

                break;
        }
    }


    /***
     * 同步线程阻塞（排队）进行播放语音
     * @param str
     */
    private synchronized void Play(final String str) {
        // While the library reports playback in progress, a new thread sleeps 100 ms and calls
        // Play again. The request therefore keeps retrying every 100 ms until the player is free,
        // and the caller returns at once instead of waiting.
        if (VoiceUtils.with(this).GetIsPlay()) {
            System.out.println("正在播放语音 ");
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(100); // 休眠延时后重试播放
                        Play(str);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            VoiceUtils.with(this).Play(str, true);
        }
    }
}
