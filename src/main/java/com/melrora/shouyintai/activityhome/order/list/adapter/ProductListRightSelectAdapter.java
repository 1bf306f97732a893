/*
 * Binds product rows for ProductListSelectActivity: a check icon driven by isSelect, image, name,
 * price and a status label, plus arrows that reorder entries in the adapter's own list. A tap on
 * the row's linearLayout passes the current position to the activity's xuanzhong, while tv_bianji
 * opens CommodityEditorActivity. tv_yichu asks for confirmation before calling the activity's
 * delGoods. Reorders rewrite the shared list returned by getData and then rebind every row, so
 * position-based icons stay correct.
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
import com.melrora.shouyintai.activityhome.order.list.ProductListSelectActivity;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListRightBean;

import java.util.List;

public class ProductListRightSelectAdapter extends BaseQuickAdapter<ProductListRightBean.RightList, BaseViewHolder> {

    public boolean pxandbj = true;//是否为编辑列表
    ProductListSelectActivity activity;

    public ProductListRightSelectAdapter(ProductListSelectActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductListRightBean.RightList item) {
        // Keeps this holder out of RecyclerView's reuse pool while it is on screen, so the
        // listeners and backgrounds set below stay with the entry they were bound for.
        helper.setIsRecyclable(false);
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
        ImageView imageView = helper.getView(R.id.imageView);

        // Only 0 counts as unchecked; any other value, such as 1, shows the checked icon.
        if (item.isSelect == 0) {
            imageView.setBackgroundResource(R.drawable.icon_check_def);
        } else {
            imageView.setBackgroundResource(R.drawable.icon_check_sel);
        }

        // Glide fetches the picture off the main thread and binds it to the activity's lifecycle.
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

        // In a list of five, row 0 gets the _def up icon, row 4 the _def down icon, and rows 1 to
        // 3 the normal pair. With one row only, the first branch applies.
        if (helper.getAdapterPosition() == 0) {
            img_up.setBackgroundResource(R.drawable.listicon_up_def);
            img_down.setBackgroundResource(R.drawable.listicon_down);

        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            img_up.setBackgroundResource(R.drawable.listicon_up);
            img_down.setBackgroundResource(R.drawable.listicon__down_def);
        } else {
            img_up.setBackgroundResource(R.drawable.listicon_up);
            img_down.setBackgroundResource(R.drawable.listicon_down);
        }
        img_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read when the tap happens, so it reflects earlier
                // reorders. > 0 rules out the first row and NO_POSITION. Tapping row 3 swaps
                // entries 2 and 3.
                if (helper.getAdapterPosition() > 0) {
                    swap(getData(), helper.getAdapterPosition() - 1, helper.getAdapterPosition());
                    // Every row is redrawn because the arrow icons of the swapped rows and of the
                    // first and last rows depend on position.
                    notifyDataSetChanged();
                }
            }
        });
        img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read once so the check and the swap use the same value. With
                // five rows, row 4 fails the < 4 test, and row 2 swaps with 3.
                int position = helper.getAdapterPosition();
                if (position >= 0 && position < getData().size() - 1) {
                    swap(getData(), position, position + 1);
                    notifyDataSetChanged();
                }
            }
        });

        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommodityEditorActivity.class);
                // store_id comes from the intent that opened the hosting activity; goods_id is the
                // id of the row bound here.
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
                                // The id comes from the item captured at bind time, and the
                                // adapter's list is left for the activity to update.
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

        helper.getView(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at click time, so after swaps the activity gets the
                // entry's current index, not the one it had when bound.
                activity.xuanzhong(helper.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public List<ProductListRightBean.RightList> getData() {
        return super.getData();
    }

    /**
     * Swaps two entries of the given list in place. Out-of-range indices make get or set throw, so
     * callers check bounds first.
     */
    private <E> void swap(List<E> list, int index1, int index2) {
        E e = list.get(index1);
        list.set(index1, list.get(index2));
        list.set(index2, e);
    }

}
