/*
 * Feeds fee-detail rows from a JineDetailBean list into a ListView and reuses row views through a
 * holder stored in each view's tag. The list is held by reference, so the owner's changes show
 * after a data-set change notification, and a null list shows as empty.
 */
package com.melrora.shouyintai.activityhome.cumpus.payment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.JineDetailBean;

import java.util.List;

/**
 * 缴费金额明细：每行显示费用名称、单价 × 数量，以及是否必缴（item_mandatory Y / N）
 */
public class MoneyDetailAdapter extends BaseAdapter {
    private Context context;
    private List<JineDetailBean.DataBean> beanList;

    public MoneyDetailAdapter(Context context, List<JineDetailBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; getItem and getView index the list directly and are
        // meant only for positions below this count.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated once and its three TextViews are cached in the tag; recycled rows
        // read them back without findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_money_detail, null);
            viewHolder.tv_money_detail_name = (TextView) convertView.findViewById(R.id.tv_money_detail_name);
            viewHolder.tv_money_detail_price = (TextView) convertView.findViewById(R.id.tv_money_detail_price);
            viewHolder.tv_money_detail_mandatory = (TextView) convertView.findViewById(R.id.tv_money_detail_mandatory);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JineDetailBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_money_detail_name.setText(dataBean.item_name);
        // Price and number are shown as stored text, not parsed: "12.5" and "2" show "12.5元 × 2",
        // and a null field shows "null".
        viewHolder.tv_money_detail_price.setText(dataBean.item_price + "元 × " + dataBean.item_number);
        // Only the exact string "Y" means mandatory; "N", lowercase "y" or null all show 选缴.
        viewHolder.tv_money_detail_mandatory.setText("Y".equals(dataBean.item_mandatory) ? "必缴" : "选缴");
        return convertView;
    }

    class ViewHolder {
        TextView tv_money_detail_name;//费用名称
        TextView tv_money_detail_price;//单价 × 数量
        TextView tv_money_detail_mandatory;//是否必缴
    }
}
