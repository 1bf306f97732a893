/*
 * Shows a bottom sheet with four device-type buttons and a cancel button. All five share one click
 * handler, which dispatches on the clicked view's id to the matching listener method. With no
 * listener set, any tap just dismisses. The default height of 0 lets the sheet wrap its content,
 * and an outside tap closes it by default.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melrora.shouyintai.R;

/**
 * 申请设备时选设备类型：打印设备、扫码设备、播报设备、刷脸设备，各交给
 * OnApplyEquTypeClickListener；“取消”只关闭。
 */
public class ApplyEquTypeDialog extends Dialog {

    private ApplyEquTypeDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_apply_equ_type, null);
        setContentView(view);

        TextView tvPrint = (TextView) view.findViewById(R.id.tv_apply_type_print);
        TextView tvScan = (TextView) view.findViewById(R.id.tv_apply_type_scan);
        TextView tvBobao = (TextView) view.findViewById(R.id.tv_apply_type_bobao);
        TextView tvShualian = (TextView) view.findViewById(R.id.tv_apply_type_shualian);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_apply_type_cancel);
        tvPrint.setText("打印设备");
        tvScan.setText("扫码设备");
        tvBobao.setText("播报设备");
        tvShualian.setText("刷脸设备");
        tvCancel.setText("取消");

        // One shared handler is attached to all five views, so the dispatch stays in one place.
        // Adding a button means adding a branch here and a setOnClickListener call below.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> l = builder.listener;
                int id = v.getId();
                // A missing listener makes every button behave like cancel. The cancel button
                // never reaches the listener, since the interface has no cancel method.
                if (l == null || id == R.id.tv_apply_type_cancel) {
                    dismiss();
                } else if (id == R.id.tv_apply_type_print) {
                    l.clickPrintButton(ApplyEquTypeDialog.this, v);
                } else if (id == R.id.tv_apply_type_scan) {
                    l.clickScanButton(ApplyEquTypeDialog.this, v);
                } else if (id == R.id.tv_apply_type_bobao) {
                    l.clickBobaoButton(ApplyEquTypeDialog.this, v);
                } else {
                    l.clickShuaLianButton(ApplyEquTypeDialog.this, v);
                }
            }
        };
        tvPrint.setOnClickListener(click);
        tvScan.setOnClickListener(click);
        tvBobao.setOnClickListener(click);
        tvShualian.setOnClickListener(click);
        tvCancel.setOnClickListener(click);

        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // Gravity.BOTTOM anchors the sheet to the bottom edge of the screen.
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.BOTTOM);
    }

    public static class Builder {

        private final Context context;
        private float width = 1f;
        /**
         * A height of 0 wraps the content with no minimum height.
         */
        private float height = 0f;
        /**
         * Unlike the centered dialogs, this sheet closes on an outside tap unless that is turned
         * off.
         */
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> listener;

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

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog> listener) {
            this.listener = listener;
            return this;
        }

        public ApplyEquTypeDialog build() {
            return new ApplyEquTypeDialog(this);
        }
    }
}
