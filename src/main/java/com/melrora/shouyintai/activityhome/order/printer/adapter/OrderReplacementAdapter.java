/*
 * Binds each ScanCodeOrderBean.ListOrder row on the order make-up screen. The row's labels are
 * filled from the item, and its dishes go into a nested list with its own
 * ScanCodeOrderDishesAdapter. The owning activity's bolPiLiang flag is read on every bind to
 * choose between the per-row make-up button and the multi-select image. The click handlers flip
 * per-item flags and call notifyDataSetChanged so that convert runs again and redraws them. The
 * make-up button hands the order id back to the activity.
 */
package com.melrora.shouyintai.activityhome.order.printer.adapter;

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
import com.melrora.shouyintai.activityhome.order.adapter.ScanCodeOrderDishesAdapter;
import com.melrora.shouyintai.activityhome.order.bean.ScanCodeOrderBean;
import com.melrora.shouyintai.activityhome.order.printer.OrderReplacementActivity;
import com.melrora.shouyintai.utils.PhoneUtils;

import java.util.List;

public class OrderReplacementAdapter extends BaseQuickAdapter<ScanCodeOrderBean.ListOrder, BaseViewHolder> {

    /**
     * Supplies the bolPiLiang flag, the context for the nested layout manager and phone dialog,
     * and the makeUp target.
     */
    OrderReplacementActivity activity;

    public OrderReplacementAdapter(OrderReplacementActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ScanCodeOrderBean.ListOrder item) {
        //这个是点击事件
        helper.addOnClickListener(R.id.linearLayout);

        final Button butBuda = helper.getView(R.id.but_buda);
        final ImageView butDuoxuan = helper.getView(R.id.but_duoxuan);
        // Read at bind time only, so after the activity changes bolPiLiang the list must be
        // notified before rows switch mode; INVISIBLE keeps the hidden control's space, so the row
        // layout does not shift.
        if (activity.bolPiLiang) {
            butBuda.setVisibility(View.INVISIBLE);
            butDuoxuan.setVisibility(View.VISIBLE);
        } else {
            butBuda.setVisibility(View.VISIBLE);
            butDuoxuan.setVisibility(View.INVISIBLE);
        }

        final ImageView imageZhedie = helper.getView(R.id.image_zhedie);
        final LinearLayout linZhedie = helper.getView(R.id.lin_zhedie);
        // When zhedie is true, lin_zhedie is GONE and takes no space; otherwise it is shown, and
        // the icon swaps to match.
        if (item.zhedie) {
            linZhedie.setVisibility(View.GONE);
            imageZhedie.setImageResource(R.drawable.icon_zd_dingdan);
        } else {
            linZhedie.setVisibility(View.VISIBLE);
            imageZhedie.setImageResource(R.drawable.icon_zk_dingdan);
        }
        imageZhedie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes through getData() at the holder's current adapter position, storing the
                // negation of the captured item's flag, then rebinds every row so visibility and
                // icon follow.
                getData().get(helper.getAdapterPosition()).zhedie = !item.zhedie;
                notifyDataSetChanged();
            }
        });

        final TextView tvTitle = helper.getView(R.id.tv_title);
        final TextView tvZhuangtai = helper.getView(R.id.tv_zhuangtai);
        final TextView tvTime = helper.getView(R.id.tv_time);
        final TextView tvFenshu = helper.getView(R.id.tv_fenshu);
        final TextView tvJine = helper.getView(R.id.tv_jine);
        final TextView tvBeizhu = helper.getView(R.id.tv_beizhu);

        // Comparing from the constant side means a null order_type falls through to the empty
        // title instead of throwing; only types 1, 2 and 3 get a prefix.
        if ("1".equals(item.order_type)) {
            tvTitle.setText("店内：" + item.desk_sticker_number + "桌 取单号-" + item.order_number);
        } else if ("2".equals(item.order_type)) {
            tvTitle.setText("外送：" + item.desk_sticker_number + "桌 取单号-" + item.order_number);
        } else if ("3".equals(item.order_type)) {
            tvTitle.setText("自提：" + item.desk_sticker_number + "桌 取单号-" + item.order_number);
        } else {
            tvTitle.setText("");
        }

        // Eight known status codes map to fixed labels; null or any other value shows the fallback
        // label.
        if ("1".equals(item.order_status)) {
            tvZhuangtai.setText("待支付");
        } else if ("2".equals(item.order_status)) {
            tvZhuangtai.setText("待接单");
        } else if ("3".equals(item.order_status)) {
            tvZhuangtai.setText("已退款");
        } else if ("4".equals(item.order_status)) {
            tvZhuangtai.setText("已关闭");
        } else if ("5".equals(item.order_status)) {
            tvZhuangtai.setText("已完成");
        } else if ("6".equals(item.order_status)) {
            tvZhuangtai.setText("待配送");
        } else if ("7".equals(item.order_status)) {
            tvZhuangtai.setText("配送中");
        } else if ("8".equals(item.order_status)) {
            tvZhuangtai.setText("待核销");
        } else {
            tvZhuangtai.setText("未知");
        }

        tvTime.setText(item.order_time);
        tvFenshu.setText("共" + item.goods_num + "份商品");
        tvJine.setText(item.total_amount);
        tvBeizhu.setText("备注：" + item.remark);

        final RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and nested adapter are built on every bind, so no nested adapter is
        // shared between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        final ScanCodeOrderDishesAdapter scanCodeOrderDishesAdapter = new ScanCodeOrderDishesAdapter(activity, R.layout.adapter_scancodeorderdishes);
        recyclerView.setAdapter(scanCodeOrderDishesAdapter);
        // Replaces the nested list's contents with this order's goods each time the row is bound.
        scanCodeOrderDishesAdapter.setNewData(item.order_goods);

        helper.getView(R.id.image_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty phone makes the tap do nothing.
                if (!StringUtils.isEmpty(item.shipp_member_phone)) {
                    PhoneUtils.dialogPhone(activity, item.shipp_member_phone);
                }
            }
        });

        // This image only shows in batch mode, but its state tracks isdayin on every bind.
        if (item.isdayin) {
            butDuoxuan.setImageResource(R.drawable.icon_buxiaopiao_radio_sel);
        } else {
            butDuoxuan.setImageResource(R.drawable.icon_buxiaopiao_radio_def);
        }
        butDuoxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData().get(helper.getAdapterPosition()).isdayin = !item.isdayin;
                notifyDataSetChanged();
            }
        });

        butBuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a one-element array holding only this order's id.
                activity.makeUp(new String[]{item.id});
            }
        });
    }

    @NonNull
    @Override
    public List<ScanCodeOrderBean.ListOrder> getData() {
        return super.getData();
    }
}
