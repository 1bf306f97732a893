/*
 * Binds product rows for ProductListActivity: image, name, price and a status label, plus one of
 * two control groups chosen by the public pxandbj flag. The up and down arrows reorder the
 * adapter's own list in place and then redraw every row, so each row's arrow icons match its new
 * position. The text on tv_bianji opens CommodityEditorActivity for the row's goods id. tv_yichu
 * asks for confirmation and then hands the id to the host activity's delGoods.
 */
package com.melrora.shouyintai.activityhome.order.list.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.edit.CommodityEditorActivity;
import com.melrora.shouyintai.activityhome.order.list.ProductListActivity;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListRightBean;

import java.util.List;

public class ProductListRightAdapter extends BaseQuickAdapter<ProductListRightBean.RightList, BaseViewHolder> {

    /**
     * This flag is read only inside convert, so changing it takes effect only when rows are bound
     * again, for example after notifyDataSetChanged.
     */
    public boolean pxandbj = true;//是否为编辑列表
    ProductListActivity activity;

    public ProductListRightAdapter(ProductListActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductListRightBean.RightList item) {
        helper.setIsRecyclable(false);  //解决复用item的问题
        final LinearLayout lin_bianji = helper.getView(R.id.lin_bianji);
        final LinearLayout lin_yidong = helper.getView(R.id.lin_yidong);
        final ImageView img_up = helper.getView(R.id.img_up);
        final ImageView img_down = helper.getView(R.id.img_down);
        TextView tv_bianji = helper.getView(R.id.tv_bianji);
        ImageView ima_sptp = helper.getView(R.id.ima_sptp);
        TextView tv_yixiajia = helper.getView(R.id.tv_yixiajia);
        TextView tv_spname = helper.getView(R.id.tv_spname);
        TextView tv_spjg = helper.getView(R.id.tv_spjg);
        TextView tv_yichu = helper.getView(R.id.tv_yichu);

        // Glide loads the picture asynchronously into ima_sptp and ties the request to the
        // activity's lifecycle.
        Glide.with(activity).load(item.goods_picture).into(ima_sptp);
        tv_spname.setText(item.goods_name);
        tv_spjg.setText(item.goods_price);
//        goods_status  1 上架 2 下架 3 已售完
        if ("1".equals(item.goods_status)) {
            tv_yixiajia.setVisibility(View.GONE);
            tv_yixiajia.setText("");
        } else if ("2".equals(item.goods_status)) {
            tv_yixiajia.setVisibility(View.VISIBLE);
            tv_yixiajia.setText("已下架");
        } else {
            tv_yixiajia.setVisibility(View.VISIBLE);
            tv_yixiajia.setText("已售完");
        }
        // INVISIBLE rather than GONE keeps the hidden group's space, so the row does not change
        // size when the flag flips.
        if (pxandbj) {
            lin_bianji.setVisibility(View.VISIBLE);
            lin_yidong.setVisibility(View.INVISIBLE);
        } else {
            lin_bianji.setVisibility(View.INVISIBLE);
            lin_yidong.setVisibility(View.VISIBLE);
        }

        // With four rows, row 0 gets the _def up icon, row 3 gets the _def down icon, and rows 1
        // and 2 get both normal icons. A single-row list matches only the first branch.
        if (helper.getAdapterPosition() == 0) {//最上
            img_up.setBackgroundResource(R.drawable.listicon_up_def);
            img_down.setBackgroundResource(R.drawable.listicon_down);

        } else if (helper.getAdapterPosition() == getData().size() - 1) {//最下
            img_up.setBackgroundResource(R.drawable.listicon_up);
            img_down.setBackgroundResource(R.drawable.listicon__down_def);
        } else {//中间
            img_up.setBackgroundResource(R.drawable.listicon_up);
            img_down.setBackgroundResource(R.drawable.listicon_down);
        }
        img_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not captured at bind time, so it follows
                // earlier swaps. The > 0 test skips the top row and RecyclerView's NO_POSITION
                // (-1). Tapping row 2 swaps entries 1 and 2.
                if (helper.getAdapterPosition() > 0) {
                    swap(getData(), helper.getAdapterPosition() - 1, helper.getAdapterPosition());
                    // A full refresh is used because the arrow drawables of the moved rows and of
                    // the list ends depend on position.
                    notifyDataSetChanged();
                }
            }
        });
        img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping row 1 of four swaps entries 1 and 2; the last row is left alone.
                if (helper.getAdapterPosition() >= 0 && helper.getAdapterPosition() != getData().size() - 1) {
                    swap(getData(), helper.getAdapterPosition(), helper.getAdapterPosition() + 1);
                    notifyDataSetChanged();
                }
            }
        });

        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommodityEditorActivity.class);
                // store_id is forwarded from the intent that started the hosting activity, so the
                // editor works within the same store.
                intent.putExtra("store_id", activity.getIntent().getStringExtra("store_id"));
                intent.putExtra("goods_id", item.id);
                activity.startActivity(intent);
            }
        });

        tv_yichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*商品删除*/
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(activity);
                normalDialog.setTitle("确定移除");
                normalDialog.setMessage("确定要移除" + item.goods_name + "吗？");
                normalDialog.setPositiveButton("移除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // item is the entry captured when this row was bound; its id goes
                                // to the activity, and the adapter list itself is not changed
                                // here.
                                activity.delGoods(item.id);
                            }
                        });
                normalDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                normalDialog.show();
            }
        });
    }

    @NonNull
    @Override
    public List<ProductListRightBean.RightList> getData() {
        return super.getData();
    }

    /**
     * Exchanges two entries in place; both indices must be within the list or List.set/get throws.
     * The click handlers check bounds before calling.
     */
    private <E> void swap(List<E> list, int index1, int index2) {
        E e = list.get(index1);
        list.set(index1, list.get(index2));
        list.set(index2, e);
    }

}
