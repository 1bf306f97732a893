/*
 * Lets the user choose between no packing fee and a fixed packing fee for one store, then saves
 * that choice to the server. initView reads packing_price from the launching intent to decide
 * which of the two option rows starts checked, and onViewClicked switches between them.
 * editDeliverySetting sends store_id and packing_price through NetTask, and the reply comes back
 * to the handler as message 1. The visibility of imgXianzhi is the only record of the chosen mode,
 * so any code that changes the mode must set both check images and the fee row together.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.packingfee;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

//打包费
public class PackingFeeActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_dianpumingcheng)
    EditText tvDianpumingcheng;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.img_buxianzhi)
    ImageView imgBuxianzhi;
    @BindView(R.id.lin_buxianzhi)
    LinearLayout linBuxianzhi;
    @BindView(R.id.img_xianzhi)
    ImageView imgXianzhi;
    @BindView(R.id.lin_xianzhi)
    LinearLayout linXianzhi;
    /**
     * Row holding the fee input; it is shown only while the fee option is checked.
     */
    @BindView(R.id.lin_dabaofei)
    LinearLayout linDabaofei;
    /**
     * No presenter is supplied; requests go straight through NetTask and are answered on this
     * activity's handler.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packingfee;
    }

    /**
     * The id list must match the cases below, because the binding class attaches this method to
     * exactly these four views.
     */
    @OnClick({R.id.ll_bass_back,  R.id.lin_buxianzhi, R.id.lin_xianzhi, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_baocun:
               editDeliverySetting();
                break;
            case R.id.lin_buxianzhi:
                //不限制
                imgBuxianzhi.setVisibility(View.VISIBLE);
                imgXianzhi.setVisibility(View.INVISIBLE);
                // GONE rather than INVISIBLE, so the row also gives up its space; any typed fee
                // stays in the EditText but is not sent, because saving checks imgXianzhi.
                linDabaofei.setVisibility(View.GONE);
                break;
            case R.id.lin_xianzhi:
                //限制
                imgBuxianzhi.setVisibility(View.INVISIBLE);
                imgXianzhi.setVisibility(View.VISIBLE);
                linDabaofei.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("打包费");
        // A missing extra or the exact string "0.00" opens in no-fee mode. Any other string, such
        // as "2.50", checks the fee option and fills the input; "0" or "0.0" are not matched, so
        // they open in fee mode showing that text.
        String packing_price = getIntent().getStringExtra("packing_price");
        if (StringUtils.isEmpty(packing_price) || "0.00".equals(packing_price)) {
            imgBuxianzhi.setVisibility(View.VISIBLE);
            imgXianzhi.setVisibility(View.INVISIBLE);
            linDabaofei.setVisibility(View.GONE);
        } else {
            imgBuxianzhi.setVisibility(View.INVISIBLE);
            imgXianzhi.setVisibility(View.VISIBLE);
            linDabaofei.setVisibility(View.VISIBLE);
            tvDianpumingcheng.setText(packing_price);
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

    /**
     * Sends the trimmed input text in fee mode, or the integer 0 otherwise, together with
     * store_id. For example, " 3 " is sent as "3". Empty input only shows a toast and returns
     * before the loading dialog appears, so no request starts and there is nothing to hide.
     */
    public void editDeliverySetting() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editDeliverySetting";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        if (imgXianzhi.getVisibility() == View.VISIBLE) {
            String dabaofei = tvDianpumingcheng.getText().toString().trim();
            if (StringUtils.isEmpty(dabaofei)) {
                ToastUtils.showShort("请输入打包费");
                return;
            }
            params.extras.put("packing_price", dabaofei);
        } else {
            params.extras.put("packing_price", 0);
        }
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
        // The message is obtained with what = 1 so that case 1 in the handler takes this reply,
        // and the handler casts msg.obj to ResponseBody.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    /**
     * Created while the activity is being constructed, so it is bound to the main thread's Looper.
     * It hides the loading dialog for every message. For what 1 it finishes only when
     * CommonUtils.dataStatus returns false, which the code treats as success; otherwise the screen
     * stays open so the user can try again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody response = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                    break;
            }
        }
    };
}
