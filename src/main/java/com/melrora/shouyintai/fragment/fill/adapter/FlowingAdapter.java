/*
 * Feeds a ListView with transaction records of type FlowingBean.DataBean, kept in the adapter's
 * own ArrayList. setData replaces the whole list and setLoadMoreData appends a page to it, and
 * each then calls notifyDataSetChanged so the list redraws. getView inflates listview_flowing once
 * per row view and caches its widgets in a ViewHolder stored as the view's tag. On every call it
 * refills the icon and texts from the record at that position.
 */
package com.melrora.shouyintai.fragment.fill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.fragment.fill.bean.FlowingBean;

import java.util.ArrayList;
import java.util.List;

public class FlowingAdapter extends BaseAdapter {
    private Context mContext;
    private List<FlowingBean.DataBean> beanList;

    public FlowingAdapter(Context mContext) {
        this.mContext = mContext;
        // Starts empty, so getCount is 0 until setData or setLoadMoreData supplies records.
        this.beanList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so only a fresh row is
        // inflated and looked up, which keeps findViewById calls out of scrolling.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_flowing, null);
            viewHolder.tv_flow_name = convertView.findViewById(R.id.tv_flow_name);
            viewHolder.tv_flow_time = convertView.findViewById(R.id.tv_flow_time);
            viewHolder.tv_flow_money = convertView.findViewById(R.id.tv_flow_money);
            viewHolder.tv_flow_type = convertView.findViewById(R.id.tv_flow_type);
            viewHolder.iv_flow_icon = convertView.findViewById(R.id.iv_flow_icon);
            viewHolder.tv_flow_store = convertView.findViewById(R.id.tv_flow_store);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FlowingBean.DataBean dataBean = beanList.get(position);

        // The icon checks run in order: device_id "member_cz" wins over blend_type "1", which wins
        // over ways_source. For example, a record with device_id "member_cz" and blend_type "1"
        // gets icon_shoukuan_cz, while one with another device_id, blend_type "1" and ways_source
        // "weixin" gets icon_hykzf_hunhe.
        if ("member_cz".equals(dataBean.device_id)) {
            viewHolder.iv_flow_icon.setImageResource(R.drawable.icon_shoukuan_cz);
        } else if ("1".equals(dataBean.blend_type)) {
            viewHolder.iv_flow_icon.setImageResource(R.drawable.icon_hykzf_hunhe);
        } else {
            String ways_source = dataBean.ways_source;
            if (ways_source.equals("alipay")) {
                viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_zhifubao);
            } else if (ways_source.equals("weixin")) {
                viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_weixin);
            } else if (ways_source.equals("jd")) {
                viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_jingdong);
            } else if (ways_source.equals("unionpay")) {
                viewHolder.iv_flow_icon.setImageResource(R.drawable.channel_yinlian);
            } else if (ways_source.equals("member")) {
                viewHolder.iv_flow_icon.setImageResource(R.drawable.vip_zhifu);
            } else {
                viewHolder.iv_flow_icon.setImageResource(R.drawable.zhishiqixuanzhong);
            }
        }
        viewHolder.tv_flow_name.setText(dataBean.new_way_source_desc);
        viewHolder.tv_flow_time.setText(dataBean.created_at);
        // The amount is shown as given with a plus sign in front, so "12.50" becomes "+12.50".
        viewHolder.tv_flow_money.setText("+" + dataBean.new_amount);
        viewHolder.tv_flow_store.setText(dataBean.store_name);
        if (dataBean.pay_status == 1)
            viewHolder.tv_flow_type.setTextColor(mContext.getResources().getColor(R.color.common_nodata));
        else
            viewHolder.tv_flow_type.setTextColor(mContext.getResources().getColor(R.color.common_nodata));
        // The row shows the status text from pay_status_desc, not the numeric pay_status.
        viewHolder.tv_flow_type.setText(dataBean.pay_status_desc);
        return convertView;
    }


    /**
     * 给新数据
     *
     * @param data
     */
    public void setData(List<FlowingBean.DataBean> data) {
        // Clearing before adding makes this a full replacement, as after a refresh, and an empty
        // list leaves the list blank.
        beanList.clear();
        beanList.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * 加载更多数据
     *
     * @param loadMoreData
     */
    public void setLoadMoreData(List<FlowingBean.DataBean> loadMoreData) {
        // Appends after the current last row, so the positions of rows already shown stay the
        // same.
        beanList.addAll(loadMoreData);
        notifyDataSetChanged();
    }


    class ViewHolder {
        TextView tv_flow_name;
        TextView tv_flow_time;
        TextView tv_flow_money;
        TextView tv_flow_type;
        ImageView iv_flow_icon;
        TextView tv_flow_store;
    }

    /**
     * 获得当前数据
     */
    public List<FlowingBean.DataBean> getCurrentData() {
        // Returns the adapter's own list rather than a copy, and changes made through it are only
        // drawn after the next notifyDataSetChanged.
        return beanList;
    }
}
