/*
 * Shows the result of a code check and lets the user close it. The int extra "type" chooses the
 * display: 1 shows the failure image and failure text, and 1 is also used when the extra is
 * absent. Any other value shows the animated success image and success text. The activity adds
 * itself to the app's activity manager in onCreate and asks that manager to finish it in
 * onDestroy.
 */
package com.melrora.shouyintai.activityhome.writeoff;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.utils.FullScreen;

import pl.droidsonroids.gif.GifImageView;

public class VerificationResultActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;//标题
    @BindView(R.id.img_cg)
    GifImageView imgCg;//图片
    @BindView(R.id.img_sb)
    ImageView imgSb;//图片
    @BindView(R.id.tv_hxzhuangtai)
    TextView tvHxzhuangtai;//核销状态
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);//通过Flag来改变Status背景（原生Api）
        setContentView(R.layout.activity_verificationresult);
        // Binding has to come after setContentView, because the generated binding looks the views
        // up in the inflated layout and throws if a required id is missing.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("验券结果");
        // WriteOffActivity sends 1 on failure and 2 on success, so only those two values arrive
        // from that screen.
        int type = getIntent().getIntExtra("type",1);
        if (type==1){
            imgCg.setVisibility(View.GONE);
            imgSb.setVisibility(View.VISIBLE);
            tvHxzhuangtai.setText("核销失败");
        }else{
            imgCg.setVisibility(View.VISIBLE);
            imgSb.setVisibility(View.GONE);
            tvHxzhuangtai.setText("成功核销");
        }
    }
    @OnClick({R.id.ll_bass_back, R.id.bt_succcess_confirm})
    public void onViewClicked(View view) {
        // Both ids end the same way: the screen closes and the user returns to whatever launched
        // it.
        switch (view.getId()) {
            case R.id.ll_bass_back:   //返回
                finish();
                break;
            case R.id.bt_succcess_confirm:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
