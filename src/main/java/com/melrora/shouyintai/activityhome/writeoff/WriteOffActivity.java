/*
 * Lets the user pick a redemption type from a list, type a code and send both to the server's
 * verifyOrder endpoint. The request also carries the store id from shared preferences and, if
 * present, an order number from the launching intent. It runs as a NetTask that reports back
 * through the handler with message code 1. The handler hides the loading dialog and opens
 * VerificationResultActivity with type 1 for failure or 2 for success. On success it also returns
 * the order status to the caller as RESULT_OK and closes.
 */
package com.melrora.shouyintai.activityhome.writeoff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.melrora.shouyintai.activityhome.order.myorder.details.bean.ChangeOrderBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class WriteOffActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;//返回按钮
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;//标题
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;//完成
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;//确定
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;//修改
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;//详情
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;//保存
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;//创建
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;//新增
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;//一键操作
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;//添加
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;//搜索
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;//账单
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;//添加
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;//门店
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;//添加
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;//缴费
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;//常见问题
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;//设置
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;//通用头部刷新
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;//通用头部分享
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;//通用网页
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;//选择类型
    @BindView(R.id.lin_hexiaoleixing)
    LinearLayout linHexiaoleixing;//核销类型
    @BindView(R.id.edt_hexiaoma)
    EditText edtHexiaoma;//核销码
    @BindView(R.id.but_yanzheng)
    Button butYanzheng;//验证

    /**
     * Returns null because this screen sends its request directly through NetTask and the handler,
     * not through a presenter.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_writeoff;
    }

    @Override
    public void initView() {
        fullScreen();//全屏
        setStatusBarMode(this);//通过Flag来改变Status背景（原生Api）
        tvBaseTitle.setText("输入核销码");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and the onViewClicked handler to the views; clicks reach
        // onViewClicked only through this binding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.lin_hexiaoleixing, R.id.but_yanzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:   //返回
                finish();
                break;
            case R.id.lin_hexiaoleixing:   //选择核销类型
                // Lists the two entries of items. Tapping one writes its text into tvLeixing, and
                // verifyOrder reads that label back to choose hx_type.
                AlertDialog.Builder listDialog = new AlertDialog.Builder(this);     listDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvLeixing.setText(items[which]);
                    }
                });
                listDialog.show();
                break;
            case R.id.but_yanzheng:    //验证
                verifyOrder();
                break;
        }
    }

    //核销类型
    final String[] items = {"兑换券核销码", "到店提货码"};

    //验证
    public void verifyOrder() {
        // The label text is the only record of the chosen type; no separate field stores the
        // selection.
        String xzleixing = tvLeixing.getText().toString().trim();
        String xzhexiaoma = edtHexiaoma.getText().toString().trim();
        // An empty label, or one that still shows the placeholder "选择类型", counts as no type
        // chosen, so the request is never sent.
        if (StringUtils.isEmpty(xzleixing) || "选择类型".equals(xzleixing)) {
            ToastUtils.showShort("请选择核销类型");
        } else {
            // After trimming, a code of only spaces is empty and is rejected here.
            if (StringUtils.isEmpty(xzhexiaoma)) {
                ToastUtils.showShort("请输入核销码");
            } else {
                // The dialog shown here is hidden by the handler when the response arrives.
                showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
                // store_id comes from shared preferences under login_store_id and falls back to an
                // empty string when the key is absent.
                ClientParams params = new ClientParams();
                params.getMethod = "api/orderWork/verifyOrder";
                //传的参数
                params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
                // out_trade_no is added only when the launching intent holds a non-empty value; if
                // it is missing or empty the key is left out.
                Intent intent = getIntent();
                if (!StringUtils.isEmpty(intent.getStringExtra("out_trade_no"))) {
                    params.extras.put("out_trade_no", intent.getStringExtra("out_trade_no"));
                }
                params.extras.put("verify_code", xzhexiaoma);
                // type is fixed at 1 for every request, and hx_type carries the user's choice.
                params.extras.put("type", 1);
                // Example: choosing "兑换券核销码" sends hx_type 1. Any other label that gets past the
                // check above sends 2, and in this list the only other entry is "到店提货码".
                if ("兑换券核销码".equals(xzleixing)) {
                    params.extras.put("hx_type", 1);
                } else {
                    params.extras.put("hx_type", 2);
                }
                // obtainMessage(1) sets what to 1, which matches case 1 in the handler. The reply
                // body is parsed as ChangeOrderBean.
                new NetTask(handler.obtainMessage(1), params, ChangeOrderBean.class).execute();
            }
        }
    }

    /**
     * Created while the activity is being built, with no looper argument, so it uses the main
     * thread's looper and handleMessage can touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is hidden before the result is read, so it closes whichever branch runs.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1://核销结果
                    // A true result from dataStatus is treated as failure: the result screen opens
                    // with type 1 and this screen stays open with its inputs intact.
                    if (CommonUtils.dataStatus(responseBody.base.status)) {  //核销失败
                        Intent intent = new Intent(WriteOffActivity.this, VerificationResultActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {  //核销成功
                        ChangeOrderBean changeOrderBean = (ChangeOrderBean) responseBody.obj;
                        Intent intent = new Intent(WriteOffActivity.this, VerificationResultActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        // The launching intent is reused as the result, so its existing extras,
                        // such as out_trade_no, go back to the caller along with order_status and
                        // order_status_desc.
                        Intent intent1 = getIntent();
                        intent1.putExtra("order_status", changeOrderBean.order_status);
                        intent1.putExtra("order_status_desc", changeOrderBean.order_status_desc);
                        setResult(RESULT_OK, intent1);
                        // finish runs after startActivity, so the user sees the result screen
                        // first. Closing it returns to this screen's caller, which has already
                        // received RESULT_OK.
                        finish();
                    }
                    break;
            }
        }
    };
}
