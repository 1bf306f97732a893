/*
 * Binds each voucher entry to a list row, choosing its type label, status badge, amount, date and
 * count text, and which action buttons show. Rows split on is_mb_cou: member-only coupons read
 * their status from coupon_status and their amounts and counts from one set of fields, while other
 * coupons use status and a different set. Button taps open the share page, open member management,
 * or confirm a stop and pass the coupon id and current row position to the owning fragment through
 * couponClose. The fragment reference supplies both that callback and the activity used to launch
 * member management.
 */
package com.melrora.shouyintai.activityhome.drainage.voucher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.share.SharePageActivity;
import com.melrora.shouyintai.activityhome.drainage.voucher.VoucherListBean;
import com.melrora.shouyintai.activityhome.drainage.voucher.fragment.VoucherListFragment;
import com.melrora.shouyintai.activityme.member.MemberManagementActivity;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class VoucherListAdapter extends BaseQuickAdapter<VoucherListBean.Vlist,BaseViewHolder> {
    /**
     * Used to start the share page and to resolve colours for the status badge.
     */
    Context context;
    /**
     * Receives the stop-coupon callback and provides the host activity for the settings button.
     */
    VoucherListFragment voucherListFragment;
    /**
     * layout is the row layout resource id handed to the base adapter, which inflates it for every
     * row.
     */
    public VoucherListAdapter(Context context, VoucherListFragment voucherListFragment, int layout) {
        super(layout);
        this.context=context;
        this.voucherListFragment=voucherListFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VoucherListBean.Vlist item) {
        // Routes taps on the whole row to the adapter's item-child click listener, so row-level
        // clicks are handled outside this class.
        helper.addOnClickListener(R.id.lin_item);
        TextView tvQuanLeixing=helper.getView(R.id.tv_quan_leixing);
        TextView tvQuanZhuangtai=helper.getView(R.id.tv_quan_zhuangtai);
        TextView tvQuanXiangqing=helper.getView(R.id.tv_quan_xiangqing);
        TextView tvQuanRiqi=helper.getView(R.id.tv_quan_riqi);
        TextView tvQuanShuliang=helper.getView(R.id.tv_quan_shuliang);
        LinearLayout linAnniu=helper.getView(R.id.lin_anniu);
        Button butFenxiang=helper.getView(R.id.but_fenxiang);
        Button butTingzhi=helper.getView(R.id.but_tingzhi);
        Button butShezhi=helper.getView(R.id.but_shezhi);
        // Listeners are rebuilt on every bind and capture the current item, so a recycled row
        // always acts on the coupon it now shows.
        butFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras below read several store fields, so without a store the tap does
                // nothing instead of throwing a NullPointerException.
                if (item.store == null) {
                    return;
                }
                Intent intent= new Intent(context, SharePageActivity.class);
                intent.putExtra("full_money",item.full_money);
                intent.putExtra("end_time",item.end_time);
                intent.putExtra("dis_money",item.dis_money);
                intent.putExtra("store_name",item.store.store_name);
                intent.putExtra("province_name",item.store.province_name);
                intent.putExtra("city_name",item.store.city_name);
                intent.putExtra("area_name",item.store.area_name);
                intent.putExtra("store_id",item.store.store_id);
                intent.putExtra("store_address",item.store.store_address);
                // The QR text carries the store id and coupon id with type fixed at 1; for store 7
                // and coupon 42 the query ends store_id=7&coupon_id=42&type=1.
                intent.putExtra("qrcode", "https://qr.example/qr_store_coupon?store_id=" + item.store.store_id + "&coupon_id=" + item.id + "&type=1");
                intent.putExtra("type",item.type);
                intent.putExtra("id",item.id);
                context.startActivity(intent);
            }
        });
        butTingzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping only happens from the right button; the left button just closes the
                // dialog.
                new TuikuanDialog.Builder(context)
                        //设置dialog高度
                        .setHeight(0.2f)
                        //设置dialog宽度
                        .setWidth(1f)
                        //dialog标题
                        .setTitle("确认停止发券？")
                        //dialog提示文字
                        .setContentText("停止发券后，顾客将无法再领取该优惠券 哦！顾客已领的券还是可以继续使用")
                        .setContentTextSize(12)
                        .setContentTextColor(R.color.biaoti)
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(R.color.bbbbb)
                        .setRightButtonText("确认停止")
                        .setRightButtonTextColor(R.color.bbbbb)
                        //按钮文字大小
                        .setButtonTextSize(17)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                            @Override
                            public void clickLeftButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                                // The position is read when the button is tapped, not when the row
                                // was bound, so it reflects insertions or removals since then; it
                                // is -1 (NO_POSITION) if the row has already left the adapter.
                                voucherListFragment.couponClose(item.id,helper.getAdapterPosition());
                            }
                        })
                        .build()
                        .show();
            }
        });
        butShezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same store guard as the share button, since the extras read store id, name and
                // logo.
                if (item.store == null) {
                    return;
                }
                Intent intent=new Intent(voucherListFragment.getActivity(), MemberManagementActivity.class);
                intent.putExtra("store_id",item.store.store_id);
                intent.putExtra("store_name",item.store.store_name);
                intent.putExtra("logo",item.store.logo);
                voucherListFragment.getActivity().startActivity(intent);
            }
        });
        // Comparing with the literal first means a null is_mb_cou falls to the non-member branch
        // instead of throwing.
        if("1".equals(item.is_mb_cou)){
            //会员
            if ("2".equals(item.coupon_status)) {
                // For member coupons, coupon_status 2 is running, 3 ended, 1 not started; any
                // other value, null included, gets the ended style with unknown text.
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquankaishi);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.kaishi));
                tvQuanZhuangtai.setText("进行中");
            } else if ("3".equals(item.coupon_status)) {
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquanjieshu);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.jieshu));
                tvQuanZhuangtai.setText("已结束");
            } else if ("1".equals(item.coupon_status)) {
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquanweikaishi);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.querenshoukuan));
                tvQuanZhuangtai.setText("未开始");
            } else {
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquanjieshu);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.jieshu));
                tvQuanZhuangtai.setText("未知");
            }
            tvQuanLeixing.setText("会员专享券");
            // Member amounts come from use_sill and coupon_amount, so use_sill 100 and
            // coupon_amount 20 read 满100元立减20元.
            tvQuanXiangqing.setText("满"+item.use_sill+"元立减"+item.coupon_amount+"元");
            tvQuanRiqi.setText("领券日期："+item.start_time+"~"+item.end_time);
            tvQuanShuliang.setText("已领取："+item.receive_num+"张      还剩余："+item.coupon_num+"张      已使用："+item.use_num+"张");
            // Member rows always show the button bar with only the settings button, whatever the
            // status.
            linAnniu.setVisibility(View.VISIBLE);
            butFenxiang.setVisibility(View.GONE);
            butTingzhi.setVisibility(View.GONE);
            butShezhi.setVisibility(View.VISIBLE);
        }else{
            // These are defaults for the status branches below: share can be hidden again, so it
            // ends visible only when status is "1" and type is "1".
            butFenxiang.setVisibility(View.VISIBLE);
            butTingzhi.setVisibility(View.VISIBLE);
            butShezhi.setVisibility(View.GONE);
            // Here status 1 is running, 2 ended, 3 not started, a different order from
            // coupon_status above, so keep the two mappings separate.
            if ("1".equals(item.status)) {
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquankaishi);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.kaishi));
                tvQuanZhuangtai.setText("进行中");
                linAnniu.setVisibility(View.VISIBLE);
                //是否分享
                if ("1".equals(item.type)) {
                    butFenxiang.setVisibility(View.VISIBLE);
                } else {
                    butFenxiang.setVisibility(View.GONE);
                }
            } else if ("2".equals(item.status)) {
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquanjieshu);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.jieshu));
                tvQuanZhuangtai.setText("已结束");
                // Ended and unknown rows hide the whole bar, so the stop button left visible above
                // never shows for them.
                linAnniu.setVisibility(View.GONE);
                butFenxiang.setVisibility(View.GONE);
            } else if ("3".equals(item.status)) {
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquanweikaishi);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.querenshoukuan));
                tvQuanZhuangtai.setText("未开始");
                linAnniu.setVisibility(View.VISIBLE);
                butFenxiang.setVisibility(View.GONE);
            } else {
                tvQuanZhuangtai.setBackgroundResource(R.drawable.faquanjieshu);
                tvQuanZhuangtai.setTextColor(context.getResources().getColor(R.color.jieshu));
                tvQuanZhuangtai.setText("未知");
                linAnniu.setVisibility(View.GONE);
                butFenxiang.setVisibility(View.GONE);
            }
            // type also decides sharing above: only type "1" coupons can be shared while running.
            if("1".equals(item.type)){
                tvQuanLeixing.setText("满减券");
            }else if("2".equals(item.type)){
                tvQuanLeixing.setText("消费券");
            }else{
                tvQuanLeixing.setText("未知");
            }
            // Non-member amounts come from full_money and dis_money; a null field prints as the
            // text "null".
            tvQuanXiangqing.setText("满"+item.full_money+"元立减"+item.dis_money+"元");
            tvQuanRiqi.setText("领券日期："+item.start_time+"~"+item.end_time);
            // Counts use get_num, remain_num and coupon_use_count, unlike the member branch's
            // receive_num, coupon_num and use_num.
            tvQuanShuliang.setText("已领取："+item.get_num+"张      还剩余："+item.remain_num+"张      已使用："+item.coupon_use_count+"张");
        }
    }

    /**
     * Adds only a NonNull annotation; the list returned is whatever the base adapter holds.
     */
    @NonNull
    @Override
    public List<VoucherListBean.Vlist> getData() {
        return super.getData();
    }
}
