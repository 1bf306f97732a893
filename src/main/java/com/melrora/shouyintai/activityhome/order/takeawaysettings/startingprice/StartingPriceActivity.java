/*
 * Lets the user choose between having no minimum order amount and a set minimum for one store,
 * then saves that choice to the server. initView sets the starting mode from the starting_price
 * extra, and the two option rows switch modes. editDeliverySetting posts store_id and
 * starting_price through NetTask, and the result comes back to the handler as message 1. Only the
 * visibility of imgXianzhi records which mode is active, so every mode change updates both check
 * images and the amount row in the same step.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.startingprice;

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

//起送价
public class StartingPriceActivity extends BaseAvtivity {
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
     * Row containing the amount input; it is visible only in the limited mode.
     */
    @BindView(R.id.lin_qisongjia)
    LinearLayout linQisongjia;
    /**
     * Returns no presenter; this screen sends its request itself and handles the reply in its own
     * handler.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_startingprice;
    }

    /**
     * These four ids must stay in step with the cases below, since the binding attaches this
     * method only to these views.
     */
    @OnClick({R.id.ll_bass_back,  R.id.lin_buxianzhi, R.id.lin_xianzhi, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_baocun:
                //保存
                editDeliverySetting();
                break;
            case R.id.lin_buxianzhi:
                //不限制
                imgBuxianzhi.setVisibility(View.VISIBLE);
                imgXianzhi.setVisibility(View.INVISIBLE);
                // GONE also removes the row's space. The input keeps whatever was typed, but that
                // text is ignored on save because imgXianzhi is now invisible.
                linQisongjia.setVisibility(View.GONE);
                break;
            case R.id.lin_xianzhi:
                //限制
                imgBuxianzhi.setVisibility(View.INVISIBLE);
                imgXianzhi.setVisibility(View.VISIBLE);
                linQisongjia.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("起送价");
        // Only a null or empty extra, or exactly "0.00", selects the unlimited mode. For example,
        // "15.00" selects limited mode and puts "15.00" in the field, and "0" also lands in
        // limited mode because it is not the string "0.00".
        String starting_price = getIntent().getStringExtra("starting_price");
        if (StringUtils.isEmpty(starting_price) || "0.00".equals(starting_price)) {
            imgBuxianzhi.setVisibility(View.VISIBLE);
            imgXianzhi.setVisibility(View.INVISIBLE);
            linQisongjia.setVisibility(View.GONE);
        } else {
            imgBuxianzhi.setVisibility(View.INVISIBLE);
            imgXianzhi.setVisibility(View.VISIBLE);
            linQisongjia.setVisibility(View.VISIBLE);
            tvDianpumingcheng.setText(starting_price);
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
     * In limited mode the trimmed input is required: blank text shows a toast and returns before
     * the loading dialog appears. Otherwise the trimmed string is sent, so " 20 " becomes "20". In
     * unlimited mode the integer 0 is sent no matter what the field contains.
     */
    public void editDeliverySetting() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editDeliverySetting";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        if (imgXianzhi.getVisibility() == View.VISIBLE) {
            String qisongjia = tvDianpumingcheng.getText().toString().trim();
            if (StringUtils.isEmpty(qisongjia)) {
                ToastUtils.showShort("请输入起送价");
                return;
            }
            params.extras.put("starting_price", qisongjia);
        } else {
            params.extras.put("starting_price", 0);
        }
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
        // what = 1 routes the reply to case 1 of the handler, which reads msg.obj as a
        // ResponseBody.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    /**
     * Bound to the main Looper because it is built while the activity is constructed. Any message
     * hides the loading dialog first. For what 1 the screen closes with a toast only when
     * CommonUtils.dataStatus returns false, which is taken as success; any other result leaves the
     * form open.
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
