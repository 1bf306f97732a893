/*
 * Shows one spec group's option values as selectable tiles. The last element of the data list is
 * never shown as an option; it is drawn as an add tile instead. Tapping an option flips its
 * is_selected flag between "1" and "0" and redraws the grid. Tapping the add tile opens a dialog,
 * and confirmed non-blank text is inserted as a new, already selected value just before that last
 * element, so the add tile stays at the end. Adding stops at eleven elements, which is ten options
 * plus the trailing add tile.
 */
package com.melrora.shouyintai.activityhome.order.attributes.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityAttributesBean;

import java.util.List;

/**
 * 类描述：商品属性选项
 */
public class CommodityAttributesItemAdapter extends BaseQuickAdapter<CommodityAttributesBean.Attrs.AttrValue, BaseViewHolder> {

    /**
     * Used to inflate and build the add dialog and to look up text colours.
     */
    Context context;

    public CommodityAttributesItemAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommodityAttributesBean.Attrs.AttrValue item) {

        // Each bind attaches new click listeners that capture this item and this holder, so the
        // holder is kept out of reuse.
        helper.setIsRecyclable(false);

        RelativeLayout relaDuigou = helper.getView(R.id.rela_duigou);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.value);

        final RelativeLayout relativeSx = helper.getView(R.id.relative_sx);
        RelativeLayout relativeTj = helper.getView(R.id.relative_tj);
        // The final position swaps the option tile for the add tile. For example, with 4 elements,
        // positions 0 to 2 show values and position 3 shows only the add control, whatever value
        // that element holds.
        if ((helper.getAdapterPosition() + 1) == getData().size()) {
            relativeSx.setVisibility(View.GONE);
            relativeTj.setVisibility(View.VISIBLE);
        } else {
            relativeSx.setVisibility(View.VISIBLE);
            relativeTj.setVisibility(View.GONE);
        }
        // Only the exact string "1" counts as selected. Null or any other value renders as
        // unselected.
        if ("1".equals(item.is_selected)) {
            //选中
            relativeSx.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
            relaDuigou.setVisibility(View.VISIBLE);
            tvName.setTextColor(context.getResources().getColor(R.color.querenshoukuan));
        } else {
            //未选中
            relativeSx.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
            relaDuigou.setVisibility(View.GONE);
            tvName.setTextColor(context.getResources().getColor(R.color.black));
        }
        relativeSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.is_selected)) {
                    item.is_selected = "0";
                } else {
                    item.is_selected = "1";
                }
                // Only the flag on the bean changes; the full refresh then redraws every tile from
                // the beans.
                notifyDataSetChanged();
            }
        });

        relativeTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Size 11 means ten options plus the add tile. The check is exact equality, so
                // adding is blocked once the list holds 11 elements.
                if (getData().size() == 11) {
                    ToastUtils.showShort("属性最多10个");
                } else {
                    View view = LayoutInflater.from(CommodityAttributesItemAdapter.this.context).inflate(R.layout.dialog_tianjiashangpin, null);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(CommodityAttributesItemAdapter.this.context);
                    builder.setView(view);
                    builder.create();
                    final AlertDialog dialog = builder.show();

                    final EditText edtChongzhi = view.findViewById(R.id.edt_chongzhi);

                    view.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String name = edtChongzhi.getText().toString().trim();

                            // Blank or whitespace-only input is ignored, and the dialog stays
                            // open.
                            if (!StringUtils.isEmpty(name)) {
                                CommodityAttributesBean.Attrs.AttrValue attrValue = new CommodityAttributesBean.Attrs.AttrValue();
                                attrValue.value = name;
                                attrValue.is_selected = "1";
                                // The holder's position is the add tile's position, so inserting
                                // there puts the new value in front of it. For example, with 3
                                // elements the new value lands at index 2 and the add tile moves
                                // to index 3.
                                getData().add(helper.getAdapterPosition(), attrValue);
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }
                    });

                    view.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }

            }
        });
    }

    @NonNull
    @Override
    public List<CommodityAttributesBean.Attrs.AttrValue> getData() {
        return super.getData();
    }
}
