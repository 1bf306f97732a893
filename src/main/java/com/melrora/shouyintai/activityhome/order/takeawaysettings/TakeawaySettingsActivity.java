/*
 * Shows a store's takeaway settings and lets the user turn takeaway on or off or open an editor
 * for each setting. On every resume it requests the settings for the store_id passed in the
 * launching intent. The handler then fills the summary rows from the reply and keeps the reply's
 * bean in a field. The click handlers read that bean to pass current values to each editor screen,
 * so the rows do nothing until a first reply has arrived. Toggling the switch sends the new state
 * to the server and then reloads the settings, so the rows show the server's view.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.arrivalreminder.ArrivalReminderActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.bean.DeliverySettingInfoBean;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.deliveryarea.DeliveryAreaActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.deliveryfee.DeliveryFeeActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod.DeliveryMethodActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.ordertimeperiod.OrderTimePeriodActiviity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.packingfee.PackingFeeActivity;
import com.melrora.shouyintai.activityhome.order.takeawaysettings.startingprice.StartingPriceActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class TakeawaySettingsActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_wenzi)
    TextView tvWenzi;
    /**
     * Shown checked while takeaway is on, that is, when is_open_takeaway is anything other than
     * "1".
     */
    @BindView(R.id.switch_is)
    Switch switchIs;
    /**
     * Holds the further settings rows; the handler makes it visible only while takeaway is on.
     */
    @BindView(R.id.lin_ddzq)
    LinearLayout linDdzq;
    @BindView(R.id.tv_daodianziqu)
    TextView tvDaodianziqu;
    @BindView(R.id.tv_jiedanshiduan)
    TextView tvJiedanshiduan;
    @BindView(R.id.tv_peisongfangshi)
    TextView tvPeisongfangshi;
    @BindView(R.id.tv_peisongfanwei)
    TextView tvPeisongfanwei;
    @BindView(R.id.tv_peisongfei)
    TextView tvPeisongfei;
    @BindView(R.id.tv_qisongjia)
    TextView tvQisongjia;
    @BindView(R.id.tv_dabaofei)
    TextView tvDabaofei;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;

    /**
     * Latest settings from the server; it stays null until the first successful reply, and every
     * editor row checks it before launching an editor.
     */
    DeliverySettingInfoBean deliverySettingInfoBean = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_takeawaysettings;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("外卖设置");
    }

    @Override
    public void initData() {

    }

    /**
     * One handler for every bound view. Each editor receives the store_id from this screen's own
     * launch intent plus the current values it needs. The reload in onResume refreshes the rows
     * when this screen comes back to the foreground.
     */
    @OnClick({R.id.ll_bass_back, R.id.switch_is, R.id.tv_peisongfangshi, R.id.tv_peisongfanwei, R.id.tv_jiedanshiduan, R.id.tv_daodianziqu, R.id.tv_peisongfei, R.id.tv_qisongjia, R.id.tv_dabaofei})
    public void onViewClicked(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.switch_is:
                // When the click arrives the switch has already toggled, so isChecked is the new
                // state: checked sends status 2 (on) and unchecked sends 1 (off), matching
                // switchDelivery's codes.
                if(switchIs.isChecked()){
                    switchIs.setChecked(true);
                    switchDelivery(2);
                    // Reload so the handler redraws the switch and rows from the server reply
                    // rather than from the local toggle.
                    deliverySettingInfo();
                }else{
                    switchIs.setChecked(false);
                    switchDelivery(1);
                    deliverySettingInfo();
                }
                break;
            case R.id.tv_peisongfangshi:
                if(deliverySettingInfoBean != null){
                intent = new Intent(this, DeliveryMethodActivity.class);
                intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                intent.putExtra("delivery_method",deliverySettingInfoBean.delivery_method);
                startActivity(intent);}
                break;
            // The self-pickup editor gets is_takeaway_self_take as isCheck, where "1" means closed
            // and "2" open, as noted in the handler.
            case R.id.tv_daodianziqu:
                if(deliverySettingInfoBean != null){
                intent = new Intent(this, ArrivalReminderActivity.class);
                intent.putExtra("isCheck",deliverySettingInfoBean.is_takeaway_self_take);
                    intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intent);}
                break;
            case R.id.tv_peisongfanwei:
                if(deliverySettingInfoBean != null){
                intent = new Intent(this, DeliveryAreaActivity.class);
                intent.putExtra("delivery_area",deliverySettingInfoBean.delivery_area);
                    intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intent);}
                break;
            case R.id.tv_qisongjia:
                if(deliverySettingInfoBean != null){
                intent = new Intent(this, StartingPriceActivity.class);
                    intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                    intent.putExtra("starting_price",deliverySettingInfoBean.starting_price);
                startActivity(intent);}
                break;
            case R.id.tv_dabaofei:
                if(deliverySettingInfoBean != null){
                    intent = new Intent(this, PackingFeeActivity.class);
                    intent.putExtra("packing_price",deliverySettingInfoBean.packing_price);
                    intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                    startActivity(intent);
                }
                break;
            // The period editor gets the start and end times together with the limit flag, where
            // "1" means unlimited.
            case R.id.tv_jiedanshiduan:
                if(deliverySettingInfoBean != null){
                intent = new Intent(this, OrderTimePeriodActiviity.class);
                intent.putExtra("delivery_stime",deliverySettingInfoBean.delivery_stime);
                intent.putExtra("delivery_etime",deliverySettingInfoBean.delivery_etime);
                    intent.putExtra("is_limit_delivery_time",deliverySettingInfoBean.is_limit_delivery_time);
                intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                startActivity(intent);}
                break;
            case R.id.tv_peisongfei:
                if(deliverySettingInfoBean != null){
                    intent = new Intent(this, DeliveryFeeActivity.class);
                    intent.putExtra("is_delivery_fee",deliverySettingInfoBean.is_delivery_fee);
                    intent.putExtra("delivery_fee_type",deliverySettingInfoBean.delivery_fee_type);
                    intent.putExtra("delivery_price",deliverySettingInfoBean.delivery_price);
                    intent.putExtra("starting_price",deliverySettingInfoBean.starting_price);
                    // Up to two distance bands are forwarded as _one and _two extras. A null or
                    // empty list sends none, and so does a list of three or more, because only
                    // sizes 1 and 2 are matched. Example: bands 0–3 km at 5 and 3–6 km at 8 become
                    // start_kilometer_one 0, end_kilometer_one 3 and delivery_price_one 5, then
                    // the _two extras 3, 6 and 8.
                    if(null!=deliverySettingInfoBean.delivery_range_price&&0!=deliverySettingInfoBean.delivery_range_price.size()){
                    if(deliverySettingInfoBean.delivery_range_price.size() == 1){
                        intent.putExtra("start_kilometer_one",deliverySettingInfoBean.delivery_range_price.get(0).start_kilometer);
                        intent.putExtra("end_kilometer_one",deliverySettingInfoBean.delivery_range_price.get(0).end_kilometer);
                        intent.putExtra("delivery_price_one",deliverySettingInfoBean.delivery_range_price.get(0).delivery_price);
                    }
                    if(deliverySettingInfoBean.delivery_range_price.size() == 2){
                        intent.putExtra("start_kilometer_one",deliverySettingInfoBean.delivery_range_price.get(0).start_kilometer);
                        intent.putExtra("end_kilometer_one",deliverySettingInfoBean.delivery_range_price.get(0).end_kilometer);
                        intent.putExtra("delivery_price_one",deliverySettingInfoBean.delivery_range_price.get(0).delivery_price);
                        intent.putExtra("start_kilometer_two",deliverySettingInfoBean.delivery_range_price.get(1).start_kilometer);
                        intent.putExtra("end_kilometer_two",deliverySettingInfoBean.delivery_range_price.get(1).end_kilometer);
                        intent.putExtra("delivery_price_two",deliverySettingInfoBean.delivery_range_price.get(1).delivery_price);
                    }}
                    intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Receives the replies to both requests: what 1 is the settings load and what 2 is the switch
     * call, with msg.obj cast to ResponseBody.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides the dialog on any reply, including the switch reply, whose request never
            // showed one itself.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A reply is applied only when CommonUtils.dataStatus returns false for its
                    // status and message; otherwise the stored bean and the rows keep their
                    // previous values.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        deliverySettingInfoBean = (DeliverySettingInfoBean) responseBody.obj;
                        // "1" means takeaway is closed, the same code switchDelivery sends for
                        // off. The switch is then unchecked, the settings block hidden and the
                        // hint says enabling it allows in-store pickup. Any other value shows the
                        // block with a "more takeaway settings" hint.
                        if ("1".equals(deliverySettingInfoBean.is_open_takeaway)) {
                            switchIs.setChecked(false);
                            linDdzq.setVisibility(View.GONE);
                            tvWenzi.setText("开启后，店铺支持到店自取");
                        } else {
                            switchIs.setChecked(true);
                            linDdzq.setVisibility(View.VISIBLE);
                            tvWenzi.setText("更多外卖设置");
                        }
                        //"is_takeaway_self_take": "1",//状态：1,关闭 2,打开		到店自取
                        if("1".equals(deliverySettingInfoBean.is_takeaway_self_take)){
                            tvDaodianziqu.setText("未开启");
                        }else{
                            tvDaodianziqu.setText("已开启");
                        }
                        //是否限制接单配送时间 1:不限制，2:限制
                        if("1".equals(deliverySettingInfoBean.is_limit_delivery_time)){
                            tvJiedanshiduan.setText("未设置");
                        }else{
                            tvJiedanshiduan.setText(deliverySettingInfoBean.delivery_stime + "-" + deliverySettingInfoBean.delivery_etime);
                        }
                        //配送方式1：商家自配送，2：第三方配送
                        if("1".equals(deliverySettingInfoBean.delivery_method)){
                            tvPeisongfangshi.setText("商家自配送");
                        }else if("2".equals(deliverySettingInfoBean.delivery_method)){
                            tvPeisongfangshi.setText("第三方配送");
                        }else if("3".equals(deliverySettingInfoBean.delivery_method)){
                            tvPeisongfangshi.setText("不配送");
                        }
                        //delivery_area 配送范围
                        if(StringUtils.isEmpty(deliverySettingInfoBean.delivery_area) || "0".equals(deliverySettingInfoBean.delivery_area)){
                            tvPeisongfanwei.setText("不限制");
                        }else{
                            tvPeisongfanwei.setText(deliverySettingInfoBean.delivery_area + "公里");
                        }
                        // Free delivery ("1") shows 0 yuan. Otherwise fee type "1" shows
                        // delivery_price as a flat amount such as 5元, and any other type shows it
                        // as a starting amount such as 5元起.
                        if("1".equals(deliverySettingInfoBean.is_delivery_fee)){
                            tvPeisongfei.setText("0元");
                        }else if("1".equals(deliverySettingInfoBean.delivery_fee_type)){
                            tvPeisongfei.setText(deliverySettingInfoBean.delivery_price + "元");
                        }else{
                            tvPeisongfei.setText(deliverySettingInfoBean.delivery_price + "元起");
                        }
                        //起送价
                        if(StringUtils.isEmpty(deliverySettingInfoBean.starting_price) || "0.00".equals(deliverySettingInfoBean.starting_price)){
                            tvQisongjia.setText("不限制");
                        }else{
                            tvQisongjia.setText(deliverySettingInfoBean.starting_price + "元");
                        }
                        //packing_price
                        if(StringUtils.isEmpty(deliverySettingInfoBean.packing_price) || "0.00".equals(deliverySettingInfoBean.packing_price)){
                            tvDabaofei.setText("不设置");
                        }else{
                            tvDabaofei.setText(deliverySettingInfoBean.packing_price + "元" );
                        }
                    }
                    break;
                // The switch reply needs no handling here because deliverySettingInfo is called
                // right after switchDelivery to refresh the screen.
                case 2:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the fields
        // are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // There is no presenter; this screen calls the network directly through NetTask and its
        // own handler.
        return null;
    }

    //外卖设置数据接口
    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every resume rather than in initData, so values saved in any editor
        // screen show as soon as the user comes back.
        deliverySettingInfo();
    }

    public void deliverySettingInfo() {
        // The dialog opened here is hidden by the handler when the reply arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/deliverySettingInfo";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // The reply goes to the handler as message 1, with DeliverySettingInfoBean as the expected
        // body type.
        new NetTask(handler.obtainMessage(1), params, DeliverySettingInfoBean.class).execute();
    }

    /**
     * 外卖开关
     *
     * @param status 开关状态 1:外卖关 2:外卖开
     */
    public void switchDelivery(int status) {
        // No loading dialog is shown for this call; its reply comes back as message 2, which only
        // hides the dialog opened by the reload that follows.
        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/switchDelivery";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("status", status);
        new NetTask(handler.obtainMessage(2), params, DeliverySettingInfoBean.class).execute();
    }
}
