/*
 * Supplies the rows of a payment-channel list. Each row shows an icon picked from the channel's
 * source, the channel name, its rate followed by a percent sign, and a label for when the money
 * arrives. The adapter keeps the caller's list and one selected index. setPosition changes that
 * index and redraws, so only the row at that index shows its selection mark.
 */
package com.melrora.shouyintai.activityhome.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.bean.ChoiceChannelBean;

import java.util.List;

public class ChoiceChannelAdapter extends BaseAdapter {
    private Context context;
    private List<ChoiceChannelBean.DataBean> data;
    /**
     * -1 matches no row, so every selection mark stays hidden until setPosition is called.
     */
    private int positions = -1;

    public ChoiceChannelAdapter(Context context, List<ChoiceChannelBean.DataBean> data) {
        this.context = context;
        // The list is kept as given, not copied, so rows reflect whatever the caller's list holds
        // when the view redraws.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Only a new row is inflated and has its child views looked up. A recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_choice_channel, null);
            viewHolder.tv_apply_name = convertView.findViewById(R.id.tv_apply_name);
            viewHolder.tv_apply_feilv = convertView.findViewById(R.id.tv_apply_feilv);
            viewHolder.tv_apply_time = convertView.findViewById(R.id.tv_apply_time);
            viewHolder.iv_apply_icon = convertView.findViewById(R.id.iv_apply_icon);
            viewHolder.tv_apply_select = convertView.findViewById(R.id.tv_apply_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ChoiceChannelBean.DataBean dataBean = data.get(position);

        String ways_source = dataBean.ways_source;  //(alipay=>支付宝,weixin=>微信,unionpay=>银联,jd=>京东)
        // A source other than these four leaves the icon untouched, so a recycled row keeps its
        // previous icon. A null source throws here.
        if(ways_source.equals("alipay")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_zhifubao);
        }else if(ways_source.equals("weixin")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_weixin);
        }else if(ways_source.equals("jd")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        }else if(ways_source.equals("unionpay")){
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_yinlian);
        }

        viewHolder.tv_apply_name.setText(dataBean.ways_desc);

        // The double is joined as Java prints it, so a rate of 0.38 shows as "0.38%" and 0.6 shows
        // as "0.6%".
        viewHolder.tv_apply_feilv.setText(dataBean.rate + "%");

        String settlement_type = dataBean.settlement_type;          //(T0，T1) 结算类型
        // T0 gets the instant-arrival label and T1 the next-day label. Any other value keeps the
        // text the recycled row already had, and a null value throws.
        if(settlement_type.equals("T0")){
            viewHolder.tv_apply_time.setText("秒到");
        }else if(settlement_type.equals("T1")){
            viewHolder.tv_apply_time.setText("第二天");
        }

        // Both branches set visibility, so a recycled row never carries an old mark.
        if (positions == position) {
            viewHolder.tv_apply_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_apply_select.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_apply_name;//通道名称
        TextView tv_apply_feilv;//通道费率
        TextView tv_apply_time;//到账时间
        ImageView iv_apply_icon;//图标
        ImageView tv_apply_select;//通道是否选中
    }


    /**
     * notifyDataSetChanged makes the list redraw its visible rows, which moves the mark to the new
     * index.
     */
    public void setPosition(int position) {
        this.positions = position;
        notifyDataSetChanged();
    }
}
