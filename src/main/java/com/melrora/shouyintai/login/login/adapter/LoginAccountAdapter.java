/*
 * Feeds a ListView with the account strings from a list of LoginAccountBean.DataBean, recycling
 * rows through a ViewHolder. A tap on a row's delete icon is reported, with that row's position,
 * to the OnItemDeleteListener set most recently.
 */
package com.melrora.shouyintai.login.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.login.login.bean.LoginAccountBean;

import java.util.List;

/**
 * 登录页下拉的历史账号列表：每行显示账号，右侧删除按钮交给 OnItemDeleteListener 处理
 */
public class LoginAccountAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored as passed, not copied, so getView reads the caller's current contents each time it
     * draws a row.
     */
    private List<LoginAccountBean.DataBean> list;

    public LoginAccountAdapter(Context context, List<LoginAccountBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view instead of a crash. getItem and getView skip this
        // check and rely on the ListView asking for no rows when the count is 0.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id shifts when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_login_account, null);
            viewHolder.tv_login_account_item = (TextView) convertView.findViewById(R.id.tv_login_account_item);
            viewHolder.iv_login_account_delete = (ImageView) convertView.findViewById(R.id.iv_login_account_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The text and the delete listener are both redone on every call. A recycled convertView
        // still shows the text and carries the listener of its previous row; the new listener
        // captures this call's position.
        viewHolder.tv_login_account_item.setText(list.get(position).getAccount());

        //删除该条账号记录
        viewHolder.iv_login_account_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after rows were built still
                // gets their clicks. With none set, a tap does nothing.
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onItemDelete(v, position);
                }
            }
        });
        return convertView;
    }

    private OnItemDeleteListener mOnItemDeleteListener;

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    class ViewHolder {
        TextView tv_login_account_item;
        ImageView iv_login_account_delete;
    }
}
