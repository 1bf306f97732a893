/*
 * Lets the user pick a store and a cashier from two lists managed by a StoreStaffPicker, which
 * receives the store JSON, the token and the activity from the builder. Confirm is refused with a
 * toast until a store is chosen. After that, the picker's ids and names go to the listener. The
 * picker is released whenever the dialog is dismissed. The package-private constructor takes the
 * layout and view ids, so a subclass can reuse the whole flow with its own layout.
 */
package com.wevey.selector.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.melrora.shouyintai.R;

/**
 * 绑定空码前选门店和收银员（收银员选“全部”即绑到门店）。
 * setList 传门店列表接口（store_lists）的原始回复；点门店后用 setToekn 给的 token 拉该店员工。
 * “确定”把门店 id、收银员 id、门店名、收银员名交给 OnSingleClickListenerS（收银员选“全部”时
 * 后两者为空串）；没选门店时只提示。“取消”只关闭。
 */
public class BangdingCodeDialog extends Dialog {

    /**
     * Supplies this dialog's own layout, title and view ids to the shared constructor.
     */
    private BangdingCodeDialog(Builder builder) {
        this(builder, R.layout.dialog_bangding_code, "选择绑定的门店和收银员", R.id.tv_bangding_title,
                R.id.lv_bangding_store, R.id.lv_bangding_staff, R.id.tv_bangding_cancel, R.id.tv_bangding_confirm);
    }

    /** layout 中依次是标题、门店列表、收银员列表、取消、确定这几个 id。 */
    BangdingCodeDialog(final Builder builder, int layout, String title, int titleId, int storeId,
                       int staffId, int cancelId, int confirmId) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(layout, null);
        setContentView(view);

        // Every id passed in must exist in the inflated layout, since the views are used without
        // null checks.
        TextView tvTitle = (TextView) view.findViewById(titleId);
        ListView lvStore = (ListView) view.findViewById(storeId);
        ListView lvStaff = (ListView) view.findViewById(staffId);
        TextView tvCancel = (TextView) view.findViewById(cancelId);
        TextView tvConfirm = (TextView) view.findViewById(confirmId);
        tvTitle.setText(title);
        tvCancel.setText("取消");
        tvConfirm.setText("确定");

        // The picker drives both list views from here on. This dialog reads the selection back
        // through hasStore and the id and name accessors.
        final StoreStaffPicker picker = new StoreStaffPicker(builder.context, builder.activity,
                builder.token, builder.json, lvStore, lvStaff);
        // Releasing the picker in onDismiss covers cancel, back, the cancel button and
        // listener-driven dismissal alike.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                picker.release();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm checks only that a store is chosen. Without one, the dialog stays open
                // and no callback fires.
                if (!picker.hasStore()) {
                    picker.toast("请选择门店");
                    return;
                }
                // The listener gets the dialog and must dismiss it itself; without a listener,
                // confirm just closes the dialog.
                if (builder.listener != null) {
                    builder.listener.clickSingleButton(BangdingCodeDialog.this, v, picker.storeId(),
                            picker.merchantId(), picker.storeName(), picker.merchantName());
                } else {
                    dismiss();
                }
            }
        });

        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.CENTER);
    }

    public static class Builder {

        final Context context;
        private float width = 1f;
        private float height = 1f;
        private String json;
        private Activity activity;
        private String token;
        private boolean canceledOnTouchOutside = false;
        /**
         * Held as a raw type so that listeners typed for a subclass dialog can be stored here. The
         * callback is then passed whichever dialog build() created.
         */
        private DialogInterface.OnSingleClickListenerS listener;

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

        /** 门店列表接口的原始 JSON 回复。 */
        public Builder setList(String json) {
            this.json = json;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** 请求员工列表用的登录 token。 */
        public Builder setToekn(String token) {
            this.token = token;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /** 监听者收到的是 build() 造出的对话框（BriefingDialog 的 Builder 造 BriefingDialog）。 */
        public Builder setOnclickListener(DialogInterface.OnSingleClickListenerS<? extends BangdingCodeDialog> listener) {
            this.listener = listener;
            return this;
        }

        public BangdingCodeDialog build() {
            return new BangdingCodeDialog(this);
        }
    }
}
