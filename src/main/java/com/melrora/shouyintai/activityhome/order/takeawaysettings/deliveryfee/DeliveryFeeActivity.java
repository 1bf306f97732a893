/*
 * Lets the user choose how a store charges for delivery and saves that choice to the server.
 * initView reads the current settings from Intent extras and shows them by making option images
 * and panels visible or hidden. onViewClicked flips those same images and panels as the user taps
 * options. editDeliverySetting then reads the image visibility back as the chosen state, checks
 * the inputs, fills ClientParams and starts a NetTask whose reply reaches handler as message 1.
 * Because image visibility is the only record of the selection, every toggle must keep each pair
 * of images in step.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliveryfee;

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
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryFeeActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_dianpumingcheng)
    TextView tvDianpumingcheng;
    @BindView(R.id.lin_peisongfei)
    LinearLayout linPeisongfei;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.lin_fanweishoufei)
    LinearLayout linFanweishoufei;
    @BindView(R.id.lin_shezhipeisongfei)
    LinearLayout linShezhipeisongfei;

    /**
     * imgBushoupeisongfei and imgShoupeisongfei form one pair: editDeliverySetting sends
     * is_delivery_fee 2 when imgShoupeisongfei is visible and 1 otherwise, and linShezhipeisongfei
     * is shown only with imgShoupeisongfei.
     */
    @BindView(R.id.img_bushoupeisongfei)
    ImageView imgBushoupeisongfei;
    @BindView(R.id.lin_bushoupeisongfei)
    LinearLayout linBushoupeisongfei;

    @BindView(R.id.img_shoupeisongfei)
    ImageView imgShoupeisongfei;
    @BindView(R.id.lin_shoupeisongfei)
    LinearLayout linShoupeisongfei;

    /**
     * imgGudingpeisongfei and imgBugudingpeisongfei form the second pair: a visible
     * imgGudingpeisongfei means delivery_fee_type 1 with one price from tvDianpumingcheng,
     * otherwise type 2 with two tiers from the six EditTexts below.
     */
    @BindView(R.id.img_gudingpeisongfei)
    ImageView imgGudingpeisongfei;
    @BindView(R.id.lin_gudingpeisongfei)
    LinearLayout linGudingpeisongfei;

    @BindView(R.id.img_bugudingpeisongfei)
    ImageView imgBugudingpeisongfei;
    @BindView(R.id.lin_bugudingpeisongfei)
    LinearLayout linBugudingpeisongfei;

    /**
     * These three inputs form the first tier and the _two inputs the second; all six must be
     * non-empty when the range option is saved.
     */
    @BindView(R.id.edt_qishi_one)
    EditText edtQishiOne;
    @BindView(R.id.edt_zhongzhi_one)
    EditText edtZhongzhiOne;

    @BindView(R.id.edt_qishifeiyong_one)
    EditText edtQishifeiyongOne;

    @BindView(R.id.edt_qishi_two)
    EditText edtQishiTwo;
    @BindView(R.id.edt_zhongzhi_two)
    EditText edtZhongzhiTwo;

    @BindView(R.id.edt_qishifeiyong_two)
    EditText edtQishifeiyongTwo;
    /**
     * Built with no Looper argument, so it uses the looper of the thread creating the activity,
     * the main thread. The loading dialog is hidden for every message before the switch, so it
     * closes even for an unknown what value, and msg.obj is cast to ResponseBody without a check.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody b = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The screen finishes only when CommonUtils.dataStatus returns false for the
                    // response status and message; otherwise it stays open with the entered
                    // values.
                    if (!CommonUtils.dataStatus(b.base.status, b.base.message)) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // No presenter is used; the screen sends its request itself through NetTask.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliveryfee;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("配送费");

        // All settings come in as string extras. A missing extra is null, and since each check is
        // "1".equals(...), a null is_delivery_fee falls into the charged branch and a null
        // delivery_fee_type into the range branch.
        Intent intent = getIntent();
        String is_delivery_fee = intent.getStringExtra("is_delivery_fee");
        String delivery_fee_type = intent.getStringExtra("delivery_fee_type");
        String delivery_price = intent.getStringExtra("delivery_price");
        //配送费
        String sk1 = intent.getStringExtra("start_kilometer_one");
        String ek1 = intent.getStringExtra("end_kilometer_one");
        String p1 = intent.getStringExtra("delivery_price_one");

        String sk2 = intent.getStringExtra("start_kilometer_two");
        String ek2 = intent.getStringExtra("end_kilometer_two");
        String p2 = intent.getStringExtra("delivery_price_two");

        if ("1".equals(is_delivery_fee)) {//不收取
            imgBushoupeisongfei.setVisibility(View.VISIBLE);
            imgShoupeisongfei.setVisibility(View.INVISIBLE);
            linShezhipeisongfei.setVisibility(View.GONE);
        } else {//收取
            imgBushoupeisongfei.setVisibility(View.INVISIBLE);
            imgShoupeisongfei.setVisibility(View.VISIBLE);
            linShezhipeisongfei.setVisibility(View.VISIBLE);

            if ("1".equals(delivery_fee_type)) {//固定费用
                imgBugudingpeisongfei.setVisibility(View.INVISIBLE);
                imgGudingpeisongfei.setVisibility(View.VISIBLE);
                linPeisongfei.setVisibility(View.VISIBLE);
                linFanweishoufei.setVisibility(View.GONE);

                // The fixed price goes into tvDianpumingcheng, which editDeliverySetting reads
                // back as delivery_price. The tier inputs are not filled in this branch, so
                // switching to the range option later shows them blank.
                tvDianpumingcheng.setText(delivery_price);

            } else {
                imgBugudingpeisongfei.setVisibility(View.VISIBLE);
                imgGudingpeisongfei.setVisibility(View.INVISIBLE);
                linPeisongfei.setVisibility(View.GONE);
                linFanweishoufei.setVisibility(View.VISIBLE);

                // Each tier input is set only when its extra is non-null and non-empty; otherwise
                // the layout's own text stays.
                if (!StringUtils.isEmpty(sk1)){
                    edtQishiOne.setText(sk1);
                }
                if (!StringUtils.isEmpty(ek1)){
                    edtZhongzhiOne.setText(ek1);
                }
                if (!StringUtils.isEmpty(p1)){
                    edtQishifeiyongOne.setText(p1);
                }

                if (!StringUtils.isEmpty(sk2)){
                    edtQishiTwo.setText(sk2);
                }
                if (!StringUtils.isEmpty(ek2)){
                    edtZhongzhiTwo.setText(ek2);
                }
                if (!StringUtils.isEmpty(p2)){
                    edtQishifeiyongTwo.setText(p2);
                }
            }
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

    @OnClick({R.id.ll_bass_back, R.id.lin_bushoupeisongfei, R.id.lin_shoupeisongfei, R.id.lin_gudingpeisongfei,
            R.id.lin_bugudingpeisongfei, R.id.but_baocun})
    public void onViewClicked(View view) {
        // The four option rows only change visibility, and nothing is sent until the save button
        // is pressed. Picking fixed or range does not touch the charge pair, so that choice
        // survives a switch to no charge and back.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_bushoupeisongfei:
                imgBushoupeisongfei.setVisibility(View.VISIBLE);
                imgShoupeisongfei.setVisibility(View.INVISIBLE);
                linShezhipeisongfei.setVisibility(View.GONE);
                break;
            case R.id.lin_shoupeisongfei:
                imgBushoupeisongfei.setVisibility(View.INVISIBLE);
                imgShoupeisongfei.setVisibility(View.VISIBLE);
                linShezhipeisongfei.setVisibility(View.VISIBLE);
                break;
            case R.id.lin_gudingpeisongfei:
                imgBugudingpeisongfei.setVisibility(View.INVISIBLE);
                imgGudingpeisongfei.setVisibility(View.VISIBLE);
                linPeisongfei.setVisibility(View.VISIBLE);
                linFanweishoufei.setVisibility(View.GONE);
                break;
            case R.id.lin_bugudingpeisongfei:
                imgBugudingpeisongfei.setVisibility(View.VISIBLE);
                imgGudingpeisongfei.setVisibility(View.INVISIBLE);
                linPeisongfei.setVisibility(View.GONE);
                linFanweishoufei.setVisibility(View.VISIBLE);
                break;
            case R.id.but_baocun:
                editDeliverySetting();
                break;
        }
    }

    /**
     * Builds the save request from the current view state. It returns early with a toast, before
     * any dialog or request, when required input is blank. Otherwise it shows the loading dialog
     * and runs NetTask with a message whose what is 1, the case handler matches.
     */
    public void editDeliverySetting() {
        ClientParams p = new ClientParams();
        //动态方法名
        p.getMethod = "api/orderWork/editDeliverySetting";
        // store_id comes straight from the launching Intent, not from any view on this screen.
        p.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // The charge choice is read from which image is visible, as last set by initView or
        // onViewClicked.
        if (imgShoupeisongfei.getVisibility() == View.VISIBLE) {//收取配送费

            p.extras.put("is_delivery_fee", 2);//是否收取配送费(2为收取)

            if (imgGudingpeisongfei.getVisibility() == View.VISIBLE) {//固定配送费
                String tvpeisongfei = tvDianpumingcheng.getText().toString().trim();

                if (StringUtils.isEmpty(tvpeisongfei)) {
                    ToastUtils.showShort("请输入配送费");
                    return;
                }

                p.extras.put("delivery_price", tvpeisongfei);//固定配送费收取金额
                p.extras.put("delivery_fee_type", 1);//配送费收取类型(1为固定收取，2为按距离阶梯收取)

            } else {//非固定配送费

                p.extras.put("delivery_fee_type", 2);//配送费收取类型(1为固定收取，2为按距离阶梯收取)

                String strqishione = edtQishiOne.getText().toString().trim();
                String strzhongzhione = edtZhongzhiOne.getText().toString().trim();
                String strfeiyongone = edtQishifeiyongOne.getText().toString().trim();

                String strqishitwo = edtQishiTwo.getText().toString().trim();
                String strzhongzhitwo = edtZhongzhiTwo.getText().toString().trim();
                String strfeiyongtwo = edtQishifeiyongTwo.getText().toString().trim();

                //非固定配送费,判空
                if (StringUtils.isEmpty(strqishione) || StringUtils.isEmpty(strzhongzhione)
                        || StringUtils.isEmpty(strfeiyongone) || StringUtils.isEmpty(strqishitwo)
                        || StringUtils.isEmpty(strzhongzhitwo) || StringUtils.isEmpty(strfeiyongtwo)) {
                    // Only emptiness after trimming is checked. The text is not parsed as a
                    // number, so values are sent exactly as typed, and tier order or overlap is
                    // not checked here.
                    ToastUtils.showShort("请填写完整");
                    return;
                }
                //配送范围及金额，Json格式
                List<Map<String, String>> list = new ArrayList<>();

                Map<String, String> one = new HashMap<>();
                one.put("start_kilometer", strqishione);//起始公里数
                one.put("end_kilometer", strzhongzhione);//结束公里数
                one.put("delivery_price", strfeiyongone);//配送费
                list.add(one);//第一阶段

                Map<String, String> two = new HashMap<>();
                two.put("start_kilometer", strqishitwo);//起始公里数
                two.put("end_kilometer", strzhongzhitwo);//结束公里数
                two.put("delivery_price", strfeiyongtwo);//配送费
                list.add(two);//第二阶段

                // The two maps keep on-screen order in the list. For example, 0, 3, 5 in the first
                // row and 3, 6, 8 in the second give list[0] = {start_kilometer 0, end_kilometer
                // 3, delivery_price 5} and list[1] = {3, 6, 8}, serialised by CommonUtils.gson
                // into one string field.
                String jsonString = CommonUtils.gson.toJson(list);
                p.extras.put("delivery_range_price", jsonString);

            }
        } else {//不收取配送费
            // With no fee, only store_id and is_delivery_fee are sent; fee type, price and tiers
            // are left out even if still filled on screen.
            p.extras.put("is_delivery_fee", 1);
        }
        // The dialog stays up until handler receives the reply message and hides it.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
        new NetTask(handler.obtainMessage(1), p).execute();
    }
}
