/*
 * Turns a list of menu entries into rows that each show an icon and a title. getView inflates
 * listview_me_list only when no recycled row is offered, and stores the row's two child views in a
 * ViewHolder kept as the row's tag, so reused rows skip the lookups.
 */
package com.melrora.shouyintai.fragment.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.fragment.me.bean.MeListBean;

import java.util.List;

/**
 * "我的"页菜单：服务器下发的每一项显示图标和标题
 */
public class MeListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MeListBean.DataBean> beanList;

    public MeListAdapter(Context mContext, List<MeListBean.DataBean> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_me_list, null);
            viewHolder.iv_me_list_icon = (ImageView) convertView.findViewById(R.id.iv_me_list_icon);
            viewHolder.tv_me_list_title = (TextView) convertView.findViewById(R.id.tv_me_list_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MeListBean.DataBean dataBean = beanList.get(position);
        viewHolder.tv_me_list_title.setText(dataBean.title);
        // Glide loads the icon asynchronously. Loading into a reused ImageView cancels that view's
        // earlier request, so a recycled row does not end up with the previous entry's icon.
        Glide.with(mContext).load(dataBean.icon).into(viewHolder.iv_me_list_icon);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_me_list_icon;//图标
        TextView tv_me_list_title;//标题
    }
}
