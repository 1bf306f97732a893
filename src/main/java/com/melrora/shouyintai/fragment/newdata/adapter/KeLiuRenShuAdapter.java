/*
 * Fills one list row per PassengerFlowAnalysisBean.OrderData item: BaseQuickAdapter inflates the
 * layout given to the constructor for each row and calls convert with that row's holder and item.
 * Gender and age codes become an icon and fixed labels, while the count and ratio strings are
 * shown as received.
 */
package com.melrora.shouyintai.fragment.newdata.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.fragment.newdata.bean.PassengerFlowAnalysisBean;

public class KeLiuRenShuAdapter extends BaseQuickAdapter<PassengerFlowAnalysisBean.OrderData, BaseViewHolder> {


    Context context;

    /**
     * layoutResId must name a layout that holds all six view ids convert looks up, because every
     * one of them is written to.
     */
    public KeLiuRenShuAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerFlowAnalysisBean.OrderData item) {
        ImageView imgTX = helper.getView(R.id.imgTX);
        TextView tvXingBie = helper.getView(R.id.tvXingBie);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvJinDianRenShu = helper.getView(R.id.tvJinDianRenShu);
        TextView tvZongRenShu = helper.getView(R.id.tvZongRenShu);
        TextView tvShuKe = helper.getView(R.id.tvShuKe);

        // Only the exact string "1" picks the male icon and label; any other value, null included,
        // takes the female branch.
        if ("1".equals(item.sex)) {
            imgTX.setBackgroundResource(R.drawable.man);
            tvXingBie.setText("男");
        } else {
            imgTX.setBackgroundResource(R.drawable.woman);
            tvXingBie.setText("女");
        }

        // Codes "1" to "7" map to fixed labels. Any other value, null included, clears tvName.
        if ("1".equals(item.age_range)) {
            // For example, age_range "3" fails the first two tests and sets " |  13~18 岁".
            tvName.setText(" |  0~6 岁");
        } else if ("2".equals(item.age_range)) {
            tvName.setText(" |  7~12 岁");
        } else if ("3".equals(item.age_range)) {
            tvName.setText(" |  13~18 岁");
        } else if ("4".equals(item.age_range)) {
            tvName.setText(" |  19~28 岁");
        } else if ("5".equals(item.age_range)) {
            tvName.setText(" |  29~35 岁");
        } else if ("6".equals(item.age_range)) {
            tvName.setText(" |  36~45岁");
        } else if ("7".equals(item.age_range)) {
            tvName.setText(" |  56 岁");
        } else {
            tvName.setText("");
        }

        // These three strings go in unformatted, so a ratio such as 0.6666666666666666 appears
        // with all its digits.
        tvJinDianRenShu.setText(item.count);
        tvZongRenShu.setText(item.people_perc);
        tvShuKe.setText(item.regular_perc);
    }
}
