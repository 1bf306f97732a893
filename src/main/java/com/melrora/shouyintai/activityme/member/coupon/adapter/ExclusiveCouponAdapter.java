/*
 * Fills one row of the exclusive-coupon list from an EXlist item: a status badge, a line with the
 * target group and period, a threshold and discount line, and the received and used counts. Status
 * and target group are numeric-string codes compared with equals, so a null or unlisted code falls
 * into the 未知 branch. Taps on the lin_item child are registered here and handled by the fragment's
 * item-child listener. The rows come from the list that the fragment fills through setNewData and
 * addData.
 */
package com.melrora.shouyintai.activityme.member.coupon.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.coupon.bean.ExclusiveCouponBean;
import com.melrora.shouyintai.activityme.member.coupon.fragment.ExclusiveCouponFragment;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ExclusiveCouponAdapter extends BaseQuickAdapter<ExclusiveCouponBean.EXlist, BaseViewHolder> {
    ExclusiveCouponFragment exclusiveCouponFragment;
    Context context;

    /**
     * layoutResId is the row layout; context supplies the color resources used in convert.
     */
    public ExclusiveCouponAdapter(Context context, ExclusiveCouponFragment exclusiveCouponFragment, int layoutResId) {
        super(layoutResId);
        this.context = context;
        this.exclusiveCouponFragment = exclusiveCouponFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExclusiveCouponBean.EXlist item) {
        // Registered on every bind so recycled rows keep reporting taps on lin_item with their
        // current position.
        helper.addOnClickListener(R.id.lin_item);
        TextView tvQuanZhuangtai = helper.getView(R.id.tv_quan_zhuangtai);
        TextView tvQuanXiangqing = helper.getView(R.id.tv_quan_xiangqing);
        TextView tvQuanRiqi = helper.getView(R.id.tv_quan_riqi);
        TextView tvYishiyongRen = helper.getView(R.id.tv_yishiyong_ren);
        TextView tvYilingquRen = helper.getView(R.id.tv_yilingqu_ren);

        // Codes follow the bean's coupon_status: 1 is not started, 2 is in progress and 3 is
        // ended. Each branch sets background, text color and label together, so a recycled row
        // never keeps a stale style. Any other value, including null, gets the ended style with
        // the label 未知.
        if ("2".equals(item.coupon_status)) {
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
        // The label for the for_people code (1 to 5, as listed in the bean) is joined with the
        // period as label | start~end. For example, code 3 with start_time S and end_time E gives
        // 高价值会员 | S~E.
        if ("1".equals(item.for_people)) {
            tvQuanRiqi.setText("已入会会员" + " | " + item.start_time + "~" + item.end_time);
        } else if ("2".equals(item.for_people)) {
            tvQuanRiqi.setText("潜在流失会员" + " | " + item.start_time + "~" + item.end_time);
        } else if ("3".equals(item.for_people)) {
            tvQuanRiqi.setText("高价值会员" + " | " + item.start_time + "~" + item.end_time);
        } else if ("4".equals(item.for_people)) {
            tvQuanRiqi.setText("附近会员" + " | " + item.start_time + "~" + item.end_time);
        } else if ("5".equals(item.for_people)) {
            tvQuanRiqi.setText("待提升会员" + " | " + item.start_time + "~" + item.end_time);
        } else {
            tvQuanRiqi.setText("未知"+" | "+item.start_time+"~"+item.end_time);
        }
        // Reads as the spending threshold followed by the discount: use_sill 100 and coupon_amount
        // 10 give 满100元立减10元.
        tvQuanXiangqing.setText("满"+item.use_sill+"元立减"+item.coupon_amount+"元");
        tvYilingquRen.setText(item.receive_num+"人");
        tvYishiyongRen.setText(item.use_num+"人");
    }


    /**
     * Only delegates to the base adapter; the fragment reads items by position and clears this
     * list before a page-1 reload.
     */
    @NonNull
    @Override
    public List<ExclusiveCouponBean.EXlist> getData() {
        return super.getData();
    }


}
