/*
 * Lets the user choose between an unlimited delivery range and a limited one, then saves the
 * choice through api/orderWork/editDeliverySetting. The visibility of the two check images is the
 * only record of the choice: row clicks flip them, and the save reads imgXianzhi back. The save
 * sends either the range text or 0 with the store_id extra. A reply that CommonUtils.dataStatus
 * reports as false shows a toast and closes the screen.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliveryarea;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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

/**
 * 配送范围设置
 */

public class DeliveryAreaActivity extends BaseAvtivity {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_dianpumingcheng)
    TextView tvDianpumingcheng;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.img_buxianzhi)
    ImageView imgBuxianzhi;
    @BindView(R.id.lin_buxianzhifanwei)
    LinearLayout linBuxianzhifanwei;
    @BindView(R.id.img_xianzhi)
    ImageView imgXianzhi;
    @BindView(R.id.lin_xianzhifanwei)
    LinearLayout linXianzhifanwei;
    @BindView(R.id.lin_peisongfanwei)
    LinearLayout linPeisongfanwei;

    @Override
    public int getLayoutId() {
        return R.layout.activiity_deliveryarea;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(DeliveryAreaActivity.this);

        tvBaseTitle.setText("配送范围");

        String delivery_area = getIntent().getStringExtra("delivery_area");// 上个界面传递过来的
        // Covers a missing extra as well: null, "" and "0" all open in unlimited mode, while a
        // value such as "5" opens limited with "5" already in the range text.
        if (StringUtils.isEmpty(delivery_area) || "0".equals(delivery_area)) {// 不限制
            imgBuxianzhi.setVisibility(View.VISIBLE);
            imgXianzhi.setVisibility(View.INVISIBLE);
            linPeisongfanwei.setVisibility(View.GONE);
        } else {//  限制
            imgBuxianzhi.setVisibility(View.INVISIBLE);
            imgXianzhi.setVisibility(View.VISIBLE);
            linPeisongfanwei.setVisibility(View.VISIBLE);
            tvDianpumingcheng.setText(delivery_area);// 上个界面传递过来的
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.lin_buxianzhifanwei, R.id.lin_xianzhifanwei, R.id.but_baocun, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_buxianzhifanwei:
                imgBuxianzhi.setVisibility(View.VISIBLE);
                imgXianzhi.setVisibility(View.INVISIBLE);
                // Only hides the range row; tvDianpumingcheng keeps its text, so switching back to
                // limited shows the earlier value again.
                linPeisongfanwei.setVisibility(View.GONE);
                break;
            case R.id.lin_xianzhifanwei:
                imgBuxianzhi.setVisibility(View.INVISIBLE);
                imgXianzhi.setVisibility(View.VISIBLE);
                linPeisongfanwei.setVisibility(View.VISIBLE);
                break;
            case R.id.but_baocun:
                editDeliverySetting();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    // 业务相关
    public void editDeliverySetting() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/editDeliverySetting";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));// 上一个界面传递过来的
        // The check image, not a separate flag, decides the mode, so the view toggles in
        // onViewClicked must stay in step with this test.
        if (imgXianzhi.getVisibility() == View.VISIBLE) {// 限制配送范围
            String kaishisj = tvDianpumingcheng.getText().toString().trim();
            if (StringUtils.isEmpty(kaishisj)) {
                ToastUtils.showShort("请输入配送范围");
                // Returns before the loading dialog is shown and before any request, so nothing is
                // left to hide.
                return;
            }
            params.extras.put("delivery_area", kaishisj);// 外卖配送范围
        } else {// 不限制
            // Sent as the integer 0, whereas the limited branch sends the trimmed text; initView
            // likewise reads "0" as unlimited.
            params.extras.put("delivery_area", 0);// 外卖配送范围
        }

        // Shown only once validation has passed; handleMessage hides it whatever the reply.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    // 处理网络请求
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result is the success path: the screen shows a toast and closes.
                    // Otherwise it stays open with the current selection.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                    break;

            }
        }
    };


}
