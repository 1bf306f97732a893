/*
 * Binds one editable spec group per row. Each row has a name field, a non-scrolling three-column
 * grid of that group's option values run by CommodityAttributesItemAdapter, and a delete button.
 * Name edits are written into the row's Attrs bean as the user types, so the adapter's data list
 * holds the current names. Deleting asks for confirmation, then removes the bean from this
 * adapter's list, refreshes it, and passes the group's current name to the owning activity through
 * shanchu.
 */
package com.melrora.shouyintai.activityhome.order.attributes.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.attributes.CommodityAttributesActivity;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityAttributesBean;

import java.util.List;

/**
 * 类描述：规格属性
 */
public class CommodityAttributesAdapter extends BaseQuickAdapter<CommodityAttributesBean.Attrs, BaseViewHolder> {

    /**
     * Owning screen. It is the Context for the nested grid and the delete dialog, and it receives
     * the shanchu callback after a group is removed.
     */
    CommodityAttributesActivity activity;

    public CommodityAttributesAdapter(CommodityAttributesActivity context, int layoutResId) {
        super(layoutResId);
        activity = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommodityAttributesBean.Attrs item) {

        // Each bind attaches a fresh TextWatcher and a new nested adapter to this holder's views.
        // Keeping the holder out of reuse stops a watcher that captured one group from writing
        // into a view that now shows another group.
        helper.setIsRecyclable(false);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        final EditText edtMingcheng = helper.getView(R.id.edt_mingcheng);
        edtMingcheng.setText(item.attr_name);

        // Vertical scrolling is off, so the grid does not scroll inside the outer list. Options
        // are laid out three per line.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new option adapter is built on every bind and is given this group's attr_value list as
        // its data.
        CommodityAttributesItemAdapter commodityattributesitemadapter = new CommodityAttributesItemAdapter(activity, R.layout.adapter_commodityattributesitem);
        recyclerView.setAdapter(commodityattributesitemadapter);

        commodityattributesitemadapter.setNewData(item.attr_value);

        helper.getView(R.id.tv_shanchu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(activity);
                normalDialog.setMessage("确定删除该规格选项吗?");
                normalDialog.setPositiveButton("删除",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The item itself is removed from the data when the dialog is
                                // confirmed. The name passed on is the current edited text, since
                                // the watcher below rewrites attr_name.
                                if (!getData().remove(item)) {
                                    return;
                                }
                                // The whole list is refreshed rather than one position, because
                                // the removed row's index is not tracked here.
                                notifyDataSetChanged();
                                // By the time the activity is called, getData() no longer holds
                                // this group.
                                activity.shanchu(item.attr_name);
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

        edtMingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed on every keystroke. For example, the bean keeps "Color"
                // while the field still shows "Color "; the field's own text is never rewritten.
                String name = s.toString().trim();
                item.attr_name = name;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @NonNull
    @Override
    public List<CommodityAttributesBean.Attrs> getData() {
        return super.getData();
    }
}
