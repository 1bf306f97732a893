/*
 * Binds each order in the order list to a card row. The order type picks the header label and
 * which fee and info sections show. The status picks the status colour, the action button and the
 * lower section, and the order's goods fill a nested list through MyOrderDishesAdapter. The
 * activity passed in supplies context and resources. The click handlers cast it to
 * MyOrderActivity, record the tapped row in its position field, then call its cancel, accept or
 * delivery method or start Capture2Activity for a result. The phone icons open a dial prompt for
 * the delivery phone number.
 */
package com.melrora.shouyintai.activityhome.order.myorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.myorder.MyOrderActivity;
import com.melrora.shouyintai.activityhome.order.myorder.bean.MyOrderBean;
import com.melrora.shouyintai.utils.PhoneUtils;
import com.melrora.shouyintai.zxings.Capture2Activity;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.ListOrder,BaseViewHolder> {

    /**
     * Cast to MyOrderActivity in the action button handler, so the adapter must be built with that
     * activity or a tap throws ClassCastException; the other code paths only need a plain
     * Activity.
     */
    Activity activity;

    /**
     * The activity supplies resources and the context for the dishes list; MyOrderActivity also
     * supplies the order action methods.
     */
    public MyOrderAdapter(Activity activity,int layoutResId ) {
        super(layoutResId);
        this.activity = activity;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final MyOrderBean.ListOrder item) {
        // Registers the linearLayout child so that taps on it reach the adapter's item child click
        // listener rather than being handled here.
        helper.addOnClickListener(R.id.linearLayout);

        TextView tv_bt = helper.getView(R.id.tv_bt);
        //下单时间
        TextView tv_time = helper.getView(R.id.tv_time);
        //订单状态
        TextView tv_zhuangtai = helper.getView(R.id.tv_zhuangtai);
        //外送信息
        LinearLayout lin_waisongdiangdan = helper.getView(R.id.lin_waisongdiangdan);
        //外送信息
        TextView tv_waisongxinxi = helper.getView(R.id.tv_waisongxinxi);
        //店内信息
        LinearLayout lin_dianneidingdan = helper.getView(R.id.lin_dianneidingdan);
        //打包费
        TextView tv_dabaofei = helper.getView(R.id.tv_dabaofei);
        //配送费
        TextView tv_peisongfei = helper.getView(R.id.tv_peisongfei);
        //备注
        TextView tv_beizhu = helper.getView(R.id.tv_beizhu);
        //座号
        TextView tv_zuhohao = helper.getView(R.id.tv_zuhohao);
        //操作
        Button but_caozuo = helper.getView(R.id.but_caozuo);

        // These wrap the fee rows, so the order type branch can hide a fee together with its
        // label.
        LinearLayout lin_dabaofei = helper.getView(R.id.lin_dabaofei);
        LinearLayout lin_peisongfei = helper.getView(R.id.lin_peisongfei);

        TextView tv_shangpinshuliang = helper.getView(R.id.tv_shangpinshuliang);
        TextView tv_shangpinjine = helper.getView(R.id.tv_shangpinjine);

        LinearLayout linXia = helper.getView(R.id.lin_xia);




        // Every branch sets all four section visibilities because row views are reused; leaving
        // one out would keep the state of whichever order the view showed before. An unknown type
        // gets the same layout as type 3, but with a blank label.
        if ("1".equals(item.order_type)){
            tv_bt.setText("店内");

            lin_dianneidingdan.setVisibility(View.VISIBLE);
            lin_waisongdiangdan.setVisibility(View.GONE);

            lin_dabaofei.setVisibility(View.GONE);
            lin_peisongfei.setVisibility(View.GONE);

        }else if ("2".equals(item.order_type)){
            tv_bt.setText("外送");

            lin_dianneidingdan.setVisibility(View.GONE);
            lin_waisongdiangdan.setVisibility(View.VISIBLE);

            lin_dabaofei.setVisibility(View.VISIBLE);
            lin_peisongfei.setVisibility(View.VISIBLE);

        }else if ("3".equals(item.order_type)){
            tv_bt.setText("自提");

            lin_dianneidingdan.setVisibility(View.VISIBLE);
            lin_waisongdiangdan.setVisibility(View.GONE);

            lin_dabaofei.setVisibility(View.VISIBLE);
            lin_peisongfei.setVisibility(View.GONE);

        }else{
            tv_bt.setText("");

            lin_dianneidingdan.setVisibility(View.VISIBLE);
            lin_waisongdiangdan.setVisibility(View.GONE);

            lin_dabaofei.setVisibility(View.VISIBLE);
            lin_peisongfei.setVisibility(View.GONE);
        }


        // The button text here must agree with the click handler below: statuses 1, 2, 6 and 8
        // show the button and each maps to an action there, while 3, 4, 5 and 7 hide it. Statuses
        // 1, 2 and 6 use the common_APP_bottom colour and the rest use common_nodata; linXia shows
        // only for 2, 5, 6, 7 and 8.
        if ("1".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            but_caozuo.setVisibility(View.VISIBLE);
            but_caozuo.setText("取消");

            linXia.setVisibility(View.GONE);
        }else if ("2".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            but_caozuo.setVisibility(View.VISIBLE);
            but_caozuo.setText("去接单");

            linXia.setVisibility(View.VISIBLE);
        }else if ("3".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            but_caozuo.setVisibility(View.GONE);

            linXia.setVisibility(View.GONE);
        }else if ("4".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            but_caozuo.setVisibility(View.GONE);

            linXia.setVisibility(View.GONE);
        }else if ("5".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            but_caozuo.setVisibility(View.GONE);

            linXia.setVisibility(View.VISIBLE);
        }else if ("6".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            but_caozuo.setVisibility(View.VISIBLE);
            but_caozuo.setText("去配送");

            linXia.setVisibility(View.VISIBLE);
        }else if ("7".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            but_caozuo.setVisibility(View.GONE);

            linXia.setVisibility(View.VISIBLE);
        }else if ("8".equals(item.order_status)){
            tv_zhuangtai.setText(item.order_status_desc);
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            but_caozuo.setVisibility(View.VISIBLE);
            but_caozuo.setText("去核销");

            linXia.setVisibility(View.VISIBLE);
        }else {
            // 未知
            tv_zhuangtai.setText("未知");
            tv_zhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            but_caozuo.setVisibility(View.GONE);

            linXia.setVisibility(View.GONE);
        }



        //下单时间
        tv_time.setText(item.order_time);
        //外送信息
        tv_waisongxinxi.setText(item.shipp_member_name+" "+item.shipp_member_phone+"\n"+item.shipp_address);
        //打包费
        tv_dabaofei.setText("￥"+item.pack_money);
        //配送费
        tv_peisongfei.setText("￥"+item.delivery_price);
        //共2份商品
        tv_shangpinshuliang.setText("共"+item.goods_num+"份商品");
        //商品金额
        tv_shangpinjine.setText(item.total_amount);
        //备注
        tv_beizhu.setText("备注："+item.remark);
        // 8号桌 取单号-369
        tv_zuhohao.setText(TextUtils.isEmpty(item.desk_sticker_number) ? "取单号-"+item.order_number : item.desk_sticker_number + "桌 取单号-" +item.order_number);


        // A fresh layout manager and dishes adapter are made on each bind, and setNewData fills
        // the nested list with this order's order_goods, so no goods from a previously bound order
        // remain.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        MyOrderDishesAdapter myOrderDishesAdapter = new MyOrderDishesAdapter(activity,R.layout.adapter_myorderdishes);
        recyclerView.setAdapter(myOrderDishesAdapter);
        myOrderDishesAdapter.setNewData(item.order_goods);

        //接单(取消，送出，核销)
        but_caozuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MyOrderActivity) activity).position = helper.getAdapterPosition();

                // The row position is read with getAdapterPosition at click time rather than
                // captured at bind time, so the activity gets the row's current index. The status
                // is checked again against the same values that made the button visible; any other
                // status does nothing.
                if ("1".equals(item.order_status)){
                    ((MyOrderActivity) activity).cancelOrder(item.id);
                }else if ("2".equals(item.order_status)){
                    ((MyOrderActivity) activity).acceptOrder(item.id);
                }else  if ("6".equals(item.order_status)){
                    ((MyOrderActivity) activity).deliveryOrder(item.id);
                }else  if ("8".equals(item.order_status)){
                    //跳转到二维码界面
                    Intent intent = new Intent(activity,Capture2Activity.class);
                    intent.putExtra("out_trade_no",item.out_trade_no);
                    // The scan result comes back to the activity's onActivityResult tagged with
                    // request code 6030, which is how the activity tells this result apart.
                    activity.startActivityForResult(intent,6030);
                }
            }
        });


        helper.getView(R.id.image_phone_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both phone icons dial the same shipp_member_phone; a null or empty number makes
                // the tap do nothing.
                if (!StringUtils.isEmpty(item.shipp_member_phone)) {
                    PhoneUtils.dialogPhone(activity, item.shipp_member_phone);
                }
            }
        });
        helper.getView(R.id.image_phone_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(item.shipp_member_phone)) {
                    PhoneUtils.dialogPhone(activity, item.shipp_member_phone);
                }
            }
        });
    }


    /**
     * Returns the inherited result unchanged and only adds the non-null annotation.
     */
    @NonNull
    @Override
    public List<MyOrderBean.ListOrder> getData() {
        return super.getData();
    }
}
