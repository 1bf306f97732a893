/*
 * Binds MessageNotificationBean rows into a list, picking one of five layouts from each item's
 * getItemType(). The constructor ties each ITEM_ constant to a layout, and convert then fills only
 * the views of the layout bound to that row. Payment rows pick an icon from ways_source, unless
 * the type given at construction makes CommonUtils.jsCashierType return true. Order, system,
 * report and scan-order payment rows set their text and click targets. Click handlers start other
 * screens through the stored context and pass extras such as store_id, html or the report's date
 * fields.
 */
package com.melrora.shouyintai.activityhome.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.dataanalysis.DataAnalysisActivity;
import com.melrora.shouyintai.activityhome.message.CollectionAssistantActivity;
import com.melrora.shouyintai.activityhome.message.bean.MessageNotificationBean;
import com.melrora.shouyintai.activityhome.news.NewsWebviewActivity;
import com.melrora.shouyintai.utils.CommonUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class MessageNotificationAdapter extends BaseMultiItemQuickAdapter<MessageNotificationBean, BaseViewHolder> {
    /**
     * Used to build each Intent and to start activities from the click handlers.
     */
    Context context;
    /**
     * Fixed for the adapter's lifetime; it is checked again on every ITEM_ONE bind to decide
     * whether the summary row is hidden.
     */
    String type;

    /**
     * Each item's getItemType() must equal one of the five constants registered here, because
     * convert has a branch only for those values; any other type fills nothing.
     */
    public MessageNotificationAdapter(Context context, List data, String type) {
        super(data);
        this.context = context;
        this.type = type;
        addItemType(MessageNotificationBean.ITEM_ONE, R.layout.adapter_message_one);
        addItemType(MessageNotificationBean.ITEM_TWO, R.layout.adapter_message_two);
        addItemType(MessageNotificationBean.ITEM_THREE, R.layout.adapter_message_three);
        addItemType(MessageNotificationBean.ITEM_FOUR, R.layout.adapter_message_four);
        addItemType(MessageNotificationBean.ITEM_FIVE, R.layout.adapter_message_five);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageNotificationBean item) {
        // Payment notification: source icon, amount, a running daily summary and an optional
        // blended-payment row.
        if (item.getItemType() == MessageNotificationBean.ITEM_ONE) {
            ImageView imgSkicon = (ImageView) helper.getView(R.id.img_skicon);
            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            TextView tv_time = (TextView) helper.getView(R.id.tv_time);
            TextView tv_jine = (TextView) helper.getView(R.id.tv_jine);
            TextView tv_huizong = (TextView) helper.getView(R.id.tv_huizong);
            LinearLayout lin_hyk = (LinearLayout) helper.getView(R.id.lin_hyk);
            TextView tv_hykzf = (TextView) helper.getView(R.id.tv_hykzf);
            LinearLayout lin_hykhz = (LinearLayout) helper.getView(R.id.lin_hykhz);
            // In this branch the summary row is hidden and imgSkicon is left as it is. Otherwise
            // ways_source chooses both the icon and whether the summary row shows.
            if (CommonUtils.jsCashierType(type)) {
                lin_hykhz.setVisibility(View.GONE);
            } else {
                if ("alipay".equals(item.ways_source)) {
                    imgSkicon.setImageResource(R.drawable.icon_zfb);
                    lin_hykhz.setVisibility(View.VISIBLE);
                } else if ("weixin".equals(item.ways_source)) {
                    imgSkicon.setImageResource(R.drawable.icon_wx);
                    lin_hykhz.setVisibility(View.VISIBLE);
                } else if ("jd".equals(item.ways_source)) {
                    imgSkicon.setImageResource(R.drawable.icon_jdqb);
                    lin_hykhz.setVisibility(View.VISIBLE);
                } else if ("unionpay".equals(item.ways_source)) {
                    imgSkicon.setImageResource(R.drawable.icon_ysf);
                    lin_hykhz.setVisibility(View.VISIBLE);
                } else if ("member".equals(item.ways_source)) {
                    imgSkicon.setImageResource(R.drawable.icon_hykzf);
                    lin_hykhz.setVisibility(View.GONE);
                } else {
                    // Any unknown or null source shows a colour resource instead of an icon and
                    // keeps the summary row visible.
                    imgSkicon.setImageResource(R.color.annui);
                    lin_hykhz.setVisibility(View.VISIBLE);
                }
            }

            tv_name.setText(item.ways_source_desc);
            tv_time.setText(item.created_at);
            tv_jine.setText(item.receive_payment_money);
            // For example, current_num "3" and total_money "120.00" give 今日第3笔收入，共计120.00.
            tv_huizong.setText("今日第" + item.receive_payment_current_num + "笔收入，共计" + item.receive_payment_total_money);
            helper.getView(R.id.tv_ckgd).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(CollectionAssistantActivity.class);
                }
            });
            // The top and bottom areas do the same thing: each opens FlowingActivity with an empty
            // store_id.
            helper.getView(R.id.lin_view_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FlowingActivity.class);
                    intent.putExtra("store_id", "");
                    context.startActivity(intent);
                }
            });
            helper.getView(R.id.lin_view_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FlowingActivity.class);
                    intent.putExtra("store_id", "");
                    context.startActivity(intent);
                }
            });
            // Only the exact string "0" hides the blended row and clears its text. Null or any
            // other value shows it, so a blend_money of "5.00" reads ￥5.00.
            if ("0".equals(item.receive_payment_is_blend)) {
                lin_hyk.setVisibility(View.GONE);
                tv_hykzf.setText("");
            } else {
                lin_hyk.setVisibility(View.VISIBLE);
                tv_hykzf.setText("￥" + item.receive_payment_blend_money);
            }
        } else if (item.getItemType() == MessageNotificationBean.ITEM_TWO) {
            TextView tv_time = (TextView) helper.getView(R.id.tv_time);
            TextView tv_ddh = (TextView) helper.getView(R.id.tv_ddh);
            TextView tv_shishou = (TextView) helper.getView(R.id.tv_shishou);
            TextView tv_shangpin = (TextView) helper.getView(R.id.tv_shangpin);
            tv_time.setText(item.created_at);
            tv_ddh.setText("点单号" + item.scan_code_order_number);
            tv_shishou.setText("合计实收" + item.scan_code_order_money + "元");
            tv_shangpin.setText("下单商品 " + item.scan_code_order_goods);
        } else if (item.getItemType() == MessageNotificationBean.ITEM_THREE) {
            TextView tv_time = (TextView) helper.getView(R.id.tv_time);
            TextView tv_title = (TextView) helper.getView(R.id.tv_title);
            TextView tv_connect = (TextView) helper.getView(R.id.tv_connect);
            tv_time.setText(item.created_at);
            tv_title.setText(item.title);
            tv_connect.setText(item.introduction);
            //点击跳转H5页面
            helper.getView(R.id.view_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's detail text goes to the web view screen as the "html" extra.
                    Intent intent = new Intent(context, NewsWebviewActivity.class);
                    intent.putExtra("html", item.detail);
                    context.startActivity(intent);
                }
            });
        } else if (item.getItemType() == MessageNotificationBean.ITEM_FOUR) {
            TextView tv_time = (TextView) helper.getView(R.id.tv_time);
            TextView tv_srtj = (TextView) helper.getView(R.id.tv_srtj);
            TextView tv_tjsk = (TextView) helper.getView(R.id.tv_tjsk);
            tv_time.setText(item.created_at);
            // news_type "2", "3" and "4" choose the daily, weekly and monthly heading. With any
            // other value tv_srtj keeps whatever text it had. For example, month "5", week "2",
            // start "05.06" and end "05.12" give 5月第2周收款周报 05.06-05.12.
            if ("2".equals(item.news_type)) {
                tv_srtj.setText(item.month + "月" + item.day + "日收款日报");
            } else if ("3".equals(item.news_type)) {
                tv_srtj.setText(item.month + "月第" + item.week + "周收款周报 " + item.start_time + "-" + item.end_time);
            } else if ("4".equals(item.news_type)) {
                tv_srtj.setText(item.month + "月收款月报");
            }
            // For example, total "300" and count "12" give 共￥300，12笔.
            tv_tjsk.setText("共￥" + item.count_total_money + "，" + item.count_num + "笔");
            helper.getView(R.id.view_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the report kind and its date fields; week is not among the extras.
                    Intent intent = new Intent(context, DataAnalysisActivity.class);
                    intent.putExtra("news_type", item.news_type);
                    intent.putExtra("month", item.month);
                    intent.putExtra("day", item.day);
                    intent.putExtra("start_time", item.start_time);
                    intent.putExtra("end_time", item.end_time);
                    context.startActivity(intent);
                }
            });
        } else if (item.getItemType() == MessageNotificationBean.ITEM_FIVE) {
            TextView tv_hykzf = (TextView) helper.getView(R.id.tv_hykzf);
            tv_hykzf.setText("￥" + item.receive_payment_money);
            helper.getView(R.id.view_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FlowingActivity.class);
                    intent.putExtra("store_id", "");
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Adds only a non-null annotation to the library's list; the call just delegates.
     */
    @NonNull
    @Override
    public List<MessageNotificationBean> getData() {
        return super.getData();
    }
}
