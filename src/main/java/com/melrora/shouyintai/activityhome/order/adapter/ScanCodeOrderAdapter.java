/*
 * Binds each scanned-code order row in a list: a title from order_type, a status label and one
 * action button chosen by order_status, the time, goods count, total and an optional remark, plus
 * a nested list of the order's goods. Each row can be folded by flipping its zhedie flag and
 * rebinding the whole list. Button taps store the row's position on the owning
 * ScanCodeOrderActivity and then hand the order id to cancelOrder, acceptOrder or deliveryOrder,
 * or open Capture2Activity for a scan result. The phone icon dials the shipping contact.
 */
package com.melrora.shouyintai.activityhome.order.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.ScanCodeOrderActivity;
import com.melrora.shouyintai.activityhome.order.bean.ScanCodeOrderBean;
import com.melrora.shouyintai.utils.PhoneUtils;
import com.melrora.shouyintai.zxings.Capture2Activity;

import java.util.List;

/**
 * Items are ScanCodeOrderBean.ListOrder objects. The activity reference supplies colour resources,
 * the context for the nested list and the action callbacks.
 */
public class ScanCodeOrderAdapter extends BaseQuickAdapter<ScanCodeOrderBean.ListOrder, BaseViewHolder> {
    ScanCodeOrderActivity activity;

    public ScanCodeOrderAdapter(ScanCodeOrderActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScanCodeOrderBean.ListOrder item) {
        // Registers linearLayout with the base adapter's child-click mechanism, so taps on it
        // reach the adapter's item-child click listener rather than a listener set here.
        helper.addOnClickListener(R.id.linearLayout);
        final ImageView imageZhedie = helper.getView(R.id.image_zhedie);
        final LinearLayout linZhedie = helper.getView(R.id.lin_zhedie);
        final LinearLayout linBeizhu = helper.getView(R.id.lin_beizhu);
        final Button butCaozuo = helper.getView(R.id.but_caozuo);
        // zhedie true means folded: the detail block is removed from layout (GONE) and
        // icon_zd_dingdan is shown; false shows the block with icon_zk_dingdan. Rows are recycled,
        // so both branches must set both the visibility and the icon.
        if (item.zhedie) {
            linZhedie.setVisibility(View.GONE);
            imageZhedie.setImageResource(R.drawable.icon_zd_dingdan);
        } else {
            linZhedie.setVisibility(View.VISIBLE);
            imageZhedie.setImageResource(R.drawable.icon_zk_dingdan);
        }
        imageZhedie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the adapter position minus one. The new flag is the opposite of the
                // bound item's current value, and notifyDataSetChanged rebinds every row so the
                // branch above redraws the fold state.
                getData().get(helper.getAdapterPosition() - 1).zhedie = !item.zhedie;
                notifyDataSetChanged();
            }
        });
        final TextView tvTitle = helper.getView(R.id.tv_title);
        final TextView tvZhuangtai = helper.getView(R.id.tv_zhuangtai);
        final TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvFenshu = helper.getView(R.id.tv_fenshu);
        TextView tvJine = helper.getView(R.id.tv_jine);
        TextView tvBeizhu = helper.getView(R.id.tv_beizhu);
        // order_type "1", "2" or "3" picks the title prefix; each shows desk_sticker_number and
        // order_number, e.g. type "1", desk 5, number 12 gives "店内：5桌 取单号-12". Any other value,
        // null included, clears the title.
        if ("1".equals(item.order_type)) {
            tvTitle.setText("店内：" + item.desk_sticker_number + "桌 取单号-" + item.order_number);
        } else if ("2".equals(item.order_type)) {
            tvTitle.setText("外送：" + item.desk_sticker_number + "桌 取单号-" + item.order_number);
        } else if ("3".equals(item.order_type)) {
            tvTitle.setText("自提：" + item.desk_sticker_number + "桌 取单号-" + item.order_number);
        } else {
            tvTitle.setText("");
        }
        // Statuses "1", "2", "6" and "8" use the common_APP_bottom colour and show the action
        // button with its own label. "3", "4", "5" and "7" use common_nodata and hide the button
        // with INVISIBLE, which keeps its space in the row. An unknown or null status shows "未知".
        // These four button statuses must stay in step with the click handler below.
        if ("1".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            butCaozuo.setVisibility(View.VISIBLE);
            butCaozuo.setText("取消");
        } else if ("2".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            butCaozuo.setVisibility(View.VISIBLE);
            butCaozuo.setText("去接单");
        } else if ("3".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            butCaozuo.setVisibility(View.INVISIBLE);
        } else if ("4".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            butCaozuo.setVisibility(View.INVISIBLE);
        } else if ("5".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            butCaozuo.setVisibility(View.INVISIBLE);
        } else if ("6".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            butCaozuo.setVisibility(View.VISIBLE);
            butCaozuo.setText("去配送");
        } else if ("7".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            butCaozuo.setVisibility(View.INVISIBLE);
        } else if ("8".equals(item.order_status)) {
            tvZhuangtai.setText(item.order_status_desc);
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_APP_bottom));
            butCaozuo.setVisibility(View.VISIBLE);
            butCaozuo.setText("去核销");
        } else {
            tvZhuangtai.setText("未知");
            tvZhuangtai.setTextColor(activity.getResources().getColor(R.color.common_nodata));
            butCaozuo.setVisibility(View.INVISIBLE);
        }
        tvTime.setText(item.order_time);
        tvFenshu.setText("共" + item.goods_num + "份商品");
        tvJine.setText(item.total_amount);
        tvBeizhu.setText("备注：" + item.remark);
        // The remark text is always set, but its line is hidden when remark is null or empty.
        if (StringUtils.isEmpty(item.remark)) {
            linBeizhu.setVisibility(View.GONE);
        } else {
            linBeizhu.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);//列表
        // A new layout manager and dishes adapter are built on every bind, so a recycled row never
        // keeps the previous order's goods. setNewData hands over that order's order_goods list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        ScanCodeOrderDishesAdapter scanCodeOrderDishesAdapter = new ScanCodeOrderDishesAdapter(activity,
                R.layout.adapter_scancodeorderdishes);
        recyclerView.setAdapter(scanCodeOrderDishesAdapter);
        scanCodeOrderDishesAdapter.setNewData(item.order_goods);

        butCaozuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the tapped row's adapter position in the activity's position field before
                // any action runs. Each branch below matches one of the statuses that made the
                // button visible.
                activity.position = helper.getAdapterPosition();
                if ("1".equals(item.order_status)) {
                    activity.cancelOrder(item.id);
                } else if ("2".equals(item.order_status)) {
                    activity.acceptOrder(item.id);
                } else if ("6".equals(item.order_status)) {
                    activity.deliveryOrder(item.id);
                } else if ("8".equals(item.order_status)) {
                    // Status "8" opens Capture2Activity with the order's out_trade_no. Its result
                    // comes back to the activity under request code 6030.
                    Intent intent = new Intent(activity, Capture2Activity.class);
                    intent.putExtra("out_trade_no", item.out_trade_no);
                    activity.startActivityForResult(intent, 6030);
                }
            }
        });
        helper.getView(R.id.image_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty shipp_member_phone is passed to PhoneUtils.dialogPhone;
                // otherwise the tap does nothing.
                if (!StringUtils.isEmpty(item.shipp_member_phone)) {
                    PhoneUtils.dialogPhone(activity, item.shipp_member_phone);
                }
            }
        });
    }

    @NonNull
    @Override
    public List<ScanCodeOrderBean.ListOrder> getData() {
        return super.getData();
    }
}
