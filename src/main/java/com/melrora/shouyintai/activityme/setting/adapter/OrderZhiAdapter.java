/*
 * Lists AilpayBean rows by their ways_desc text, one row per item, with the same selection and
 * click routing as OrderYlAdapter but its own recycle_order_zhi layout. The row at index positions
 * shows its shang and xia controls, and the first and last rows disable the control that has no
 * neighbour on that side. A row click runs through the adapter's onClick and a control click
 * through the holder's onClick. Both send the position stored in the view's tag to the registered
 * OnItemClickListener.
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

public class OrderZhiAdapter extends RecyclerView.Adapter<OrderZhiAdapter.MyViewHolder> implements View.OnClickListener{
    private List<OrderBean.DataBean.AilpayBean> list;
    /**
     * Selected row index, starting at -1 so no row shows its controls until setPositions picks
     * one.
     */
    private int positions = -1;

    public OrderZhiAdapter(List<OrderBean.DataBean.AilpayBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_order_zhi, parent, false);
        // One shared listener for all rows; which row was clicked comes only from the position
        // tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener!=null){
            // Unboxes the Integer tag written in onBindViewHolder; nothing happens without a
            // registered listener.
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row and both controls carry the bound position so either click path can report it.
        holder.itemView.setTag(position);
        holder.ll_order_shang.setTag(position);
        holder.ll_order_xia.setTag(position);
        OrderBean.DataBean.AilpayBean bean = list.get(position);
        holder.tv_order_name.setText(bean.ways_desc);
        // Example with 4 items and positions = 3: controls are visible, shang stays enabled, and
        // xia is disabled with the hide icon because 3 == size - 1.
        if (positions == position) {
            holder.ll_order_shang.setVisibility(View.VISIBLE);
            holder.ll_order_xia.setVisibility(View.VISIBLE);
            holder.iv_order_shang.setImageResource(R.drawable.order_shang_show);
            holder.iv_order_xia.setImageResource(R.drawable.order_xia_show);
            // Enabled state is reset before the edge checks because holders are reused and may
            // still be disabled from an earlier bind.
            holder.ll_order_shang.setEnabled(true);
            holder.ll_order_xia.setEnabled(true);
            if (position == 0){
                holder.ll_order_shang.setEnabled(false);
                holder.iv_order_shang.setImageResource(R.drawable.order_shang_hide);
            }
            if (position == list.size()-1){
                holder.ll_order_xia.setEnabled(false);
                holder.iv_order_xia.setImageResource(R.drawable.order_xia_hide);
            }
        }else {
            // Rows other than the selected one hide both controls.
            holder.ll_order_shang.setVisibility(View.GONE);
            holder.ll_order_xia.setVisibility(View.GONE);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int positon);

        void onItemShangClick(View view, int positon);

        void onItemXiaClick(View view, int positon);
    }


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
                // The tag is the position from the latest bind of the clicked control's row.
                int position = (int) view.getTag();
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
     * Stores the new selection and rebinds every row, so only one row at a time shows the
     * controls.
     */
    public void setPositions(int position) {
        this.positions = position;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OrderZhiAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
