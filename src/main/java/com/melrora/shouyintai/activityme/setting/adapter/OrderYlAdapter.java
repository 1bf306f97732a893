/*
 * Shows a list of UnionpayqrBean rows, each labelled with its ways_desc, where at most one row,
 * the one at index positions, shows its shang and xia controls. Clicks on a whole row reach the
 * adapter's onClick, and clicks on shang or xia reach the holder's onClick. Both handlers read the
 * row index from the view tag set in onBindViewHolder and pass it to the one registered
 * OnItemClickListener. Callers change the highlighted row through setPositions, which rebinds
 * every row.
 */
package com.melrora.shouyintai.activityme.setting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.OrderBean;

import java.util.List;

public class OrderYlAdapter extends RecyclerView.Adapter<OrderYlAdapter.MyViewHolder> implements View.OnClickListener{
    private List<OrderBean.DataBean.UnionpayqrBean> list;
    /**
     * Index of the row whose shang and xia controls are shown; -1 matches no row, so no controls
     * appear until setPositions is called.
     */
    private int positions = -1;

    /**
     * Keeps the caller's list by reference, so getItemCount and binding follow whatever that list
     * holds at the time.
     */
    public OrderYlAdapter(List<OrderBean.DataBean.UnionpayqrBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_order_yl, parent, false);
        // The adapter itself is the click listener for every row view, so rows are told apart only
        // by the tag set at bind time.
        view.setOnClickListener(this);
        return new OrderYlAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each clickable view is tagged with the position it was last bound to, so the shared
        // handlers can tell which row was clicked.
        holder.itemView.setTag(position);
        holder.ll_order_shang.setTag(position);
        holder.ll_order_xia.setTag(position);
        OrderBean.DataBean.UnionpayqrBean bean = list.get(position);
        holder.tv_order_name.setText(bean.ways_desc);
        // For the selected row both controls are shown and first reset to enabled with the show
        // icons, because a recycled holder may carry the disabled state of an edge row.
        if (positions == position) {
            holder.ll_order_shang.setVisibility(View.VISIBLE);
            holder.ll_order_xia.setVisibility(View.VISIBLE);
            holder.iv_order_shang.setImageResource(R.drawable.order_shang_show);
            holder.iv_order_xia.setImageResource(R.drawable.order_xia_show);
            holder.ll_order_shang.setEnabled(true);
            holder.ll_order_xia.setEnabled(true);
            // The first row cannot use shang, so it is disabled and shown with the hide icon.
            if (position == 0){
                holder.ll_order_shang.setEnabled(false);
                holder.iv_order_shang.setImageResource(R.drawable.order_shang_hide);
            }
            // The last row cannot use xia; in a one-item list, index 0 is both first and last, so
            // both controls end up disabled.
            if (position == list.size()-1){
                holder.ll_order_xia.setEnabled(false);
                holder.iv_order_xia.setImageResource(R.drawable.order_xia_hide);
            }
        }else {
            // Rows that are not selected only hide the controls; enabled state and icons are set
            // again when a row becomes selected.
            holder.ll_order_shang.setVisibility(View.GONE);
            holder.ll_order_xia.setVisibility(View.GONE);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and while it is null every click is
     * ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * onItemClick is for a tap on the row body, and the other two are for the shang and xia
     * controls, each given the tagged position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int positon);

        void onItemShangClick(View view, int positon);

        void onItemXiaClick(View view, int positon);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    /**
     * Finds its child views once and routes shang and xia clicks through its own onClick, separate
     * from the row click handled by the adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView tv_order_name;
        private LinearLayout ll_order_shang, ll_order_xia;
        private ImageView iv_order_shang, iv_order_xia;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_order_name = (TextView) itemView.findViewById(R.id.tv_order_name);

            ll_order_shang = (LinearLayout) itemView.findViewById(R.id.ll_order_shang);
            ll_order_xia = (LinearLayout) itemView.findViewById(R.id.ll_order_xia);
            iv_order_shang = (ImageView) itemView.findViewById(R.id.iv_order_shang);
            iv_order_xia = (ImageView) itemView.findViewById(R.id.iv_order_xia);

            ll_order_shang.setOnClickListener(this);
            ll_order_xia.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                int position = (int) view.getTag();
                // Only the two control ids are handled; a click from any other view passes through
                // the switch with no call.
                switch (view.getId()) {
                    case R.id.ll_order_shang:
                        mOnItemClickListener.onItemShangClick(view, position);
                        break;
                    case R.id.ll_order_xia:
                        mOnItemClickListener.onItemXiaClick(view, position);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Any value outside 0..size-1, such as -1, hides the controls on every row;
     * notifyDataSetChanged rebinds all rows so the old selection hides and the new one shows.
     */
    public void setPositions(int position) {
        this.positions = position;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OrderYlAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
