/*
 * Builds a single-choice staff picker. The builder's raw staff JSON is parsed with Gson, and its
 * non-null entries become rows after a leading "全部" row. The first staff entry whose merchant_id
 * appears in the previous selection starts checked. On confirm, the checked row is mapped back to
 * its staff entry and handed to the listener; without a listener the dialog just closes. Every
 * builder value except the listener is read once in the constructor.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备绑定店员的选择框。setList 传员工列表接口（merchant_lists）的原始回复，setAList 传上次
 * 选中的 id 列表（重新打开时保持勾选）。列表第一行“全部”表示不绑定店员（id 为空串）。
 * “确定”把选中的 id、名称和新的 id 列表交给 OnXuanZhongClickListener；“取消”只关闭。
 */
public class AddEquipmentDialog extends Dialog {

    private AddEquipmentDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_add_equipment, null);
        setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_add_equ_title);
        final ListView lvStaff = (ListView) view.findViewById(R.id.lv_add_equ_staff);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_add_equ_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_add_equ_confirm);
        tvTitle.setText("选择店员");
        tvCancel.setText("取消");
        tvConfirm.setText("确定");

        // Null entries are dropped so that row i + 1 always corresponds to staff.get(i), an offset
        // the confirm handler relies on.
        final List<StoreStaffBean.DataBean> staff = new ArrayList<>();
        StoreStaffBean bean = parse(builder.json);
        if (bean != null && bean.data != null) {
            for (StoreStaffBean.DataBean one : bean.data) {
                if (one != null) {
                    staff.add(one);
                }
            }
        }
        List<String> rows = new ArrayList<>();
        rows.add("全部");
        // Row 0 ("全部") is the default, and only the first staff member found in aList gets
        // checked. For example, aList ["7", "9"] with staff ids 3, 9, 7 checks row 2 (id 9).
        int checked = 0;
        for (int i = 0; i < staff.size(); i++) {
            StoreStaffBean.DataBean one = staff.get(i);
            // A null name becomes an empty string, so each staff member still gets a row in step
            // with the staff list.
            rows.add(one.name == null ? "" : one.name);
            if (checked == 0 && builder.aList != null && one.merchant_id != null
                    && builder.aList.contains(one.merchant_id)) {
                checked = i + 1;
            }
        }
        lvStaff.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvStaff.setAdapter(new ArrayAdapter<>(builder.context,
                android.R.layout.simple_list_item_single_choice, rows));
        lvStaff.setItemChecked(checked, true);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 0 ("全部") and INVALID_POSITION (-1, nothing checked) both fall through to id
                // "", name "全部" and an empty list.
                int pos = lvStaff.getCheckedItemPosition();
                String id = "";
                String name = "全部";
                List<String> list = new ArrayList<>();
                // Rows are offset by one from staff because of the "全部" row, so row 3 maps to
                // staff.get(2). The upper bound rejects any row index outside the staff list.
                if (pos > 0 && pos <= staff.size()) {
                    StoreStaffBean.DataBean one = staff.get(pos - 1);
                    id = one.merchant_id == null ? "" : one.merchant_id;
                    name = one.name == null ? "" : one.name;
                    // An empty id is not added, so choosing a staff entry without a merchant_id
                    // yields an empty list, just like "全部".
                    if (!TextUtils.isEmpty(id)) {
                        list.add(id);
                    }
                }
                // The listener receives the dialog and decides when to dismiss it; the dialog
                // stays open after the callback unless the listener closes it.
                if (builder.listener != null) {
                    builder.listener.clickSingleButton(AddEquipmentDialog.this, v, id, name, list);
                } else {
                    dismiss();
                }
            }
        });

        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.CENTER);
    }

    /**
     * Returns null for empty input or for JSON Gson cannot parse, and the constructor treats that
     * as an empty staff list.
     */
    private static StoreStaffBean parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, StoreStaffBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static class Builder {

        private final Context context;
        /**
         * Screen fractions are passed to DialogWindows.fit; the defaults of 1 fill the screen in
         * both directions.
         */
        private float width = 1f;
        private float height = 1f;
        private String json;
        /**
         * Ids to preselect; null leaves the "全部" row checked.
         */
        private List<String> aList;
        private boolean canceledOnTouchOutside = false;
        private DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /** 员工列表接口的原始 JSON 回复。 */
        public Builder setList(String json) {
            this.json = json;
            return this;
        }

        /** 上次选中的店员 id。 */
        public Builder setAList(List<String> aList) {
            this.aList = aList;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> listener) {
            this.listener = listener;
            return this;
        }

        public AddEquipmentDialog build() {
            return new AddEquipmentDialog(this);
        }
    }
}
