/*
 * Binds each product category in a list to a row showing its name and either an edit/delete group
 * or a move-up/move-down group, chosen for every row alike by the public pd flag. Moving swaps
 * neighbouring entries in the adapter's own data list and rebinds all rows, so reordering changes
 * only this list. Deleting and renaming open dialogs that, once confirmed, pass the category id to
 * the owning ClassificationSettingsActivity through delCategory or editCategory.
 */
package com.melrora.shouyintai.activityhome.order.classification.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.classification.ClassificationSettingsActivity;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListLeftBean;

import java.util.List;

public class ClassificationSettingsAdapter extends BaseQuickAdapter<ProductListLeftBean.SPlist, BaseViewHolder> {
    /**
     * Read on every bind, so a change shows only after the rows are rebound, e.g. by
     * notifyDataSetChanged; true shows lin_bianji and hides lin_yidong, false the reverse, both
     * using INVISIBLE so each row keeps its layout space.
     */
    public boolean pd=true;
    /**
     * Supplies the context for both dialogs and receives delete and rename requests; set once in
     * the constructor.
     */
    ClassificationSettingsActivity activity;

    public ClassificationSettingsAdapter(ClassificationSettingsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity=activity;
    }

    /**
     * Returns the same list the base adapter renders; swap mutates it in place, which is what
     * reorders the rows.
     */
    @Override
    @NonNull
    public List<ProductListLeftBean.SPlist> getData() {
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListLeftBean.SPlist item) {
        LinearLayout linYitianjia;
        LinearLayout linBianji;
        LinearLayout linYidong;
        ImageView imgUp;
        ImageView imgDown;
        TextView tvName;
        ImageView tvShanchu;
        ImageView tvBianji;

        linYitianjia=helper.getView(R.id.linear_yitianjia);
        linBianji=helper.getView(R.id.lin_bianji);
        linYidong=helper.getView(R.id.lin_yidong);
        imgUp=helper.getView(R.id.img_up);
        imgDown=helper.getView(R.id.img_down);
        tvName=helper.getView(R.id.tv_name);
        tvShanchu=helper.getView(R.id.tv_shanchu);
        tvBianji=helper.getView(R.id.tv_bianji);

        tvName.setText(item.category_name);

        if (pd) {
            linBianji.setVisibility(View.VISIBLE);
            linYidong.setVisibility(View.INVISIBLE);
        } else {
            linBianji.setVisibility(View.INVISIBLE);
            linYidong.setVisibility(View.VISIBLE);
        }

        // The first row gets the alternate up icon and the last row gets the alternate down icon.
        // With 4 rows, index 0 gets listicon_up_def, index 3 gets listicon__down_def, and 1 and 2
        // get both normal icons. With a single row, position 0 matches first, so its down icon
        // stays the normal one.
        if(helper.getAdapterPosition()==0){
            imgUp.setImageResource(R.drawable.listicon_up_def);
            imgDown.setImageResource(R.drawable.listicon_down);
        }else if(helper.getAdapterPosition()==this.getData().size()-1){
            imgUp.setImageResource(R.drawable.listicon_up);
            imgDown.setImageResource(R.drawable.listicon__down_def);
        }else{
            imgUp.setImageResource(R.drawable.listicon_up);
            imgDown.setImageResource(R.drawable.listicon_down);
        }

        imgUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so it follows the
                // row after earlier moves; pressed at index 2, this swaps entries 1 and 2.
                if(helper.getAdapterPosition()!=0){
                    swap(ClassificationSettingsAdapter.this.getData(),helper.getAdapterPosition()-1,helper.getAdapterPosition());
                    // A full refresh rebinds every row, which also recomputes the end-of-list
                    // icons for both swapped rows.
                    ClassificationSettingsAdapter.this.notifyDataSetChanged();
                }
            }
        });

        imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row cannot move down; pressed at index 1 of 4, this swaps entries 1 and
                // 2.
                if(helper.getAdapterPosition()!=ClassificationSettingsAdapter.this.getData().size()-1){
                    swap(ClassificationSettingsAdapter.this.getData(),helper.getAdapterPosition(),helper.getAdapterPosition() + 1);
                    ClassificationSettingsAdapter.this.notifyDataSetChanged();
                }
            }
        });

        tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before deleting; only the positive button calls the
                // activity, while the negative listener is empty and the dialog simply closes.
                AlertDialog.Builder normalDialog =
                        new AlertDialog.Builder(activity);
                normalDialog.setTitle("确定删除分类");
                normalDialog.setMessage("删除后，该分类下的商品将保留至未分类中");
                normalDialog.setPositiveButton("删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.delCategory(item.id);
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

        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_fenleiming, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);
                //生成并呈现对话框
                builder.create();
                final AlertDialog dialog2 = builder.show();
                TextView tvQuxiao;
                TextView tvQueding;
                final EditText edtName;
                TextView tvYuanming;
                // The views are looked up on dialog2 after show(), once its content view exists.
                tvQuxiao = (TextView) dialog2.findViewById(R.id.tv_quxiao);
                tvQueding = (TextView) dialog2.findViewById(R.id.tv_queding);
                edtName = (EditText) dialog2.findViewById(R.id.edt_name);
                tvYuanming = (TextView) dialog2.findViewById(R.id.tv_yuanming);
                // Shows the current name for reference next to the input field.
                tvYuanming.setText("原分类名："+item.category_name);
                tvQuxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                tvQueding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes on confirm whether or not the name is accepted. Input
                        // is trimmed, so an all-whitespace entry counts as empty and produces only
                        // a toast, with no rename sent.
                        dialog2.dismiss();

                        String s=edtName.getText().toString().trim();
                        if(StringUtils.isEmpty(s)){
                            ToastUtils.showShort("请填写分类名称");
                        }else{
                            activity.editCategory(item.id, s);
                        }


                    }
                });
            }
        });

    }

    /**交换集合中的两个元素*/
    private <E> void swap(List<E> list, int i, int j) {

        // Exchanges the entries through a temporary; both indices must lie within the list, or
        // List.get throws IndexOutOfBoundsException.
        final E temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }
}
