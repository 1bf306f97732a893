/*
 * Binds collection-assistant messages of three kinds to three layouts, chosen by each item's
 * getItemType. Type 1 is a single payment with its channel icon, amount and a running total for
 * the day. Type 2 is a card showing an amount that opens FlowingActivity when tapped. Type 3 is a
 * daily, weekly or monthly collection report summary, chosen by news_type. Every row registers
 * view_item as a child click target before its type-specific binding.
 */
package com.melrora.shouyintai.activityhome.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.message.bean.CollectionAssistantBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class CollectionAssistantAdapter extends BaseMultiItemQuickAdapter<CollectionAssistantBean.NewsList, BaseViewHolder> {
    Context context;
    public CollectionAssistantAdapter(Context context, List<CollectionAssistantBean.NewsList> data) {
        super(data);
        this.context = context;
        // Types 1–3 map to the three row layouts; getItemType values must match these keys.
        addItemType(1, R.layout.adapter_collection_one);
        addItemType(2, R.layout.adapter_collection_two);
        addItemType(3, R.layout.adapter_collection_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionAssistantBean.NewsList item) {
        // Registered for every row type, before the type-2 branch sets its own listener on the
        // same view.
        helper.addOnClickListener(R.id.view_item);
        if (item.getItemType() == 1) {
            ImageView imgSkicon = helper.getView(R.id.img_skicon);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_jine = helper.getView(R.id.tv_jine);
            TextView tv_huizong = helper.getView(R.id.tv_huizong);
            LinearLayout lin_hyk = helper.getView(R.id.lin_hyk);
            TextView tv_hykzf = helper.getView(R.id.tv_hykzf);
            LinearLayout lin_hykhz = helper.getView(R.id.lin_hykhz);
            // A missing ways_source, or a value outside these five, sets neither the icon nor
            // lin_hykhz, so a recycled row keeps what it last showed.
            if ("alipay".equals(item.ways_source)){
                imgSkicon.setImageResource(R.drawable.icon_zfb);
                lin_hykhz.setVisibility(View.VISIBLE);
            } else  if ("weixin".equals(item.ways_source)){
                imgSkicon.setImageResource(R.drawable.icon_wx);
                lin_hykhz.setVisibility(View.VISIBLE);
            } else  if ("jd".equals(item.ways_source)){
                imgSkicon.setImageResource(R.drawable.icon_jdqb);
                lin_hykhz.setVisibility(View.VISIBLE);
            } else  if ("unionpay".equals(item.ways_source)){
                imgSkicon.setImageResource(R.drawable.icon_ysf);
                lin_hykhz.setVisibility(View.VISIBLE);
            } else  if ("member".equals(item.ways_source)){
                imgSkicon.setImageResource(R.drawable.icon_hykzf);
                lin_hykhz.setVisibility(View.GONE);
            }
            tv_name.setText(item.ways_source_desc);
            tv_time.setText(item.created_at);
            tv_jine.setText(item.receive_payment_money);
            // Example: current_num "3" and total_money "150.00" give 今日第3笔收入，共计150.00.
            tv_huizong.setText("今日第" + item.receive_payment_current_num + "笔收入，共计" + item.receive_payment_total_money);
            // Only the exact string "0" hides the blended-payment row. A null or any other value
            // shows it, for example blend_money "20" giving "￥20". Clearing the text when hidden
            // stops a recycled row showing an old amount.
            if ("0".equals(item.receive_payment_is_blend)){
                lin_hyk.setVisibility(View.GONE);
                tv_hykzf.setText("");
            } else {
                lin_hyk.setVisibility(View.VISIBLE);
                tv_hykzf.setText("￥" + item.receive_payment_blend_money + "");
            }

        } else if (item.getItemType() == 2) {
            TextView tv_hykzf = helper.getView(R.id.tv_hykzf);
            tv_hykzf.setText("￥" + item.receive_payment_money + "");
            // A new listener is set on each bind, so a recycled view always opens FlowingActivity
            // with an empty store_id extra.
            helper.getView(R.id.view_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent(context,FlowingActivity.class);
                    it.putExtra("store_id", "");
                    context.startActivity(it);
                }
            });
        } else if (item.getItemType() == 3) {
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_srtj = helper.getView(R.id.tv_srtj);
            TextView tv_tjsk = helper.getView(R.id.tv_tjsk);
            tv_time.setText(item.created_at);
            // Example: news_type "2" with month "6" and day "1" gives 6月1日收款日报. "3" adds the week
            // and the start–end range, and "4" shows the month only. Any other value leaves
            // tv_srtj with whatever a recycled row last held.
            if ("2".equals(item.news_type)) {
                tv_srtj.setText(item.month + "月" + item.day + "日收款日报");
            } else if ("3".equals(item.news_type)) {
                tv_srtj.setText(item.month + "月" + "第" + item.week + "周收款周报 " + item.start_time + "-" + item.end_time);
            } else if ("4".equals(item.news_type)) {
                tv_srtj.setText(item.month + "月收款月报");
            }
            // The total amount and payment count are shown for every type-3 row, whatever its
            // news_type.
            tv_tjsk.setText("共￥" + item.count_total_money + "，" + item.count_num + "笔");
        }
    }

    /**
     * Only adds a non-null annotation; the list returned is the adapter's own.
     */
    @NonNull
    @Override
    public List<CollectionAssistantBean.NewsList> getData() {
        return super.getData();
    }
}
